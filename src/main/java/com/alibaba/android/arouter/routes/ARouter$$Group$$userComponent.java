package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.user.provider.ShareRouterServiceImpl;
import com.soltetec.user.provider.UserRouterServiceImpl;
import java.util.Map;

/**
 * Route table of group "userComponent": one entry per @Route class whose path starts with /userComponent/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$userComponent implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/userComponent/service/shareService", RouteMeta.build(RouteType.PROVIDER, ShareRouterServiceImpl.class, "/userComponent/service/shareService", "userComponent", null, -1, Integer.MIN_VALUE));
        atlas.put("/userComponent/service/userService", RouteMeta.build(RouteType.PROVIDER, UserRouterServiceImpl.class, "/userComponent/service/userService", "userComponent", null, -1, Integer.MIN_VALUE));
    }
}
