/*
 * Runs the anchor's side of a live room: it joins the room's IM group, previews and pushes the
 * camera stream through TXLivePusher, and relays room state to viewers as custom IM messages.
 * Setup is chained: an EventBus event 8001 with no data runs initUserData, which fetches the own
 * IM profile and only then calls getRoomData, which enters the chat room and calls initPlugflow
 * and initClick. Timer and LiveUtils callbacks reach the UI by posting to msgReceivHandle, which
 * is built on the creating (main) thread's looper. Closing requests go to the presenter;
 * closeLiveResult and destroyLiveResult both end in closeLiveData, which stops the pusher, cancels
 * the timer and drops pending handler messages.
 */
package com.norriro.play.live.ui.live_act.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.base.dialog.LiveReminderDialog;
import com.norriro.play.base.dialog.LiveShareDialog;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.live.TimeUtils;
import com.norriro.play.live.base.utils.AppUtil;
import com.norriro.play.live.base.utils.PhoneUtil;
import com.norriro.play.live.ui.live_act.ConstantUtil;
import com.norriro.play.live.ui.live_act.LiveUtils;
import com.norriro.play.live.ui.live_act.beauty.BeautyPanel;
import com.norriro.play.live.ui.live_act.beauty.PusherBeautyKit;
import com.norriro.play.live.ui.live_act.callback.IMDataCallBack;
import com.norriro.play.live.ui.live_act.callback.IMMessageArriveCallBack;
import com.norriro.play.live.ui.live_act.callback.IShareStudioCallBack;
import com.norriro.play.live.ui.live_act.dialog.CommonRemindDialog;
import com.norriro.play.live.ui.live_act.dialog.GoodsManagerDialog;
import com.norriro.play.live.ui.live_act.dialog.InputTextMsgDialog;
import com.norriro.play.live.ui.live_act.dialog.LiveCountDownDialog;
import com.norriro.play.live.ui.live_act.dialog.LiveWindowGoodsDialog;
import com.norriro.play.live.ui.live_act.im.CustomMsgModel;
import com.norriro.play.live.ui.live_act.im.LiveIMManager;
import com.norriro.play.live.ui.live_act.im.TCChatEntity;
import com.norriro.play.live.ui.live_act.im.TCChatMsgListAdapter;
import com.norriro.play.live.ui.live_act.iview.IAnchorLiveRoomView;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomCloseModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomCountDataModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomDataModel;
import com.norriro.play.live.ui.live_act.model.NoticeStartLiveModel;
import com.norriro.play.live.ui.live_act.model.ZbRoomplaygoodsVOsBean;
import com.norriro.play.live.ui.live_act.presenter.AnchorLiveRoomPresenter;
import com.norriro.play.live.ui.live_act.widget.AnchorLiveBottomView;
import com.norriro.play.live.ui.live_act.widget.AnchorLiveCloseView;
import com.norriro.play.live.ui.live_act.widget.AnchorLiveRightView;
import com.norriro.play.live.ui.live_act.widget.AnchorLiveShopWindowView;
import com.norriro.play.live.ui.live_act.widget.ConstraintHeightListView;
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
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Description   : 主播直播界面
 */
public class AnchorLiveRoomActivity extends BaseMvpActivity<AnchorLiveRoomPresenter> implements IAnchorLiveRoomView, Thread.UncaughtExceptionHandler, InputTextMsgDialog.OnTextSendListener, IMMessageArriveCallBack {

    /**
     * Root view that ClearScreenHelper is attached to in bindView, also passed to the presenter
     * when sharing the room.
     */
    @BindView(R.id.rrv_live_anchor_rootview)
    RelativeRootView rrvLiveAnchorRootView;
    @BindView(R.id.iv_live_close_room)
    ImageView ivLiveClose;
    @BindView(R.id.lrtv_live_anchor_top_view)
    LiveRoomTopView lrtvLiveAnchorTopView;
    @BindView(R.id.alswv_anchor_shop_window)
    AnchorLiveShopWindowView alswvAnchorShopWindow;
    @BindView(R.id.alrv_live_anchor_right_view)
    AnchorLiveRightView alrvLiveAnchorRightView;
    @BindView(R.id.albv_live_anchor_bottom_view)
    AnchorLiveBottomView albvLiveAnchorBottomView;
    @BindView(R.id.chlv_live_anchor_msg_group)
    ConstraintHeightListView chlvLiveAnchorMsgGroup;
    @BindView(R.id.live_close_view)
    AnchorLiveCloseView liveCloseView;
    /**
     * Camera preview target for startCameraPreview; onResume and onPause forward the activity
     * lifecycle to it.
     */
    @BindView(R.id.txcvv_live_anchor_view)
    TXCloudVideoView txcvvLiveAnchorView;
    @BindView(R.id.fl_live_anchor_msg)
    FrameLayout flLiveAnchorMsg;
    /**
     * Start-live button, hidden once the room goes live, either at once for roomType 1 or after
     * the reminder dialog is confirmed.
     */
    @BindView(R.id.tv_live_setting_start_live)
    TextView tvLiveSettingStartLive;
    /**
     * Beauty panel, toggled by the bottom bar's more button and hidden by dispatchTouchEvent when
     * a touch lands outside it.
     */
    @BindView(R.id.bp_live_beauty)
    BeautyPanel bpLiveBeauty;
    /**
     * Shows joining users' names (handler code 1) and the texts of buy messages (handler code 3).
     */
    @BindView(R.id.tv_welcome_layout)
    LiveWelcomeView tvWelcome;

