// Stand-in for the Aliyun Sophix hot-fix SDK (com.taobao.sophix), not served by a reachable registry: only the members this app calls.
package com.taobao.sophix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the app's real Application class. Put on a class nested in the {@link SophixApplication}
 * subclass (or on the subclass itself); the stand-in reads it at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<?> value();
}
