/*
 * Shows the user's delivery addresses in a list and lets them add, edit, delete and pick a
 * default. The list is filled from the shared address list in ProfileDo after a server request.
 * Results from the edit screen arrive in onActivityResult and are passed through a Handler to
 * UploadAddressDate. On server success that method updates mList, may sync the shared list, and
 * posts UPDATEVIEW to redraw. When started with a non-empty "getaddress" extra, tapping a row
 * returns that AddressBean to the caller. Pressing back stores and returns the default address
 * text.
 */
package com.norriro.play.profile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.db.AddressBean;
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

/**
 * 收货地址
 */

public class MyAddressActivity extends BaseActivity {
    private ListView mAddressList;
    private TextView mNoAddressView;
    /**
     * Backing list handed to the adapter, so changes here show up after notifyDataSetChanged;
     * positions passed around the class are indexes into it.
     */
    private List<AddressBean> mList = new ArrayList<>();
    private AddressAdapter addressAdapter;
    private Context context;

    /**
     * Request codes for startActivityForResult; they only need to differ from each other so
     * onActivityResult can tell an add from an edit.
     */
    private final int ADDADDRESS = 50;
    private final int EDITADDRESS = 49;

    /**
     * Handler message codes, kept separate from the request codes above.
     */
    private final int ADDADDRESS_MSG = 1;
    private final int DELETEADDRESS_MSG = 2;
    private final int EDITADDRESS_MSG = 3;

