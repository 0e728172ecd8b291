package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.jupiter.meta.SensorRouterServiceImpl;
import java.util.Map;

/**
 * Route table of group "sensorComponent": one entry per @Route class whose path starts with /sensorComponent/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$sensorComponent implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/sensorComponent/service/", RouteMeta.build(RouteType.PROVIDER, SensorRouterServiceImpl.class, "/sensorComponent/service/", "sensorComponent", null, -1, Integer.MIN_VALUE));
    }
}
