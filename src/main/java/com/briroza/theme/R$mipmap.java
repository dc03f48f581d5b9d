/*
 * Int ids for mipmap images, which are set on image views or used as icons by passing the id, not
 * a bitmap. Many entries come in pairs that differ only by a state suffix. For these the caller
 * picks one id of the pair for the current state: gray or colored, select or unselect. All values
 * share the 0x7f0a prefix. Their order follows the names alphabetically, so a new image can shift
 * the number of every later entry.
 */
package com.briroza.theme;

public final class R$mipmap {
        public static final int back=0x7f0a0000;
        public static final int close=0x7f0a0001;
        public static final int close_white=0x7f0a0002;
        /**
         * collect_gray and collect_org form a state pair for the collect marker. The same pattern
         * is used by home_color/home_gray and msg_color/msg_gray further down.
         */
        public static final int collect_gray=0x7f0a0003;
        public static final int collect_org=0x7f0a0004;
        /**
         * There are four coupon images: large, small, left and right. Pick by name, since the
         * sizes are not encoded in the ids.
         */
        public static final int coupon_large=0x7f0a0005;
        public static final int coupon_left=0x7f0a0006;
        public static final int coupon_right=0x7f0a0007;
        public static final int coupon_small=0x7f0a0008;
        public static final int dialog_warn=0x7f0a0009;
        /**
         * empty_net_error and empty_no_data are two separate empty-state images. A caller showing
         * an empty list chooses between them by whether the load failed or returned nothing.
         */
        public static final int empty_net_error=0x7f0a000a;
        public static final int empty_no_data=0x7f0a000b;
        public static final int enter=0x7f0a000c;
        public static final int exit_jsbundles=0x7f0a000d;
        public static final int history=0x7f0a000e;
        public static final int home_color=0x7f0a000f;
        public static final int home_gray=0x7f0a0010;
        public static final int ic_arrow_top=0x7f0a0011;
        public static final int ic_close=0x7f0a0012;
        public static final int ic_exit_cross=0x7f0a0013;
        public static final int ic_exit_qiang=0x7f0a0014;
        public static final int ic_exit_youpin=0x7f0a0015;
        public static final int ic_footer_img=0x7f0a0016;
        public static final int ic_jx=0x7f0a0017;
        public static final int ic_location=0x7f0a0019;
        public static final int ic_min_fav=0x7f0a001a;
        public static final int ic_min_mes=0x7f0a001b;
        public static final int ic_min_share=0x7f0a001c;
        public static final int ic_min_us=0x7f0a001d;
        public static final int ic_taobao=0x7f0a001e;
        public static final int ic_tuijian_bg=0x7f0a001f;
        public static final int ic_type_list_back=0x7f0a0020;
        public static final int jrth_title=0x7f0a0021;
        public static final int main_coupon=0x7f0a0022;
        /**
         * main_type_a to main_type_d happen to be consecutive here, 0x7f0a0023 to 0x7f0a0026.
         * Computing main_type_b as main_type_a plus one would still break as soon as an image is
         * inserted alphabetically between them.
         */
        public static final int main_type_a=0x7f0a0023;
        public static final int main_type_b=0x7f0a0024;
        public static final int main_type_c=0x7f0a0025;
        public static final int main_type_d=0x7f0a0026;
        public static final int mine_header_bg=0x7f0a0027;
        public static final int move_to_top=0x7f0a0028;
        public static final int move_to_top_img=0x7f0a0029;
        public static final int msg_color=0x7f0a002a;
        public static final int msg_gray=0x7f0a002b;
        public static final int new_function_bg=0x7f0a002c;
        public static final int noti_hot=0x7f0a002d;
        public static final int pull_arrow=0x7f0a002e;
        public static final int push_bg=0x7f0a002f;
        public static final int refresh_arrow=0x7f0a0030;
        public static final int search_gray=0x7f0a0031;
        public static final int share=0x7f0a0032;
        public static final int shoucang=0x7f0a0034;
        public static final int splash=0x7f0a0035;
        public static final int star=0x7f0a0036;
        /**
         * The tab_ ids come in select and unselect pairs for five tabs: collect, home, mine, msg
         * and type. Each pair must be swapped together when a tab's state changes, or one tab
         * keeps showing the wrong state.
         */
        public static final int tab_collect_select=0x7f0a0037;
        public static final int tab_collect_unselect=0x7f0a0038;
        public static final int tab_home_select=0x7f0a0039;
        public static final int tab_home_unselect=0x7f0a003a;
        public static final int tab_mine_select=0x7f0a003b;
        public static final int tab_mine_unselect=0x7f0a003c;
        public static final int tab_msg_select=0x7f0a003d;
        public static final int tab_msg_unselect=0x7f0a003e;
        public static final int tab_type_select=0x7f0a003f;
        public static final int tab_type_unselect=0x7f0a0040;
        public static final int taobao=0x7f0a0041;
        public static final int taobao_loading=0x7f0a0042;
        public static final int test=0x7f0a0043;
        public static final int tmall=0x7f0a0044;
        public static final int update_bg=0x7f0a0045;
        public static final int user=0x7f0a0046;
    }
