/*
 * Plays a live stream for a viewer and overlays chat, likes, follow, share, report and a goods
 * window driven by server data and IM messages. initView reads the room id, builds the IM manager
 * and chat adapter, and asks the presenter for the room data and counts. liveRoomData then stores
 * the anchor and room fields, starts the player and wires the clicks. An 8001 event with no data
 * loads the IM profile, joins the group and routes incoming messages through msgReceivHandle into
 * arriveMessage or arriveCustomMessage, which update the chat list through notifyMsg or adjust the
 * views. onDestroy stops the player, cancels the timer, leaves the group and drops pending handler
 * messages.
 */
package com.norriro.play.live.ui.live_act.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.base.dialog.LiveFollowDialog;
import com.norriro.play.base.dialog.LiveShareDialog;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.live.base.utils.ClickFilterUtil;
import com.norriro.play.live.base.utils.PhoneUtil;
import com.norriro.play.live.ui.live_act.ConstantUtil;
import com.norriro.play.live.ui.live_act.LiveUtils;
import com.norriro.play.live.ui.live_act.TCFrequeControl;
import com.norriro.play.live.ui.live_act.callback.IMDataCallBack;
import com.norriro.play.live.ui.live_act.callback.IMMessageArriveCallBack;
import com.norriro.play.live.ui.live_act.callback.IShareStudioCallBack;
import com.norriro.play.live.ui.live_act.dialog.InputTextMsgDialog;
import com.norriro.play.live.ui.live_act.dialog.LiveToBuyGoodsDialog;
import com.norriro.play.live.ui.live_act.dialog.LiveWindowGoodsDialog;
import com.norriro.play.live.ui.live_act.dialog.ReportInputDialog;
import com.norriro.play.live.ui.live_act.im.CustomMsgModel;
import com.norriro.play.live.ui.live_act.im.LiveIMManager;
import com.norriro.play.live.ui.live_act.im.TCChatEntity;
import com.norriro.play.live.ui.live_act.im.TCChatMsgListAdapter;
import com.norriro.play.live.ui.live_act.iview.IAudienceLiveRoomView;
import com.norriro.play.live.ui.live_act.model.AnchorLiveDataModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomCountDataModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomDataModel;
import com.norriro.play.live.ui.live_act.model.ZbRoomplaygoodsVOsBean;
import com.norriro.play.live.ui.live_act.presenter.AudienceLiveRoomPresenter;
import com.norriro.play.live.ui.live_act.widget.AudienceLiveBottomView;
import com.norriro.play.live.ui.live_act.widget.ConstraintHeightListView;
import com.norriro.play.live.ui.live_act.widget.LiveCloseView;
import com.norriro.play.live.ui.live_act.widget.LiveRoomTopView;
import com.norriro.play.live.ui.live_act.widget.LiveShopWindowView;
import com.norriro.play.live.ui.live_act.widget.LiveWelcomeView;
import com.norriro.play.live.ui.live_act.wx_share.BitmapUtils;
import com.norriro.play.live.ui.live_act.wx_share.ShareImgModel;
import com.norriro.play.live.widget.rootview.ClearScreenHelper;
import com.norriro.play.live.widget.rootview.IClearEvent;
import com.norriro.play.live.widget.rootview.RelativeRootView;
import com.norriro.play.utils.BitmapUtil;
import com.norriro.play.view.CoustonProgressDialog;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Description:观众
 */
