package com.garmedex.armscomponent.commonsdk.core;

/**
 * Event posted on the EventBus when a guide or a function screen hands control back to home.
 * The type says what happened, e.g. 1 = the guide image was tapped, 2 = the guide was closed.
 */
public class GuideEvent {
    public final int type;

    public GuideEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "GuideEvent{type=" + type + "}";
    }
}
