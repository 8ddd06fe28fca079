/*
 * Plays back a recorded broadcast of a live room through a TXLivePlayer and lets the viewer seek,
 * pause, like, follow the anchor and share a poster. initView starts the flow: initRoomData copies
 * the room bean from the launch intent into the fields, asks the presenter for the follow state,
 * fills the top and bottom bars, then initPullfolw starts playback and initClick wires the seek
 * bar and buttons. Presenter replies come back through the IRecordBrocastView callbacks, and
 * EventBus messages join the room's IM group or forward like requests. The seek bar is driven both
 * by the user's drag and by player progress events, which mStartSeek and mTrackingTouchTS keep
 * apart.
 */
package com.norriro.play.live.ui.live_act.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.base.dialog.LiveFollowDialog;
import com.norriro.play.base.dialog.LiveShareDialog;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.live.TimeUtils;
import com.norriro.play.live.ui.live_act.LiveUtils;
import com.norriro.play.live.ui.live_act.callback.IMDataCallBack;
import com.norriro.play.live.ui.live_act.callback.IShareStudioCallBack;
import com.norriro.play.live.ui.live_act.dialog.LiveWindowGoodsDialog;
import com.norriro.play.live.ui.live_act.im.LiveIMManager;
import com.norriro.play.live.ui.live_act.iview.IRecordBrocastView;
import com.norriro.play.live.ui.live_act.model.AnchorLiveDataModel;
import com.norriro.play.live.ui.live_act.presenter.RecordBrocastPresenter;
import com.norriro.play.live.ui.live_act.widget.LiveRoomTopView;
import com.norriro.play.live.ui.live_act.widget.RecordBroadcastBottomView;
import com.norriro.play.live.ui.live_act.wx_share.BitmapUtils;
import com.norriro.play.live.ui.live_act.wx_share.ShareImgModel;
import com.norriro.play.live.ui.main.model.MainLiveListModel;
import com.norriro.play.live.ui.recommend.model.LiveListModel;
import com.norriro.play.live.widget.rootview.ClearScreenHelper;
import com.norriro.play.live.widget.rootview.IClearEvent;
import com.norriro.play.live.widget.rootview.IClearRootView;
import com.norriro.play.utils.BitmapUtil;
import com.norriro.play.view.CoustonProgressDialog;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Locale;

public class RecordBroadcastActivity extends BaseMvpActivity<RecordBrocastPresenter> implements IRecordBrocastView {
    //启动录播 落地页的Bundle
    public static final String BUNDLE_DATE = "bundle_date";
    /**
     * Selects which bean class initRoomData casts the BUNDLE_DATE entry to: a missing extra
     * defaults to BUNDLE_DATE_TYPE_MAIN, and any other value takes the list branch.
     */
    public static final String BUNDLE_DATE_TYPE = "bundle_date_type";
    /**
     * Key of the Bundle extra that holds the room bean under BUNDLE_DATE; initRoomData reads it
     * without a null check.
     */
    public static final String BUNDLE_INTENT = "bundle_intent";
    //跳转录播方式(首页)(列表)
    public static final int BUNDLE_DATE_TYPE_MAIN = 0;
    public static final int BUNDLE_DATE_TYPE_LIST = 1;

    @BindView(R.id.rrv_live_audience_rootview)
    IClearRootView rrvLiveAudienceRootview;
    @BindView(R.id.iv_live_close_room)
    ImageView ivLiveClose;
    @BindView(R.id.txcv_record_brocast_player)
    TXCloudVideoView txcvRecordBrocastPlayer;
    @BindView(R.id.lrtv_record_brocast_top)
    LiveRoomTopView lrtvRecordBrocastTop;
    @BindView(R.id.rbbv_record_bottom_view)
    RecordBroadcastBottomView rbbvRecordBottomView;
    @BindView(R.id.iv_icon_live_loading)
    ImageView iv_icon_live_loading;

    /**
     * Created in initView; the 8001 event branch sets groupId on it and uses it to enter the chat
     * room.
     */
    private LiveIMManager mIMMessageMgr;
    /**
     * mUserId stays null until the IM profile arrives on event 8001, so like requests sent before
     * that pass a null user id.
     */
    private String mUserId, mNickname, mHeadPic, ico, username;
    private Context mContext;

    //房间基础数据
    private String userId;//主播ID
    private String anchorHead;//头像
    private String anchorName;//主播名
    private String playUrl;//回放地址
    private String groupId;//im群组id
    private String roomName;//房间名
    private String roomId;//房间ID
    private String roomCover;//房间封面
    private String roomTitle;//房间标题

