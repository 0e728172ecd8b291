/*
 * Bundles an int type code with a name and a URL.
 */
package com.sina.ggt.httpprovidermeta.data.js;

public class CommonDataInfo {

    public int type;
    public String name;
    public String url;

}
