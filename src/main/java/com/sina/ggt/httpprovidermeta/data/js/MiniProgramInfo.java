/*
 * Carries an int type along with the bid, path and source strings.
 */
package com.sina.ggt.httpprovidermeta.data.js;

public class MiniProgramInfo {

    public int type;
    public String bid;
    public String path;
    public String source;



}
