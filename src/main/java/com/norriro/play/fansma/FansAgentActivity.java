/*
 * Shows a screen with a fixed title and the right-side text hidden, and closes when the left
 * control is tapped; initData does nothing.
 */
package com.norriro.play.fansma;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;

public class FansAgentActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView titileview;
    @BindView(R.id.ivRight_text)
    TextView righttext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_agent);
        // Must follow setContentView, because the bindings look up views in the content that it
        // sets.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        righttext.setVisibility(View.GONE);

        titileview.setText("粉丝经纪人");
    }

    @Override
    protected void initData() {
    }

    /**
     * Bound through the generated binding to the ivLeft view; closes this screen.
     */
    @OnClick(R.id.ivLeft)
    public void leftclick() {
        finish();
    }
}
