/*
 * Wraps the Tencent IM SDK calls one live room needs for its group chat: joining and quitting the
 * group, muting all members, sending text or JSON custom messages, fetching profiles, and
 * listening for incoming messages and join notices. setmGroupID has to run first, because every
 * group call reads mGroupID. Most calls are posted to a main-looper Handler, so they start on the
 * main thread in the order they were made, and each one reports back through the shared Callback
 * interface. onNewMessages registers the listener that quitTIMGroup later unregisters.
 */
package com.norriro.play.live.ui.live_act.im;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.norriro.play.live.ui.uikit.TUIKitImpl;
import com.norriro.play.live.ui.uikit.base.IMEventListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.util.ArrayList;
import java.util.List;

public class LiveIMManager {
    private static final String TAG = "LiveIMManager";

    private Context mContext;
    private Handler mHandler;

    /**
     * Posted calls read this when their runnable runs, not when the public method is called.
     * Changing it between a call and its execution sends that call to the new group.
     */
    private String mGroupID; //直播间ID
    /**
     * Null until onNewMessages is first called, so a quitTIMGroup before that passes null to
     * removeIMEventListener.
     */
    private IMEventListener mIMEventListener;

    //自定义消息类型
    public static final  int CUSTOMMSG_TYPE_OUT = 1;
    /**
     * Custom message type codes 1 through 9, each distinct. None of them is referenced inside this
     * class.
     */
    public static final  int CUSTOMMSG_TYPE_FOLLOW = 2;
    public static final  int CUSTOMMSG_TYPE_PRAISE = 3;
    public static final  int CUSTOMMSG_TYPE_CHANGE_GOODS = 4;
    public static final  int CUSTOMMSG_TYPE_BUY = 5;
    public static final  int CUSTOMMSG_TYPE_UP = 6;
    public static final  int CUSTOMMSG_TYPE_SHOW_WINDOW = 7;
    public static final  int CUSTOMMSG_TYPE_HIDDEN_WINDOW = 8;
    public static final  int CUSTOMMSG_TYPE_WATCH_NUM = 9;
    /**
     * Keeps only the application context, so the manager does not hold on to the caller's
     * Activity. The Handler is bound to the main looper, so every posted SDK call starts on the
     * main thread in posting order.
     */
    public LiveIMManager(Context context) {


        this.mContext = context.getApplicationContext();
        this.mHandler = new Handler(mContext.getMainLooper());
    }

    /**
     * 设置腾讯云群组ID
     * @param mGroupID
     */
    public void setmGroupID(String mGroupID) {
        // No validation: a null or empty ID is stored as given and used by the next group call.
        this.mGroupID = mGroupID;
    }

