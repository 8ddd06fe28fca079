/*
 * Holds a tab's fixed id and name and a badge count that setMsgnum can change. The two-argument
 * constructor leaves the count at 0, which CommHorizontalNavigationBar shows as no badge.
 */
package com.norriro.play.view.tagBar;

/**
 * One tab of a navigation bar: its id, its name and the count shown on its badge.
 */
public class Channel {
    private String id;
    private String channelName;
    private int msgnum;

    public Channel(String id, String channelName) {
        this.id = id;
        this.channelName = channelName;
    }

    public Channel(String id, String channelName, int msgnum) {
        this(id, channelName);
        this.msgnum = msgnum;
    }

    public String getId() {
        return id;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getMsgnum() {
        return msgnum;
    }

    public void setMsgnum(int msgnum) {
        this.msgnum = msgnum;
    }
}
