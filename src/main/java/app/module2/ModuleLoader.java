/*
 * Instantiates module classes declared in the app's manifest meta-data: getModules passes each
 * meta-data key whose value is the string "ModuleApplication" to createModule, which loads that
 * class by name and builds it reflectively.
 */
package app.module2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载模块类 ;
 */

public final class ModuleLoader {

    public final Context context;

    public ModuleLoader(Context context) {
        this.context = context;
    }

    /**
     * 获得所有在 AndroidManifest 中声明了模块的 Application
     *
     * @return the modules
     */
    public List<ModuleApplication> getModules() {
        List<ModuleApplication> modules = new ArrayList<>();

        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (null != bundle) {
                for (String key : bundle.keySet()) {
                    // The key is the fully qualified class name; entries with any other value are
                    // skipped.
                    if ("ModuleApplication".equals(appInfo.metaData.get(key))) {
                        modules.add(createModule(key));
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception, including one from createModule, ends the scan, and the modules added
            // so far are still returned.
            ex.toString();
        }
        return modules;
    }

    public static ModuleApplication createModule(String name) {
        Class<?> clazz;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }

        Object result;
        try {
            // Needs an accessible no-argument constructor; the cast below throws
            // ClassCastException if the class is not a ModuleApplication.
            result = clazz.newInstance();
        } catch (InstantiationException ex) {
            throw new RuntimeException(ex);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }

        return (ModuleApplication) result;
    }

}
