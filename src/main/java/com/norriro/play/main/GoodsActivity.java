/*
 * Runs a product search screen. A keyword can come from the search box, from a tapped history or
 * hot word, or from the "name" extra in the launching Intent. Spaces are stripped from the keyword
 * and the result is kept in goodsKey. It is sent to UrlHandle.goodSertch together with the sort
 * code in condition, the page number, the coupon flag and the channel code istaobao.
 * getSearchGoods appends each page it gets back to resultList and shows that list in a two-column
 * grid, then advances page and sets hasmore for load-more. Changing the channel, the sort or the
 * coupon switch goes through onRefreh, which restarts from page 1. Each submitted keyword is also
 * stored per user with greenDAO and mirrored in historyList, which backs an editable flow list.
 * initView must run before initData, because initData reuses filterData and the bound views that
 * initView sets up.
 */
package com.norriro.play.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.base.adapter.CommonRecyclerAdapter;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.flowlayout.FlowLayoutManager;
import com.norriro.play.base.flowlayout.SpaceItemDecoration;
import com.norriro.play.db.GoodsKeyBean;
import com.norriro.play.db.GoodsKeyBeanDao;
import com.norriro.play.main.Adapter.GoodsAdapter;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.Smooth.FilterView;
import com.norriro.play.main.Smooth.SmoothListView.SmoothListView;
import com.norriro.play.main.model.FilterData;
import com.norriro.play.main.model.FilterEntity;
import com.norriro.play.main.util.ModelUtil;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.ui.base.WrapRecyclerView;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.ClearEditText;
import com.norriro.play.view.LoadingDialog;
import com.norriro.play.view.SwitchView;
import com.norriro.play.view.tagBar.Channel;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.norriro.play.view.tagBar.HorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;

public class GoodsActivity extends BaseActivity  implements SmoothListView.ISmoothListViewListener {

