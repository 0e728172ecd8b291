package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/**
 * Root route table of the app: maps each route group to its table class. ARouter loads a group's table
 * the first time a path of that group is navigated. Written by hand in the shape arouter-compiler generates.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("appModule", ARouter$$Group$$appModule.class);
        routes.put("base", ARouter$$Group$$base.class);
        routes.put("baseComponent", ARouter$$Group$$baseComponent.class);
        routes.put("baseModule", ARouter$$Group$$baseModule.class);
        routes.put("eventBusComponent", ARouter$$Group$$eventBusComponent.class);
        routes.put("kick", ARouter$$Group$$kick.class);
        routes.put("liveComponent", ARouter$$Group$$liveComponent.class);
        routes.put("panModule", ARouter$$Group$$panModule.class);
        routes.put("stock", ARouter$$Group$$stock.class);
        routes.put("user", ARouter$$Group$$user.class);
        routes.put("userComponent", ARouter$$Group$$userComponent.class);
        routes.put("simplelist", ARouter$$Group$$simplelist.class);
        routes.put("sensorComponent", ARouter$$Group$$sensorComponent.class);
        routes.put("live", ARouter$$Group$$live.class);
        routes.put("nuggetNavigation", ARouter$$Group$$nuggetNavigation.class);
        routes.put("appComponent", ARouter$$Group$$appComponent.class);
        routes.put("financeTabModule", ARouter$$Group$$financeTabModule.class);
    }
}
