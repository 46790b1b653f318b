package com.garmedex.armscomponent.commonsdk.hiscommon;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmedex.armscomponent.commonsdk.hiscommon.http.ServerHostInterceptor;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DefaultAppComponent;
import com.open.umeng.push.UMengAgent;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.opencv.android.OpenCVLoader;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * The app's Application: holds the one app Context that the code reads without being handed one,
 * and sets up ARouter, the AppComponent with its HTTP client and the analytics before the first
 * screen starts.
 */
public class CommonApplication extends Application implements App {

    /**
     * The route tables that the arouter-register plugin would list at build time: ARouter's own
     * and the app's (arouter-compiler, module name "app").
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    private static CommonApplication instance;
    private DefaultAppComponent appComponent;

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        appComponent = new DefaultAppComponent(this);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServerHostInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        appComponent.setOkHttpClient(client);
        appComponent.setRxErrorHandler(new me.jessyan.rxerrorhandler.core.RxErrorHandler());
        appComponent.setServiceFactory(retrofit::create);
        registerRoutes();
        ARouter.init(this);
        UMengAgent.init(this);
        // Every screen that crops or filters uses OpenCV, not only the camera screen that loaded it.
        OpenCVLoader.initLocal();
    }

    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables", e);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