    private int allNumber;//观看人数

    private int followState;
    private int praiseNumber;//点赞总数

    /**
     * Seeds the seek bar maximum and the total-time label; each accepted progress event later
     * replaces the seek bar maximum with the player's own duration.
     */
    private Integer durationTime;//录播总时长

    private TXLivePlayer mLivePlayer;

    /**
     * Milliseconds of the last seek release or the last accepted progress event; progress events
     * closer than 500 ms to it are dropped.
     */
    private long mTrackingTouchTS = 0; //跟踪接触的TS。
    /**
     * Set to true while the user drags the seek bar. Progress events are dropped while it is set,
     * and the 500 ms window above holds them off after release.
     */
    private boolean mStartSeek = false;
    private boolean isPlaying = false; //播放状态
    /**
     * Filled in initClick, which runs after initPullfolw has started playback, so the progress
     * handler null-checks it.
     */
    private SeekBar bottomSeekbar;
    private TextView bottomStartTextView; //和底部的textView上的视频长度和文本时间。

    @Override
    protected RecordBrocastPresenter createPresenter() {
        // Also stored in the presenter field, which the view callbacks below use directly.
        presenter = new RecordBrocastPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_broadcast;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // True so that receiveEvent is delivered the EventBus messages handled below.
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setKeepScreenOn();
        setHideStatusBar();
        //绑定View
        bindView();

        mContext = this;

        Glide.with(iv_icon_live_loading).asGif().load(R.mipmap.icon_live_loading).into(iv_icon_live_loading);

        //退出房间
        ivLiveClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始化 IM
        mIMMessageMgr = new LiveIMManager(this);
        // The IM manager has to exist before this runs, because the 8001 branch of receiveEvent
        // uses it together with the groupId that initRoomData sets.
        initRoomData();
    }

