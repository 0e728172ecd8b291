package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.jupiter.arouter.LanriVanRouterServiceImpl;
import java.util.Map;

/**
 * Route table of group "panModule": one entry per @Route class whose path starts with /panModule/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$panModule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/panModule/service/panService", RouteMeta.build(RouteType.PROVIDER, LanriVanRouterServiceImpl.class, "/panModule/service/panService", "panModule", null, -1, Integer.MIN_VALUE));
    }
}
