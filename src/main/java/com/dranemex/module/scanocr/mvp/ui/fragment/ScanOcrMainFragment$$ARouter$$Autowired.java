/*
 * Fills ScanOcrMainFragment's GeneralSwitchService field by resolving the
 * "/vip/service/GeneralSwitchService" route through ARouter whenever inject runs, fetching the
 * service anew each time.
 */
package com.dranemex.module.scanocr.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmedex.armscomponent.commonservice.vip.service.GeneralSwitchService;

public class ScanOcrMainFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast means target must be a ScanOcrMainFragment; any other object throws
        // ClassCastException.
        ScanOcrMainFragment substitute = (ScanOcrMainFragment) target;
        substitute.generalSwitchService = (GeneralSwitchService) ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
    }
}
