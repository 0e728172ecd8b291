// Stand-in for the Aliyun HTTPDNS SDK (com.alibaba.sdk.android.httpdns), not served by a reachable registry: only the members this app calls.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Service factory. The HTTP-DNS servers cannot be reached from this build, so nothing is ever
 * resolved: getIpByHostAsync answers null and the app uses the system resolver.
 */
public class HttpDns {
    private static final Map<String, HttpDnsService> SERVICES = new HashMap<>();

    private HttpDns() {
    }

    public static synchronized HttpDnsService getService(Context context, String accountId) {
        HttpDnsService s = SERVICES.get(accountId);
        if (s == null) {
            s = new Unreachable();
            SERVICES.put(accountId, s);
        }
        return s;
    }

    private static final class Unreachable implements HttpDnsService {
        private final Set<String> preResolveHosts = new LinkedHashSet<>();

        @Override
        public synchronized void setPreResolveHosts(ArrayList<String> hosts) {
            if (hosts != null) {
                preResolveHosts.addAll(hosts);
            }
        }

        @Override
        public String getIpByHostAsync(String host) {
            return null;
        }
    }
}
