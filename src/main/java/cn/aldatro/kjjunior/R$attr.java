package cn.aldatro.kjjunior;

public final class R$attr {
    public static final int analyze=0x7f010004;
    public static final int base_bg_colora=0x7f010008;
    public static final int base_bg_colorb=0x7f010009;
    public static final int base_bg_colorc=0x7f01000a;
    public static final int bg_btn_button=0x7f010013;
    public static final int bg_btn_button_bl=0x7f010015;
    public static final int bg_btn_button_bm=0x7f010016;
    public static final int bg_btn_button_br=0x7f010017;
    public static final int bg_btn_toggle=0x7f010014;
    public static final int correct=0x7f010003;
    public static final int decr=0x7f010002;
    public static final int icon=0x7f010005;
    public static final int icons=0x7f010006;
    public static final int incr=0x7f010001;
    public static final int largeIcons=0x7f010007;
    public static final int tid=0x7f010000;
    public static final int title_bg=0x7f01000b;
    public static final int title_button_back=0x7f010011;
    public static final int title_button_bg=0x7f01000d;
    public static final int title_button_home=0x7f010010;
    public static final int title_button_skin=0x7f010012;
    public static final int title_button_text=0x7f01000f;
    public static final int title_text=0x7f01000c;
    public static final int title_toggle_bg=0x7f01000e;
}
