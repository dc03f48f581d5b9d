/*
 * Ids of layout files for list rows, an empty or refresh view and a banner section. Each id is
 * passed to a layout inflater to build that view tree.
 */
package com.briroza.theme;

public final class R$layout {
        public static final int layout_recycler_collection=0x7f09003f;
        public static final int layout_recycler_linear=0x7f090040;
        public static final int layout_recycler_list=0x7f090041;
        public static final int layout_recycler_message=0x7f090042;
        public static final int layout_recycler_mine=0x7f090043;
        public static final int layout_recycler_type=0x7f090044;
        public static final int layout_refresh_empty=0x7f090045;
        public static final int layout_section_banner=0x7f090048;
    }
