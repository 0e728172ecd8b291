// Stand-in for the Aliyun HTTPDNS SDK (com.alibaba.sdk.android.httpdns), not served by a reachable registry: only the members this app calls.
package com.alibaba.sdk.android.httpdns;

import java.util.ArrayList;

/** HTTP-DNS resolver for one account. */
public interface HttpDnsService {
    /** Hosts to resolve ahead of use. */
    void setPreResolveHosts(ArrayList<String> hosts);

    /**
     * The address already resolved for the host, or null when none is at hand (the lookup would run
     * in the background, and the caller falls back to the system resolver).
     */
    String getIpByHostAsync(String host);
}
