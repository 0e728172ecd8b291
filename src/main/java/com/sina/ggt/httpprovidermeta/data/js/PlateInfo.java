/*
 * Holds a plate's code and name, a boolean flag and a rank page string.
 */
package com.sina.ggt.httpprovidermeta.data.js;

public class PlateInfo {

    public String plateCode;
    public String plateName;
    public boolean isAbankuai;
    public String rankPage;


}
