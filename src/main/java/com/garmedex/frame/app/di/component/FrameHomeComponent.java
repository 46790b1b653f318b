/*
 * Declares the activity-scoped graph of the home screen. It depends on AppComponent for shared
 * services, and the builder needs both it and the view before build().
 */
package com.garmedex.frame.app.di.component;

import com.garmedex.frame.app.di.module.FrameHomeModule;
import com.garmedex.frame.app.mvp.contract.GeneralSwitchListener;
import com.garmedex.frame.app.mvp.ui.activity.FrameHomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Gives FrameHomeActivity its presenter. builder() hands over to the generated component, so
 * callers need not name DaggerFrameHomeComponent.
 */
@ActivityScope
@Component(modules = FrameHomeModule.class, dependencies = AppComponent.class)
public interface FrameHomeComponent {
    void inject(FrameHomeActivity activity);

    static Builder builder() {
        return DaggerFrameHomeComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the view as GeneralSwitchListener, which is how the presenter's constructor gets
         * it.
         */
        @BindsInstance
        Builder view(GeneralSwitchListener view);

        FrameHomeComponent build();
    }
}
