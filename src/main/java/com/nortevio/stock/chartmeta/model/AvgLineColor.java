/*
 * Lists the choices for the average-line colour, each with an int code.
 */
package com.nortevio.stock.chartmeta.model;

public enum AvgLineColor {

    /**主题色均线**/
    COLOR_THEME(0),

    /**红色****/
    COLOR_RED(1),

    /**绿色****/
    COLOR_GREEN(2),

    /**白色****/
    COLOR_WHITE(3)

    ;

    /**
     * Codes run 0 to 3 in declaration order.
     */
    public int colorType;

    AvgLineColor(int colorType) {
        this.colorType = colorType;
    }
}
