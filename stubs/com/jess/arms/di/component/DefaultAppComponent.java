// Stand-in for the AppComponent that MVPArms' Dagger graph builds: a plain object the Application
// creates. The network pieces (service factory, OkHttpClient, RxErrorHandler) are set on it later
// by the Application.
package com.jess.arms.di.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class DefaultAppComponent implements com.jess.arms.a.a.a {
    private final Application application;
    private final AppManager appManager = new AppManager();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private volatile Function<Class<?>, Object> serviceFactory = service -> {
        throw new IllegalStateException("no service factory set");
    };
    private volatile Object okHttpClient;
    private volatile Object rxErrorHandler;

    private final IRepositoryManager repositoryManager = new IRepositoryManager() {
        @NonNull
        @Override
        public <T> T obtainRetrofitService(@NonNull Class<T> service) {
            return service.cast(services.computeIfAbsent(service, serviceFactory));
        }
    };

    public DefaultAppComponent(@NonNull Application application) {
        this.application = application;
    }

    /** Sets what builds a service from its interface (e.g. retrofit::create); clears the cache. */
    public void setServiceFactory(@NonNull Function<Class<?>, Object> factory) {
        serviceFactory = factory;
        services.clear();
    }

    public void setOkHttpClient(@NonNull Object client) {
        okHttpClient = client;
    }

    public void setRxErrorHandler(@NonNull Object handler) {
        rxErrorHandler = handler;
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T rxErrorHandler() {
        return (T) require(rxErrorHandler, "no RxErrorHandler set");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T a() {
        return (T) require(okHttpClient, "no OkHttpClient set");
    }

    private static Object require(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
        return value;
    }
}
