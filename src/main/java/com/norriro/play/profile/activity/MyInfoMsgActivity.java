/*
 * Shows and edits the user's basic profile: real name, gender, birth date and address. On start
 * the stored values are read from CsipSharedPreferences into the a_* fields and the text views,
 * and tapping a row opens an editor activity, a single-choice dialog or a date picker. Name and
 * address results come back through onActivityResult, while dialog choices are posted as Messages
 * to the handler. Each name, gender or date change calls UrlHandle.EditProfile with the new value
 * plus the cached other fields, and only on success updates the field, the preference and the
 * view.
 */
package com.norriro.play.profile.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import java.util.Calendar;

public class MyInfoMsgActivity extends BaseActivity {

    /**
     * Set to this in onCreate; the date-change request passes it where the other requests pass the
     * activity directly.
     */
    private Context mContext;
    //基本资料成员属性
    private String a_name,a_sex,a_day,a_address;
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult.
     */
    final public int NAME_CODE = 0x21;//修改名字
    final public int AREA_CODE = 0x22;//修改地区

    //内容显示控件
    private RelativeLayout mNameLayout,mXinBLayout,mDateLayout,mAdressLayout;

    private TextView mRealNameText,mXinBieText,mDateText,mAreaText;//修改后的新内容
    /**
     * 日期选择Dialog
     */
    DatePickerDialog mDialog;
    private int year, month, day;

    /**
     * Message.what codes sent to handler; the gender and date dialogs post the first two.
     */
    final public int DIALOG_RESULT = 1;//更新性别内容
    final public int DAILOG_DATE_RESULT = 2;//更新时间选择内容
    final public int UPDATE_VIEW = 3;//从本地存储刷新界面

    @Override
    protected void onCreate(Bundle savestate) {
        super.onCreate(savestate);
        setContentView(R.layout.activity_info_my);
        mContext = this;
        // initView must run before initData, because initData attaches listeners to the layouts
        // that initView looks up.
        initView();
        initData();
    }

    /**
     * 加载控件
     */
    @Override
    protected void initView() {
        super.initView();

        mNameLayout    = (RelativeLayout) findViewById(R.id.real_profile_name_layout);
        mXinBLayout    = (RelativeLayout) findViewById(R.id.real_profile_sex_layout);
        mDateLayout    = (RelativeLayout) findViewById(R.id.real_profile_date_layout);
        mAdressLayout  = (RelativeLayout) findViewById(R.id.real_profile_adress_layout);

        mRealNameText  = (TextView) findViewById(R.id.real_name_text);
        mXinBieText    = (TextView) findViewById(R.id.real_sex_text);
        mDateText      = (TextView) findViewById(R.id.real_date_text);
        mAreaText      = (TextView) findViewById(R.id.real_area_text);

        //加载标题
        tvTitle.setText(R.string.myInfo);
        // tvTitle and ivRight are inherited from BaseActivity and used only after super.initView.
        ivRight.setVisibility(View.GONE);

        //获取基本资料
        a_name = CsipSharedPreferences.getString("user_name","");
        a_sex  = CsipSharedPreferences.getString("user_SEX","");
        a_day  = CsipSharedPreferences.getString("user_date","");
        a_address = CsipSharedPreferences.getString("user_address","");
        // Unlike the other fields, the address is shown even when empty; the placeholder text is
        // only applied after returning from MyAddressActivity.
        mAreaText.setText(a_address);
        //更新显示基本资料
        if(a_sex==null)a_sex="0";

        if(!TextUtils.isEmpty(a_name))mRealNameText.setText(a_name);
        // Gender is stored as "0" for female and anything else for male; UpdateSexView maps it to
        // the label.
        if(!TextUtils.isEmpty(a_sex))UpdateSexView(a_sex);
        if(!TextUtils.isEmpty(a_day))mDateText.setText(a_day);
    }


