/*
 * Screen with one input for an order number. Pressing commit trims the text and rejects an empty
 * value with a toast. Otherwise it sends the number to the server, then shows the answer and
 * closes.
 */
package com.norriro.play.account.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

/**
 * 挂单: reports the number of an order placed on Taobao (by hand, isManual 1), so that it shows in
 * the order list once the server matches it.
 */
public class PutOrderActivity extends BaseActivity {

    private EditText orderNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_put_order);
        initView();
    }

    @Override
    protected void initView() {
        // tvTitle and ivRight are inherited from BaseActivity; this screen sets a title and hides
        // the right-hand button.
        super.initView();
        tvTitle.setText("提交订单");
        ivRight.setVisibility(View.GONE);
        orderNum = findViewById(R.id.put_order_num);
        // The activity itself is the click listener; onClick tells the commit button from the back
        // button by view id.
        findViewById(R.id.put_order_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click, before this screen checks its own ids.
        super.onClick(v);
        if (v.getId() == R.id.ivLeft) {
            finish();
        } else if (v.getId() == R.id.put_order_commit) {
            String num = orderNum.getText().toString().trim();
            // Because the text is trimmed first, input made only of spaces counts as empty and
            // sends no request.
            if (TextUtils.isEmpty(num)) {
                ToastHelper.showToast("请输入订单号");
                return;
            }
            UrlHandle.putAliapayorderNums(this, num, 1, new StringMsgParser() {
                @Override
                public void onSuccess(String msg) {
                    // The server's message is shown as it is, then the screen closes.
                    ToastHelper.showToast(msg);
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
    }
}
