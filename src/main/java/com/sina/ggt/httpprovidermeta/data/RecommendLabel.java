/*
 * Holds the name of one recommendation label, set through its public field.
 */
package com.sina.ggt.httpprovidermeta.data;

public class RecommendLabel {
    public String name;
    public RecommendLabel() {

    }
}
