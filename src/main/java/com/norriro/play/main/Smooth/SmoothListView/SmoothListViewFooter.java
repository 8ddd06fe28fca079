/*
 * Builds a list footer that inflates smoothlistview_footer into itself and shows either a hint
 * text or a progress bar. setState picks the ready hint, the progress bar, or the stored hint
 * strHint. strHint starts as the normal hint string and setHintView replaces it. The content view
 * is resized through its bottom margin, and hide and show collapse or restore its height.
 */
package com.norriro.play.main.Smooth.SmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norriro.play.R;

public class SmoothListViewFooter extends LinearLayout {
    private Context mContext;

    private View mContentView;
    private View mProgressBar;
    private TextView mHintView;

    /**
     * Any value other than STATE_READY or STATE_LOADING is handled as the normal state.
     */
    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_LOADING = 2;

    private String strHint;

    public SmoothListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    public SmoothListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both views are hidden first and only one is shown again. For example,
     * setState(STATE_LOADING) ends with the hint INVISIBLE and the progress bar VISIBLE.
     */
    public void setState(int state) {
        mHintView.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);
        mHintView.setVisibility(View.INVISIBLE);
        if (state == STATE_READY) {
            mHintView.setVisibility(View.VISIBLE);
            mHintView.setText(R.string.smoothlistview_footer_hint_ready);
        } else if (state == STATE_LOADING) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            // The normal state reuses strHint, so text set through setHintView survives later
            // state changes.
            mHintView.setVisibility(View.VISIBLE);
            mHintView.setText(strHint);
        }
    }

    /**
     * Negative heights are ignored; setBottomMargin(-5) leaves the current margin unchanged. The
     * cast assumes the content view sits inside a LinearLayout.
     */
    public void setBottomMargin(int height) {
        if (height < 0)
            return;
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.bottomMargin = height;
        mContentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        return lp.bottomMargin;
    }

    /**
     * Stores the text as well, so a later setState with the normal state shows it again.
     */
    public void setHintView(String text) {
        if (mHintView != null) {
            strHint = text;
            mHintView.setText(strHint);
        }
    }

    /**
     * Uses GONE, unlike setState's INVISIBLE, so the progress bar gives up its space. The hint
     * text itself is left unchanged.
     */
    public void normal() {
        mHintView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * loading status
     */
    public void loading() {
        mHintView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * A height of 0 collapses the content while the footer stays attached; show restores
     * WRAP_CONTENT.
     */
    public void hide() {
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.height = 0;
        mContentView.setLayoutParams(lp);
    }

    public void show() {
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        mContentView.setLayoutParams(lp);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflating with a null root drops the layout parameters from the XML root, which is why
        // they are set explicitly after addView.
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.smoothlistview_footer, null);
        addView(moreView);
        moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        mContentView = moreView
                .findViewById(R.id.smoothlistview_footer_content);
        mProgressBar = moreView
                .findViewById(R.id.smoothlistview_footer_progressbar);
        mHintView = (TextView) moreView
                .findViewById(R.id.smoothlistview_footer_hint_textview);
        // Default hint used by the normal state until setHintView replaces it.
        strHint = getResources().getString(
                R.string.smoothlistview_footer_hint_normal);
    }
}
