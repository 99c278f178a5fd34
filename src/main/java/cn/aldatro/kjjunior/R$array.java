package cn.aldatro.kjjunior;

public final class R$array {
    public static final int list_custom_error_name=0x7f050002;
    public static final int list_custom_error_value=0x7f050003;
    public static final int list_custom_first_name=0x7f050006;
    public static final int list_custom_first_value=0x7f050007;
    public static final int list_custom_forget_name=0x7f050008;
    public static final int list_custom_forget_value=0x7f050009;
    public static final int list_custom_level_name=0x7f050004;
    public static final int list_custom_level_value=0x7f050005;
    public static final int list_custom_percent_name=0x7f050000;
    public static final int list_custom_percent_value=0x7f050001;
    public static final int list_detail_forget=0x7f050013;
    public static final int list_entrys_autonext=0x7f050014;
    public static final int list_entrys_course=0x7f05000a;
    public static final int list_entrys_needok=0x7f050016;
    public static final int list_entrys_share=0x7f05001a;
    public static final int list_entrys_theme=0x7f050018;
    public static final int list_sqls_clear_error=0x7f050011;
    public static final int list_sqls_clear_favorite=0x7f050012;
    public static final int list_sqls_clear_first=0x7f05000e;
    public static final int list_sqls_clear_forget=0x7f050010;
    public static final int list_sqls_clear_static=0x7f05000f;
    public static final int list_table_question=0x7f05000c;
    public static final int list_table_statics=0x7f05000d;
    public static final int list_values_autonext=0x7f050015;
    public static final int list_values_course=0x7f05000b;
    public static final int list_values_needok=0x7f050017;
    public static final int list_values_theme=0x7f050019;
}
