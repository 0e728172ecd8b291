/*
 * Fills the provider index that ARouter uses when a service is looked up by interface rather than
 * by path. Each key is the fully qualified interface name, and each value is the same RouteMeta as
 * that service's entry in its group table: the same class, path and group. All fourteen PROVIDER
 * routes of the group tables have an entry here. A service missing from this map can still be
 * reached by its path, but not through navigation(Interface.class).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.soltetec.alrivan.provider.LiveMicroRouterServiceImpl;
import com.soltetec.jupiter.arouter.AppRouterServiceImpl;
import com.soltetec.jupiter.arouter.LanriVanRouterServiceImpl;
import com.soltetec.jupiter.arouter.SdkProviderImpl;
import com.soltetec.jupiter.meta.BaseRouterServiceImpl;
import com.soltetec.jupiter.meta.EventBusServiceImpl;
import com.soltetec.liveroom.LiveRouterServiceImpl;
import com.soltetec.user.provider.UserRouterServiceImpl;
import com.soltetec.user.provider.ShareRouterServiceImpl;
import com.soltetec.jupiter.arouter.SimpleListRouterServiceImpl;
import com.soltetec.jupiter.meta.SensorRouterServiceImpl;
import com.soltetec.jupiter.arouter.NuggetRouterServiceImpl;
import com.soltetec.jupiter.arouter.PreImageRouterServiceImpl;
import com.soltetec.jupiter.arouter.FinanceRouterServiceImpl;
import java.util.Map;

/**
 * Provider index of the app, keyed by the IProvider interface each service implements, so that
 * ARouter.getInstance().navigation(Interface.class) finds the implementation. Written by hand in the shape
 * arouter-compiler generates.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
    /**
     * Order does not matter here, since each interface name is a distinct key.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // The null, -1 and Integer.MIN_VALUE arguments are RouteMeta.build's parameter-type map,
        // priority and extra flags. They are left unset here, just as in every group table entry.
        providers.put("com.soltetec.base.routerservice.AppRouterService", RouteMeta.build(RouteType.PROVIDER, AppRouterServiceImpl.class, "/appModule/service/appServiceMeta", "appModule", null, -1, Integer.MIN_VALUE));
        // The compiler does not check these keys. If an interface is renamed or moved, its key
        // string must change with it, or a lookup by that class finds no provider.
        providers.put("com.belromex.jf_api.provider.BaseSdkProvider", RouteMeta.build(RouteType.PROVIDER, SdkProviderImpl.class, "/baseModule/provider/baseSdkProvider", "baseModule", null, -1, Integer.MIN_VALUE));
        // Path and group must equal those in the group table, because resolving the provider goes
        // through that group's table for the same path.
        providers.put("com.soltetec.basemeta.routerservice.BaseRouterService", RouteMeta.build(RouteType.PROVIDER, BaseRouterServiceImpl.class, "/baseComponent/service/", "baseComponent", null, -1, Integer.MIN_VALUE));
        providers.put("com.soltetec.basemeta.routerservice.EventBusRouterService", RouteMeta.build(RouteType.PROVIDER, EventBusServiceImpl.class, "/eventBusComponent/service/", "eventBusComponent", null, -1, Integer.MIN_VALUE));
        providers.put("com.belromex.lanrivan.provider.LanriVanSdkProvider", RouteMeta.build(RouteType.PROVIDER, LanriVanRouterServiceImpl.class, "/panModule/service/panService", "panModule", null, -1, Integer.MIN_VALUE));
        providers.put("com.soltetec.base.routerservice.LiveMicroRouterService", RouteMeta.build(RouteType.PROVIDER, LiveMicroRouterServiceImpl.class, "/liveComponent/service/liveMicroService", "liveComponent", null, -1, Integer.MIN_VALUE));
        // Two providers share group liveComponent, each with its own path, matching the two
        // entries of that group's table.
        providers.put("com.soltetec.base.routerservice.LiveRouterService", RouteMeta.build(RouteType.PROVIDER, LiveRouterServiceImpl.class, "/liveComponent/service/liveService", "liveComponent", null, -1, Integer.MIN_VALUE));
        providers.put("com.soltetec.base.routerservice.UserRouterService", RouteMeta.build(RouteType.PROVIDER, UserRouterServiceImpl.class, "/userComponent/service/userService", "userComponent", null, -1, Integer.MIN_VALUE));
        // Like the line above, this lives in group userComponent under a path of its own, so the
        // two interfaces resolve to different classes.
        providers.put("com.soltetec.base.routerservice.ShareRouterService", RouteMeta.build(RouteType.PROVIDER, ShareRouterServiceImpl.class, "/userComponent/service/shareService", "userComponent", null, -1, Integer.MIN_VALUE));
        providers.put("com.belromex.list.arouter.ISimpleListRouteProvider", RouteMeta.build(RouteType.PROVIDER, SimpleListRouterServiceImpl.class, "/simplelist/router", "simplelist", null, -1, Integer.MIN_VALUE));
        providers.put("com.soltetec.basemeta.routerservice.SensorRouterService", RouteMeta.build(RouteType.PROVIDER, SensorRouterServiceImpl.class, "/sensorComponent/service/", "sensorComponent", null, -1, Integer.MIN_VALUE));
        providers.put("com.soltetec.base.routerservice.NuggetRouterService", RouteMeta.build(RouteType.PROVIDER, NuggetRouterServiceImpl.class, "/nuggetNavigation/service", "nuggetNavigation", null, -1, Integer.MIN_VALUE));
        providers.put("com.soltetec.base.routerservice.PreImageRouterService", RouteMeta.build(RouteType.PROVIDER, PreImageRouterServiceImpl.class, "/appComponent/service/previewService", "appComponent", null, -1, Integer.MIN_VALUE));
        // This path exists only for this provider, so a change to it must also be made in the
        // financeTabModule group table.
        providers.put("com.belromex.stock.finance.arouter.IFinanceSdkProvider", RouteMeta.build(RouteType.PROVIDER, FinanceRouterServiceImpl.class, "/financeTabModule/service/financeService", "financeTabModule", null, -1, Integer.MIN_VALUE));
    }
}
