/*
 * Registers two history routes, one for the record screen and one for the detail screen. The group
 * argument is lowercased to historymodule while the keys keep historyModule.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_history.HistoryDetailActivity;
import com.huawei.module_history.RecordActivity;

import java.util.Map;

public class ARouter$$Group$$historyModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/historyModule/history", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/historymodule/history", "historymodule", null, -1, Integer.MIN_VALUE));
    // Only this entry declares an extra: orderId, through a HistoryDetailParams map built anew on
    // each call.
    atlas.put("/historyModule/historyDetails", RouteMeta.build(RouteType.ACTIVITY, HistoryDetailActivity.class, "/historymodule/historydetails", "historymodule", new HistoryDetailParams(), -1, Integer.MIN_VALUE));
  }
}
