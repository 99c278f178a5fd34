package cn.aldatro.kjjunior;

public final class R$color {
    public static final int bg_Blue=0x7f060005;
    public static final int bg_BlueB=0x7f060006;
    public static final int bg_BlueC=0x7f060007;
    public static final int bg_Green=0x7f060004;
    public static final int bg_GreenB=0x7f060003;
    public static final int bg_Pink=0x7f060008;
    public static final int bg_PinkB=0x7f060009;
    public static final int bg_Red=0x7f06000c;
    public static final int bg_RedB=0x7f06000d;
    public static final int bg_Silver=0x7f06000a;
    public static final int bg_SilverB=0x7f06000b;
    public static final int black=0x7f060000;
    public static final int transparent=0x7f060002;
    public static final int white=0x7f060001;
}
