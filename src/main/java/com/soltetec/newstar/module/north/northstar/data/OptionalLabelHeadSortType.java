/*
 * Source-only annotation holding the sort-direction strings for optional label headers: default,
 * high-to-low and low-to-high.
 */
package com.soltetec.newstar.module.north.northstar.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OptionalLabelHeadSortType {
    /**
     * 默认
     */
    String TYPE_DEFAULT = "default";

    /**
     * 由高到低
     */
    String TYPE_HIGH_DOWN = "h2l";

    /**
     * 由低到高
     */
    String TYPE_DOWN_HIGH = "l2h";
}
