package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.jupiter.arouter.SdkProviderImpl;
import java.util.Map;

/**
 * Route table of group "baseModule": one entry per @Route class whose path starts with /baseModule/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$baseModule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/baseModule/provider/baseSdkProvider", RouteMeta.build(RouteType.PROVIDER, SdkProviderImpl.class, "/baseModule/provider/baseSdkProvider", "baseModule", null, -1, Integer.MIN_VALUE));
    }
}
