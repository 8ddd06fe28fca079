/*
 * Shows a translucent upgrade screen for the newest version that AppUpgradeManager reports. Each
 * line of the release notes becomes a row. Tapping the update image first checks for storage write
 * permission and then hands the activity to the manager's doUpdate. After that, EventBus events
 * drive the screen: a finish event reveals the progress bar, progress events fill the bar and its
 * label, and a cancel event closes the screen. The back key moves the whole task to the background
 * instead of closing the activity.
 */
package com.norriro.play.utils.downLoad.upgrade;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.downLoad.upgrade.event.UpgradeActivityCancelEvent;
import com.norriro.play.utils.downLoad.upgrade.event.UpgradeActivityFinishEvent;
import com.norriro.play.utils.downLoad.upgrade.internal.VersionInfo;
import com.norriro.play.utils.downLoad.upgrade.internal.VersionInfoDialogListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpgradeActivity extends BaseActivity {

    /**
     * Receives doUpdate when the user taps update. initView sets it to the AppUpgradeManager
     * singleton; while it is null, a tap does nothing after the permission check.
     */
    private VersionInfoDialogListener listener;
    /**
     * Latest version data. If it is null, the notes list stays empty and the close button keeps
     * the visibility set by the layout.
     */
    private VersionInfo version;
    @BindView(R.id.activity_upgrade_downloading_progress)
    ProgressBar progress;
    @BindView(R.id.activity_upgrade_progress_text)
    TextView progresstext;
    @BindView(R.id.activity_upgrade_updatatext)
    LinearLayout updatatext;
    @BindView(R.id.activity_upfrade_updata_now)
    ImageView updata;
    @BindView(R.id.activity_upgrade_close)
    ImageView upgradeclose;
    boolean isShowDialog = false;


    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the call also works from a context that is not an activity,
     * which Android otherwise rejects.
     */
    public static void startInstance(Context context){
        Intent intent = new Intent(context,UpgradeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public VersionInfoDialogListener getListener() {
        return listener;
    }

    public void setListener(VersionInfoDialogListener listener) {
        this.listener = listener;
    }

    public VersionInfo getVersion() {
        return version;
    }

    public void setVersion(VersionInfo version) {
        this.version = version;
    }

    @Override
    protected void onApplyThemeResource(final Resources.Theme theme, final int resid,
            final boolean first) {
        super.onApplyThemeResource(theme, resid, first);
        // Layers the translucent, title-less platform style over the resolved theme with force
        // set, so the previous screen shows through around the upgrade content.
        theme.applyStyle(android.R.style.Theme_Translucent_NoTitleBar, true);
    }
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back does not finish the activity: moveTaskToBack(true) sends the whole task behind
        // other apps, so this screen stays alive. Returning true consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Matches onKeyDown, so back from either path puts the task in the background rather than
        // finishing.
        moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        // Binding must run before initView, which fills updatatext and changes upgradeclose.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.activity_upgrade_close)
    public void closenow(){
        finish();
    }

    @OnClick(R.id.activity_upfrade_updata_now)
    public void updatanow(){
        //版本信息中读写权限
        if(ContextCompat.checkSelfPermission(UpgradeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            // When write permission is missing, the system prompt is shown and the method returns,
            // so this tap does not start the download.
            ActivityCompat.requestPermissions(UpgradeActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_WRITE);
            return;
        }
        // Hiding the update image after doUpdate stops a second tap from starting another
        // download, and the label is made visible for the progress text.
        if(listener != null){
            listener.doUpdate(UpgradeActivity.this);
            progresstext.setVisibility(View.VISIBLE);
            updata.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // Both the version and the listener come from the AppUpgradeManager singleton, which acts
        // as the listener too.
        setVersion(AppUpgradeManager.getInstance().getLatestVersion());
        setListener(AppUpgradeManager.getInstance());
        //每行更新说明显示为一个条目
        if(version != null && version.getContent()!=null){
            String content = version.getContent();
            // Splitting on newlines gives one row per line. For example, notes holding "Fix login"
            // and "Faster start" separated by a newline produce two rows, each a RadioButton whose
            // button drawable serves as the bullet icon.
            String[] split = content.split("\n");
            for (int i=0;i<split.length;i++){
                RadioButton button = new RadioButton(UpgradeActivity.this);
                button.setText(split[i]);
                button.setTextColor(0xFF281317);
                button.setTextSize(14);
                Drawable drawable = getResources().getDrawable(R.mipmap.updata_info_title_left);
                button.setGravity(Gravity.TOP);
                button.setButtonDrawable(drawable);
                button.setPadding(5,-7,0,0);
                updatatext.addView(button);
            }
            // A forced update (isForceUpdate equal to 1) hides the close button; any other value
            // shows it.
            upgradeclose.setVisibility(version.getIsForceUpdate() == 1? View.GONE:View.VISIBLE);
            // Runtime permissions exist only from API 23; older versions make no request. This
            // request uses code 0, unlike REQUEST_CODE_ASK_WRITE in updatanow.
            if (Build.VERSION.SDK_INT >= 23) {
                if(ContextCompat.checkSelfPermission(UpgradeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(UpgradeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(UpgradeActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                    return;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUpgradeEvent(UpgradeActivityFinishEvent event){
        // Only reveals the bar; the actual values arrive with UpDataDownLoadProgress events.
        progress.setVisibility(View.VISIBLE);
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void handleUpgradeEvent(UpgradeActivityCancelEvent event){
       // This subscriber is delivered on a background thread, so finish is posted to the UI
       // thread.
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               finish();
           }
       });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  handleUpgradeEvent(Event.UpDataDownLoadProgress msg){
        // Uses the progress value directly as a percentage: 42 sets the bar to 42 and the label to
        // the downloading text followed by (42%).
        progress.setProgress(msg.getProgress());
        progresstext.setText("下载中"+"("+msg.getProgress()+"%)");
    }

    /**
     * Request code sent with the write-permission request in updatanow.
     */
    private final int REQUEST_CODE_ASK_WRITE = 102;
}
