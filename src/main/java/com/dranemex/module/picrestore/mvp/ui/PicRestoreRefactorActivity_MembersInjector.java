/*
 * Dagger members injector: injectTool writes the given PicRestoreTool straight into the activity's
 * package-private tool field.
 */
package com.dranemex.module.picrestore.mvp.ui;

import com.dranemex.module.picrestore.PicRestoreTool;

import dagger.internal.InjectedFieldSignature;

public final class PicRestoreRefactorActivity_MembersInjector {
  @InjectedFieldSignature("com.dranemex.module.picrestore.mvp.ui.PicRestoreRefactorActivity.tool")
  public static void injectTool(PicRestoreRefactorActivity instance, PicRestoreTool tool) {
    instance.tool = tool;
  }
}
