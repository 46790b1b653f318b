/*
 * Immutable value built from an ad seat's config through of(), which passes its nine arguments to
 * the private constructor in the same order. Only the source and ad type have getters. The
 * remaining fields appear only in toString, which AdLoader writes to its log.
 */
package com.seldeno.adlibrary.bean;

/**
 * One ad request, taken from an ad seat's config.
 */
public class AdParam {
    private final int source;
    private final int positionType;
    private final int id;
    private final String appId;
    private final String advertId;
    private final String seatCode;
    private final int advertNumber;
    private final int adType;
    private final int requestLimitNum;

    private AdParam(int source, int positionType, int id, String appId, String advertId, String seatCode,
                    int advertNumber, int adType, int requestLimitNum) {
        this.source = source;
        this.positionType = positionType;
        this.id = id;
        this.appId = appId;
        this.advertId = advertId;
        this.seatCode = seatCode;
        this.advertNumber = advertNumber;
        this.adType = adType;
        this.requestLimitNum = requestLimitNum;
    }

    /**
     * The arguments are positional and several share the type int or String, so swapping two of
     * them, such as id and advertNumber, still compiles but yields wrong values.
     */
    public static AdParam of(int source, int positionType, int id, String appId, String advertId, String seatCode,
                             int advertNumber, int adType, int requestLimitNum) {
        return new AdParam(source, positionType, id, appId, advertId, seatCode, advertNumber, adType, requestLimitNum);
    }

    public int getSource() {
        return source;
    }

    public int getAdType() {
        return adType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null'.
        return "AdParam{source=" + source + ", positionType=" + positionType + ", id=" + id
                + ", appId='" + appId + "', advertId='" + advertId + "', seatCode='" + seatCode
                + "', advertNumber=" + advertNumber + ", adType=" + adType
                + ", requestLimitNum=" + requestLimitNum + "}";
    }
}
