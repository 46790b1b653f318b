/*
 * Checks that three lookups give one object: the route /vip/service/GeneralSwitchService, and
 * navigation by the vip and by the generalswitch GeneralSwitchService interfaces. That object also
 * implements the general.service interface. Its answers follow the JSON cached under
 * key_switch_info in PrefsUtil.
 */
package com.garmedex.frame.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.garmedex.armscomponent.commonservice.general.service.GeneralSwitchService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeneralSwitchServiceImplTest {

    @Test
    public void oneProviderServesTheThreeInterfacesFromTheCachedSwitches() {
        Object atRoute = ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
        com.garmedex.armscomponent.commonservice.vip.service.GeneralSwitchService vip =
                ARouter.getInstance().navigation(com.garmedex.armscomponent.commonservice.vip.service.GeneralSwitchService.class);
        com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService home =
                ARouter.getInstance().navigation(com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService.class);
        assertSame(atRoute, vip);
        assertSame(atRoute, home);
        // Before anything is cached under key_switch_info, isOpen_Kpad answers true.
        assertTrue(vip.isOpen_Kpad());

        // The prefs are written after the lookups, and the answers below still change. So the
        // provider reads the cached switches on each call, not once when it is looked up.
        PrefsUtil.getInstance().putString("key_switch_info", "{\"isOpen_Kpad\":false,\"isOpenVip\":false,\"isOpen_Home_VipPop\":\"pay\"}");
        assertFalse(vip.isOpen_Kpad());
        assertEquals("pay", home.isOpen_Home_VipPop());
        assertFalse(((GeneralSwitchService) atRoute).isOpenVip());
    }
}
