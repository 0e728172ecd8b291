package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.jupiter.arouter.SimpleListRouterServiceImpl;
import java.util.Map;

/**
 * Route table of group "simplelist": one entry per @Route class whose path starts with /simplelist/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$simplelist implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/simplelist/router", RouteMeta.build(RouteType.PROVIDER, SimpleListRouterServiceImpl.class, "/simplelist/router", "simplelist", null, -1, Integer.MIN_VALUE));
    }
}
