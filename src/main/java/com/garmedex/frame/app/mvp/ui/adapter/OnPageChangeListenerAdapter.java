package com.garmedex.frame.app.mvp.ui.adapter;

/**
 * A ViewPager.OnPageChangeListener whose methods do nothing, as the banner library's adapter.
 */
public abstract class OnPageChangeListenerAdapter extends com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter {
}
