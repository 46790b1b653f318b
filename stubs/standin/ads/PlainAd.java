// Stand-in for an ad that an ad SDK has loaded (the Pangle and GDT splash stand-ins extend it, and
// their insert ads are plain ones): a "广告" view whose body reports a click, whose "跳过" closes
// it and whose "隐私政策" asks to open the ad's privacy link.
package standin.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmedex.frame.app.R;

public class PlainAd {
    public static final String PRIVACY_URL = "https://service.example/ad/privacy";

    public interface Listener {
        void onShow();

        void onClick();

        void onClose();

        void onOpenUrl(String url);
    }

    private final String title;
    private Listener listener;

    public PlainAd(String title) {
        this.title = title;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Shows the ad filling the container, as a splash does. */
    protected void showIn(ViewGroup container) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.standin_ad_view, container, false);
        bind(view, () -> container.removeView(view));
        container.addView(view);
        listener.onShow();
    }

    /** Shows the ad in a dialog over the screen of the context, as an insert ad does. */
    public void showDialog(Context context) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.standin_ad_view, null);
        bind(view, dialog::dismiss);
        dialog.setContentView(view);
        dialog.show();
        listener.onShow();
    }

    private void bind(View view, Runnable close) {
        ((TextView) view.findViewById(R.id.standin_ad_body)).setText("广告 " + title);
        view.findViewById(R.id.standin_ad_body).setOnClickListener(v -> listener.onClick());
        view.findViewById(R.id.standin_ad_privacy).setOnClickListener(v -> listener.onOpenUrl(PRIVACY_URL));
        view.findViewById(R.id.standin_ad_skip).setOnClickListener(v -> {
            close.run();
            listener.onClose();
        });
    }
}
