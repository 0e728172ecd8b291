/*
 * Column record: three strings, a long counter and two int flags.
 */
package com.soltetec.base.data;

public class RecommendColum {

    public String code;
    public String name;
    public String image;

    public long concernCount;
    public int isConcern;
    public int isPushMessage;
}
