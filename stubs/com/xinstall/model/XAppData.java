// Stand-in for the XInstall SDK (com.xinstall), not served by a reachable registry: only the members this app calls.
package com.xinstall.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Install parameters: the channel code and the extra key/value data attached to the install link. */
public class XAppData {
    private final String channelCode;
    private final Map<String, String> extraData;

    public XAppData(String channelCode, Map<String, String> extraData) {
        this.channelCode = channelCode;
        this.extraData = extraData == null ? new HashMap<String, String>() : new HashMap<>(extraData);
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Map<String, String> getExtraData() {
        return Collections.unmodifiableMap(extraData);
    }
}