    @Override
    protected void initData() {
        super.initData();

        //注册监听器
        mNameLayout.setOnClickListener(this);
        mXinBLayout.setOnClickListener(this);
        mDateLayout.setOnClickListener(this);
        mAdressLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v){
        // The base class gets the click first, then this switch handles only the four profile
        // rows.
        super.onClick(v);
        switch (v.getId()){
            case R.id.real_profile_name_layout://修改真实姓名
                Intent intentname = new Intent();
                // The current displayed name is passed so PersonalActivity can prefill its editor.
                intentname.putExtra("name",mRealNameText.getText());
                intentname.putExtra("title","编辑真实姓名");
                intentname.putExtra("text","写入您的真实姓名");
                intentname.putExtra("type",0);
                intentname.setClass(this,PersonalActivity.class);
                startActivityForResult(intentname,NAME_CODE);
                break;

            case R.id.real_profile_sex_layout://修改性别
                // Preselects the current gender in the dialog: stored "0" (female) selects index
                // 1, which is the female entry in langs; anything else selects index 0.
                if(a_sex.equals("0")){//女
                    showSelectDialog(1);
                }else{//男
                    showSelectDialog(0);
                }
                break;

            case R.id.real_profile_date_layout://修改出生日期
                showDatePicker();
                break;

            case R.id.real_profile_adress_layout://修改地址

                Intent intent = new Intent();
                intent.setClass(this,MyAddressActivity.class);
                startActivityForResult(intent,AREA_CODE);
                break;
        }
    }
    /**
     * 修改资料界面收集信息的提交回调，
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data  返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return with data for NAME_CODE triggers an update.
        switch (requestCode) {
            case NAME_CODE://姓名
                // A null Intent, e.g. when the editor is closed without setting a result, ends
                // handling with no request.
                if (data == null) {
                    return;
                }
                final String  realName = data.getStringExtra("name");
                //将修改后的信息就行提交操作
                UrlHandle.EditProfile(this,a_sex,a_day,null,realName,null,new StringMsgParser() {
                    @Override
                    public void onSuccess(String msg) {
                        //修改成功
                        ToastHelper.showToast("真实姓名修改成功!");
                        //更新界面
                        mRealNameText.setText(realName);
                        a_name = realName;
                        CsipSharedPreferences.putString("user_name",realName);
                    }

                    @Override
                    public void onFailed(String error) {
                        ToastHelper.showToast(error);
                    }
                });

                break;
            case AREA_CODE: //获取地址
                // The address screen is expected to have saved the value itself; here it is just
                // reloaded, and an empty value shows a placeholder.
                a_address = CsipSharedPreferences.getString("user_address","");
                if(TextUtils.isEmpty(a_address))a_address = "待完善";
                mAreaText.setText(a_address);
                break;
        }
    }
    //性别选择对话框
    public void showSelectDialog(int checked_num){
        final String[] langs ={"男","女"};
        new AlertDialog.Builder(this).setTitle("您的性别").setSingleChoiceItems(
                langs,checked_num, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 把选择的性别发送到Handler（1:男 0:女）
                        Message msg1 = new Message();
                        msg1.what = DIALOG_RESULT;
                        // Converts the list index to the stored code: index 0 (male) gives (0+1)%2
                        // = 1, index 1 (female) gives (1+1)%2 = 0, matching UpdateSexView.
                        msg1.arg1 = (which + 1) % 2;
                        handler.sendMessage(msg1);
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * 功能描述：更新界面显示的性别
     */
    public void UpdateSexView(String sex){
        //判断性别 0:女 1:男
        if(sex.equals("0")){
            mXinBieText.setText("女");
        }else{
            mXinBieText.setText("男");
        }
    }

    /**
     * 功能描述：显示日期选择对话框，修改出生日期
     */
    private void showDatePicker() {
        // The dialog is built once and then reused; its starting date is the current date at the
        // moment it is first opened.
        if(mDialog==null){
            final Calendar ca = Calendar.getInstance();
            mDialog = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int tmpyear,int mymonth, int dayOfMonth) {
                    String d = String.valueOf(dayOfMonth);
                    // DatePicker months start at 0, so January becomes 1. For example, 5 March
                    // 2000 arrives as (2000, 2, 5) and is sent as "2000-3-5", without zero
                    // padding.
                    String m = String.valueOf(mymonth + 1);
                    String y = String.valueOf(tmpyear);

                    // 把选择的日期发送到Handler
                    Message msg  = new Message();
                    msg.what = DAILOG_DATE_RESULT;
                    Bundle bdata = new Bundle();
                    bdata.putString("date",y+"-"+m+"-"+d);
                    msg.setData(bdata);
                    handler.sendMessage(msg);
                }
            }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH));
        }
        mDialog.show();
    }



    /**
     * Created in a field initializer on the main thread, so the dialog results are processed there
     * and the views can be changed directly.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            switch (msg.what){
                case DIALOG_RESULT: {//性别按钮选择响应

                    // arg1 is 0 or 1 from showSelectDialog, so strSex is "0" or "1".
                    final String strSex = String.valueOf(msg.arg1);
                    UrlHandle.EditProfile(MyInfoMsgActivity.this, strSex, a_day, null, a_name, null, new StringMsgParser() {
                        @Override
                        public void onSuccess(String msg) {
                            //修改成功
                            ToastHelper.showToast("性别设置成功!");
                            // Preference, field and label are updated together, so the next dialog
                            // preselects the new gender.
                            CsipSharedPreferences.putString("user_SEX",strSex);
                            a_sex = strSex;
                            UpdateSexView(strSex);
                        }
                        @Override
                        public void onFailed(String error) {

                        }
                    });

                    break;
                }
                case DAILOG_DATE_RESULT: {//时间选择对话框响应信息
                    final String strDate = msg.getData().getString("date");
                    // The new date is sent with the cached gender and name; a_day keeps the old
                    // date if the request fails.
                    UrlHandle.EditProfile(mContext, a_sex, strDate, null, a_name, null, new StringMsgParser() {
                        @Override
                        public void onSuccess(String msg) {
                            CsipSharedPreferences.putString("user_date",strDate);
                            a_day = strDate;
                            mDateText.setText(strDate);
                        }

                        @Override
                        public void onFailed(String error) {
                            ToastHelper.showToast(error);
                        }
                    });
                    break;
                }
                // Reloads name, gender and date from preferences; an empty stored value leaves the
                // matching view unchanged.
                case UPDATE_VIEW: {//更新显示界面
                    String strName = CsipSharedPreferences.getString("user_name","");
                    String strSex  = CsipSharedPreferences.getString("user_SEX","");
                    String strDate = CsipSharedPreferences.getString("user_date","");

                    if(!TextUtils.isEmpty(strName))mRealNameText.setText(strName);
                    if(!TextUtils.isEmpty(strSex))UpdateSexView(strSex);
                    if(!TextUtils.isEmpty(strDate))mDateText.setText(strDate);
                    break;
                }
            }
        }
    };

    public final boolean isMinLocalView = false;
}
