/*
 * Holds highlighted description, content and title text lists from a result.
 */
package com.sina.ggt.httpprovidermeta.data;

import java.util.List;

/**
 * desc : 高亮字段
 */
public class HightLightFields {

    public List<String> description;

    public List<String> content;

    public List<String> title;


    /**
     * Returns the first title entry, or an empty string when title is null or has no entries.
     */
    public String getHightLightTitleString() {
        String hightLightTitle = "";
        if (title != null && title.size() > 0) {
            hightLightTitle = title.get(0);
        }
        return hightLightTitle;
    }

}
