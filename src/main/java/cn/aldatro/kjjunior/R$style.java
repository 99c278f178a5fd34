package cn.aldatro.kjjunior;

public final class R$style
{
    public static final int MyButton = 2131296263;
    public static final int MyDialog = 2131296291;
    public static final int MyDropDownItem = 2131296267;
    public static final int MyExpandableListView = 2131296285;
    public static final int MyExpandableListViewAutumn = 2131296288;
    public static final int MyExpandableListViewHappy = 2131296290;
    public static final int MyExpandableListViewSpring = 2131296286;
    public static final int MyExpandableListViewSummer = 2131296287;
    public static final int MyExpandableListViewWinter = 2131296289;
    public static final int MyGridView = 2131296273;
    public static final int MyGridViewAutumn = 2131296276;
    public static final int MyGridViewHappy = 2131296278;
    public static final int MyGridViewSpring = 2131296274;
    public static final int MyGridViewSummer = 2131296275;
    public static final int MyGridViewWinter = 2131296277;
    public static final int MyListView = 2131296279;
    public static final int MyListViewAutumn = 2131296282;
    public static final int MyListViewHappy = 2131296284;
    public static final int MyListViewSpring = 2131296280;
    public static final int MyListViewSummer = 2131296281;
    public static final int MyListViewWinter = 2131296283;
    public static final int MySpinner = 2131296264;
    public static final int MySpinnerDropDownItem = 2131296266;
    public static final int MySpinnerItem = 2131296265;
    public static final int MySplash = 2131296292;
    public static final int MyTheme = 2131296293;
    public static final int MyTitleBarAutumn = 2131296270;
    public static final int MyTitleBarHappy = 2131296272;
    public static final int MyTitleBarSpring = 2131296268;
    public static final int MyTitleBarSummer = 2131296269;
    public static final int MyTitleBarWinter = 2131296271;
    public static final int Transparent = 2131296262;
    public static final int blueSummerTheme = 2131296295;
    public static final int bottom_toolbar_style = 2131296260;
    public static final int detail_btn_left = 2131296257;
    public static final int detail_btn_middle = 2131296258;
    public static final int detail_btn_right = 2131296259;
    public static final int goldAutumnTheme = 2131296296;
    public static final int greenSpringTheme = 2131296294;
    public static final int happyNewYearTheme = 2131296298;
    public static final int ratingbar = 2131296256;
    public static final int right_toolbar_style = 2131296261;
    public static final int whiteWinterTheme = 2131296297;
}
