/*
 * Adds three provider routes of the baseLib group to the caller's route table, each pointing at a
 * service implementation class and carrying no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.customer.httplib.RetrofitProviderServiceIml;
import com.huawei.digitalpayment.customer.httplib.marketing.MarketingProviderServiceIml;
import com.huawei.digitalpayment.customer.httplib.report.ReportProviderServiceIml;

import java.util.Map;

public class ARouter$$Group$$baseLib implements IRouteGroup {
  /**
   * Every entry passes null for parameters, then -1, and last -2147483648, which is
   * Integer.MIN_VALUE; the other groups here use the same trailing values.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/baseLib/marketingProviderService", RouteMeta.build(RouteType.PROVIDER, MarketingProviderServiceIml.class, "/baselib/marketingproviderservice", "baselib", null, -1, -2147483648));
    atlas.put("/baseLib/reportProviderService", RouteMeta.build(RouteType.PROVIDER, ReportProviderServiceIml.class, "/baselib/reportproviderservice", "baselib", null, -1, -2147483648));
    atlas.put("/baseLib/retrofitProviderService", RouteMeta.build(RouteType.PROVIDER, RetrofitProviderServiceIml.class, "/baselib/retrofitproviderservice", "baselib", null, -1, -2147483648));
  }
}
