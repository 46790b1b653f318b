/*
 * Declares the fragment-scoped injector for the scan OCR screens: it is built from a view instance
 * and the app-wide AppComponent, and injects either fragment type with the presenter.
 */
package com.dranemex.module.scanocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dranemex.module.scanocr.mvp.contract.IScanOcrMainView;
import com.dranemex.module.scanocr.di.module.ScanOcrModule;
import com.dranemex.module.scanocr.mvp.ui.fragment.ScanOcrMainFragment;
import com.dranemex.module.scanocr.mvp.ui.fragment.ScanOcrMgMaterFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ScanOcrModule.class, dependencies = AppComponent.class)
public interface ScanOcrMainComponent {
    void injectMgMaterFragment(ScanOcrMgMaterFragment scanOcrMgMaterFragment);

    void injectMainFragment(ScanOcrMainFragment mainFragment);


    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the supplied view itself the IScanOcrMainView binding that the
         * presenter constructor receives.
         */
        @BindsInstance
        Builder view(IScanOcrMainView view);

        Builder appComponent(AppComponent appComponent);

        ScanOcrMainComponent build();
    }
}
