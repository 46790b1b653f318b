/*
 * Declares an abstract Dagger module for home that contributes no bindings.
 */
package com.garmedex.frame.app.di.module;

import dagger.Module;

@Module
public abstract class FrameHomeModule {
}
