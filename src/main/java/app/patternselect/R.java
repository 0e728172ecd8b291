package app.patternselect;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int pattern_select_shape_cross_lines = 2131233261;
        public static final int pattern_select_shape_dfp = 2131233262;
        public static final int pattern_select_shape_gold_cross = 2131233263;
        public static final int pattern_select_shape_red_soldiers = 2131233264;
    }
}
