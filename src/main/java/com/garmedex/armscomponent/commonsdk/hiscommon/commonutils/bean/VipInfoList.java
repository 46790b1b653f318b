package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean;

import java.util.List;

/**
 * The server's VIP record answer: one entry per phone id of this install.
 */
public class VipInfoList {
    private List<VipInfoListBean> data;

    public List<VipInfoListBean> getData() {
        return data;
    }

    public static class VipInfoListBean {
        /** The phone id the server keeps this install under. */
        private String id;
        /** The attribution channel the server found for this install, if any. */
        private String attrChannel;

        public String getId() {
            return id;
        }

        public String getAttrChannel() {
            return attrChannel;
        }
    }
}
