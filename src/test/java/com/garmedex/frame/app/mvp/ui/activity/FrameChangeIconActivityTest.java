/*
 * Checks launcher icon switching: the icon list offers three choices, and tapping one leaves only
 * its launcher alias as the package's launch entry. The test reads the result through
 * PackageManager, checking both the launch intent target and the enabled state of another alias.
 */
package com.garmedex.frame.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garmedex.frame.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameChangeIconActivityTest {

    @Test
    public void choosingAnIconMakesItTheOnlyLauncherEntry() {
        FrameChangeIconActivity activity = Robolectric.buildActivity(FrameChangeIconActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.frame_changeicon_list);
        // Measuring and laying out the RecyclerView at a fixed 1080 by 1920 size creates the view
        // holders; without it findViewHolderForAdapterPosition returns no holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());

        // Position 1 is expected to map to LauncherGreen, while LauncherBlue ends up disabled.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        PackageManager pm = activity.getPackageManager();
        assertEquals("com.garmedex.frame.app.LauncherGreen",
                pm.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(
                new android.content.ComponentName(activity, "com.garmedex.frame.app.LauncherBlue")));
    }
}
