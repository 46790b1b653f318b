// Stand-in for MVPArms' ArmsUtils: the AppComponent from a Context, a toast, a string resource.
package com.jess.arms.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The AppComponent of the Application, which must implement App. */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException("Application " + app + " does not implement com.jess.arms.base.App");
        }
        return ((App) app).getAppComponent();
    }

    public static void makeText(@NonNull Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @NonNull
    public static String getString(@NonNull Context context, @StringRes int id) {
        return context.getResources().getString(id);
    }
}
