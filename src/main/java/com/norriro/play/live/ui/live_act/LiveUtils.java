/*
 * Connects the live-stream screen to the Tencent IM SDK, the app's HTTP helper, an EventBus
 * wrapper and WeChat sharing, behind one shared LiveUtils instance. Login runs as a chain:
 * getIMloginStatus may fall back to requestIMSign, which fetches a signature, calls loginIM, and
 * on success reports to the server and posts event 8001. Incoming group traffic goes to a
 * caller-supplied Handler as what 1 (a nickname) or what 2 (a message list). onIMMessageArrive
 * then turns message elements into TCChatEntity or CustomMsgModel objects through callbacks. The
 * remaining helpers build chat entities, size the message list, show the input dialog and watch
 * the soft keyboard.
 */
package com.norriro.play.live.ui.live_act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.norriro.play.CsipApp;
import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.live.base.utils.AppUtil;
import com.norriro.play.live.ui.live_act.callback.IMDataCallBack;
import com.norriro.play.live.ui.live_act.callback.IMMessageArriveCallBack;
import com.norriro.play.live.ui.live_act.dialog.InputTextMsgDialog;
import com.norriro.play.live.ui.live_act.im.CustomMsgModel;
import com.norriro.play.live.ui.live_act.im.LiveIMManager;
import com.norriro.play.live.ui.live_act.im.TCChatEntity;
import com.norriro.play.live.ui.live_act.model.IMSignModel;
import com.norriro.play.live.ui.live_act.widget.ConstraintHeightListView;
import com.norriro.play.live.ui.uikit.TUIKit;
import com.norriro.play.live.ui.uikit.base.IUIKitCallBack;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.Log;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance fields, so every method works only on its arguments and on global singletons
 * such as ProfileDo, TIMManager and the WeChat API.
 */
public class LiveUtils {
    /**
     * The nested Holder class is initialised on the first call, and JVM class initialisation
     * creates INSTANCE exactly once even when several threads call this at the same time.
     */
    public static LiveUtils getInstance(){
        return LiveUtils.Holder.INSTANCE;
    }

