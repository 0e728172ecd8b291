package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.jupiter.arouter.FinanceRouterServiceImpl;
import java.util.Map;

/**
 * Route table of group "financeTabModule": one entry per @Route class whose path starts with /financeTabModule/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$financeTabModule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/financeTabModule/service/financeService", RouteMeta.build(RouteType.PROVIDER, FinanceRouterServiceImpl.class, "/financeTabModule/service/financeService", "financeTabModule", null, -1, Integer.MIN_VALUE));
    }
}
