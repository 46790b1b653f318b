/*
 * Request body of the behaviour report: five string fields with getters and setters, added to the
 * fields inherited from HttpCommonBean.
 */
package com.seldeno.adlibrary.finishpage.ad.bean;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.HttpCommonBean;

/**
 * A behaviour report: which page, in which scene, did what, for a VIP or non-VIP user.
 */
public class FunctionReportInfo extends HttpCommonBean {
    private String pageFunction;
    private String pageScene;
    /**
     * A string, not a boolean; the code fixes no format, so callers choose its values.
     */
    private String userVip;
    private String behavior;
    private String pageCode;

    public String getPageFunction() {
        return pageFunction;
    }

    public void setPageFunction(String pageFunction) {
        this.pageFunction = pageFunction;
    }

    public String getPageScene() {
        return pageScene;
    }

    public void setPageScene(String pageScene) {
        this.pageScene = pageScene;
    }

    public String getUserVip() {
        return userVip;
    }

    public void setUserVip(String userVip) {
        this.userVip = userVip;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    /**
     * Used by FunctionReportUtils in its sent and not-sent log lines. It lists behavior first and
     * leaves out the inherited fields.
     */
    @Override
    public String toString() {
        return "FunctionReportInfo{behavior=" + behavior + ", pageFunction=" + pageFunction
                + ", pageScene=" + pageScene + ", pageCode=" + pageCode + ", userVip=" + userVip + "}";
    }
}
