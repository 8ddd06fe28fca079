/*
 * Builds a title bar from an inflated layout that holds a back icon, a text field, a clear icon, a
 * right-hand text and a clickable input area, and exposes setters for their look and text. Clicks
 * on the right text and on the input area are forwarded to listeners kept in fields. Those fields
 * are read on every click, so listeners set at any time after construction take effect. The back
 * icon finishes the hosting Activity. A text watcher keeps the clear icon visible only while the
 * field holds text, and getInputText returns that text trimmed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * 自定义标题栏
 */
public class TextViewSearchTitleBar extends LinearLayout {

	private ImageView mTBIvBack;
	private TextView mTBEtInput;
	private TextView mTBTvSearch;
	private ImageView mTBIvInputClear;
	private RelativeLayout mRlTitle;
	private RelativeLayout mLlInputSearch;

	private View.OnClickListener rightListener;
	private View.OnClickListener mSearchListener;

	public TextViewSearchTitleBar(Context context) {
		this(context, null);
	}
	
	public TextViewSearchTitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public TextViewSearchTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		// Inflating with this bar as root attaches the layout's views to the bar, so the lookups
		// below find the bar's new children.
		View localView = LayoutInflater.from(context).inflate(R.layout.layout_textview_search_titlebar, this);
		mRlTitle = (RelativeLayout) localView.findViewById(R.id.rl_title);
		mTBIvBack = (ImageView) localView.findViewById(R.id.iv_title_back);
		mLlInputSearch =(RelativeLayout) localView.findViewById(R.id.ll_input_search);
		mTBEtInput = (TextView) localView.findViewById(R.id.et_title_input_search);
		mTBIvInputClear = (ImageView) localView.findViewById(R.id.iv_input_clear);
		mTBTvSearch = (TextView) localView.findViewById(R.id.tv_title_start_search);

		// Casts the view's context to Activity, so the bar has to be created with an Activity
		// context for the back icon to work.
		mTBIvBack.setOnClickListener(view -> ((Activity) view.getContext()).finish());

		mTBTvSearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(rightListener != null) {
					rightListener.onClick(v);
				}
			}
		});
		mLlInputSearch.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View view) {
				if(mSearchListener!=null){
					mSearchListener.onClick(view);
				}
			}
		});

		mTBIvInputClear.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View view) {
				// Clearing the text fires afterTextChanged below, which hides this clear icon
				// again.
				mTBEtInput.setText("");
			}
		});

		mTBEtInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Runs on every change, including setTitleText, so an empty string hides the clear
				// icon and any other text shows it; text made only of spaces counts as non-empty.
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
	
	public void setBackgroudResource(int resId) {
		mRlTitle.setBackgroundResource(resId);
	}

	public void setBackgroudColor(int resId) {
		// Passes the argument to setBackgroundColor, which treats it as a color value.
		mRlTitle.setBackgroundColor(resId);
	}

	public void setBackgroudColor(Drawable resId) {
		mRlTitle.setBackground(resId);
	}
	
	public void setBackIconResource(int resId) {
		mTBIvBack.setImageResource(resId);
	}

	public void setTitleText(String title) {
		mTBEtInput.setText(title);
	}

	public void setTitleTextColor(int color) {
		mTBEtInput.setTextColor(color);
	}

	/**
	 * Only changes visibility; the text and the click listener are set through their own methods.
	 */
	public void setTitleRightTextVisible() {
		mTBTvSearch.setVisibility(VISIBLE);
	}

	/**
	 * Setting the text also makes the right-hand text visible.
	 */
	public void setTitleRightText(String rightText) {
		mTBTvSearch.setText(rightText);
		mTBTvSearch.setVisibility(VISIBLE);
	}

	public void setTitleRightTextColor(int color) {
		mTBTvSearch.setTextColor(color);
	}

	public void setSearchClickListener(View.OnClickListener collectionListener) {
		this.mSearchListener = collectionListener;
	}

	public void setRightClickListener(View.OnClickListener collectionListener) {
		this.rightListener = collectionListener;
	}

	/**
	 * With false, taps on the right text are not delivered, so rightListener is not called.
	 */
	public void setRightClickable(boolean clickable) {
		mTBTvSearch.setClickable(clickable);
	}

	public String getInputText(){
		// Trims leading and trailing whitespace, so input made only of spaces returns an empty
		// string.
		return mTBEtInput.getText().toString().trim();
	}

}
