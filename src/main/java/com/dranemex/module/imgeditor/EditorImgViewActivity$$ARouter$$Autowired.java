/*
 * Fills the VIP-info and general-switch service fields of an EditorImgViewActivity, resolving each
 * through ARouter by its route path. The activity calls this first in initData, before computing
 * its VIP flags.
 */
package com.dranemex.module.imgeditor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService;
import com.garmedex.armscomponent.commonservice.vip.service.VipInfoService;

public class EditorImgViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditorImgViewActivity substitute = (EditorImgViewActivity)target;
    // Both fields are null-checked wherever the activity reads them, so a failed lookup counts as
    // "not VIP" or "switch off".
    substitute.vipInfoService = (VipInfoService)ARouter.getInstance().build("/vip/service/VipInfoService").navigation();
    substitute.generalSwitchService = (GeneralSwitchService)ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
  }
}
