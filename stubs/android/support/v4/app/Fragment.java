// Stand-in for android.support.v4.app.Fragment (Android Support Library). NOT a real fragment: no view, no
// lifecycle, nothing extends it. It only exists so that arouter-api 1.5.2 (_ARouter, fragment routes) can load
// and run its `instanceof android.support.v4.app.Fragment` check, which otherwise throws NoClassDefFoundError
// (no jetifier in this build). The app's androidx fragments are not instances of it, so ARouter hands them back
// without setting the Postcard's extras as their arguments
// (router.toFragment sets them).
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
