/*
 * A bottom-anchored dialog that loads one goods item from the server and lets a live-room viewer
 * pick a spec and quantity before opening the order page in a web view. newInstance stores the
 * goods id and room id as arguments, and onCreate reads them back. onCreateView sizes the window,
 * binds the views and starts the detail request, whose success callback fills the views through
 * setData. setData hands the spec and inventory lists to ProductAdapter, together with the price,
 * spec, red-package and stock text views, and the pay button later reads the chosen goods id, spec
 * id and stock limit back from that adapter.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.base.utils.AppUtil;
import com.norriro.play.live.base.widget.NumAddView;
import com.norriro.play.live.ui.live_act.shop_window.ProductAdapter;
import com.norriro.play.live.ui.shop.model.LiveAnchorGoodsDetailModel;
import com.norriro.play.live.ui.shop.model.LstGoodsspecModel;
import com.norriro.play.live.ui.shop.model.SpecificationListModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品购买弹窗
 */
public class LiveToBuyGoodsDialog extends DialogFragment {

    /**
     * View references bound in findview; they are null until onCreateView has run, and setData
     * writes into them from the network callback.
     */
    private ImageView ivLiveGoodImg;
    private TextView tvLiveGoodsPrice, tvLiveGoodsRedPackage, tvSelecteSpecifications, tvSelecteStock, tvLive_addShopCar, tvLiveGoToPay;
    private ImageView ivAddGoodsInCar;
    private RecyclerView rv_product_view;
    private NumAddView navGoodsCount;


    public static final String BUNDLE_ROOM_ID = "bundle_room_id";
    public static final String BUNDLE_GOODS_ID = "bundle_goods_id";
    /**
     * Both are copied from the arguments in onCreate; mGoodsId drives the detail request and
     * mRoomId is only used in the order URL.
     */
    private String mRoomId;
    private int mGoodsId;

    /**
     * Kept as a public no-argument constructor because the framework re-creates fragments
     * reflectively; all state travels through the arguments bundle instead.
     */
    public LiveToBuyGoodsDialog() {
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Runs before the view is returned so the dialog window already has its bottom gravity,
        // full width and fixed height when the content appears.
        dialogConfig();
        // Inflated with a null parent, so the root layout's own size attributes are not applied;
        // the window size comes only from dialogConfig.
        View view = View.inflate(getActivity(), R.layout.dialog_live_to_buy_goods, null);
        findview(view);
        return view;
    }

