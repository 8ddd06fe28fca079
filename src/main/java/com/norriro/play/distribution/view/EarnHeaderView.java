/*
 * Builds a list header that shows account earnings amounts, a tab bar and a pop-up chooser, and
 * passes taps on to a listener. getView inflates the header layout and binds the fields through
 * ButterKnife. It then configures the tab bar, wires the back and image taps, fills the amounts
 * through dealWithView and adds the header to the ListView. The pop-up is built on the first
 * showpop call and reused after that; its two tabs post PopChooseEvent through EventBus. The
 * instance also subscribes to two other events that close the pop-up. Bound fields stay null until
 * getView runs, so dealWithView and settimeandearninginfo must be called after it.
 */
package com.norriro.play.distribution.view;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.distribution.Bean.CashAccountBean;
import com.norriro.play.distribution.ModeUtil.ModeUtils;
import com.norriro.play.main.Smooth.AbsHeaderView;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.norriro.play.view.tagBar.HorizontalNavigationBar;

import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarnHeaderView extends AbsHeaderView<CashAccountBean, ListView> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.earning_value)
    TextView earningValue;
    @BindView(R.id.earning_value_view)
    LinearLayout earningValueView;
    @BindView(R.id.earning_tongji_view)
    LinearLayout earningTongjiView;
    @BindView(R.id.earn_current_value)
    TextView earnCurrentValue;
    @BindView(R.id.earn_last_value)
    TextView earnLastValue;
    @BindView(R.id.earn_history_value)
    AutofitTextView earnHistoryValue;
    @BindView(R.id.tabview)
    CommHorizontalNavigationBar tabview;
    @BindView(R.id.earn_head_view_time)
    TextView timeview;
    @BindView(R.id.earn_head_view_earn_info)
    TextView earninfo;
    @BindView(R.id.earn_head_view_time_head)
    RelativeLayout timehead;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.history_view)
    RelativeLayout historyView;
    @BindView(R.id.earn_relar)
    ImageView earnRelar;

    CashAccountBean cashAccountBean;
    private ArrayList<View> mViews = new ArrayList<>();
    private TextView taobaotab;
    private TextView jingdongtab;
    private View taobaodivide;
    private View jingdongdivide;
    private Fragment poppage;
    private PopupWindow pop;
    /**
     * Receives tab and back taps; each handler checks it for null, so taps before
     * setOnTabItemListen do nothing.
     */
    onTabItemClick mListen;
    /**
     * Kept as an Activity so the pop-up can inflate with it, string resources can be read from it
     * and BackgroudAlpha can reach its window.
     */
    private Activity mContext;

    public EarnHeaderView(Activity mContext) {
        super(mContext);
        // Registration is what lets the two @Subscribe handlers below receive events from
        // EventBus.
        EventBus.getDefault().register(this);
        this.mContext = mContext;
    }

    /**
     * Hides the time row only when both strings are empty. If either one has text, both are shown,
     * so an empty one leaves its TextView blank. A null argument throws on isEmpty.
     */
    public void settimeandearninginfo(String time, String earning) {
        if (time.isEmpty() && earning.isEmpty()) {
            timehead.setVisibility(View.GONE);
        } else {
            timehead.setVisibility(View.VISIBLE);
            timeview.setText(time);
            earninfo.setText(earning);
        }
    }

    /**
     * Runs on the main thread and closes the pop-up when a PopChooseTimeEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.PopChooseTimeEvent event) {
        pop.dismiss();
    }

    /**
     * Same as the handler above, but for PopChooseTypeEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.PopChooseTypeEvent event) {
        pop.dismiss();
    }

    @Override
    protected void getView(CashAccountBean infos, ListView mListView) {

        // attachToRoot is false because addHeaderView attaches the view at the end of this method;
        // the list argument only supplies layout params.
        View view = mInflate.inflate(R.layout.earnings_head_view, mListView, false);
        // Fills every @BindView field and wires the earn_time_type_pop tap to showpop; every field
        // use below depends on this binding.
        ButterKnife.bind(this, view);
        title.setText("我的收益");
        tabview.setChannelSplit(true);
        tabview.setIsearn(true);
        tabview.setItems(ModeUtils.getTabData());
        // Preselects the first item from ModeUtils.getTabData.
        tabview.setCurrentChannelItem(0);
        // The selected position is passed unchanged to mListen.onTabItemClick.
        tabview.addOnHorizontalNavigationSelectListener(new HorizontalNavigationBar.OnHorizontalNavigationSelectListener() {
            @Override
            public void select(int pos) {
                if (mListen != null)
                    mListen.onTabItemClick(pos);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListen != null)
                    mListen.onBackClick();
            }
        });

        earnRelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a web view at the URL stored under INCOME_COUNT_WITHDRAW_URL; if no value
                // is stored, an empty string is passed.
                ToolUtils.toOpenForWebView(mContext, CsipSharedPreferences.getString("INCOME_COUNT_WITHDRAW_URL", ""), 0);
            }
        });

        // Fills the amounts before the header is attached to the list.
        dealWithView(infos);
        mListView.addHeaderView(view);
    }


    /**
     * Each amount goes through ToolUtils.MoneyFormat. The history amount is then inserted into the
     * hositoy_earn_record string resource with String.format. Calling this again with new data
     * refreshes the texts.
     */
    public void dealWithView(CashAccountBean cashAccountBean) {
        earningValue.setText(ToolUtils.MoneyFormat(cashAccountBean.getCanPostalAmounts()));
        earnLastValue.setText(ToolUtils.MoneyFormat(cashAccountBean.getLastMthPreInCome()));
        earnCurrentValue.setText(ToolUtils.MoneyFormat(cashAccountBean.getThisMthPreInCome()));
        earnHistoryValue.setText(String.format(mContext.getString(R.string.hositoy_earn_record), ToolUtils.MoneyFormat(cashAccountBean.getHisTradeCommission())));
    }

    public void setOnTabItemListen(onTabItemClick listen) {
        mListen = listen;
    }

    /**
     * Callbacks for the header's back tap and tab selection; the position is the tab bar's index.
     */
    public interface onTabItemClick {
        void onBackClick();

        void onTabItemClick(int postion);
    }

    /**
     * Toggles the pop-up. The first tap builds it, and later taps reuse the same PopupWindow, so
     * the tab colors set by settab persist between openings.
     */
    @OnClick(R.id.earn_time_type_pop)
    public void showpop(View view) {
        if (pop == null) {
            View popview = LayoutInflater.from(mContext).inflate(R.layout.popup_my_earning, null);
            taobaotab = (TextView) popview.findViewById(R.id.activity_goods_taobao_tab);
            jingdongtab = (TextView) popview.findViewById(R.id.activity_goods_jingdong_tab);
            taobaodivide = popview.findViewById(R.id.activity_goods_taobao_tab_divide);
            jingdongdivide = popview.findViewById(R.id.activity_goods_jingdong_tab_divide);
            // A tap on this area of the pop-up closes it.
            popview.findViewById(R.id.pop_my_earning_transview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop.dismiss();

                }
            });
            pop = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Together with setFocusable, this lets a touch outside the pop-up close it.
            pop.setOutsideTouchable(true);
            pop.setFocusable(true);

            taobaotab.setText("订单类型");
            jingdongtab.setText("时间");
            taobaotab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    settab(view);
                }

            });
            jingdongtab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    settab(view);

                }

            });
        }
        // A tap while the pop-up is open closes it instead of reopening it.
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            // 显示PopupWindow
            pop.showAsDropDown(view, 0, 20);
        }
    }

    /**
     * Restores full window opacity when a pop-up it is attached to closes.
     */
    class popupwindowdismisslistener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            BackgroudAlpha(1.0f);
        }
    }

    /**
     * Sets the alpha of the whole Activity window; 1.0f is fully opaque.
     */
    private void BackgroudAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
    /**
     * Posts PopChooseEvent(0) for the view with id activity_goods_taobao_tab and PopChooseEvent(1)
     * for any other view. It then gives the chosen tab color 0xFFF7094D and shows its divider, and
     * gives the other tab 0xFF8D8E98 and hides its divider.
     */
    private void settab(View view) {
        if (view.getId() == R.id.activity_goods_taobao_tab) {
            EventBus.getDefault().post(new Event.PopChooseEvent(0));
            taobaotab.setTextColor(0xFFF7094D);
            taobaodivide.setVisibility(View.VISIBLE);
            jingdongdivide.setVisibility(View.GONE);
            jingdongtab.setTextColor(0xFF8D8E98);
        } else {
            EventBus.getDefault().post(new Event.PopChooseEvent(1));
            taobaotab.setTextColor(0xFF8D8E98);
            jingdongdivide.setVisibility(View.VISIBLE);
            taobaodivide.setVisibility(View.GONE);
            jingdongtab.setTextColor(0xFFF7094D);
        }
    }
}
