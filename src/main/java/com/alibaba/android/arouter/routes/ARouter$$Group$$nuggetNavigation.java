package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.jupiter.arouter.NuggetRouterServiceImpl;
import java.util.Map;

/**
 * Route table of group "nuggetNavigation": one entry per @Route class whose path starts with /nuggetNavigation/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$nuggetNavigation implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/nuggetNavigation/service", RouteMeta.build(RouteType.PROVIDER, NuggetRouterServiceImpl.class, "/nuggetNavigation/service", "nuggetNavigation", null, -1, Integer.MIN_VALUE));
    }
}
