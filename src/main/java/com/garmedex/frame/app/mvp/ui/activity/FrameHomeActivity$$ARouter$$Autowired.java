/*
 * Fills FrameHomeActivity's @Autowired service fields when ARouter's inject is called on the
 * activity. Each field gets the object that ARouter returns for one route path, cast to the
 * field's type. The paths repeat the names in the activity's @Autowired annotations, so both sides
 * must change together.
 */
package com.garmedex.frame.app.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService;
import com.garmedex.armscomponent.commonservice.vip.service.ConsumableVipInfoService;
import com.garmedex.armscomponent.commonservice.vip.service.VipInfoService;

/**
 * 为 FrameHomeActivity 注入 @Autowired 服务
 */
public class FrameHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FrameHomeActivity substitute = (FrameHomeActivity)target;
    // The casts assume that each route resolves to an object of the field's type; any other type
    // throws ClassCastException here.
    substitute.vipInfoService = (VipInfoService) ARouter.getInstance().build("/vip/service/VipInfoService").navigation();
    substitute.consumableVipInfoService = (ConsumableVipInfoService) ARouter.getInstance().build("/vip/service/ConsumableVipInfoService").navigation();
    substitute.generalSwitchService = (GeneralSwitchService) ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
  }
}
