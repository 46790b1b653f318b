// Stand-in for MVPArms' IRepositoryManager: hands out the app's network service interfaces.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    /** The same as obtainRetrofitService, under the obfuscated name its callers use. */
    @NonNull
    default <T> T a(@NonNull Class<T> service) {
        return obtainRetrofitService(service);
    }
}
