package com.garmedex.frame.app.webview;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garmedex.frame.app.R;

/**
 * Shows the web page of the "webView" extra under the "title" extra. Links open in the same view,
 * and back goes back in the page history before it closes the screen.
 */
@Route(path = "/frame/SimpleWebActivity")
public class SimpleWebActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_activity_web);
        TextView titleView = findViewById(R.id.web_title);
        webView = findViewById(R.id.web_view);

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("webView");
        titleView.setText(title == null ? "" : title);
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
