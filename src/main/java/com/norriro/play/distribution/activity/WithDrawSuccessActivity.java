/*
 * Confirmation screen shown after a withdrawal: onCreate binds views, posts a time refresh on the
 * default EventBus and sets up the header, and either the header's left view or the close button
 * ends the screen.
 */
package com.norriro.play.distribution.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class WithDrawSuccessActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    LinearLayout ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight_text)
    TextView ivRight;
    @OnClick(R.id.draw_close)
    public void drawclose(){
        finish();
    }//重置游戏时间
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_success);
        // Must follow setContentView, since binding looks up the annotated fields in the inflated
        // layout.
        ButterKnife.bind(this);
        EventBus.getDefault().post(new Event.RefreshTime());
        tvTitle.setText("提现");
        // The header's right-hand text is not used on this screen.
        ivRight.setVisibility(View.GONE);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
