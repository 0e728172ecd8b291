package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.alrivan.provider.LiveMicroRouterServiceImpl;
import com.soltetec.liveroom.LiveRouterServiceImpl;
import java.util.Map;

/**
 * Route table of group "liveComponent": one entry per @Route class whose path starts with /liveComponent/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$liveComponent implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/liveComponent/service/liveMicroService", RouteMeta.build(RouteType.PROVIDER, LiveMicroRouterServiceImpl.class, "/liveComponent/service/liveMicroService", "liveComponent", null, -1, Integer.MIN_VALUE));
        atlas.put("/liveComponent/service/liveService", RouteMeta.build(RouteType.PROVIDER, LiveRouterServiceImpl.class, "/liveComponent/service/liveService", "liveComponent", null, -1, Integer.MIN_VALUE));
    }
}
