/*
 * Shows a one-line banner that animates in and fades out after a delay, either to greet a viewer
 * or to carry a shopping notice. The view starts GONE. showView styles the shared TextView by
 * type: 1 wraps the name in a greeting on the welcome background, and 3 shows the raw text with a
 * cart icon on the left. The static showView sets the text, runs module_welcome_anim on the whole
 * view and makes it visible. 3000 ms later its callback runs hiddenView, which fades the view over
 * 2000 ms and hides it.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * @Desc 直播欢迎语
 **/
@SuppressLint("AppCompatCustomView")
public class LiveWelcomeView extends FrameLayout {

    private static final String TAG = "TranslationTv";
    private TextView tvWelcome;


    public LiveWelcomeView(Context context) {
        this(context, null);
    }

    public LiveWelcomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveWelcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.module_live_view_translation_tv, this);
        tvWelcome = view.findViewById(R.id.tv_welcome);
        // Kept hidden until showView makes it visible.
        setVisibility(GONE);
    }

    /**
     * Replaces the text and animates only the TextView, leaving visibility alone, so nothing is
     * seen while the view is GONE.
     */
    public void setTextData(String data) {
        Animation mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.module_welcome_anim);
        tvWelcome.setText(data);
        tvWelcome.startAnimation(mAnimation);
    }

    @SuppressLint("NewApi")
    public void showView(String name, int type) {
        try {
            // Left empty for any type other than 1 or 3, so those show a blank banner in whatever
            // style the previous call left.
            String nickName = "";
            if (type == 1) {
                tvWelcome.setBackgroundResource(R.drawable.module_live_welcome_bg);
                // The TextView is reused between calls, so a cart icon left by an earlier type 3
                // call is cleared here.
                tvWelcome.setCompoundDrawables(null, null, null, null);
                nickName = "欢迎" + "   " + name + " " + "来到直播间";
            } else if (type == 3) {
                tvWelcome.setBackgroundResource(R.drawable.bg_tv_eb532c_r5);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_live_user_shop_car);
                // The WithIntrinsicBounds variant sizes the icon from the drawable itself. Plain
                // setCompoundDrawables would need bounds set first.
                tvWelcome.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                        null, null);
                // The padding is in pixels: a 4 px gap between the icon and the text.
                tvWelcome.setCompoundDrawablePadding(4);
                nickName = name;
            }
            // Once the 3000 ms delay ends, the banner fades out and hides.
            showView(nickName, tvWelcome, LiveWelcomeView.this, new AnimationOnListener() {
                @Override
                public void show() {
                    //动画
                    hiddenView();
                }
            });
        } catch (Exception e) {
        }
    }

    @SuppressLint("NewApi")
    private ImageSpan getImageSpan(String text) {
        return null;
    }

    /**
     * 消失动画
     */
    public Animation hiddenView() {
        // Fades over 2000 ms. Visibility becomes GONE at once rather than when the fade ends.
        AlphaAnimation mAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAnimation.setDuration(2000);
        this.startAnimation(mAnimation);
        this.setVisibility(GONE);
        return mAnimation;
    }

    /**
     * 向右移动并消失
     */
    private void toAnimation() {
        // Posted so that getMeasuredWidth runs after layout and returns the real width instead of
        // 0.
        tvWelcome.post(new Runnable() {
            @Override
            public void run() {
                int width = tvWelcome.getMeasuredWidth();

                // Slides the text right by its own width. fillAfter keeps it at the end position,
                // and hiddenView runs when the slide ends.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, width, 0, 0);
                translateAnimation.setDuration(800);
                translateAnimation.setFillEnabled(true);
                translateAnimation.setFillAfter(true);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        hiddenView();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                translateAnimation.startNow();
            }
        });
    }

    /**
     * 显示动画
     */
    private static void showView(CharSequence text, TextView texView, View viewById, final AnimationOnListener animationOnListener) {
        Animation mAnimation = AnimationUtils.loadAnimation(texView.getContext(), R.anim.module_welcome_anim);
        texView.setText(text);
        // The animation runs on the whole view, not only the text.
        viewById.startAnimation(mAnimation);
        viewById.setVisibility(VISIBLE);
        // Each call posts its own callback. A banner shown less than 3000 ms after another is
        // hidden when the earlier callback fires.
        viewById.postDelayed(new Runnable() {
            @Override
            public void run() {
                animationOnListener.show();
            }
        }, 3000);
    }

    /**
     * 动画
     */
    public interface AnimationOnListener {
        void show();
    }

}
