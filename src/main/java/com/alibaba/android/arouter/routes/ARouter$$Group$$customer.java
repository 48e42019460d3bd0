package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.customer.baselib.utils.router.RoutePathReplaceServiceImpl;

import com.huawei.module_history.HistoryDetailActivity;
import java.util.Map;

/**
 * Route table for the customer group: a provider, which the router hands back as a service object
 * rather than opening as a screen, and the history detail screen.
 */
public class ARouter$$Group$$customer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/customer/RoutePathReplaceServiceImpl", RouteMeta.build(RouteType.PROVIDER, RoutePathReplaceServiceImpl.class, "/customer/routepathreplaceserviceimpl", "customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/customer/history_detail", RouteMeta.build(RouteType.ACTIVITY, HistoryDetailActivity.class, "/customer/history_detail", "customer", null, -1, Integer.MIN_VALUE));
  }
}
