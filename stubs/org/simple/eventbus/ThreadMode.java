// Stand-in for AndroidEventBus' ThreadMode: where a subscriber receives an event.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread. */
    MAIN,
    /** On the thread that posted. */
    POST,
    /** On a background thread. */
    ASYNC
}
