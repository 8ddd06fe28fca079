/*
 * Builds a list header with two parts: an auto-playing image banner whose backdrop colour follows
 * the visible page, and a looping ticker of recent users, each shown with an icon and a caption.
 * getView inflates the layout, binds the view fields and hands rl_banner to whichever
 * header-capable adapter the RecyclerView holds, so the bound fields stay null until it has run.
 * setTopBannerView then feeds banner data to TopBannerView and gets colours through a
 * BannerGlideImageLoader, and posts each blended colour on EventBus. updataliquan fills two
 * parallel lists that startplay and endanimation walk in turn, one entry per in/out animation
 * pair.
 */
package com.norriro.play.main;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.bean.QuanTopUserBean;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.Adapter.IntegerAdapter;
import com.norriro.play.main.Adapter.MultiGoodAdapter;
import com.norriro.play.main.Smooth.AbsHeaderView;
import com.norriro.play.main.util.DensityUtil;
import com.norriro.play.utils.ColorShades;
import com.norriro.play.utils.loader.BannerGlideImageLoader;
import com.norriro.play.utils.loader.ColorInfo;
import com.norriro.play.view.TopBannerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>desc:广告
 */

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class HeaderNewRecyclerBannerView extends AbsHeaderView<List<String>, RecyclerView> {
    @BindView(R.id.lingquan_buy)
    TextView lingquanbuy;
    @BindView(R.id.network_notification)
    RelativeLayout network_notification;
    @BindView(R.id.top_banner_view)
    TopBannerView topBannerView;

    @BindView(R.id.rl_banner)
    RelativeLayout rlbanner;
    @BindView(R.id.notification_icon)
    ImageView usericon;
    @BindView(R.id.lingquan_user_layout)
    RelativeLayout userlayout;


    /**
     * 记录图片的长度
     */
    int bannerLength = 0;
    /**
     * Cleared by the first onPageSelected, so the delayed vibrant-colour change runs once per
     * instance, not once per setTopBannerView call.
     */
    boolean isInit = true;

    /**
     * Per-image colour info returned by TopBannerView.UpdateAdBg; replaced, not merged, on every
     * setTopBannerView call, and handed to the loader built there.
     */
    private List<ColorInfo> colorList = new ArrayList<>();
    private ColorShades shades = new ColorShades();
    public String[] getColorBg() {
        return colorBg;
    }

    public void setColorBg(String[] colorBg) {
        this.colorBg = colorBg;
    }

    /**
     * Does nothing while topBannerView is still unbound, so getView must run first. The colour
     * list and bannerLength are rebuilt from bannerData before the page listener is attached, so
     * the listener always sees a length that matches the loader's list.
     */
    public void setTopBannerView(String bannerData) {
        if (topBannerView != null) {
            colorList.clear();
            colorList = topBannerView.UpdateAdBg(bannerData);
            // A null result leaves bannerLength at 0, which the scroll handler treats as having no
            // colours to blend.
            if (colorList != null) {
                this.bannerLength = colorList.size();
            } else {
                this.bannerLength =0;
            }
            BannerGlideImageLoader bannerGlideImageLoader = new BannerGlideImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    super.displayImage(context, path, imageView);

                }
            };
            bannerGlideImageLoader.setActivity(activity);
            bannerGlideImageLoader.setColorList(colorList);
            topBannerView.setBannerGlideImageLoader(bannerGlideImageLoader);
            topBannerView.init(activity, bannerData, true);
            topBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // positionOffset normally lies in [0, 1); any larger value is ignored.
                    if (positionOffset > 1) return;

                    // Worked through with bannerLength 3: position 0 maps to 3, then ++ gives 4
                    // and 4 % 3 = 1, so colours 1 and 2 are blended; position 1 gives 2 and blends
                    // 2 and 3; position 2 gives 3 % 3 = 0 and blends 0 and 1; position 4 exceeds
                    // 3, is reset to 1 and ends at 2.
                    int currentItem = (position == 0 ? bannerLength : position);   // 最左端是bannerLength 最右端是0
                    // 当前页 + 偏移位置
                    if (currentItem > bannerLength) {
                        currentItem = 1;
                    }
                    currentItem++;
                    // When bannerLength is 0 (no colours), there is nothing to blend, so the
                    // scroll is ignored before the modulo.
                    if (bannerLength == 0) return;
                    currentItem = currentItem % bannerLength;


                    // Mixes the muted colours of the current and next index by how far the drag
                    // has gone, so at offset 0.5 the result lies halfway between them; the same
                    // value tints rl_banner and is posted as SetNavigationcolorEvent.
                    int mutedColor = ColorUtils.blendARGB(bannerGlideImageLoader.getMutedColor(currentItem), bannerGlideImageLoader.getMutedColor(currentItem + 1), positionOffset);
                    rlbanner.setBackgroundColor(mutedColor);
                    EventBus.getDefault().post(new Event.SetNavigationcolorEvent(mutedColor));
                }

                @Override
                public void onPageSelected(int position) {
                    // Only the first page selection after construction reaches this branch.
                    if (isInit) {
                        isInit = false;
                        // After 200 ms the backdrop and the posted event switch to the vibrant
                        // colour of index 1. new Handler() binds to the calling thread's looper,
                        // which for pager callbacks is the main thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int vibrantColor = bannerGlideImageLoader.getVibrantColor(1);
                                rlbanner.setBackgroundColor(vibrantColor);
                                EventBus.getDefault().post(new Event.SetNavigationcolorEvent(vibrantColor));
                            }
                        }, 200);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    private String[] colorBg;
    /**
     * GONE hides the notice and also frees its layout space. There is no null check here, so
     * getView must have bound the field first.
     */
    public void setNetwork_notification(boolean isShow) {
        if (isShow) {
            network_notification.setVisibility(View.VISIBLE);
        } else {
            network_notification.setVisibility(View.GONE);
        }
    }

    public TopBannerView getTopBannerView() {
        return topBannerView;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }

    /**
     * Height keeps a 295:750 ratio to the window width. For a 1080 px window, 1080 * 295 = 318600,
     * and integer division by 750 gives 424; multiplying first keeps precision that dividing first
     * would lose.
     */
    public HeaderNewRecyclerBannerView(Activity activity) {
        super(activity);
        this.activity = activity;
        bannerHeight = DensityUtil.getWindowWidth(activity) * 295 / 750;
    }

    private Activity activity;
    private int bannerHeight;

    /**
     * Inflates against the RecyclerView to get matching layout params without attaching. It then
     * binds the fields, applies bannerHeight to rl_banner and adds only that view as a list
     * header.
     */
    @Override
    protected void getView(List<String> headerViewBean, final RecyclerView baseQuickAdapter) {
        View view1 = mInflate.inflate(R.layout.header_new_banner_layout, baseQuickAdapter, false);
        ButterKnife.bind(this, view1);
        ViewGroup.LayoutParams lp = rlbanner.getLayoutParams();
        lp.height = bannerHeight;
        rlbanner.setLayoutParams(lp);
        // A view can have only one parent, and rl_banner still sits in the inflated layout. It is
        // detached first, or adding it as a header would throw IllegalStateException.
        if (rlbanner.getParent() != null) {
            ((ViewGroup) rlbanner.getParent()).removeView(rlbanner);
        }
        // The specific adapter types are tested before the general BaseQuickAdapter, and the first
        // match wins; an adapter of none of these types gets no header at all.
        if (baseQuickAdapter.getAdapter() instanceof HeaderGoodViewAdapter) {
            ((HeaderGoodViewAdapter) baseQuickAdapter.getAdapter()).addHeaderView(rlbanner);
        } else if (baseQuickAdapter.getAdapter() instanceof IntegerAdapter) {
            ((IntegerAdapter) baseQuickAdapter.getAdapter()).addHeaderView(rlbanner);
        } else if (baseQuickAdapter.getAdapter() instanceof MultiGoodAdapter) {
            ((MultiGoodAdapter) baseQuickAdapter.getAdapter()).addHeaderView(rlbanner);
        } else if (baseQuickAdapter.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) baseQuickAdapter.getAdapter()).addHeaderView(rlbanner);
        }
    }


    /**
     * Parallel lists filled by updataliquan: the caption and icon of one entry share the same
     * index.
     */
    private ArrayList<String> texts;
    private ArrayList<String> icos;

    /**
     * Shows entry index and plays the slide-in animation. Together with endanimation this forms a
     * loop that runs until the lists are emptied.
     */
    private void startplay() {
        // The empty check keeps get(index) below in range.
        if (icos.isEmpty()) {
            return;
        }
        // Loads the icon as a centre-cropped, circle-transformed bitmap, with a placeholder shown
        // until it arrives.
        Glide.with(activity).asBitmap().load(icos.get(index)).centerCrop().placeholder(R.mipmap.meeting_member_joined).transform(new com.norriro.play.main.GlideCircleTransform(activity)).into(usericon);
        lingquanbuy.setText(texts.get(index));
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.lingquan_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The exit animation starts only after the entry animation ends, so the two never
                // overlap on userlayout.
                HeaderNewRecyclerBannerView.this.endanimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        userlayout.setVisibility(View.VISIBLE);
        userlayout.startAnimation(animation);
    }

    /**
     * Plays the exit animation for the entry startplay just showed, then advances the shared index
     * and restarts the cycle. For example, with three entries the index runs 0, 1, 2, 0.
     */
    private void endanimation() {
        if (icos.isEmpty()) {
            return;
        }
        Glide.with(activity).asBitmap().load(icos.get(index)).centerCrop().placeholder(R.mipmap.meeting_member_joined).transform(new com.norriro.play.main.GlideCircleTransform(activity)).into(usericon);
        lingquanbuy.setText(texts.get(index));
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.lingquan_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                index++;
                // Wrap-around keeps index valid for both lists, as they always have the same size.
                if (index >= icos.size()) {
                    index = 0;
                }
                startplay();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        userlayout.startAnimation(animation);
    }

    /**
     * Shared cursor into texts and icos, advanced only after an exit animation ends and reset by
     * updataliquan.
     */
    private int index = 0;

    /**
     * Rebuilds both lists from body.getData(), one caption (the nick plus a fixed suffix) and one
     * icon per entry. It then starts the loop from entry 0; the loop methods read the fields, so
     * they use the new lists.
     */
    public void updataliquan(QuanTopUserBean body) {
        index = 0;
        texts = new ArrayList<>();
        icos = new ArrayList<>();
        for (QuanTopUserBean.DataBean data : body.getData()) {
            texts.add(data.getNick() + "完成领券购买");
            icos.add(data.getIco());
        }
        // 没有数据时不播放
        if (icos.isEmpty()) {
            return;
        }
        startplay();
    }
}
