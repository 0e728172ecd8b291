// Stand-in for the Tingyun APM agent (com.networkbench), not served by a reachable registry: only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

/** Held by instrumented Runnables; the run() body calls preRunMethod/sufRunMethod around its own work. Records nothing. */
public class NBSRunnableInspect {
    public NBSRunnableInspect() {
    }

    public void preRunMethod() {
    }

    public void sufRunMethod() {
    }
}
