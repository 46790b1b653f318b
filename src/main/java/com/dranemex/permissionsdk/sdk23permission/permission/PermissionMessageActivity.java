package com.dranemex.permissionsdk.sdk23permission.permission;

import android.os.Bundle;

import com.dranemex.permissionsdk.sdk23permission.PermissionResultEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Says why storage is asked for while the system request shows; closes on the request's result. */
public class PermissionMessageActivity extends PermissionGuideScreen {
    @Override
    String text() {
        return "存储权限使用说明：用于导入和保存图片、文档";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscriber(tag = "pic_picmainviewmodel_message")
    private void onPermissionResult(PermissionResultEvent event) {
        finish();
    }
}