    private LiveIMManager mIMMessageMgr; //IM消息接收类
    private TCChatMsgListAdapter mChatMsgListAdapter;   //聊天窗口适配器（形象来讲，就是一个ListView适配器）
    /**
     * Backing list of the chat adapter; notifyMsg appends to it and trims it, so it never grows
     * far past 1000 entries.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<TCChatEntity>(); //群消息内容保存在本地
    /**
     * Bounded at 100 entries; putQueue checks the size first so that put does not block when full,
     * and the task timer task takes one entry per run.
     */
    private LinkedBlockingQueue mQueue = new LinkedBlockingQueue(100); //数据保存在队列里排队加入直播间
    /**
     * Intent keys read by getRoomData: the live type int, a Bundle under ANCHOR_LIVE_INTENT_STR,
     * and inside it the serializable room record under ANCHOR_LIVE_BUNDLE_STR.
     */
    public static final String ANCHOR_LIVE_BUNDLE_STR = "bundle_name";
    public static final String ANCHOR_LIVE_INTENT_STR = "intent_name";
    public static final String ANCHOR_LIVE_INTENT_TYPE = "anchor_live_intent_type";
    public static final int ANCHOR_LIVE_INTENT_LIVE = 0; //直接直播
    public static final int ANCHOR_LIVE_INTENT_NOTICE = 1; //预告直播
    /**
     * Once clearTimer cancels this Timer, it rejects any further schedule call, so it cannot be
     * reused for a second setup.
     */
    private Timer timer = new Timer();//定时器
    /**
     * Handler what code for the watcher-count broadcast, kept apart from the codes 1, 2 and 3 that
     * handleMessage also handles.
     */
    private static final int WATCH_NUM_TASK = 999;
    /**
     * Runs on the Timer thread, so it only posts to the handler and the IM send happens on the
     * handler's thread.
     */
    private TimerTask watchNumTask = new TimerTask() { //定时任务，通知handler发送在线人数
        public void run() {
            msgReceivHandle.sendEmptyMessage(WATCH_NUM_TASK);
        }
    };
    private TimerTask task = new TimerTask() { //定时任务，队列中的用户依次加入直播间
        public void run() {
            // Each run moves at most one queued entry into LiveUtils.joinRoom, which pacesx joins
            // one per run rather than all at once.
            if (mQueue.isEmpty() == false && mQueue.size() > 0) {
                LiveUtils.getInstance().joinRoom(mQueue.poll().toString(), msgReceivHandle);
            }
        }
    };
    /**
     * ANCHOR_LIVE_INTENT_LIVE or ANCHOR_LIVE_INTENT_NOTICE; it decides what closeLive does before
     * going live and how the countdown starts the push.
     */
    private int buildType; //类型，直播，预告
    private String pushUrl; //推流地址
    private String groupId; //群聊Id
    private String mUserId; //用户Id
    private String mNickname; //用户昵称
    private String mHeadPic; //用户头像
    private int roomId; //直播间Id
    /**
     * Boxed and possibly null; initPlugflow checks for null before comparing with 1, since
     * unboxing null would throw NullPointerException.
     */
    private Integer roomType; //直播间类型
    private String roomName; //直播间昵称
    private String roomTitle; //直播间标题
    private String cover; //直播间封面
    private String liveBg; //直播间背景图
    /**
     * Set true when pushing starts, either in initPlugflow for roomType 1 or when the reminder
     * dialog is confirmed; closeLive branches on it.
     */
    private boolean isStartLive; // 是否开始直播
    /**
     * Watcher count: seeded from getRealNumber, replaced by liveAnchorData, raised by one per
     * welcome, and broadcast on each watchNumTask run.
     */
    private int allNumber; //总人数
    private LiveShareDialog liveShareDialog;  //直播分享
    private TXLivePusher mLivePusher;  //推流类
    /**
     * Starts false; the right view's changeView flips it and initPlugflow applies the current
     * value when the pusher is set up.
     */
    private boolean mirror;

