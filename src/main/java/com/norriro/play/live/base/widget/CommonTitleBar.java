/*
 * Plain title bar inflated from a layout into this LinearLayout: a back icon that finishes the
 * hosting Activity, a centre title, and an optional right text and right icon. initView binds the
 * views and installs the click handlers. Taps on the right text and on the right icon go to two
 * separate listeners that callers set later. The other setters change background, colours, texts
 * and icons, and the right-side setters can also make those views visible.
 */
package com.norriro.play.live.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * 通用
 */
public class CommonTitleBar extends LinearLayout {

    /**
     * Read when the right text is tapped, so it can be set after construction; while it is null
     * the tap is ignored.
     */
    private View.OnClickListener rightListener;
    /**
     * Kept apart from rightListener, so the right text and the right icon can do different things.
     */
    private View.OnClickListener rightIconListener;
    private RelativeLayout mRlTitle;
    private ImageView mTBIvBack;
    private TextView mTBTvMid;
    private TextView mTBTvRight;
    private ImageView mTBIvRight;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout and handlers are set up whichever constructor is
     * used.
     */
    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        //把布局文件转换成view
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_titlebar, this);
        mRlTitle = (RelativeLayout) inflate.findViewById(R.id.rl_title);
        //返回按钮
        mTBIvBack = (ImageView) inflate.findViewById(R.id.iv_title_back);
        //标题
        mTBTvMid = (TextView) inflate.findViewById(R.id.tv_title_text);
        //右侧文字
        mTBTvRight = (TextView) inflate.findViewById(R.id.tv_title_right);
        //右侧图标
        mTBIvRight = (ImageView) inflate.findViewById(R.id.iv_title_right);
        mTBIvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //finish
                Activity activity = (Activity) getContext();
                activity.finish();
            }
        });

        mTBTvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
            }
        });
        mTBIvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightIconListener != null) {
                    rightIconListener.onClick(v);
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
        mTBTvMid.setText(text);
    }

    //设置文字颜色
    public void setTitleTextColor(int color) {
        mTBTvMid.setTextColor(color);
    }

    public void setTitleRightTextVisible() {
        mTBTvRight.setVisibility(VISIBLE);
    }

    //设置右侧文字
    public void setTitleRightText(String text) {
        // Setting the text also makes it visible, so setTitleRightTextVisible is not needed after
        // this call.
        mTBTvRight.setText(text);
        mTBTvRight.setVisibility(VISIBLE);
    }

    //设置右侧文字颜色
    public void setTitleRightTextColor(int color) {
        mTBTvRight.setTextColor(color);
    }

    //点击右侧文字事件
    public void setRightClickListener(OnClickListener listener) {
        this.rightListener = listener;
    }

    public void setRightClickable(boolean can) {
        // With false, taps on the right text no longer reach rightListener.
        mTBTvRight.setClickable(can);
    }

    //点击右侧图标事件
    public void setRightIconClickListener(OnClickListener listener) {
        this.rightIconListener = listener;
    }

    //设置右侧图片
    public void setRightIconResource(int id) {
        // Changes only the image; if the layout hides the icon, it stays hidden until
        // setTitleRightIconVisible is called.
        mTBIvRight.setImageResource(id);
    }

    //设置右侧图片可见
    public void setTitleRightIconVisible() {
        mTBIvRight.setVisibility(VISIBLE);
    }

}
