/*
 * Wraps an inflated four-tab bottom bar and a content frame: each tab's click handler sets
 * currentTab, restyles icons and title colours through updateTabStyles and setTabElement, switches
 * fragments through setFragmentTab, then reports to an OnTabSelectListener. setTabData must run
 * before any tab is clicked or styled, because styling reads the stored tab entities at indexes 0
 * to 3. Message badges, the bar's visibility and the content frame's bottom margin are changed
 * through separate public methods. An indicator path moves a Rect between children of
 * mTabsContainer with PointEvaluator and requests a redraw each frame.
 */
package com.norriro.play.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.flyco.tablayout.widget.MsgView;
import com.norriro.play.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;


/**
 * Implements AnimatorUpdateListener so the value animator built in the three-argument constructor
 * reports each frame to onAnimationUpdate.
 */
public class CommFourTabLayout extends RelativeLayout implements ValueAnimator.AnimatorUpdateListener {

    private View tabView;
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private OnTabSelectListener mListener;
    private FragmentChangeManager mFragmentChangeManager;
    /**
     * Height in pixels used as the content frame's bottom margin when the bar is shown again;
     * replaced by the bar's measured height whenever setBarBottomVisable(true) finds the bar
     * already visible.
     */
    private int barHeight = 55;
    /**
     * Tab index whose selection skips restyling and fragment switching; -1 matches no tab, so by
     * default every tab switches.
     */
    private int listenIndex = -1;
    /** False when the third tab has no fragment of its own (setTabData with keepAllTab false). */
    private boolean keepAllTab = true;
    /**
     * Only its left and right are written, by onAnimationUpdate, holding the indicator's current
     * horizontal extent.
     */
    private Rect mIndicatorRect = new Rect();
    private int mIndicatorStyle = STYLE_NORMAL;
    private boolean mIndicatorAnimEnable;
    private boolean mIndicatorBounceEnable;
    private float mIndicatorHeight;
    private float mIndicatorWidth;
    private float mIndicatorCornerRadius;
    private float mIndicatorMarginLeft;
    private float mIndicatorMarginTop;
    private float mIndicatorMarginRight;
    private float mIndicatorMarginBottom;
    private long mIndicatorAnimDuration;
    private int mIndicatorGravity;
    private int mIndicatorColor;

    private static final int STYLE_NORMAL = 0;
    private static final int STYLE_TRIANGLE = 1;
    private static final int STYLE_BLOCK = 2;

    private int mUnderlineColor;
    private float mUnderlineHeight;
    private int mUnderlineGravity;

    private float mDividerWidth;
    private float mDividerPadding;
    private int mDividerColor;

    private float mTextsize;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    private int mTextBold;
    private boolean mTextAllCaps;

    private static final int TEXT_BOLD_NONE = 0;
    private static final int TEXT_BOLD_WHEN_SELECT = 1;
    private static final int TEXT_BOLD_BOTH = 2;

    private boolean mIconVisible;
    private float mIconWidth;
    private float mIconHeight;
    private float mIconMargin;

    private boolean mTabSpaceEqual;
    private float mTabWidth;
    private float mTabPadding;

