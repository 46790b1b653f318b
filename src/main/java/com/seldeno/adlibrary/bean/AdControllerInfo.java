package com.seldeno.adlibrary.bean;

/**
 * The ad config of one ad seat: which source serves it, with which ids, as which type.
 */
public class AdControllerInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        /** 0 = no ad, 1 = own ad, otherwise a Constants.AD_* source. */
        private int advertSource;
        private int positionType;
        /** The source SDK's app id. */
        private String appId;
        /** The source SDK's ad unit id. */
        private String advertId;
        private String advertSeatCode;
        private int advertNumber;
        /** A Constants.AD_SHOW_TYPE_* type. */
        private int advertType;
        /** Requests allowed per day for this seat; 0 or less means no cap. */
        private int requestLimitNum;
        /** Set once a request has been dispatched for this config. */
        private boolean prepare;

        public int getId() {
            return id;
        }

        public int getAdvertSource() {
            return advertSource;
        }

        public int getPositionType() {
            return positionType;
        }

        public String getAppId() {
            return appId;
        }

        public String getAdvertId() {
            return advertId;
        }

        public String getAdvertSeatCode() {
            return advertSeatCode;
        }

        public int getAdvertNumber() {
            return advertNumber;
        }

        public int getAdvertType() {
            return advertType;
        }

        public int getRequestLimitNum() {
            return requestLimitNum;
        }

        public boolean isPrepare() {
            return prepare;
        }

        public void setPrepare(boolean prepare) {
            this.prepare = prepare;
        }
    }
}
