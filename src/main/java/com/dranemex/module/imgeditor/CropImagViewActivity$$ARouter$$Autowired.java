/*
 * Fills the two service fields of a CropImagViewActivity handed to inject, looking each service up
 * through ARouter by its route path. The activity's initData triggers this through
 * ARouter.getInstance().inject(this) before it reads any extras.
 */
package com.dranemex.module.imgeditor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService;
import com.garmedex.armscomponent.commonservice.vip.service.ConsumableVipInfoService;

public class CropImagViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CropImagViewActivity substitute = (CropImagViewActivity)target;
    // The activity null-checks both fields before every use, so a lookup that yields nothing only
    // switches off the routing choices that depend on that service.
    substitute.generalSwitchService = (GeneralSwitchService)ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
    substitute.consumableVipInfoService = (ConsumableVipInfoService)ARouter.getInstance().build("/vip/service/ConsumableVipInfoService").navigation();
  }
}
