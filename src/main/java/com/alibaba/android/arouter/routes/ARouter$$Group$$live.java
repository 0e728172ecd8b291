/*
 * Registers the seven routes of the "live" group into the map ARouter passes to loadInto: three
 * fragment pages and four activities. Each key is the full path, and the same path and the group
 * name "live" are repeated inside its RouteMeta, so a changed path must be edited in both places.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.alrivan.ui.activity.AlriVanListActivity;
import com.soltetec.alrivan.ui.activity.AlriVanPlayActivity;
import com.soltetec.alrivan.ui.fragment.AlriVanListFragment;
import com.soltetec.home.live.ui.HomeRecommendFragment;
import com.soltetec.liveroom.ui.PopularLiveRoomActivity;
import com.soltetec.pelnoro.ui.activity.PelnoRoListActivity;
import com.soltetec.pelnoro.ui.fragment.MyVideoListFragment;
import java.util.Map;

/**
 * Route table of group "live": one entry per @Route class whose path starts with /live/. Written by hand in
 * the shape arouter-compiler generates, since no annotation processor runs in this build.
 */
public class ARouter$$Group$$live implements IRouteGroup {
    /**
     * Map.put keeps only the last value for a key, so two lines with the same path would leave the
     * later class.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A FRAGMENT route is not started; ARouter's navigation returns a new instance of the
        // class for the caller to attach.
        atlas.put("/live/home/main", RouteMeta.build(RouteType.FRAGMENT, HomeRecommendFragment.class, "/live/home/main", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/micro_course_list_activity", RouteMeta.build(RouteType.ACTIVITY, AlriVanListActivity.class, "/live/micro_course_list_activity", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/micro_course_list_fragment", RouteMeta.build(RouteType.FRAGMENT, AlriVanListFragment.class, "/live/micro_course_list_fragment", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/micro_course_play_activity", RouteMeta.build(RouteType.ACTIVITY, AlriVanPlayActivity.class, "/live/micro_course_play_activity", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/my_favorite_fragment", RouteMeta.build(RouteType.FRAGMENT, MyVideoListFragment.class, "/live/my_favorite_fragment", "live", null, -1, Integer.MIN_VALUE));
        // Callers navigate by the path string, not by the class, so the path must stay as it is
        // even where it reads differently from the class name.
        atlas.put("/live/recommendVideoCenter", RouteMeta.build(RouteType.ACTIVITY, PelnoRoListActivity.class, "/live/recommendVideoCenter", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/room", RouteMeta.build(RouteType.ACTIVITY, PopularLiveRoomActivity.class, "/live/room", "live", null, -1, Integer.MIN_VALUE));
    }
}
