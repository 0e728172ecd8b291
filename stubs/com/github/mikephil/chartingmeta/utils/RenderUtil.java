// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.utils;

/** Geometry helper of the fork: splits a line segment where it crosses a horizontal level. */
public final class RenderUtil {

    private RenderUtil() {
    }

    /** A segment split in two: preLines and postLines are {x0, y0, x1, y1} each. */
    public static class LineCoordinate {
        public float[] preLines;
        public float[] postLines;

        public LineCoordinate(float[] preLines, float[] postLines) {
            this.preLines = preLines;
            this.postLines = postLines;
        }
    }

    /**
     * Splits the segment {x0, y0, x1, y1} at the level y. The crossing x is interpolated
     * linearly; a horizontal segment is split at its start.
     */
    public static LineCoordinate calculationIntersectX(float[] line, float y) {
        float x0 = line[0], y0 = line[1], x1 = line[2], y1 = line[3];
        float x;
        if (y1 == y0) {
            x = x0;
        } else {
            x = x0 + (y - y0) * (x1 - x0) / (y1 - y0);
        }
        return new LineCoordinate(new float[]{x0, y0, x, y}, new float[]{x, y, x1, y1});
    }
}
