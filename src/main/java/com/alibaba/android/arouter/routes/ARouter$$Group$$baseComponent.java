package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.jupiter.meta.BaseRouterServiceImpl;
import java.util.Map;

/**
 * Route table of group "baseComponent": one entry per @Route class whose path starts with /baseComponent/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$baseComponent implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/baseComponent/service/", RouteMeta.build(RouteType.PROVIDER, BaseRouterServiceImpl.class, "/baseComponent/service/", "baseComponent", null, -1, Integer.MIN_VALUE));
    }
}
