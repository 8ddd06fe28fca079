/*
 * Customer-service screen: one row opens a chat with a contact id read from shared preferences,
 * another opens a group-join link in an external chat app, and a text box sends non-empty feedback
 * to the server. ButterKnife binds the views in onCreate before initView and initData use them;
 * tvTitle and ivRight come from BaseActivity.
 */
package com.norriro.play.account.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.CenterAlignImageSpan;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.ContainsEmojiEditText;

import org.json.JSONException;

public class ServiceCenterActivity extends BaseActivity {

    @BindView(R.id.qq_center)
    LinearLayout qqCenter;
    @BindView(R.id.group_center)
    LinearLayout groupCenter;
    @BindView(R.id.suggest_input)
    ContainsEmojiEditText suggestInput;
    @BindView(R.id.suggest_btn)
    Button suggestBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_center);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("客服中心");
        ivRight.setVisibility(View.GONE);
        // The first two characters are only placeholders that the image span covers, so the hint
        // shows an icon followed by the remark text.
        SpannableString spName = new SpannableString("占位" + getResources().getString(R.string.center_remark));
        Drawable db;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            db = getDrawable(R.mipmap.center_edittext);
        }else{
            db = getResources().getDrawable(R.mipmap.center_edittext);
        }
        // A drawable in an image span needs bounds to be drawn; here it uses its minimum size.
        db.setBounds(0,0,db.getMinimumWidth(),db.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(db);
        spName.setSpan(span,0,2,1);
        suggestInput.setHint(spName);
    }

    @Override
    protected void initData() {
        super.initData();
        qqCenter.setOnClickListener(this);
        groupCenter.setOnClickListener(this);
        suggestBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.qq_center:{
                // The contact id comes from the preference, or from the given default when it is
                // unset.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin="+ CsipSharedPreferences.getString("custom_zst_im","1000001")+"&version=1";
                try {
                    // If no installed app handles the scheme, startActivity throws and the click
                    // does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // 未安装手Q时无法打开
                }
                break;
            }
            case R.id.group_center:{
                joinQQGroup("i4WCLlg8a59U7t21rAD6-YjscKLkUVid");
                break;
            }
           case R.id.suggest_btn:{
                String feedBack = suggestInput.getText().toString();
                // Only empty text is rejected; whitespace-only text is still sent.
                if(TextUtils.isEmpty(feedBack)){
                    ToastHelper.showToast("亲，请提出您的宝贵意见！");
                    return;
                }else{
                    UrlHandle.SendFeedBack(1, feedBack, new StringMsgParser() {
                        @Override
                        public void onSuccess(String result) throws JSONException {
                            ToastHelper.showToast("感谢您的吐槽，小助会继续努力的");
                            // The input is cleared only on success, so after a failure the text
                            // stays for a retry.
                            suggestInput.setText("");
                        }

                        @Override
                        public void onFailed(String error) {
                            ToastHelper.showToast(error);
                        }
                    });
                }
               break;
            }
        }
    }
    /****************
     *
     * 发起添加群流程。
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
