/*
 * Keeps the ads in adInfos, a copy of the list last given, and a BannerAdapter that builds one
 * ImageView per page by mapping each page through toRealPosition. Autoplay is a main-thread
 * runnable that moves the pager one page and posts itself again; startAutoPlay, stopAutoPlay,
 * touches and detaching start and stop that chain. When the pager rests on a copy page, the scroll
 * listener jumps without animation to the ad's real page. Outside listeners get real ad indexes
 * from onPageSelected. Every init overload ends in the one that sets looping, padding and the
 * scaling transformer, then fills the pager and starts playing.
 */
package com.norriro.play.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.bean.ADInfo;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.loader.BannerGlideImageLoader;
import com.norriro.play.utils.loader.ColorInfo;
import com.norriro.play.utils.loader.GlideImageLoader;
import com.youth.banner.loader.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of ads: one page per ADInfo showing its image, turning by itself every delay time while it
 * plays. With more than one ad and looping on, the pager holds a copy of the last ad before the
 * first and of the first after the last (pages 0 … n+1), so it turns on without end; toRealPosition
 * maps a page to its ad. A tap on a page opens the ad's web link; a long press posts
 * Event.onItemBannerEvent with the ad's image path (the poster screens then offer to save it).
 * Banners by key ("indexBanner" …) read ProfileDo's adInfos, or the ads saved under the key.
 */
public class TopBannerView extends FrameLayout {
    private final ViewPager viewPager;
    private final List<ADInfo> adInfos = new ArrayList<>();
    /**
     * Posting on the main looper keeps the page turns on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private ImageLoader imageLoader = new GlideImageLoader();
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Milliseconds between turns; setDelayTime affects only turns scheduled after it.
     */
    private int delayTime = 3000;
    private int requestCode;
    private boolean isAutoPlay;
    private boolean isLoop = true;
    /** A poster banner's pages (pageScale below 1) show their whole image; the others fill the page. */
    private boolean isPoster;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself only here, so clearing isAutoPlay or leaving a single ad
            // ends the chain. From the last page it goes back to page 0.
            if (isAutoPlay && adInfos.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < viewPager.getAdapter().getCount() ? next : 0);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public TopBannerView(Context context) {
        this(context, null);
    }

