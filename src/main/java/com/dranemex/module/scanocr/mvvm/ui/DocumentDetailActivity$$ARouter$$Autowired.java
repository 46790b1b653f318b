/*
 * Fills DocumentDetailActivity's injected fields when ARouter injects it. pageFrom comes from the
 * intent extra "form_page_Key" and is null if that extra is absent. The two VIP services are
 * looked up by route path. The activity runs this first in initView, before any of these fields
 * are read.
 */
package com.dranemex.module.scanocr.mvvm.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService;
import com.garmedex.armscomponent.commonservice.vip.service.VipInfoService;

public class DocumentDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DocumentDetailActivity substitute = (DocumentDetailActivity)target;
        substitute.pageFrom = substitute.getIntent().getStringExtra("form_page_Key");
        substitute.vipSwitchService = (GeneralSwitchService) ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
        substitute.vipInfoService = (VipInfoService) ARouter.getInstance().build("/vip/service/VipInfoService").navigation();
    }
}