    /**
     * Cancels both tasks and the timer; after this neither can be scheduled again, so it belongs
     * only to teardown.
     */
    private void clearTimer() {
        if (task != null) {//取消定时任务中的活动
            task.cancel();
        }
        if (watchNumTask != null) {//取消定时任务中的活动
            watchNumTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Description   : 直播间消息处理Handler
     */
    @SuppressLint("HandlerLeak")
    private final Handler msgReceivHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 carries a joining name as a String in obj, code 2 a List of IM messages, code
            // 3 a display text; any other code is ignored.
            switch (msg.what) {
                case WATCH_NUM_TASK:
                    CustomMsgModel customMsgModel = new CustomMsgModel();
                    customMsgModel.setMsgType(LiveIMManager.CUSTOMMSG_TYPE_WATCH_NUM);
                    // The count goes out as a decimal string, e.g. allNumber 42 becomes "42".
                    customMsgModel.setMsgContent("" + allNumber);
                    LiveUtils.getInstance().sendCustomMsg(mIMMessageMgr, customMsgModel);
                    break;
                case 1:
                    tvWelcome.showView((String) msg.obj, 1);
                    // Counts locally: with 42 seeded and three welcomes the top view shows 45
                    // until liveAnchorData overwrites it with the server sum.
                    allNumber = allNumber + 1;
                    lrtvLiveAnchorTopView.setWatchNum(allNumber);
                    break;
                case 2:  //接收到IM消息
                    // This activity is passed as the IMMessageArriveCallBack, whose arriveMessage
                    // and arriveCustomMessage methods are implemented below.
                    LiveUtils.getInstance().onIMMessageArrive(mIMMessageMgr, groupId, (List) msg.obj, AnchorLiveRoomActivity.this);
                    break;
                case 3: // 点赞消息
                    tvWelcome.showView((String) msg.obj, 3);
                    break;
            }
        }
    };

