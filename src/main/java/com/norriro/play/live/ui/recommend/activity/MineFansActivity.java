/*
 * Shows the user's fans on three pages, one FansFrament per index 0 to 2, inside a pager with a
 * tab strip. initView builds the fragments first, then the adapter, then the tabs. Each fragment
 * reports a count back through sentNotification, which rewrites the matching tab label to include
 * that number.
 */
package com.norriro.play.live.ui.recommend.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import butterknife.BindView;

import com.norriro.play.R;
import com.norriro.play.base.activity.BaseCommonActivity;
import com.norriro.play.base.adapter.TzFragmentPageAdapter;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.recommend.fragment.FansFrament;
import com.norriro.play.live.widget.NoScrollViewPager;

import java.util.ArrayList;

public class MineFansActivity extends BaseCommonActivity implements FansFrament.Notification {
    @BindView(R.id.tz_title)
    CommonTitleBar tzTitle;
    @BindView(R.id.tl_fans_tab)
    TabLayout tlFansTab;
    @BindView(R.id.nsvp_fans_page)
    NoScrollViewPager nsvpFansPage;

    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();


    @Override
    protected void initView(Bundle savedInstanceState) {
        tzTitle.setTitleText("我的粉丝");

        // The list order fixes which page, and so which tab, each fragment sits on.
        for(int i = 0; i < 3 ; i++){
            FansFrament framents = FansFrament.newInstance(i);
            fragmentList.add(framents);
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        TzFragmentPageAdapter fragmentPageAdapter = new TzFragmentPageAdapter(supportFragmentManager, fragmentList);
        nsvpFansPage.setNoScroll(true);
        // With three pages, a limit of 2 keeps every fragment attached whichever page is shown.
        nsvpFansPage.setOffscreenPageLimit(2);
        nsvpFansPage.setAdapter(fragmentPageAdapter);

        tlFansTab.addTab(tlFansTab.newTab());
        tlFansTab.addTab(tlFansTab.newTab());
        tlFansTab.addTab(tlFansTab.newTab());

        tlFansTab.setupWithViewPager(nsvpFansPage);
        // Labels are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter. getTabAt returns a tab for 0 to 2 because the adapter holds three pages.
        tlFansTab.getTabAt(0).setText("全部");
        tlFansTab.getTabAt(1).setText("主播");
        tlFansTab.getTabAt(2).setText("粉丝");

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_fans;
    }

    @Override
    public void sentNotification(int position , int fansNumber) {
        // Positions outside 0 to 2 are ignored. For example, position 1 with 5 fans sets the
        // second tab to its label followed by (5).
        switch (position){
            case 0:
                tlFansTab.getTabAt(0).setText("全部(" + fansNumber + ")");
                break;
            case 1:
                tlFansTab.getTabAt(1).setText("主播(" + fansNumber + ")");
                break;
            case 2:
                tlFansTab.getTabAt(2).setText("粉丝(" + fansNumber + ")");
                break;
        }
    }
}
