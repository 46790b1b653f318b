package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean;

/**
 * The fields every request to the app's own server carries. HttpCommonDataUtil.getHttpCommentBean
 * fills them in; request beans extend this class and add their own fields.
 */
public class HttpCommonBean {
    private String packageName;
    private String versionName;
    private int versionCode;
    private int packageType;
    /** Stable id of this install (see HttpCommonDataUtil.getNcoId). */
    private String deviceId;
    /** The phone id the server gave this install with its VIP record; null before that. */
    private String phoneId;
    private String attrChannel;
    private String osType;
    private String osVersion;
    private String brand;
    private String model;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getAttrChannel() {
        return attrChannel;
    }

    public void setAttrChannel(String attrChannel) {
        this.attrChannel = attrChannel;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
