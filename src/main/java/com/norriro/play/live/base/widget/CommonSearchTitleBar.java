/*
 * Search title bar that inflates a layout into this LinearLayout and wires its parts in initView:
 * a back icon that finishes the hosting Activity, an input field with a clear icon, a tappable
 * input area and a search text on the right. Taps on the search text and on the input area are
 * passed on to listeners that the screen sets later through setRightClickListener and
 * setSearchClickListener. A TextWatcher makes the clear icon's visibility follow the input text.
 * The other setters only change the colours, icons, texts, hint, visibility and enabled state of
 * those views.
 */
package com.norriro.play.live.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * 通用
 */
public class CommonSearchTitleBar extends LinearLayout {

    /**
     * Read when the search text is tapped, so it can be set or replaced at any time after
     * construction; while it is null the tap does nothing.
     */
    private View.OnClickListener rightListener;
    /**
     * Works the same way for taps on the input area.
     */
    private View.OnClickListener mSearchListener;
    private RelativeLayout mRlTitle;
    private ImageView mTBIvBack;
    private EditText mTBEtInput;
    private TextView mTBTvSearch;
    private ImageView mTBIvInputClear;
    private RelativeLayout mLlInputSearch;

    public CommonSearchTitleBar(Context context) {
        this(context, null);
    }

    public CommonSearchTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated and the handlers are wired whichever
     * constructor the framework or the code uses.
     */
    public CommonSearchTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        //把布局文件转换成view
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_search_titlebar, this);
        mRlTitle = (RelativeLayout) inflate.findViewById(R.id.rl_title);
        //返回按钮
        mTBIvBack = (ImageView) inflate.findViewById(R.id.iv_title_back);
        //输入框
        mLlInputSearch = (RelativeLayout) inflate.findViewById(R.id.ll_input_search);
        mTBEtInput = (EditText) inflate.findViewById(R.id.et_title_input_search);
        mTBIvInputClear = inflate.findViewById(R.id.iv_input_clear);
        //搜索按钮
        mTBTvSearch = (TextView) inflate.findViewById(R.id.tv_title_start_search);
        // The tapped view's context must be an Activity, otherwise the cast throws.
        mTBIvBack.setOnClickListener(v -> {
            //finish
            Activity activity = (Activity) v.getContext();
            activity.finish();
        });

        mTBTvSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
            }
        });

        mLlInputSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSearchListener != null) {
                    mSearchListener.onClick(v);
                }
            }
        });

        //clear
        mTBIvInputClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting "" fires the TextWatcher below, which then hides this clear icon.
                mTBEtInput.setText("");
            }
        });

        mTBEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The icon shows for any non-empty text, including text set through setTitleText;
                // until the first change, its visibility comes from the layout.
                if (editable.toString().length() > 0) {
                    mTBIvInputClear.setVisibility(VISIBLE);
                } else {
                    mTBIvInputClear.setVisibility(GONE);
                }
            }
        });

    }

    public void setBackIconGone() {
        mTBIvBack.setVisibility(GONE);
    }

    public void setBackgroudResource(int backgroudResource) {
        mRlTitle.setBackgroundResource(backgroudResource);
    }

    public void setBackgroudColor(int color) {
        mRlTitle.setBackgroundColor(color);
    }

    public void setBackgroudColor(Drawable drawable) {
        mRlTitle.setBackground(drawable);
    }

    public void setBackIconResource(int backIconResource) {
        mTBIvBack.setImageResource(backIconResource);
    }

    public void setTitleText(String text) {
        // Writes into the input field, not into a label, so a non-empty text also shows the clear
        // icon.
        mTBEtInput.setText(text);
    }

    //设置文字颜色
    public void setTitleTextColor(int color) {
        mTBEtInput.setTextColor(color);
    }

    public void setTitleRightTextVisible() {
        mTBTvSearch.setVisibility(VISIBLE);
    }

    //设置右侧文字
    public void setTitleRightText(String text) {
        mTBTvSearch.setText(text);
        mTBTvSearch.setVisibility(VISIBLE);
    }

    //设置右侧文字颜色
    public void setTitleRightTextColor(int color) {
        mTBTvSearch.setTextColor(color);
    }


    //点击输入框区域事件
    public void setSearchClickListener(OnClickListener listener) {
        this.mSearchListener = listener;
    }

    //点击右侧文字事件
    public void setRightClickListener(OnClickListener listener) {
        this.rightListener = listener;
    }

    /**
     * Passing false stops the search text from reacting to taps, so rightListener is no longer
     * called.
     */
    public void setRightClickable(boolean can) {
        mTBTvSearch.setClickable(can);
    }


    public String getInputText() {
        // Leading and trailing spaces are removed, so input made only of spaces returns "".
        return mTBEtInput.getText().toString().trim();
    }

    //禁用输入框
    public void setEditTextEnable() {
        // No method here enables the field again.
        mTBEtInput.setEnabled(false);
    }

    //设置提示字
    public void setHintText(String s) {
        mTBEtInput.setHint(s);
    }
}
