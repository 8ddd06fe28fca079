/*
 * Decides the first screen after a signed-in start and, on later runs, shows an advert before
 * moving on. The first-run flag is cleared before leaving for the guide, so the guide appears
 * once. Otherwise the cached advert is shown and the server is asked for the current one, whose
 * image and link are stored and whose image is shown at once. A one-second countdown on a
 * main-thread Handler then leads to jump. Both jump and onDestroy remove the pending countdown, so
 * it cannot open the main screen twice or after the activity is gone.
 */
package com.norriro.play;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norriro.play.bean.ADInfo;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

/**
 * The signed-in start (SplashActivity with a token): on the first run the guide pages
 * (GuideActivity); otherwise the start advert from huibo/start/img for a few seconds, with a skip
 * button counting down, then the main screen.
 */
public class InitializeActivity extends AppCompatActivity {

    /**
     * With 3 the label reads 3, 2 and 1, and the move happens on the fourth run, about three
     * seconds after start.
     */
    private static final int AD_SECONDS = 3;

    ImageView gifView;
    RelativeLayout adLayout;
    RelativeLayout guildLayout;
    TextView guildBtn;
    LinearLayout jump_view_btn;

    private final Handler handler = new Handler();
    private int secondsLeft = AD_SECONDS;

    /**
     * Trace from 3: it runs at once showing "跳过 3", at 1 s shows "跳过 2", at 2 s shows "跳过 1", and
     * at 3 s finds 0 and calls jump.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft == 0) {
                jump();
                return;
            }
            guildBtn.setText("跳过 " + secondsLeft);
            secondsLeft--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of true means a fresh install sees the guide; the flag is written before
        // leaving, so later starts skip it.
        if (CsipSharedPreferences.getBoolean(CsipSharedPreferences.FRIST_GUILD, true)) {
            CsipSharedPreferences.putBoolean(CsipSharedPreferences.FRIST_GUILD, false);
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_initialize);
        ButterKnife.bind(this);
        // the advert of the last start shows at once; the server names the current one
        showAdvert(ProfileDo.getInstance().getStartAdImgFile());
        UrlHandle.getAppStartImg(this, new StringMsgParser() {
            @Override
            public void onSuccess(String data) {
                ADInfo advert = DataFactory.getInstanceByJson(ADInfo.class, data);
                // Stored for later starts; this screen saves the link but never opens it.
                CsipSharedPreferences.putString(CsipSharedPreferences.START_AD_IMGURL, advert.getImghref());
                CsipSharedPreferences.putString(CsipSharedPreferences.START_AD_WEBURL, advert.getTargethref());
                showAdvert(advert.getImghref());
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        // Called directly rather than posted, so the first label is set within onCreate.
        countDown.run();
    }

    private void showAdvert(String url) {
        // Skips empty urls and answers that arrive after the activity began finishing, so Glide is
        // not given a finishing activity.
        if (TextUtils.isEmpty(url) || isFinishing()) {
            return;
        }
        adLayout.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).into(gifView);
    }

    /** Skips the rest of the advert: on to the main screen. */
    void jump() {
        handler.removeCallbacks(countDown);
        // Both the skip button and the countdown can reach here; once finish has run, isFinishing
        // stops a second start.
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(countDown);
        super.onDestroy();
    }
}
