package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.newstar.module.quote.detail.individual.pms.PMSMainActivity;
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.detail.RiskViolationDetailActivity;
import java.util.Map;

/**
 * Route table of group "stock": one entry per @Route class whose path starts with /stock/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$stock implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/stock/pms/main", RouteMeta.build(RouteType.ACTIVITY, PMSMainActivity.class, "/stock/pms/main", "stock", null, -1, Integer.MIN_VALUE));
        atlas.put("/stock/pms/risk/violation/detail", RouteMeta.build(RouteType.ACTIVITY, RiskViolationDetailActivity.class, "/stock/pms/risk/violation/detail", "stock", null, -1, Integer.MIN_VALUE));
    }
}
