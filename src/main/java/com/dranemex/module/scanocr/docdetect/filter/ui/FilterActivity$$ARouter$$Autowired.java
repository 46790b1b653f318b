/*
 * Fills the injected fields of a FilterActivity when ARouter.getInstance().inject is called on it.
 * The two strings come from the launching intent's extras and the two services are looked up by
 * their route paths. The target is cast to FilterActivity, so it must be one.
 */
package com.dranemex.module.scanocr.docdetect.filter.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FilterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FilterActivity substitute = (FilterActivity)target;
    // getStringExtra gives null for an absent extra, and initIntentData handles a null or missing
    // path.
    substitute.imagePath = substitute.getIntent().getStringExtra("ImageItem_path");
    substitute.pageKey = substitute.getIntent().getStringExtra("form_page_Key");
    substitute.generalSwitchService = (com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService) ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
    substitute.vipInfoService = (com.garmedex.armscomponent.commonservice.vipinfo.service.VipInfoService) ARouter.getInstance().build("/vip/service/VipInfoService").navigation();
  }
}
