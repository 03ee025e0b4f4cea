/*
 * Fills ARouter's provider index. After a look-up by interface, ARouter completes the route by its
 * path and group through the group tables, so every entry here must match a route registered in
 * the yskj or app group, as all twenty do. The keys are unique; a second put of the same interface
 * name would replace the first, leaving the later class bound.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dx168.efsmobile.arouter.ARouterPathReplaceServiceImpl;
import com.dx168.efsmobile.arouter.ARouterPretreatmentServiceImpl;
import com.dx168.efsmobile.arouter.JsonServiceImpl;
import com.dx168.efsmobile.utils.sensor.SensorPageImpl;
import com.obnoria.weex.ApiProviderImpl;
import com.obnoria.weex.CommonProviderImpl;
import com.obnoria.weex.FragmentProviderImpl;
import com.obnoria.weex.UINativeProviderImpl;
import com.obnoria.weex.UserInfoProviderImpl;
import com.obnoria.weex.WxRouterProviderImpl;
import com.obnoria.weex.component.BigEventComponentProviderImpl;
import com.obnoria.weex.component.DkqsChartComponentProviderImpl;
import com.obnoria.weex.component.FundBarComponentProviderImp;
import com.obnoria.weex.component.FundsInOutComponentImpl;
import com.obnoria.weex.component.GoldBsChartComponentProviderImpl;
import com.obnoria.weex.component.MarketVSStockProviderImp;
import com.obnoria.weex.component.MarqueeQuoteComponentProviderImpl;
import com.obnoria.weex.component.MinuteQuoteComponentProviderImpl;
import com.obnoria.weex.component.SimpleQuoteComponentProviderImpl;
import com.obnoria.weex.component.StatusQuoteComponentProviderImpl;

import java.util.Map;

/**
 * ARouter's provider table of the app: each service, by the name of the interface it is looked up
 * by (ARouter.navigation(Class)), with its route.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  /**
   * ARouter calls this once during its init, before any provider can be looked up by interface.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // ARouter's own three service interfaces come first; ARouter looks them up by interface
    // itself, and a missing entry makes it skip that service rather than fail.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/yskj/json", "yskj", null, -1, -2147483648));
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, ARouterPathReplaceServiceImpl.class, "/yskj/pathreplace", "yskj", null, -1, -2147483648));
    providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService", RouteMeta.build(RouteType.PROVIDER, ARouterPretreatmentServiceImpl.class, "/yskj/pretreatment", "yskj", null, -1, -2147483648));
    // The only entry in group "app": its group argument must be "app" so that completion loads
    // ARouter$$Group$$app, where /app/sensor_page_action is registered.
    providers.put("com.nortevio.provider.SensorPageService", RouteMeta.build(RouteType.PROVIDER, SensorPageImpl.class, "/app/sensor_page_action", "app", null, -1, -2147483648));
    // Six core weex service interfaces follow, each bound to its /yskj route.
    providers.put("com.obnoria.weex.providers.ApiProvider", RouteMeta.build(RouteType.PROVIDER, ApiProviderImpl.class, "/yskj/weex/request", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.providers.CommonProvider", RouteMeta.build(RouteType.PROVIDER, CommonProviderImpl.class, "/yskj/weex/common", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.providers.FragmentProvider", RouteMeta.build(RouteType.PROVIDER, FragmentProviderImpl.class, "/yskj/weex/fragment", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.providers.UserInfoProvider", RouteMeta.build(RouteType.PROVIDER, UserInfoProviderImpl.class, "/yskj/weex/userinfo", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.providers.UINativeProvider", RouteMeta.build(RouteType.PROVIDER, UINativeProviderImpl.class, "/yskj/uinative", "yskj", null, -1, -2147483648));
    // WxRouterProvider is bound to /yskj/navigator, not to a /yskj/weex path; the path only has to
    // match the group table.
    providers.put("com.obnoria.weex.providers.WxRouterProvider", RouteMeta.build(RouteType.PROVIDER, WxRouterProviderImpl.class, "/yskj/navigator", "yskj", null, -1, -2147483648));
    // In the component providers, the interface names in the keys differ from the class names
    // (FundsInOutComponentImpl, the Imp endings), so a look-up goes by the interface class passed
    // in, not by the implementation's name.
    providers.put("com.obnoria.weex.component.provider.BigEventComponentProvider", RouteMeta.build(RouteType.PROVIDER, BigEventComponentProviderImpl.class, "/yskj/weex/component/bigevent", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.component.provider.DkqsChartComponentProvider", RouteMeta.build(RouteType.PROVIDER, DkqsChartComponentProviderImpl.class, "/yskj/weex/component/dkqs", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.component.provider.FundBarComponentProvider", RouteMeta.build(RouteType.PROVIDER, FundBarComponentProviderImp.class, "/yskj/weex/component/fundbar", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.component.provider.FundsInOutComponentProvider", RouteMeta.build(RouteType.PROVIDER, FundsInOutComponentImpl.class, "/yskj/weex/component/fundsInOut", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.component.provider.GoldBsChartComponentProvider", RouteMeta.build(RouteType.PROVIDER, GoldBsChartComponentProviderImpl.class, "/yskj/weex/component/goldbs", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.component.provider.MarketVSStockProvider", RouteMeta.build(RouteType.PROVIDER, MarketVSStockProviderImp.class, "/yskj/weex/component/marketvsstock", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.component.provider.MarqueeQuoteComponentProvider", RouteMeta.build(RouteType.PROVIDER, MarqueeQuoteComponentProviderImpl.class, "/yskj/weex/component/marqueequote", "yskj", null, -1, -2147483648));
    // The key names MinuteQuote, but the path is /yskj/weex/component/minutenquote, identical to
    // the group table's entry, as completion requires.
    providers.put("com.obnoria.weex.component.provider.MinuteQuoteComponentProvider", RouteMeta.build(RouteType.PROVIDER, MinuteQuoteComponentProviderImpl.class, "/yskj/weex/component/minutenquote", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.component.provider.SimpleQuoteComponentProvider", RouteMeta.build(RouteType.PROVIDER, SimpleQuoteComponentProviderImpl.class, "/yskj/weex/component/simplequote", "yskj", null, -1, -2147483648));
    providers.put("com.obnoria.weex.component.provider.StatusQuoteComponentProvider", RouteMeta.build(RouteType.PROVIDER, StatusQuoteComponentProviderImpl.class, "/yskj/weex/component/statusquote", "yskj", null, -1, -2147483648));
  }
}
