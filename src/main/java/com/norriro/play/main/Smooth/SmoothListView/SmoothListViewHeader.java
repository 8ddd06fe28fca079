/*
 * Shows the state of a pull-to-refresh gesture. A driver calls setVisiableHeight as the finger
 * moves, and setState as the pull crosses or leaves the release threshold and when a refresh
 * starts or ends. The header holds one inflated container whose height is the visible part; the
 * arrow, progress bar and hint inside it change only through setState.
 */
package com.norriro.play.main.Smooth.SmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * Pull-to-refresh header: its visible height follows the pull, and it shows an arrow with a hint
 * (pull down / release) or, while refreshing, a progress bar.
 */
public class SmoothListViewHeader extends LinearLayout {
    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_REFRESHING = 2;

    private LinearLayout mContainer;
    private View mArrowImageView;
    private View mProgressBar;
    private TextView mHintTextView;
    /**
     * -1 matches no state, so the first setState(STATE_NORMAL) in initView is not skipped by the
     * equality guard and the views start in a known state.
     */
    private int mState = -1;

    public SmoothListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public SmoothListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The container starts at height 0: the header shows only as far as it is pulled.
        mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.smoothlistview_header, null);
        // The inflated container gets its layout params from this addView call, since it was
        // inflated without a parent.
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setGravity(Gravity.BOTTOM);

        // These lookups work only because the container was added to this view just above.
        mArrowImageView = findViewById(R.id.smoothlistview_header_arrow);
        mProgressBar = findViewById(R.id.smoothlistview_header_progressbar);
        mHintTextView = (TextView) findViewById(R.id.smoothlistview_header_hint_textview);
        setState(STATE_NORMAL);
    }

    /** Any value other than STATE_READY and STATE_REFRESHING behaves like STATE_NORMAL. */
    public void setState(int state) {
        // Repeating the current state does nothing, so the driver can call setState on every move
        // event without resetting the text or rotation.
        if (state == mState) {
            return;
        }
        mState = state;
        boolean refreshing = state == STATE_REFRESHING;
        mArrowImageView.setVisibility(refreshing ? View.INVISIBLE : View.VISIBLE);
        mProgressBar.setVisibility(refreshing ? View.VISIBLE : View.INVISIBLE);
        if (refreshing) {
            mHintTextView.setText(R.string.smoothlistview_header_hint_loading);
        } else if (state == STATE_READY) {
            // The arrow turns up: releasing now refreshes.
            mArrowImageView.setRotation(180);
            mHintTextView.setText(R.string.smoothlistview_header_hint_ready);
        } else {
            mArrowImageView.setRotation(0);
            mHintTextView.setText(R.string.smoothlistview_header_hint_normal);
        }
    }

    public void setVisiableHeight(int height) {
        // A pull that runs negative shows nothing, e.g. -30 becomes 0.
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    public int getVisiableHeight() {
        // Reports the last height set here (0 at start), not a measured height.
        return mContainer.getLayoutParams().height;
    }
}
