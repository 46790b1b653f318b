// Stand-in for MVPArms' EventBusManager under its obfuscated name `i`: b() = getInstance,
// g = register, h = unregister, f = post with a tag. Events go through AndroidEventBus.
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

public final class i {
    private static final i INSTANCE = new i();

    private i() {
    }

    public static i b() {
        return INSTANCE;
    }

    public void g(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void h(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void f(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }
}
