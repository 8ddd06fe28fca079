/*
 * Shows a bottom sheet with a user's head image, name, fan count, live count and like count, plus
 * a follow toggle button. newInstance packs all the values into the fragment arguments. init, run
 * from the base class hook initActivityCreated, reads them back, fills the views found on the
 * dialog and sets the button label from the follow state. Clicking the button runs the registered
 * listener and dismisses; the dialog itself never changes the follow state.
 */
package com.norriro.play.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.base.utils.AppUtil;

/**
 * @Description 功能描述: 房间 -- 关注弹框
 * 方法描述：newInstance 创建dialog方法
 */
public class LiveFollowDialog extends BaseToUpDialog {

    /**
     * The keys are public, so other code can build or read the same arguments Bundle.
     */
    public static final String FANSNUM = "fansNum";
    public static final String LIVECOUNT = "liveCount";
    public static final String LIVELIKES = "liveLikes";
    public static final String HEADSTR = "headStr";
    public static final String NAME = "name";
    public static final String STATESTR = "state";

    private String fansNum;
    private String liveCount;
    private String liveLikes;
    private String headStr;
    private String name;
    /**
     * 0 means not followed; any other value is shown as followed.
     */
    private int state;

    //关注数量
    private TextView tv_dialog_follow_count;
    //直播时长
    private TextView tv_dialog_follow_live_count;
    //点赞数量
    private TextView tv_dialog_follow_like;
    //头像
    private ImageView iv_dialog_follow_head;
    //名称
    private TextView tv_dialog_follow_name;
    //按钮
    private TextView tv_dialog_follow_button;

    private View.OnClickListener listener;

    /**
     * All values travel in the arguments so that init can read them; a null string leaves its
     * TextView empty.
     */
    public static LiveFollowDialog newInstance(String fansNum, String liveCount, String liveLikes,
                                               String headStr, String name, int state) {
        LiveFollowDialog dialogFragment = new LiveFollowDialog();
        Bundle bundle = new Bundle();
        bundle.putString(FANSNUM, fansNum);
        bundle.putString(LIVECOUNT, liveCount);
        bundle.putString(LIVELIKES, liveLikes);
        bundle.putString(HEADSTR, headStr);
        bundle.putString(NAME, name);
        bundle.putInt(STATESTR, state);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * The context must be an Activity or the cast throws; the fragment is added without a
     * container view, and the commit is allowed after state is saved.
     */
    public void showDialog(Context context) {
        FragmentManager manager = ((Activity) context).getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, "LiveFollowDialog");
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected Dialog createDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);//ActionSheetDialogStyle
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_live_follow);
        // Unlike the photo sheet, a touch outside closes this one.
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM;
        p.width = (ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);//设置图为空
        return dialog;
    }

    @Override
    protected void initActivityCreated(Bundle instance) {
        init();
    }


    public void init() {
        // getArguments is null unless the instance came from newInstance, and the reads below
        // would then throw.
        Bundle bundle = getArguments();
        fansNum = bundle.getString(FANSNUM);
        liveCount = bundle.getString(LIVECOUNT);
        liveLikes = bundle.getString(LIVELIKES);
        headStr = bundle.getString(HEADSTR);
        name = bundle.getString(NAME);
        state = bundle.getInt(STATESTR);
        //关注数量
        tv_dialog_follow_count = (TextView) getDialog().findViewById(R.id.tv_dialog_follow_count);
        //直播时常
        tv_dialog_follow_live_count = (TextView) getDialog().findViewById(R.id.tv_dialog_follow_live_count);
        //点赞数
        tv_dialog_follow_like = (TextView) getDialog().findViewById(R.id.tv_dialog_follow_like);
        //头像
        iv_dialog_follow_head = (ImageView) getDialog().findViewById(R.id.iv_dialog_follow_head);
        //名称
        tv_dialog_follow_name = (TextView) getDialog().findViewById(R.id.tv_dialog_follow_name);
        //关注
        tv_dialog_follow_button = (TextView) getDialog().findViewById(R.id.tv_dialog_follow_button);

        tv_dialog_follow_count.setText(fansNum);
        tv_dialog_follow_live_count.setText(liveCount);
        // headStr is handed to GlideImageUtil together with the head view, a value from
        // AppUtil.dip2px(1.0F) and white.
        GlideImageUtil.getInstance().showCircleImageView(iv_dialog_follow_head.getContext(), headStr, iv_dialog_follow_head, AppUtil.dip2px(1.0F), Color.WHITE);
        tv_dialog_follow_like.setText(liveLikes);
        tv_dialog_follow_name.setText(name);
        // Example: state 0 shows 关注 (follow), while 1, or any other value such as 2, shows 取消关注
        // (unfollow).
        if (state == 0) {//0未关注 1已关注
            tv_dialog_follow_button.setText("关注");
        } else {
            tv_dialog_follow_button.setText("取消关注");
        }
        // The listener gets only the button view, so it must choose follow or unfollow on its own,
        // for example from the state it passed to newInstance; the dialog dismisses after the
        // listener returns.
        tv_dialog_follow_button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }

    public void setOnclickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
