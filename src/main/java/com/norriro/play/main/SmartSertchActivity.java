/*
 * Translucent overlay that shows the text passed in the "sertchname" extra and lets the user pick
 * a platform to search it on. Each platform button opens GoodsActivity with that text as "name", a
 * platform label in "sertchname" and "autoclick" set to true, then closes the overlay. Tapping the
 * background or the close button just closes it.
 */
package com.norriro.play.main;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;

public class SmartSertchActivity extends BaseActivity {
    @BindView(R.id.setch_text)
    TextView setchtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_sertch);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        // A missing extra leaves the text view empty.
        String sertchname = getIntent().getStringExtra("sertchname");
        setchtext.setText(sertchname);
    }

    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        super.onApplyThemeResource(theme, resid, first);
        theme.applyStyle(android.R.style.Theme_Translucent_NoTitleBar, true);
    }

    @OnClick({R.id.smart_layout, R.id.activity_smart_sertch_close})
    public void stop() {
        finish();
    }

    /**
     * The search button and the four platform buttons differ only in the label sent. The outgoing
     * "sertchname" carries a platform label, while the incoming one carries the search text.
     */
    @OnClick({R.id.to_sertch_btn, R.id.activity_smart_sertch_tmall, R.id.activity_smart_sertch_jd, R.id.activity_smart_sertch_pdd, R.id.activity_smart_sertch_zst})
    public void setchgood(View v) {
        switch (v.getId()) {
            case R.id.to_sertch_btn:
                startActivity(new Intent(SmartSertchActivity.this, GoodsActivity.class).putExtra("name", setchtext.getText()).putExtra("sertchname", "淘宝").putExtra("autoclick", true));
                // finish follows each launch, so leaving the results screen skips this overlay.
                finish();
                break;
            case R.id.activity_smart_sertch_jd:
                startActivity(new Intent(SmartSertchActivity.this, GoodsActivity.class).putExtra("name", setchtext.getText()).putExtra("sertchname", "京东").putExtra("autoclick", true));
                finish();
                break;
            case R.id.activity_smart_sertch_pdd:
                startActivity(new Intent(SmartSertchActivity.this, GoodsActivity.class).putExtra("name", setchtext.getText()).putExtra("sertchname", "拼多多").putExtra("autoclick", true));
                finish();
                break;
            case R.id.activity_smart_sertch_tmall:
                startActivity(new Intent(SmartSertchActivity.this, GoodsActivity.class).putExtra("name", setchtext.getText()).putExtra("sertchname", "天猫").putExtra("autoclick", true));
                finish();
                break;
            case R.id.activity_smart_sertch_zst:
                startActivity(new Intent(SmartSertchActivity.this, GoodsActivity.class).putExtra("name", setchtext.getText()).putExtra("sertchname", "积分购").putExtra("autoclick", true));
                finish();
                break;
        }
    }
}