public class AudienceLiveRoomActivity extends BaseMvpActivity<AudienceLiveRoomPresenter> implements IAudienceLiveRoomView, InputTextMsgDialog.OnTextSendListener, IMMessageArriveCallBack {
    /**
     * Intent extra key whose string value initView reads as roomId; every presenter request in
     * this activity is keyed by that value.
     */
    public static final String AUDIENCE_LIVEROOM_ID = "audience_liveroom_id";
    /**
     * 观看人数
     */
    private int allNumber;
    /**
     * 点赞总数
     */
    private int praiseSum;
    /**
     * 房间id
     */
    private String roomId;
    /**
     * 自己的用户id,IM昵称,IM头像
     */
    private String mUserId, mNickname, mHeadPic;
    /**
     * IM群组id
     * 主播userid
     */
    private String groupId, userId;
    /**
     * 关注状态,1表示已关注主播0表示未关注
     */
    private int followState;
    /**
     * 主播头像,主播昵称
     */
    private String anchorHead, anchorName;
    /**
     * 消息列表
     */
    @BindView(R.id.chlv_live_audience_msg_group)
    ConstraintHeightListView chlvLiveAudienceMsgGroup;
    /**
     * The same list instance is handed to the adapter in initView, and notifyMsg mutates it in
     * place and then notifies the adapter.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private TCChatMsgListAdapter mChatMsgListAdapter;
    /**
     * 消息浮层外部容器
     */
    @BindView(R.id.fl_live_audience_msg)
    FrameLayout flLiveAudienceMsg;
    /**
     * 上部view
     */
    @BindView(R.id.lrtv_live_audience_top_view)
    LiveRoomTopView lrtvLiveAudienceTopView;
    /**
     * 底部view
     */
    @BindView(R.id.albv_live_audience_bottom_view)
    AudienceLiveBottomView albvLiveAudienceBottomView;
    /**
     * 整个直播view
     */
    @BindView(R.id.rrv_live_audience_rootview)
    RelativeRootView rrvLiveAudienceRootview;
    /**
     * 点赞功能频控
     */
    private TCFrequeControl mLikeFrequeControl;
    /**
     * 直播流
     */
    private String playUrl;
    /**
     * 直播view
     */
    @BindView(R.id.txcvv_live_audience_view)
    TXCloudVideoView txcvvLiveAudienceView;
    /**
     * Created lazily in initPullfolw; stays null until room data arrives, which is why the
     * lifecycle methods null-check it.
     */
    private TXLivePlayer mLivePlayer;
    @BindView(R.id.iv_bg_live_loading)
    ImageView iv_bg_live_loading;
    @BindView(R.id.iv_icon_live_loading)
    ImageView iv_icon_live_loading;
    /**
     * 关闭直播
     */
    @BindView(R.id.lcv_close_live)
    LiveCloseView liveCloseView;
    /**
     * 直播房间名
     */
    private String roomTitle;

    private String liveBg;

    /**
     * 关闭直播间
     */
    @BindView(R.id.iv_live_close_room)
    ImageView ivLiveClose;
    /**
     * 商品浮窗
     */
    @BindView(R.id.alswv_shop_window)
    LiveShopWindowView alswvShopWindow;
    /**
     * Holds the same value as groupId, since both are read from getImGroupId in liveRoomData;
     * groupId is the one given to the IM manager.
     */
    private String imGroupId;

    /**
     * 欢迎view
     */
    @BindView(R.id.tv_welcome_layout)
    LiveWelcomeView tvWelcome;

