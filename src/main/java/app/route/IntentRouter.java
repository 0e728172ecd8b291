/*
 * Encodes routes into a Bundle and expands that Bundle into Intents. resolveIntents asks the
 * subclass's parseRoute for a RouteInfo, and createIntents packs it with createRouteBundle for one
 * class or createMultiRouteBundle for several entries. buildIntents then reads the packed keys
 * back and calls buildIntent for each entry. Per-entry settings are stored under the entry string
 * plus the suffixes _is_action, _flag and _data, so packing and unpacking must use the same
 * strings.
 */
package app.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 已封装: 单个，多个Intent启动
 * <p>
 * 功能：接收发送路由信息，接收路由信息并支持处理 用于可能涉及到多个Intent路由
 */
public abstract class IntentRouter {

    /**
     * bundle must not be null; the target is an action when its _is_action key is true, and
     * otherwise a class name resolved in the package of context.
     */
    public final Intent buildIntent(Context context, String action, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle.getBoolean(action + "_is_action", false)) {
            intent.setAction(action);
        } else {
            intent.setClassName(context, action);
        }
        if (bundle.containsKey(action + "_flag")) {
            intent.addFlags(bundle.getInt(action + "_flag"));
        }

        // The entry's own bundle, including its is_action key, becomes the extras.
        Bundle extra = bundle.getBundle(action + "_data");
        if (extra != null) {
            intent.putExtras(extra);
        }
        return intent;
    }

    public final List<Intent> buildIntents(Context context, Bundle bundle) {
        List<String> actions = new ArrayList<>();
        // A non-empty single entry wins, and the list is read only when that entry is missing or
        // empty; if neither is present, the result is an empty list.
        String singleAction = bundle.getString("launch_action_or_class");
        if (!TextUtils.isEmpty(singleAction)) {
            actions.add(singleAction);
        } else {
            // multi actions
            ArrayList<String> multiActions = bundle.getStringArrayList("launch_actions_or_classes");
            if (multiActions != null && !multiActions.isEmpty()) {
                actions.addAll(multiActions);
            }
        }

        List<Intent> intents = new ArrayList<>();
        if (!actions.isEmpty()) {
            for (int i = 0; i < actions.size(); i++) {
                intents.add(buildIntent(context, actions.get(i), bundle));
            }
        }
        return intents;
    }

    /**
     * 打包IntentRouter所需要的路由格式
     *
     * @param action or class
     */
    public final Bundle createRouteBundle(String action, Bundle bundle, Integer flag) {
        // is_action is copied from the caller's bundle; with a null bundle only the target is
        // stored, so the flag is dropped and buildIntent treats the target as a class with no
        // extras.
        Bundle bundleRoute = new Bundle();
        bundleRoute.putString("launch_action_or_class", action);
        if (bundle != null) {
            bundleRoute.putBoolean(action + "_is_action", bundle.getBoolean("is_action", false));
            bundleRoute.putBundle(action + "_data", bundle);

            if (flag != null) {
                bundleRoute.putInt(action + "_flag", flag);
            }
        }
        return bundleRoute;
    }

    /**
     * 打包多action路由  按index打包数组中的action和bundle参数
     */
    public final Bundle createMultiRouteBundle(ArrayList<String> actions, List<Bundle> bundles, List<Integer> flags) {
        // actions and bundles are paired by index, so bundles must not be longer than actions;
        // flags may be shorter or hold nulls, and repeated action strings share keys, so the last
        // bundle for a string wins.
        Bundle bundleRoute = new Bundle();
        bundleRoute.putStringArrayList("launch_actions_or_classes", actions);
        if (bundles != null) {
            for (int i = 0; i < bundles.size(); i++) {
                Bundle bundle = bundles.get(i);
                if (bundle != null) {
                    bundleRoute.putBoolean(actions.get(i) + "_is_action", bundle.getBoolean("is_action", false));
                    bundleRoute.putBundle(actions.get(i) + "_data", bundle);

                    if (flags != null && flags.size() > i && flags.get(i) != null) {
                        bundleRoute.putInt(actions.get(i) + "_flag", flags.get(i));
                    }
                }
            }
        }
        return bundleRoute;
    }

    /**
     * intent -> intents;
     */
    public Intent[] resolveIntents(Context context, Intent intent) {
        // info from parseRoute must not be null; a route with no entries yields an empty array.
        List<Intent> intents = createIntents(context, parseRoute(context, intent));
        return intents.toArray(new Intent[intents.size()]);
    }

    public abstract RouteInfo parseRoute(Context context, Intent intent);

    public final List<Intent> createIntents(Context context, RouteInfo info) {
        Bundle bundle;
        // A non-empty className takes precedence over the multi-entry fields.
        if (!TextUtils.isEmpty(info.getClassName())) {
            bundle = createRouteBundle(info.getClassName(), info.getBundle(), info.getFlag());
        } else {
            bundle = createMultiRouteBundle(info.getActions(), info.getBundles(), info.getFlags());
        }
        return buildIntents(context, bundle);
    }
}
