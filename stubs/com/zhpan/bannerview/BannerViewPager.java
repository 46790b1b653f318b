// Stand-in for zhpan BannerViewPager 2.7: a FrameLayout around a ViewPager whose pages come from
// ViewHolders, with auto play and an external IndicatorView. The setters return this.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.indicator.IndicatorView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final Pager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> list = new ArrayList<>();
    private HolderCreator<VH> holderCreator;
    private OnPageClickListener pageClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Stays null until setIndicatorView, and then no indicator shows at all; the library draws its
     * own built-in indicator when none is given.
     */
    private IndicatorView indicator;
    private boolean autoPlay;
    private int interval = 3000;
    private int scrollDuration;
    private int indicatorStyle;
    private int indicatorSlideMode;
    private int indicatorGap = -1;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF1E69EB;

    /**
     * The loop keeps running while a finger is on the pager, whereas the library stops auto play
     * on touch down and starts it again on release.
     */
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = list.size();
            if (autoPlay && isAttachedToWindow() && count > 1) {
                // Pages do not loop here: after the last page the pager scrolls back through every
                // page to page 0, and a finger stops at either end, while the library loops by
                // default and moves on from the last page as if to a next one.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new Pager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (indicator != null) indicator.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) indicator.onPageScrollStateChanged(state);
            }
        });
    }

    public BannerViewPager<T, VH> setOffScreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
        return this;
    }

    /** How long, in ms, a page change scrolls. */
    public BannerViewPager<T, VH> setScrollDuration(int duration) {
        scrollDuration = duration;
        applyScrollDuration();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        indicatorStyle = style;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int mode) {
        indicatorSlideMode = mode;
        applyIndicator();
        return this;
    }

    /** The time, in ms, between two auto play steps. */
    public BannerViewPager<T, VH> setInterval(int ms) {
        interval = ms;
        if (autoPlay) startLoop();
        return this;
    }

    /** Starts or stops the auto play loop. */
    public BannerViewPager<T, VH> setAutoPlay(boolean play) {
        autoPlay = play;
        if (play) {
            startLoop();
        } else {
            handler.removeCallbacks(loop);
        }
        return this;
    }

    /** Only places a built-in indicator, which this stand-in does not draw. */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        return this;
    }

    /** The gap between the indicator's sliders, in px. */
    public BannerViewPager<T, VH> setIndicatorSliderGap(int gapPx) {
        indicatorGap = gapPx;
        applyIndicator();
        return this;
    }

    /** The margin between pages, in px. */
    public BannerViewPager<T, VH> setPageMargin(int marginPx) {
        pager.setPageMargin(marginPx);
        return this;
    }

    public BannerViewPager<T, VH> disableTouchScroll(boolean disable) {
        pager.touchDisabled = disable;
        return this;
    }

    /** The banner keeps it configured and moving with the pages. */
    public BannerViewPager<T, VH> setIndicatorView(IndicatorView view) {
        indicator = view;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normal, int checked) {
        normalColor = normal;
        checkedColor = checked;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) pager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = listener;
        if (listener != null) pager.addOnPageChangeListener(listener);
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> creator) {
        holderCreator = creator;
        return this;
    }

    /** Builds one page per item and starts auto play if it is on. */
    public void create(List<T> data) {
        if (holderCreator == null) {
            throw new IllegalStateException("set a HolderCreator before create");
        }
        list.clear();
        if (data != null) list.addAll(data);
        pager.setAdapter(new Adapter());
        applyIndicator();
        if (indicator != null) indicator.onPageSelected(pager.getCurrentItem());
        startLoop();
    }

    public List<T> getList() {
        return list;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(loop);
        super.onDetachedFromWindow();
    }

    private void startLoop() {
        handler.removeCallbacks(loop);
        if (autoPlay && isAttachedToWindow() && list.size() > 1) {
            handler.postDelayed(loop, interval);
        }
    }

    private void applyIndicator() {
        if (indicator == null) return;
        indicator.setSliderColor(normalColor, checkedColor);
        if (indicatorGap >= 0) indicator.setSliderGap(indicatorGap);
        indicator.setIndicatorStyle(indicatorStyle);
        indicator.setSlideMode(indicatorSlideMode);
        indicator.setPageSize(list.size());
    }

    /** ViewPager has no public duration setter; its scroller is swapped for one that has it. */
    private void applyScrollDuration() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, scrollDuration);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // The pager keeps its own duration.
        }
    }

    private final class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            VH holder = holderCreator.createViewHolder();
            View page = LayoutInflater.from(container.getContext())
                    .inflate(holder.getLayoutId(), container, false);
            holder.onBind(page, list.get(position), position, list.size());
            page.setOnClickListener(v -> {
                if (pageClickListener != null) pageClickListener.onPageClick(position);
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** A ViewPager whose finger scrolling can be switched off. */
    private static final class Pager extends ViewPager {
        boolean touchDisabled;

        Pager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return !touchDisabled && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return !touchDisabled && super.onTouchEvent(ev);
        }
    }
}
