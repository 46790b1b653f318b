package com.garmedex.armscomponent.commonsdk.core;

/**
 * Posted when the install's attribution channel has been resolved.
 */
public class AttrChannelEvent {
    public static final String SUCCESS = "success";

    public final String status;

    public AttrChannelEvent(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "AttrChannelEvent{status=" + status + "}";
    }
}
