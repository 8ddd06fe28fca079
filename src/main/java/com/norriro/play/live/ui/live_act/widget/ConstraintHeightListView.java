/*
 * ListView that caps its own height. A maximum read from its styleable at construction replaces
 * the parent's height limit in onMeasure whenever it fits inside that limit. The cap defaults to
 * 100 pixels when the attribute is absent.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.norriro.play.R;

/**
 * 说明：限制最大高度的ListView
 */

public class ConstraintHeightListView extends ListView {
    /**
     * 默认ListView的最大高
     */
    private float mMaxHeight = 100f;

    public ConstraintHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.ConstraintHeightListView,0,defStyleAttr);
        int count = typedArray.getIndexCount();
        for (int i= 0;i<count;i++){
            int attr = typedArray.getIndex(i);
            // Index 0 is the first attribute of the ConstraintHeightListView styleable, and
            // getIndex yields only attributes actually set.
            if (attr == 0){
                mMaxHeight = typedArray.getDimension(attr, -1);
            }
        }
        typedArray.recycle();
    }

    public ConstraintHeightListView(Context context) {
        this(context,null);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Example: with a parent size of 800 and a cap of 300, the spec becomes AT_MOST 300. With
        // a cap of 1000, the parent's spec passes through unchanged.
        if (mMaxHeight > -1 && mMaxHeight <= height){
            //最大高度赋值
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Float.valueOf(mMaxHeight).intValue(),View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
