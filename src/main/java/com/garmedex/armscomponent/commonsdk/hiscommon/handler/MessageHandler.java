package com.garmedex.armscomponent.commonsdk.hiscommon.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-looper Handler that holds its activity weakly and forwards messages to the callback while
 * the activity is alive. Messages that arrive after the activity is destroyed or collected are
 * dropped. Posted Runnables run as usual.
 */
public class MessageHandler extends Handler {
    private final WeakReference<Activity> activityRef;
    private final HandlerCallback callback;

    public MessageHandler(Activity activity, HandlerCallback callback) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isDestroyed() || callback == null) {
            return;
        }
        callback.handleMessage(msg);
    }
}
