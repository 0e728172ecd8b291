// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), not served by a reachable registry: only the members this app calls.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marker left on listener methods by the SDK's bytecode plugin. Has no effect. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SensorsDataInstrumented {
}
