package com.garmedex.frame.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.garmedex.frame.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launcherShowsTheThreeGuidePages() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(),
                app.getPackageManager().getActivityInfo(launch.getComponent(), 0).targetActivity);

        Activity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();

        List<String> titles = new ArrayList<>();
        collectTitles(activity.findViewById(R.id.banner_view), titles);
        assertEquals(Arrays.asList("文档扫描", "文字提取", "格式转换器"), titles);
        assertTrue(activity.findViewById(R.id.banner_btn_llyt).isShown());
    }

    private static void collectTitles(View view, List<String> into) {
        if (view.getId() == R.id.frame_welcome_banner_title) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
