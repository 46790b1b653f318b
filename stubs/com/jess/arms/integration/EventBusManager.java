// Stand-in for MVPArms' EventBusManager: events go through AndroidEventBus, posted with a tag.
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /** Posts with the empty tag, which subscribers without a tag listen on. */
    public void post(Object event) {
        EventBus.getDefault().post(event, "");
    }

    public void post(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }
}
