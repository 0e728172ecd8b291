/*
 * Holds a column's display name and its code as public fields.
 */
package com.sina.ggt.httpprovidermeta.data.js;

public class ColumnDetailInfo {

    public String name;
    public String columnCode;


}
