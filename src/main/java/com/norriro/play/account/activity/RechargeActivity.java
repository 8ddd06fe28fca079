/*
 * Shows the user's balance records as a paged list, filtered by a popup menu to all records,
 * recharges, rewards, promotion rewards or red packets. Each filter choice resets indexPage,
 * clears the shared mList and calls one of four fetch methods, and pulling up at the list end
 * calls the same fetch again for the current queryType. Each success callback first checks that
 * the filter it was started for is still active, then appends records, advances indexPage and sets
 * the adapter's mode. A Handler message then reattaches the adapter, scrolls to the end and
 * refreshes it. The adapter casts rows by its mode, so the mode must match the bean type in mList.
 */
package com.norriro.play.account.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norriro.play.R;
import com.norriro.play.account.activity.widget.DetailItemInterface;
import com.norriro.play.bean.RedPacketRecordBean;
import com.norriro.play.bean.moneyRecordBean;
import com.norriro.play.bean.moneyRewardBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.WaittingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RechargeActivity extends BaseActivity {

    PullToRefreshListView prtSigned;
    TextView     tvTitle;
    TextView     ivRightBtn;

    private PopupWindow          pop;

    /**
     * Picks both which fetch a pull runs and how the adapter casts and formats rows; plain rewards
     * and promotion rewards both use REWARD and differ only by mCurrentType.
     */
    private enum QueryTYPE {
        ALL,  //全部
        RECHARGE, //充值
        REWARD, //奖励
        REDPACKET
    }

    private QueryTYPE queryType;
    private final String QUERY_TYPE_ALL   = "";
    /**
     * Reward type code sent for the promotion view and stored in mCurrentType, so reward callbacks
     * can tell promotion replies from plain reward replies.
     */
    private final String QUERY_TYPE_FXJL  = "FXJL";
    private final String QUERY_TYPE_ZCJL  = "ZCJL";
    private final String QUREY_TYPE_QDJL  = "QDJL";
    private final String QUERY_TYPE_WSZL  = "WSZL";
    /**
     * Next page to request: starts at 1, is reset to 1 on every filter change, and grows only when
     * a page returns at least one record, so pulling after an empty page asks for the same page
     * again.
     */
    private int          indexPage        = 1;
    private boolean      isGetting        = false;
    /**
     * Reward type of the active reward query, "" for all rewards or QUERY_TYPE_FXJL for promotion;
     * the reward callback drops replies whose type differs from it.
     */
    private String mCurrentType;
    /**
     * initView must run before initData, because initData uses ivRightBtn, which initView looks
     * up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        initView();
        initData();
    }


    @Override
    protected void initView() {
        super.initView();
        prtSigned = (PullToRefreshListView) findViewById(R.id.prtSigned);

        tvTitle = (TextView) findViewById(R.id.tv_Title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("余额明细");
        ivRightBtn = (TextView)  findViewById(R.id.ivRightBtn);
        ivRightBtn.setText("筛选");
        prtSigned.getRefreshableView().setSelector(android.R.color.transparent);
        // Only pulling up from the end fires pull events, so a pull works as "load next page".
        prtSigned.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)prtSigned.getLayoutParams();
        params.topMargin  = getResources().getDimensionPixelSize(R.dimen.public_padding_10);
        prtSigned.setLayoutParams(params);
        // mList is still empty here, so no row is bound in this mode before a fetch callback sets
        // the real one.
        mAdapter = new RechargeAdapter(mList, QueryTYPE.RECHARGE);  //初始化charger adapter 在query里面进行差 queryType判断显示的是什么
        prtSigned.setAdapter(mAdapter);
        prtSigned.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<ListView>() {
            @Override
            public void onPullEvent(PullToRefreshBase<ListView> refreshView, PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
                // Pull events fire on every state change; returning on all but RELEASE_TO_REFRESH
                // gives one fetch per pull that reaches the release point.
                if (state != PullToRefreshBase.State.RELEASE_TO_REFRESH) return;
                if(queryType == QueryTYPE.ALL){
                    getAllListForPage(indexPage,10);
                }else if (queryType == QueryTYPE.RECHARGE) {
                    getRechargeListForUser(indexPage, 10);
                } else if (queryType == QueryTYPE.REWARD) {
                    getRewardListForUser(indexPage, 10, mCurrentType);
                } else if (queryType == QueryTYPE.REDPACKET) {
                    getRedPacketRecords(indexPage, 10);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every click closes an open popup first, so picking a filter item closes the menu and
        // pressing the filter button again replaces the old popup with a new one.
        if(pop != null) pop.dismiss();
        switch (v.getId()) {
            case  R.id.ivRightBtn:

                View contentView = getLayoutInflater().inflate(R.layout.popup_recharger, null);
                pop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                pop.setOutsideTouchable(true);

                // 获取各个按钮并添加事件
                TextView all      = (TextView) contentView.findViewById(R.id.msg_all);
                TextView none     = (TextView) contentView.findViewById(R.id.msg_recharge);
                TextView reward   = (TextView) contentView.findViewById(R.id.msg_reward);
                TextView msg_extension   = (TextView) contentView.findViewById(R.id.msg_extension);
                TextView msg_redpacket   = (TextView) contentView.findViewById(R.id.msg_redpacket);
                // With a background drawable set, outside-touchable lets a touch outside the popup
                // dismiss it.
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setOutsideTouchable(true);
                // The filter items route back into this onClick and are handled by the cases
                // below.
                all.setOnClickListener(this);
                none.setOnClickListener(this);
                reward.setOnClickListener(this);
                msg_extension.setOnClickListener(this);
                msg_redpacket.setOnClickListener(this);


                int []location = new int[2] ;
                v.getLocationInWindow(location);
                // The two values are offsets from the anchor's lower-left corner: the anchor's
                // window x plus 100 and its window y minus 100 pixels.
                pop.showAsDropDown(v,  location[0] + 100,  location[1] - 100 );
                break;

            case R.id.msg_all:
                // Setting queryType before the fetch makes any reply still pending from the old
                // filter fail its type check and be dropped.
                queryType = QueryTYPE.ALL;
                indexPage = 1;
                tvTitle.setText("余额明细");
                // Clearing restarts the list from page 1; the view is refreshed only when the new
                // fetch's callback sends the handler message.
                mList.clear();
                getAllListForPage(indexPage,10);
                break;
            case R.id.msg_recharge:
                queryType = QueryTYPE.RECHARGE;
                indexPage = 1;
                tvTitle.setText("充值明细");
                mList.clear();
                getRechargeListForUser(indexPage,10);
                break;
            case R.id.msg_reward:     //奖励记录
                queryType = QueryTYPE.REWARD;
                indexPage = 1;
                tvTitle.setText("奖励明细");
                mList.clear();
                // Must be set before the fetch, because the callback compares the type it was
                // started with against this field.
                mCurrentType = "";
                getRewardListForUser(indexPage,10,"");
                break;
            case R.id.msg_redpacket:
                queryType = QueryTYPE.REDPACKET;
                indexPage = 1;
                tvTitle.setText("红包明细");
                mList.clear();
                getRedPacketRecords(indexPage,10);
                break;
            case  R.id.msg_extension:      //推广记录
                // Promotion records use REWARD mode, so they are parsed and shown as reward rows.
                queryType = QueryTYPE.REWARD;
                indexPage = 1;
                tvTitle.setText("推广明细");
                mList.clear();
                mCurrentType = QUERY_TYPE_FXJL;
                getRewardListForUser(indexPage,10,QUERY_TYPE_FXJL);
                break;
            default:
                break;
        }

    }


    @Override
    protected void onDestroy() {
        mList.clear();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        // The screen opens on the ALL filter at page 1.
        queryType = QueryTYPE.ALL;
        getAllListForPage(indexPage,10);
        ivRightBtn.setOnClickListener(this);
    }

    /**
     * 添加queryAll 事件
     * @param pageIndex
     * @param pageSize
     */
    private void getAllListForPage(final int pageIndex, int pageSize) {
        WaittingDialog.loadDialog(this);
        UrlHandle.queryAllForUser(this, pageIndex, pageSize, new StringMsgParser() {
            @Override
            public void onSuccess(String result) throws JSONException {
                WaittingDialog.closeDialog();
                // Drops a late reply once the user has switched to another filter.
                if (queryType != QueryTYPE.ALL) return;
                try {
                    Gson gson = new Gson();
                    List<moneyRecordBean> mlist = gson.fromJson(result, new TypeToken<List<moneyRecordBean>>() {
                    }.getType());
                    if(mlist!=null && mlist.size()>0) {
                        mList.addAll(mlist);
                        indexPage++;
                    }else{
                        // On a later page, an empty result keeps the records already shown and
                        // skips the refresh below.
                        if(indexPage > 1) {
                            ToastHelper.showToast("已无新记录");
                            return;
                        }
                        ToastHelper.showToast("无记录");
                        // On page 1, an empty result still falls through to the mode change and
                        // refresh, so the list shows as empty.
                        mList.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The mode is set after the records are added and before the refresh message, so
                // rows are bound with the matching bean type.
                mAdapter.setQueryTYPE(QueryTYPE.ALL);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFailed(String error) {
                WaittingDialog.closeDialog();
            }
        });

    }
    /**充值记录
     * @param pageIndex
     * @param pageSize
     */
    private void getRechargeListForUser(final int pageIndex, int pageSize) {
        WaittingDialog.loadDialog(this);
        UrlHandle.getQueryRechargeRecorder(this, pageIndex, pageSize, new StringMsgParser() {
            @Override
            public void onSuccess(String result) {
                WaittingDialog.closeDialog();
                if (queryType != QueryTYPE.RECHARGE) return;
                try {
                    Gson gson = new Gson();
                    List<moneyRecordBean> mlist = gson.fromJson(result, new TypeToken<List<moneyRecordBean>>() {
                    }.getType());
                    if(mlist!=null && mlist.size()>0) {
                        mList.addAll(mlist);
                        indexPage++;
                    }else{
                        if(indexPage > 1) {
                            ToastHelper.showToast("已无新记录");
                            return;
                        }
                        ToastHelper.showToast("无记录");
                        mList.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mAdapter.setQueryTYPE(QueryTYPE.RECHARGE);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFailed(String error) {
                WaittingDialog.closeDialog();
            }
        });
    }


    /**
     * 奖励记录，也用于记录推广记录
     * @param pageIndex
     * @param pageSize
     * @param queryType
     */
    private void getRewardListForUser(final int pageIndex, int pageSize,final String queryType) {
        WaittingDialog.loadDialog(this);
        UrlHandle.queryRewardForUser(this, queryType, pageIndex, pageSize, new StringMsgParser() {
            @Override
            public void onSuccess(String result) {
                WaittingDialog.closeDialog();
                // Both checks are needed: switching between rewards and promotion keeps the enum
                // at REWARD, so only the type string shows which one is active. A pending "" reply
                // that arrives after promotion was chosen is dropped.
                if (RechargeActivity.this.queryType != QueryTYPE.REWARD || !queryType.equals(mCurrentType)) return;
                try {
                    Gson gson = new Gson();
                    // Parsed as moneyRewardBean, the type the adapter casts to in REWARD mode.
                    List<moneyRewardBean> mlist = gson.fromJson(result, new TypeToken<List<moneyRewardBean>>() {
                    }.getType());

                    if(mlist!=null && mlist.size()>0) {
                        mList.addAll(mlist);
                        indexPage++;
                    }else{
                        if(indexPage > 1) {
                            ToastHelper.showToast("已无新记录");
                            return;
                        }
                        ToastHelper.showToast("无记录");
                        mList.clear();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                mAdapter.setQueryTYPE(QueryTYPE.REWARD);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFailed(String error) {
                WaittingDialog.closeDialog();
            }
        });

    }

    private void getRedPacketRecords(final int pageIndex, int pageSize) {
        // Unlike the other fetches, no wait dialog is shown here. An empty later page only shows a
        // toast and leaves mList and the adapter mode as they were.
        WaittingDialog.closeDialog();
        UrlHandle.getRedPacketRecords(this, pageIndex, pageSize, new StringMsgParser() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Same stale-filter check as the other fetches, applied before any parsing.
                if (queryType != QueryTYPE.REDPACKET) return;
                List<RedPacketRecordBean>mlist = DataFactory.jsonToArrayList(result,RedPacketRecordBean.class);
                if(mlist == null || mlist.size() == 0){
                    if(indexPage > 1){
                        ToastHelper.showToast("已无新记录");
                    }else{
                        ToastHelper.showToast("无记录");
                        // The first page is empty and mList was cleared by the filter click, so
                        // this refresh shows an empty list.
                        mAdapter.setQueryTYPE(QueryTYPE.REDPACKET);
                        handler.sendEmptyMessage(0);
                    }
                }else{
                    mList.addAll(mlist);
                    indexPage++;
                    mAdapter.setQueryTYPE(QueryTYPE.REDPACKET);
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    /**
     * Records for the active filter. The adapter holds this same list object, so appends and
     * clears here change its data directly, and all items must be of the bean type its mode casts
     * to.
     */
    List<DetailItemInterface>         mList = new ArrayList<>();
    /**
     * Binds each record to an item_recharge row, and picks the bean type and amount prefix from
     * queryTYPE.
     */
    public class RechargeAdapter extends BaseAdapter {
        QueryTYPE   queryTYPE;  //查询类型
        private List<DetailItemInterface>    list;

        public RechargeAdapter(List<DetailItemInterface> list, QueryTYPE queryType) {
            this.list = list;
            queryTYPE = queryType;
        }

        /**
         * Does not notify the list view; callers send the handler message afterwards to redraw.
         */
        public void setQueryTYPE(QueryTYPE queryTYPE){
            this.queryTYPE = queryTYPE;
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row and its ViewHolder only when there is no recycled view; recycled rows
            // reuse the holder stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(RechargeActivity.this).inflate(R.layout.item_recharge, null);
                holder = new ViewHolder();
                holder.tvCharge = (TextView) convertView.findViewById(R.id.tvCharge);
                holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
                holder.tvPoint = (TextView) convertView.findViewById(R.id.tvPoint);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Guards against a position past the list end, which can happen when the list was
            // cleared but the view was not yet notified.
            if (list != null && position < list.size()) {
                if(queryTYPE == QueryTYPE.ALL) {
                    moneyRecordBean bean = (moneyRecordBean) list.get(position);
                    holder.tvTime.setText(bean.getRechargeDate());
                    // Amounts are rounded half-up to two decimals, for example 2.5 becomes "2.50".
                    // In ALL mode the bean's own symbol supplies the sign.
                    BigDecimal persentdigit =new BigDecimal(bean.getReceivedmoney()).setScale(2,BigDecimal.ROUND_HALF_UP);
                    holder.tvPoint.setText(bean.getSymbol()+persentdigit.toString());
                    holder.tvCharge.setText(bean.getRechargeRemark());
                }else if(queryTYPE == QueryTYPE.RECHARGE){
                    moneyRecordBean bean = (moneyRecordBean) list.get(position);
                    holder.tvTime.setText(bean.getRechargeDate());
                    BigDecimal persentdigit =new BigDecimal(bean.getReceivedmoney()).setScale(2,BigDecimal.ROUND_HALF_UP);
                    // Recharge rows always show "+" whatever the record holds.
                    holder.tvPoint.setText("+" + persentdigit.toString());
                    holder.tvCharge.setText(bean.getRechargeRemark());
                }else if(queryTYPE == QueryTYPE.REWARD){
                    moneyRewardBean bean = (moneyRewardBean) list.get(position);
                    holder.tvTime.setText(bean.getRewardDate());
                    BigDecimal  persentdigit = new BigDecimal(bean.getMoney()).setScale(2,BigDecimal.ROUND_HALF_UP);
                    // Reward amounts come from getMoney and also always show "+".
                    holder.tvPoint.setText("+" + persentdigit.toString());
                    holder.tvCharge.setText(bean.getRewardRemark());
                }else if(queryTYPE == QueryTYPE.REDPACKET){
                    RedPacketRecordBean bean =(RedPacketRecordBean)list.get(position);
                    holder.tvTime.setText(bean.getRechargeDate());
                    holder.tvCharge.setText(bean.getRechargeRemark());
                    BigDecimal persentdigit =new BigDecimal(bean.getReceivedmoney()).setScale(2,BigDecimal.ROUND_HALF_UP);
                    // Red-packet rows show the bean's own sign, as in ALL mode.
                    holder.tvPoint.setText(bean.getSymbol() + persentdigit.toString());
                }
            }
            return convertView;
        }

        public class ViewHolder {
            TextView tvCharge;
            TextView tvTime;
            TextView tvPoint;
        }

    }

    RechargeAdapter mAdapter;
    /**
     * Created as an activity field, so it runs on the main thread's looper; fetch callbacks send
     * it message 0 to redraw the list there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The adapter is reattached and then selected at mList.size() to jump to the newest
            // rows; with 20 records, selecting 20 scrolls to the bottom.
            prtSigned.setAdapter(mAdapter);
            prtSigned.getRefreshableView().setSelection(mList.size());
            mAdapter.notifyDataSetChanged();
        }
    };
}