    @Override
    protected AnchorLiveRoomPresenter createPresenter() {
        // Assigns the base class's presenter field as well as returning it, so presenter is usable
        // from here on.
        presenter = new AnchorLiveRoomPresenter(this);
        return presenter;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registers for EventBus, so that receiveEvent gets codes 8001 (start setup) and 8007
        // (send an UP message).
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_anchor_live_room;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only prepares the screen and asks for camera and audio permission; the room itself is
        // set up later, when event 8001 arrives.
        setKeepScreenOn(); //锁定屏幕不休眠
        setHideStatusBar();//隐藏状态栏
        bindView();
        LiveUtils.getInstance().getIMloginStatus();
        verfypermision(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 关闭直播间
     */
    private void closeLive() {
        // On "yes": a live room goes through requestLivePull, an unstarted notice room just
        // finishes, and an unstarted direct room is closed through requestCloseLiveRoomDes.
        CommonRemindDialog.newInstance().setDialogBody("是否关闭直播间？")
                .setCommonButtonText("是")
                .setLeftButtonText("否")
                .setOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isStartLive) {
                            presenter.requestLivePull(roomId);
                        } else {
                            // An unstarted notice room is left without a close request, whereas an
                            // unstarted direct room still has its close request sent through the
                            // presenter.
                            if (buildType == ANCHOR_LIVE_INTENT_NOTICE) {
                                finish();
                            } else {
                                presenter.requestCloseLiveRoomDes(roomId + "");
                            }
                        }
                    }
                })
                .showDialog(AnchorLiveRoomActivity.this);
    }

    /**
     * 控件初始化点击事件
     */
    private void initClick() {
        alrvLiveAnchorRightView.setBottomIconOnClickListener(new AnchorLiveRightView.ButtonOnClickListener() {
            @Override
            public void changeCamera(View v) {
                swichCamera();
            }

            @Override
            public void changeView(View v) {
                // Flips the field before applying it, so mirror always matches what was last
                // passed to the pusher.
                mirror = !mirror;
                changeLiveView(mirror);
            }
        });

        albvLiveAnchorBottomView.setBottomIconOnClickListener(new AnchorLiveBottomView.ButtonOnClickListener() {
            @Override
            public void AnchorInputClick(View v) {
                LiveUtils.getInstance().showInputMsgDialog(AnchorLiveRoomActivity.this, AnchorLiveRoomActivity.this);
            }

            @Override
            public void AnchorLikeClick(View v) {
            }

            @Override
            public void AnchorShareClick(View v) {
                // The cover URL fills the image, url and small url of the share; choosing the
                // poster shows a progress dialog and requests a QR code, and the poster dialog is
                // then built in requestQrCode.
                ShareBean shareBean = new ShareBean();
                shareBean.setShareImage(cover);
                shareBean.setUrl(cover);
                shareBean.setSmallurl(cover);
                shareBean.setTitle(roomTitle);
                presenter.shareToOtherForstudio(rrvLiveAnchorRootView, roomId + "", shareBean, new IShareStudioCallBack() {
                    @Override
                    public void doGetStudioBill() {
                        CoustonProgressDialog.creatDialog(AnchorLiveRoomActivity.this, "正在生成海报...", true);
                        presenter.requestLiveRoomQrCode(roomId);
                    }
                });
            }

            @Override
            public void AnchorShopClick(View v) {
                // The goods manager is keyed by the room id as a string, e.g. roomId 15 becomes
                // "15".
                GoodsManagerDialog.newInstance(roomId + "").show(getSupportFragmentManager(), "GoodsManagerDialog");
            }

            @Override
            public void AnchorMoreClick(View v) {
                // Toggles the beauty panel; dispatchTouchEvent also hides it when the user touches
                // anywhere outside it.
                if (bpLiveBeauty.isShown()) {
                    bpLiveBeauty.setVisibility(View.GONE);
                } else {
                    bpLiveBeauty.setVisibility(View.VISIBLE);
                }
            }
        });

        // Shows the change-goods icon on the shop window; tapping the window opens
        // LiveWindowGoodsDialog, and a chosen item is shown locally before requestSetSelling is
        // sent.
        alswvAnchorShopWindow.getShopWindow().setCarViewVisible(R.mipmap.icon_anchor_change_goods, true);
        alswvAnchorShopWindow.getShopWindow().setGoodsClickListener(new LiveShopWindowView.GoodsWindowClick() {
            @Override
            public void onWindowClick(ZbRoomplaygoodsVOsBean item) {
                LiveWindowGoodsDialog liveWindowGoodsDialog = LiveWindowGoodsDialog.newInstance(roomId + "", 1);
                liveWindowGoodsDialog.setButtonClickListener(new LiveWindowGoodsDialog.ButtonClickListener() {
                    @Override
                    public void onClickListener(ZbRoomplaygoodsVOsBean bean) { //更换橱窗商品
                        alswvAnchorShopWindow.setWindowGoodsData(bean);
                        presenter.requestSetSelling(bean, roomId);
                    }
                });
                liveWindowGoodsDialog.showDialog(AnchorLiveRoomActivity.this);
            }
        });
        alswvAnchorShopWindow.setWindowClickListener(new AnchorLiveShopWindowView.WindowHiddenClick() {
            @Override
            public void onViewClick(View view, int windowState) { // 操作橱窗打 隐藏/显示 消息
                // windowState 0 (now hidden) sends custom type 8 and any other value sends type 7,
                // so viewers mirror the window state.
                if (windowState == 0) {
                    CustomMsgModel customMsgModel = new CustomMsgModel();
                    customMsgModel.setMsgType(LiveIMManager.CUSTOMMSG_TYPE_HIDDEN_WINDOW);
                    LiveUtils.getInstance().sendCustomMsg(mIMMessageMgr, customMsgModel);
                } else {
                    CustomMsgModel customMsgModel = new CustomMsgModel();
                    customMsgModel.setMsgType(LiveIMManager.CUSTOMMSG_TYPE_SHOW_WINDOW);
                    LiveUtils.getInstance().sendCustomMsg(mIMMessageMgr, customMsgModel);
                }
            }
        });
    }

    /**
     * 获取传递的直播间数据
     */
    private void getRoomData() {
        // Defaults to a direct live when the type extra is absent; the Bundle extra must be
        // present, because it is dereferenced without a check.
        buildType = getIntent().getIntExtra(ANCHOR_LIVE_INTENT_TYPE, ANCHOR_LIVE_INTENT_LIVE);
        Bundle bundleExtra = getIntent().getBundleExtra(ANCHOR_LIVE_INTENT_STR);
        BuildLiveRoomModel.DataBean dataBean = (BuildLiveRoomModel.DataBean) bundleExtra.getSerializable(ANCHOR_LIVE_BUNDLE_STR);
        // With no room record, nothing below runs: no IM chat room, no pusher and no click
        // handlers.
        if (dataBean == null)
            return;
        liveBg = dataBean.getCover(); //直播间背景图
        roomTitle = dataBean.getTitle(); //直播间标题
        pushUrl = dataBean.getPushFlow(); //推流地址
        groupId = dataBean.getImGroupId(); //群聊Id
        roomName = dataBean.getRoomName(); //直播间昵称
        roomId = dataBean.getId(); //直播间Id
        cover = dataBean.getCover();
        roomType = dataBean.getRoomType(); // 直播间类型
        // getRealNumber must hold a decimal integer string, e.g. "120" gives 120; anything else
        // throws NumberFormatException from parseInt.
        allNumber = Integer.parseInt(dataBean.getRealNumber()); // 总人数
        List<ZbRoomplaygoodsVOsBean> zbRoomplaygoodsVOs = dataBean.getZbRoomplaygoodsVOs();
        // Only the first goods entry goes into the shop window and is sent as the item on sale.
        if (zbRoomplaygoodsVOs != null && zbRoomplaygoodsVOs.size() > 0) {
            ZbRoomplaygoodsVOsBean zbRoomplaygoodsVOsBean = zbRoomplaygoodsVOs.get(0);
            alswvAnchorShopWindow.setWindowGoodsData(zbRoomplaygoodsVOsBean);
            presenter.requestSetSelling(zbRoomplaygoodsVOsBean, roomId);
        }
        lrtvLiveAnchorTopView.setViewData(dataBean.getIco(), dataBean.getUsername(), dataBean.getAllNumber(), roomName);
        // initUserData normally creates the manager already; the check keeps a single instance
        // either way.
        if (mIMMessageMgr == null) {
            mIMMessageMgr = new LiveIMManager(this);
        }
        mIMMessageMgr.setmGroupID(groupId);
        LiveUtils.getInstance().enterChatRoom(mIMMessageMgr);
        // The official declaration becomes the first chat line, added before new IM messages start
        // arriving.
        notifyMsg(LiveUtils.getInstance().handleTextMsg(ConstantUtil.LIVE_MSG_TEXT, ConstantUtil.LIVE_OFFICIAL_DECLARATION));
        LiveUtils.getInstance().onIMNewMessages(mIMMessageMgr, msgReceivHandle, mQueue, mUserId);
        initPlugflow(); //初始化推流
        initClick(); //初始化点击事件
        // Asks for the room count; liveAnchorData then replaces allNumber with the returned sum.
        presenter.requestLiveRoomCount(roomId + "");
    }

    @Override
    public void receiveEvent(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 8001:
                // the IM's 8001 carries no data; one with data is the splash screen's sticky
                // invite code (for LoginActivity), which would set the room up twice
                if (eventMessage.getData() == null) {
                    initUserData();
                }
                break;
            case 8007:
                try {
                    // The data must be an Integer; a missing or differently typed value throws,
                    // and the catch block only prints it. For example, 5 goes out as the JSON "5".
                    int data = (Integer) eventMessage.getData();
                    CustomMsgModel maLiveMsg = new CustomMsgModel();
                    maLiveMsg.setMsgType(LiveIMManager.CUSTOMMSG_TYPE_UP);
                    maLiveMsg.setMsgContent(new Gson().toJson(data));
                    LiveUtils.getInstance().sendCustomMsg(mIMMessageMgr, maLiveMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 用户信息存储
     */
    private void initUserData() {
        // The adapter is created before the profile request, so that notifyMsg, which getRoomData
        // calls, already has an adapter to refresh.
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, chlvLiveAnchorMsgGroup, mArrayListChatEntity);
        chlvLiveAnchorMsgGroup.setAdapter(mChatMsgListAdapter);
        if (mIMMessageMgr == null) {
            mIMMessageMgr = new LiveIMManager(this);
        }
        LiveUtils.getInstance().getIMUserProfile(mIMMessageMgr, new IMDataCallBack() {
            @Override
            public void IMUserProfile(TIMUserProfile timUserProfile) {
                mUserId = timUserProfile.getIdentifier();
                mNickname = timUserProfile.getNickName();
                mHeadPic = timUserProfile.getFaceUrl();
                // An empty nickname falls back to the user id, so chat lines and the close view
                // always show a name.
                if (TextUtils.isEmpty(mNickname)) {
                    mNickname = mUserId;
                }
                // the room is set up once the own id is known, so that the own join is not
                // welcomed and counted
                getRoomData();
            }
        });
        // The first count broadcast goes out at once, then every 10000 ms (10 s). A TimerTask can
        // be scheduled only once, and a cancelled Timer rejects new tasks, so one after clearTimer
        // makes schedule throw IllegalStateException.
        timer.schedule(watchNumTask, 0, 10000);
    }


    /**
     * 开播倒计时
     */
    private void setRoomData() {
        // The countdown is added through the platform fragment manager; commitAllowingStateLoss
        // does not throw if the activity state has already been saved.
        LiveCountDownDialog liveCountDownDialog = LiveCountDownDialog.newInstance();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(liveCountDownDialog, "liveCountDownDialog");
        fragmentTransaction.commitAllowingStateLoss();
        liveCountDownDialog.setOnCountDownComplete(new LiveCountDownDialog.OnCountDownComplete() {
            @Override
            public void doOnComplete() {
                // A notice room needs a fresh push address, so pushing starts later in
                // noticeStart; a direct room pushes the stored address, and does nothing if that
                // address is empty.
                if (buildType == ANCHOR_LIVE_INTENT_NOTICE) { //预告直播
                    presenter.requestNoticeStartLive(roomId); //需要再次请求推流地址
                } else { //直接直播
                    if (!TextUtils.isEmpty(pushUrl)) {
                        mLivePusher.startPusher(pushUrl);
                    }
                }
            }
        });
    }

    /**
     * 初始化推流
     */
    private void initPlugflow() {
        // When LiveUtils reports the camera as unusable, it is opened once and released;
        // Camera.open returns null when there is no back camera, hence the check.
        if (!LiveUtils.getInstance().isCameraCanUse()) {
            Camera camera = Camera.open();
            if (camera != null) {
                camera.release();
            }
        }
        if (mLivePusher == null) {
            mLivePusher = new TXLivePusher(this);
        }
        // Only events -1301 and -1302 are acted on, and both close the room through
        // requestCloseLiveRoomDes; every other push event is ignored.
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(final int event, Bundle param) {
                switch (event) {
                    case -1302:
                    case -1301:
                        presenter.requestCloseLiveRoomDes(roomId + "");
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
        // The beauty panel drives the pusher through PusherBeautyKit, so its settings apply to the
        // pushed stream.
        PusherBeautyKit pusherBeautyKit = new PusherBeautyKit(mLivePusher);
        bpLiveBeauty.setProxy(pusherBeautyKit);
        TXLivePushConfig txLivePushConfig = new TXLivePushConfig();
        txLivePushConfig.setTouchFocus(false);
        mLivePusher.setConfig(txLivePushConfig);
        mLivePusher.setVideoQuality(2, true, false);
        mLivePusher.setMirror(mirror); //设置镜像
        mLivePusher.startCameraPreview(txcvvLiveAnchorView); //开启摄像头预览
        // A room of type 1 is already live: pushing starts at once, with no start button and no
        // countdown, and the shop window is shown.
        if (roomType != null && roomType == 1) { //直播中不需要点击开播
            tvLiveSettingStartLive.setVisibility(View.GONE);
            mLivePusher.startPusher(pushUrl);
            isStartLive = true;
            alswvAnchorShopWindow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 变更前置或后置摄像头
     */
    private void swichCamera() {
        // Does nothing once stopRtmPublish has nulled the pusher.
        if (mLivePusher != null) {
            mLivePusher.switchCamera();
        }
    }

    /**
     * Drops the item when 100 or more are already queued, so put never blocks; exceptions are
     * swallowed.
     */
    private void putQueue(String item) {
        if (mQueue == null)
            return;
        try {
            if (mQueue.size() < 100)
                mQueue.put(item);
        } catch (Exception e) {

        }
    }

    /**
     * 变更镜像
     *
     * @param mirror 是否开启镜像
     */
    private void changeLiveView(boolean mirror) {
        if (mLivePusher != null) {
            mLivePusher.setMirror(mirror);
        }
        // The toast reports the new state: true means mirroring was just turned on, false means it
        // was reverted.
        if (mirror) {
            ToastUtils.show("镜像设置成功");
        } else {
            ToastUtils.show("镜像已还原");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause go to both the preview view and the pusher; the null checks matter
        // after stopRtmPublish has released the pusher.
        if (txcvvLiveAnchorView != null) {
            txcvvLiveAnchorView.onResume();
        }

        if (mLivePusher != null) {
            mLivePusher.resumePusher();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (txcvvLiveAnchorView != null) {
            txcvvLiveAnchorView.onPause();
        }
        if (mLivePusher != null) {
            mLivePusher.pausePusher();
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down the stream and timers first, then leaves the IM group with no callback.
        closeLiveData();
        if (mIMMessageMgr != null) {
            mIMMessageMgr.quitTIMGroup(null);
        }
        super.onDestroy();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Stops publishing when this handler is called for a thread's uncaught exception.
        closeRoom();
    }

    private void closeRoom() {
        stopRtmPublish();
    }

    private void stopRtmPublish() {
        if (this.mLivePusher != null) {
            // Stops the preview, then the push, then clears the listener so no late event triggers
            // a close request; nulling the field makes every later pusher call a no-op.
            this.mLivePusher.stopCameraPreview(true);
            this.mLivePusher.stopPusher();
            this.mLivePusher.setPushListener(null);
            this.mLivePusher = null;
        }
    }

    //绑定控件
    private void bindView() {
        // Attaches clear-screen handling to the root view; both of its callbacks are left empty.
        ClearScreenHelper clearScreenHelper = new ClearScreenHelper(this, rrvLiveAnchorRootView);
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
    public void onBackPressed() {
        // Back does not finish directly; it opens the same confirmation as the close button.
        closeLive();
    }

    /**
     * 点击输入框消息反馈
     *
     * @param msg 输入的消息
     */
    @Override
    public void onTextSend(String msg, boolean tome) {
        // Empty text is ignored; phone numbers are stripped before sending, and the local chat
        // list gets the line only in onSuccess, so a failed send shows nothing.
        if (msg.length() == 0) {
            return;
        }
        try {
            final String inputMsg = PhoneUtil.getStrWithoutPhoneNums(msg);
            if (mIMMessageMgr != null) {
                mIMMessageMgr.sendMessage(inputMsg, new LiveIMManager.Callback() {
                    @Override
                    public void onSuccess(Object... args) {
                        TCChatEntity entity = LiveUtils.getInstance().handleTextMsg(mNickname, mHeadPic, "", inputMsg, 0);
                        notifyMsg(entity);
                    }

                    @Override
                    public void onError(int errCode, String errInfo) {

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void keyBoardShow() {
        // Keyboard visibility resizes the message list inside its frame, true when shown and false
        // when hidden.
        LiveUtils.getInstance().dynamicChangeListviewH(flLiveAnchorMsg, chlvLiveAnchorMsgGroup, true);
    }

    @Override
    public void keyBoardHide() {
        LiveUtils.getInstance().dynamicChangeListviewH(flLiveAnchorMsg, chlvLiveAnchorMsgGroup, false);
    }

    private void notifyMsg(final TCChatEntity entity) {
        // Trims in bulk: at 1001 entries the oldest are removed down to 900, and then the new
        // entry makes 901.
        if (mArrayListChatEntity.size() > 1000) {
            while (mArrayListChatEntity.size() > 900) {
                mArrayListChatEntity.remove(0);
            }
        }
        mArrayListChatEntity.add(entity);
        mChatMsgListAdapter.notifyDataSetChanged();
    }

    @Override
    public void arriveMessage(TCChatEntity entity) {
        notifyMsg(entity);
    }

    @Override
    public void arriveCustomMessage(CustomMsgModel customMsgModel) {
        // Follow adds a chat line, praise updates the like counter with the message content, and
        // buy is posted to the handler as code 3; other types are ignored.
        int msgType = customMsgModel.getMsgType();
        switch (msgType) {
            case LiveIMManager.CUSTOMMSG_TYPE_FOLLOW:  //关注主播
                notifyMsg(LiveUtils.getInstance().handleTextMsg(customMsgModel.getUserName(), customMsgModel.getUserHead(), customMsgModel.getUserId(), customMsgModel.getUserName() + "关注了主播", 7));
                break;
            case LiveIMManager.CUSTOMMSG_TYPE_PRAISE: // 点赞消息
                albvLiveAnchorBottomView.setFavor();
                albvLiveAnchorBottomView.setLikesCount(customMsgModel.getMsgContent());
                break;
            case LiveIMManager.CUSTOMMSG_TYPE_BUY:
                Message message = msgReceivHandle.obtainMessage(); //创建消息
                message.what = 3;
                message.obj = customMsgModel.getMsgContent();
                msgReceivHandle.sendMessage(message);
                break;
        }
    }


    @OnClick({R.id.iv_live_close_room, R.id.tv_live_setting_start_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_live_close_room:
                closeLive();
                break;
            case R.id.tv_live_setting_start_live:
                // Confirming starts the countdown and marks the room live at once, before the
                // countdown has finished and pushing has begun.
                LiveReminderDialog.newInstance().setCommonListener(v -> {
                    setRoomData();
                    isStartLive = true;
                    tvLiveSettingStartLive.setVisibility(View.GONE);
                    alswvAnchorShopWindow.setVisibility(View.VISIBLE);
                }).showDialog(AnchorLiveRoomActivity.this);
                break;
        }
    }

    @Override
    public void closeLiveResult(LiveRoomCloseModel.DataBean data) {
        // Stops stream and timers first; with summary data the close view is shown over the room,
        // and without it the activity finishes.
        closeLiveData();
        if (data != null) {
            liveCloseView.setLiveData(mHeadPic, mNickname, data);
            liveCloseView.setCloseLiveRoom(AnchorLiveRoomActivity.this);
            liveCloseView.setVisibility(View.VISIBLE);
        } else {
            // The isFinishing check keeps finish from being called a second time when the activity
            // is already closing.
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    public void destroyLiveResult() {
        closeLiveData();
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * 直播数据销毁
     */
    private void closeLiveData() {
        stopRtmPublish();
        //关闭定时任务
        clearTimer();
        if (msgReceivHandle != null) {
            msgReceivHandle.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void requestQrCode(String url) {
        // Poster data: QR code URL, anchor head and name, room title, and liveBg as the
        // background.
        ShareImgModel shareImgModel = new ShareImgModel();
        shareImgModel.setLiveLiveShareImgUrl(url);
        shareImgModel.setLiveAnchorHead(mHeadPic);
        shareImgModel.setLiveAnchorName(mNickname);
        shareImgModel.setLiveLiveName(roomTitle);
        shareImgModel.setLiveRoomBg(liveBg);
        liveShareDialog = LiveShareDialog.newInstance(shareImgModel);
        liveShareDialog.setOnclickListener(new LiveShareDialog.SelecteOnClickListener() {
            @Override
            public void friendOnClick(View v) {
                // Both share buttons render the dialog view to a bitmap, save it under FILE_PATH
                // named by the current millis, and share FILE_PATH + millis + ".jpg", e.g. millis
                // 12345 gives FILE_PATH + "12345.jpg".
                Bitmap viewBitmap = BitmapUtil.createViewBitmap(v);
                String timeStamp = String.valueOf(System.currentTimeMillis());
                BitmapUtil.saveBitmapToSDCard(viewBitmap, BitmapUtil.FILE_PATH, timeStamp);
                BitmapUtils.sharedWeixin(BitmapUtil.FILE_PATH + timeStamp + ".jpg");
            }

            @Override
            public void friendCircleOnClick(View v) {
                Bitmap viewBitmap = BitmapUtil.createViewBitmap(v);
                String timeStamp = String.valueOf(System.currentTimeMillis());
                BitmapUtil.saveBitmapToSDCard(viewBitmap, BitmapUtil.FILE_PATH, timeStamp);
                BitmapUtils.sharedFriend(BitmapUtil.FILE_PATH + timeStamp + ".jpg");
            }
        }).showDialog(AnchorLiveRoomActivity.this);
    }

    @Override
    public void noticeStart(NoticeStartLiveModel.DataBean data) {
        // Replaces the stored address with the one returned for the notice room, then starts
        // pushing to it.
        pushUrl = data.getPushFlow();
        mLivePusher.startPusher(pushUrl);
    }

    @Override
    public void liveRoomData(LiveRoomDataModel.DataBean data) {
        // Both values are taken in seconds; e.g. a push time 1000 s ago passes 1000 to
        // stringForTime, and the result is sent to viewers as an OUT message.
        long currTime = System.currentTimeMillis() / 1000;
        String timeDate = TimeUtils.stringForTime((int) (currTime - data.getPushTime()));
        CustomMsgModel maLiveMsg = new CustomMsgModel();
        maLiveMsg.setMsgType(LiveIMManager.CUSTOMMSG_TYPE_OUT);
        maLiveMsg.setMsgContent(timeDate);
        LiveUtils.getInstance().sendCustomMsg(mIMMessageMgr, maLiveMsg, new LiveIMManager.Callback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // Success and error run the same close request, so the room closes even if the OUT
                // broadcast fails; roomType 1 uses requestCloseLiveRoom and any other type uses
                // requestCloseLiveRoomDes.
                if (data.getRoomType() == 1) { //直播类型，不是预告直播
                    presenter.requestCloseLiveRoom(roomId + "");
                } else {
                    presenter.requestCloseLiveRoomDes(roomId + "");
                }
            }

            @Override
            public void onSuccess(Object... args) {
                if (data.getRoomType() == 1) { //直播类型，不是预告直播
                    presenter.requestCloseLiveRoom(roomId + "");
                } else {
                    presenter.requestCloseLiveRoomDes(roomId + "");
                }
            }
        });
    }

    @Override
    public void liveSetSelling(ZbRoomplaygoodsVOsBean data) {
        // Broadcasts the item now on sale as Gson JSON, so that viewers can update their shop
        // windows.
        CustomMsgModel maLiveMsg = new CustomMsgModel();
        maLiveMsg.setMsgType(LiveIMManager.CUSTOMMSG_TYPE_CHANGE_GOODS);
        maLiveMsg.setMsgContent(new Gson().toJson(data));
        LiveUtils.getInstance().sendCustomMsg(mIMMessageMgr, maLiveMsg);
    }

    @Override
    public void liveAnchorData(LiveRoomCountDataModel.DataBean data) {
        // Replaces the local count with the server sum, discarding welcomes counted so far.
        allNumber = data.getSum();
        lrtvLiveAnchorTopView.setWatchNum(allNumber);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getRawX();
        float y = ev.getRawY();
        //点击美颜面板以外的区域时隐藏面板
        if (!AppUtil.inRangeOfView(bpLiveBeauty, ev) && bpLiveBeauty.isShown()) {
            bpLiveBeauty.setVisibility(View.GONE);
        }
        // The event is always passed on, so the touch that hides the beauty panel still reaches
        // the view under it.
        return super.dispatchTouchEvent(ev);
    }
}
