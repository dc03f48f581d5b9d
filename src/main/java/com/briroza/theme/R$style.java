/*
 * Int ids for styles and themes, applied through setTheme, a style attribute or a dialog
 * constructor. In these names an underscore stands for a dot in the resource name. Android treats
 * a dotted style name as a child of the part before the dot unless an explicit parent is given. So
 * AppTheme_NoActionBar sits under AppTheme by name, and SpinKitView_Large_Wave sits under
 * SpinKitView_Large, which sits under SpinKitView. Values follow alphabetical order of the names
 * and share the 0x7f0d prefix.
 */
package com.briroza.theme;

public final class R$style {
        /**
         * The three AppTheme entries are a base theme plus two variants, one without an action bar
         * and one translucent.
         */
        public static final int AppTheme=0x7f0d0005;
        public static final int AppTheme_NoActionBar=0x7f0d0006;
        public static final int AppTheme_Translucent=0x7f0d0007;
        /**
         * BMenu_RadioButton is named as a child of BMenu, so by name it picks up BMenu's items and
         * then overrides them.
         */
        public static final int BMenu=0x7f0d0008;
        public static final int BMenu_RadioButton=0x7f0d0009;
        public static final int EasyPermission=0x7f0d00a5;
        public static final int MagicDialog=0x7f0d00a8;
        /**
         * The spinner styles total 48 entries: a base SpinKitView, a Large and a Small base, and
         * 15 patterns in each of the three sizes. Within each size the pattern suffixes match the
         * capitalized ids in R$id.
         */
        public static final int SpinKitView=0x7f0d00c4;
        public static final int SpinKitView_ChasingDots=0x7f0d00c5;
        public static final int SpinKitView_Circle=0x7f0d00c6;
        public static final int SpinKitView_CubeGrid=0x7f0d00c7;
        public static final int SpinKitView_DoubleBounce=0x7f0d00c8;
        public static final int SpinKitView_FadingCircle=0x7f0d00c9;
        public static final int SpinKitView_FoldingCube=0x7f0d00ca;
        /**
         * The Large block runs from here through SpinKitView_Large_Wave. Alphabetical sorting
         * drops it between SpinKitView_FoldingCube and SpinKitView_MultiplePulse, so the
         * default-size patterns are split around it.
         */
        public static final int SpinKitView_Large=0x7f0d00cb;
        public static final int SpinKitView_Large_ChasingDots=0x7f0d00cc;
        public static final int SpinKitView_Large_Circle=0x7f0d00cd;
        public static final int SpinKitView_Large_CubeGrid=0x7f0d00ce;
        public static final int SpinKitView_Large_DoubleBounce=0x7f0d00cf;
        public static final int SpinKitView_Large_FadingCircle=0x7f0d00d0;
        public static final int SpinKitView_Large_FoldingCube=0x7f0d00d1;
        public static final int SpinKitView_Large_MultiplePulse=0x7f0d00d2;
        public static final int SpinKitView_Large_MultiplePulseRing=0x7f0d00d3;
        public static final int SpinKitView_Large_Pulse=0x7f0d00d4;
        public static final int SpinKitView_Large_PulseRing=0x7f0d00d5;
        public static final int SpinKitView_Large_RotatingCircle=0x7f0d00d6;
        public static final int SpinKitView_Large_RotatingPlane=0x7f0d00d7;
        public static final int SpinKitView_Large_ThreeBounce=0x7f0d00d8;
        public static final int SpinKitView_Large_WanderingCubes=0x7f0d00d9;
        public static final int SpinKitView_Large_Wave=0x7f0d00da;
        /**
         * The default-size patterns resume here after the Large block. They are interrupted again
         * by the Small block before ending with SpinKitView_Wave.
         */
        public static final int SpinKitView_MultiplePulse=0x7f0d00db;
        public static final int SpinKitView_MultiplePulseRing=0x7f0d00dc;
        public static final int SpinKitView_Pulse=0x7f0d00dd;
        public static final int SpinKitView_PulseRing=0x7f0d00de;
        public static final int SpinKitView_RotatingCircle=0x7f0d00df;
        public static final int SpinKitView_RotatingPlane=0x7f0d00e0;
        /**
         * The Small block mirrors the Large one entry for entry, from ChasingDots to Wave, each id
         * 0x16 above its Large counterpart. For example, SpinKitView_Small_Wave is 0x7f0d00f0 and
         * SpinKitView_Large_Wave is 0x7f0d00da.
         */
        public static final int SpinKitView_Small=0x7f0d00e1;
        public static final int SpinKitView_Small_ChasingDots=0x7f0d00e2;
        public static final int SpinKitView_Small_Circle=0x7f0d00e3;
        public static final int SpinKitView_Small_CubeGrid=0x7f0d00e4;
        public static final int SpinKitView_Small_DoubleBounce=0x7f0d00e5;
        public static final int SpinKitView_Small_FadingCircle=0x7f0d00e6;
        public static final int SpinKitView_Small_FoldingCube=0x7f0d00e7;
        public static final int SpinKitView_Small_MultiplePulse=0x7f0d00e8;
        public static final int SpinKitView_Small_MultiplePulseRing=0x7f0d00e9;
        public static final int SpinKitView_Small_Pulse=0x7f0d00ea;
        public static final int SpinKitView_Small_PulseRing=0x7f0d00eb;
        public static final int SpinKitView_Small_RotatingCircle=0x7f0d00ec;
        public static final int SpinKitView_Small_RotatingPlane=0x7f0d00ed;
        public static final int SpinKitView_Small_ThreeBounce=0x7f0d00ee;
        public static final int SpinKitView_Small_WanderingCubes=0x7f0d00ef;
        public static final int SpinKitView_Small_Wave=0x7f0d00f0;
        public static final int SpinKitView_ThreeBounce=0x7f0d00f1;
        public static final int SpinKitView_WanderingCubes=0x7f0d00f2;
        public static final int SpinKitView_Wave=0x7f0d00f3;
        /**
         * A theme such as SplashTheme takes effect only if applied with setTheme before the
         * content view is set. Android reads theme attributes while views inflate.
         */
        public static final int SplashTheme=0x7f0d00f4;
        public static final int dialog_transparent=0x7f0d019b;
    }
