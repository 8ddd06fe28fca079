/*
 * Keeps an item count, starting at 1, in num and mirrors it into a text view between a minus image
 * and a plus image. Each click on an image steps the count by one, clamps it to 1..999, and then
 * passes the new value to the listener if one is set. setNumEt writes a value directly without
 * clamping and without notifying the listener, and getGoodsCount reads num back.
 */
package com.norriro.play.live.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * 物品数量加减自定义view
 */
public class NumAddView extends LinearLayout {

    // 加减和数量
    private ImageView jiantv, jiaTv;
    private TextView numEt;

    // 默认数量1
    private int num = 1;

    /**
     * Optional; while null, clicks still update the count and the text, but no value is passed on.
     */
    private JiaJianListener jiaJianListener; // 用于回传当前数量

    public interface JiaJianListener {
        void getNum(int num);
    }

    public NumAddView(Context context) {
        this(context, null);
    }

    public NumAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        //将布局文件转化为View对象
        View view = LayoutInflater.from(context).inflate(R.layout.moudle_layout_add_count, this, true);
        jiantv = ((ImageView) view.findViewById(R.id.iv_minus));
        jiaTv = ((ImageView) view.findViewById(R.id.iv_add));
        numEt = (TextView) view.findViewById(R.id.tv_count_num);

        numEt.setText(num + "");
        jiaTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                num++;
                // Caps the count at 999: from 999 a click gives 1000, which is reset to 999, so
                // the listener receives 999 again.
                if (num >= 999) {
                    num = 999;
                }
                numEt.setText(num + "");
                if (jiaJianListener != null) {
                    jiaJianListener.getNum(num);
                }


            }
        });
        jiantv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                num--;
                // The floor is 1, not 0: from 1 a click gives 0, which is reset to 1; a value of
                // -5 set through setNumEt also becomes 1 after one click here.
                if (num <= 0) {
                    num = 1;
                }

                numEt.setText(num + "");
                if (jiaJianListener != null) {
                    jiaJianListener.getNum(num);
                }
            }
        });
    }

    public void setNumEt(int i) {
        numEt.setText(i + "");
        // num is parsed back from the text just written, so it equals i; no range check applies,
        // so 1500 stays until the next plus click turns 1501 into 999.
        num = Integer.parseInt(numEt.getText().toString());
    }

    public void setJiaJianListener(JiaJianListener jiaJianListener) {
        this.jiaJianListener = jiaJianListener;
    }

    public int getGoodsCount() {
        return num;
    }

}
