/*
 * Integer ids for three view attributes; SpinKit_Color and SpinKit_Style reappear inside
 * R$styleable.SpinKitView.
 */
package com.briroza.theme;

public final class R$attr {
        public static final int SpinKitViewStyle=0x7f020000;
        public static final int SpinKit_Color=0x7f020001;
        public static final int SpinKit_Style=0x7f020002;
    }
