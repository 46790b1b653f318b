package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean;

/**
 * Request body of the pay-side calls that only need the common fields: the activation report and
 * the comment dialog.
 */
public class PayCommentBean extends HttpCommonBean {
}
