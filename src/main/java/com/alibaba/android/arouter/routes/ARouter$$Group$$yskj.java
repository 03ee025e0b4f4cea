/*
 * Fills ARouter's route table with the nineteen provider routes of group "yskj", loaded the first
 * time a /yskj path is resolved; none of them takes parameters. ARouter creates a provider once,
 * calls its init and reuses it, whether it is reached by one of these paths or by interface
 * through the providers table. That table lists the same class, path and group for every entry
 * here, so a path changed here must also be changed there.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dx168.efsmobile.arouter.ARouterPathReplaceServiceImpl;
import com.dx168.efsmobile.arouter.ARouterPretreatmentServiceImpl;
import com.dx168.efsmobile.arouter.JsonServiceImpl;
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
 * Routes of the group "yskj": the services of the Weex pages and components, and ARouter's own
 * path-replace, pretreatment and serialization services.
 */
public class ARouter$$Group$$yskj implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // SerializationService implementation: ARouter uses it to turn objects into strings for
    // withObject, and back again when injecting object-typed fields.
    atlas.put("/yskj/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/yskj/json", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/navigator", RouteMeta.build(RouteType.PROVIDER, WxRouterProviderImpl.class, "/yskj/navigator", "yskj", null, -1, -2147483648));
    // ARouter fetches this service on each build call and lets it rewrite the path or URI before
    // the look-up, so any rewritten path must itself be registered in these tables.
    atlas.put("/yskj/pathreplace", RouteMeta.build(RouteType.PROVIDER, ARouterPathReplaceServiceImpl.class, "/yskj/pathreplace", "yskj", null, -1, -2147483648));
    // ARouter asks this service before each navigation; if its onPretreatment returns false, the
    // navigation stops and returns null.
    atlas.put("/yskj/pretreatment", RouteMeta.build(RouteType.PROVIDER, ARouterPretreatmentServiceImpl.class, "/yskj/pretreatment", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/uinative", RouteMeta.build(RouteType.PROVIDER, UINativeProviderImpl.class, "/yskj/uinative", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/common", RouteMeta.build(RouteType.PROVIDER, CommonProviderImpl.class, "/yskj/weex/common", "yskj", null, -1, -2147483648));
    // The component providers sit under /yskj/weex/component/ but keep group "yskj", because
    // ARouter takes the group from the first path segment only.
    atlas.put("/yskj/weex/component/bigevent", RouteMeta.build(RouteType.PROVIDER, BigEventComponentProviderImpl.class, "/yskj/weex/component/bigevent", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/component/dkqs", RouteMeta.build(RouteType.PROVIDER, DkqsChartComponentProviderImpl.class, "/yskj/weex/component/dkqs", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/component/fundbar", RouteMeta.build(RouteType.PROVIDER, FundBarComponentProviderImp.class, "/yskj/weex/component/fundbar", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/component/fundsInOut", RouteMeta.build(RouteType.PROVIDER, FundsInOutComponentImpl.class, "/yskj/weex/component/fundsInOut", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/component/goldbs", RouteMeta.build(RouteType.PROVIDER, GoldBsChartComponentProviderImpl.class, "/yskj/weex/component/goldbs", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/component/marketvsstock", RouteMeta.build(RouteType.PROVIDER, MarketVSStockProviderImp.class, "/yskj/weex/component/marketvsstock", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/component/marqueequote", RouteMeta.build(RouteType.PROVIDER, MarqueeQuoteComponentProviderImpl.class, "/yskj/weex/component/marqueequote", "yskj", null, -1, -2147483648));
    // The path is "minutenquote" as written here and in the providers table; callers that go by
    // path must match it exactly.
    atlas.put("/yskj/weex/component/minutenquote", RouteMeta.build(RouteType.PROVIDER, MinuteQuoteComponentProviderImpl.class, "/yskj/weex/component/minutenquote", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/component/simplequote", RouteMeta.build(RouteType.PROVIDER, SimpleQuoteComponentProviderImpl.class, "/yskj/weex/component/simplequote", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/component/statusquote", RouteMeta.build(RouteType.PROVIDER, StatusQuoteComponentProviderImpl.class, "/yskj/weex/component/statusquote", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/fragment", RouteMeta.build(RouteType.PROVIDER, FragmentProviderImpl.class, "/yskj/weex/fragment", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/request", RouteMeta.build(RouteType.PROVIDER, ApiProviderImpl.class, "/yskj/weex/request", "yskj", null, -1, -2147483648));
    atlas.put("/yskj/weex/userinfo", RouteMeta.build(RouteType.PROVIDER, UserInfoProviderImpl.class, "/yskj/weex/userinfo", "yskj", null, -1, -2147483648));
  }
}
