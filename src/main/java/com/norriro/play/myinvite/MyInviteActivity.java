/*
 * Shows the user's invite team: a header with the referrer, counts of all, direct and indirect
 * members, and a member list filtered by level (teamState) and period (getTime). Tapping a level
 * tab or period button restyles the selection and calls refresh, which clears the list, resets
 * page and calls initData. initData sends UrlHandle.getNewTeamMembers with the current two
 * filters. The response fills the header and counts once, then replaces the list or shows the
 * empty layout. Pull-to-refresh and load-more run the same request, and a loading dialog opened in
 * onCreate closes on any response and on destroy.
 */
package com.norriro.play.myinvite;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.account.activity.MySpreadActivity;
import com.norriro.play.bean.MyteamBean;
import com.norriro.play.myinvite.adapter.InviteFrendAdapter;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class MyInviteActivity extends BaseActivity {
    @BindView(R.id.all_frend_num)
    TextView allfrend;
    @BindView(R.id.one_frend_num)
    TextView fistfrend;
    @BindView(R.id.two_frend_num)
    TextView twofrend;
    @BindView(R.id.all_frend_title)
    TextView allfrendtag;
    @BindView(R.id.one_frend_title)
    TextView onefrendtag;
    @BindView(R.id.two_frend_title)
    TextView twofrendtag;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.brand_list)
    RecyclerView recyclerlist;
    @BindView(R.id.activity_my_invite_total_text)
    TextView totaltext;
    @BindView(R.id.activity_my_invite_today_text)
    TextView todaytext;
    @BindView(R.id.activity_my_invite_this_month_text)
    TextView thismonth;
    @BindView(R.id.activity_my_invite_last_month_text)
    TextView lastmonth;
    @BindView(R.id.activity_my_invite_lastday_text)
    TextView lastdaytext;
    @BindView(R.id.fragment_brand_refreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.my_invite_num)
    TextView myinvitenum;
    @BindView(R.id.no_data_layout)
    LinearLayout nodatalayout;
    @BindView(R.id.account_view_phone)
    TextView accountViewPhone;
    @BindView(R.id.time)
    TextView invitetime;
    @BindView(R.id.vip_type)
    TextView viptype;
    @BindView(R.id.profile_photo)
    ImageView profilePhoto;

    /**
     * Created empty in initView; each response replaces its rows through setNewData.
     */
    private InviteFrendAdapter adapter;
    /**
     * Period filter sent with each request, set by selectdate: "0" total, "1" today, "2" the
     * lastday button, "3" this month, "4" last month. Starts at "0".
     */
    private String getTime = "0";
    /**
     * Level filter, set by selecttab: "0" for all_frend, "1" for fist_frend, "2" for second_frend.
     * Being static, it keeps its value across instances of this activity.
     */
    public static String teamState = "1";
    int page = 1;
    int limit = 10;
    /**
     * Turns true on the first successful response, after which the header and counts are not
     * written again.
     */
    private boolean hasinstance = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite2);
        ButterKnife.bind(this);
        // Since teamState is static and may still hold a tab chosen in an earlier instance, it is
        // put back to "1" before the first request.
        teamState = "1";
        // initView creates the adapter that refresh and the response handler use, so it must run
        // before initData.
        initView();
        // The dialog opens before the first request. getfrendsList closes it on both success and
        // failure.
        LoadingDialog.creatDialog(this, Z_TYPE.ROTATE_CIRCLE, this.getResources().getColor(R.color.title_blue_bg), "正在加载中", false);
        initData();
        initListener();
    }

    @OnClick({R.id.activity_my_invite_total, R.id.activity_my_invite_today, R.id.activity_my_invite_lastday, R.id.activity_my_invite_this_month, R.id.activity_my_invite_last_month})
    public void selectdate(View view) {
        switch (view.getId()) {
            case R.id.activity_my_invite_total:
                getTime = "0";
                totaltext.setTextColor(0xffEB532C);
                todaytext.setTextColor(0xff000000);
                lastdaytext.setTextColor(0xff000000);
                thismonth.setTextColor(0xff000000);
                lastmonth.setTextColor(0xff000000);
                totaltext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_red));
                todaytext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                lastdaytext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                thismonth.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                lastmonth.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                refresh();
                break;
            case R.id.activity_my_invite_today:
                getTime = "1";
                totaltext.setTextColor(0xff000000);
                todaytext.setTextColor(0xffEB532C);
                lastdaytext.setTextColor(0xff000000);
                thismonth.setTextColor(0xff000000);
                lastmonth.setTextColor(0xff000000);
                totaltext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                todaytext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_red));
                lastdaytext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                thismonth.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                lastmonth.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                refresh();
                break;
            case R.id.activity_my_invite_lastday:
                getTime = "2";
                totaltext.setTextColor(0xff000000);
                todaytext.setTextColor(0xff000000);
                lastdaytext.setTextColor(0xffEB532C);
                thismonth.setTextColor(0xff000000);
                lastmonth.setTextColor(0xff000000);
                totaltext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                todaytext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                lastdaytext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_red));
                thismonth.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                lastmonth.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                refresh();
                break;
            case R.id.activity_my_invite_this_month:
                getTime = "3";
                totaltext.setTextColor(0xff000000);
                todaytext.setTextColor(0xff000000);
                lastdaytext.setTextColor(0xff000000);
                thismonth.setTextColor(0xffEB532C);
                lastmonth.setTextColor(0xff000000);
                totaltext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                todaytext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                lastdaytext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                thismonth.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_red));
                lastmonth.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                refresh();
                break;
            case R.id.activity_my_invite_last_month:
                getTime = "4";
                totaltext.setTextColor(0xff000000);
                todaytext.setTextColor(0xff000000);
                lastdaytext.setTextColor(0xff000000);
                thismonth.setTextColor(0xff000000);
                lastmonth.setTextColor(0xffEB532C);
                totaltext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                todaytext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                lastdaytext.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                thismonth.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_black_big));
                lastmonth.setBackground(getResources().getDrawable(R.drawable.corner_bg_tran_red));
                refresh();
                break;
        }
    }

    @OnClick(R.id.ivLeft)
    public void back() {
        finish();
    }

    public void refresh() {
        // Clearing first removes the old filter's rows at once instead of leaving them until the
        // new response. The request then uses the current teamState and getTime.
        adapter.setNewData(null);
        page = 1;
        initData();
    }

    @Override
    protected void initData() {
        // Only sends the request. Load-more calls this directly, so it skips the clearing and page
        // reset that refresh does.
        getfrendsList();
    }

    @OnClick({R.id.all_frend, R.id.fist_frend, R.id.second_frend})
    public void selecttab(View view) {
        switch (view.getId()) {
            case R.id.all_frend:
                teamState = "0";
                allfrend.setTextColor(0xffEB532C);
                allfrendtag.setTextColor(0xffEB532C);
                view1.setVisibility(View.VISIBLE);
                fistfrend.setTextColor(0xff010101);
                onefrendtag.setTextColor(0xff010101);
                view2.setVisibility(View.INVISIBLE);
                twofrend.setTextColor(0xff010101);
                twofrendtag.setTextColor(0xff010101);
                view3.setVisibility(View.INVISIBLE);
                refresh();
                break;
            case R.id.fist_frend:
                teamState = "1";
                allfrend.setTextColor(0xff010101);
                allfrendtag.setTextColor(0xff010101);
                view1.setVisibility(View.INVISIBLE);
                fistfrend.setTextColor(0xffEB532C);
                onefrendtag.setTextColor(0xffEB532C);
                view2.setVisibility(View.VISIBLE);
                twofrend.setTextColor(0xff010101);
                twofrendtag.setTextColor(0xff010101);
                view3.setVisibility(View.INVISIBLE);
                refresh();
                break;
            case R.id.second_frend:
                teamState = "2";
                allfrend.setTextColor(0xff010101);
                allfrendtag.setTextColor(0xff010101);
                view1.setVisibility(View.INVISIBLE);
                fistfrend.setTextColor(0xff010101);
                onefrendtag.setTextColor(0xff010101);
                view2.setVisibility(View.INVISIBLE);
                twofrend.setTextColor(0xffEB532C);
                twofrendtag.setTextColor(0xffEB532C);
                view3.setVisibility(View.VISIBLE);
                refresh();
                break;
        }
    }

    @OnClick({R.id.my_invite_add_master, R.id.my_invite})
    public void invitenew() {
        startActivity(new Intent(this, MySpreadActivity.class));
    }

    private void getfrendsList() {
        UrlHandle.getNewTeamMembers(this, teamState, getTime, new StringMsgParser() {
            @Override
            public void onSuccess(String json) throws JSONException {
                Log.d("sss", "onSuccess: " + json);
                // The dialog is closed before parsing, so it goes away even if parsing below
                // throws JSONException.
                LoadingDialog.closeDialog();
                // The parsed bean supplies the referrer, the three counts and the member list used
                // below.
                MyteamBean myteamBean = DataFactory.getInstanceByJson(MyteamBean.class, json);
                MyteamBean.MyRefereeBean referBean = myteamBean.getMyReferee();
                // The header and the totals are written only on the first response. Later filter
                // changes leave them as they are. With no referrer only the totals are written.
                if (!hasinstance) {
                    hasinstance = true;
                    if (referBean != null) {
                    accountViewPhone.setText(referBean.getUsername());
                    // A null or empty ico leaves profilePhoto as the layout set it.
                    String avarpath = referBean.getIco();
                    if (!TextUtils.isEmpty(avarpath)) {
                        // Paths starting with "http" load as they are. Any other path is prefixed
                        // with the image domain stored under "extends_imgdomain" in
                        // CsipSharedPreferences. Example: "img/a.gif" becomes that domain followed
                        // by "img/a.gif" and, because it contains ".gif", loads as a GIF.
                        if (avarpath.startsWith("http")) {
                            // ".gif" anywhere in the path selects Glide's GIF loader with the
                            // RESOURCE disk cache; other images are center-cropped into the
                            // avatar.
                            if (avarpath.indexOf(".gif") != -1) {
                                Glide.with(MyInviteActivity.this).asGif().load(avarpath).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(profilePhoto);
                            } else {
                                Glide.with(MyInviteActivity.this).load(avarpath).centerCrop().into(profilePhoto);
                            }
                        } else {
                            String path = CsipSharedPreferences.getString("extends_imgdomain", "") + avarpath;
                            if (avarpath.indexOf(".gif") != -1) {
                                Glide.with(MyInviteActivity.this).asGif().load(path).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(profilePhoto);
                            } else {
                                Glide.with(MyInviteActivity.this).load(path).centerCrop().into(profilePhoto);
                            }
                        }
                    }

                    // The badge replaces the left compound drawable of the account text: userRole
                    // 1 gets vip_gold, and any other value gets vip_nor. setCompoundDrawables uses
                    // bounds exactly as given, so the new drawable copies the old one's bounds to
                    // keep its size. drawables[0] must therefore be non-null when this runs.
                    Drawable[] drawables = accountViewPhone.getCompoundDrawables();
                    if (referBean.getUserRole() == 1) {
                        Rect r = drawables[0].getBounds();
                        Drawable drawable = getResources().getDrawable(R.mipmap.vip_gold);
                        drawable.setBounds(r);
                        accountViewPhone.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Rect r = drawables[0].getBounds();
                        Drawable drawable = getResources().getDrawable(R.mipmap.vip_nor);
                        drawable.setBounds(r);
                        accountViewPhone.setCompoundDrawables(drawable, null, null, null);
                    }
                    // createtime is turned into text by DateUtil in the "yyyy-MM-dd HH:mm:ss"
                    // pattern.
                    invitetime.setText(DateUtil.getTimeString(referBean.getCreatetime(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    // Appending "" turns each count into a String; an int passed to setText would
                    // be read as a string resource id. The total fills both the all tab and
                    // my_invite_num.
                    allfrend.setText(myteamBean.getTotalNum() + "");
                    myinvitenum.setText(myteamBean.getTotalNum() + "");
                    fistfrend.setText(myteamBean.getDirectNum() + "");
                    twofrend.setText(myteamBean.getIndirectNum() + "");
                }
                // An empty list clears the adapter and shows the no-data layout. Otherwise the
                // response list replaces the current rows rather than being appended to them.
                if (myteamBean.getData().size() == 0) {
                    adapter.setNewData(null);
                    nodatalayout.setVisibility(View.VISIBLE);
                } else {
                    adapter.setNewData(myteamBean.getData());
                    nodatalayout.setVisibility(View.GONE);
                }
                // Both indicators are finished because this callback cannot tell whether a pull, a
                // load-more or a tap started the request.
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String message) {
                // On failure the list, header and counts stay as they were. Only the indicators
                // and the dialog are closed, and the message is not shown.
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
                LoadingDialog.closeDialog();
            }
        });
    }

    private void initListener() {
        // Pull-to-refresh restarts with cleared rows and page 1. Load-more calls initData directly
        // and keeps the current rows until the response replaces them.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    @Override
    protected void initView() {
        // Starting with an empty list gives the RecyclerView an adapter before any data arrives.
        ArrayList<MyteamBean.DataBean> dataBeans = new ArrayList<>();
        adapter = new InviteFrendAdapter(R.layout.item_my_invite, dataBeans);
        recyclerlist.setLayoutManager(new LinearLayoutManager(this));
        recyclerlist.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.GetMyteamBean event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The dialog is closed here as well, in case the activity ends before any response has
        // closed it.
        LoadingDialog.closeDialog();
    }

}
