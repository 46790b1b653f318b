/*
 * Scales a view up to 106% and back without end, each half taking 600 ms; start always stops any
 * earlier pulse first, so one instance drives at most one animator.
 */
package com.garmedex.armscomponent.commonres.anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/** A gentle, endless pulse (grow and shrink) that draws the eye to a button. */
public class LoadingAnimator {
    private ObjectAnimator animator;

    public void start(View view) {
        stop();
        animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f));
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public void stop() {
        // Cancelling and dropping the reference lets stop be called repeatedly or before start.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
