package com.garmedex.frame.app.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the home tabs, in the order the tab bar shows them. The page set is fixed when the
 * adapter is built, from AdapterConfig and the package type:
 * home, then documents for SCANMASTER, then HD restore and the self ad when on, then documents for
 * MYMV, then "mine". Tabs whose page is not part of this app get an empty page.
 */
public class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "HomeFragmentPagerAdapter";

    private enum Page { HOME, DOCUMENTS, HD_RESTORE, SELF_AD, MINE }

    private final List<Page> pages = new ArrayList<>();
    private final int packageType;

    public HomeFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        packageType = AppUtils.getCurrentPackageType();
        pages.add(Page.HOME);
        if (packageType == AppUtils.PACKAGE_FOR_SCANMASTER) {
            pages.add(Page.DOCUMENTS);
        }
        if (AdapterConfig.isHdRepairTab()) {
            pages.add(Page.HD_RESTORE);
        }
        if (AdapterConfig.isSelfAdTab()) {
            pages.add(Page.SELF_AD);
        }
        if (packageType == AppUtils.PACKAGE_FOR_MYMV) {
            pages.add(Page.DOCUMENTS);
        }
        pages.add(Page.MINE);
        if (pages.size() != AdapterConfig.getTabCount()) {
            Logger.d(TAG, TAG, "pages " + pages + " differ from tab count " + AdapterConfig.getTabCount());
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (pages.get(position)) {
            case HOME:
                fragment = build(ARouter.getInstance().build(packageType == AppUtils.PACKAGE_FOR_SCANMASTER
                        ? "/scanocr/ScanOcrMgMasterFragment" : "/scanocr/ScanOcrMainFragment"));
                break;
            case DOCUMENTS:
                // Opened as a home tab, not on its own, so that it reports its selection mode to
                // home.
                fragment = build(ARouter.getInstance().build("/scanocr/MyDocumentFragment")
                        .withBoolean("comeFrom", false));
                break;
            default:
                break;
        }
        return fragment != null ? fragment : new Fragment();
    }

    /**
     * The fragment class behind the postcard's route, built with the postcard's extras as its
     * arguments, as ARouter's navigation() builds a fragment. The route is resolved here rather
     * than through navigation() because that only knows the platform and support-library Fragment
     * classes, not androidx ones. Answers null when no fragment is routed at the path.
     */
    private Fragment build(Postcard postcard) {
        try {
            LogisticsCenter.completion(postcard);
            Class<?> destination = postcard.getDestination();
            if (destination != null && Fragment.class.isAssignableFrom(destination)) {
                Fragment fragment = (Fragment) destination.getConstructor().newInstance();
                fragment.setArguments(postcard.getExtras());
                return fragment;
            }
        } catch (NoRouteFoundException e) {
            Logger.d(TAG, TAG, "no route " + postcard.getPath() + ": " + e.getMessage());
        } catch (ReflectiveOperationException e) {
            Logger.d(TAG, TAG, "cannot build " + postcard.getPath() + ": " + e);
        }
        Logger.d(TAG, TAG, "no fragment at " + postcard.getPath());
        return null;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
