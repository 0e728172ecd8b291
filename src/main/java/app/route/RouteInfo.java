/*
 * Carries either one target class with its bundle and flag, or parallel lists of actions, bundles
 * and flags matched by index, for IntentRouter.createIntents to pack.
 */
package app.route;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持路由信息
 * 支持单 Class
 * 支持多 Action
 */
public class RouteInfo {
    public String className;
    public ArrayList<String> actions;
    public Bundle bundle;
    public List<Bundle> bundles;
    /**
     * No constructor sets this field; assign it directly to give a single route an Intent flag.
     */
    public Integer flag;
    public List<Integer> flags;


    /**
     * 单路由
     */
    public RouteInfo(String className, Bundle bundle) {
        this.className = className;
        this.bundle = bundle;
    }

    public RouteInfo(Class cls, Bundle bundle) {
        // getName gives the binary name, so nested classes use the $ form.
        this.className = cls.getName();
        this.bundle = bundle;
    }

    /**
     * 多路由
     * 单路由请构造入参为 className 的构造调用方法
     */
    public RouteInfo(ArrayList<String> actions, List<Bundle> bundles, List<Integer> flags) {
        // Leaves className null, so createIntents takes the multi-entry path.
        this.actions = actions;
        this.bundles = bundles;
        this.flags = flags;
    }

    public String getClassName() {
        return className;
    }

    public ArrayList<String> getActions() {
        return actions;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public List<Bundle> getBundles() {
        return bundles;
    }

    public Integer getFlag() {
        return flag;
    }

    public List<Integer> getFlags() {
        return flags;
    }
}
