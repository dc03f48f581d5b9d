/*
 * Int ids that name single views or values inside layouts, looked up at run time with findViewById
 * on an inflated view. Several groups share a prefix with a row layout in R$layout, for example
 * recyc_collection_ with layout_recycler_collection. Code that inflates one of those layouts
 * reaches its child views through the ids carrying the matching prefix.
 */
package com.briroza.theme;

public final class R$id {
        /**
         * Fifteen capitalized ids, from ChasingDots to Wave, carry the same suffixes as the
         * SpinKitView_ styles in R$style. Unlike the other groups, they are not tied to a row
         * prefix.
         */
        public static final int ChasingDots=0x7f070006;
        public static final int Circle=0x7f070007;
        public static final int CubeGrid=0x7f070008;
        public static final int DoubleBounce=0x7f070009;
        public static final int FadingCircle=0x7f07000b;
        public static final int FoldingCube=0x7f07000c;
        public static final int MultiplePulse=0x7f07000e;
        public static final int MultiplePulseRing=0x7f07000f;
        public static final int Pulse=0x7f070010;
        public static final int PulseRing=0x7f070011;
        public static final int RotatingCircle=0x7f070012;
        public static final int RotatingPlane=0x7f070013;
        public static final int ThreeBounce=0x7f070016;
        public static final int WanderingCubes=0x7f070017;
        public static final int Wave=0x7f070018;
        /**
         * The two jingxuan_banner_ ids pair a pager with its indicator by name.
         */
        public static final int jingxuan_banner_indicator=0x7f0700c3;
        public static final int jingxuan_banner_pager=0x7f0700c4;
        /**
         * The main_recycler_ ids cover one list cell: the image, name, price, sales, shop, city
         * and coupon fields plus the item root. findViewById returns null when the inflated layout
         * lacks an id, so pairing these ids with the wrong layout fails as a NullPointerException
         * on first use.
         */
        public static final int main_recycler_city=0x7f0700d7;
        public static final int main_recycler_coupon=0x7f0700d8;
        public static final int main_recycler_coupon_info=0x7f0700d9;
        public static final int main_recycler_img=0x7f0700da;
        public static final int main_recycler_item=0x7f0700db;
        public static final int main_recycler_name=0x7f0700dc;
        public static final int main_recycler_price=0x7f0700dd;
        public static final int main_recycler_sales=0x7f0700de;
        public static final int main_recycler_shop=0x7f0700df;
        /**
         * The recyc_collection_ ids include cancel and share controls alongside the usual image,
         * name, price, sales and coupon fields.
         */
        public static final int recyc_collection_cancel=0x7f07010c;
        public static final int recyc_collection_coupon=0x7f07010d;
        public static final int recyc_collection_image=0x7f07010e;
        public static final int recyc_collection_item=0x7f07010f;
        public static final int recyc_collection_name=0x7f070110;
        public static final int recyc_collection_price=0x7f070111;
        public static final int recyc_collection_sales=0x7f070112;
        public static final int recyc_collection_share=0x7f070113;
        /**
         * recyc_list_ mixes row fields, including both price and sprice, with two empty-state
         * views: recyc_list_empty_loading and recyc_list_empty_text.
         */
        public static final int recyc_list_coupon=0x7f070114;
        public static final int recyc_list_coupon_layout=0x7f070115;
        public static final int recyc_list_empty_loading=0x7f070116;
        public static final int recyc_list_empty_text=0x7f070117;
        public static final int recyc_list_img=0x7f070118;
        public static final int recyc_list_item=0x7f070119;
        public static final int recyc_list_name=0x7f07011a;
        public static final int recyc_list_price=0x7f07011b;
        public static final int recyc_list_sales=0x7f07011c;
        public static final int recyc_list_sprice=0x7f07011d;
        public static final int recyc_message_date=0x7f07011e;
        public static final int recyc_message_icon=0x7f07011f;
        public static final int recyc_message_item=0x7f070120;
        public static final int recyc_message_name=0x7f070121;
        public static final int recyc_message_price=0x7f070122;
        /**
         * recyc_message_unread and recyc_mine_text_unread are the unread markers in the message
         * and mine rows.
         */
        public static final int recyc_message_unread=0x7f070123;
        public static final int recyc_mine_enter=0x7f070124;
        public static final int recyc_mine_item=0x7f070125;
        public static final int recyc_mine_text=0x7f070126;
        public static final int recyc_mine_text_unread=0x7f070127;
        /**
         * recyc_type_ mirrors recyc_list_, but it has a shop field in place of sprice and no
         * empty-state ids.
         */
        public static final int recyc_type_coupon=0x7f070128;
        public static final int recyc_type_coupon_layout=0x7f070129;
        public static final int recyc_type_img=0x7f07012a;
        public static final int recyc_type_item=0x7f07012b;
        public static final int recyc_type_name=0x7f07012c;
        public static final int recyc_type_price=0x7f07012d;
        public static final int recyc_type_sales=0x7f07012e;
        public static final int recyc_type_shop=0x7f07012f;
    }
