package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.immersionBar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Status bar styling for a screen: colour, light or dark icons, and whether the content keeps
 * clear of the status bar. Settings are collected by the builder calls and applied by init().
 */
public class ImmersionBar {
    private final Activity activity;
    private final Window window;
    private boolean fitsSystemWindows;
    private boolean fitsSet;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean colorSet;
    private boolean darkFont;
    private float darkFontAlpha;

    private ImmersionBar(Activity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    /**
     * Styles the window of the fragment's activity.
     */
    public static ImmersionBar with(Fragment fragment) {
        return with(fragment.requireActivity());
    }

    /**
     * Styles the dialog's own window. The tag is not used.
     */
    public static ImmersionBar with(Activity activity, Dialog dialog, String tag) {
        return new ImmersionBar(activity, dialog.getWindow());
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        this.fitsSet = true;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        this.statusBarColor = ContextCompat.getColor(activity, colorRes);
        this.colorSet = true;
        return this;
    }

    /**
     * Dark icons on a light bar. Before Android 6, which cannot draw dark status icons, the bar
     * colour is darkened by alpha instead so that the light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        this.darkFont = isDarkFont;
        this.darkFontAlpha = alpha;
        return this;
    }

    public void init() {
        if (window == null) {
            return;
        }
        int color = statusBarColor;
        if (darkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            color = blendBlack(color, darkFontAlpha);
        }
        if (colorSet || darkFont) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        View decor = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = decor.getSystemUiVisibility();
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
        if (fitsSet) {
            ViewGroup content = decor.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                View root = content.getChildAt(0);
                root.setFitsSystemWindows(fitsSystemWindows);
                root.requestApplyInsets();
            }
        }
    }

    private static int blendBlack(int color, float alpha) {
        float keep = 1f - alpha;
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
    }
}
