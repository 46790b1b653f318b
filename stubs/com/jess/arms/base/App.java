// Stand-in for MVPArms' App: the interface the Application implements so that activities,
// fragments and ArmsUtils can reach the one AppComponent.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
