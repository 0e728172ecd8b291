package advertisement;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int hqsearch_item_icon = 2131233155;
        public static final int ic_header_bar_right_sub = 2131233176;
    }

    public static final class id {
        private id() {
        }

        public static final int iv_right_search_icon = 2131298085;
        public static final int iv_right_sub_icon = 2131298086;
        public static final int view_status_bar = 2131302659;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_home_bar = 2131495325;
    }
}
