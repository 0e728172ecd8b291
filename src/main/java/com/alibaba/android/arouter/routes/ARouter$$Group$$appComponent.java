package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.jupiter.arouter.PreImageRouterServiceImpl;
import java.util.Map;

/**
 * Route table of group "appComponent": one entry per @Route class whose path starts with /appComponent/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$appComponent implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/appComponent/service/previewService", RouteMeta.build(RouteType.PROVIDER, PreImageRouterServiceImpl.class, "/appComponent/service/previewService", "appComponent", null, -1, Integer.MIN_VALUE));
    }
}
