/*
 * A bottom-anchored window listing the goods attached to a live room, working in one of two modes
 * chosen by the type argument. In mode 0 a row's button opens LiveToBuyGoodsDialog for that goods
 * item. In any other mode it passes the item to ButtonClickListener and closes. Tapping a row
 * opens the goods detail web page unless the item's goodsState is 0. The list is fetched when the
 * view is built and fetched again whenever an EventBus message with code 8005 arrives; the
 * subscription is registered in onCreate and removed in onDestroy.
 */
package com.norriro.play.live.ui.live_act.dialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.live.base.utils.AppUtil;
import com.norriro.play.live.ui.live_act.adapter.LiveShopGoodsListAdapter;
import com.norriro.play.live.ui.live_act.model.LiveRoomDataModel;
import com.norriro.play.live.ui.live_act.model.ZbRoomplaygoodsVOsBean;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播观看时的橱窗
 */
public class LiveWindowGoodsDialog extends DialogFragment {
    /**
     * dataList starts empty and is handed to the adapter; each later response replaces the
     * adapter's data with setNewData.
     */
    private LiveShopGoodsListAdapter adapter;
    private ArrayList<ZbRoomplaygoodsVOsBean> dataList = new ArrayList<>();
    private RecyclerView rv_anchor_live_goods;
    private TextView tv_live_goods_count;


    public static final String BUNDLE_ROOM_ID = "bundle_room_id";
    public static final String BUNDLE_ROOM_TYPE = "bundle_room_type";
    /**
     * Used both as the id of the list request and as the room passed on to LiveToBuyGoodsDialog.
     */
    private String mRoomId;

    //0:直播时去购买商品 1:直播准备时选择商品
    private int mType;

    /**
     * Public no-argument constructor needed for framework re-creation; room id and mode come only
     * from the arguments.
     */
    public LiveWindowGoodsDialog() {
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Applied before returning the view, while the dialog window exists, so it opens with
        // bottom gravity and a fixed height.
        dialogConfig();
        View view = View.inflate(getActivity(), R.layout.dialog_live_window_goods, null);
        findview(view);
        return view;
    }

    /**
     * 直播时去购买商品入口
     *
     * @param roomId 直播间id
     */
    public static LiveWindowGoodsDialog newInstance(String roomId) {
        LiveWindowGoodsDialog dialog = new LiveWindowGoodsDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ROOM_ID, roomId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * @param roomId 直播间id
     * @param type   请选择商品入口  0:直播时去购买商品   1:直播准备时选择商品
     */
    public static LiveWindowGoodsDialog newInstance(String roomId, int type) {
        LiveWindowGoodsDialog dialog = new LiveWindowGoodsDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ROOM_ID, roomId);
        bundle.putInt(BUNDLE_ROOM_TYPE, type);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void findview(View view) {

        rv_anchor_live_goods = view.findViewById(R.id.rv_anchor_live_goods);
        tv_live_goods_count = view.findViewById(R.id.tv_live_goods_count);

        // mType is read in onCreate, which runs before this, so the adapter is built with the
        // final mode.
        adapter = new LiveShopGoodsListAdapter(R.layout.adapter_audience_live_goods, dataList, mType);
        adapter.setOnCreateGoodInterface(new LiveShopGoodsListAdapter.OnClickShopListener() {
            @Override
            public void goShopClick(View v, ZbRoomplaygoodsVOsBean bean) {
                // Mode 0 opens the buy dialog for this goods item in the same room, on top of this
                // list, which stays open.
                if (mType == 0) {
                    LiveToBuyGoodsDialog.newInstance(bean.getGoodsId(), mRoomId).showDialog(v.getContext());
                } else {
                    // In any mode but 0, nothing happens if no listener is set and the list stays
                    // open; with a listener the item is delivered first and the list then closes.
                    if (mListener != null) {
                        mListener.onClickListener(bean);
                        dismiss();
                    }
                }


            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The row is looked up from the adapter's current data, so it matches the latest
                // list set by setNewData.
                ZbRoomplaygoodsVOsBean bean = (ZbRoomplaygoodsVOsBean) adapter1.getData().get(position);
                int goodsId = bean.getGoodsId();
                // A goodsState of 0 counts as taken off the shelf and only shows a toast; any
                // other value, for example 2, opens the detail page for that goods id.
                if (bean.getGoodsState() != 0) {
                    String weburl = ProfileDo.getInstance().getServer_URL2() + "/zst-wap/huibo/index.html#/goodsDetail?goodsId=" + goodsId;
                    Intent intent = ToolUtils.getOpenWebview(getContext(), weburl);
                    startActivity(intent);
                } else {
                    ToastUtils.show("该商品已下架");
                }
            }
        });
        rv_anchor_live_goods.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_anchor_live_goods.setAdapter(adapter);
        // Requested only after the adapter is attached, so the response has a list to fill.
        requestLiveGoods(mRoomId);
    }


    private void dialogConfig() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//デフォルトのロゴタイトルを削除
        Window window = getDialog().getWindow();
        //rootviewのつめろを削除
        window.getDecorView().setPadding(0, 0, 0, 0);
        //ダイアログセッターパラメータ
        WindowManager.LayoutParams param = window.getAttributes();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        // This window is 400dp tall, against 440dp for the buy dialog it can open.
        param.height = AppUtil.dip2px(400);

        window.setGravity(Gravity.BOTTOM); //底部表示
        window.setWindowAnimations(R.style.dialogStyle);
        window.setAttributes(param);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);

