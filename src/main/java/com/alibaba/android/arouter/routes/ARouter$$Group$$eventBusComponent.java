package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.jupiter.meta.EventBusServiceImpl;
import java.util.Map;

/**
 * Route table of group "eventBusComponent": one entry per @Route class whose path starts with /eventBusComponent/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$eventBusComponent implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/eventBusComponent/service/", RouteMeta.build(RouteType.PROVIDER, EventBusServiceImpl.class, "/eventBusComponent/service/", "eventBusComponent", null, -1, Integer.MIN_VALUE));
    }
}
