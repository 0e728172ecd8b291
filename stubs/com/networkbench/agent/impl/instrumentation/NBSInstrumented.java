// Stand-in for the Tingyun APM agent (com.networkbench), not served by a reachable registry: only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marker left on classes by the agent's bytecode plugin. Has no effect. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface NBSInstrumented {
}