        mRoomId = getArguments().getString(BUNDLE_ROOM_ID);
        // Defaults to 0 when the bundle holds no type, as with the one-argument newInstance.
        mType = getArguments().getInt(BUNDLE_ROOM_TYPE, 0);
        // Registered here and unregistered in onDestroy, so a refresh event can arrive at any
        // point in between.
        EventBusUtil.register(this);
    }

    /**
     * Delivered on the main thread, so the new request starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBuscome(EventMessage message) {
        if (message != null) {
            // Any other message code is ignored.
            if (message.getCode() == 8005) {
                //刷新商品列表
                requestLiveGoods(mRoomId);
            }
        }
    }

    /**
     * Same pattern as the buy dialog: an earlier instance under the same tag is removed
     * synchronously before show(), and a context that is not a FragmentActivity is ignored.
     */
    public void showDialog(Context mContext) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof FragmentActivity) {
            Fragment preFragment = null;
            FragmentManager serverFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
            FragmentTransaction serverFragmentTransaction = serverFragmentManager.beginTransaction();
            preFragment = serverFragmentManager.findFragmentByTag("LiveWindowGoodsDialog");
            if (preFragment != null) {
                serverFragmentTransaction.remove(preFragment).commitAllowingStateLoss();
                serverFragmentManager.executePendingTransactions();
            }
            show(serverFragmentManager, "LiveWindowGoodsDialog");
        }
    }

    /**
     * 获取直播商品列表
     */
    public void requestLiveGoods(String roomId) {
        Map<String, Object> paraments = new HashMap<>();
        paraments.put("token", ProfileDo.getInstance().getToken());
        paraments.put("id", roomId);
        NavoteRequestUtil.RequestGET("huibo/zb/room/get", paraments, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String json) throws JSONException {
                LiveRoomDataModel goodsModel = DataFactory.getInstanceByJson(LiveRoomDataModel.class, json);
                if (goodsModel.getState() == 1) {
                    // The header counts the goods in the response, so three goods give "全部商品 3",
                    // and setNewData then replaces the rows with the same list.
                    tv_live_goods_count.setText("全部商品 " + goodsModel.getData().getZbRoomplaygoodsVOs().size());
                    adapter.setNewData(goodsModel.getData().getZbRoomplaygoodsVOs());
                } else {
                    ToastUtils.show(goodsModel.getMsg());
                }
            }

            @Override
            public void onFailed(int code, String msg, String json) {
            }

            @Override
            public void onSucess(int code, String msg, JSONObject json) throws JSONException {

            }
        });
    }

    /**
     * Only consulted in modes other than 0, from the row button handler.
     */
    private ButtonClickListener mListener;

    public void setButtonClickListener(ButtonClickListener listener) {
        mListener = listener;
    }

    public interface ButtonClickListener {
        void onClickListener(ZbRoomplaygoodsVOsBean bean);
    }

    /**
     * Pairs with the register call in onCreate so the fragment stops receiving refresh events once
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
