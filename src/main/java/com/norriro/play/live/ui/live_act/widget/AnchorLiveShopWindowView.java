/*
 * Goods window overlay with a toggle button. setWindowGoodsData passes a goods bean to the inner
 * LiveShopWindowView, and the toggle alternates between hiding that view and showing it again with
 * the stored bean. windowState records the current side, starts open and picks the toggle icon.
 * After each toggle the new state goes to an optional WindowHiddenClick callback.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norriro.play.R;
import com.norriro.play.live.ui.live_act.model.ZbRoomplaygoodsVOsBean;

@SuppressLint("AppCompatCustomView")
public class AnchorLiveShopWindowView extends RelativeLayout {

    private static final String TAG = "TranslationTv";
    private LiveShopWindowView lswv_window_goods;
    private ImageView iv_live_goods_window_switch;
    /**
     * Remains null until setWindowGoodsData is called, and while it is null the toggle button does
     * nothing at all.
     */
    private ZbRoomplaygoodsVOsBean zbRoomGoods;

    //1是开，0是关
    private int windowState = 1;

    public AnchorLiveShopWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private WindowHiddenClick click;

    public AnchorLiveShopWindowView(Context context) {
        this(context, null);
    }

    public AnchorLiveShopWindowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void setWindowGoodsData(ZbRoomplaygoodsVOsBean windowGoods){
        zbRoomGoods = windowGoods;
        // Keeps the bean so that a later toggle back to open can pass it to showView again.
        lswv_window_goods.setNewData(zbRoomGoods);
    }
    @SuppressLint("InflateParams")
    private void init() {
        View rootView = inflate(getContext(), R.layout.module_anchor_live_shop_window, this);
        lswv_window_goods = rootView.findViewById(R.id.lswv_window_goods);
        iv_live_goods_window_switch = rootView.findViewById(R.id.iv_live_goods_window_switch);
        iv_live_goods_window_switch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zbRoomGoods!=null){
                    // Trace: the state starts at 1, so the first tap hides the window, sets 0 and
                    // shows the open icon. The next tap shows it with zbRoomGoods, sets 1 and
                    // shows the close icon.
                    if (windowState == 0) {
                        lswv_window_goods.showView(zbRoomGoods);
                        windowState = 1;
                        iv_live_goods_window_switch.setImageResource(R.mipmap.icon_close_shop_window);
                    } else {
                        lswv_window_goods.hiddenView();
                        windowState = 0;
                        iv_live_goods_window_switch.setImageResource(R.mipmap.icon_open_shop_window);
                    }

                    if (click!=null){
                        // Receives the state after the toggle, 1 for open and 0 for hidden.
                        click.onViewClick(v,windowState);
                    }
                }

            }
        });
    }


    public LiveShopWindowView getShopWindow(){
        return lswv_window_goods;
    }

    public void setWindowClickListener(WindowHiddenClick click){
        this.click = click;

    }

    public interface WindowHiddenClick{
        void onViewClick(View v,int state);
    }

}
