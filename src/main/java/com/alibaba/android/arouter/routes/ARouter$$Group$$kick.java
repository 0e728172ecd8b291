package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.jupiter.kick.KickDialogActivity;
import java.util.Map;

/**
 * Route table of group "kick": one entry per @Route class whose path starts with /kick/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$kick implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/kick/dialog", RouteMeta.build(RouteType.ACTIVITY, KickDialogActivity.class, "/kick/dialog", "kick", null, -1, Integer.MIN_VALUE));
    }
}
