/*
 * Shows a sign-in reminder in a title-less dialog with a shop's card image, the shop name
 * highlighted, and reward figures, and reports its two buttons to a listener supplied by the
 * caller. The SignInDialog method copies the shop name, card image URL, rewards and state out of a
 * SignInfoBean. It must be called before the view is created, because onCreateView reads those
 * fields. onResume then makes the window transparent and sizes it from dimension resources.
 */
package com.norriro.play.view.Dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norriro.play.R;
import com.norriro.play.bean.SignInfoBean;
import com.norriro.play.utils.StringFormatUtil;

public class SignInDialog extends DialogFragment {

    private ImageView sign_in_ad_img;
    private TextView sign_buiness_info;
    private TextView sign_in_alert;
    private LinearLayout sign_in_traffic_view;
    private TextView sign_remward_txt;
    private TextView sign_rewardTraffic;
    private TextView sign_reward_unit;
    private TextView sign_enter;
    private TextView sign_share;
    private TextView sign_title;

    private Context context;
    private String shopName;
    private String cardFaceImg;
    private  float reward;
    private  float rewardTraffic;
    /**
     * Receives button presses; both click handlers call it without a null check, so it must be set
     * before either button is tapped.
     */
    private onSignOnclick mListen;
    /**
     * A value of 1 selects the reward layout in onCreateView; any other value shows the sign-in
     * alert instead.
     */
    private int state;
    private int textSize;

    /**
     * Callback for the two dialog buttons; each method is called after dismiss has been requested.
     */
    public interface onSignOnclick{
        public void doEnterClick();
        public void doShareClick();
    }


    /**
     * Calls getSignAdvertInfo twice, so the bean and its advert info must both be non-null; both
     * reward values are cast to float for display.
     */
    public void SignInDialog(Context context, SignInfoBean bean,onSignOnclick mListen) {
        this.context = context;
        this.shopName = bean.getSignAdvertInfo().getShopName();
        this.cardFaceImg = bean.getSignAdvertInfo().getCardEffectUrl();
        this.reward = (float) bean.getReward();
        this.rewardTraffic = (float) bean.getRewardTraffic();
        this.state = bean.getState();
        this.mListen = mListen;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(
                getResources().getDimensionPixelSize(R.dimen.dialog_Width),
                getResources().getDimensionPixelSize(R.dimen.dialog_Height));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sign_in_dialog, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        sign_title = view.findViewById(R.id.sign_title);
        sign_in_ad_img = view.findViewById(R.id.sign_in_ad_img);
        sign_buiness_info = view.findViewById(R.id.sign_buiness_info);
        sign_remward_txt = view.findViewById(R.id.sign_remward_txt);
        sign_rewardTraffic = view.findViewById(R.id.sign_rewardTraffic);
        sign_share = view.findViewById(R.id.sign_share);
        sign_enter = view.findViewById(R.id.sign_enter);
        sign_reward_unit = view.findViewById(R.id.sign_reward_unit);
        sign_in_alert = view.findViewById(R.id.sign_in_alert);
        sign_in_traffic_view = view.findViewById(R.id.sign_in_traffic_view);

        // TextUtils.isEmpty already treats null as empty; when the URL is null or empty, the image
        // view keeps whatever the layout gives it.
        if (cardFaceImg != null && !TextUtils.isEmpty(cardFaceImg)) {
            Glide.with(context)
                    .load(cardFaceImg)
                    .into(sign_in_ad_img);
        }
        // The shop name is substituted into the sign_buinesss_info format string and then passed
        // with R.color.red to StringFormatUtil, whose fillColor result supplies the displayed
        // text.
        String sing_info = String.format(getResources().getString(R.string.sign_buinesss_info), shopName);
        StringFormatUtil formatUtil = new StringFormatUtil(context, sing_info, shopName, R.color.red).fillColor();
        sign_title.setText("签到提醒");
        sign_buiness_info.setText(formatUtil.getResult());

        // For example, state 1 with reward 5 and rewardTraffic 0 shows "5.0" and hides the traffic
        // row with INVISIBLE, which keeps its space in the layout; a non-zero traffic value such
        // as 2.5 makes the row visible showing "2.5".
        if (state == 1) {
            sign_remward_txt.setText(String.valueOf(reward));
            if (rewardTraffic == 0) {
                sign_in_traffic_view.setVisibility(View.INVISIBLE);
            } else {
                sign_in_traffic_view.setVisibility(View.VISIBLE);
                sign_rewardTraffic.setText(String.valueOf(rewardTraffic));
            }
        } else {
            // Any other state removes the reward text and unit with GONE so they take no space,
            // hides the traffic row, and shows the sign-in alert string instead.
            sign_reward_unit.setVisibility(View.GONE);
            sign_remward_txt.setVisibility(View.GONE);
            sign_in_traffic_view.setVisibility(View.INVISIBLE);

            sign_in_alert.setText(context.getResources().getString(R.string.sign_in_alert));
        }

        // Dismisses first and then notifies the listener, so the listener's work runs while the
        // dialog is already closing.
        sign_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mListen.doEnterClick();
            }
        });
        sign_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mListen.doShareClick();
            }
        });
        return view;
    }
}
