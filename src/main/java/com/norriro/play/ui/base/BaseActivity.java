/*
 * Gives screens shared plumbing. onCreate records the screen width and registers with the event
 * bus, initView wires whatever title-bar buttons the layout has to onClick, onClick handles the
 * back arrow, and onDestroy unregisters. Permission requests go through verfypermision, and their
 * outcome lands in shouldrefresh for the subclass to read.
 */
package com.norriro.play.ui.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity base of the older screens. A subclass sets its own content view, then calls initView()
 * (which finds the title bar: tvTitle, ivLeft, ivRight, ivRightBtn, all optional; the back arrow iv_back
 * of the other title bar closes the screen) and initData().
 * Every subclass is registered with the event bus unless it opts out.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static and overwritten by every screen's onCreate, so it holds the width seen by the most
     * recently created screen, in its orientation at that time.
     */
    public static int screenwidth;

    protected TextView tvTitle;
    protected ImageView ivRight;
    protected View ivLeft;
    /** Set when the last permission request came back with every permission granted. */
    protected boolean shouldrefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenwidth = getResources().getDisplayMetrics().widthPixels;
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    protected void initView() {
        // Needs the content view set first; any of these ids may be missing from the layout,
        // giving null.
        tvTitle = findViewById(R.id.tvTitle);
        ivLeft = findViewById(R.id.ivLeft);
        ivRight = findViewById(R.id.ivRight);
        // ivRightBtn is wired but not kept in a field, so subclasses recognise it by its id.
        for (View view : new View[]{ivLeft, ivRight, findViewById(R.id.ivRightBtn)}) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            // This back arrow finishes directly, without passing through onClick.
            back.setOnClickListener(v -> finish());
        }
    }

    protected void initData() {
    }

    /**
     * ivLeft (返回) closes the screen, unless the screen's own onClick, which runs on after this
     * one, has closed it already (with the result it sets); each screen decides what its other
     * title-bar buttons do.
     */
    @Override
    public void onClick(View v) {
        if (v == ivLeft) {
            // Posting defers the finish until the subclass's onClick, which runs its own code
            // after calling super, has returned; the isFinishing check keeps a finish already done
            // there from being repeated.
            v.post(() -> {
                if (!isFinishing()) {
                    finish();
                }
            });
        }
    }

    /** Asks for the permission unless it is granted already. */
    protected void verfypermision(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Every request uses request code 1, and onRequestPermissionsResult does not check it.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // True only for a non-empty, all-granted result: [GRANTED, DENIED] ends false, and an
        // empty array, as when the request is interrupted, is false.
        shouldrefresh = grantResults.length > 0;
        for (int result : grantResults) {
            shouldrefresh &= result == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time, or
     * registering and unregistering fall out of step.
     */
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Makes every subclass a valid subscriber, whether or not it declares events of its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBuscome(EventMessage message) {
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEventBus()) {
            // Unregistered before super.onDestroy, so no event is delivered once teardown has
            // begun.
            EventBusUtil.unregister(this);
        }
        super.onDestroy();
    }
}