    /**
     * @param roomId  直播间房间号
     * @param goodsId 商品ID
     */
    public static LiveToBuyGoodsDialog newInstance(int goodsId, String roomId) {
        LiveToBuyGoodsDialog dialog = new LiveToBuyGoodsDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_GOODS_ID, goodsId);
        bundle.putString(BUNDLE_ROOM_ID, roomId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Binding has to finish before requestLiveGoodDetail is called, because the response handler
     * writes into these fields through setData.
     */
    private void findview(View view) {

        ivLiveGoodImg = view.findViewById(R.id.iv_live_good_img);
        tvLiveGoodsPrice = view.findViewById(R.id.tv_live_goods_price);
        tvLiveGoodsRedPackage = view.findViewById(R.id.tv_live_goods_red_package);
        ivAddGoodsInCar = view.findViewById(R.id.iv_add_goods_in_car);
        tvSelecteSpecifications = view.findViewById(R.id.tv_selecte_specifications);
        tvSelecteStock = view.findViewById(R.id.tv_selecte_stock);
        rv_product_view = view.findViewById(R.id.rv_product_view);
        navGoodsCount = view.findViewById(R.id.nav_goods_count);
        tvLive_addShopCar = view.findViewById(R.id.tv_live_add_shop_car);
        tvLiveGoToPay = view.findViewById(R.id.tv_live_go_to_pay);
        // mGoodsId is already set here, since onCreate runs before onCreateView.
        requestLiveGoodDetail(mGoodsId);
    }

    private void setData(SpecificationListModel data) {
        GlideImageUtil.getInstance().showRoundImageView(getContext(), data.getCover(), ivLiveGoodImg);
        tvLiveGoodsPrice.setText("¥" + data.getSalePriceMin());
        ivAddGoodsInCar.setVisibility(View.GONE);
        ivAddGoodsInCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Each link is checked so that a missing list, an empty list, a null first entry or an
        // empty name leaves the label as the layout defines it; a first spec named "颜色" gives "请选择
        // 颜色".
        if (data.getLstGoodsspec() != null && !data.getLstGoodsspec().isEmpty() && data.getLstGoodsspec().get(0) != null && !TextUtils.isEmpty(data.getLstGoodsspec().get(0).getSpecName())) {
            tvSelecteSpecifications.setText("请选择 " + data.getLstGoodsspec().get(0).getSpecName());
        }
        // Shows the first inventory entry's count before any spec is picked; an inventoryNum of 12
        // gives "库存12件".
        if (data.getGoodsInvertories() != null && !data.getGoodsInvertories().isEmpty() && data.getGoodsInvertories().get(0) != null) {
            tvSelecteStock.setText("库存" + data.getGoodsInvertories().get(0).getInventoryNum() + "件");
        }
        rv_product_view.setLayoutManager(new LinearLayoutManager(getContext()));
        List<SpecificationListModel.GoodsInvertoriesBean> goodsInvertories = data.getGoodsInvertories();
        // The adapter gets the text views themselves so it can rewrite price, spec, red package
        // and stock when a spec is chosen; this dialog does not refresh them after this point.
        ProductAdapter productAdapter = new ProductAdapter(getContext(), data.getLstGoodsspec(), goodsInvertories, tvLiveGoodsPrice, tvSelecteSpecifications, tvLiveGoodsRedPackage, tvSelecteStock);
        rv_product_view.setAdapter(productAdapter);
        tvLive_addShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvLiveGoToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A goods id or spec id of 0 from the adapter means no spec has been selected yet,
                // so the viewer is asked to choose one and the dialog stays open.
                if (productAdapter.getGoodsId() == 0 || productAdapter.getId() == 0) {
                    ToastUtils.show("请选择商品规格");
                    return;
                }
                int count = navGoodsCount.getGoodsCount();
                // The count is checked against the adapter's limit for the selected spec; with a
                // limit of 5 and a count of 6 a toast is shown and nothing opens.
                if (count > productAdapter.getMaxBuyCount()) {
                    ToastUtils.show("购买数量不可超过最大库存量");
                    return;
                }
                // Order URL example: room "88", goods 3, count 2 and spec 7 give
                // "...goodsOrder?roomId=88&goodsId=3&num=2&specId=7" after the server base from
                // ProfileDo.
                String weburl = ProfileDo.getInstance().getServer_URL2() + "zst-wap/huibo/index.html#/goodsOrder?roomId=" + mRoomId + "&goodsId=" + productAdapter.getGoodsId() + "&num=" + count + "&specId=" + productAdapter.getId();
                Intent intent = ToolUtils.getOpenWebview(getActivity(), weburl);
                // Relies on getOpenWebview having put a bundle under WEB_ELEMENT; the flag is
                // added to that bundle and it is put back before the activity starts.
                Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                bundle.putBoolean(WebViewActivity.WEB_TYPE, true);
                startActivity(intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle));
                // Closes the sheet once the order page has been launched.
                dismiss();
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Sets the window to full width and 440dp tall, anchored to the bottom with the dialogStyle
     * animation; setAttributes at the end is what applies the edited params.
     */
    private void dialogConfig() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//デフォルトのロゴタイトルを削除
        Window window = getDialog().getWindow();
        //rootviewのつめろを削除
        window.getDecorView().setPadding(0, 0, 0, 0);
        //ダイアログセッターパラメータ
        WindowManager.LayoutParams param = window.getAttributes();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = AppUtil.dip2px(440);

        window.setGravity(Gravity.BOTTOM); //底部表示
        window.setWindowAnimations(R.style.dialogStyle);
        window.setAttributes(param);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it lives in onCreate
        // and not in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
        // Assumes the fragment came from newInstance; without an arguments bundle getArguments()
        // returns null and this line throws.
        mGoodsId = getArguments().getInt(BUNDLE_GOODS_ID);
        mRoomId = getArguments().getString(BUNDLE_ROOM_ID);
    }

    /**
     * Does nothing for a null context or for a context that is not a FragmentActivity.
     */
    public void showDialog(Context mContext) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof FragmentActivity) {
            Fragment preFragment = null;
            FragmentManager serverFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
            FragmentTransaction serverFragmentTransaction = serverFragmentManager.beginTransaction();
            // Any fragment already under this tag is removed, and executePendingTransactions runs
            // that removal at once, so show() does not end up with two dialogs under one tag.
            preFragment = serverFragmentManager.findFragmentByTag("LiveToBuyGoodsDialog");
            if (preFragment != null) {
                serverFragmentTransaction.remove(preFragment).commitAllowingStateLoss();
                serverFragmentManager.executePendingTransactions();
            }
            show(serverFragmentManager, "LiveToBuyGoodsDialog");
        }
    }

    /**
     * 获取商品信息
     */
    public void requestLiveGoodDetail(int goodsId) {
        Map<String, Object> paraments = new HashMap<>();
        paraments.put("token", ProfileDo.getInstance().getToken());
        paraments.put("goodsId", goodsId);
        NavoteRequestUtil.RequestPost("huibo/goods/detail", paraments, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String json) throws JSONException {
                // The body arrives in json; state 1 means success, any other state shows the
                // server message instead.
                LiveAnchorGoodsDetailModel goodsModel = DataFactory.getInstanceByJson(LiveAnchorGoodsDetailModel.class, json);
                if (goodsModel.getState() == 1) {
                    // The spec and inventory data sit under data.good in the response model.
                    SpecificationListModel sLModel = goodsModel.getData().getGood();
                    setData(sLModel);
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


}
