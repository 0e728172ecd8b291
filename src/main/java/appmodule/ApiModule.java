/*
 * Builds the module list from the application's manifest meta-data. Each entry whose value is
 * exactly "ModuleApplication" is loaded by class name and created through its public no-argument
 * constructor. Classes that do not extend ModuleApplication are skipped.
 */
package appmodule;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The modules of the app: each is declared in the manifest as application meta-data whose name
 * is the module's class and whose value is "ModuleApplication".
 */
public class ApiModule {

    private final Context context;

    public ApiModule(Context context) {
        this.context = context;
    }

    public List<ModuleApplication> getModules() {
        List<ModuleApplication> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // An app with no meta-data at all yields an empty list.
            if (metaData == null) {
                return modules;
            }
            for (String key : metaData.keySet()) {
                if ("ModuleApplication".equals(metaData.get(key))) {
                    Class<?> clazz = Class.forName(key);
                    if (ModuleApplication.class.isAssignableFrom(clazz)) {
                        modules.add((ModuleApplication) clazz.getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            // Any lookup, class-loading or constructor failure aborts the whole list.
            throw new IllegalStateException("cannot load the app's modules", e);
        }
        return modules;
    }
}
