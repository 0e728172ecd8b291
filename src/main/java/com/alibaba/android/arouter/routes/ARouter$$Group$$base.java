package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.base.webview.WebViewActivity;
import com.soltetec.base.webview.WebViewFragment;
import java.util.Map;

/**
 * Route table of group "base": one entry per @Route class whose path starts with /base/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$base implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/base/fragment/web", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/base/fragment/web", "base", null, -1, Integer.MIN_VALUE));
        atlas.put("/base/web", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/base/web", "base", null, -1, Integer.MIN_VALUE));
    }
}
