package com.garmedex.armscomponent.commonsdk.hiscommon.handler;

import android.os.Message;

/**
 * Receives the messages of a MessageHandler.
 */
public interface HandlerCallback {
    void handleMessage(Message msg);
}
