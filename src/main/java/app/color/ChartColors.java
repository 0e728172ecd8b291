/*
 * Chooses colour strings from the sign and size of a value. getValueColor ranks a value in thirds
 * against a positive or negative maximum and returns an entry of the shared colors table.
 * getBackgroundColor returns one of three fixed strings by sign alone.
 */
package app.color;

public class ChartColors {
    public static String[] colors = new String[]{
            "#FFDD1A1D",
            "#FFED3437",
            "#FFFE8284",
            "#FF999999",
            "#FF66CA7A",
            "#FF0B9452",
            "#FF00831B"
    };

    /**
     * 根据值确定柱子的颜色, 粗暴探测法
     */
    public static String getValueColor(
            double value,
            double maxPositiveValue,
            double maxNegativeValue) {
        // With maxPositiveValue 9: 7 falls in (6,9] and gets colors[0], 5 falls in (3,6] and gets
        // colors[1], and 2 or any value above 9 falls through to colors[2].
        if (value > 0) {
            if (value > maxPositiveValue * (2.0 / 3) && value <= maxPositiveValue) {
                return colors[0];
            } else if (value > maxPositiveValue * (1.0 / 3) && value <= maxPositiveValue * (2.0 / 3)) {
                return colors[1];
            } else {
                return colors[2];
            }
        } else if (value < 0) {
            // Only absolute values are compared, so maxNegativeValue may be given as -9 or 9. Then
            // -8 gives colors[6], -5 gives colors[5], and -1 or anything below -9 gives colors[4].
            // Zero and NaN reach colors[3].
            if (Math.abs(value) <= Math.abs(maxNegativeValue) && Math.abs(value) > Math.abs(maxNegativeValue * (2.0 / 3))) {
                return colors[6];
            } else if (Math.abs(value) <= Math.abs((maxNegativeValue * (2.0 / 3))) && Math.abs(value) > Math.abs(maxNegativeValue * (1.0 / 3))) {
                return colors[5];
            } else {
                return colors[4];
            }
        } else {
            return colors[3];
        }
    }

    public  static String getBackgroundColor(double value) {
        if (value > 0) {
            return "#FFFFF2EF";
        } else if (value < 0) {
            return "#FFE8F7EB";
        } else {
            return "#F8F8F8";
        }
    }
}
