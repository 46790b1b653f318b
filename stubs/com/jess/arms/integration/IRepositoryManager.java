// Stand-in for MVPArms' IRepositoryManager: hands out the app's network service interfaces.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
