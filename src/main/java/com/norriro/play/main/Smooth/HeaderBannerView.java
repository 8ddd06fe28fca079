/*
 * Banner header for a ListView. The constructor fixes the banner height from the window width.
 * getView inflates the banner layout, binds the banner and the network notice, applies that height
 * to the banner and adds the layout as a list header. setTopBannerView and setNetwork_notification
 * act on the views that getView bound, so they take effect only after fillView.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.main.util.DensityUtil;
import com.norriro.play.view.TopBannerView;

import java.util.List;

public class HeaderBannerView extends AbsHeaderView<List<String>, ListView> {
    private Activity activity;
    @BindView(R.id.top_banner_view)
    TopBannerView topBannerView;
    @BindView(R.id.network_notification)
    RelativeLayout network_notification;
    //banner的尺寸
    private int bannerHeight;
    public HeaderBannerView(Activity activity) {
        super(activity);
        this.activity=activity;
        // Keeps a 750:289 width-to-height ratio. For a 1080 px window: 1080 * 289 / 750 = 416
        // after integer division.
        bannerHeight = DensityUtil.getWindowWidth(activity) * 289 / 750;
    }

    public HeaderBannerView(Activity activity,int denominator,int molecular) {
        super(activity);
        this.activity=activity;
        // Multiplies before dividing, which reduces integer truncation. Passing 750 and 289 gives
        // the same height as the other constructor. A zero denominator throws ArithmeticException.
        bannerHeight = DensityUtil.getWindowWidth(activity) * molecular / denominator;
    }

    @Override
    protected void getView(List<String> strings, ListView view) {
        View headerView = mInflate.inflate(R.layout.header_banner_layout, view, false);
        ButterKnife.bind(this, headerView);
        ViewGroup.LayoutParams params = topBannerView.getLayoutParams();
        params.height = bannerHeight;
        topBannerView.setLayoutParams(params);
        view.addHeaderView(headerView);
    }

    public void setTopBannerView(String data1) {
        // Does nothing when getView has not yet bound the banner.
        if (topBannerView != null) {
            topBannerView.init(activity,data1);
        }
    }
    /**
     * network_notification is assigned only during getView, so this must be called after fillView.
     */
    public void setNetwork_notification(boolean visible){
        if(visible){
            network_notification.setVisibility(View.VISIBLE);
        }else{
            network_notification.setVisibility(View.GONE);
        }
    }

    public TopBannerView getTopBannerView() {
        return topBannerView;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }
}
