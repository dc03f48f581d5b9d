/*
 * Int ids for drawable resources, named for backgrounds and button styles, that are passed to
 * Android drawable or background setters. Values rise with field order, from 0x7f060054 for
 * bottom_radio_layout_bg to 0x7f06007d for touch_radius_bg. Refer to entries by name, because each
 * number must match the packaged resource table and has no meaning of its own.
 */
package com.briroza.theme;

public final class R$drawable {
        /**
         * The five bottom_radio_ entries share one prefix: a layout background plus one each for
         * main, mine, msg and type.
         */
        public static final int bottom_radio_layout_bg=0x7f060054;
        public static final int bottom_radio_main_bg=0x7f060055;
        public static final int bottom_radio_mine_bg=0x7f060056;
        public static final int bottom_radio_msg_bg=0x7f060057;
        public static final int bottom_radio_type_bg=0x7f060058;
        public static final int collection_btn_style=0x7f060059;
        public static final int coupon_left_style=0x7f060062;
        public static final int coupon_right_style=0x7f060063;
        public static final int detail_purchase_bg=0x7f060064;
        public static final int main_list_item_cop_bg=0x7f060065;
        public static final int progress_bg=0x7f060072;
        public static final int search_bar_bg=0x7f060075;
        public static final int search_btn_style=0x7f060076;
        public static final int search_hist_tag=0x7f060077;
        public static final int splash_text_bg=0x7f060079;
        public static final int touch_bg=0x7f06007c;
        public static final int touch_radius_bg=0x7f06007d;
    }
