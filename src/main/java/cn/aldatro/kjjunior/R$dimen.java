package cn.aldatro.kjjunior;

public final class R$dimen {
    public static final int bottom_tab_font_size=0x7f070001;
    public static final int bottom_tab_padding_drawable=0x7f070003;
    public static final int bottom_tab_padding_up=0x7f070002;
    public static final int button_height=0x7f070000;
    public static final int emotion_item_view_height=0x7f07000e;
    public static final int group_item_height=0x7f070010;
    public static final int new_blog_size=0x7f07000d;
    public static final int splash_test_center_margin_right=0x7f07000f;
    public static final int square_height=0x7f070019;
    public static final int square_horizontalSpacing=0x7f070016;
    public static final int square_item_width=0x7f070013;
    public static final int square_padding_left=0x7f070014;
    public static final int square_padding_top=0x7f070015;
    public static final int square_page_item_padding=0x7f070018;
    public static final int square_verticalSpacing=0x7f070017;
    public static final int sta_height=0x7f070006;
    public static final int suggestion_item_height=0x7f070011;
    public static final int suggestion_item_title_height=0x7f070012;
    public static final int switch_logo_bottom_padding=0x7f070004;
    public static final int title_height=0x7f07000c;
    public static final int toolbar_height=0x7f07001e;
    public static final int updatebar_content_height=0x7f07001b;
    public static final int updatebar_height=0x7f07001a;
    public static final int updatebar_padding=0x7f07001c;
    public static final int userinfo_center_square_height=0x7f07001d;
    public static final int widget_content_margin_left=0x7f07000a;
    public static final int widget_content_margin_top=0x7f070009;
    public static final int widget_height=0x7f070005;
    public static final int widget_logo_size=0x7f07000b;
    public static final int widget_write_margin_left=0x7f070008;
    public static final int widget_write_margin_top=0x7f070007;
}