    /**
     * Used only to measure the first tab's title in setMsgMargin, at mTextsize.
     */
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Context mContext;
    @BindView(R.id.iv_tab_icon)
    GifImageView ivTabIcon;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tab1_view)
    LinearLayout tab1View;
    @BindView(R.id.rtv_msg_tab1)
    MsgView rtvMsgTab1;
    @BindView(R.id.iv_tab2_icon)
    GifImageView ivTab2Icon;
    @BindView(R.id.tv_tab2_title)
    TextView tvTab2Title;
    @BindView(R.id.tab2_view)
    LinearLayout tab2View;
    @BindView(R.id.rtv_msg_tab2)
    MsgView rtvMsgTab2;
    @BindView(R.id.iv_tab3_icon)
    GifImageView ivTab3Icon;
    @BindView(R.id.tv_tab3_title)
    TextView tvTab3Title;
    @BindView(R.id.tab3_view)
    LinearLayout tab3View;
    @BindView(R.id.rtv_msg_tab3)
    MsgView rtvMsgTab3;
    @BindView(R.id.iv_tab4_icon)
    GifImageView ivTab4Icon;
    @BindView(R.id.tv_tab4_title)
    TextView tvTab4Title;
    @BindView(R.id.tab4_view)
    LinearLayout tab4View;
    @BindView(R.id.rtv_msg_tab4)
    MsgView rtvMsgTab4;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.id_4content_page)
    FrameLayout idContentPage;

    public CommFourTabLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public CommFourTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
        obtainAttributes(context, attrs);
        // Only an explicit dimension is stored in mHeight; the raw values -1 and -2 stand for
        // match_parent and wrap_content and leave mHeight at 0.
        String height = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");
        if (!height.equals("-1") && !height.equals("-2")) {
            TypedArray tp = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.layout_height
            });
            this.mHeight = tp.getDimensionPixelSize(0, -2);
            tp.recycle();
        }
    }

    /**
     * This constructor also builds an empty mTabsContainer; calcOffset and onAnimationUpdate read
     * children of mTabsContainer only.
     */
    public CommFourTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the will-not-draw flag so this layout's own draw pass runs when invalidate is
        // called.
        setWillNotDraw(false);
        // Lets children draw beyond their own bounds and into this layout's padding.
        setClipChildren(false);
        setClipToPadding(false);

        this.mContext = context;
        init();
        // Added after tabView, so it is drawn above it; it starts with no children.
        mTabsContainer = new RelativeLayout(context);
        addView(mTabsContainer);

        obtainAttributes(context, attrs);

        String height = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");
        if (!height.equals("-1") && !height.equals("-2")) {
            TypedArray tp = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.layout_height
            });
            this.mHeight = tp.getDimensionPixelSize(0, -2);
            tp.recycle();
        }

        // Animates from mLastP to mCurrentP; calcOffset replaces both values before each start,
        // and every frame goes to onAnimationUpdate.
        mValueAnimator = ValueAnimator.ofObject(new PointEvaluator(), mLastP, mCurrentP);
        mValueAnimator.addUpdateListener(this);
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {

        // Attributes are read by their CommonTabLayout2 styleable indexes.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout2);
        // Each attribute falls back to its default when unset; the 13 sp text size default becomes
        // pixels through sp2px, e.g. 39 px at a scaled density of 3 (13 * 3 + 0.5, truncated).
        mTextSelectColor = ta.getColor(R.styleable.CommonTabLayout2_tl_textSelectColor, Color.parseColor("#ffffff"));
        mTextUnselectColor = ta.getColor(R.styleable.CommonTabLayout2_tl_textUnselectColor, Color.parseColor("#AAffffff"));
        mTextsize = ta.getDimension(R.styleable.CommonTabLayout2_tl_textsize, sp2px(13));

        // Recycled once the three values are read; the TypedArray must not be used after this.
        ta.recycle();
    }

    private void init() {
        // Inflated with no parent, so the root's XML layout attributes are not kept; addView at
        // the end of init attaches it with default layout params.
        tabView = LayoutInflater.from(getContext()).inflate(R.layout.main_4tab_layout, null);
        // Fills the @BindView fields from the inflated tree; it must come before the listeners
        // below, which use those fields.
        ButterKnife.bind(this, tabView);

        // All four handlers follow one pattern: a tap on the current tab only reports
        // onTabReselect; otherwise currentTab changes, styles and fragment update unless the tab
        // equals listenIndex, and onTabSelect is reported whenever a listener is set. mLastTab is
        // not touched here.
        tab1View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab == 0) {
                    if (mListener != null) {
                        mListener.onTabReselect(0);
                    }
                } else {
                    currentTab = 0;
                    // For the listenIndex tab currentTab still moves, but the previous tab keeps
                    // its selected look and its fragment stays shown.
                    if (currentTab != listenIndex) {
                        updateTabStyles();
                        setFragmentTab();
                    }
                    if (mListener != null) {
                        mListener.onTabSelect(0);
                    }
                }
            }
        });

        tab2View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab == 1) {
                    if (mListener != null) {
                        mListener.onTabReselect(1);
                    }
                } else {
                    currentTab = 1;
                    if (currentTab != listenIndex) {
                        updateTabStyles();
                        setFragmentTab();
                    }
                    if (mListener != null) {
                        mListener.onTabSelect(1);
                    }
                }
            }
        });

        tab3View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab == 2) {
                    if (mListener != null) {
                        mListener.onTabReselect(2);
                    }
                } else {
                    currentTab = 2;
                    if (currentTab != listenIndex) {
                        updateTabStyles();
                        setFragmentTab();
                    }
                    if (mListener != null) {
                        mListener.onTabSelect(2);
                    }
                }
            }
        });

        tab4View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab == 3) {
                    if (mListener != null) {
                        mListener.onTabReselect(3);
                    }
                } else {
                    currentTab = 3;
                    if (currentTab != listenIndex) {
                        updateTabStyles();
                        setFragmentTab();
                    }
                    if (mListener != null) {
                        mListener.onTabSelect(3);
                    }
                }
            }
        });

        addView(tabView);
    }

    public void setBarBottomVisable(boolean isShow) {

        // The content frame's bottom margin keeps it clear of the bar, so it changes together with
        // the bar's visibility.
        RelativeLayout.LayoutParams params = (LayoutParams) idContentPage.getLayoutParams();
        if (isShow) {
            // Only a hidden bar is shown and re-margined; true on a visible bar just records its
            // current height (0 if not yet laid out) for the next re-show after a hide.
            if (llBottom.getVisibility() == View.GONE) {
                llBottom.setVisibility(View.VISIBLE);
                params.bottomMargin = barHeight;
                idContentPage.setLayoutParams(params);
            } else {
                barHeight = llBottom.getHeight();
            }
        } else {
            llBottom.setVisibility(View.GONE);
            params.bottomMargin = 0;
            idContentPage.setLayoutParams(params);
        }
    }

    /**
     * Any int is accepted; an index outside 0 to 3 matches no click handler and so changes
     * nothing.
     */
    public void setBottonListenIndex(int listenIndex) {

        this.listenIndex = listenIndex;
    }


    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        // A new manager is built on every call; fragment index equals tab index, so the list must
        // follow tab order.
        mFragmentChangeManager = new FragmentChangeManager(fa.getSupportFragmentManager(), containerViewId, fragments);
        setTabData(tabEntitys);
    }

    /**
     * With keepAllTab false the fragment at index 2 is left out (the caller's list stays whole), so
     * the manager gets one fragment fewer than there are tabs.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments, boolean keepAllTab) {
        // Stored before setTabData below, because setFragmentTab reads it to map tabs to
        // fragments.
        this.keepAllTab = keepAllTab;
        if (keepAllTab) {
            mFragmentChangeManager = new FragmentChangeManager(fa.getSupportFragmentManager(), containerViewId, fragments);
        } else {
            // remove(2) throws IndexOutOfBoundsException when fewer than three fragments are
            // given.
            fragments = new ArrayList<>(fragments);
            fragments.remove(2);
            mFragmentChangeManager = new FragmentChangeManager(fa.getSupportFragmentManager(), containerViewId, fragments);
        }
        setTabData(tabEntitys);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        // Entries are copied into the layout's own list, so later changes to the caller's list
        // have no effect until setTabData runs again.
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        // Needs at least four entries, since notifyDataSetChanged reads indexes 0 to 3 and throws
        // IndexOutOfBoundsException otherwise.
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    public void notifyDataSetChanged() {
        // The first tab gets its selected icon and the others their unselected icons regardless of
        // currentTab; title colours are set only by setTabElement, not here.
        ivTabIcon.setImageResource(mTabEntitys.get(0).getTabSelectedIcon());
        ivTab2Icon.setImageResource(mTabEntitys.get(1).getTabUnselectedIcon());
        ivTab3Icon.setImageResource(mTabEntitys.get(2).getTabUnselectedIcon());
        ivTab4Icon.setImageResource(mTabEntitys.get(3).getTabUnselectedIcon());
        tvTabTitle.setText(mTabEntitys.get(0).getTabTitle());
        tvTab2Title.setText(mTabEntitys.get(1).getTabTitle());
        tvTab3Title.setText(mTabEntitys.get(2).getTabTitle());
        tvTab4Title.setText(mTabEntitys.get(3).getTabTitle());
        // Shows the fragment for currentTab, which is 0 until a tab is clicked or setCurrentTab
        // runs.
        setFragmentTab();
    }

    private void setFragmentTab() {
        if (mFragmentChangeManager != null) {
            // Skipped when setTabData was called without fragments. Without the third tab's
            // fragment, the third tab shows none and the fourth tab the last fragment.
            int index = currentTab;
            // With keepAllTab false, tab 0 maps to 0, tab 1 to 1, tab 2 to -1 and tab 3 to 2, the
            // last entry of the shortened list.
            if (!keepAllTab && currentTab >= 2) {
                index = currentTab == 2 ? -1 : 2;
            }
            mFragmentChangeManager.setFragments(index);
        }
    }

    private void updateTabStyles() {
        // Fixed at four positions to match the four bound tab views, so four tab entities must be
        // present.
        for (int i = 0; i < 4; i++) {
            if (i == currentTab) {
                setTabElement(true, i);
            } else {
                setTabElement(false, i);
            }
        }
    }

    public void showMsg(int position, int num) {
        MsgView tipMsgView = getRtvMsgView(position);
        // Counts above 99 are capped, e.g. 150 shows "99+" and 42 shows "42"; zero and negative
        // numbers are shown as given.
        String tmpNum = num > 99 ? "99+" : String.valueOf(num);
        tipMsgView.setVisibility(View.VISIBLE);
        tipMsgView.setText(tmpNum);
    }

    public void setMsgMargin(int position, float leftPadding, float topPadding) {
        // Positions past the last tab are clamped to 3; a negative position falls through to the
        // first tab's badge in getRtvMsgView.
        if (position >= 4) {
            position = 3;
        }
        MsgView tipMsgView = getRtvMsgView(position);
        if (tipMsgView != null) {
            // The width measured is always that of the first tab's title, whichever badge is
            // moved.
            TextView title1 = (TextView) tabView.findViewById(R.id.tv_tab_title);
            mTextPaint.setTextSize(mTextsize);
            float textWidth = mTextPaint.measureText(title1.getText().toString());
            float textHeight = mTextPaint.descent() - mTextPaint.ascent();
            MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tipMsgView.getLayoutParams();
            // With mTabWidth zero or more, the offset is half the tab width plus half the text
            // width; a negative mTabWidth uses mTabPadding and the full text width. E.g. mTabWidth
            // 0, text 40 px and leftPadding 6 dp at density 2 give 0 + 20 + 12 = 32 px.
            float iconW = mTabWidth >= 0 ? mTabWidth / 2 : mTabPadding;
            textWidth = mTabWidth >= 0 ? textWidth / 2 : textWidth;
            mlp.leftMargin = (int) (iconW + textWidth + dp2px(leftPadding));
            // The cast applies before the division, so the difference is truncated first: mHeight
            // 110 and textHeight 29.5 give 80 / 2 = 40, minus topPadding in pixels. With mHeight 0
            // the top margin is 0.
            mlp.topMargin = mHeight > 0 ? (int) (mHeight - textHeight) / 2 - dp2px(topPadding) : 0;
            tipMsgView.setLayoutParams(mlp);
        }
    }

    /**
     * Same fallback as showMsg: a position outside 0 to 3 hides the first tab's badge.
     */
    public void hideMsg(int position) {
        MsgView tipMsgView = getRtvMsgView(position);
        tipMsgView.setVisibility(View.GONE);
    }

    /**
     * Index of the selected tab, starting at 0; set by the click handlers and setCurrentTab.
     */
    private int currentTab;
    /**
     * Previous tab, written only by setCurrentTab and read by calcOffset as the animation start.
     */
    private int mLastTab;
    /**
     * Tension 1.5 lets the indicator run past its target before settling; applied only when bounce
     * is enabled.
     */
    private OvershootInterpolator mInterpolator = new OvershootInterpolator(1.5f);
    private IndicatorPoint mCurrentP = new IndicatorPoint();
    private IndicatorPoint mLastP = new IndicatorPoint();
    private ValueAnimator mValueAnimator;
    private RelativeLayout mTabsContainer;
    /**
     * Explicit layout height in pixels from the constructors, or 0 for match_parent, wrap_content
     * or the one-argument constructor.
     */
    private int mHeight;

    /**
     * Unlike a click, this ignores listenIndex and does not notify the listener; it records the
     * previous tab for the indicator animation before switching.
     */
    public void setCurrentTab(int currentTab) {
        this.mLastTab = this.currentTab;
        this.currentTab = currentTab;
        updateTabStyles();
        setFragmentTab();
        if (mIndicatorAnimEnable) {
            calcOffset();
        } else {
            invalidate();
        }
    }

    private void calcOffset() {
        // Tab views are looked up by index among mTabsContainer's children, so that container
        // needs a child at both currentTab and mLastTab.
        View currentTabView = mTabsContainer.getChildAt(this.currentTab);
        mCurrentP.left = currentTabView.getLeft();
        mCurrentP.right = currentTabView.getRight();

        View lastTabView = mTabsContainer.getChildAt(this.mLastTab);
        mLastP.left = lastTabView.getLeft();
        mLastP.right = lastTabView.getRight();

        // Identical bounds leave nothing to animate, so only a redraw is requested.
        if (mLastP.left == mCurrentP.left && mLastP.right == mCurrentP.right) {
            invalidate();
        } else {
            mValueAnimator.setObjectValues(mLastP, mCurrentP);
            // Once set, the overshoot interpolator stays on the animator for later runs.
            if (mIndicatorBounceEnable) {
                mValueAnimator.setInterpolator(mInterpolator);
            }

            // A negative duration is replaced once and kept: 500 ms with bounce, 250 ms without.
            if (mIndicatorAnimDuration < 0) {
                mIndicatorAnimDuration = mIndicatorBounceEnable ? 500 : 250;
            }
            mValueAnimator.setDuration(mIndicatorAnimDuration);
            mValueAnimator.start();
        }

    }

    /**
     * Selected and unselected tabs differ in icon and title colour; the title is rewritten from
     * the entity in both cases, so tab data must be set first.
     */
    private void setTabElement(boolean isSelect, int position) {
        ImageView tabImgView = getTabImgView(position);
        TextView tabTitleView = getTabTitleView(position);
        if (isSelect) {
            tabImgView.setImageResource(mTabEntitys.get(position).getTabSelectedIcon());
            tabTitleView.setTextColor(Color.parseColor("#fc4b4d"));
            tabTitleView.setText(mTabEntitys.get(position).getTabTitle());
        } else {
            tabImgView.setImageResource(mTabEntitys.get(position).getTabUnselectedIcon());
            tabTitleView.setTextColor(Color.parseColor("#8d8e98"));
            tabTitleView.setText(mTabEntitys.get(position).getTabTitle());
        }
    }

    /**
     * Positions outside 0 to 3 fall back to the first tab's view; getTabTitleView and
     * getRtvMsgView use the same rule.
     */
    public ImageView getTabImgView(int position) {
        switch (position) {
            case 0:
                return ivTabIcon;
            case 1:
                return ivTab2Icon;
            case 2:
                return ivTab3Icon;
            case 3:
                return ivTab4Icon;
        }
        return ivTabIcon;
    }

    private TextView getTabTitleView(int position) {
        switch (position) {
            case 0:
                return tvTabTitle;
            case 1:
                return tvTab2Title;
            case 2:
                return tvTab3Title;
            case 3:
                return tvTab4Title;
        }
        return tvTabTitle;
    }

    private MsgView getRtvMsgView(int position) {
        switch (position) {
            case 0:
                return rtvMsgTab1;
            case 1:
                return rtvMsgTab2;
            case 2:
                return rtvMsgTab3;
            case 3:
                return rtvMsgTab4;
        }
        return rtvMsgTab1;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        View currentTabView = mTabsContainer.getChildAt(this.currentTab);

        // The evaluator returns a new IndicatorPoint each frame, holding the interpolated left and
        // right edges.
        IndicatorPoint p = (IndicatorPoint) animation.getAnimatedValue();
        mIndicatorRect.left = (int) p.left;
        mIndicatorRect.right = (int) p.right;


        // A width of zero or more centres an indicator of that width on the tab: p.left 100, tab
        // width 200 and width 40 give left 180 and right 220. A negative width keeps the tab's
        // full extent.
        if (!(mIndicatorWidth < 0)) {
            float indicatorLeft = p.left + (currentTabView.getWidth() - mIndicatorWidth) / 2;

            mIndicatorRect.left = (int) indicatorLeft;
            mIndicatorRect.right = (int) (mIndicatorRect.left + mIndicatorWidth);
        }

        invalidate();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 3 dp at density 1.5 gives 4.5 +
     * 0.5 = 5 px.
     */
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Same rounding as dp2px but with scaledDensity, which follows the user's font scale.
     */
    protected int sp2px(float sp) {
        final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Mutable pair of horizontal edges in pixels that the animator interpolates between.
     */
    class IndicatorPoint {
        public float left;
        public float right;
    }

    class PointEvaluator implements TypeEvaluator<IndicatorPoint> {

        @Override
        public IndicatorPoint evaluate(float fraction, IndicatorPoint startValue, IndicatorPoint endValue) {
            // Linear per edge: fraction 0.25 from left 0 to 200 gives 50. The overshoot
            // interpolator can pass fractions above 1, carrying the edges past the end value
            // before they return.
            float left = startValue.left + (endValue.left - startValue.left) * fraction;
            float right = startValue.right + (endValue.right - startValue.right) * fraction;

            IndicatorPoint point = new IndicatorPoint();
            point.left = left;
            point.right = right;

            return point;
        }
    }

}
