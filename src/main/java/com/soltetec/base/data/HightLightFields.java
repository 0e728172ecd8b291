/*
 * Holds highlight fragment lists; the getter returns the first title entry, or empty when none.
 */
package com.soltetec.base.data;

import java.util.List;

public class HightLightFields {

    public List<String> description;

    public List<String> title;

    public List<String> content;

    public String getHightLightTitleString() {
        return (title != null && title.size() > 0) ? title.get(0) : "";
    }


}
