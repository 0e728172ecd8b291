/*
 * Bundles a server id, a month count and a token, all set through the constructor into public
 * fields.
 */
package com.sina.ggt.httpprovidermeta.data;

public class PermissionAuthorizeRequestBean {

    public String serverId;
    public int month;
    public String token;

    public PermissionAuthorizeRequestBean(String serverId, int month, String token) {
        this.serverId = serverId;
        this.month = month;
        this.token = token;
    }
}
