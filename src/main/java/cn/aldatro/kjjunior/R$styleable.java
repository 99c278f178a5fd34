package cn.aldatro.kjjunior;

public final class R$styleable
{
    public static final int[] IconListPreference = { 2130771974, 2130771975 };
    public static final int IconListPreference_icons = 0;
    public static final int IconListPreference_largeIcons = 1;
    public static final int[] IconPreference = { 2130771973 };
    public static final int IconPreference_icon = 0;
    public static final int[] ZLFWidgetQuestion = { 2130771968, 2130771969, 2130771970 };
    public static final int ZLFWidgetQuestion_decr = 2;
    public static final int ZLFWidgetQuestion_incr = 1;
    public static final int ZLFWidgetQuestion_tid = 0;
    public static final int[] ZLFWidgetSelectBox = new int[0];
    public static final int[] state;
    public static final int state_analyze = 1;
    public static final int state_correct = 0;
    
    static
    {
        int[] stateAttrs = new int[2];
        stateAttrs[0] = 2130771971;
        stateAttrs[1] = 2130771972;
        state = stateAttrs;
    }
}
