// Stand-in for the Tingyun APM agent (com.networkbench), not served by a reachable registry: only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

/** Type of the {@code _nbs_trace} fields added by the agent's plugin. Holds nothing; no trace is recorded. */
public class NBSTraceUnit {
    public NBSTraceUnit() {
    }
}
