/*
 * Binds one welcome-guide page: the banner library inflates the layout named by getLayoutId for a
 * page and passes it to onBind with that page's data.
 */
package com.garmedex.frame.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmedex.frame.app.R;
import com.garmedex.frame.app.mvp.model.bean.WelcomeBannerData;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * Fills one page of the welcome guide with its title, text and picture.
 */
public class WelcomeBannerHolder implements ViewHolder<WelcomeBannerData> {
    private final BannerView bannerView;

    public WelcomeBannerHolder(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public int getLayoutId() {
        // onBind looks up its title, text and image views by id in this layout.
        return R.layout.frame_welcome_banner_item_view;
    }

    @Override
    public void onBind(View itemView, WelcomeBannerData data, int position, int size) {
        TextView title = itemView.findViewById(R.id.frame_welcome_banner_title);
        TextView content = itemView.findViewById(R.id.frame_welcome_banner_content);
        ImageView image = itemView.findViewById(R.id.frame_welcome_banner_img);
        title.setText(data.getTitle());
        content.setText(data.getContent());
        // A drawable of 0 means no picture, so the image view keeps whatever image it already
        // shows.
        if (data.getDrawable() != 0) {
            image.setImageResource(data.getDrawable());
        }
    }

    /**
     * The screen that hosts the guide pages.
     */
    public interface BannerView {
    }
}
