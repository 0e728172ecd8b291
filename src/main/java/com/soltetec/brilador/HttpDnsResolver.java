/*
 * Resolves host names for OkHttp through an HttpDns service and falls back to the system resolver
 * when the service gives back no address. preResolve lets callers ask the service to resolve a
 * single host ahead of use.
 */
package com.soltetec.brilador;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class HttpDnsResolver implements Dns {
    public final HttpDnsService service;

    public HttpDnsResolver(Context context) {
        service = HttpDns.getService(context, "YOUR_HTTPDNS_ACCOUNT_ID");
    }

    public void preResolve (String host){
        ArrayList<String> hosts = new ArrayList<>();
        hosts.add(host);
        // Each call passes a new one-element list holding only the given host.
        service.setPreResolveHosts(hosts);
    }

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        // A null or empty result sends the lookup to Dns.SYSTEM instead.
        String ip = service.getIpByHostAsync(hostname);
        if (!TextUtils.isEmpty(ip)) {
            // getAllByName on a literal address builds it without a network query, so the list
            // holds just that address.
            return Arrays.asList(InetAddress.getAllByName(ip));
        } else {
            return Dns.SYSTEM.lookup(hostname);
        }
    }

}
