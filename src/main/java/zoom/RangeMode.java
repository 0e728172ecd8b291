/*
 * A fixed set of range modes, each with an integer code and visible and legacy flags. VALUES lists
 * them in code order, so VALUES[code] returns the constant with that code. Among the constants,
 * only LEGACY is legacy and only PLAIN is not visible.
 */
package zoom;

public class RangeMode {
    public static final RangeMode DEFAULT = new RangeMode(0, true, false);
    @Deprecated
    public static final RangeMode LEGACY = new RangeMode(1, true, true);
    public static final RangeMode PLAIN = new RangeMode(2, false, false);
    public static final RangeMode EXTENDED = new RangeMode(3, true, false);
    public static final RangeMode COMPACT = new RangeMode(4, true, false);

    public static final RangeMode[] VALUES = {
            DEFAULT, LEGACY, PLAIN, EXTENDED, COMPACT
    };

    public final int code;

    public final boolean visible;
    public final boolean legacy;

    public RangeMode(int code, boolean visible, boolean legacy) {
        this.code = code;
        this.visible = visible;
        this.legacy = legacy;
    }
}
