package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean;

/**
 * Request body of the remote switch query. The switch set is chosen by the common fields, above
 * all the package type.
 */
public class SwitchBean extends HttpCommonBean {
}
