/*
 * Maps each color resource name to an int id that code hands to Android color lookups. The id is
 * not itself a color: black is 0x7f040020, a table reference that every entry here shares the
 * 0x7f04 prefix with, not an ARGB value. Every field is a compile-time constant, so javac copies
 * the number into each caller. Changing a value here without recompiling those callers leaves them
 * pointing at the old id.
 */
package com.briroza.theme;

public final class R$color {
        public static final int bgcolor=0x7f04001f;
        public static final int black=0x7f040020;
        public static final int darkgray=0x7f04002c;
        public static final int darkpink=0x7f04002d;
        public static final int darkpurple=0x7f04002e;
        public static final int darkyellow=0x7f04002f;
        public static final int gray=0x7f040038;
        public static final int greena=0x7f040039;
        public static final int greenb=0x7f04003a;
        public static final int greenc=0x7f04003b;
        public static final int grey=0x7f04003c;
        public static final int half=0x7f04003d;
        public static final int lightblue=0x7f040040;
        public static final int lightgray=0x7f040041;
        public static final int lightpink=0x7f040042;
        public static final int lightpurple=0x7f040043;
        public static final int lightyellow=0x7f040044;
        public static final int orange=0x7f040054;
        public static final int pink=0x7f040055;
        public static final int purple=0x7f04005e;
        public static final int radio_text_color=0x7f04005f;
        public static final int red=0x7f040060;
        public static final int skyblue=0x7f040067;
        public static final int themecolor=0x7f04006e;
        public static final int transparent=0x7f040071;
        public static final int white=0x7f040072;
        public static final int yellow=0x7f040073;
    }
