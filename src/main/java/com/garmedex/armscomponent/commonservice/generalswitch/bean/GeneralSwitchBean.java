package com.garmedex.armscomponent.commonservice.generalswitch.bean;

/**
 * The remote switch set of this package, as the server sends it and as home caches it in prefs
 * under "key_switch_info". Each field is named like the GeneralSwitchService method that answers
 * it. A field the server leaves out keeps its default: VIP checks on, ads and extra tabs off, but
 * the splash switch on (the welcome page asks for a splash before any switch set is known, and the
 * ad config decides whether there is one).
 */
public class GeneralSwitchBean {
    /** Whether VIP (paid) features are gated at all. */
    private boolean isOpenVip = true;
    /** Whether the safe box needs VIP. */
    private boolean isOpen_SafeBox_Vip = true;
    /** Splash ad after the guide. */
    private boolean isOpen_Kpad = true;
    /** Countdown ad on the scan home pages. */
    private boolean isOpen_CountDown_Cpad;
    /** Insert ad when a function screen is opened from home. */
    private boolean isOpen_FunctionHome_Cpad;
    /** HD restore guide overlay on home. */
    private boolean Open_Home_Open_Guide;
    private boolean isOpen_Tab_HD_repair;
    private boolean isOpen_Tab_Item_SelfAd;
    /** Package name of the app promoted on the self-ad tab. */
    private String isShow_Tab_SelfAd_Pkg;
    private boolean isOpen_Home_Single_insert_Ad;
    private boolean open_VipPay_showFreeDialog;
    private boolean isOpen_ChangeTab_Switch;
    /** Home pop-up type: "pay", "coupon" or empty for none. */
    private String isOpen_Home_VipPop = "";
    private boolean isOpen_FunctionBack_Switch;
    private boolean isOpen_Home_Insert_Ad;
    /** Picture picking goes to either-or next steps. */
    private boolean isOpen_Next_Either_Or;
    /** HD repair needs payment before it starts. */
    private boolean isPrepaymentRequired;

    public boolean isOpenVip() {
        return isOpenVip;
    }

    public boolean isOpen_SafeBox_Vip() {
        return isOpen_SafeBox_Vip;
    }

    public boolean isOpen_Kpad() {
        return isOpen_Kpad;
    }

    public boolean isOpen_CountDown_Cpad() {
        return isOpen_CountDown_Cpad;
    }

    public boolean isOpen_FunctionHome_Cpad() {
        return isOpen_FunctionHome_Cpad;
    }

    public boolean Open_Home_Open_Guide() {
        return Open_Home_Open_Guide;
    }

    public boolean isOpen_Tab_HD_repair() {
        return isOpen_Tab_HD_repair;
    }

    public boolean isOpen_Tab_Item_SelfAd() {
        return isOpen_Tab_Item_SelfAd;
    }

    public String isShow_Tab_SelfAd_Pkg() {
        return isShow_Tab_SelfAd_Pkg;
    }

    public boolean isOpen_Home_Single_insert_Ad() {
        return isOpen_Home_Single_insert_Ad;
    }

    public boolean open_VipPay_showFreeDialog() {
        return open_VipPay_showFreeDialog;
    }

    public boolean isOpen_ChangeTab_Switch() {
        return isOpen_ChangeTab_Switch;
    }

    public String isOpen_Home_VipPop() {
        return isOpen_Home_VipPop;
    }

    public boolean isOpen_FunctionBack_Switch() {
        return isOpen_FunctionBack_Switch;
    }

    public boolean isOpen_Home_Insert_Ad() {
        return isOpen_Home_Insert_Ad;
    }

    public boolean isOpen_Next_Either_Or() {
        return isOpen_Next_Either_Or;
    }

    public boolean isPrepaymentRequired() {
        return isPrepaymentRequired;
    }
}
