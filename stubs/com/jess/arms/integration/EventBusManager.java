// Stand-in for MVPArms' EventBusManager under its real name: every call goes to the obfuscated
// class `i`, which does the work.
package com.jess.arms.integration;

public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        i.b().g(subscriber);
    }

    public void unregister(Object subscriber) {
        i.b().h(subscriber);
    }

    /** Posts with the empty tag, which subscribers without a tag listen on. */
    public void post(Object event) {
        i.b().f(event, "");
    }

    public void post(Object event, String tag) {
        i.b().f(event, tag);
    }
}
