/*
 * Ids of six localizable strings. Callers resolve them with getString or setText, never by
 * printing the int itself.
 */
package com.briroza.theme;

public final class R$string {
        public static final int about=0x7f0c0027;
        public static final int collection=0x7f0c0075;
        public static final int detail=0x7f0c0082;
        public static final int detail_coupon=0x7f0c0083;
        public static final int hintmsg=0x7f0c0087;
        public static final int message=0x7f0c0091;
    }
