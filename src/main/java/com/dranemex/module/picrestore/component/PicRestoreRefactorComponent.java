/*
 * Declares the activity-scoped Dagger graph for the refactor screen. It draws on the app component
 * and the refactor module, which supplies PicRestoreTool, and injects the refactor activity once
 * the builder has received the app component and the view.
 */
package com.dranemex.module.picrestore.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dranemex.module.picrestore.contract.PicRestoreRefactorView;
import com.dranemex.module.picrestore.module.PicRestoreRefactorModule;
import com.dranemex.module.picrestore.mvp.ui.PicRestoreRefactorActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings such as the module's tool live exactly as long as one component instance.
 */
@ActivityScope
@Component(modules = PicRestoreRefactorModule.class, dependencies = AppComponent.class)
public interface PicRestoreRefactorComponent {
    void inject(PicRestoreRefactorActivity activity);

    @Component.Builder
    interface PicRestoreRefactorComponentBuilder{
        PicRestoreRefactorComponentBuilder appComponent (AppComponent appComponent);
        /**
         * The view given here is bound as PicRestoreRefactorView for the presenter.
         */
        @BindsInstance PicRestoreRefactorComponentBuilder view (PicRestoreRefactorView view);
        PicRestoreRefactorComponent build();
    }
}
