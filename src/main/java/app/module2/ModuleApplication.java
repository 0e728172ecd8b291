/*
 * Abstract base for modules: subclasses must implement onCreate, while attach and onPostCreate
 * default to doing nothing.
 */
package app.module2;

import android.app.Application;
import android.content.Context;

/**
 * 模块化应用的基类
 */

public abstract class ModuleApplication {


    public void attach(Context context){

    }

    public void onPostCreate(Application application) {
    }


    public abstract void onCreate(Application application);

}
