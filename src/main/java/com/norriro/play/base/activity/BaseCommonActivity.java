/*
 * Base for activities built around one layout id. onCreate inflates the layout, binds the views
 * with ButterKnife, finds the back view and registers with the event bus if the subclass opts in;
 * only then does it call initView. Subclasses override getLayoutResId, and may override
 * isRegisterEventBus and receiveEvent. onDestroy unregisters under the same condition. The rest
 * are helpers for the keyboard, window flags, runtime permissions, empty views and opening goods
 * pages in a web view.
 */
package com.norriro.play.base.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.utils.ToolUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Activity base of the newer screens: sets the layout, binds views, optionally subscribes to the
 * event bus, then calls initView.
 */
public abstract class BaseCommonActivity extends AppCompatActivity {

    protected View ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and findViewById, since both search it.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        // ivBack stays null when the layout has no view with this id.
        ivBack = findViewById(R.id.ivBack);
        if (isRegisterEventBus()) {
            // Registering delivers a waiting sticky message at once, so receiveEvent can run
            // before initView; at that point the bound views exist, but nothing that initView sets
            // up does.
            EventBusUtil.register(this);
        }
        initView(savedInstanceState);
    }

    public abstract int getLayoutResId();

    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Must return the same value in onCreate and in onDestroy, otherwise the registration is not
     * undone.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Sticky messages reach a screen registered after they were posted (the invite code that the
     * splash screen posts for the login screen); each is delivered once, then removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBuscome(EventMessage message) {
        if (message == null) {
            return;
        }
        receiveEvent(message);
        EventBus.getDefault().removeStickyEvent(message);
    }

    public void receiveEvent(EventMessage message) {
    }

    protected void clickLeft() {
        finish();
    }

    protected View getEmptyView() {
        return getEmptyView(R.layout.layout_goods_list_empty);
    }

    protected View getEmptyView(int resId) {
        // Inflated without a parent, so the root's layout_ attributes are not applied until the
        // view is placed in a parent.
        return LayoutInflater.from(this).inflate(resId, null);
    }

    protected void jumpToRedPackageGoodsDetail(int id) {
        // The goods id goes into the hash part of the page address; the overload below also adds
        // liveId as roomId.
        String url = ProfileDo.getInstance().getServer_URL2() + "/zst-wap/huibo/index.html#/goodsDetail?goodsId=" + id;
        Intent intent = ToolUtils.getOpenWebview(this, url);
        startActivity(intent);
    }

    protected void jumpToRedPackageGoodsDetail(int id, String liveId) {
        String url = ProfileDo.getInstance().getServer_URL2() + "/zst-wap/huibo/index.html#/goodsDetail?goodsId=" + id + "&roomId=" + liveId;
        Intent intent = ToolUtils.getOpenWebview(this, url);
        startActivity(intent);
    }

    protected void hideSoftKeyboard() {
        // The keyboard is hidden through the focused view's window token; if nothing has focus,
        // the call is skipped.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    protected void setKeepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void setHideStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Asks at run time for those of the permissions that are not granted yet.
     */
    protected void verfypermision(String... permissions) {
        // Below Android 6.0 permissions are granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Every call uses request code 1, and the answer arrives in onRequestPermissionsResult
            // with that code.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 1);
        }
    }

    /** The bound views stay set: subclasses still use them after super.onDestroy(). */
    @Override
    protected void onDestroy() {
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        super.onDestroy();
    }
}
