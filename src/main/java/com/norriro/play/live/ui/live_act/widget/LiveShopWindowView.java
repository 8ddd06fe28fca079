/*
 * Shows a product card over the stream with one ZbRoomplaygoodsVOsBean's cover, name and price,
 * plus a close icon and an action icon. showView stores the item, fills the card and animates the
 * whole view in. setNewData refills the card without animating, and hiddenView fades the card out
 * and sets it GONE. The stored item is shared by both fill paths, getRoomplaygoods and the action
 * icon. A tap on that icon hands the item to GoodsWindowClick only when a listener and an item are
 * set and ClickFilterUtil.filter() returns false.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.base.utils.ClickFilterUtil;
import com.norriro.play.live.ui.live_act.model.ZbRoomplaygoodsVOsBean;

@SuppressLint("AppCompatCustomView")
public class LiveShopWindowView extends FrameLayout {

    private static final String TAG = "TranslationTv";
    /**
     * Used only as the source of a Context for loading the entrance animation in the static
     * showView.
     */
    private RelativeLayout rl_live_goods_window;
    private TextView tv_live_window_goods_title, tv_live_window_goods_price;
    private ImageView iv_live_shop_goods_img, iv_hidden_window, iv_live_goods_contrl;
    private ZbRoomplaygoodsVOsBean roomplaygoods;
    private GoodsWindowClick goodsWindowClick;

    public LiveShopWindowView(Context context) {
        this(context, null);
    }

    public LiveShopWindowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveShopWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.module_live_shop_window, this);
        rl_live_goods_window = view.findViewById(R.id.rl_live_goods_window);
        iv_live_shop_goods_img = view.findViewById(R.id.iv_live_shop_goods_img);
        tv_live_window_goods_title = view.findViewById(R.id.tv_live_window_goods_title);
        tv_live_window_goods_price = view.findViewById(R.id.tv_live_window_goods_price);
        iv_hidden_window = view.findViewById(R.id.iv_hidden_window);
        // The close icon hides the whole card, not just the goods row.
        iv_hidden_window.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenView();
            }
        });
        iv_live_goods_contrl = view.findViewById(R.id.iv_live_goods_contrl);
        iv_live_goods_contrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // filter() is only consulted once a listener is set. Because the item is checked
                // last, a tap before any showView or setNewData does nothing.
                if (goodsWindowClick != null && !ClickFilterUtil.filter() && roomplaygoods != null)
                    goodsWindowClick.onWindowClick(roomplaygoods);
            }
        });
    }

    @SuppressLint("NewApi")
    public void showView(ZbRoomplaygoodsVOsBean roomplaygoods) {
        try {
            // The item is assigned first, so even if a later step throws and is swallowed below,
            // getRoomplaygoods and taps use this item.
            this.roomplaygoods = roomplaygoods;
            GlideImageUtil.getInstance().showRoundImageView(
                    getContext(), roomplaygoods.getCover(), iv_live_shop_goods_img);
            tv_live_window_goods_title.setText(roomplaygoods.getGoodsName());
            // The price is prefixed with the yuan sign and shown exactly as getPresentPrice
            // returns it.
            tv_live_window_goods_price.setText("¥" + roomplaygoods.getPresentPrice());
            // This listener does nothing, so the card stays visible after the 2000 ms delay until
            // hiddenView is called.
            showView(rl_live_goods_window, LiveShopWindowView.this, new AnimationOnListener() {
                @Override
                public void show() {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Fills the card like showView but without animation, visibility change or try/catch. Any
     * exception from the item's getters, such as a null argument, reaches the caller.
     */
    public void setNewData(ZbRoomplaygoodsVOsBean roomplaygoods) {
        this.roomplaygoods = roomplaygoods;
        GlideImageUtil.getInstance().showRoundImageView(getContext(), roomplaygoods.getCover(), iv_live_shop_goods_img);
        tv_live_window_goods_title.setText(roomplaygoods.getGoodsName());
        tv_live_window_goods_price.setText("¥" + roomplaygoods.getPresentPrice());
    }

    /**
     * 消失动画
     */
    public Animation hiddenView() {
        // Fades from opaque to transparent over 1000 ms. Visibility is set to GONE right after the
        // start. The Animation is returned so callers can attach a listener.
        AlphaAnimation mAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAnimation.setDuration(1000);
        this.startAnimation(mAnimation);
        this.setVisibility(View.GONE);
        return mAnimation;
    }

    /**
     * 显示动画
     */
    private static void showView(RelativeLayout relativeLayout, View view, final AnimationOnListener animationOnListener) {
        // The animation is run on the passed view, which is made VISIBLE in the same step.
        Animation animation = AnimationUtils.loadAnimation(relativeLayout.getContext(), R.anim.module_welcome_anim);
        view.startAnimation(animation);
        view.setVisibility(VISIBLE);
        // The callback runs 2000 ms later on the view's message queue, even if the card has been
        // hidden in the meantime.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                animationOnListener.show();
            }
        }, 2000);
    }

    /**
     * Only shows the close icon. Nothing in this class hides it again.
     */
    public void setHiddenViewVisible() {
        iv_hidden_window.setVisibility(VISIBLE);
    }

    /**
     * The icon resource is set even when isShow is false. GONE removes the icon from layout rather
     * than leaving a blank gap.
     */
    public void setCarViewVisible(int resId, boolean isShow) {
        iv_live_goods_contrl.setImageResource(resId);
        iv_live_goods_contrl.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setGoodsClickListener(GoodsWindowClick goodsWindowClick) {
        this.goodsWindowClick = goodsWindowClick;
    }

    public ZbRoomplaygoodsVOsBean getRoomplaygoods() {
        return roomplaygoods;
    }

    /**
     * 动画
     */
    public interface AnimationOnListener {
        void show();
    }

    public interface GoodsWindowClick {
        void onWindowClick(ZbRoomplaygoodsVOsBean roomplaygoods);
    }

}
