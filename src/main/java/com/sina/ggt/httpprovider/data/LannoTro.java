package com.sina.ggt.httpprovider.data;

/**
 * One news item of the smart-pick list: headline, source and the date and time it was written.
 */
public class LannoTro {
    public String title;
    public String mediaSource;
    public String createDate;
    public String createTime;
}
