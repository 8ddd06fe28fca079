/*
 * Hosts the four tab pages and keeps process-wide hooks into them: a static instance and the
 * screen size in pixels. onCreate builds one tab entry per title and one fragment per tab in the
 * same order, so an index from 0 to 3 names both. It starts the clipboard service and the
 * 60-second location polling. It turns EventBus messages into badge changes, a tab switch or a
 * return to login.
 */
package com.norriro.play;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.gd.location.service.GpsService;
import com.gd.location.untils.PollintUtils;
import com.norriro.play.Event.Event;
import com.norriro.play.bean.OrdercountBean;
import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.main.NewMainListFragment;
import com.norriro.play.main.SuperGuildFragment;
import com.norriro.play.main.fragment.VipFragment;
import com.norriro.play.service.ClipboardService;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.view.CommFourTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: four tab pages over the CommFourTabLayout bar: the home list, the shopping
 * guide, the member page and the user's own page ("我的", whose order badge is tab 3's).
 */
public class MainActivity extends BaseActivity {

    /**
     * Other screens read this to finish the main screen or to tell whether one is open; it is null
     * when none is.
     */
    public static MainActivity instance;
    public static int screenwidth, screenheight;

    @BindView(R.id.main_4tab)
    CommFourTabLayout m4TabLayout;
    @BindView(R.id.main_view_layout)
    RelativeLayout mainViewLayout;

    /**
     * The order sets the indices: 0 home, 1 guide, 2 member, 3 my page, the numbers used by
     * showMsg, hideMsg and setCurrentTab below.
     */
    private static final String[] TITLES = {"首页", "导购", "会员", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenwidth = metrics.widthPixels;
        screenheight = metrics.heightPixels;
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String title : TITLES) {
            tabs.add(new TabEntity(title));
        }
        // Must stay in the order of TITLES, because the tab layout pairs tabs and fragments by
        // position.
        fragments.add(new NewMainListFragment());
        fragments.add(new SuperGuildFragment());
        fragments.add(new VipFragment());
        fragments.add(new NewMyFragment());
        // The tab layout puts the fragments into the container id_4content_page.
        m4TabLayout.setTabData(tabs, this, R.id.id_4content_page, fragments);
        // copied texts are offered for a goods search while the app runs
        startService(new Intent(this, ClipboardService.class));
        // the location is reported while signed in (logging out stops it)
        PollintUtils.startPollingService(this, 60, GpsService.class, GpsService.ACTION);
    }

    /** Hides the badge of the tab at this index. */
    public void hideMgs(int index) {
        m4TabLayout.hideMsg(index);
    }

    /** Tab 3's badge: the orders waiting to be paid, shipped or received (the my page's badges), hidden at 0. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCount(Event.OrderCountEvent event) {
        OrdercountBean.DataBean counts = event.getItem().getData();
        // Worked case: 2 to pay, 1 to ship and 0 to receive give 3 on tab 3; when all are zero the
        // badge is hidden instead of showing 0.
        int waiting = counts.getWaitpayOrderCount() + counts.getWaitdeliveryCount() + counts.getWaitreceivedCount();
        if (waiting > 0) {
            m4TabLayout.showMsg(3, waiting);
        } else {
            hideMgs(3);
        }
    }

    /** The home tab's unread badge: its messages were read where the user just came back from. */
    public void updateUnreadLabel() {
        m4TabLayout.hideMsg(0);
    }

    /** A refused certificate (ToReLogin) or an expired token ends the session: back to login. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLogin(Event.ToReLogin event) {
        toLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenAbate(Event.tokenAbateEvent event) {
        toLogin();
    }

    /** An entry of the home list that only members may open: the member tab instead. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyVip(Event.toBuyVipMsg event) {
        m4TabLayout.setCurrentTab(2);
    }

    /**
     * Both session-ending events can arrive together; the isFinishing check turns the second one
     * into a no-op.
     */
    private void toLogin() {
        if (isFinishing()) {
            return;
        }
        // The token is cleared before the login screen starts, so that screen begins signed out.
        ProfileDo.getInstance().clearToken();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Compared before clearing, because a newer MainActivity may already have replaced the
        // field.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** One tab of the bar: its title, red when selected, grey when not. */
    private static class TabEntity implements CustomTabEntity {
        private final String title;

        TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            // Every tab shares the same two icons, so tabs differ only by their title.
            return R.mipmap.tab_icon_selected;
        }

        @Override
        public int getTabUnselectedIcon() {
            return R.mipmap.tab_icon_normal;
        }
    }
}
