package com.garmedex.armscomponent.commonsdk.core;

/**
 * Posted by the document list when it enters or leaves selection mode.
 */
public class DocumentSelectEvent {
    public final boolean selectMode;

    public DocumentSelectEvent(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public String toString() {
        return "DocumentSelectEvent{selectMode=" + selectMode + "}";
    }
}
