package com.dranemex.permissionsdk.sdk23permission;

/** Posted after a storage request: 1 granted, 2 denied. */
public class PermissionResultEvent {
    public final int result;

    public PermissionResultEvent(int result) {
        this.result = result;
    }
}
