/*
 * Plain holder for one custom room message. The sender's name, head and id travel inside the
 * message itself, so a receiver can draw them without another lookup, and it reads msgType to
 * choose how to handle the content.
 */
package com.norriro.play.live.ui.live_act.im;

/**
 * A room's custom IM message, sent as Gson JSON in the message's data: msgType (LiveIMManager's
 * CUSTOMMSG_TYPE_*), its content, and the sender's head, name and id.
 */
public class CustomMsgModel {
    /**
     * Gson leaves this at 0 when the JSON has no msgType.
     */
    private int msgType;
    private String msgContent;
    private String userHead;
    private String userName;
    private String userId;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
