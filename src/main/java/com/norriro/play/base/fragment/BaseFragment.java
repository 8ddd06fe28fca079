/*
 * Base fragment that inflates a subclass layout, binds ButterKnife views and calls initViews. When
 * a subclass opts in through isRegisterEventBus, it also subscribes to the EventBus and forwards
 * each non-null EventMessage to receiveEvent on the main thread.
 */
package com.norriro.play.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.utils.ToolUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private ViewGroup mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in mView, so later view creations reuse it rather than
        // inflate again; binding and initViews still run every time.
        if (0 != getLayoutId() && null == mView) {
            mView = (ViewGroup) inflater.inflate(getLayoutId(),container,false);
        }
        unbinder = ButterKnife.bind(this, mView);
        initViews(mView, savedInstanceState);
        return mView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy are both gated by isRegisterEventBus,
        // so an override must return the same value at both points.
        initEventBus();
    }

    protected void initEventBus() {
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBuscome(EventMessage message) {
        if (message == null) {
            return;
        }
        receiveEvent(message);
    }

    /**
     * Empty hook; subclasses that register override it to handle events.
     */
    public void receiveEvent(EventMessage message) {

    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        super.onDestroy();
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Inflated with no parent, so the caller must attach the returned view.
     */
    protected View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_list_empty, null);
    }

    protected View getEmptyView(int resId) {
        return LayoutInflater.from(getContext()).inflate(resId, null);
    }

    protected void jumpToRedPackageGoodsDetail(int id) {
        String url = ProfileDo.getInstance().getServer_URL2()+"/zst-wap/huibo/index.html#/goodsDetail?goodsId="+id;
        Intent intent = ToolUtils.getOpenWebview(getContext(), url);
        startActivity(intent);
    }

    /**
     * Adds goodsId and roomId query parameters to the goods-detail route on the second server base
     * URL, so id 12 and liveId 7 end the query with goodsId=12&roomId=7. The page then opens
     * through the intent from ToolUtils.getOpenWebview.
     */
    protected void jumpToRedPackageGoodsDetail(int id, String liveId) {
        String url = ProfileDo.getInstance().getServer_URL2()+"/zst-wap/huibo/index.html#/goodsDetail?goodsId="+id+"&roomId="+liveId;
        Intent intent = ToolUtils.getOpenWebview(getContext(), url);
        startActivity(intent);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view, Bundle savedInstanceState);
}