    /**
     * 绑定View
     */
    private void bindView() {
        //清屏
        ClearScreenHelper clearScreenHelper = new ClearScreenHelper(this, rrvLiveAudienceRootview);
        // Both callbacks are empty, so clearing or restoring the screen has no effect beyond what
        // the helper itself does.
        clearScreenHelper.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearEnd() {
            }

            @Override
            public void onRecovery() {

            }
        });
    }

    @Override
    public void receiveEvent(EventMessage event) {
        // Codes not listed here are ignored.
        switch (event.getCode()) {
            case 8001:
                // the IM's 8001 carries no data; one with data is the splash screen's sticky
                // invite code (for LoginActivity)
                if (event.getData() != null) {
                    break;
                }
                //登录IMd的信息成功
                LiveUtils.getInstance().getIMUserProfile(mIMMessageMgr, new IMDataCallBack() {
                    @Override
                    public void IMUserProfile(TIMUserProfile userProfile) {
                        // The nickname falls back to the identifier when it is empty; the group id
                        // must be set on the manager before the room is entered.
                        mUserId = userProfile.getIdentifier();
                        mNickname = userProfile.getNickName();
                        mHeadPic = userProfile.getFaceUrl();
                        if (TextUtils.isEmpty(mNickname))
                            mNickname = mUserId;

                        mIMMessageMgr.setmGroupID(groupId);
                        //登录IM的房间
                        LiveUtils.getInstance().enterChatRoom(mIMMessageMgr);
                    }
                });
                break;
            case 8003:
                // Events 8003 and 8004 forward like requests with types 4 and 5 and a null last
                // argument, whereas the like button sends type 1 with "1".
                presenter.requestAnchorPraise(roomId, 4, mUserId, null);
                break;
            case 8004:
                presenter.requestAnchorPraise(roomId, 5, mUserId, null);
                break;
        }
    }

    //房间基本信息初始化
    private void initRoomData() {
        //初始化IM登录状态
        LiveUtils.getInstance().getIMloginStatus();

        int type = getIntent().getIntExtra(BUNDLE_DATE_TYPE, BUNDLE_DATE_TYPE_MAIN);
        Bundle bundle = getIntent().getBundleExtra(BUNDLE_INTENT);
        // Both branches copy the same fields; only this main-page branch sets the goods count, and
        // only when the goods list is non-null.
        if (type == BUNDLE_DATE_TYPE_MAIN) {
            MainLiveListModel.DataBean dataBean = (MainLiveListModel.DataBean) bundle.getSerializable(BUNDLE_DATE);
            if (dataBean != null) {
                userId = dataBean.getUserId();

                //First 判断关注状态
                presenter.requestFollowState(userId);

                playUrl = dataBean.getPlayBackUrl();
                anchorHead = dataBean.getIco();
                anchorName = dataBean.getUsername();
                allNumber = dataBean.getAllNumber();
                groupId = dataBean.getImGroupId();
                durationTime = dataBean.getDurationTime();
                roomName = dataBean.getRoomName();
                ico = dataBean.getIco();
                praiseNumber = dataBean.getPraiseNumber();
                // Concatenation turns the numeric id into the string that the presenter calls and
                // the goods dialog take.
                roomId = "" + dataBean.getId();
                roomCover = dataBean.getCover();
                roomTitle = dataBean.getTitle();
                username = dataBean.getUsername();
                //商品数量
                if (dataBean.getZbRoomplaygoodsVOs() != null) {
                    rbbvRecordBottomView.setGoodsCount(dataBean.getZbRoomplaygoodsVOs().size());
                }
            }
        } else {
            LiveListModel.DataBean dataBean = (LiveListModel.DataBean) bundle.getSerializable(BUNDLE_DATE);
            if (dataBean != null) {
                userId = dataBean.getUserId();

                //First 判断关注状态
                presenter.requestFollowState(userId);

                playUrl = dataBean.getPlayBackUrl();
                anchorHead = dataBean.getIco();
                anchorName = dataBean.getUsername();
                allNumber = dataBean.getAllNumber();
                groupId = dataBean.getImGroupId();
                durationTime = dataBean.getDurationTime();
                roomName = dataBean.getRoomName();
                ico = dataBean.getIco();
                praiseNumber = dataBean.getPraiseNumber();
                roomId = "" + dataBean.getId();
                roomCover = dataBean.getCover();
                roomTitle = dataBean.getTitle();
                username = dataBean.getUsername();
            }
        }


        //头部顶部UI
        lrtvRecordBrocastTop.setViewData(ico, anchorName, "" + allNumber, roomName);

        //底部点赞数
        rbbvRecordBottomView.setLikesCount("" + praiseNumber);

        //录播时长
        String videoTime = TimeUtils.stringForTime(durationTime);
        rbbvRecordBottomView.setVideoTime(videoTime);

        // initPullfolw has to run first because the button handlers installed by initClick call
        // mLivePlayer directly.
        initPullfolw();//播放录播
        initClick();//视频底部点下
    }

    //底部点击事件
    private void initClick() {
        //底部菜单
        bottomSeekbar = rbbvRecordBottomView.getBottomSeekbar();
        // The seek bar works in the same unit as the player's progress values; the formatters
        // treat them as seconds.
        bottomSeekbar.setMax(durationTime);
        bottomStartTextView = rbbvRecordBottomView.getBottomStartTextView();
        //视频拖动监听
        rbbvRecordBottomView.getBottomSeekbar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Formats the value as hours, minutes and seconds, e.g. i = 3725 gives 1, 125 / 60
                // = 2 and 5, so "01:02:05".
                if (bottomStartTextView != null)
                    bottomStartTextView.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", i / 3600, (i % 3600) / 60,
                            (i % 60)));

                bottomSeekbar.setProgress(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the released position and stamps the time before clearing mStartSeek,
                // so progress events from the next 500 ms cannot pull the thumb back to the old
                // position.
                int progress = seekBar.getProgress();
                mLivePlayer.seek(progress);
                mTrackingTouchTS = System.currentTimeMillis();
                mStartSeek = false;
            }
        });
        //按钮设置
        rbbvRecordBottomView.setBottomIconOnClickListener(new RecordBroadcastBottomView.BottomOnClickListener() {
            @Override
            public void shopOnClick(View v) {
                LiveWindowGoodsDialog.newInstance(roomId).showDialog(v.getContext());
            }

            @Override
            public void playOnClick(View v) {
                // Toggles by asking the player for its state; the icon then shows the action the
                // next tap will perform.
                if (mLivePlayer.isPlaying()) {
                    mLivePlayer.pause();
                    rbbvRecordBottomView.setPlayStateIcon(R.mipmap.icon_live_room_play);
                } else {
                    mLivePlayer.resume();
                    rbbvRecordBottomView.setPlayStateIcon(R.mipmap.icon_live_room_pause);
                }
            }

            @Override
            public void praiseOnClick(View v) {
                presenter.requestAnchorPraise(roomId, 1, mUserId, "1");
            }

            @Override
            public void shareOnClick(View v) {
                // Starts the share chain: the presenter calls liveShareSelectMode, the poster
                // option requests a QR code, and the reply arrives in LiveRecShareQrCode.
                presenter.requestUserShareStudio();
            }
        });
    }

    //是否关注房间
    @Override
    public void liveFollowState(int followState) {
        // Only 0 counts as not followed; any other value shows the followed state.
        this.followState = followState;
        if (followState == 0) {
            lrtvRecordBrocastTop.isFollowShop(false);
        } else {
            lrtvRecordBrocastTop.isFollowShop(true);
        }
        //展示主播信息
        lrtvRecordBrocastTop.setDialogClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestAnchorData(userId);
            }
        });
        //关注
        lrtvRecordBrocastTop.setRoomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top-bar button only sends follow requests; unfollowing is done from the
                // anchor dialog.
                if (!TextUtils.isEmpty(userId)) {
                    presenter.requestFollowAnchor(userId);
                }
            }
        });
    }

    //已关注
    @Override
    public void liveFollowAnchor() {
        // Keeping followState current lets the anchor dialog choose between follow and remove.
        followState = 1;
        lrtvRecordBrocastTop.isFollowShop(true);
    }

    //未关注
    @Override
    public void liveFollowRemove() {
        followState = 0;
        lrtvRecordBrocastTop.isFollowShop(false);
    }

    //主播信息弹窗
    @Override
    public void liveAnchorData(AnchorLiveDataModel model) {
        // The dialog gets the follow state as it is now, but its click handler reads followState
        // at click time, so a reply that lands in between changes which request is sent.
        final LiveFollowDialog followDialog = LiveFollowDialog.newInstance("" + model.getFansCount(), "" + model.getRoomCount(), "" + model.getLikeCount(), anchorHead, anchorName, followState);

        followDialog.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followState == 0) {
                    presenter.requestFollowAnchor(userId);
                } else {
                    presenter.requestFollowRemove(userId);
                }
            }
        });
        followDialog.showDialog(this);
    }

    //点赞数
    @Override
    public void livePraise(int praise) {
        // Replaces the count set from the bean with the total returned by the server.
        rbbvRecordBottomView.setLikesCount("" + praise);
    }

    @Override
    public void liveShareSelectMode() {
        //分享
        ShareBean shareBean = new ShareBean();
        // The cover URL serves as the title image, small image, link and share image alike.
        shareBean.setTitle(roomTitle);
        shareBean.setSmallurl(roomCover);
        shareBean.setUrl(roomCover);
        shareBean.setShareImage(roomCover);

        presenter.shareToOtherForstudio((View) rrvLiveAudienceRootview, roomId, shareBean, new IShareStudioCallBack() {
            @Override
            public void doGetStudioBill() {
                // The progress dialog is opened before the QR-code request and is not dismissed
                // anywhere in this class.
                CoustonProgressDialog.creatDialog(RecordBroadcastActivity.this, "正在生成海报...", false);

                presenter.requestLiveRoomQrCode(roomId);
            }
        });
    }

    //生成海报  想要的参数
    @Override
    public void LiveRecShareQrCode(String response) {
        ShareImgModel shareImgModel = new ShareImgModel();
        // The QR-code response becomes the poster's share image URL.
        shareImgModel.setLiveLiveShareImgUrl(response);
        shareImgModel.setLiveAnchorHead(ico);
        shareImgModel.setLiveAnchorName(username);
        shareImgModel.setLiveLiveName(roomTitle);
        shareImgModel.setLiveRoomBg(roomCover);

        //分享摆台
        LiveShareDialog.newInstance(shareImgModel).setOnclickListener(new LiveShareDialog.SelecteOnClickListener() {
            @Override
            public void friendCircleOnClick(View view) {
                // The dialog view is rendered to a bitmap and saved under the current time in
                // milliseconds; the shared path is built from FILE_PATH, that time and ".jpg".
                Bitmap viewBitmap = BitmapUtil.createViewBitmap(view);
                String time = String.valueOf(System.currentTimeMillis());
                BitmapUtil.saveBitmapToSDCard(viewBitmap, BitmapUtil.FILE_PATH, time);
                BitmapUtils.sharedFriend(BitmapUtil.FILE_PATH + time + ".jpg");
            }

            @Override
            public void friendOnClick(View view) {
                // Same steps as the moments share, but the saved image goes to the friend share
                // instead.
                Bitmap viewBitmap = BitmapUtil.createViewBitmap(view);
                String time = String.valueOf(System.currentTimeMillis());
                BitmapUtil.saveBitmapToSDCard(viewBitmap, BitmapUtil.FILE_PATH, time);
                BitmapUtils.sharedWeixin(BitmapUtil.FILE_PATH + time + ".jpg");
            }
        }).showDialog(this);

    }

    //初始化录播播放器
    public void initPullfolw() {
        // The player is created only once; a repeated call reuses it and replaces its listener and
        // config.
        if (mLivePlayer == null)
            mLivePlayer = new TXLivePlayer(this);

        //获取播放器每一个响应事件的回调
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                switch (i) {
                    //播放进度
                    case 2005: {
                        // Both values are read as ints, the same unit the seek bar and the
                        // formatter use.
                        int progress = bundle.getInt("EVT_PLAY_PROGRESS");
                        int duration = bundle.getInt("EVT_PLAY_DURATION");
                        long curTS = System.currentTimeMillis();

						/*
                         * 如果我们不得不计算一个1秒的控制逻辑中得更新，
						 * 这太慢了，所以我们增加了互动体验的限制。
						 */
                        if (mStartSeek) {
                            return;
                        }
                        // E.g. a release at 10000 ms drops an event at 10300 ms, and an event at
                        // 10600 ms is applied.
                        if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                            return;
                        }

                        // Restamping on each accepted event limits the UI to at most one update
                        // every 500 ms.
                        mTrackingTouchTS = curTS;
                        if (bottomSeekbar != null) {
                            bottomSeekbar.setProgress(progress);
                        }

                        if (bottomStartTextView != null) {
                            bottomStartTextView.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", progress / 3600, (progress % 3600) / 60, (progress % 60)));
                        }

                        if (bottomSeekbar != null) {
                            // The maximum is set after the progress, so the thumb position is
                            // recalculated against the player's own duration.
                            bottomSeekbar.setMax(duration);
                        }
                    }
                    break;
                    case 2104:
                        // Event 2104 only shows a toast; every other event code is ignored.
                        ToastUtils.show("当前网速不佳");
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

        /**
         * 配置拉流播放器。
         */
        TXLivePlayConfig config = new TXLivePlayConfig();

        // 1.用于设置自动调整Cache，即流畅和延迟功率之间的平衡。
        config.setAutoAdjustCacheTime(false); // 设置true，SDK每获得一个最小/最大范围内的缓存的调整。

        //2.设置最小和最大的阈值Cache。当“自动调整”是true秒来调整。//下面的示例为(5 s-5s)，本质上是5
        // s，5 s的动态调整,这样我们是五秒嚣张stream-
        /*
         * mMinCacheTime: 1.0f <= cacheTime <= mMaxAutoAdjustCacheTime
		 * mMinCacheTime: cacheTime >= 1.0f
		 */
        config.setMinAutoAdjustCacheTime(5f);
        // With the minimum and maximum both set to 5, the cache range is fixed at a single value.
        config.setMaxAutoAdjustCacheTime(5f);
        mLivePlayer.setConfig(config);

        //确定播放视图——这里是fullscreenplayview(视频播放器)
        mLivePlayer.setPlayerView(txcvRecordBrocastPlayer);

        //开始播放（点播 MP4）
        int startPlayRes = mLivePlayer.startPlay(playUrl, 4);
        // The loading GIF is hidden only when startPlay returns 0; on any other result it stays on
        // screen.
        if (startPlayRes == 0) {
            iv_icon_live_loading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback while the activity is hidden; onResume resumes it only if
        // the player is not already playing.
        if (mLivePlayer != null)
            mLivePlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLivePlayer != null && !mLivePlayer.isPlaying()) {
            mLivePlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //界面销毁  停止播放
        stopLivePlayer();
        // The player is stopped and detached from the video view before the view itself is
        // destroyed.
        clearVideoView();
    }

    private void stopLivePlayer() {
        if (mLivePlayer != null) {
            // Passing true to stopPlay clears the last frame, and the null player view releases
            // the player's reference to the view.
            mLivePlayer.stopPlay(true);
            mLivePlayer.setPlayerView(null);
        }
    }

    private void clearVideoView() {
        if (txcvRecordBrocastPlayer != null) {
            // Null-checked because the view field is set only by view binding.
            txcvRecordBrocastPlayer.onDestroy();
        }
    }

}
