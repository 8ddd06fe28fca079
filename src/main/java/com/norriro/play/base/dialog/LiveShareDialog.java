/*
 * Shows a bottom-anchored share sheet that renders a live-room share card from a ShareImgModel.
 * newInstance(ShareImgModel) puts the model in the fragment arguments. init then reads it back,
 * fills the card's text and images, and wires both share buttons. Each button hands the card
 * container to the registered SelecteOnClickListener and then closes the sheet.
 */
package com.norriro.play.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.live_act.wx_share.ShareImgModel;

public class LiveShareDialog extends BaseToUpDialog {

    /**
     * Argument key under which newInstance stores the serialized ShareImgModel and init reads it
     * back.
     */
    public final static String SHARE_BUNDLE_DATA = "SHARE_BUNDLE_DATA";

    private TextView tvShareFriendCircle;
    private TextView tvShareFriend;
    /**
     * Optional callback; while it is null the share buttons only dismiss the sheet.
     */
    private SelecteOnClickListener listener;

    public LiveShareDialog() {

    }

    public static LiveShareDialog newInstance() {
        return new LiveShareDialog();
    }

    /**
     * The model rides in the arguments bundle, which the fragment manager keeps when the fragment
     * is recreated.
     */
    public static LiveShareDialog newInstance(ShareImgModel shareImgModel) {
        LiveShareDialog dialog = new LiveShareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SHARE_BUNDLE_DATA, shareImgModel);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The context is cast to Activity, so it must be one. Committing while allowing state loss
     * avoids an exception after the activity has saved its state, but the add may then be dropped
     * on restore.
     */
    public void showDialog(Context context) {
        FragmentTransaction transaction = ((Activity) context).getFragmentManager().beginTransaction();
        transaction.add(this, "LiveShareDialog");
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected Dialog createDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        Window dialogWindow = dialog.getWindow();
        // The window is stretched to full width with wrap-content height and pinned to the bottom.
        // Clearing the decor padding lets the sheet reach the screen edges.
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }

        dialog.setContentView(R.layout.dialog_live_share);
        return dialog;
    }

    /**
     * Views are looked up through getDialog(), so init needs the dialog built by createDialog to
     * exist already.
     */
    @Override
    protected void initActivityCreated(Bundle savedInstanceState) {
        init();
    }

    public void init() {
        ShareImgModel shareImgModel = (ShareImgModel) getArguments().getSerializable(SHARE_BUNDLE_DATA);

        tvShareFriendCircle = getDialog().findViewById(R.id.tv_share_friend_circle);
        tvShareFriend = getDialog().findViewById(R.id.tv_share_friend);
        RelativeLayout llShareLiveView = getDialog().findViewById(R.id.ll_share_live_view);
        ImageView ivShareImg = getDialog().findViewById(R.id.iv_share_img);
        ImageView ivShareAnchorHead = getDialog().findViewById(R.id.iv_share_anchor_head);
        TextView tvShareAnchorName = getDialog().findViewById(R.id.tv_share_anchor_name);
        TextView tvShareLiveName = getDialog().findViewById(R.id.tv_share_live_name);
        TextView tvShareLiveTime = getDialog().findViewById(R.id.tv_share_live_time);
        ImageView ivShareQrcode = getDialog().findViewById(R.id.iv_share_qrcode);
        TextView tvShareMethodText = getDialog().findViewById(R.id.tv_share_method_text);
        ImageView ivShareSologo = getDialog().findViewById(R.id.iv_share_sologo);
        LinearLayout lvLiveYugaoMessage = getDialog().findViewById(R.id.lv_live_yugao_message);
        ImageView inviteAvatorImg = getDialog().findViewById(R.id.invite_avator_img);
        TextView tvInviteName = getDialog().findViewById(R.id.tv_invite_name);

        // Blank strings leave the layout's default text in place.
        if (!TextUtils.isEmpty(shareImgModel.getLiveAnchorName())) {
            tvShareAnchorName.setText(shareImgModel.getLiveAnchorName());
        }
        if (!TextUtils.isEmpty(shareImgModel.getLiveLiveName())) {
            tvShareLiveName.setText(shareImgModel.getLiveLiveName());
        }
        // A non-empty raw time shows the schedule block and hides the logo; otherwise the reverse
        // happens. The shown text puts the formatted day on the first line and week plus clock,
        // separated by a space, on the second.
        if (!TextUtils.isEmpty(shareImgModel.getLiveLiveTime())) {

            tvShareLiveTime.setText(shareImgModel.getLiveFormatDayTime() + "\n" + shareImgModel.getLiveFormatWeekTime() + " " + shareImgModel.getLiveFormatColockTime());

            lvLiveYugaoMessage.setVisibility(View.VISIBLE);
            ivShareSologo.setVisibility(View.GONE);
        } else {
            ivShareSologo.setVisibility(View.VISIBLE);
            lvLiveYugaoMessage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(shareImgModel.getLiveOpenShareText())) {
            tvShareMethodText.setText(shareImgModel.getLiveOpenShareText());
        }
        // The room background gets the 4 dp rounded default, while the anchor head and the QR
        // image are cut into borderless circles.
        GlideImageUtil.getInstance().showRoundImageView(getContext(), shareImgModel.getLiveRoomBg(), ivShareImg);
        GlideImageUtil.getInstance().showCircleImageView(getContext(), shareImgModel.getLiveAnchorHead(), ivShareAnchorHead);
        GlideImageUtil.getInstance().showCircleImageView(getContext(), shareImgModel.getLiveLiveShareImgUrl(), ivShareQrcode);

        // The inviter row comes from the current ProfileDo profile, not from the share model.
        GlideImageUtil.getInstance().showCircleImageView(getContext(),ProfileDo.getInstance().getAvatarUrl(),inviteAvatorImg);
        tvInviteName.setText(ProfileDo.getInstance().getNickname());

        // The listener runs before dismiss, so the container it receives is still attached to the
        // showing dialog.
        tvShareFriendCircle.setOnClickListener(v -> {
            if (listener != null) {
                listener.friendCircleOnClick(llShareLiveView);
            }
            dismiss();
        });

        tvShareFriend.setOnClickListener(v -> {
            if (listener != null) {
                listener.friendOnClick(llShareLiveView);
            }
            dismiss();
        });

    }


    public interface SelecteOnClickListener {
        void friendCircleOnClick(View view);

        void friendOnClick(View view);
    }

    /**
     * Returns this for chaining after newInstance; the field is read at click time, so setting it
     * after showDialog still works.
     */
    public LiveShareDialog setOnclickListener(SelecteOnClickListener listener) {
        this.listener = listener;
        return this;
    }


}
