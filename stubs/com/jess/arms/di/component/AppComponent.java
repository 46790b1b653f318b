// Stand-in for MVPArms' AppComponent: the app-wide objects that activity and fragment components
// draw on. h() and a() are the obfuscated names some callers use.
package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    /** The RxErrorHandler; typed by the caller, as that library is not on the class path here. */
    <T> T rxErrorHandler();

    /** repositoryManager() under its obfuscated name. */
    default IRepositoryManager h() {
        return repositoryManager();
    }

    /** The OkHttpClient, under its obfuscated name; typed by the caller, as OkHttp is not on
     * the class path here. */
    <T> T a();
}