    /**
     * When the SDK login status is 3, this tries autoLogin with the stored user id; any other
     * status posts event 8001 at once. Error code 6026 starts a fresh signature request, and every
     * other autoLogin error is dropped without an event.
     */
    public void getIMloginStatus(){
        if(TIMManager.getInstance().getLoginStatus() == 3){
            TIMManager.getInstance().autoLogin(ProfileDo.getInstance().getUserId(), new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {

                    if(code == 6026){//重新获取签名并登录
                        requestIMSign();
                    }
                }

                @Override
                public void onSuccess() {
                    // Both the autoLogin success and the already-logged-in branch post the same
                    // code 8001, so listeners cannot tell which path was taken.
                    EventBusUtil.sendEvent(new EventMessage<String>(8001));
                }
            });
        }else{
            EventBusUtil.sendEvent(new EventMessage<String>(8001));
        }
    }


    /**
     * Sends a GET with the session token to the sign endpoint and hands the returned signature to
     * loginIM; failures and the JSONObject overload are ignored, so no event is posted in those
     * cases.
     */
    public void requestIMSign() {

        Map<String, Object> pMap = new HashMap<>();
        pMap.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/live/message/sign", pMap, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                IMSignModel mIMSignModel = DataFactory.getInstanceByJson(IMSignModel.class, data);
                // A null model or an empty signature stops the chain here, and nothing is posted
                // to the event bus.
                if(mIMSignModel == null || TextUtils.isEmpty(mIMSignModel.getData())) return;
                // Logs in with the guid from ProfileDo, while getIMloginStatus uses getUserId for
                // autoLogin.
                loginIM(ProfileDo.getInstance().getGuId(),mIMSignModel.getData());
            }

            @Override
            public void onSucess(int code, String msg, JSONObject jsonObject) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String msg) {
            }
        });
    }

    /**
     * Returns silently without posting any event if either the id or the signature is empty;
     * otherwise the TUIKit result decides between event 8001 and 8002.
     */
    private void loginIM(String userId,String mUserSig){

        if(TextUtils.isEmpty(userId) || TextUtils.isEmpty(mUserSig)){
            return ;
        }

        TUIKit.login(userId, mUserSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The server report is started before the 8001 event is posted, but its HTTP call
                // is asynchronous, so listeners may run before it completes.
                IMDataToService();
                EventBusUtil.sendEvent(new EventMessage<String>(8001));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                EventBusUtil.sendEvent(new EventMessage<String>(8002));
            }
        });

    }

    /**
     * Reports the now logged-in user to the server with the session token; the response is parsed
     * and then discarded, and failures are ignored.
     */
    private void IMDataToService(){
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/live/message/user/up", mMap, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                IMSignModel miMSignModel = DataFactory.getInstanceByJson(IMSignModel.class, data);

            }

            @Override
            public void onSucess(int code, String msg, JSONObject jsonObject) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String msg) {
            }
        });

    }

    /**
     * Logout results are not reported to the caller, so both the error and the success callbacks
     * are left empty.
     */
    public void logoutIM() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }


    /**
     * Checks the back camera by opening it and writing back its own parameters. Any exception is
     * swallowed, so the result depends only on whether open returned a camera object.
     */
    public boolean isCameraCanUse() {
        boolean canUse = false;
        Camera mCamera = null;
        try {
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
        }
        // The camera is released before returning so that a later real open by the live screen is
        // not blocked by this probe.
        if(mCamera != null) {
            mCamera.release();
            canUse = true;
        }
        return canUse;
    }

    /**
     * IM进入聊天室
     */
    public void enterChatRoom( LiveIMManager mLiveIMManager ) {
        // A null manager does nothing; on a successful group join event 8003 is posted, and join
        // errors are dropped.
        if (mLiveIMManager != null) {
            mLiveIMManager.applyJoinGroup(new LiveIMManager.Callback() {
                @Override
                public void onSuccess(Object... args) {
                    EventBusUtil.sendEvent(new EventMessage<String>(8003));
                }

                @Override
                public void onError(int errCode, String errInfo) {
                }
            });
        }
    }

    /**
     * IM 获取用户信息
     */

    public void getIMUserProfile(LiveIMManager mLiveIMManager ,final IMDataCallBack mIMMageArriveCallBack){
        // Forwards the signed-in user's own profile to the callback; a null manager skips the
        // lookup, and errors are only logged.
        if(mLiveIMManager != null){
            mLiveIMManager.getSelfProfile(new LiveIMManager.Callback() {
                @Override
                public void onSuccess(Object... args) {
                    // Each value in the callback arguments is cast to TIMUserProfile, so the
                    // callback fires once per returned value.
                    for (Object data : args) {
                        TIMUserProfile user = (TIMUserProfile) data;
                        mIMMageArriveCallBack.IMUserProfile(user);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    Log.e("tag", "code "+code + "  errInfo "+desc);
                }

            });
        }
    }

    /**
     * IM群事件实时回调
     */
    public void onIMNewMessages(LiveIMManager mLiveIMManager , final Handler msgReceivHandle , LinkedBlockingQueue mPointsToMake , final String mUserId){
        // Registers a listener that moves SDK callbacks onto the Handler's thread: new message
        // lists go out as what 2, and group-join tips as what 1 with the nickname.
        if (mLiveIMManager != null) {
            mLiveIMManager.onNewMessages(new LiveIMManager.ImOnNewMessageCallback() {
                @Override
                public void onNewMessages( List<TIMMessage> msgs) {
                    try {
                        // obtainMessage reuses a pooled Message that is already bound to this
                        // handler, and sendMessage queues it for the handler's looper.
                        Message msg = msgReceivHandle.obtainMessage();
                        msg.what = 2;
                        msg.obj = msgs;
                        msgReceivHandle.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onGroupTipsEventSuccess(String userId, String faceUrl, String nickName) {
                    // A join by the user's own id is not forwarded.
                    if (!userId.equals(mUserId)) {
                        Message msg = msgReceivHandle.obtainMessage();
                        msg.what = 1;
                        // The handler gets the joiner's nickname as msg.obj.
                        msg.obj = nickName;
                        msgReceivHandle.sendMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * IM自定义事件接收自定义消息实时回调
     */
    public void onIMMessageArrive(LiveIMManager mLiveIMManager , String mUserId , List<TIMMessage> msgs , final IMMessageArriveCallBack mIMMageArriveCallBack){
        // Null or empty lists are skipped. Each message is routed by its conversation peer: when
        // the peer equals mUserId, Text and Custom elements are handled; otherwise only
        // GroupSystem elements are decoded.
        if (msgs != null && msgs.size() > 0) {
            for (TIMMessage msg : msgs) {
                // An empty peer always goes to the group-system branch, whatever mUserId is.
                final String peer = msg.getConversation().getPeer();
                if (!TextUtils.isEmpty(peer) && peer.equals(mUserId)) {
                    for (int j = 0; j < msg.getElementCount(); j++) {
                        TIMElem elem = msg.getElement(j);
                        final String sendId = msg.getSender();
                        // Both handled cases look up the sender's profile asynchronously, so the
                        // callback is invoked later from the profile lookup and not during this
                        // loop.
                        switch (elem.getType()) {
                            case Text:
                                if(mLiveIMManager != null){
                                    mLiveIMManager.getUsersProfile(sendId, new LiveIMManager.Callback() {
                                        @Override
                                        public void onSuccess(Object... args) {
                                            for (Object data : args) {
                                                // Each argument is taken as a list of profiles and
                                                // only its first entry is used for avatar, nickname
                                                // and id.
                                                List<TIMUserProfile> users = (List<TIMUserProfile>) data;
                                                TIMUserProfile user = users.get(0);
                                                String avatar = user.getFaceUrl(); //用户头像
                                                String sNickName = user.getNickName();
                                                String identifier = user.getIdentifier();
                                                String str = ((TIMTextElem) elem).getText();
                                                // Seven arguments ending in two ints select the
                                                // overload with a userId, so the call maps
                                                // identifier to userId, "" to level and -1 to
                                                // isCommission. For example, the text "hi" from a
                                                // user named Ann becomes an entity with sender Ann,
                                                // content hi and type 0.
                                                TCChatEntity entity = handleTextMsg(sNickName , avatar ,  identifier , "" ,  str , -1 , 0);
                                                mIMMageArriveCallBack.arriveMessage(entity);
                                            }
                                        }

                                        @Override
                                        public void onError(int code, String desc) {

                                        }
                                    });
                                }

                                break;
                            case Custom:
                                // The custom payload is raw bytes that are expected to hold a
                                // CustomMsgModel in JSON form.
                                byte[] data = ((TIMCustomElem) elem).getData();
                                if (data == null || data.length == 0) {
                                    return;

                                }
                                if(mLiveIMManager != null){
                                    mLiveIMManager.getUsersProfile(sendId, new LiveIMManager.Callback() {
                                        @Override
                                        public void onSuccess(Object... args) {

                                            for (Object arg : args) {
                                                List<TIMUserProfile> users = (List<TIMUserProfile>) arg;
                                                TIMUserProfile user = users.get(0);
                                                String avatar = user.getFaceUrl(); //用户头像
                                                String sNickName = user.getNickName();
                                                String identifier = user.getIdentifier();
                                                String str = new String(data);
                                                // The bytes are decoded with the platform default
                                                // charset, and then the sender's avatar, nickname
                                                // and id overwrite the matching fields of the parsed
                                                // model.
                                                CustomMsgModel mCustomMsgModel = new Gson().fromJson(str, CustomMsgModel.class);
                                                mCustomMsgModel.setUserHead(avatar);
                                                mCustomMsgModel.setUserName(sNickName);
                                                mCustomMsgModel.setUserId(identifier);
                                                mIMMageArriveCallBack.arriveCustomMessage(mCustomMsgModel);
                                            }
                                        }

                                        @Override
                                        public void onError(int code, String desc) {

                                        }
                                    });
                                }

                            default:
                                break;
                        }
                    }
                }else {
                    for (int j = 0; j < msg.getElementCount(); j++) {
                        TIMElem elem = msg.getElement(j);
                        switch (elem.getType()) {
                            // Group system elements carry their JSON in getUserData; the model is
                            // passed on as parsed, with no sender profile filled in.
                            case GroupSystem:
                                byte[] data = ((TIMGroupSystemElem) elem).getUserData();
                                if (data == null || data.length == 0) {
                                    // An empty payload is skipped here with break, so the
                                    // remaining elements of the same message are still processed.
                                    break;

                                }

                                String str = new String(data);
                                CustomMsgModel mCustomMsgModel = new Gson().fromJson(str, CustomMsgModel.class);
                                mIMMageArriveCallBack.arriveCustomMessage(mCustomMsgModel);
                                break;
                            default:
                                break;
                        }
                    }
                }


            }
        }
    }

    /**
     * 显示底部文本输入弹窗
     */
    @SuppressLint("NewApi")
    public void showInputMsgDialog(Activity mCompatActivity, InputTextMsgDialog.OnTextSendListener onTextSendListener) {
        // Creates a new dialog on each call. Its window is widened to the full display width and
        // asks for the soft keyboard to be visible when it opens.
        InputTextMsgDialog inputMsgDialog = new InputTextMsgDialog(mCompatActivity, R.style.InputDialog);
        inputMsgDialog.setmOnTextSendListener(onTextSendListener);
        Window dialogWindow = inputMsgDialog.getWindow();
        WindowManager m = mCompatActivity.getWindowManager();
        Display d2 = m.getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // Display.getWidth is deprecated, and the NewApi lint suppression on this method covers
        // calls like this one.
        p.width = d2.getWidth(); //宽度设置为屏幕
        dialogWindow.setAttributes(p); //设置生效
        inputMsgDialog.setCancelable(true);//允许取消
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);//弹出键盘
        inputMsgDialog.show();
    }

    /**
     * 根据键盘占用高度动态改变评论列表的左右布局及View高度
     *
     * @param msgLl
     * @param msgListView
     * @param showFullView true:键盘占满屏幕 false:键盘仅占底部
     */
    public void dynamicChangeListviewH(FrameLayout msgLl,  ConstraintHeightListView msgListView, boolean showFullView) {

        //全屏时底部边距为200,列表高度为100
        int bottomMargin = showFullView ? 200 : 5;
        int height = showFullView ? 100 : 120;
        // Copies width and height from the current params into LinearLayout params, so msgLl is
        // expected to sit inside a LinearLayout parent. Right margin is always 120dp; the bottom
        // margin is 200dp when showFullView is true and 5dp when it is false.
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(msgLl.getLayoutParams());
        llParams.setMargins(0, 0, AppUtil.dip2px(120), //右边距120dp
               AppUtil.dip2px(bottomMargin));
        msgLl.setLayoutParams(llParams);
        ViewGroup.LayoutParams msgListViewLayoutParams = msgListView.getLayoutParams();
        // The list height switches between 100dp and 120dp and goes through dip2px; on a density-3
        // screen, 120dp becomes 360px.
        msgListViewLayoutParams.height = AppUtil.dip2px(height);//height的单位是dp,故需要转换成px
        msgListView.setLayoutParams(msgListViewLayoutParams);
    }


    /**
     * 生成聊天消息
     * @param mContext
     * @param type
     * @return
     */
    public TCChatEntity handleTextMsg( String mContext, int type) {
        // Goes through the seven-argument overload with a userId, so sender, image and userId are
        // empty, level is "-1", isCommission is -1, and no userId gets set.
        return handleTextMsg("" , "" ,"" ,  String.valueOf(-1) ,  mContext , -1,type);
    }

    /**
     * 生成带图片的聊天消息
     * @param imageUrl
     * @param mContext
     * @param type
     * @return
     */
    public TCChatEntity handleTextMsg( String imageUrl, String mContext, int type) {
        // Same as the content-only overload, except that imageUrl is kept.
        return handleTextMsg("" , imageUrl , "" , String.valueOf(-1) ,  mContext , -1,type);
    }

    /**
     * 生成用户的聊天消息
     *
     * @param msgContent
     * @return
     */
    public TCChatEntity handleTextMsg(String senderName, String imageUrl, String userId, String msgContent,int isCommission, int type ) {
        // Fills level with "-1", and beforeName and centerText with empty strings, before
        // delegating to the full builder.
        return handleTextMsg(senderName, imageUrl, "" , "" ,userId,  String.valueOf(-1) ,  msgContent , isCommission,type);
    }

    /**
     * 生成带等级的用户聊天消息
     *
     * @param msgContent
     * @return
     */
    public TCChatEntity handleTextMsg(String senderName, String imageUrl,String userId, String level, String msgContent,int isCommission, int type ) {
        // Same as the previous overload but keeps the caller's level; beforeName and centerText
        // stay empty.
        return handleTextMsg(senderName, imageUrl, "" , "" ,userId,  level, msgContent , isCommission,type);
    }

    /**
     * 生成带等级的聊天消息
     *
     * @param msgContent
     * @return
     */
    public TCChatEntity handleTextMsg(String senderName, String imageUrl,String level, String msgContent ,  int type) {
        // Six Strings followed by an int select the builder without a userId, with beforeName and
        // centerText set to empty.
        return handleTextMsg(senderName, imageUrl, "" , "" , level, msgContent , type);
    }

    /**
     * 生成聊天消息实体
     *
     * @param msgContent
     * @return
     */
    public TCChatEntity handleTextMsg(String senderName, String imageUrl,String beforeName, String centerText, String level, String msgContent ,  int type) {

        TCChatEntity entity = new TCChatEntity();
        entity.setBeforeName(beforeName);
        entity.setSenderName(senderName);
        entity.setImageUrl(imageUrl);
        entity.setCenterText(centerText);
        entity.setType(type);
        entity.setContext(msgContent);
        // This builder has no isCommission or userId parameter: isCommission is always -1 and
        // userId is left unset on the entity.
        entity.setIsCommission(-1);
        entity.setLevel(level);

        return entity;
    }

    /**
     * 生成聊天消息实体
     *
     * @param msgContent
     * @return
     */
    public TCChatEntity handleTextMsg(String senderName, String imageUrl, String beforeName, String centerText, String userId, String level,String msgContent ,int isCommission, int type ) {

        TCChatEntity entity = new TCChatEntity();
        entity.setBeforeName(beforeName);
        entity.setSenderName(senderName);
        entity.setImageUrl(imageUrl);
        entity.setCenterText(centerText);
        entity.setType(type);
        entity.setContext(msgContent);
        entity.setLevel(level);
        // Unlike the seven-argument builder, isCommission here comes from the caller.
        entity.setIsCommission(isCommission);

        // 有用户id时才设置
        if (!TextUtils.isEmpty(userId)) {
            // When userId is empty, setUserId is never called, so the entity keeps whatever
            // default TCChatEntity gives it.
            entity.setUserId(userId);
        }

        return entity;
    }



    /**
     * 加入聊天室
     * @param mName
     * @param msgReceivHandle
     */
    public void joinRoom(String mName ,Handler msgReceivHandle){
        // This uses what = 1, the same code as group tips, so the handler shows the queued user's
        // name in the welcome banner.
        Message msg = msgReceivHandle.obtainMessage();
        msg.what = 1;
        msg.obj = mName;
        msgReceivHandle.sendMessage(msg);
    }

    /**
     * 发送自定义消息
     * @param mCustomMsgModel
     */
    public void sendCustomMsg(LiveIMManager mLiveIMManager , CustomMsgModel mCustomMsgModel){
        // Sends without reporting back: success and error are both ignored, and a null manager
        // sends nothing.
        if(mLiveIMManager != null){
            mLiveIMManager.sendCustomMessage(mCustomMsgModel, new LiveIMManager.Callback() {
                @Override
                public void onSuccess(Object... args) {

                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        }
    }

    /**
     * 发送自定义消息
     * @param mCustomMsgModel
     */
    public void sendCustomMsg(LiveIMManager mLiveIMManager , CustomMsgModel mCustomMsgModel , LiveIMManager.Callback mCallback){
        // Same send, but the caller's callback receives the result; a null manager means the
        // callback is never invoked.
        if(mLiveIMManager != null){
            mLiveIMManager.sendCustomMessage(mCustomMsgModel, mCallback);
        }
    }

    /**
     * 分享小程序给好友
     */
    public void shareToFriend(Context mContext) {
        // Builds a WeChat mini-program share card from fixed fields and sends it through the
        // app-wide WeChat API object.
        WXMiniProgramObject mWXMiniProgramObject = new WXMiniProgramObject();
        mWXMiniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        mWXMiniProgramObject.userName = "xxxxxxxxx";     // 小程序原始id
        mWXMiniProgramObject.path = "pages/entry";            //小程序页面路径；

        WXMediaMessage msg = new WXMediaMessage(mWXMiniProgramObject);
        msg.title = "cgw miniProgram";                    // 小程序消息title
        msg.description = "this is miniProgram's description";               // 小程序消息desc
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo);
        // The logo is scaled to 200x200 for the thumbnail, and the full-size bitmap is recycled
        // because only the scaled copy is used afterwards.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp);  // 设置页面缩略图

        SendMessageToWX.Req mReq = new SendMessageToWX.Req();
        mReq.transaction = "";
        // WXSceneSession sends the card to a single chat, not to Moments or Favorites.
        mReq.scene = SendMessageToWX.Req.WXSceneSession;//0微信好友  1朋友圈  2收藏

        mReq.message = msg;
        // sendReq hands the request to the WeChat app; the share outcome comes back through the
        // app's WeChat callback and not through this method.
        CsipApp.getApi().sendReq(mReq);

    }
    //bitmap 转化 bytes
    private byte[] bmpToByteArray(Bitmap bmp) {
        // Allocates exactly getByteCount bytes and copies the bitmap's pixels into them without
        // compressing; for a 200x200 ARGB_8888 bitmap that is 160000 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(bmp.getByteCount());
        bmp.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /**
     * 监听软键盘弹出与关闭
     * @param activityRootView
     */
    public void SoftInputListener(View activityRootView , Activity act) {

        // Adds a new global layout listener on each call and never removes it, so calling this
        // twice logs every layout change twice.
        activityRootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Keyboard height is estimated as the root view height minus the activity
                        // root view height, which is the space the resized content gave up.
                        final int softKeypadHeight = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                        // The threshold is 200dp turned into pixels, for example 600px at density
                        // 3, so small changes such as a bar showing or hiding do not count as a
                        // keyboard.
                        if (softKeypadHeight > dpToPx(act,200)) {
                            //监听到软键盘弹起
                            Log.d("TAG", "aaaa");

                        } else {
                            //监听到软键盘关闭
                            Log.d("TAG", "bbbb");

                        }
                    }
                });

    }

    /**
     * dp转px
     *
     * @param context
     * @param value
     * @return
     */
    private float dpToPx(Context context, float value) {
        // applyDimension multiplies the dp value by the display density, for example 200dp times
        // 2.75 gives 550px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
    private static class Holder {
        /**
         * Created when Holder is first loaded, which only happens through getInstance.
         */
        private static LiveUtils INSTANCE = new LiveUtils();
    }
}
