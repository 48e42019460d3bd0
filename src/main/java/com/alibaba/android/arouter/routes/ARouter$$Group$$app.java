/*
 * Adds two provider routes of the "app" group to the caller's route table, each keyed by path and
 * pointing at a service implementation class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.allmodules.AppServiceIml;
import com.huawei.allmodules.WebViewCallBackServiceIml;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path is lowercased: "/app/CallBackService" maps
    // to metadata holding "/app/callbackservice".
    atlas.put("/app/CallBackService", RouteMeta.build(RouteType.PROVIDER, WebViewCallBackServiceIml.class, "/app/callbackservice", "app", null, -1, -2147483648));
    atlas.put("/app/appService", RouteMeta.build(RouteType.PROVIDER, AppServiceIml.class, "/app/appservice", "app", null, -1, -2147483648));
  }
}
