/*
 * Shows the user's shipping addresses fetched from the server and lets them add, edit, delete or
 * set a default address, or pick one to hand back to the caller. setAddressInfoView loads through
 * UrlHandle into ProfileDo's shared addressList, copies it into mList, and builds the adapter
 * once; later loads only notify it. Results from ChangeAdressActivity and successful server calls
 * post UPDATEVIEW to the Handler, which runs initData and so reloads the whole list. The back
 * button returns the default row's receiver address to shared preferences and to the caller.
 */
package com.norriro.play.live.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.db.AddressBean;
import com.norriro.play.profile.activity.AddressAdapter;
import com.norriro.play.profile.activity.ChangeAdressActivity;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.DialogFactory;
import com.norriro.play.view.WaittingDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends BaseActivity {

    private ListView mAddressList;
    private TextView mNoAddressView;
    private AddressAdapter addressAdapter;
    private List<AddressBean> mList = new ArrayList<>();
    /**
     * Request codes for ChangeAdressActivity; onActivityResult tells an add from an edit by these
     * values.
     */
    private final int ADDADDRESS = 50;
    private final int EDITADDRESS = 49;
    /**
     * Values of Message.what dispatched by the switch in handle.
     */
    private final int ADDADDRESS_MSG = 1;
    private final int DELETEADDRESS_MSG = 2;
    private final int EDITADDRESS_MSG = 3;
    private final int UPDATEVIEW = 4;
    /**
     * Kept so the delete callback can pass a Context to UrlHandle.
     */
    private Context context;
    @BindView(R.id.ivRight_text)
    TextView rightbtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Binding must happen before initView, because initView sets the text of rightbtn.
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }
    @Override
    protected void initView() {
        super.initView();
        mAddressList = findViewById(R.id.address_list);
        mNoAddressView = findViewById(R.id.address_shuoming_view);
        rightbtn.setText("新增");
        // tvTitle is not declared here, so it is inherited from BaseActivity.
        tvTitle.setText("我的地址");


    }

    @Override
    protected void initData() {
        super.initData();

        // The Handler's UPDATEVIEW case also calls initData, so every refresh is a full reload
        // from the server.
        setAddressInfoView();

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ivLeft:
                // Yields an empty string when no row is flagged default; that value is stored
                // under "user_address" and returned as the "address" extra.
                String addresss = getDefaultddress();
                CsipSharedPreferences.putString("user_address",addresss);
                Intent intent = new Intent();
                intent.putExtra("address", addresss);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ivRight_text:
                Intent mIntent = new Intent();
                mIntent.setClass(this, ChangeAdressActivity.class);
                // Position -1 is sent because no existing row is being edited.
                mIntent.putExtra("postion", -1);
                startActivityForResult(mIntent, ADDADDRESS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For both request codes a RESULT_OK result only posts UPDATEVIEW, which reloads the list
        // from the server instead of changing mList locally.
        switch (requestCode) {
            case EDITADDRESS:
                if (resultCode == RESULT_OK) {

                    AddressBean mAddressBean = data.getParcelableExtra("userinfo");
                    int postion = data.getIntExtra("postion", -1);
                    Message message = new Message();
                    message.what = UPDATEVIEW;
                    // arg1 carries the edited row's position, or -1 when the extra is absent.
                    message.arg1 = postion;
                    Bundle mbundle2 = new Bundle();
                    mbundle2.putParcelable("address", mAddressBean);
                    message.setData(mbundle2);
                    handle.sendMessage(message);
            }
                break;
            case ADDADDRESS:
                if (resultCode == RESULT_OK) {
                    AddressBean mAddressBean2 = data.getParcelableExtra("userinfo");

                    // With no bean in the result the method returns early and the list is not
                    // reloaded.
                    if (mAddressBean2 == null) {
                        return;
                    }

                    Message message = new Message();
                    message.what = UPDATEVIEW;
                    Bundle mbundle2 = new Bundle();
                    // The first address added to an empty list is flagged default ("1") before it
                    // is put in the message.
                    if(mList.size() == 0){
                        mAddressBean2.setIsDefault("1");
                    }
                    mbundle2.putParcelable("address", mAddressBean2);
                    message.setData(mbundle2);
                    handle.sendMessage(message);

                }
                break;
        }
    }

    /**
     * 获取我的收货地址列表
     */
    private void setAddressInfoView() {
        // The dialog is closed in both onSuccess and onFailed.
        WaittingDialog.loadDialog(this);
        UrlHandle.GetReceiptAddress(this, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) {
                // Clearing first makes each load replace the rows rather than append; on failure
                // mList keeps its previous contents.
                mList.clear();
                WaittingDialog.closeDialog();
                // The rows come from ProfileDo's shared addressList, which the HTTP call fills in.
                if (ProfileDo.getInstance().addressList.isEmpty()) {
                    // mList is already empty here, so notifying the adapter clears any rows still
                    // shown.
                    mNoAddressView.setVisibility(View.VISIBLE);
                    if (addressAdapter != null) {
                        addressAdapter.notifyDataSetChanged();
                    }
                } else {
                    mList.addAll(ProfileDo.getInstance().addressList);
                    // The adapter is created on the first non-empty load and wraps mList itself,
                    // so later loads only need notifyDataSetChanged.
                    if (addressAdapter == null) {
                        addressAdapter = new AddressAdapter(MyAddressActivity.this, mList, new AddressAdapter.OnClickImgListen() {
                            @Override
                            public void doOnClickImg(AddressBean selectBean, int postion) {
                                // The row's position and bean go to the edit screen; its result
                                // arrives under EDITADDRESS.
                                Intent mIntent = new Intent();
                                mIntent.putExtra("postion", postion);
                                mIntent.putExtra("address", selectBean);
                                mIntent.setClass(MyAddressActivity.this, ChangeAdressActivity.class);
                                startActivityForResult(mIntent, EDITADDRESS);
                            }

                        }, new AddressAdapter.OnClickLongListen() {
                            @Override
                            public void doLongClickListen(int postion) {
                                // The cancel listener does nothing; only the confirm button
                                // deletes the row at postion.
                                DialogFactory.getConfirmDialog(MyAddressActivity.this, "收货地址", "删除该条记录？", "取消", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        removeAddressDate(postion);
                                    }
                                }).show();
                            }
                        }, new AddressAdapter.OnClickItemListen() {
                            @Override
                            public void doItemClick(int postion) {
                                // In picker mode, meaning the launching intent has a non-empty
                                // "getaddress" extra, a tap returns the row as "AddressBean" in
                                // that same intent and finishes; otherwise it offers to make the
                                // row the default.
                                if(getIntent().getStringExtra("getaddress")!=null&&!getIntent().getStringExtra("getaddress").isEmpty()){
                                    AddressBean adBean = (AddressBean) addressAdapter.getItem(postion);
                                    getIntent().putExtra("AddressBean",adBean);
                                    setResult(RESULT_OK,getIntent());
                                    finish();
                                }else{
                                    DialogFactory.getConfirmDialog2(MyAddressActivity.this, "", "设置为默认收货地址？", "取消", "确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The flag is set on the bean inside mList and then
                                            // uploaded; on success the reload replaces this bean
                                            // with the server's copy.
                                            AddressBean seleteAddressBean = mList.get(postion);
                                            seleteAddressBean.setIsDefault("1");
                                            UploadAddressDate(seleteAddressBean, postion, 1);


                                        }
                                    }).show();
                                }

                            }
                        });
                        // The same picker-mode test is passed on to the adapter.
                        if(getIntent().getStringExtra("getaddress")!=null&&!getIntent().getStringExtra("getaddress").isEmpty()){
                            addressAdapter.setIsgetaddress(true);
                        }
                        // The list is made visible and the empty hint hidden only here, when the
                        // adapter is first created.
                        mAddressList.setAdapter(addressAdapter);
                        mAddressList.setVisibility(View.VISIBLE);
                        mNoAddressView.setVisibility(View.GONE);
                    } else {
                        addressAdapter.notifyDataSetChanged();
                    }


                }
            }

            @Override
            public void onFailed(String msg) {
                WaittingDialog.closeDialog();
                ToastHelper.showToast(msg);
            }
        });
    }


    /**
     * 编辑/新增收货地址
     */
    private void UploadAddressDate(AddressBean uAddressBean, final int postion, final int typr) {

        try {

            // Receiver, region and street address are URL-encoded as UTF-8, while phone and post
            // code are passed unencoded.
            String receiver = URLEncoder.encode(uAddressBean.getReceiver(), "UTF-8");
            String regionInfo = uAddressBean.getRegionInfo() + "";
            if (regionInfo == null) {
                regionInfo = "";
            }
            String receiverAddress = URLEncoder.encode(uAddressBean.getReceiverAddress(), "UTF-8");
            // The id, area code and default flag are turned into strings by concatenation before
            // the call.
            String areaCode = uAddressBean.getAreaCode() + "";
            UrlHandle.EditReceiptAddress(MyAddressActivity.this, uAddressBean.getId() + "", receiver, uAddressBean.getReceiverPhone(), URLEncoder.encode(regionInfo, "UTF-8"), areaCode, receiverAddress, uAddressBean.getPostCode(), uAddressBean.getIsDefault() + "", new StringMsgParser() {
                @Override
                public void onSuccess(String msg) {
                    ToastHelper.showToast("操作成功");
                    // A successful save triggers a full reload through the Handler.
                    handle.sendEmptyMessage(UPDATEVIEW);
                }

                @Override
                public void onFailed(String msg) {
                    ToastHelper.showToast(msg);
                }
            });
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only logs.
            e.printStackTrace();
        }
    }


    /**
     * 删除收货地址
     */
    private void removeAddressDate(int postion) {
        // postion indexes mList, the same list the adapter shows.
        AddressBean sAddressBean = mList.get(postion);
        String id = sAddressBean.getId() + "";
        UrlHandle.RemoveReceiptAddress(context, id, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) {
                // On success the row is removed locally and ProfileDo's shared list is rewritten
                // to match, after which UPDATEVIEW fetches the list again anyway.
                mList.remove(postion);
                ProfileDo.getInstance().addressList.clear();
                ProfileDo.getInstance().addressList.addAll(mList);
                handle.sendEmptyMessage(UPDATEVIEW);
            }

            @Override
            public void onFailed(String msg) {
                ToastHelper.showToast(msg);
            }
        });

    }
    /**
     * Scans mList in order and returns the receiver address of the first row whose flag is "1";
     * with flags "0","1","1" the second row wins, and an empty list gives "".
     */
    private String getDefaultddress(){
        String adddress = "";
        if(mList!=null && mList.size()>0){
            for (int i = 0;i<mList.size();i++){
                AddressBean addressBean = mList.get(i);
                // Each bean's getIsDefault() must be non-null here, or equals throws.
                if(addressBean.getIsDefault().equals("1")){
                    adddress = addressBean.getReceiverAddress();
                    return adddress;
                }
            }
        }
        return adddress;
    }
    /**
     * Created when the activity is constructed on the main thread, so its messages are handled on
     * the UI thread.
     */
    Handler handle = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ADDADDRESS_MSG:
                    AddressBean aaddressBean = msg.getData().getParcelable("address");
                    // A new address is uploaded with id "0" and position -1.
                    aaddressBean.setId("0");
                    UploadAddressDate(aaddressBean, -1, 0);
                    break;
                case EDITADDRESS_MSG:
                    AddressBean aaddressBean2 = msg.getData().getParcelable("address");
                    int postion = msg.arg1;
                    UploadAddressDate(aaddressBean2, postion, 0);
                    break;

                case UPDATEVIEW:
                    // Re-runs the server fetch so the list matches the server after any change.
                    initData();
                    break;
            }
        }
    };
}
