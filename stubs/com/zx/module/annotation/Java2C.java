// Stand-in for the com.zx.module Java2C annotations, not served by a reachable registry: only the members this app uses.
package com.zx.module.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks code that a build step translates to native code; only a marker here. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface Java2C {

    /** Marks a native method whose body the build step generates. */
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.METHOD})
    @interface Method2C {
    }
}
