/*
 * Twelve fixed zoom levels numbered 0 to 10, with 10 appearing twice. The odd levels and
 * LEVEL_10_B are terminal. next steps one slot forward in LEVELS from a non-terminal level and
 * stays put on a terminal one. previous stays put on a non-terminal level; from a terminal one it
 * steps back one slot, and falls to LEVEL_0 when that level is terminal too. LEVELS indices equal
 * the level numbers except LEVEL_10_B, which sits at index 11.
 */
package zoom;

/**
 * 缩放等级
 */
public class ZoomLevel {

    public static final ZoomLevel LEVEL_0 = new ZoomLevel(0, false);
    public static final ZoomLevel LEVEL_1 = new ZoomLevel(1, true);
    public static final ZoomLevel LEVEL_2 = new ZoomLevel(2, false);
    public static final ZoomLevel LEVEL_3 = new ZoomLevel(3, true);
    public static final ZoomLevel LEVEL_4 = new ZoomLevel(4, false);
    public static final ZoomLevel LEVEL_5 = new ZoomLevel(5, true);
    public static final ZoomLevel LEVEL_6 = new ZoomLevel(6, false);
    public static final ZoomLevel LEVEL_7 = new ZoomLevel(7, true);
    public static final ZoomLevel LEVEL_8 = new ZoomLevel(8, false);
    public static final ZoomLevel LEVEL_9 = new ZoomLevel(9, true);
    public static final ZoomLevel LEVEL_10 = new ZoomLevel(10, false);
    public static final ZoomLevel LEVEL_10_B = new ZoomLevel(10, true);

    public static final ZoomLevel[] LEVELS = {
        LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10, LEVEL_10_B
    };

    public final int level;

    /**
     * 为 true 时 next() 返回自身
     */
    public final boolean terminal;

    public ZoomLevel(int level, boolean terminal) {
        this.level = level;
        this.terminal = terminal;
    }

    public boolean isBelow(final ZoomLevel exclusiveLimit) {
        // A lower level number always counts as below; an equal one counts only for non-terminal
        // levels and LEVEL_9. So LEVEL_4.isBelow(LEVEL_4) and LEVEL_9.isBelow(LEVEL_9) are true,
        // while LEVEL_3.isBelow(LEVEL_3) and LEVEL_10_B.isBelow(LEVEL_10) are false.
        if (level < exclusiveLimit.level)
            return true;
        if (terminal && LEVEL_9 != this)
            return false;
        return level == exclusiveLimit.level;
    }

    public ZoomLevel next() {
        if (!terminal) {
            // Index equals level for non-terminal levels, so LEVEL_2 moves to LEVEL_3 and LEVEL_10
            // moves to index 11, LEVEL_10_B.
            return LEVELS[level + 1];
        } else
            return this;
    }

    public ZoomLevel previous() {
        if (terminal) {
            // LEVEL_3 goes back to LEVEL_2, but LEVEL_10_B finds LEVEL_9, which is terminal, and
            // so returns LEVEL_0.
            final ZoomLevel level = LEVELS[this.level - 1];
            return !level.terminal ? level : LEVEL_0 ;
        } else
            return this;
    }
}
