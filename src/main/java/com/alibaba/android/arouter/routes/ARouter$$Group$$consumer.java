/*
 * Registers the single consumer-group route, /consumer/pwapay, which opens PwaDispatcherActivity
 * with two typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.pwamodule.payment.PwaDispatcherActivity;

import java.util.AbstractMap;
import java.util.Map;

public class ARouter$$Group$$consumer implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        AbstractMap<String, Integer> pwaPayParams = new PwaPayParams();
        // Code 11 is ARouter's object type, whose value travels as serialized text. uri is a plain
        // String.
        pwaPayParams.put("pawParams", 11);
        pwaPayParams.put("uri", 8);
        atlas.put("/consumer/pwapay", RouteMeta.build(RouteType.ACTIVITY, PwaDispatcherActivity.class, "/consumer/pwapay", "consumer", pwaPayParams, -1, Integer.MIN_VALUE));
    }
}