    public TopBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    // Positions here are raw pager pages, not ad indexes, unlike in
                    // onPageSelected.
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // At rest on a copy page, jump to the ad it copies.
                if (state == ViewPager.SCROLL_STATE_IDLE && isLooping()) {
                    int current = viewPager.getCurrentItem();
                    if (current == 0) {
                        // Example with 3 ads (pages 0 to 4): page 0 copies ad 2 and jumps to page
                        // 3; page 4 copies ad 0 and jumps to page 1.
                        viewPager.setCurrentItem(adInfos.size(), false);
                    } else if (current == adInfos.size() + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void init(Activity activity, String bannerKey) {
        init(activity, bannerKey, true);
    }

    public void init(Activity activity, String bannerKey, boolean isAutoPlay) {
        init(activity, adInfosOf(bannerKey), isAutoPlay);
    }

    public void init(Activity activity, List<ADInfo> list, boolean isAutoPlay) {
        // Defaults: no scaling, no padding or margin, looping on.
        init(activity, list, isAutoPlay, 1f, 0, 0, true);
    }

    /** Plays by itself; requestCode is the one the ads' web pages are started with. */
    public void init(Activity activity, List<ADInfo> list, int requestCode) {
        // Set first. Nothing else resets it, so it still applies after a later init through
        // another overload.
        this.requestCode = requestCode;
        init(activity, list, true);
    }

    /**
     * Poster banner: with pageScale below 1 the pages beside the middle one show at the sides,
     * scaled down to pageScale; sidePadding (px) is the room left for them at each side and
     * pageMargin (px) the gap between pages, negative to overlap.
     */
    public void init(Activity activity, List<ADInfo> list, boolean isAutoPlay, final float pageScale, int sidePadding,
                     int pageMargin, boolean isLoop) {
        this.activity = activity;
        this.isLoop = isLoop;
        // Only a scale below 1 makes a poster banner, which changes each page's scale type in
        // BannerAdapter.
        this.isPoster = pageScale < 1f;
        // With clipping to padding off, the pager draws the neighbour pages inside its side
        // padding.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(sidePadding, 0, sidePadding, 0);
        viewPager.setPageMargin(pageMargin);
        viewPager.setPageTransformer(false, pageScale >= 1f ? null : new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // The padding shifts the middle page's position off 0 by padding / page width.
                float offset = position - (float) viewPager.getPaddingLeft() / page.getWidth();
                // The distance is capped at 1, so pages further out keep the smallest scale. A
                // page not yet laid out (width 0) stays at full size.
                float distance = page.getWidth() == 0 ? 0 : Math.min(1f, Math.abs(offset));
                // With pageScale 0.8, the middle page has scale 1 and a neighbour 1 - 0.2 x 1 =
                // 0.8.
                float scale = 1f - (1f - pageScale) * distance;
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
        updateBanner(list);
        // isAutoPlay is set only after the pager is filled, and startAutoPlay cancels any turn
        // still pending from before.
        this.isAutoPlay = isAutoPlay;
        startAutoPlay();
    }

    /** Shows list instead of the ads shown, from the first ad. */
    public void updateBanner(List<ADInfo> list) {
        adInfos.clear();
        if (list != null) {
            // The elements are copied into adInfos, so later changes to the caller's list show
            // only through another updateBanner.
            adInfos.addAll(list);
        }
        // Each new adapter reads adInfos as filled here, and the new count decides looping and so
        // the copy pages.
        viewPager.setAdapter(new BannerAdapter());
        // Page 1 is the first ad when looping, page 0 otherwise.
        viewPager.setCurrentItem(isLooping() ? 1 : 0, false);
    }

    public void UpdateBanner(String bannerKey) {
        updateBanner(adInfosOf(bannerKey));
    }

    /** One ColorInfo per ad of the key, in the ads' order, holding the ad's image; empty when none. */
    public List<ColorInfo> UpdateAdBg(String bannerKey) {
        // Only the image URL of each ColorInfo is set here.
        List<ColorInfo> colors = new ArrayList<>();
        for (ADInfo info : adInfosOf(bannerKey)) {
            ColorInfo color = new ColorInfo();
            color.setImgUrl(info.getImghref());
            colors.add(color);
        }
        return colors;
    }

    public void setBannerGlideImageLoader(BannerGlideImageLoader loader) {
        this.imageLoader = loader;
    }

    public List<ADInfo> getAdInfos() {
        // Returns the list the adapter reads, not a copy.
        return adInfos;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public int getCurrentItem() {
        // Returns a raw pager page: while looping, page 1 is ad 0, so use toRealPosition to get
        // the ad.
        return viewPager.getCurrentItem();
    }

    /** The ad shown on pager page position. */
    public int toRealPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        int count = adInfos.size();
        // Java's % keeps the sign, so count is added before the second %. With 3 ads, page 0 gives
        // ((-1 % 3) + 3) % 3 = 2, page 1 gives 0 and page 4 gives 0.
        return ((position - 1) % count + count) % count;
    }

    public void startAutoPlay() {
        // Removing first keeps a single pending turn however often this is called.
        handler.removeCallbacks(playTask);
        if (isAutoPlay) {
            handler.postDelayed(playTask, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(playTask);
    }

    /** Stops turning for good (the view is going away). */
    public void stopAmation() {
        // Clearing the flag stops touches and startAutoPlay from restarting the turns.
        isAutoPlay = false;
        stopAutoPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No turning under the finger.
        int action = ev.getActionMasked();
        // A finger down cancels the pending turn; lifting the finger, or a cancel, schedules a new
        // one a full delay later. The event still reaches the pager.
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // isAutoPlay is kept. Nothing here restarts playing when the view is attached again; only
        // a touch or a startAutoPlay call does.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private boolean isLooping() {
        // With one ad or looping off there are no copy pages, and page indexes are ad indexes.
        return isLoop && adInfos.size() > 1;
    }

    private static List<ADInfo> adInfosOf(String bannerKey) {
        // The map's list is returned as it is; updateBanner copies it into adInfos.
        List<ADInfo> list = ProfileDo.getInstance().adInfos.get(bannerKey);
        if (list == null) {
            // a new process: the ads that the last sign-in saved under the key (UrlHandle.onSaveAdInfos)
            list = new Gson().fromJson(CsipSharedPreferences.getString(bannerKey, "[]"), new TypeToken<List<ADInfo>>() {
            }.getType());
        }
        // Gson can return null, so callers always get a list, empty when nothing is stored.
        return list != null ? list : new ArrayList<ADInfo>();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The two extra pages hold the copies at both ends.
            return isLooping() ? adInfos.size() + 2 : adInfos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ADInfo info = adInfos.get(toRealPosition(position));
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(isPoster ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(container.getContext(), info.getImghref(), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = info.getTargethref();
                    // Only links starting with http open, and only after init has set the
                    // activity.
                    if (activity != null && link != null && link.startsWith("http")) {
                        ToolUtils.toOpenForWebView(activity, link, requestCode);
                    }
                }
            });
            imageView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    EventBus.getDefault().post(new Event.onItemBannerEvent(info.getImghref()));
                    // Returning true consumes the long press so no click follows.
                    return true;
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
