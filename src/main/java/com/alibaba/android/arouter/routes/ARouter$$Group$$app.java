/*
 * Fills ARouter's route table with the thirteen routes whose paths start with /app: twelve
 * activities and the sensor page provider. ARouter calls loadInto lazily, the first time a path of
 * group "app" is resolved, after the root table has mapped "app" to this class. Each key must
 * equal the path given to RouteMeta.build, and each group argument must be "app", or the look-up
 * after loading misses. The maps list the query parameters ARouter converts when a route is opened
 * from a URI; a null map means it converts none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dx168.efsmobile.application.MainActivity;
import com.dx168.efsmobile.applive.activity.VideoDetailActivity;
import com.dx168.efsmobile.home.CapitalFlowsActivity;
import com.dx168.efsmobile.home.IntervalUpdownActivity;
import com.dx168.efsmobile.home.StockAbnormalActivity;
import com.dx168.efsmobile.home.StockStrongWeakActivity;
import com.dx168.efsmobile.information.PdfDetailActivity;
import com.dx168.efsmobile.me.MessageActivity;
import com.dx168.efsmobile.quote.activity.CloudPlateChartActivity;
import com.dx168.efsmobile.quote.activity.DragonTigerActivity;
import com.dx168.efsmobile.stock.activity.ARouterAtyPort;
import com.dx168.efsmobile.utils.sensor.SensorPageImpl;
import com.dx168.efsmobile.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the group "app". Parameter types: 3 int, 8 String (TypeKind ordinals).
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All four parameters are typed 8 (String), so lineTypeValue and mainKlineIndex arrive as
    // strings, not numbers.
    atlas.put("/app/chartdetail", RouteMeta.build(RouteType.ACTIVITY, ARouterAtyPort.class, "/app/chartdetail", "app", new HashMap<String, Integer>(){{put("market", 8); put("code", 8); put("lineTypeValue", 8); put("mainKlineIndex", 8); }}, -1, -2147483648));
    // Both are typed 3 (int): from /app/hqyd?page=1&childIndex=2, ARouter puts the ints 1 and 2
    // into the extras.
    atlas.put("/app/hqyd", RouteMeta.build(RouteType.ACTIVITY, StockAbnormalActivity.class, "/app/hqyd", "app", new HashMap<String, Integer>(){{put("page", 3); put("childIndex", 3); }}, -1, -2147483648));
    atlas.put("/app/lhb", RouteMeta.build(RouteType.ACTIVITY, DragonTigerActivity.class, "/app/lhb", "app", null, -1, -2147483648));
    atlas.put("/app/live_detail", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/app/live_detail", "app", new HashMap<String, Integer>(){{put("id", 8); put("title", 8); put("type", 8); put("webUrl", 8); }}, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/app/message", "app", null, -1, -2147483648));
    atlas.put("/app/pdf", RouteMeta.build(RouteType.ACTIVITY, PdfDetailActivity.class, "/app/pdf", "app", new HashMap<String, Integer>(){{put("jumpUrl", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/app/qjzf", RouteMeta.build(RouteType.ACTIVITY, IntervalUpdownActivity.class, "/app/qjzf", "app", new HashMap<String, Integer>(){{put("marketIndex", 3); put("timeIndex", 3); }}, -1, -2147483648));
    atlas.put("/app/scrlt", RouteMeta.build(RouteType.ACTIVITY, CloudPlateChartActivity.class, "/app/scrlt", "app", new HashMap<String, Integer>(){{put("tab_index", 3); put("data_type", 3); }}, -1, -2147483648));
    // The only provider in this group; the providers table also lists it under its interface name,
    // with this same path and group.
    atlas.put("/app/sensor_page_action", RouteMeta.build(RouteType.PROVIDER, SensorPageImpl.class, "/app/sensor_page_action", "app", null, -1, -2147483648));
    atlas.put("/app/strong_weak", RouteMeta.build(RouteType.ACTIVITY, StockStrongWeakActivity.class, "/app/strong_weak", "app", null, -1, -2147483648));
    // Same activity and parameters as /local/webview; hideNavBar is typed 8 (String), so the
    // activity receives the query value as text, not as a boolean.
    atlas.put("/app/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webview", "app", new HashMap<String, Integer>(){{put("jumpUrl", 8); put("hideNavBar", 8); }}, -1, -2147483648));
    atlas.put("/app/zlzj", RouteMeta.build(RouteType.ACTIVITY, CapitalFlowsActivity.class, "/app/zlzj", "app", new HashMap<String, Integer>(){{put("tabIndex", 3); }}, -1, -2147483648));
  }
}
