package com.garmedex.armscomponent.commonsdk.core;

/**
 * Posted by the pay side when a purchase of HD restore has completed.
 */
public class HdPaybackEvent {
    public static final String SUCCESS = "success";

    public final String status;

    public HdPaybackEvent(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "HdPaybackEvent{status=" + status + "}";
    }
}
