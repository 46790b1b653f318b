// Stand-in for the pay module's VIP purchase page (/vip/EasypayVipNormalActivity, com.dranemex.mgpay,
// not in this repository): shows the extras it was opened with and takes no payment: "开通会员"
// answers unpaid (a toast), and the page ends with RESULT_CANCELED.
package com.dranemex.mgpay.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garmedex.frame.app.R;

import java.util.TreeSet;

@Route(path = "/vip/EasypayVipNormalActivity")
public class EasypayVipNormalActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easypay_vip_normal_activity);
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        for (String key : extras != null ? new TreeSet<>(extras.keySet()) : new TreeSet<String>()) {
            text.append(text.length() > 0 ? "\n" : "").append(key).append('=').append(extras.get(key));
        }
        ((TextView) findViewById(R.id.easypay_vip_extras)).setText(text);
        setResult(RESULT_CANCELED);
        findViewById(R.id.easypay_vip_pay).setOnClickListener(v ->
                Toast.makeText(this, "未支付：支付替身不收款", Toast.LENGTH_SHORT).show());
        findViewById(R.id.easypay_vip_close).setOnClickListener(v -> finish());
    }
}
