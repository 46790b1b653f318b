/*
 * Declares the activity-scoped Dagger graph for the history screen. It depends on the app
 * component for shared services, injects the history activity, and needs a builder that receives
 * the app component and the view before build().
 */
package com.dranemex.module.picrestore.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dranemex.module.picrestore.contract.PicRestoreHistoryView;
import com.dranemex.module.picrestore.module.PicRestoreHistoryModule;
import com.dranemex.module.picrestore.mvp.ui.PicRestoreHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties scoped bindings to one component instance; the generated class keeps them
 * through DoubleCheck.
 */
@ActivityScope
@Component(modules = PicRestoreHistoryModule.class, dependencies = AppComponent.class)
public interface PicRestoreHistoryComponent {
    void inject(PicRestoreHistoryActivity activity);

    @Component.Builder
    interface PicRestoreHistoryComponentBuilder{
        PicRestoreHistoryComponentBuilder appComponent (AppComponent appComponent);
        /**
         * BindsInstance makes the passed view injectable as PicRestoreHistoryView, so the
         * presenter factory can take it directly.
         */
        @BindsInstance PicRestoreHistoryComponentBuilder view (PicRestoreHistoryView view);
        PicRestoreHistoryComponent build();
    }
}
