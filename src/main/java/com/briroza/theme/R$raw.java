/*
 * Holds a single raw resource id, the kind Android opens as an unprocessed byte stream.
 */
package com.briroza.theme;

public final class R$raw {
        public static final int hsg=0x7f0b0000;
    }
