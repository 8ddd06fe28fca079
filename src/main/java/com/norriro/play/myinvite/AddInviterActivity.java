/*
 * Lets the user bind an inviter by account code. The screen reads the entered code and sends it
 * with UrlHandle.bindNewInvite. On success it returns RESULT_OK to the caller, closes, and posts
 * Event.ActivityUserEvent for any EventBus subscriber. Views are bound through ButterKnife in
 * onCreate, and the back icon simply closes the screen.
 */
package com.norriro.play.myinvite;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.Utils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class AddInviterActivity extends BaseActivity {
    @BindView(R.id.input_invitecode)
    EditText invitecode;
    @BindView(R.id.ivLeft)
    ImageView leftlayout;
    @BindView(R.id.ivRight)
    ImageView rightview1;
    @BindView(R.id.tvTitle)
    TextView titiletext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setnavigationcolor(this,R.color.white);
        setContentView(R.layout.activity_add_inviter);

        // getColor(int) is only available from API 23 (M). Below that the color is resolved
        // through Resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.title_blue_bg), false);
        }else
            StatusBarUtil.setStatusBarTranslucent(this, getResources().getColor(R.color.title_blue_bg), false);
        // Binding must follow setContentView so the views exist, and precede initView, which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        // The right icon of the shared title bar has no use on this screen, so it is removed from
        // the layout flow.
        rightview1.setVisibility(View.GONE);
        titiletext.setText("添加邀请人");
    }

    @OnClick(R.id.ivLeft)
    public void left(){
        finish();
    }

    @OnClick(R.id.commit_now)
    public void activitynow(){
        // An empty code stops here with a toast and no request; text made only of spaces is not
        // empty and is sent.
        if (invitecode.getText().toString().isEmpty()){
            ToastHelper.showToast("邀请人的账号不能为空");
            return;
        }
        UrlHandle.bindNewInvite(invitecode.getText().toString(), new StringMsgParser() {
            @Override
            public void onSuccess(String json) throws JSONException {
                ToastHelper.showToast("绑定成功");
                // The result is set before finish so the caller receives RESULT_OK when this
                // activity closes.
                setResult(Activity.RESULT_OK);
                finish();
                EventBus.getDefault().post(new Event.ActivityUserEvent());
            }

            @Override
            public void onFailed(String message) {
                // The parser's failure message is shown unchanged, and the screen stays open so
                // the user can edit the code and retry.
                ToastHelper.showToast(message);
            }
        });
    }
    
}
