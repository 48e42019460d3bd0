/*
 * Registers one provider route, which the router resolves to a service instance rather than a
 * screen. It maps /imageLib/Base64ConvertInterface to Base64ConvertIml with no typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.customer.httplib.pic.Base64ConvertIml;

import java.util.Map;

public class ARouter$$Group$$imageLib implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/imageLib/Base64ConvertInterface", RouteMeta.build(RouteType.PROVIDER, Base64ConvertIml.class, "/imagelib/base64convertinterface", "imagelib", null, -1, Integer.MIN_VALUE));
  }
}
