// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler): presenters only receive it by
// injection and call nothing on it.
package me.jessyan.rxerrorhandler.core;

public class RxErrorHandler {
}
