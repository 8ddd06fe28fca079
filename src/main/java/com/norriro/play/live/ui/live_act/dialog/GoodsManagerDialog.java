/*
 * Bottom-anchored, full-width dialog, 480 dp tall, that shows two tabbed pages of goods for one
 * room. The room id arrives through newInstance arguments and is read in onCreate. onCreateView
 * configures the window, inflates the layout and attaches a page listener. onActivityCreated then
 * builds the tab titles, the two page fragments and the adapter, in that order. goodsType follows
 * the selected page, and filter offers a one-second click throttle.
 */
package com.norriro.play.live.ui.live_act.dialog;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.androidkun.xtablayout.XTabLayout;
import com.norriro.play.R;
import com.norriro.play.live.base.utils.AppUtil;
import com.norriro.play.live.ui.live_act.adapter.GoodsManagerPagerAdapter;
import com.norriro.play.live.ui.live_act.fragment.DownGoodsManagerFragment;
import com.norriro.play.live.ui.live_act.fragment.UpGoodsManagerFragment;
import com.norriro.play.live.widget.NoScrollViewPager;

import java.util.ArrayList;

public class GoodsManagerDialog extends DialogFragment implements View.OnClickListener {


    private XTabLayout xTabLayout;
    private NoScrollViewPager viewPager;

    /**
     * Index of the selected page (0 is the first tab); it starts at 0 and changes only through the
     * page listener.
     */
    private int goodsType;
    private ArrayList<String> titleLists;
    /**
     * The initial list is replaced by a fresh one in onActivityCreated.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private GoodsManagerPagerAdapter managerPagerAdapter;
    private String mRoomId;
    /**
     * Argument key for the room id; newInstance writes it and onCreate reads it.
     */
    public static final String BUNDLE_ROOM_ID = "bundle_room_id";


    @TargetApi(17)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        dialogConfig();
        View view = View.inflate(getActivity(), R.layout.dialog_goods_manager, null);
        // Views must be found before setListener, which attaches to viewPager.
        findview(view);
        setListener();
        return view;
    }

    //创建对象的方法，为了将自身对象返回
    public static GoodsManagerDialog newInstance(String roomId) {
        GoodsManagerDialog manageFragment = new GoodsManagerDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ROOM_ID, roomId);
        manageFragment.setArguments(bundle);
        return manageFragment;
    }

    private void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                goodsType = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void findview(View view) {
        xTabLayout = (XTabLayout) view.findViewById(R.id.xtab_goods_manager);
        viewPager = (NoScrollViewPager) view.findViewById(R.id.viewpager_goods_manager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initTabs must run before the adapter is built, because titleLists is passed to it.
        initTabs();
        fragmentList = new ArrayList<>();
        UpGoodsManagerFragment upGoodsManagerFragment = UpGoodsManagerFragment.newInstance(mRoomId);
        DownGoodsManagerFragment downGoodsManagerFragment = DownGoodsManagerFragment.newInstance(mRoomId);
        fragmentList.add(upGoodsManagerFragment);
        fragmentList.add(downGoodsManagerFragment);
        managerPagerAdapter = new GoodsManagerPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, titleLists);
        viewPager.setAdapter(managerPagerAdapter);
        // There are only two pages, so a limit of 2 keeps both alive, and switching tabs does not
        // recreate either fragment.
        viewPager.setOffscreenPageLimit(2);
        // Called after setAdapter so the tabs can be built from the attached adapter.
        xTabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);

    }

    private void dialogConfig() {
        // This assumes the fragment is shown as a dialog; getDialog() is null otherwise and this
        // line throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // Zero decor padding removes the default inset, so MATCH_PARENT width spans the screen.
        int paddingSize = 0;
        window.getDecorView().setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = AppUtil.dip2px(480);
        // Bottom gravity, together with the fixed height, makes the dialog a panel rising from the
        // screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.setAttributes(windowLayoutParams);
    }

    private long lastClickTime;

    /**
     * Returns true if called within 1000 ms of the last accepted call. Only accepted calls update
     * lastClickTime. Calls at t, t+500 and t+1200 give false, true and false, because the third is
     * measured from t, not from t+500.
     */
    public boolean filter() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
        // getArguments() must be non-null; newInstance guarantees it, but a bare constructor would
        // throw here.
        mRoomId = getArguments().getString(BUNDLE_ROOM_ID);
    }


    /***
     * 初始化Tab
     */
    private void initTabs() {
        /**
         * 添加Tab的标题
         */
        titleLists = new ArrayList<>();
        titleLists.add("已选商品");
        titleLists.add("未选商品");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
