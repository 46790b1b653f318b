// Stand-in for zhpan BannerViewPager's OnPageChangeListenerAdapter: a page change listener with
// empty bodies, to override only what is needed.
package com.zhpan.bannerview.adapter;

import androidx.viewpager.widget.ViewPager;

public abstract class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
