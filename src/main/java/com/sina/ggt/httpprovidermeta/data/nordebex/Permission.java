/*
 * Holds the permission block shared by the detail and home responses, with all fields public.
 */
package com.sina.ggt.httpprovidermeta.data.nordebex;

public class Permission {

    public int permission;
    public long startTime;
    public long endTime;
    public String group;
    public String func;

}
