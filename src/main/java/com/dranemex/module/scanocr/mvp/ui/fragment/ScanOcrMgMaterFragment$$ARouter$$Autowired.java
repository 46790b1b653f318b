/*
 * Fills the fragment's vipSwitchService when ARouter.inject is called on it, by looking the
 * service up by its route path and casting the result.
 */
package com.dranemex.module.scanocr.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmedex.armscomponent.commonservice.vip.service.GeneralSwitchService;

public class ScanOcrMgMaterFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanOcrMgMaterFragment substitute = (ScanOcrMgMaterFragment)target;
    // This field is overwritten with a fresh lookup on every inject call.
    substitute.vipSwitchService = (GeneralSwitchService) ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
  }
}