    @BindView(R.id.fragment_main_list_refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.hot_view)
    LinearLayout hotview;
    @BindView(R.id.history_view)
    WrapRecyclerView historyView;
    @BindView(R.id.hot_sertch_view)
    WrapRecyclerView hotsertchview;
    @BindView(R.id.result_view)
    RecyclerView resultView;
    @BindView(R.id.search_view)
    RelativeLayout searchView;
    @BindView(R.id.key_view)
    LinearLayout keyView;
    @BindView(R.id.img_mendian_txt)
    ClearEditText imgMendianTxt;
    @BindView(R.id.activity_goods_filter)
    FilterView filterView;
    @BindView(R.id.activity_goods_tab)
    LinearLayout goodstab;
    @BindView(R.id.activity_goods_taobao_tab)
    TextView taobaotab;
    @BindView(R.id.activity_goods_taobao_tab_divide)
    View taobaodivide;
    @BindView(R.id.activity_goods_jingdong_tab_divide)
    View jingdongdivide;
    @BindView(R.id.activity_goods_jingdong_tab)
    TextView jingdongtab;
    @BindView(R.id.clear_item)
    TextView clearItem;
    @BindView(R.id.clear_all_history)
    TextView clearAllHistory;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.activity_goods_show_quan)
    RelativeLayout showquanlayout;
    @BindView(R.id.activity_goods_show_quan_switch)
    SwitchView quanswtich;
    @BindView(R.id.real_tabView)
    CommHorizontalNavigationBar typeselectbar;
    @BindView(R.id.activity_gooods_teacher_type)
    ImageView teahcertype;
    @BindView(R.id.activity_goods_teacher)
    RelativeLayout teacherlayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search_hnt)
    TextView searchhint;
    @BindView(R.id.search_canel)
    TextView searchCanel;

    /**
     * Holds the sort options offered by filterView; initData and the channel handler replace its
     * category list whenever the channel changes.
     */
    private FilterData filterData;
    /**
     * Read from the "isshopseartch" extra; when true, the channel is forced to code 3 and the
     * channel bar, history panel, hot panel and guide layout are hidden.
     */
    private boolean isshopseartch=false;
    /**
     * Result grid adapter; every result display and reset goes through it, while resultList holds
     * the data that is handed to it.
     */
    private HeaderGoodViewAdapter adapter;
    private GoodsAdapter mAdapter;
    String sertchtype;
    /**
     * Channel code, sent as a string as the first argument of goodSertch. Navigation positions 0
     * to 4 map to 1, 5, 2, 4 and 3. Code 3 hides the coupon switch and the guide layout, and codes
     * 1 and 5 turn on setIstaotejia.
     */
    private int istaobao = 1;
    /**
     * Current sort code, such as "1_desc", passed as the type of the request. It is empty for the
     * first (default) sort option, and it is replaced wholesale rather than appended to, except at
     * startup.
     */
    StringBuffer condition = new StringBuffer();
    /**
     * 1-based page number sent with each request; it is advanced only after a non-empty page
     * arrives and reset to 1 by every new search.
     */
    int page = 1;
    private ArrayList<Channel> categoryList = new ArrayList<>();
    /**
     * Page size sent to the server; a returned page with fewer than 10 items marks the end of the
     * results.
     */
    int litmit = 10;
    /**
     * Last non-zero filter tab tapped; position 0 never overwrites it.
     */
    private int lastpostion = 0;
    /**
     * Mirrors the coupon switch and goes out with every request.
     */
    private boolean isHasCoupon = false;
    /**
     * In-memory copy of the stored history keys; new keys are inserted at index 0 so the newest
     * shows first.
     */
    private List<String> historyList = new ArrayList<>();
    private List<String> hotList = new ArrayList<>();
    /**
     * Both KeyAdapter fields are replaced by a new instance each time setHistoryView or setHotview
     * runs, so listeners must be set again after every rebuild.
     */
    KeyAdapter hostoryAdapter;
    KeyAdapter hotAdapter;
    /**
     * Items accumulated across every page of the current search; it is cleared whenever a new
     * search or a refresh starts.
     */
    private List<TbkShopItemBean> resultList =new ArrayList<>();

    GoodsKeyBeanDao mDao;
    onItemClickListen mListen;
    /**
     * Keyword actually sent: spaces removed, and URL-encoded on API 19 and below. The history
     * table stores the unmodified text instead.
     */
    private String goodsKey;
    /**
     * False once a page shorter than litmit arrives; the load-more listener then stops requesting.
     */
    private boolean hasmore = true;
    /**
     * Can be null when the extra is missing; getSearchGoods sends "" in that case.
     */
    private String shopId="";
    /**
     * Starts as "1" and is replaced by SeartchType events, which only forward it to the adapter
     * without re-running the search.
     */
    private String seartchtype="1";

    /**
     * Left empty; pull-to-refresh is also switched off on refreshlayout in initData.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Fetches the next page with the current keyword and sort, relying on page having been
     * advanced by the last successful response.
     */
    @Override
    public void onLoadMore() {
        getSearchGoods(goodsKey, condition.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated layout picks it up.
        setTheme(R.style.BlueTranslucentTheme);
        setContentView(R.layout.activity_goods);
        // The translucent, colored status bar is applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarTranslucent(this,getResources().getColor(R.color.title_blue_bg),false);
        }
        // Binding has to come before initView and initData, because both dereference the @BindView
        // fields straight away.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    /**
     * Opens a web page whose URL is read from the "INDEXPAGEGETCOUPONTEACH" preference. The Intent
     * from ToolUtils must carry a WEB_ELEMENT bundle, or putBoolean throws a NullPointerException.
     * The changed bundle is put back into the Intent before it is started.
     */
    public void openteacherpage(){
        Intent intent = ToolUtils.getOpenWebview(this, CsipSharedPreferences.getString("INDEXPAGEGETCOUPONTEACH", ""));
        Bundle webViewBunle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
        webViewBunle.putBoolean(WebViewActivity.WEB_TYPE, false);
        startActivity(intent.putExtra(WebViewActivity.WEB_ELEMENT, webViewBunle));
    }

    @Override
    protected void initView() {
        super.initView();
        // Rejects an entire inserted chunk when any character in it matches. Returning "" drops
        // the insertion and shows a toast, while returning null keeps the input as typed. For
        // example, pasting three letters plus one symbol from U+2600 to U+27FF inserts nothing.
        InputFilter emojiFilter = new InputFilter() {

            // The two surrogate-pair ranges cover code points U+1F000 to U+1F3FF and U+1F400 to
            // U+1F7FF; the third range covers the BMP block U+2600 to U+27FF.
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);

                if (emojiMatcher.find()) {
                    ToastHelper.showToast("不支持输入表情");
                    return "";
                }
                return null;
            }
        };

        shopId =  getIntent().getStringExtra("shopId");
        isshopseartch =   getIntent().getBooleanExtra("isshopseartch", false);

        // The switch starts off, matching isHasCoupon. Either toggle updates the flag and re-runs
        // the current search from page 1 through onRefreh.
        quanswtich.setOpened(false);

        quanswtich.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                isHasCoupon = true;
                onRefreh();
            }

            @Override
            public void toggleToOff(View view) {
                isHasCoupon = false;
                onRefreh();
            }
        });

        // The channel bar stays hidden until a search is submitted; the submit paths make it
        // visible again unless this is a shop search.
        typeselectbar.setVisibility(View.GONE);// real_tabView
        typeselectbar.setChannelSplit(true);//设置item之间是否有间隔符
        typeselectbar.setSize(4);
        // The order of the five channels matters: both switch statements below map list index to
        // istaobao, so inserting or reordering an entry shifts every code.
        categoryList.add(new Channel("", "淘宝"));
        categoryList.add(new Channel("", "天猫"));
        categoryList.add(new Channel("", "京东"));
        categoryList.add(new Channel("", "拼多多"));
        categoryList.add(new Channel("", "积分购"));
        typeselectbar.setItems(categoryList);

        //跳转的默认类型
        if (getIntent().getStringExtra("sertchname") != null && !getIntent().getStringExtra("sertchname").isEmpty()){
            // Matches the "sertchname" extra against the channel names. The matching index selects
            // the bar item and sets istaobao, the hint, the guide image and the guide visibility.
            // For example, the third name gives index 2, which gives istaobao 2. If nothing
            // matches, the bar is not selected and istaobao keeps its default of 1.
            for (Channel channel : categoryList){
                if (channel.getChannelName().equals(getIntent().getStringExtra("sertchname"))){
                    int a=categoryList.indexOf(channel);
                    typeselectbar.setCurrentChannelItem(a);
                    switch (a){
                        case 0:
                            istaobao = 1;
                            searchhint.setText("搜淘宝");
                            teahcertype.setImageResource(R.mipmap.good_teacher_taobao);
                            teacherlayout.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            istaobao = 5;
                            searchhint.setText("搜天猫");
                            teahcertype.setImageResource(R.mipmap.good_teacher_taobao);
                            teacherlayout.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            istaobao = 2;
                            searchhint.setText("搜京东");
                            teahcertype.setImageResource(R.mipmap.good_teacher_jingdong);
                            teacherlayout.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            istaobao = 4;
                            searchhint.setText("搜拼多多");
                            teahcertype.setImageResource(R.mipmap.good_teacher_pinduoduo);
                            teacherlayout.setVisibility(View.VISIBLE);
                            break;
                        // Code 3 has no guide image, so the guide layout is hidden instead.
                        case 4:
                            istaobao = 3;
                            searchhint.setText("搜积分购");
                            teacherlayout.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }else {
            // The select listener is only attached further down, so this initial selection cannot
            // run it or post a channel event.
            typeselectbar.setCurrentChannelItem(0);//首次更新
        }


        imgMendianTxt.setHint(getResources().getString(R.string.search_goods_hint));

        filterView.setIssertch(true);
        filterView.setifhideivFilterArrow(false);
        // Each value is a "<field>_<direction>" code sent as condition. The first entry has an
        // empty value, so choosing it sends no sort code.
        List<FilterEntity> category = new ArrayList<>();
        category.add(new FilterEntity("综合", ""));
        category.add(new FilterEntity("价格最低", "1_asc"));
        category.add(new FilterEntity("价格最高", "1_desc"));
        category.add(new FilterEntity("热度最低", "3_asc"));
        category.add(new FilterEntity("热度最高", "3_desc"));
        category.add(new FilterEntity("销量最高", "5_desc"));
        category.add(new FilterEntity("销量最低", "5_asc"));

        filterData = new FilterData();
        filterData.setCategory(category);

        filterView.setFilterData(this, filterData);

        filterView.setTvCategoryTitle("综合");
        // The arrow and the LlFilter and LlSort parts are hidden, which leaves the category title
        // as the control this screen uses.
        filterView.getIvSortArrow().setVisibility(View.GONE);
        filterView.getLlFilter().setVisibility(View.INVISIBLE);
        filterView.getLlSort().setVisibility(View.INVISIBLE);

        // Maps a tapped position to istaobao and the hint in the same way as the startup switch,
        // but leaves the guide layout's visibility alone. Position 4 keeps whatever guide image
        // was showing.
        typeselectbar.addOnHorizontalNavigationSelectListener(new HorizontalNavigationBar.OnHorizontalNavigationSelectListener() {
            @Override
            public void select(int position) {
                switch (position) {
                    case 0:
                        istaobao = 1;
                        searchhint.setText("搜淘宝");
                        teahcertype.setImageResource(R.mipmap.good_teacher_taobao);
                        break;
                    case 1:
                        istaobao = 5;
                        searchhint.setText("搜天猫");
                        teahcertype.setImageResource(R.mipmap.good_teacher_taobao);
                        break;
                    case 2:
                        istaobao = 2;
                        searchhint.setText("搜京东");
                        teahcertype.setImageResource(R.mipmap.good_teacher_jingdong);
                        break;
                    case 3:
                        istaobao = 4;
                        searchhint.setText("搜拼多多");
                        teahcertype.setImageResource(R.mipmap.good_teacher_pinduoduo);
                        break;
                    case 4:
                        istaobao = 3;
                        searchhint.setText("搜积分购");
                        break;

                }
                // Posting this event runs the onUserEvent handler below, which rebuilds the sort
                // options and refreshes; without it, only istaobao and the hint would change.
                EventBus.getDefault().post(new Event.switchTaoorJing(istaobao));
            }
        });
        // Replaces the sort code with the chosen entry's value and searches again from page 1. For
        // example, the entry whose value is "1_desc" leaves condition exactly "1_desc".
        filterView.setOnItemCategoryClickListener(new FilterView.OnItemCategoryClickListener() {
            @Override
            public void onItemCategoryClick(FilterEntity entity) {
                filterView.setTvCategoryTitle(entity.getKey());
                condition.setLength(0);
                condition.append(entity.getValue());
                onRefreh();

            }
        });
        // Toggles the filter panel for the tapped tab and colors that tab by the panel's new
        // state. When the previous non-zero tab was 1 and tab 0 is tapped, tab 1 keeps the
        // highlight color.
        filterView.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                TextView texttab = (TextView) filterView.getViewByposition(position);
                filterView.show(position);
                // isShowing is read after show(position), so it reflects the panel's new state:
                // grey when now hidden, blue when now shown.
                if (!filterView.isShowing()) {
                    texttab.setTextColor(getResources().getColor(R.color.grey_word));
                } else {
                    texttab.setTextColor(getResources().getColor(R.color.title_blue_bg));
                }
                if (lastpostion == 1 && position == 0) {
                    filterView.getViewByposition(lastpostion).setTextColor(getResources().getColor(R.color.title_blue_bg));

                }
                if (position != 0) {
                    lastpostion = position;
                }
            }
        });
        imgMendianTxt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        imgMendianTxt.setInputType(InputType.TYPE_CLASS_TEXT);

        // Two separate managers are needed because a RecyclerView LayoutManager can be attached to
        // only one RecyclerView at a time.
        FlowLayoutManager manager = new FlowLayoutManager();
        FlowLayoutManager managersertch = new FlowLayoutManager();

        // Spacing of 5 dp is converted to pixels for the current screen density.
        historyView.addItemDecoration(new SpaceItemDecoration(dp2px(5)));
        historyView.setLayoutManager(manager);

        hotsertchview.addItemDecoration(new SpaceItemDecoration(dp2px(5)));
        hotsertchview.setLayoutManager(managersertch);
        // These three clicks are handled in onClick below; clear-all starts hidden, and
        // setHistoryView shows it once history exists.
        searchCanel.setOnClickListener(this);
        clearItem.setOnClickListener(this);
        clearAllHistory.setVisibility(View.GONE);
        clearAllHistory.setOnClickListener(this);
        noDataView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Two columns, laid out vertically.
        resultView.setLayoutManager( new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        adapter = new HeaderGoodViewAdapter(R.layout.item_goods_info,new ArrayList<TbkShopItemBean>());
        // Only codes 1 and 5 set the adapter's istaotejia flag; every later channel change repeats
        // this same test.
        adapter.setIstaotejia(istaobao == 1 || istaobao == 5);

        // A non-empty "iszhushangtong" extra or a shop search locks the screen to channel 3. It
        // hides the coupon switch, the channel bar and the guide, clears the sort code and
        // installs the channel-3 sort list.
        if (( getIntent().getStringExtra("iszhushangtong") !=null && !getIntent().getStringExtra("iszhushangtong").isEmpty() )|| isshopseartch ) {
            showquanlayout.setVisibility(View.INVISIBLE);
            typeselectbar.setVisibility(View.GONE);
            istaobao = 3;
            searchhint.setText("搜积分购");
            adapter.setIstaotejia(istaobao == 1 || istaobao == 5);
            teacherlayout.setVisibility(View.GONE);
            page = 1;
            if (filterView.isShowing()) {
                filterView.hide();
            }
            ModelUtil.getTabCategoryData(this, 3);

            // Clearing here guarantees that condition is empty before the "name" extra handling
            // below appends "1_asc".
            condition.setLength(0);

            showquanlayout.setVisibility(View.INVISIBLE);
            List<FilterEntity> category = new ArrayList<>();
            category.add(new FilterEntity("综合", ""));
            category.add(new FilterEntity("价格最低", "1_asc"));
            category.add(new FilterEntity("价格最高", "1_desc"));
            // Channel 3 replaces the heat options (field 3) with field 4 codes.
            category.add(new FilterEntity("积分抵扣最低", "4_asc"));
            category.add(new FilterEntity("积分抵扣最高", "4_desc"));
            category.add(new FilterEntity("销量最高", "5_desc"));
            category.add(new FilterEntity("销量最低", "5_asc"));

            filterData.setCategory(category);

            // A shop search also hides the history and hot panels and uses its own hint.
            if (isshopseartch){
                typeselectbar.setVisibility(View.GONE);
                searchhint.setText("搜店铺商品");
                hotview.setVisibility(View.GONE);
                keyView.setVisibility(View.GONE);
                teacherlayout.setVisibility(View.GONE);
            }
        }
        // Bound after the channel checks, so the adapter's istaotejia flag is already final for
        // the first render.
        adapter.bindToRecyclerView(resultView);

        mDao = CsipApp.getDaoSession().getGoodsKeyBeanDao();

        // Clearing the box resets the screen to keyword entry. It hides the results, the filter,
        // the coupon switch and the channel bar, and shows history and hot words unless this is a
        // shop search. The guide is shown unless the channel is 3. The results, page and goodsKey
        // are reset and the box takes focus again.
        imgMendianTxt.setOnTextChange(new ClearEditText.onTextChange() {
            @Override
            public void doViewText() {

            }

            @Override
            public void doClearText() {
                showquanlayout.setVisibility(View.INVISIBLE);
                filterView.setVisibility(View.GONE);
                goodstab.setVisibility(View.GONE);
                if (!isshopseartch) {
                    keyView.setVisibility(View.VISIBLE);
                    hotview.setVisibility(View.VISIBLE);
                    if (istaobao!=3) {
                        teacherlayout.setVisibility(View.VISIBLE);
                    }
                }
                refreshlayout.setVisibility(View.GONE);
                typeselectbar.setVisibility(View.GONE);
                page=1;
                resultList.clear();
                // This only queues a scroll to the top after 500 ms; setResultView then pushes the
                // now-empty list to the adapter.
                setTopPostion();
                setResultView();
                goodsKey = "";
                imgMendianTxt.setFocusable(true);
                imgMendianTxt.setFocusableInTouchMode(true);
                imgMendianTxt.requestFocus();
            }
        });

        // Clears the hint on the first touch-down. Returning false lets the EditText still handle
        // the touch, so focus and the cursor behave normally.
        imgMendianTxt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    imgMendianTxt.setHint("");
                }
                return false;
            }
        });
        imgMendianTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search runs on the IME "send" or "search" action or a hardware Enter key. The IME
                // action was set to SEARCH, so keyboards that only report IME_ACTION_SEARCH with a
                // null event also start a search.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // With an empty box, the hint can serve as the keyword: the default hint text
                    // only gets a toast, while any other hint (such as the "name" extra set at
                    // startup) is copied into the box and searched.
                    String key = imgMendianTxt.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        String hint = imgMendianTxt.getHint().toString();
                        if (hint.equals("搜索商品")) {
                            ToastHelper.showLongToast("请输入搜索的内容");

                        } else {
                            imgMendianTxt.setText(imgMendianTxt.getHint().toString());
                            key = imgMendianTxt.getText().toString();
                            goodsKey = key.replace(" ","");

                        }
                        if (istaobao!=3) {
                            showquanlayout.setVisibility(View.VISIBLE);
                        }
                        filterView.setVisibility(View.VISIBLE);
                        goodstab.setVisibility(View.INVISIBLE);
                        goodsKey =key.replace(" ","");
                        // On API 19 and below the keyword is URL-encoded as UTF-8 before sending;
                        // on newer versions it is sent as is. For example, "caf é" becomes "café"
                        // and then "caf%C3%A9".
                        if (android.os.Build.VERSION.SDK_INT <= 19) {
                            try {
                                goodsKey = URLEncoder.encode(goodsKey, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }

                        // Old results are dropped from both the list and the adapter, so pages
                        // from the previous keyword never mix with the new ones.
                        resultList.clear();
                        adapter.setNewData(null);
                        if (!isshopseartch) {
                            typeselectbar.setVisibility(View.VISIBLE);
                        }
                        // This dialog is closed only in the getSearchGoods callbacks or in
                        // onDestroy.
                        LoadingDialog.creatDialog(GoodsActivity.this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在搜索中...", false);
                        // Moves the key to the top of the stored history. An existing row for the
                        // same user and key is deleted and reinserted with the current time. Any
                        // exception in this block also skips the search, because getSearchGoods is
                        // called inside the try.
                        QueryBuilder<GoodsKeyBean> builder = mDao.queryBuilder();
                        builder.where(GoodsKeyBeanDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
                        try {
                            // The second where is combined with the user condition by AND.
                            // greenDAO's unique() returns null when nothing matches and throws
                            // when more than one row matches.
                            GoodsKeyBean bean = builder.where(GoodsKeyBeanDao.Properties.Key.eq(key)).unique();
                            if (bean == null) {
                                bean = new GoodsKeyBean();
                            } else {
                                mDao.delete(bean);
                            }
                            bean.setKey(key);
                            bean.setUserId(ProfileDo.getInstance().getUserId());
                            bean.setCreattime(System.currentTimeMillis());
                            mDao.insert(bean);
                            // historyList only gets the key when it is absent, so a repeated key
                            // keeps its old on-screen position until the list is reloaded from the
                            // database.
                            if (!historyList.contains(bean.getKey())) {
                                historyList.add(0, bean.getKey());
                                setHistoryView(false);
                            }

                            setTopPostion();
                            page = 1;
                            getSearchGoods(goodsKey, condition.toString());

                        } catch (Exception e) {

                        }
                    }else {
                        // Same steps as the empty-box branch, but using the typed text. History
                        // stores the text with its spaces, while the query drops them: "a b" is
                        // stored as "a b" and sent as "ab".
                        if (istaobao!=3) {
                        showquanlayout.setVisibility(View.VISIBLE);
                    }
                    filterView.setVisibility(View.VISIBLE);
                    goodstab.setVisibility(View.INVISIBLE);
                    goodsKey =key.replace(" ","");
                    if (android.os.Build.VERSION.SDK_INT <= 19) {
                        try {
                            goodsKey = URLEncoder.encode(goodsKey, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    resultList.clear();
                    adapter.setNewData(null);
                    if (!isshopseartch) {
                        typeselectbar.setVisibility(View.VISIBLE);
                    }
                    LoadingDialog.creatDialog(GoodsActivity.this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在搜索中...", false);
                    QueryBuilder<GoodsKeyBean> builder = mDao.queryBuilder();
                    builder.where(GoodsKeyBeanDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
                    try {
                        GoodsKeyBean bean = builder.where(GoodsKeyBeanDao.Properties.Key.eq(key)).unique();
                        if (bean == null) {
                            bean = new GoodsKeyBean();
                        } else {
                            mDao.delete(bean);
                        }
                        bean.setKey(key);
                        bean.setUserId(ProfileDo.getInstance().getUserId());
                        bean.setCreattime(System.currentTimeMillis());
                        mDao.insert(bean);
                        if (!historyList.contains(bean.getKey())) {
                            historyList.add(0, bean.getKey());
                            setHistoryView(false);
                        }

                        setTopPostion();
                        page = 1;
                        getSearchGoods(goodsKey, condition.toString());

                    } catch (Exception e) {

                    }
                    }
                }
                // Returning false reports the action as not consumed, so the editor's default
                // handling also runs.
                return false;
            }
        });

        // Loads the current user's stored keys into historyList in the order the query returns
        // them; no ordering clause is set.
        QueryBuilder<GoodsKeyBean> builder = CsipApp.getDaoSession().getGoodsKeyBeanDao().queryBuilder();
        builder.where(GoodsKeyBeanDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
        if (builder.list().size() > 0) {
            for (GoodsKeyBean bean : builder.list()) {
                historyList.add(bean.getKey());
            }
            setHistoryView(false);
        }

        // Load-more stays off until the first non-empty page arrives, at which point
        // getSearchGoods enables it; refresh is never enabled here.
        refreshlayout.setEnableLoadmore(false);
        refreshlayout.setEnableRefresh(false);

        refreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Once hasmore is false, no request is made: the user gets a toast and the footer
                // is finished right away.
                if (!hasmore){
                    ToastUtil.show(GoodsActivity.this, "没有更多的数据了!");
                    LoadingDialog.closeDialog();
                    refreshlayout.finishLoadmore();
                }else {
                    getSearchGoods(goodsKey, condition.toString());
                }
            }
        });

        //带关键字进入时，预置提示和排序条件
        goodsKey =  getIntent().getStringExtra("name");
        // A keyword from the Intent becomes the hint and fixes the sort to "1_asc"; condition is
        // empty at this point, so it ends up exactly "1_asc". Unless autoclick is set, no search
        // runs until the user submits, and an empty submit then uses this hint as the keyword.
        if(goodsKey!=null && !goodsKey.isEmpty()) {
            condition.append("1_asc");
            imgMendianTxt.setHint(goodsKey);
            if (istaobao != 3) {
                showquanlayout.setVisibility(View.VISIBLE);
            }
            filterView.setVisibility(View.VISIBLE);
            goodstab.setVisibility(View.INVISIBLE);
            goodsKey = goodsKey.replace(" ", "");
            if (android.os.Build.VERSION.SDK_INT <= 19) {
                try {
                    goodsKey = URLEncoder.encode(goodsKey, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // Builds the hot-word list with whatever hotList holds, then starts the server fetch that
        // fills it.
        setHotview(false);
            //设置自动搜索
        if ( getIntent().getBooleanExtra("autoclick",false)) {
                // Runs the same submit steps as the keyboard action, straight away. The box is
                // normally still empty at this point, so the hint from the "name" extra becomes
                // both the text and the keyword.
                String key = imgMendianTxt.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    String hint = imgMendianTxt.getHint().toString();
                    if (hint.equals("搜索商品")) {
                        ToastHelper.showLongToast("请输入搜索的内容");

                    } else {
                        imgMendianTxt.setText(imgMendianTxt.getHint().toString());
                        key = imgMendianTxt.getText().toString();
                        goodsKey = key.replace(" ", "");

                    }
                    if (istaobao != 3) {
                        showquanlayout.setVisibility(View.VISIBLE);
                    }
                    filterView.setVisibility(View.VISIBLE);
                    goodstab.setVisibility(View.INVISIBLE);
                    goodsKey = key.replace(" ", "");
                    if (android.os.Build.VERSION.SDK_INT <= 19) {
                        try {
                            goodsKey = URLEncoder.encode(goodsKey, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    resultList.clear();
                    adapter.setNewData(null);
                    if (!isshopseartch) {
                        typeselectbar.setVisibility(View.VISIBLE);
                    }
                    LoadingDialog.creatDialog(GoodsActivity.this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在搜索中...", false);
                    // Named builder2 because a local named builder is already declared earlier in
                    // this method.
                    QueryBuilder<GoodsKeyBean> builder2 = mDao.queryBuilder();
                    builder2.where(GoodsKeyBeanDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
                    try {
                        GoodsKeyBean bean = builder2.where(GoodsKeyBeanDao.Properties.Key.eq(key)).unique();
                        if (bean == null) {
                            bean = new GoodsKeyBean();
                        } else {
                            mDao.delete(bean);
                        }
                        bean.setKey(key);
                        bean.setUserId(ProfileDo.getInstance().getUserId());
                        bean.setCreattime(System.currentTimeMillis());
                        mDao.insert(bean);
                        if (!historyList.contains(bean.getKey())) {
                            historyList.add(0, bean.getKey());
                            setHistoryView(false);
                        }

                        setTopPostion();
                        page = 1;
                        getSearchGoods(goodsKey, condition.toString());

                    } catch (Exception e) {

                    }
                } else {
                    // Taken when the box already has text, which the code above does not set at
                    // startup.
                    if (istaobao != 3) {
                        showquanlayout.setVisibility(View.VISIBLE);
                    }
                    filterView.setVisibility(View.VISIBLE);
                    goodstab.setVisibility(View.INVISIBLE);
                    goodsKey = key.replace(" ", "");
                    if (android.os.Build.VERSION.SDK_INT <= 19) {
                        try {
                            goodsKey = URLEncoder.encode(goodsKey, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    resultList.clear();
                    adapter.setNewData(null);
                    if (!isshopseartch) {
                        typeselectbar.setVisibility(View.VISIBLE);
                    }
                    LoadingDialog.creatDialog(GoodsActivity.this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在搜索中...", false);
                    QueryBuilder<GoodsKeyBean> builder2 = mDao.queryBuilder();
                    builder2.where(GoodsKeyBeanDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
                    try {
                        GoodsKeyBean bean = builder2.where(GoodsKeyBeanDao.Properties.Key.eq(key)).unique();
                        if (bean == null) {
                            bean = new GoodsKeyBean();
                        } else {
                            mDao.delete(bean);
                        }
                        bean.setKey(key);
                        bean.setUserId(ProfileDo.getInstance().getUserId());
                        bean.setCreattime(System.currentTimeMillis());
                        mDao.insert(bean);
                        if (!historyList.contains(bean.getKey())) {
                            historyList.add(0, bean.getKey());
                            setHistoryView(false);
                        }

                        setTopPostion();
                        page = 1;
                        getSearchGoods(goodsKey, condition.toString());

                    } catch (Exception e) {

                    }
                }
            }
    }

    /**
     * Re-runs the current keyword, sort, channel and coupon flag from page 1. It is the shared
     * restart used by the coupon switch, the sort choice and channel changes.
     */
    public void onRefreh() {
        resultList.clear();
        adapter.setNewData(null);
        page = 1;
        setTopPostion();
        LoadingDialog.creatDialog(GoodsActivity.this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在搜索中...", false);
        getSearchGoods(goodsKey, condition.toString());

    }
    /**
     * Updates only the adapter's search type; the current results are not fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.SeartchType  seartchcontorler) {
        seartchtype = seartchcontorler.getSearch_type();
        adapter.setSeartchtype(seartchtype);
    }

    /**
     * Applies a new channel code. It resets the page, hides an open filter panel, resets the sort
     * title and code, installs the sort list for that channel and refreshes. For example, code 2
     * offers field 2 (coupon amount) options and hides LlSort, while code 3 hides the coupon
     * switch. Any other code installs an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.switchTaoorJing switchTaoorJing) {
        istaobao = switchTaoorJing.isIstaobao();
        adapter.setIstaotejia(istaobao == 1 || istaobao == 5);
        page = 1;
        if (filterView.isShowing()) {
            filterView.hide();
        }
        ModelUtil.getTabCategoryData(this, istaobao);

        filterView.setTvCategoryTitle("综合");
        // Clearing condition stops a sort code from the old channel, such as "3_desc", from being
        // sent to a channel whose list does not offer it.
        condition.setLength(0);
        List<FilterEntity> category = new ArrayList<>();
        if (istaobao == 1 || istaobao == 5) {
            showquanlayout.setVisibility(View.VISIBLE);
            category.add(new FilterEntity("综合", ""));
            category.add(new FilterEntity("价格最低", "1_asc"));
            category.add(new FilterEntity("价格最高", "1_desc"));
            category.add(new FilterEntity("热度最低", "3_asc"));
            category.add(new FilterEntity("热度最高", "3_desc"));
            category.add(new FilterEntity("销量最高", "5_desc"));
            category.add(new FilterEntity("销量最低", "5_asc"));
        } else if (istaobao == 2) {
            showquanlayout.setVisibility(View.VISIBLE);
            filterView.getLlSort().setVisibility(View.INVISIBLE);
            category = new ArrayList<>();
            category.add(new FilterEntity("综合", ""));
            category.add(new FilterEntity("价格最低", "1_asc"));
            category.add(new FilterEntity("价格最高", "1_desc"));
            category.add(new FilterEntity("券金额最少", "2_asc"));
            category.add(new FilterEntity("券金额最多", "2_desc"));

        } else if (istaobao == 3) {
            showquanlayout.setVisibility(View.INVISIBLE);
            category = new ArrayList<>();
            category.add(new FilterEntity("综合", ""));
            category.add(new FilterEntity("价格最低", "1_asc"));
            category.add(new FilterEntity("价格最高", "1_desc"));
            category.add(new FilterEntity("积分抵扣最低", "4_asc"));
            category.add(new FilterEntity("积分抵扣最高", "4_desc"));
            category.add(new FilterEntity("销量最高", "5_desc"));
            category.add(new FilterEntity("销量最低", "5_asc"));
        } else if (istaobao == 4) {
            showquanlayout.setVisibility(View.VISIBLE);

            category = new ArrayList<>();
            category.add(new FilterEntity("综合", ""));
            category.add(new FilterEntity("价格最低", "1_asc"));
            category.add(new FilterEntity("价格最高", "1_desc"));
            category.add(new FilterEntity("券金额最少", "2_asc"));
            category.add(new FilterEntity("券金额最多", "2_desc"));
            category.add(new FilterEntity("销量最高", "5_desc"));
            category.add(new FilterEntity("销量最低", "5_asc"));
        }
        // This runs before onRefreh, so the new sort list is already in place when the refreshed
        // results arrive.
        filterData.setCategory(category);
        onRefreh();
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first; only the three ids registered in initView are
        // handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search_canel:

                // A tap on search_canel runs the same submit sequence as the keyboard search
                // action, including the hint fallback and the history update.
                String key = imgMendianTxt.getText().toString();

                if (TextUtils.isEmpty(key)) {
                    String hint = imgMendianTxt.getHint().toString();
                    if (hint.equals("搜索商品")) {
                        ToastHelper.showLongToast("请输入搜索的内容");

                    } else {
                        imgMendianTxt.setText(imgMendianTxt.getHint().toString());
                        key = imgMendianTxt.getText().toString();
                        goodsKey = key.replace(" ","");

                    }
                    if (istaobao!=3) {
                        showquanlayout.setVisibility(View.VISIBLE);
                    }
                    filterView.setVisibility(View.VISIBLE);
                    goodstab.setVisibility(View.INVISIBLE);
                    goodsKey =key.replace(" ","");
                    if (android.os.Build.VERSION.SDK_INT <= 19) {
                        try {
                            goodsKey = URLEncoder.encode(goodsKey, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    resultList.clear();
                    adapter.setNewData(null);
                    if (!isshopseartch) {
                        typeselectbar.setVisibility(View.VISIBLE);
                    }
                    LoadingDialog.creatDialog(GoodsActivity.this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在搜索中...", false);
                    QueryBuilder<GoodsKeyBean> builder = mDao.queryBuilder();
                    builder.where(GoodsKeyBeanDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
                    try {
                        GoodsKeyBean bean = builder.where(GoodsKeyBeanDao.Properties.Key.eq(key)).unique();
                        if (bean == null) {
                            bean = new GoodsKeyBean();
                        } else {
                            mDao.delete(bean);
                        }
                        bean.setKey(key);
                        bean.setUserId(ProfileDo.getInstance().getUserId());
                        bean.setCreattime(System.currentTimeMillis());
                        mDao.insert(bean);
                        if (!historyList.contains(bean.getKey())) {
                            historyList.add(0, bean.getKey());
                            setHistoryView(false);
                        }

                        setTopPostion();
                        page = 1;
                        getSearchGoods(goodsKey, condition.toString());

                    } catch (Exception e) {

                    }
                }else {
                    if (istaobao!=3) {
                        showquanlayout.setVisibility(View.VISIBLE);
                    }
                    filterView.setVisibility(View.VISIBLE);
                    goodstab.setVisibility(View.INVISIBLE);
                    goodsKey =key.replace(" ","");
                    if (android.os.Build.VERSION.SDK_INT <= 19) {
                        try {
                            goodsKey = URLEncoder.encode(goodsKey, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    resultList.clear();
                    adapter.setNewData(null);
                    if (!isshopseartch) {
                        typeselectbar.setVisibility(View.VISIBLE);
                    }
                    LoadingDialog.creatDialog(GoodsActivity.this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在搜索中...", false);
                    QueryBuilder<GoodsKeyBean> builder = mDao.queryBuilder();
                    builder.where(GoodsKeyBeanDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
                    try {
                        GoodsKeyBean bean = builder.where(GoodsKeyBeanDao.Properties.Key.eq(key)).unique();
                        if (bean == null) {
                            bean = new GoodsKeyBean();
                        } else {
                            mDao.delete(bean);
                        }
                        bean.setKey(key);
                        bean.setUserId(ProfileDo.getInstance().getUserId());
                        bean.setCreattime(System.currentTimeMillis());
                        mDao.insert(bean);
                        if (!historyList.contains(bean.getKey())) {
                            historyList.add(0, bean.getKey());
                            setHistoryView(false);
                        }

                        setTopPostion();
                        page = 1;
                        getSearchGoods(goodsKey, condition.toString());

                    } catch (Exception e) {

                    }
                }
                break;
            // Switches history between edit and normal mode by rebuilding the adapter with the
            // flipped flag; nothing happens before any history has been shown.
            case R.id.clear_item:
                if (hostoryAdapter != null) {
                    if (hostoryAdapter.getIsEditMode()) {
                        setHistoryView(false);
                    } else {
                        setHistoryView(true);
                    }
                }
                break;
            // Clears both the in-memory list and every stored row for the current user, then
            // rebuilds the empty list, which also hides this button.
            case R.id.clear_all_history:
                historyList.clear();
                QueryBuilder<GoodsKeyBean> builder = mDao.queryBuilder();
                builder.where(GoodsKeyBeanDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
                if (builder.list().size() > 0) {
                    for (GoodsKeyBean bean : builder.list()) {
                        mDao.delete(bean);
                    }
                }
                setHistoryView(false);
                clearAllHistory.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Only the first condition is used, and a missing one sends an empty sort code. An exact "[]"
     * body counts as no results: the no-data view shows only if nothing is on screen yet.
     * Otherwise the page is parsed and appended, hasmore is set from its size, and page is
     * advanced. For example, with litmit 10, a page 2 holding 7 items sets hasmore false and page
     * 3.
     */
    private void getSearchGoods(String key, String... condition) {
        String type = "";
        if (condition != null && condition.length > 0) {
            type = condition[0];
        }
        // Reset before each request so that a new search after an exhausted one can page again;
        // the success callback then decides the final value.
        hasmore = true;

                // "" + istaobao turns the int code into a string; the last argument is the shop
                // id, or "" when there is none.
                UrlHandle.goodSertch("" + istaobao, type, page , litmit, isHasCoupon, key, new StringMsgParser() {
                    @Override
                    public void onSuccess(String msg) throws JSONException {
                        LoadingDialog.closeDialog();
                            refreshlayout.finishLoadmore();
                            refreshlayout.setVisibility(View.VISIBLE);
                        // Only the exact text "[]" takes the empty path; any other body is parsed
                        // as a list.
                        if (msg.equals("[]")) {
                            if (resultList.size()==0){
                                hotview.setVisibility(View.GONE);
                                keyView.setVisibility(View.GONE);
                                teacherlayout.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                                resultList.clear();
                            }
                            ToastHelper.showToast("没有更多的数据了!");
                        } else {
                            refreshlayout.setEnableLoadmore(true);
                            noDataView.setVisibility(View.GONE);
                            List<TbkShopItemBean> list = DataFactory.jsonToArrayList(msg, TbkShopItemBean.class);
                            // A short page means the end of the results, so the next load-more
                            // shows a toast instead of sending a request.
                            if (list.size() < litmit) {
                                hasmore = false;
                            } else {
                                hasmore = true;
                            }
                            keyView.setVisibility(View.GONE);
                            hotview.setVisibility(View.GONE);
                            teacherlayout.setVisibility(View.GONE);
                            resultList.addAll(list);
                            setResultView();
                            // The page advances only on a non-empty success, so an empty or failed
                            // response leaves the same page to be requested again.
                            page++;
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // The no-data view appears only when nothing has been loaded; a failure on
                        // a later page just closes the dialog and shows a toast.
                        if (resultList.size()==0) {
                            LoadingDialog.closeDialog();
                            refreshlayout.finishLoadmore();
                            keyView.setVisibility(View.GONE);
                            hotview.setVisibility(View.GONE);
                            teacherlayout.setVisibility(View.GONE);
                            noDataView.setVisibility(View.VISIBLE);
                            resultList.clear();
                            ToastHelper.showToast("没有搜索到商品!");
                        }else {
                            LoadingDialog.closeDialog();
                            refreshlayout.finishLoadmore();
                            ToastHelper.showToast("没有更多的数据了!");
                        }
                    }
                },shopId==null|| shopId.isEmpty() ? "" : shopId);
    }

    //设置搜索Item
    private void setResultView() {
        // The adapter gets the whole accumulated list each time, not just the newest page.
        adapter.setNewData(resultList);
    }

    //设置热搜Layout
    private void setHotview(boolean isEditMode) {
        // Builds the hot-word adapter, wires the tap-to-search listener and starts the hot-word
        // fetch. A tap calls getSearchGoods without a condition, so the request carries an empty
        // sort code whatever the filter shows. The tapped word is also not written to history.
        hotAdapter = new KeyAdapter(this, hotList, R.layout.flow_item, isEditMode);
        hotsertchview.setAdapter(hotAdapter);
        hotAdapter.setOnItemListen(new onItemClickListen() {
            @Override
            public void onItemClick(String item) {
                adapter.setIstaotejia(istaobao == 1 || istaobao == 5);

                    imgMendianTxt.setText(item);
                    typeselectbar.setVisibility(View.VISIBLE);

                page = 1;
                resultList.clear();
                adapter.setNewData(null);
                goodsKey = item;
                goodsKey =goodsKey.replace(" ","");
                setTopPostion();
                if (istaobao != 3) {
                    showquanlayout.setVisibility(View.VISIBLE);
                }
                filterView.setVisibility(View.VISIBLE);
                goodstab.setVisibility(View.INVISIBLE);
                LoadingDialog.creatDialog(GoodsActivity.this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在搜索中...", false);
                getSearchGoods(goodsKey);
            }
        });
        UrlHandle.getHotSertch(this, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                // hotList is replaced by the parsed list and handed to the existing adapter
                // through setData.
                hotList = DataFactory.jsonToListString(msg);
                hotAdapter.setData(hotList);
            }

            // On failure the hot panel keeps whatever list it already had.
            @Override
            public void onFailed(String msg) {

            }
        });
    }

    //设置历史搜索Layout
    private void setHistoryView(boolean isEditMode) {
        // Rebuilds the history adapter in the requested mode and shows the clear-all button only
        // while history exists. In edit mode, a tap deletes the key from memory and from the
        // database and stays in edit mode. Otherwise a tap searches for the key in the same way as
        // a hot-word tap.
        hostoryAdapter = new KeyAdapter(this, historyList, R.layout.flow_item, isEditMode);
        historyView.setAdapter(hostoryAdapter);
        if (historyList.size() > 0) {
            clearAllHistory.setVisibility(View.VISIBLE);
        } else {
            clearAllHistory.setVisibility(View.GONE);
        }
        hostoryAdapter.setOnItemListen(new onItemClickListen() {
            @Override
            public void onItemClick(String item) {
                if (hostoryAdapter.getIsEditMode()) {
                    // List.remove(Object) removes the first entry equal to the tapped text.
                    historyList.remove(item);

                    QueryBuilder<GoodsKeyBean> builder = mDao.queryBuilder();
                    builder.where(GoodsKeyBeanDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
                    GoodsKeyBean bean = builder.where(GoodsKeyBeanDao.Properties.Key.eq(item)).unique();
                    if (bean != null) {
                        mDao.delete(bean);
                    }
                    setHistoryView(true);
                } else {
                    typeselectbar.setVisibility(View.VISIBLE);
                    imgMendianTxt.setText(item);


                    page = 1;
                    resultList.clear();
                    adapter.setNewData(null);
                    goodsKey = item;
                    goodsKey =goodsKey.replace(" ","");
                    setTopPostion();
                    if (istaobao != 3) {
                        showquanlayout.setVisibility(View.VISIBLE);
                    }
                    filterView.setVisibility(View.VISIBLE);
                    goodstab.setVisibility(View.INVISIBLE);
                    LoadingDialog.creatDialog(GoodsActivity.this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在搜索中...", false);
                    getSearchGoods(goodsKey);
                }
            }
        });
    }


    /**
     * Receives the text of the tapped flow item.
     */
    public interface onItemClickListen {
        void onItemClick(String item);
    }


    /**
     * Flow-list adapter for keyword chips. Each item shows its text, and shows the cancel icon
     * only in edit mode.
     */
    public class KeyAdapter extends CommonRecyclerAdapter<String> {
        boolean isEdit = false;
        // each adapter keeps its own listener: hot-word taps search, history taps search or delete
        onItemClickListen mListen;

        public KeyAdapter(Context context, List<String> datas, int layoutId, boolean isEditMode) {
            super(context, datas, layoutId);
            isEdit = isEditMode;
        }

        @Override
        public void convert(ViewHolder holder, final String item) {
            holder.setText(R.id.flow_text, item);
            if (isEdit) {
                holder.setViewVisibility(R.id.flow_cancel, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.flow_cancel, View.GONE);
            }
            // Taps are forwarded to the listener set through setOnItemListen; when no listener has
            // been set, taps are ignored.
            holder.setOnIntemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListen != null) {
                        mListen.onItemClick(item);
                    }
                }
            });
        }

        public void setOnItemListen(onItemClickListen listen) {
            mListen = listen;
        }

        /**
         * Changes the mode in place and redraws every item, unlike setHistoryView, which builds a
         * new adapter.
         */
        public void setIsEditMode(boolean isEdit) {
            this.isEdit = isEdit;
            notifyDataSetChanged();
        }

        public boolean getIsEditMode() {
            return isEdit;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open from a search whose callback has not run.
        LoadingDialog.closeDialog();
    }

    private int dp2px(float value) {
        // For example, 5 dp at density 2.0 gives 10 px; the cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }


    private void setTopPostion() {
        // After 500 ms, resultView takes focus from touch and scrolls back to the first item.
        resultView.postDelayed(new Runnable() {
            @Override
            public void run() {
                resultView.requestFocusFromTouch();
                smoothMoveToPosition(0);
            }
        }, 500);


    }

    @OnClick({R.id.mty_back})
    public void backtn() {
        finish();
    }


    /**
     * Uses the first and last attached children to decide how to reach position n. Above the
     * visible range it calls smoothScrollToPosition. Inside the range it scrolls by that child's
     * top offset so the child lands at the top. Below the range it calls smoothScrollToPosition
     * again. For example, n 0 with the first visible item at 6 takes the first case.
     */
    public void smoothMoveToPosition(int n) {
        int firstItem = resultView.getChildLayoutPosition(resultView.getChildAt(0));
        int lastItem = resultView.getChildLayoutPosition(resultView.getChildAt(resultView.getChildCount() - 1));
        if (n < firstItem) {
            resultView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Converts the adapter position into an index among the currently attached children.
            int pos = n - firstItem;
            if (pos >= 0 && pos < resultView.getChildCount()) {
                View child = resultView.getChildAt(pos);    //要移动的项
                int scrollY = child.getTop();
                resultView.smoothScrollBy(0, scrollY);   //滚动到到指定的位置
            }
        } else {
            resultView.smoothScrollToPosition(n);
        }
    }

    @OnClick({R.id.activity_goods_jingdong_tab, R.id.activity_goods_taobao_tab})
    public void clicktab(View v) {
        switch (v.getId()) {
            case R.id.activity_goods_jingdong_tab:
                if (istaobao != 1) {
                    istaobao = 1;
                    adapter.setIstaotejia(false);
                    settab();
                    page = 1;
                    if (!imgMendianTxt.getText().toString().isEmpty()) {
                        LoadingDialog.creatDialog(this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在搜索中...", false);
                        getSearchGoods(goodsKey);
                    }
                }
                break;
            case R.id.activity_goods_taobao_tab:
                if (istaobao != 0) {
                    istaobao = 0;
                    adapter.setIstaotejia(true);
                    settab();
                    page = 1;
                    if (!imgMendianTxt.getText().toString().isEmpty()) {
                        LoadingDialog.creatDialog(this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在搜索中...", false);
                        getSearchGoods(goodsKey);
                    }
                }
                break;
        }

    }

    /**
     * Highlights the tab matching istaobao: code 0 picks taobaotab and any other code picks
     * jingdongtab. It swaps the divider lines and clears the current results.
     */
    private void settab() {
        if (istaobao == 0) {
            taobaotab.setTextColor(0xfff7094d);
            taobaodivide.setVisibility(View.VISIBLE);
            jingdongdivide.setVisibility(View.GONE);
            jingdongtab.setTextColor(0xff8d8e98);
        } else {
            taobaotab.setTextColor(0xff8d8e98);
            jingdongdivide.setVisibility(View.VISIBLE);
            taobaodivide.setVisibility(View.GONE);
            jingdongtab.setTextColor(0xfff7094d);
        }
        resultList.clear();
        adapter.setNewData(null);
    }

    @OnClick(R.id.activity_goods_teacher)
    public void clicktoteacher(){
    }

}
