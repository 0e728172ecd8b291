/*
 * Holds one message record: id, library code, content and two time strings.
 */
package com.belromex.common.data;

public class HomeMessageData {

    public String id;
    public String libraryCode;
    public String content;
    public String createTime;
    public String updateTime;
}
