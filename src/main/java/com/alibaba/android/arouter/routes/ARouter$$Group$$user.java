package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.user.ui.collection.MyCollectionListActivity;
import com.soltetec.user.ui.collection.MyFavoriteActivity;
import com.soltetec.user.ui.login.BottomLoginFragment;
import com.soltetec.user.ui.me.MeFragment;
import com.soltetec.user.ui.message.MessageCenterActivity;
import com.soltetec.user.ui.setting.AboutUsActivity;
import com.soltetec.user.ui.setting.UserSettingActivity;
import java.util.Map;

/**
 * Route table of group "user": one entry per @Route class whose path starts with /user/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 * Two classes declare /user/aboutus; a path holds one class, and it is AboutUsActivity, which builds its page
 * without extras, as callers of the path pass none (NewAboutUsActivity is opened by its start() with an h5Url).
 */
public class ARouter$$Group$$user implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/user/aboutus", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/user/aboutus", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/bottomLogin", RouteMeta.build(RouteType.FRAGMENT, BottomLoginFragment.class, "/user/bottomLogin", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/collection", RouteMeta.build(RouteType.ACTIVITY, MyCollectionListActivity.class, "/user/collection", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/favorite", RouteMeta.build(RouteType.ACTIVITY, MyFavoriteActivity.class, "/user/favorite", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/me", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/user/me", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/messageCenter", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/user/messageCenter", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, UserSettingActivity.class, "/user/setting", "user", null, -1, Integer.MIN_VALUE));
    }
}