    /**
     * Same source as liveBg (getCover); cover feeds the share bean, liveBg feeds the share poster.
     */
    private String cover;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_audience_live_room;
    }

    /**
     * 排队队列
     */
    private LinkedBlockingQueue mQueue = new LinkedBlockingQueue(100);
    /**
     * 定时器
     */
    private Timer timer = new Timer();
    /**
     * Each run takes at most one entry from the head of mQueue and passes its string form, along
     * with the message handler, to joinRoom.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (mQueue.isEmpty() || mQueue.size() <= 0) {
                return;
            }
            if (mQueue.size() > 0) {
                LiveUtils.getInstance().joinRoom(mQueue.poll().toString(), msgReceivHandle);
            }
        }
    };

    /**
     * Cancels both the task and the timer; a cancelled Timer cannot schedule again, so this
     * belongs only in teardown.
     */
    private void clearTimer() {
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Screen and status-bar settings plus clear-screen binding come before any data arrives,
        // so the layout is ready when liveRoomData fills it.
        setKeepScreenOn();
        setHideStatusBar();
        bindView();
        Glide.with(iv_icon_live_loading).asGif().load(R.mipmap.icon_live_loading).into(iv_icon_live_loading);
        ivLiveClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeLiveRoom();
            }
        });
        liveCloseView.setCloseLiveRoom(this);
        // Must exist before any presenter callback, because liveFollowAnchor, livePraise and the
        // 8001 event all pass it to LiveUtils.
        mIMMessageMgr = new LiveIMManager(this);
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, chlvLiveAudienceMsgGroup, mArrayListChatEntity);
        chlvLiveAudienceMsgGroup.setAdapter(mChatMsgListAdapter);
        // If the extra is missing roomId is null, and the requests below still run with it.
        roomId = getIntent().getStringExtra(AUDIENCE_LIVEROOM_ID);
        // The pull data comes back through liveRoomData and the counts through liveCountData;
        // neither order nor timing is fixed here.
        presenter.requestLivePull(roomId);
        presenter.requestLiveRoomCount(roomId);
    }

    /**
     * 关闭直播
     */
    private void closeLiveRoom() {
        finish();
    }

    /**
     * 拉流
     */
    public void initPullfolw() {
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(this);
        }
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                switch (i) {
                    // Event 2104 shows a poor-network toast; every other event code is ignored.
                    case 2104:
                        ToastUtils.show("当前网速不佳");
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        // Auto-adjust is off and the min and max cache times are both 5, so the cache time is
        // fixed rather than adaptive.
        mPlayConfig.setAutoAdjustCacheTime(false);
        mPlayConfig.setMinAutoAdjustCacheTime(5);
        mPlayConfig.setMaxAutoAdjustCacheTime(5);
        mLivePlayer.setConfig(mPlayConfig);
        //关联player对象与界面view
        mLivePlayer.setPlayerView(txcvvLiveAudienceView);
        // A result of 0 hides the loading background and animated icon; any other result leaves
        // the loading overlay showing over the video view.
        int result = mLivePlayer.startPlay(playUrl, 0);
        if (result == 0) {
            iv_icon_live_loading.setVisibility(View.GONE);
            iv_bg_live_loading.setVisibility(View.GONE);
            iv_icon_live_loading.setVisibility(View.GONE);
        }
    }

    private void bindView() {
        // Binds the top bar, message area, bottom bar and shop window to the clear-screen gesture;
        // the video view is not among them, so it stays visible when the rest is cleared. Both
        // clear callbacks are empty.
        ClearScreenHelper clearScreenHelper = new ClearScreenHelper(this, rrvLiveAudienceRootview);
        clearScreenHelper.bind(lrtvLiveAudienceTopView, flLiveAudienceMsg, albvLiveAudienceBottomView,alswvShopWindow);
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
    protected AudienceLiveRoomPresenter createPresenter() {
        // The presenter is assigned here as well as returned, so the field is set as soon as this
        // runs.
        presenter = new AudienceLiveRoomPresenter(this);
        return presenter;
    }

    /**
     * 获取直播间数据
     *
     * @param DataBean
     */
    @Override
    public void liveRoomData(LiveRoomDataModel.DataBean DataBean) {
        // A null bean leaves the room without a player, click handlers or goods, and the loading
        // overlay stays up.
        if (DataBean != null) {
            initIMGroup();
            userId = DataBean.getUserId();
            presenter.requestFollowState(userId);
            playUrl = DataBean.getPlayFlow();
            roomTitle = DataBean.getTitle();
            liveBg = DataBean.getCover();
            imGroupId = DataBean.getImGroupId();
            anchorHead = DataBean.getIco();
            anchorName = DataBean.getUsername();
            liveCloseView.setLiveData(anchorHead, anchorName);
            // Requires getAllNumber to be a numeric string; parseInt throws otherwise, before the
            // player starts and the clicks are wired.
            allNumber = Integer.parseInt(DataBean.getAllNumber());
            cover=DataBean.getCover();
            groupId = DataBean.getImGroupId();
            lrtvLiveAudienceTopView.setViewData(DataBean.getIco(), DataBean.getUsername(), DataBean.getAllNumber(), DataBean.getRoomName());
            // Starts playback only after playUrl is set above, and initClick follows so the
            // buttons act on a loaded room.
            initPullfolw();
            initClick();
            if (DataBean.getZbRoomplaygoodsVOs() != null) {
                albvLiveAudienceBottomView.setGoodsCount(DataBean.getZbRoomplaygoodsVOs().size());
                // The first goods item is shown, then replaced by the first item with nowGoods ==
                // 1 if any exists. Example: [A(0), B(1), C(1)] shows A, then B, and the loop stops
                // at B.
                if (!DataBean.getZbRoomplaygoodsVOs().isEmpty()) {
                    alswvShopWindow.showView(DataBean.getZbRoomplaygoodsVOs().get(0));
                }
                for (int m = 0; m < DataBean.getZbRoomplaygoodsVOs().size(); m++) {
                    ZbRoomplaygoodsVOsBean bean = DataBean.getZbRoomplaygoodsVOs().get(m);
                    if (bean.getNowGoods() == 1) {
                        alswvShopWindow.showView(bean);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 判断当前是否关注了该主播
     *
     * @param status
     */
    @Override
    public void liveFollowState(int status) {
        // Status 0 means not followed; any other value is treated as followed.
        followState = status;
        if (status == 0) {
            lrtvLiveAudienceTopView.isFollowShop(false);
        } else {
            lrtvLiveAudienceTopView.isFollowShop(true);
        }
        lrtvLiveAudienceTopView.setDialogClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anchor-info request is sent only when ClickFilterUtil.filter() returns
                // false, which limits repeat taps.
                if (!ClickFilterUtil.filter()) {
                    presenter.requestAnchorData(userId);
                }
            }
        });
        lrtvLiveAudienceTopView.setRoomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path only ever sends a follow request, never an unfollow, and only when
                // roomId is non-empty.
                if (!TextUtils.isEmpty(roomId)) {
                    presenter.requestFollowAnchor(userId);
                }
            }
        });
    }

    /**
     * 关注主播成功
     */
    @Override
    public void liveFollowAnchor() {
        // Sets local state, tells the room through a custom follow message, and adds the same line
        // to this viewer's own chat list.
        followState = 1;
        lrtvLiveAudienceTopView.isFollowShop(true);
        //直播间内消息
        CustomMsgModel customMsgModel = new CustomMsgModel();
        customMsgModel.setMsgType(LiveIMManager.CUSTOMMSG_TYPE_FOLLOW);
        customMsgModel.setMsgContent(mNickname + "关注了主播");
        LiveUtils.getInstance().sendCustomMsg(mIMMessageMgr, customMsgModel);
        notifyMsg(LiveUtils.getInstance().handleTextMsg(mHeadPic, customMsgModel.getMsgContent(), 7));
    }

    /**
     * 关注该主播取消
     */
    @Override
    public void liveFollowRemove() {
        followState = 0;
        lrtvLiveAudienceTopView.isFollowShop(false);
    }

    @Override
    public void liveAnchorData(AnchorLiveDataModel data) {
        // The dialog receives the anchor counts as strings plus the followState current at
        // creation time; the click below reads followState again when tapped, so it toggles the
        // current state.
        LiveFollowDialog liveFollow = LiveFollowDialog.newInstance(data.getFansCount() + "", data.getRoomCount() + "", data.getLikeCount() + "", anchorHead, anchorName, followState);
        liveFollow.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followState == 0) {
                    presenter.requestFollowAnchor(userId);
                } else {
                    presenter.requestFollowRemove(userId);
                }
            }
        });
        liveFollow.showDialog(this);
    }

    /**
     * 点赞成功
     *
     * @param type
     * @param msgCount
     */
    @Override
    public void livePraise(final int type, final int msgCount) {
        // Only type 1 updates the local like count and broadcasts a praise message; the types 4
        // and 5 sent from receiveEvent change nothing here.
        if (type == 1) {
            praiseSum++;
            albvLiveAudienceBottomView.setLikesCount(praiseSum + "");
            //直播间发送点赞消息
            CustomMsgModel customMsgModel = new CustomMsgModel();
            customMsgModel.setMsgType(LiveIMManager.CUSTOMMSG_TYPE_PRAISE);
            customMsgModel.setMsgContent(msgCount + "");
            LiveUtils.getInstance().sendCustomMsg(mIMMessageMgr, customMsgModel);
        }
    }

    /**
     * 直播分享二维码
     *
     * @param data
     */
    @Override
    public void liveShareQrCode(String data) {
        // The poster model combines the QR data with the anchor and room fields saved in
        // liveRoomData.
        ShareImgModel shareImgModel = new ShareImgModel();
        shareImgModel.setLiveLiveShareImgUrl(data);
        shareImgModel.setLiveAnchorHead(anchorHead);
        shareImgModel.setLiveAnchorName(anchorName);
        shareImgModel.setLiveLiveName(roomTitle);
        shareImgModel.setLiveRoomBg(liveBg);
        LiveShareDialog liveShare = LiveShareDialog.newInstance(shareImgModel);
        liveShare.setOnclickListener(new LiveShareDialog.SelecteOnClickListener() {
            @Override
            public void friendCircleOnClick(View view) {
                // Renders the dialog view to a bitmap, saves it under a millisecond-timestamp
                // name, then shares the path built by appending ".jpg" to that name; friendOnClick
                // does the same but calls sharedWeixin instead of sharedFriend.
                Bitmap shareViewBitmap = BitmapUtil.createViewBitmap(view);
                String fileName = String.valueOf(System.currentTimeMillis());
                BitmapUtil.saveBitmapToSDCard(shareViewBitmap, BitmapUtil.FILE_PATH, fileName);
                BitmapUtils.sharedFriend(BitmapUtil.FILE_PATH + fileName + ".jpg");
            }

            @Override
            public void friendOnClick(View view) {
                Bitmap shareViewBitmap = BitmapUtil.createViewBitmap(view);
                String fileName = String.valueOf(System.currentTimeMillis());
                BitmapUtil.saveBitmapToSDCard(shareViewBitmap, BitmapUtil.FILE_PATH, fileName);
                BitmapUtils.sharedWeixin(BitmapUtil.FILE_PATH + fileName + ".jpg");
            }

        });
        liveShare.showDialog(this);
    }

    /**
     * 直播量属
     */
    @Override
    public void liveCountData(LiveRoomCountDataModel.DataBean dataBean) {
        if (dataBean != null) {
            // Only type 1 carries the like total, which overwrites any locally incremented
            // praiseSum.
            if (dataBean.getType() == 1) {
                //点赞总数
                praiseSum = dataBean.getSum();
                albvLiveAudienceBottomView.setLikesCount(praiseSum + "");
            }
        }
    }

    /**
     * 初始化各种点击事件
     */
    private void initClick() {
        albvLiveAudienceBottomView.setBottomIconOnClickListener(new AudienceLiveBottomView.ButtonOnClickListener() {
            //商品
            @Override
            public void AudienceShopClick(View view) {
                LiveWindowGoodsDialog liveWindowGoods = LiveWindowGoodsDialog.newInstance(roomId);
                liveWindowGoods.showDialog(view.getContext());
            }

            //输入框
            @Override
            public void AudienceInputClick(View view) {
                // The activity is both host and OnTextSendListener, so sent text comes back to
                // onTextSend and keyboard changes come back to keyBoardShow and keyBoardHide.
                LiveUtils.getInstance().showInputMsgDialog(AudienceLiveRoomActivity.this, AudienceLiveRoomActivity.this);
            }

            //举报
            @Override
            public void AudienceReportClick(View view) {
                ReportInputDialog reportInputDialog = ReportInputDialog.newInstance();
                reportInputDialog.setOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Text with emoji is rejected with a toast and no report is sent; any
                        // other text, empty included, goes to the presenter.
                        String inputText = reportInputDialog.getReportText();
                        if (PhoneUtil.containsEmoji(inputText)) {
                            ToastUtils.show("暂不支持表情输入");
                            return;
                        }
                        presenter.requestReportLiveRoom(roomId, inputText);
                    }
                });
                reportInputDialog.showDialog(AudienceLiveRoomActivity.this);
            }

            //分享
            @Override
            public void AudienceShareClick(View view) {
                ShareBean shareBean=new ShareBean();
                shareBean.setTitle(roomTitle);
                shareBean.setShareImage(cover);
                shareBean.setSmallurl(cover);
                shareBean.setUrl(cover);
                // The callback shows a progress dialog and requests the room QR code; the result
                // arrives in liveShareQrCode, which opens the poster dialog.
                presenter.shareToOtherForstudio(rrvLiveAudienceRootview,roomId, shareBean, new IShareStudioCallBack() {
                    @Override
                    public void doGetStudioBill() {
                        CoustonProgressDialog.creatDialog(AudienceLiveRoomActivity.this, "正在生成海报...", true);
                        presenter.requestLiveRoomQrCode(roomId);
                    }
                });
            }

            //点赞
            @Override
            public void AudienceLikeClick(View view) {
                // The like animation runs on every tap, even when requestPraise throttles the
                // request that follows.
                albvLiveAudienceBottomView.setFavor();
                requestPraise();
            }
        });
        alswvShopWindow.setCarViewVisible(R.mipmap.icon_add_goods_in_car,false);
        alswvShopWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window may hold no goods item, so the detail page opens only when one is
                // set.
                ZbRoomplaygoodsVOsBean zbRoomplaygoods = alswvShopWindow.getRoomplaygoods();
                if(zbRoomplaygoods!=null){
                    jumpToRedPackageGoodsDetail(zbRoomplaygoods.getGoodsId(),roomId);
                }
            }
        });
        alswvShopWindow.setGoodsClickListener(new LiveShopWindowView.GoodsWindowClick() {
            @Override
            public void onWindowClick(ZbRoomplaygoodsVOsBean zbRoomplaygoods) {
                LiveToBuyGoodsDialog liveToBuyGoodsDialog =LiveToBuyGoodsDialog.newInstance(zbRoomplaygoods.getGoodsId(),roomId);
                liveToBuyGoodsDialog.showDialog(AudienceLiveRoomActivity.this);
            }
        });
    }

    /**
     * 点赞
     */
    private void requestPraise() {
        // The throttle is created on first use with init(2, 1); later taps share it, and when
        // canTrigger returns false the tap never reaches the server.
        if (mLikeFrequeControl == null) {//控制点赞频率
            mLikeFrequeControl = new TCFrequeControl();
            mLikeFrequeControl.init(2, 1);
        }
        boolean result = mLikeFrequeControl.canTrigger();
        if (result) {
            // Type 1 here is the only type livePraise acts on.
            presenter.requestAnchorPraise(roomId, 1, mUserId, "1");
        }
    }

    /**
     * Set in initView; later used to join the group, send chat and custom messages, and leave the
     * group.
     */
    private LiveIMManager mIMMessageMgr;

    /**
     * 获取im登录状态
     */
    private void initIMGroup() {
        // Only asks LiveUtils for the login status; the group itself is joined in the 8001 branch
        // of receiveEvent.
        LiveUtils.getInstance().getIMloginStatus();
    }

    @Override
    public void receiveEvent(EventMessage event) {
        switch (event.getCode()) {
            case 8001:
                // the IM's 8001 carries no data; one with data is the splash screen's sticky
                // invite code (for LoginActivity)
                if (event.getData() != null) {
                    break;
                }
                LiveUtils.getInstance().getIMUserProfile(mIMMessageMgr, new IMDataCallBack() {
                    @Override
                    public void IMUserProfile(TIMUserProfile model) {
                        mUserId = model.getIdentifier();
                        mNickname = model.getNickName();
                        mHeadPic = model.getFaceUrl();
                        // An empty nickname falls back to the user id, so chat lines and follow
                        // messages always show some name.
                        if (TextUtils.isEmpty(mNickname)) {
                            mNickname = mUserId;
                        }
                        // The group id must be set before enterChatRoom; it comes from
                        // liveRoomData, so an 8001 that arrives before room data joins with a null
                        // id.
                        mIMMessageMgr.setmGroupID(groupId);
                        LiveUtils.getInstance().enterChatRoom(mIMMessageMgr);
                        // Registers the handler and the queue for new IM messages; the official
                        // notice is then the first line this viewer sees in the chat.
                        LiveUtils.getInstance().onIMNewMessages(mIMMessageMgr, msgReceivHandle, mQueue, mUserId);
                        TCChatEntity tcChatEntity = LiveUtils.getInstance().handleTextMsg(ConstantUtil.LIVE_MSG_TEXT, ConstantUtil.LIVE_OFFICIAL_DECLARATION);
                        notifyMsg(tcChatEntity);
                    }
                });
                break;
            case 8003:
                // Events 8003 and 8004 send praise types 4 and 5 with the current user id; 8004 is
                // also what quitTimGroup posts once the group is left.
                presenter.requestAnchorPraise(roomId, 4, mUserId, null);
                break;
            case 8004:
                presenter.requestAnchorPraise(roomId, 5, mUserId, null);
                break;
            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler msgReceivHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    tvWelcome.showView((String) msg.obj, 1);
                    break;
                case 2://消息
                    // Passes this activity as the arrival callback, so each message in the batch
                    // ends up in arriveMessage or arriveCustomMessage.
                    LiveUtils.getInstance().onIMMessageArrive(mIMMessageMgr, groupId, (List) msg.obj, AudienceLiveRoomActivity.this);
                    break;
                case 3:
                    tvWelcome.showView((String) msg.obj, 3);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        if (mLivePlayer != null) {
            mLivePlayer.pause();// 暂停播放
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when the player exists and is not already playing, which avoids a resume
        // call during active playback.
        if (mLivePlayer != null && !mLivePlayer.isPlaying()) {
            mLivePlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is stopped and detached from the view before the view is destroyed; the timer
        // and group follow, and queued handler messages are removed so none reach views after
        // teardown.
        stopLivePlayer();
        clearVideoView();
        clearTimer();
        quitTimGroup();
        msgReceivHandle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void stopLivePlayer() {
        if (mLivePlayer != null) {

            mLivePlayer.stopPlay(true); // true 代表清除最后一帧画面
            mLivePlayer.setPlayerView(null);
        }
    }

    private void clearVideoView() {
        if (txcvvLiveAudienceView != null) {
            txcvvLiveAudienceView.onDestroy();
        }
    }

    /**
     * IM输入框发消息
     *
     * @param msg
     * @param tag
     */
    @Override
    public void onTextSend(final String msg, boolean tag) {
        // Empty text is dropped. Phone numbers are stripped before sending, and the line appears
        // locally only after the send succeeds; send errors are ignored.
        if (msg.length() == 0) {
            return;
        }
        try {
            final String inputMsg = PhoneUtil.getStrWithoutPhoneNums(msg);
            if (mIMMessageMgr != null) {
                mIMMessageMgr.sendMessage(inputMsg, new LiveIMManager.Callback() {
                    @Override
                    public void onError(int code, String errInfo) {

                    }

                    @Override
                    public void onSuccess(Object... args) {
                        TCChatEntity entity = LiveUtils.getInstance().handleTextMsg(mNickname, mHeadPic, "", inputMsg, 0);
                        notifyMsg(entity);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 键盘显示
     */
    @Override
    public void keyBoardShow() {
        // Resizes the message list for the keyboard; keyBoardHide passes false to restore it.
        LiveUtils.getInstance().dynamicChangeListviewH(flLiveAudienceMsg, chlvLiveAudienceMsgGroup, true);
    }

    /**
     * 键盘隐藏
     */
    @Override
    public void keyBoardHide() {
        LiveUtils.getInstance().dynamicChangeListviewH(flLiveAudienceMsg, chlvLiveAudienceMsgGroup, false);
    }

    /**
     * 群组列表刷新
     */
    private void notifyMsg(final TCChatEntity entity) {
        // Trims from the front only after the list passes 1000 entries. Example: at 1001, entries
        // are removed down to 900, the new one makes 901, and trimming next happens at 1001 again.
        if (mArrayListChatEntity.size() > 1000) {//超过上限删除前面的消息
            while (mArrayListChatEntity.size() > (1000 - 100)) {
                mArrayListChatEntity.remove(0);
            }
        }
        mArrayListChatEntity.add(entity);
        // A full refresh is needed because the adapter reads the shared list directly.
        mChatMsgListAdapter.notifyDataSetChanged();
    }

    /**
     * 收到消息
     *
     * @param entity
     */
    @Override
    public void arriveMessage(TCChatEntity entity) {
        notifyMsg(entity);
    }

    /**
     * 自定义消息
     *
     * @param model
     */
    @Override
    public void arriveCustomMessage(CustomMsgModel model) {
        switch (model.getMsgType()) {
            case LiveIMManager.CUSTOMMSG_TYPE_OUT://关闭直播间
                // A close message carries the live duration text and brings up the close overlay
                // over the room.
                liveCloseView.setLiveTime(model.getMsgContent());
                liveCloseView.setVisibility(View.VISIBLE);
                break;
            case LiveIMManager.CUSTOMMSG_TYPE_FOLLOW:
                notifyMsg(LiveUtils.getInstance().handleTextMsg(model.getUserName(), model.getUserHead(), model.getUserId(), model.getUserName() + "关注了主播", 7));
                break;
            case LiveIMManager.CUSTOMMSG_TYPE_PRAISE://点赞
                // praiseSum grows by one, but the number shown is the message content, so the
                // display and praiseSum can differ until the next count update.
                praiseSum += 1;
                albvLiveAudienceBottomView.setLikesCount(model.getMsgContent() + "");
                break;
            case LiveIMManager.CUSTOMMSG_TYPE_CHANGE_GOODS: {//放商品
                Gson gson = new Gson();
                // The content must be a JSON goods object; a parse failure here is not caught.
                ZbRoomplaygoodsVOsBean model1 = gson.fromJson(model.getMsgContent(), ZbRoomplaygoodsVOsBean.class);
                alswvShopWindow.showView(model1);
                break;
            }
            case LiveIMManager.CUSTOMMSG_TYPE_BUY:
                // Buy notices go through the handler as what 3 instead of updating the welcome
                // view directly.
                Message message = msgReceivHandle.obtainMessage();
                message.what = 3;
                message.obj = model.getMsgContent();
                msgReceivHandle.sendMessage(message);
                break;
            case LiveIMManager.CUSTOMMSG_TYPE_UP: {//商品数量
                try {
                    // Non-numeric content is caught and the count stays unchanged; on success,
                    // event 8005 is also posted.
                    int count = Integer.parseInt(model.getMsgContent());
                    albvLiveAudienceBottomView.setGoodsCount(count);
                    EventBusUtil.sendEvent(new EventMessage<>(8005));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case LiveIMManager.CUSTOMMSG_TYPE_SHOW_WINDOW://商品view出现
                alswvShopWindow.setVisibility(View.VISIBLE);
                break;
            case LiveIMManager.CUSTOMMSG_TYPE_HIDDEN_WINDOW://商品view消失
                alswvShopWindow.setVisibility(View.GONE);
                break;
            case LiveIMManager.CUSTOMMSG_TYPE_WATCH_NUM:
                try {
                    // Same parse-and-catch rule as the goods count: bad content leaves the watch
                    // number as it was.
                    int watchNum = Integer.parseInt(model.getMsgContent());
                    lrtvLiveAudienceTopView.setWatchNum(watchNum);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close icon and finishes the activity; onDestroy then runs the
        // cleanup.
        closeLiveRoom();
    }

    /**
     * 退出群聊
     */
    private void quitTimGroup() {
        if (mIMMessageMgr != null) {
            // Leave failures are ignored; on success event 8004 is posted, which receiveEvent maps
            // to a type 5 praise request.
            mIMMessageMgr.quitTIMGroup(new LiveIMManager.Callback() {
                @Override
                public void onError(int code, String errInfo) {

                }

                @Override
                public void onSuccess(Object... args) {
                    EventBusUtil.sendEvent(new EventMessage(8004));
                }
            });
        }
    }

}
