/*
 * Groups the two SpinKit_ attribute ids so a TypedArray reads color at index 0 and style at index
 * 1.
 */
package com.briroza.theme;

public final class R$styleable {
        public static final int[] SpinKitView={0x7f020001,0x7f020002};
        public static final int SpinKitView_SpinKit_Color=0;
        public static final int SpinKitView_SpinKit_Style=1;
    }
