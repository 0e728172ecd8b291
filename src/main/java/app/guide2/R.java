package app.guide2;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_guide_group = 2131233174;
        public static final int ic_guide_step1 = 2131233175;
    }

    public static final class id {
        private id() {
        }

        public static final int iv = 2131297753;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_guide2 = 2131495469;
    }
}
