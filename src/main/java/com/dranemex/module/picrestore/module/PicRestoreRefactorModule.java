/*
 * Dagger module that supplies the refactor screen's PicRestoreTool.
 */
package com.dranemex.module.picrestore.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dranemex.module.picrestore.PicRestoreTool;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PicRestoreRefactorModule {
    /**
     * With ActivityScope, one tool is shared for the life of each component, even though this
     * method creates a new one on every call.
     */
    @ActivityScope
    @Provides
    static PicRestoreTool providePicRestoreTool(){
        return new PicRestoreTool();
    }
}
