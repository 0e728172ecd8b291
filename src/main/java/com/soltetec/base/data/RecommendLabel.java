/*
 * Label record holding only a name string, used by RecommendInfo.labels.
 */
package com.soltetec.base.data;

public class RecommendLabel {

    public String name;

}