    private final int UPDATEVIEW=4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        context = this;
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        mAddressList = (ListView) findViewById(R.id.address_list);
        mNoAddressView = (TextView) findViewById(R.id.address_shuoming_view);
        // Shows the right title-bar icon, which onClick uses as the add-address button.
        ivRight.setVisibility(View.VISIBLE);
        tvTitle.setText("我的地址");
    }

    @Override
    protected void initData() {
        super.initData();
        setAddressInfoView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ivRight:
                Intent intent = new Intent();
                intent.setClass(this, ChangeAdressActivity.class);
                // Sends -1 under the same "postion" key the edit path fills with a real row index.
                intent.putExtra("postion", -1);
                startActivityForResult(intent, ADDADDRESS);
                break;
            case R.id.ivLeft:
                // Back saves the current default address text to preferences and returns it to the
                // caller; if no entry is marked "1", an empty string is saved and returned.
                String defaultaddress = getDefaultddress();
                CsipSharedPreferences.putString("user_address", defaultaddress);
                Intent intent2 = new Intent();
                intent2.putExtra("address", defaultaddress);
                setResult(Activity.RESULT_OK, intent2);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADDADDRESS:
                if (resultCode == RESULT_OK) {
                    // Only a non-null bean is forwarded, so a result without "userinfo" is dropped
                    // here.
                    Parcelable extra = data.getParcelableExtra("userinfo");
                    AddressBean addinfo = (AddressBean) extra;
                    if(addinfo!=null){
                        Message msg = new Message();
                        msg.what = ADDADDRESS_MSG;
                        Bundle bunle = new Bundle();
                        // The first address ever added is made the default, so a list with one
                        // entry always has a default.
                        if(mList.size()==0){
                            addinfo.setAddressSelect("1");
                        }
                        bunle.putParcelable("address", addinfo);
                        msg.setData(bunle);
                        handle.sendMessage(msg);
                    }
                }
                break;
            case EDITADDRESS:
                if (resultCode == RESULT_OK) {
                    Parcelable extra = data.getParcelableExtra("userinfo");
                    AddressBean addinfo = (AddressBean) extra;
                    // Falls back to -1 when the row index is missing; UploadAddressDate then
                    // treats the bean as a new address and appends it instead of replacing a row.
                    int postion = data.getIntExtra("postion", -1);
                    Message msg = new Message();
                    msg.what = EDITADDRESS_MSG;
                    msg.arg1 = postion;
                    Bundle bunle = new Bundle();
                    bunle.putParcelable("address", addinfo);
                    msg.setData(bunle);
                    handle.sendMessage(msg);
                }
                break;

        }
    }

    private void setAddressInfoView() {
        // Loads nothing when the shared list is null; the adapter is then created later, by
        // UPDATEVIEW.
        if (ProfileDo.getInstance().addressList == null) {
            return;
        }
        WaittingDialog.loadDialog(this);
        UrlHandle.GetReceiptAddress(this, new StringMsgParser() {
            @Override
            public void onSuccess(String result) {
                WaittingDialog.closeDialog();
                // The result string is ignored; the rows come from the shared ProfileDo list. An
                // empty list shows the "no address" text and leaves the adapter null.
                if (ProfileDo.getInstance().addressList.isEmpty()){
                    mNoAddressView.setVisibility(View.VISIBLE);
                } else {
                    mList.addAll(ProfileDo.getInstance().addressList);
                    addressAdapter = new AddressAdapter(MyAddressActivity.this, mList, new AddressAdapter.OnClickImgListen() {

                        @Override
                        public void doOnClickImg(AddressBean info, int i) {
                            //编辑修改地址
                            Intent intent = new Intent();
                            intent.putExtra("postion", i);
                            intent.putExtra("address", info);
                            intent.setClass(MyAddressActivity.this, ChangeAdressActivity.class);
                            startActivityForResult(intent, EDITADDRESS);
                        }
                    }, new AddressAdapter.OnClickLongListen() {
                        @Override
                        public void doLongClickListen(final int pos) {
                            DialogFactory.getConfirmDialog4(MyAddressActivity.this, "收货地址", "删除该条记录？", "取消", "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    removeAddressDate(pos);
                                }
                            }).show();
                        }
                    }, new AddressAdapter.OnClickItemListen() {

                        @Override
                        public void doItemClick(final int pos) {
                            //地址订单页面跳转地址页面
                            if (getIntent().getStringExtra("getaddress") != null && !getIntent().getStringExtra("getaddress").isEmpty()) {
                                AddressBean info = (AddressBean) addressAdapter.getItem(pos);
                                getIntent().putExtra("AddressBean", info);
                                setResult(RESULT_OK, getIntent());
                                finish();
                            } else {
                                AddressBean addressBean = (AddressBean) addressAdapter.getItem(pos);
                                // Only a row not yet marked default ("0") offers the
                                // set-as-default dialog; tapping the current default does nothing.
                                if (addressBean.getAddressSelect().equals("0")) {
                                    DialogFactory.getConfirmDialog2(MyAddressActivity.this, "", "设置为默认收货地址？", "取消", "确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            AddressBean info = mList.get(pos);
                                            // The flag is set before the upload; updateType 1
                                            // makes the success handler clear every other row's
                                            // flag.
                                            info.setAddressSelect("1");
                                            UploadAddressDate(info, pos, 1);
                                        }
                                    }).show();
                                }
                            }
                        }
                    });
                    // Tells the adapter it is in picker mode, using the same extra test as the
                    // item click.
                    if (getIntent().getStringExtra("getaddress") != null && !getIntent().getStringExtra("getaddress").isEmpty()) {
                        addressAdapter.setIsgetaddress(true);
                    }
                    mAddressList.setAdapter(addressAdapter);
                    mAddressList.setVisibility(View.VISIBLE);
                    mNoAddressView.setVisibility(View.GONE);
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
     * Created when the activity is constructed, so it runs on the main thread. Its messages carry
     * add and edit results into UploadAddressDate and trigger list redraws.
     */
    Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ADDADDRESS_MSG:
                    Bundle addressBundle = msg.getData();
                    AddressBean addressAdd = addressBundle.getParcelable("address");
                    // Id "0" marks a new record for the server request; the returned id replaces
                    // it on success.
                    addressAdd.setAddId("0");
                    UploadAddressDate(addressAdd, -1, 0);
                    break;
                case EDITADDRESS_MSG:
                    Bundle addressBud = msg.getData();
                    AddressBean address = addressBud.getParcelable("address");
                    UploadAddressDate(address, msg.arg1, 0);
                    break;
                case UPDATEVIEW:
                    // The adapter is built here only if the first load found an empty list. Its
                    // listeners mirror those in setAddressInfoView, except that a tap outside
                    // picker mode always offers the default dialog.
                    if (addressAdapter == null) {
                        addressAdapter = new AddressAdapter(context, mList, new AddressAdapter.OnClickImgListen() {
                            @Override
                            public void doOnClickImg(AddressBean info, int i) {
                                //编辑修改地址
                                Intent intent = new Intent();
                                intent.putExtra("postion", i);
                                intent.putExtra("address", info);
                                intent.setClass(MyAddressActivity.this, ChangeAdressActivity.class);
                                startActivityForResult(intent, EDITADDRESS);
                            }
                        }, new AddressAdapter.OnClickLongListen() {
                            @Override
                            public void doLongClickListen(final int pos) {
                                DialogFactory.getConfirmDialog(MyAddressActivity.this, "收货地址", "删除该条记录？", "取消", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        removeAddressDate(pos);
                                    }
                                }).show();
                            }
                        }, new AddressAdapter.OnClickItemListen() {

                            @Override
                            public void doItemClick(final int pos) {
                                //地址订单页面跳转地址页面
                                if (getIntent().getStringExtra("getaddress") != null) {
                                    if (!TextUtils.isEmpty(getIntent().getStringExtra("getaddress"))) {
                                        AddressBean info = (AddressBean) addressAdapter.getItem(pos);
                                        getIntent().putExtra("AddressBean", info);
                                        setResult(Activity.RESULT_OK, getIntent());
                                        finish();
                                        return;
                                    }
                                }
                                DialogFactory.getConfirmDialog2(MyAddressActivity.this, "", "设置为默认收货地址？", "取消", "确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AddressBean info = mList.get(pos);
                                        info.setAddressSelect("1");
                                        UploadAddressDate(info, pos, 1);
                                    }
                                }).show();
                            }
                        });

                        mAddressList.setAdapter(addressAdapter);
                    }
                    mAddressList.setVisibility(View.VISIBLE);
                    mNoAddressView.setVisibility(View.GONE);
                    // Redraws from mList after every successful add, edit, default change or
                    // delete.
                    addressAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Sends one address to the server. position -1 means add. updateType 0 means a plain edit, and
     * 1 means make this row the only default. Name and street are URL-encoded as UTF-8; area is
     * sent as getAreaUtf8 returns it, with null turned into "".
     */
    private void UploadAddressDate(final AddressBean address, final int position, final int updateType) {
        try {
            String name = URLEncoder.encode(address.getName(), "UTF-8");
            String area = address.getAreaUtf8();
            if (area == null) {
                area = "";
            }
            String local = URLEncoder.encode(address.getAddress(), "UTF-8");
            String areaCode = address.getAreaCode();

            UrlHandle.EditReceiptAddress(this, address.getAddId(),
                    name, address.getPhone(), area, areaCode, local, "", address.getAddressSelect(),
                    new StringMsgParser() {
                        @Override
                        public void onSuccess(String msg) {
                            // The server's reply is taken as the record id, so a new address gets
                            // its real id before it is stored.
                            address.setAddId(msg);
                            // New address: append to both lists. If it is marked default, a second
                            // upload with updateType 1 and its new last index clears the other
                            // rows. For example, with rows 0 and 1 and row 0 as default, adding a
                            // default address puts it at index 2; the follow-up call then sets
                            // rows 0 and 1 to "0".
                            if (position == -1) {
                                mList.add(address);
                                ProfileDo.getInstance().addressList.add(address);
                                if (address.getAddressSelect().equals("1")) {
                                    UploadAddressDate(address, mList.size() - 1, 1);
                                }
                            } else {
                                // Plain edit: replace the row and copy mList into the shared list.
                                if (updateType == 0) {
                                    mList.set(position, address);
                                    ProfileDo.getInstance().addressList.clear();
                                    ProfileDo.getInstance().addressList.addAll(mList);
                                    // The loop only acts when i equals position. If the edited row
                                    // is the default, it re-uploads with updateType 1 so every
                                    // other row loses its default flag.
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (position == i) {
                                            if (mList.get(i).getAddressSelect().equals("1")) {
                                                UploadAddressDate(address, position, 1);
                                            }
                                        }
                                    }
                                } else {
                                    // Default change: keep the chosen row and set every other row
                                    // to "0" in mList. The other rows are not re-uploaded here.
                                    mList.set(position, address);
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (position != i) {
                                            AddressBean change = mList.get(i);
                                            change.setAddressSelect("0");
                                            mList.set(i, change);
                                        }
                                    }
                                }
                            }
                            // Sent after each successful upload, so an add that also becomes the
                            // default triggers two redraws.
                            handle.sendEmptyMessage(UPDATEVIEW);
                        }

                        @Override
                        public void onFailed(String msg) {
                            ToastHelper.showToast(msg);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; if it did, nothing is sent.
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Returns the street text of the first row marked "1", or "" when the list is empty or no row
     * is marked. For example, flags ["0","1","1"] return row 1's address.
     */
    private String getDefaultddress() {
        String address = "";
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                AddressBean info = mList.get(i);
                if (info.getAddressSelect().equals("1")) {
                    address = info.getAddress();
                    break;
                }
            }
        }
        return address;
    }

    /**
     * Deletes by the row's server id. The index is captured at long-press time and removed from
     * mList only after the server succeeds, then the shared list is rebuilt from mList.
     */
    private void removeAddressDate(final int postion) {
        String address =mList.get(postion).getAddId();
        UrlHandle.RemoveReceiptAddress(context, address, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) {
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
}
