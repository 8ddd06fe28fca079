/*
 * Shows a live room's header: a round host avatar, nickname, viewer count, room ID and a follow
 * button. The layout is inflated and its taps are wired once, at construction. Taps on the avatar
 * and the follow button go through ClickFilterUtil.preventRepeatedClick to listeners that
 * setDialogClickListener and setRoomClickListener supply later. setViewData fills all four fields
 * at once, while setWatchNum refreshes only the viewer count and keeps the number for getWatch.
 * isFollowShop hides the follow button once the user follows.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norriro.play.R;
import com.norriro.play.live.base.utils.CircleTransform;
import com.norriro.play.live.base.utils.ClickFilterUtil;

/**
 * @Desc 直播间顶部 view
 **/
public class LiveRoomTopView extends RelativeLayout {
    private static final String TAG = "LiveRoomTopView";
    private ImageView ivLiveHead;
    private TextView tvLiveName, tvLiveWatch, tvLiveFollow, tvLiveId;
    /**
     * Shared by every avatar load: the image is cropped to a circle, and the same placeholder
     * shows while loading and when loading fails.
     */
    private RequestOptions optionsHead = new RequestOptions()
            .transform(new CircleTransform())
            .placeholder(R.mipmap.icon_live_normal)
            .error(R.mipmap.icon_live_normal);
    /**
     * watch holds the last count passed to setWatchNum, and fansNum holds whatever setFansNum
     * received. setViewData changes neither.
     */
    private int watch = 0, fansNum = 0;
    private AnimatorSet animatorSetHide = new AnimatorSet();
    private AnimatorSet animatorSetShow = new AnimatorSet();
    private OnLiveTopInterface onLiveTopInterface;
    private boolean isOpen = false;
    private View.OnClickListener followRoomClickListener, followDialogClickListener;
    private int roomType;

    public LiveRoomTopView(Context context) {
        this(context, null);
    }

    public LiveRoomTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's views directly under this RelativeLayout,
        // so the lookups below can find them.
        View view = View.inflate(getContext(), R.layout.module_view_live_top, this);
        ivLiveHead = view.findViewById(R.id.iv_live_anchor_head);
        tvLiveName = view.findViewById(R.id.tv_live_anchor_name);
        tvLiveWatch = view.findViewById(R.id.tv_live_watch);
        tvLiveFollow = view.findViewById(R.id.tv_live_follow);
        tvLiveId = view.findViewById(R.id.tv_live_room_id);
        // This runs after the lookups because it attaches listeners to ivLiveHead and
        // tvLiveFollow.
        onClickListener();
    }

    private void onClickListener() {
        ivLiveHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so one set after construction still
                // takes effect. With none set, the tap does nothing.
                if (followDialogClickListener != null) {
                    ClickFilterUtil.preventRepeatedClick(v, followDialogClickListener);
                }
            }
        });
        tvLiveFollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followRoomClickListener != null) {
                    ClickFilterUtil.preventRepeatedClick(v, followRoomClickListener);
                }
            }
        });
    }

    public void setRoomClickListener(View.OnClickListener followRoomClickListener){
        this.followRoomClickListener = followRoomClickListener;
    }

    public void setDialogClickListener(View.OnClickListener followDialogClickListener) {
        this.followDialogClickListener = followDialogClickListener;
    }

    /**
     * watches is shown exactly as given with the suffix, without the shortening that setWatchNum
     * applies, and it does not update watch. Any exception is printed and swallowed, so fields set
     * before the failure keep their new values.
     */
    @SuppressLint("SetTextI18n")
    public void setViewData(String airURL, String nickName, String watches, String roomId) {
        try {
            Glide.with(ivLiveHead.getContext())
                    .load(airURL)
                    .apply(optionsHead)
                    .into(ivLiveHead);

            tvLiveName.setText(nickName);
            tvLiveWatch.setText(watches + "人观看");
            tvLiveId.setText("ID:" + roomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public void setWatchNum(int watchNum) {
        try {
            // The count is stored before formatting, so getWatch returns the full number, not the
            // shortened text.
            watch = watchNum;
            String watchNumString = String.valueOf(watchNum);
            // Counts above 9999 shorten to "x.yw", e.g. 12345 shows "1.2w" and 123456 shows "12.3w".
            if (watchNum > 9999) {
                // Integer division truncates rather than rounds: 99999 gives 99999 / 10000 = 9 and
                // 9999 / 1000 = 9, so it shows "9.9w".
                watchNumString = watchNum / 10000 + "." + watchNum % 10000 / 1000 + "w";
            }
            tvLiveWatch.setText(watchNumString + "人观看");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public void setFansNum(int fansNum) {
        // The value is only stored. No text view is updated.
        this.fansNum = fansNum;
    }

    public int getWatch() {
        return watch;
    }

    public int getFansNum() {
        return fansNum;
    }


    public void setOnLiveTopInterface(OnLiveTopInterface onLiveTopInterface) {
        this.onLiveTopInterface = onLiveTopInterface;
    }

    /**
     * Passes a follow request to the OnLiveTopInterface. If none has been set, nothing happens.
     */
    private void collectOrCancelShop() {
        if (onLiveTopInterface != null) {
            onLiveTopInterface.toFollow();
        }
    }

    /**
     * true sets the button to GONE, so it takes no space and neighbours laid out relative to it
     * may move. false shows it again.
     */
    public void isFollowShop(boolean isFollow) {
        if (isFollow) {
            tvLiveFollow.setVisibility(GONE);
        } else {
            tvLiveFollow.setVisibility(VISIBLE);
        }
    }

    /**
     * Registered through setOnLiveTopInterface. toFollow is invoked by collectOrCancelShop.
     */
    public interface OnLiveTopInterface {

        void toFollow();

    }
}
