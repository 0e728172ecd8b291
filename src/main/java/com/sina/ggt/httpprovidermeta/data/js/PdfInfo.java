/*
 * Wraps a single URL string in an object.
 */
package com.sina.ggt.httpprovidermeta.data.js;

public class PdfInfo {

    public String url;


}
