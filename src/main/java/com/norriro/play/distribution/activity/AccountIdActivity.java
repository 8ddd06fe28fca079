/*
 * Shows the signed-in user's stored payment accounts, read from the greenDAO account table
 * filtered by the current user id, and lets the user add, choose or delete one. New accounts come
 * back from AdAliPayActivity through request code 273 and are inserted by SaveAccountId. Choosing
 * a row sets its isMain flag in memory and in the database, then returns its id as the "id" extra.
 * The list in mList is shared by the adapter, the selection and the delete flow, and every change
 * to it is followed by setUpView or notifyDataSetChanged so the ListView redraws.
 */
package com.norriro.play.distribution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.CsipApp;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.db.payAccoundId;
import com.norriro.play.db.payAccoundIdDao;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.view.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AccountIdActivity extends BaseActivity {

    /**
     * Id of the row whose isMain flag is 1; the adapter sets it while drawing rows, and it stays
     * null until such a row is drawn or selected.
     */
    private Long currentId;
    //用户显示的列表list
    AccountAdapter mAdapter;
    //用户的账户列表
    private List<payAccoundId> mList = new ArrayList<>();

    private RelativeLayout nodatalist; //添加界面的第一个图标
    private RelativeLayout activity_add_account;//添加界面的第二个图标

    /**
     * ButterKnife Code
     **/
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.title_main_id)
    LinearLayout titleMainId;
    @BindView(R.id.no_data_view)
    ImageView noDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_id);

        ButterKnife.bind(this);
        this.initView();
        this.initData();
    }

    /**
     * 表单数据整合
     */
    protected void initView() {
        super.initView();
        tvTitle.setText("选择账号");
        ivRight.setImageResource(R.mipmap.message_add_img);
        ivRight.setOnClickListener(this);
        // The add icon is set up with a listener but hidden, so adding goes through the footer
        // row.
        ivRight.setVisibility(View.GONE);
        /**ListView需要多添加底部的View**/
        View mView = getLayoutInflater().inflate(R.layout.account_list_bottom, null);
        // Both this view and the footer's add row are looked up by the same id, once in the
        // activity layout and once in the inflated footer, and both open the add screen through
        // onClick.
        nodatalist = findViewById(R.id.activity_add_account);
        activity_add_account = mView.findViewById(R.id.activity_add_account);
        // The footer is added before any adapter is set, which older ListView versions require.
        list.addFooterView(mView);
        activity_add_account.setOnClickListener(this);
        nodatalist.setOnClickListener(this);
    }


    protected void initData() {
        super.initData();
        /**
         * 查询用户的账号列表，有数据显示数据，没有数据显示提示信息。
         */
        QueryBuilder builder = CsipApp.getDaoSession().getPayAccoundIdDao()
                .queryBuilder();
        // Only rows whose UserId equals the current profile's user id are loaded.
        builder.where(payAccoundIdDao.Properties.UserId.eq(ProfileDo
                .getInstance().getUserId()));

        // builder.list() runs the query again each time it is called, so the size check and the
        // copy into mList are separate reads.
        if (builder.list().size() > 0) {
            nodatalist.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            mList.clear();//清空list，再向其中填值
            mList.addAll(builder.list());
            nodatalist.setVisibility(View.GONE);
            setUpView();
        } else {
            // With no rows, the empty-state row is shown and the list stays visible so its footer
            // add row can still be reached.
            nodatalist.setVisibility(View.VISIBLE);
            list.setVisibility(View.VISIBLE);
        }

    }

    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ivRight:
            case R.id.activity_add_account:
                intent = new Intent(this, AdAliPayActivity.class);
                // Request code 273 must match the check in onActivityResult, or the returned
                // account is never saved.
                startActivityForResult(intent, 273);
                break;
            case R.id.ivLeft:
                intent = new Intent();
                // currentId is null here when no row has been drawn or picked as main.
                intent.putExtra("id", currentId);
                setResult(RESULT_OK, intent);
                this.finish();
                break;
        }
    }

    /**
     * Routes the dialog's account and name to SaveAccountId when confirmed.
     */
    private void editAccountidDialog() {
        DialogFactory.getNameAndAccountDialog(this, "输入支付宝账号",
                "输入真实姓名", "", "", "取消", "确认",
                new DialogFactory.ChangerEditDialogCallback2() {
                    @Override
                    public boolean okEvent(View view, String cont, String name) {
                        AccountIdActivity.this.SaveAccountId(cont, name);
                        return false;
                    }

                    @Override
                    public boolean cancelEvent(View view) {
                        return false;
                    }

                }).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs only when AdAliPayActivity finished with RESULT_OK; a back press there leaves the
        // default cancelled result and nothing is saved.
        if (resultCode == RESULT_OK && requestCode == 273) {
            this.SaveAccountId(data.getStringExtra("account"), data.getStringExtra("name"));
        }

    }

    /**
     * The first account saved for an empty list becomes main (isMain 1); later ones get 0. The row
     * is written to the database, then appended to mList so the screen shows it without a new
     * query.
     */
    private void SaveAccountId(String account, String name) {
        //获取账户数据库，将值保存到数据库
        payAccoundIdDao payDao = CsipApp.getDaoSession().getPayAccoundIdDao();
        payAccoundId bean = new payAccoundId();
        bean.setAccountId(account);
        bean.setRealname(name);
        bean.setType(0);
        if (mList.size() == 0) {
            bean.setIsMain(1);
        } else {
            bean.setIsMain(0);
        }
        bean.setUserId(ProfileDo.getInstance().getUserId());
        payDao.insert(bean);
        mList.add(bean);
        setUpView();
    }

    /**
     * Marks only the row whose id equals the given id as main and clears every other row, e.g. ids
     * 5, 7, 9 with id 7 give flags 0, 1, 0 and currentId 7. If no row matches, all flags become 0,
     * currentId keeps its old value and the database is not touched.
     */
    private void UpdateAccountSelect(Long id) {
        for (payAccoundId bean : mList) {
            if (bean.getId().equals(id)) {
                bean.setIsMain(1);
                currentId = bean.getId();
                this.UpdateDbForId(bean.getId());
            } else {
                bean.setIsMain(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the isMain flags on freshly queried rows and writes them back through the DAO.
     */
    private void UpdateDbForId(Long id) {

        QueryBuilder builder = CsipApp.getDaoSession().getPayAccoundIdDao().queryBuilder();
        builder.where(payAccoundIdDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
        for (payAccoundId dbBean : (List<payAccoundId>) builder.list()) {
            if (dbBean.getId().equals(id))
                dbBean.setIsMain(1);
            else
                dbBean.setIsMain(0);
            CsipApp.getDaoSession().getPayAccoundIdDao().update(dbBean);
        }
    }

    /**
     * Deletes one account after confirmation; pos is the adapter position and must still index
     * bean in mList when the confirm button is pressed.
     */
    private void DelAccountId(final payAccoundId bean, final int pos) {
        DialogFactory.getConfirmDialog3(this, "操作确认", "删除该条记录?", "取消", "确认",
                new View.OnClickListener() {

                    // Cancel does nothing here.
                    @Override
                    public void onClick(View arg0) {
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        payAccoundIdDao Dao = CsipApp.getDaoSession().getPayAccoundIdDao();
                        // The row is reloaded by its id before deleting, so the delete acts on the
                        // stored entity.
                        payAccoundId delBean = (payAccoundId) Dao.queryBuilder().where(payAccoundIdDao.Properties.Id.eq(bean.getId())).unique();
                        Dao.delete(delBean);

                        mList.remove(pos);
                        // When rows remain, the first becomes main, e.g. deleting position 0 of
                        // ids 5, 7 leaves 7 as main and as currentId.
                        if (mList.size() > 0) {
                            AccountIdActivity.this.UpdateAccountSelect(mList.get(0).getId());
                            currentId = mList.get(0).getId();
                            setUpView();
                        } else {
                            currentId = null;
                            list.setVisibility(View.GONE);
                            nodatalist.setVisibility(View.VISIBLE);
                        }
                    }
                }).show();
    }

    /**
     * Creates the adapter on the first call only; later calls just notify it, since it reads mList
     * directly.
     */
    private void setUpView() {
        list.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        nodatalist.setVisibility(View.GONE);
        if (mAdapter == null) {
            mAdapter = new AccountAdapter();
            list.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private class AccountAdapter extends BaseAdapter {
        AccountAdapter() {
        }

        /**
         * Holds one row's child views in the row's tag so recycled rows skip findViewById.
         */
        private class Wrapper {
            ImageView ico;
            RelativeLayout layout;
            ImageView select;
            TextView id;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the position, not the database id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View mview = convertView;
            Wrapper mWrapper;
            if (convertView == null) {
                mWrapper = new Wrapper();
                mview = LayoutInflater.from(AccountIdActivity.this).inflate(R.layout.item_accountid, null);
                mWrapper.layout = mview.findViewById(R.id.accound_view);
                mWrapper.ico = mview.findViewById(R.id.accound_type);
                mWrapper.id = mview.findViewById(R.id.accound_id);
                mWrapper.select = mview.findViewById(R.id.seletico);
                mview.setTag(mWrapper);
            } else {
                mWrapper = (Wrapper) convertView.getTag();
            }
            final payAccoundId bean = mList.get(position);
            mWrapper.ico.setImageResource(R.mipmap.alipay_ico);
            mWrapper.id.setText(bean.getAccountId());
            if (bean.getIsMain() == 1) {
                // Drawing a main row updates currentId as a side effect, so it follows the main
                // row last bound.
                currentId = bean.getId();
                mWrapper.select.setVisibility(View.VISIBLE);
            } else {
                mWrapper.select.setVisibility(View.GONE);
            }

            mWrapper.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already main does nothing; any other row becomes
                    // main, and its id is returned to the caller and the screen closes.
                    if (bean.getIsMain() == 0) {
                        AccountIdActivity.this.UpdateAccountSelect(bean.getId());
                        //返回上级ACTIVITY
                        Intent intent = new Intent();
                        intent.putExtra("id", currentId);
                        setResult(RESULT_OK, intent);
                        AccountIdActivity.this.finish();
                    }
                }
            });

            mWrapper.layout.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View arg0) {
                    DelAccountId(bean, position);
                    // Returning true consumes the long press so the normal click does not also
                    // fire.
                    return true;
                }
            });

            return mview;
        }

    }

}
