/*
 * Mutable row holder for a chat list. The list's code sets the fields that a row's type needs and
 * reads them back when drawing, so fields a type does not use stay null or 0.
 */
package com.norriro.play.live.ui.live_act.im;

/**
 * One row of a room's chat list; type picks its look (0 chat, 7 follow, 11 notice …).
 */
public class TCChatEntity {
    private String senderName;
    private String context;
    /**
     * Defaults to 0, so a row whose type is never set counts as a plain chat row.
     */
    private int type;
    private String imageUrl;
    private String beforeName;
    private String centerText;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    private String level;
    /**
     * An int flag rather than a boolean, and 0 unless set.
     */
    private int isCommission;
    /**
     * Ties the row back to its sender, beside the shown senderName.
     */
    private String userId;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBeforeName() {
        return beforeName;
    }

    public void setBeforeName(String beforeName) {
        this.beforeName = beforeName;
    }

    public String getCenterText() {
        return centerText;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getIsCommission() {
        return isCommission;
    }

    public void setIsCommission(int isCommission) {
        this.isCommission = isCommission;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
