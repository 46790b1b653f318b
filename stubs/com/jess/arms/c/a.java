// Stand-in for MVPArms' ArmsUtils under its obfuscated name com.jess.arms.c.a: e = obtain the
// AppComponent from a Context, d = show a toast, c = read a string resource.
package com.jess.arms.c;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class a {
    private a() {
    }

    /** The AppComponent of the Application, which must implement App. */
    @NonNull
    public static com.jess.arms.a.a.a e(@NonNull Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException("Application " + app + " does not implement com.jess.arms.base.App");
        }
        AppComponent component = ((App) app).getAppComponent();
        if (!(component instanceof com.jess.arms.a.a.a)) {
            throw new IllegalStateException("AppComponent " + component + " is not a com.jess.arms.a.a.a");
        }
        return (com.jess.arms.a.a.a) component;
    }

    public static void d(@NonNull Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @NonNull
    public static String c(@NonNull Context context, @StringRes int id) {
        return context.getResources().getString(id);
    }
}
