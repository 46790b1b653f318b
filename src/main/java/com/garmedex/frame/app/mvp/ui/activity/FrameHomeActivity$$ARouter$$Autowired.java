package com.garmedex.frame.app.mvp.ui.activity;

import c.a.a.a.b.a;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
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
    serializationService = a.c().g(SerializationService.class);
    FrameHomeActivity substitute = (FrameHomeActivity)target;
    substitute.vipInfoService = (VipInfoService) a.c().a("/vip/service/VipInfoService").navigation();
    substitute.consumableVipInfoService = (ConsumableVipInfoService) a.c().a("/vip/service/ConsumableVipInfoService").navigation();
    substitute.generalSwitchService = (GeneralSwitchService) a.c().a("/vip/service/GeneralSwitchService").navigation();
  }
}
