/*
 * Shows a bottom pop-up menu with two choices and hands the chosen one back to the calling screen.
 * When the window first gets focus, pushLayout is moved below its parent and an ExpandAnimation is
 * started on it. A click on either item, or on the background around them, starts another
 * ExpandAnimation on pushLayout; when that ends, the choice code (401, 402 or 400) is posted
 * through handler. The handler finishes with no result for 400 and otherwise returns the code
 * through finshView. pushLayout must be found in onCreate before any focus or click callback uses
 * it.
 */
package com.norriro.play.view.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.victory.expand.ExpandAnimation;

public class ActionMoreActivity extends BaseActivity {
    /**
     * 弹出菜单的容器布局
     */
    LinearLayout pushLayout = null;
    /**
     * 曾经是否展开
     */
    boolean bFlag = false;
    private int selectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_more);

        TextView give_friens = (TextView) findViewById(R.id.give_friends);
        TextView delete_coupons = (TextView) findViewById(R.id.delete_coupons);
        pushLayout = (LinearLayout) findViewById(R.id.pushLayout);
        give_friens.setOnClickListener(this);
        delete_coupons.setOnClickListener(this);
        RelativeLayout activity_action_main = (RelativeLayout) findViewById(R.id.activity_action_more);
        activity_action_main.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each click maps to a code: 401 and 402 for the two menu items, and 400 for a tap on the
        // root layout outside them. BaseActivity's onClick runs first for every view.
        switch (view.getId()) {
            case R.id.give_friends:
                hidePane(401);
                break;
            case R.id.delete_coupons:
                hidePane(402);
                break;
            case R.id.activity_action_more:
                hidePane(400);
                break;
            default:
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (bFlag) {
            //曾经打开着，结束，不再有展开的动画
            return;
        }
        // onWindowFocusChanged fires on every focus gain and loss, so setting the flag first keeps
        // the intro from replaying, for example after a dialog closes. By the time the window has
        // focus the layout has been measured, so getHeight() gives the real height. The cast
        // requires pushLayout's parent to be a RelativeLayout.
        bFlag = true;

        // 将子布局移到父布局底部之外，作为展开动画的起点
        ViewGroup.LayoutParams layoutParams = pushLayout.getLayoutParams();
        // 未设置 margin 时默认是 0
        ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = -1
                * pushLayout.getHeight();
        pushLayout.setVisibility(View.GONE);
        ExpandAnimation expandAni = new ExpandAnimation(pushLayout, 300);
        pushLayout.startAnimation(expandAni);
    }


    /**
     * 返回选择结果并 finish 当前的页面
     */
    private void finshView(int selectId){
        // The result code is the choice itself (401 or 402). It is also copied into the "selected"
        // extra of the reused launch intent, so the caller can read it from either place.
        Intent backIntent=getIntent();
        backIntent.putExtra("selected",selectId);
        setResult(selectId,backIntent);
        finish();
    }
    /**
     * 使用透明无标题栏的主题
     */
    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid,
                                        boolean first) {
        super.onApplyThemeResource(theme, resid, first);
        // Passing true forces the translucent no-title attributes over the theme applied first, so
        // the previous screen stays visible behind the menu.
        theme.applyStyle(android.R.style.Theme_Translucent_NoTitleBar, true);
    }

    /**
     * Created as a field on the main thread, so this Handler runs its messages on the main looper,
     * after the animation listener has returned. Type 400 finishes without setResult, so the
     * caller receives the default RESULT_CANCELED.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            int type = bundle.getInt("type");
            if (type == 400){//取消选择
                finish();
            }else{
                finshView(type);
            }
        }
    };

    private void gotoHandler(int type){
        // obtainMessage takes a pooled Message that is already targeted at handler.
        Message message=handler.obtainMessage();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    protected void hidePane(final int type) {
        // Each click builds a new animation, and the listener captures type so the chosen code is
        // still available when the animation ends.
        ExpandAnimation expandAni = new ExpandAnimation(pushLayout, 300);
        expandAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                gotoHandler(type);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        pushLayout.startAnimation(expandAni);
    }

}
