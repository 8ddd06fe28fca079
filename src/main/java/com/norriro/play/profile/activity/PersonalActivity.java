/*
 * Edits one piece of text and returns it to the caller in the "name" extra with RESULT_OK. The
 * caller sets the title, the prefilled text, the explanation and the mode through the "title",
 * "name", "text" and "type" extras. Types 0 and 2 allow one line of at most 10 characters; any
 * other type allows two lines of at most 25. On save, type 2 returns the text as typed, even
 * empty, while the other types refuse text that is empty or only spaces.
 */
package com.norriro.play.profile.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.view.ContainsEmojiEditText;

/**
 * my分组：更多》我的》点击进入个人信息编辑页面，主要用编辑，昵称，个性签名等等...
 */
public class PersonalActivity extends BaseActivity {


    private ContainsEmojiEditText mNameInput; // 信息输入框，方便区分我进行自定义
    private TextView mSaveText, mTitleText, mShuomingText; // 标题、说明、保存
    private int editType; // 用来进行不同类型信息编辑时设置输入默认规格

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Context.getColor(int) needs API 23, so older devices get a black status bar colour
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.white), true);
        }else{
            StatusBarUtil.setStatusBarTranslucent(this, Color.BLACK, true);
        }
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        mSaveText = (TextView) findViewById(R.id.name_save);
        mNameInput = (ContainsEmojiEditText) findViewById(R.id.name_input);
        mTitleText = (TextView) findViewById(R.id.change_name_text);
        mShuomingText = (TextView) findViewById(R.id.persion_shuoming_text);

        mSaveText.setOnClickListener(this);
        mNameInput.setOnClickListener(this);

        String title = getIntent().getStringExtra("title");
        String name = getIntent().getStringExtra("name");
        String text = getIntent().getStringExtra("text");
        editType = getIntent().getIntExtra("type",0);
        mTitleText.setText(title);
        mNameInput.setText(name);
        mShuomingText.setText(text);

        if (editType == 0 || editType == 2) { // 如果是编辑名字那么就控制为最多输入10个汉字
            mNameInput.setMaxLines(1);
            mNameInput.setHint("最多输入10个汉字");
            InputFilter fArray[] = new InputFilter[1];
            // LengthFilter counts Java chars, so each Chinese character uses one of the 10
            // allowed.
            fArray[0] = new InputFilter.LengthFilter(10);
            mNameInput.setFilters(fArray);
        } else{
            mNameInput.setMaxLines(2);
            mNameInput.setHint("最多输入25个汉字");
            InputFilter fArray[] = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(25);
            mNameInput.setFilters(fArray);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        String name = getIntent().getStringExtra("name");
        mNameInput.setText(name);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.name_save: // 获取信息编辑后结果
                final String name = mNameInput.getText().toString();
                // Only space characters are removed for the empty check. For example, "   "
                // becomes "" and is refused, but the text returned is the original, untrimmed
                // input.
                String nameTemp = name.replace(" ","");
                if (editType == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("name",name);
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    if (nameTemp.length() == 0){
                        ToastHelper.showToast("输入内容不能为空！请输入");
                    } else if (name.equals("")) {
                        ToastHelper.showToast("输入内容不能为空！请输入");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("name",name);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
                break;
        }
    }

}
