/*
 * A ProgressBar whose only state is its visibility: start shows it, stop hides it with GONE so it
 * takes no layout space, and startLoading and stopLoading just forward to them.
 */
package com.garmedex.armscomponent.commonres.widget.cornerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A spinning loading indicator, shown while started; startLoading/stopLoading are the same calls. */
public class CommonLoadingView extends ProgressBar {
    public CommonLoadingView(Context context) {
        super(context);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setVisibility(VISIBLE);
    }

    public void stop() {
        setVisibility(GONE);
    }

    public void startLoading() {
        start();
    }

    public void stopLoading() {
        stop();
    }
}
