/*
 * Hand-written Dagger factory for PicRestoreTool. get and provideTool both delegate to the
 * module's static provider and reject a null result. create returns a single shared, stateless
 * factory, so every get still builds a new tool unless the caller caches it, as the component does
 * with DoubleCheck.
 */
package com.dranemex.module.picrestore.module;

import com.dranemex.module.picrestore.PicRestoreTool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicRestoreToolFactory implements Factory<PicRestoreTool> {

    @Override
    public PicRestoreTool get() {
        return provideTool();
    }

    public static PicRestoreToolFactory create() {
        return PicRestoreToolFactoryHolder.INSTANCE;
    }

    public static PicRestoreTool provideTool() {
        // A null from the provider method becomes a NullPointerException carrying this message
        // rather than a null tool.
        return Preconditions.checkNotNull(PicRestoreRefactorModule.providePicRestoreTool(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder class is initialized by the JVM on the first create() call, so the single
     * instance is built once and only when needed.
     */
    private static final class PicRestoreToolFactoryHolder {
        private static final PicRestoreToolFactory INSTANCE = new PicRestoreToolFactory();
    }
}
