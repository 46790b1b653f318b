/*
 * Empty module: it adds no bindings of its own to the component.
 */
package com.dranemex.module.scanocr.di.module;

import dagger.Module;

@Module
public abstract class ScanOcrModule {
}
