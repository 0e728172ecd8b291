package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.jupiter.arouter.AppRouterServiceImpl;
import java.util.Map;

/**
 * Route table of group "appModule": one entry per @Route class whose path starts with /appModule/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$appModule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/appModule/service/appServiceMeta", RouteMeta.build(RouteType.PROVIDER, AppRouterServiceImpl.class, "/appModule/service/appServiceMeta", "appModule", null, -1, Integer.MIN_VALUE));
    }
}