    /**
     * 获取自己的信息
     * @param callback
     */
    public void getSelfProfile(final Callback callback){
        // On success args[0] is the single TIMUserProfile. On failure the SDK's code and
        // description pass through unchanged. With a null callback the result is simply dropped.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
                    @Override
                    public void onError(int code, String desc) {
                        if(callback != null) {
                            callback.onError(code, desc);
                        }
                    }

                    @Override
                    public void onSuccess(TIMUserProfile timUserProfile) {

                        if(callback != null) {
                            callback.onSuccess(timUserProfile);
                        }
                    }
                });
            }
        });
    }

    /**
     * 申请加群
     * @param callback
     */
    public void applyJoinGroup(final Callback callback){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The join request always carries the same fixed reason string. Success reaches
                // onSuccess with no arguments.
                TIMGroupManager.getInstance().applyJoinGroup(mGroupID, "who care?", new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        if(callback != null) {
                            callback.onError(i, s);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if(callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        });
    }
    // 禁言所有
    public void onForbidden(boolean isForbidden, final Callback callback) {
        // Unlike the other group calls, this one is not posted to the Handler. It captures
        // mGroupID as it is now and issues the request on the calling thread. true mutes every
        // member and false lifts the mute.
        TIMGroupManagerExt.ModifyGroupInfoParam modifyGroupInfoParam = new TIMGroupManagerExt.ModifyGroupInfoParam(mGroupID);
        modifyGroupInfoParam.setSilenceAll(isForbidden);
        TIMGroupManagerExt.getInstance().modifyGroupInfo(modifyGroupInfoParam, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }

            }
        });
    }

    /**
     * 退出群
     * @param callback
     */
    public void quitTIMGroup(final Callback callback){
        // the room's messages stop too: its listener would post to a room that is gone
        TUIKitImpl.removeIMEventListener(mIMEventListener);
        // The listener above is removed at once on the calling thread. quitGroup itself waits its
        // turn on the Handler behind any calls posted earlier.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TIMGroupManager.getInstance().quitGroup(mGroupID, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        if(callback != null) {
                            callback.onError(i, s);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if(callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        });
    }

    /**
     * 发送消息
     * @param msg
     * @param callback
     */
    public void sendMessage(final String msg, final Callback callback){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Each message carries exactly one text element.
                TIMMessage message = new TIMMessage();

                TIMTextElem textElem = new TIMTextElem();
                textElem.setText(msg);

                message.addElement(textElem);

                // The conversation is looked up again on every send, so it always targets whatever
                // mGroupID holds when the runnable runs.
                TIMConversation conv = TIMManager.getInstance().getConversation(
                        TIMConversationType.Group, //会话类型：群组
                        mGroupID);  //群组Id
                //发送消息
                conv.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {//发送消息失败

                        // Code 10017 shows a toast in addition to the callback's onError, not
                        // instead of it.
                        if(code == 10017){
                            ToastUtils.show("您已被禁言，发送失败！");

                        }

                        if(callback != null) {
                            callback.onError(code, desc);
                        }
                    }
                    @Override
                    public void onSuccess(TIMMessage msg) {
                        // The sent TIMMessage is not passed on; onSuccess gets no arguments.
                        if(callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        });
    }

    /**
     * 发送自定义消息
     * @param msg
     * @param callback
     */
    public void sendCustomMessage(final CustomMsgModel msg, final Callback callback){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TIMMessage message = new TIMMessage();

                TIMCustomElem customElem = new TIMCustomElem();
                // Gson serializes the whole model to JSON, and String.getBytes() encodes it with
                // the platform default charset (UTF-8 on Android) as the element's payload.
                customElem.setData(new Gson().toJson(msg).getBytes());

                message.addElement(customElem);

                TIMConversation conv = TIMManager.getInstance().getConversation(
                        TIMConversationType.Group, //会话类型：群组
                        mGroupID);  //群组Id
                //发送消息
                conv.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {//发送消息失败

                        // Same extra toast for code 10017 as in sendMessage, followed by the
                        // normal onError.
                        if(code == 10017){
                            ToastUtils.show("您已被禁言，发送失败！");

                        }

                        if(callback != null) {
                            callback.onError(code, desc);
                        }
                    }
                    @Override
                    public void onSuccess(TIMMessage msg) {
                        if(callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取用户信息
     * @param id
     * @param callback
     */
    public void getUsersProfile(final String id, final Callback callback){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The single id is wrapped in a list because the SDK call takes a list; the true
                // flag is passed through unchanged. On success args[0] is that List of
                // TIMUserProfile, which onGroupTipsEvent below casts back.
                List<String> users = new ArrayList<String>();
                users.add(id);



                //获取用户信息

                TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int i, String s) {

                        if(callback != null) {
                            callback.onError(i, s);
                        }
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> timUserProfiles) {

                        if(callback != null) {
                            callback.onSuccess(timUserProfiles);
                        }
                    }
                });
            }
        });
    }

    /**
     * Each call adds another listener to TUIKitImpl, and every listener added forwards the same
     * events, so repeated calls deliver each message and join notice more than once. quitTIMGroup
     * removes the last one.
     */
    public void onNewMessages(final ImOnNewMessageCallback onNewMessageCallback){
        // The field is assigned and the listener registered in one expression, so the listener
        // quitTIMGroup removes is always the one from the latest call.
        TUIKitImpl.addIMEventListener(mIMEventListener = new IMEventListener() {
            @Override
            public void onNewMessages(List<TIMMessage> msgs) {
                // The base class handling runs before the message batch is handed to the callback.
                super.onNewMessages(msgs);

                if(onNewMessageCallback != null){
                    onNewMessageCallback.onNewMessages(msgs);
                }
            }

            @Override
            public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                // Every tips event triggers a profile lookup of its operator, but only Join events
                // are forwarded once that lookup returns. Other tip types are fetched and then
                // dropped, and lookup errors are ignored.
                final TIMGroupTipsType tipsType = elem.getTipsType();
                final String opUser = elem.getOpUser();
                Callback  getUserProfileCallback=new Callback(){


                    @Override
                    public void onSuccess(Object... args) {
                        // getUsersProfile passes one List, so this loop runs once. The first
                        // profile in it supplies the id, avatar URL and nickname, passed to
                        // onGroupTipsEventSuccess in that order.
                        for(Object item:args){
                            final List<TIMUserProfile>timUserProfiles=(List<TIMUserProfile>)item;
                            final String nickName=timUserProfiles.get(0).getNickName();
                            final  String faceUrl=timUserProfiles.get(0).getFaceUrl();
                            final  String userId=timUserProfiles.get(0).getIdentifier();
                            switch (tipsType){

                                case Join://有成员加群
                                    if(onNewMessageCallback != null){
                                        onNewMessageCallback.onGroupTipsEventSuccess(userId,faceUrl,nickName);
                                    }
                                    break;

                            }
                        }

                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                };

                // The lookup goes through the Handler like any other call, so the Join callback
                // arrives after the SDK answers, not while this event is being handled.
                getUsersProfile(opUser,getUserProfileCallback);

            }
        });
    }

    /**
     * Shared by every request, so what onSuccess receives depends on the method: one
     * TIMUserProfile, one List of TIMUserProfile, or no arguments.
     */
    public interface Callback{
        void onError(int code,String desc);
        void onSuccess(Object... args);
    }

    /**
     * onNewMessages receives the SDK's batch as delivered. onGroupTipsEventSuccess fires only for
     * Join tips, after the joiner's profile has been fetched.
     */
    public interface ImOnNewMessageCallback{
        void onNewMessages(List<TIMMessage> msgs);
        void onGroupTipsEventSuccess(String id,String url,String name);
    }
}
