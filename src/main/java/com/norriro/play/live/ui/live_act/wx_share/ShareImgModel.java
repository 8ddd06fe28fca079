/*
 * Serializable holder for the text and image sources of a live-room share picture, so it can be
 * put into an Intent extra or a Bundle. SaveImgLinearLayout reads seven of its fields. The room
 * background, anchor head and share image values go to Glide, and the anchor name, live name, live
 * time and share text go into TextViews.
 */
package com.norriro.play.live.ui.live_act.wx_share;

import java.io.Serializable;

public class ShareImgModel implements Serializable {
    /**
     * These two fields start with a capital letter, so their setters assign them without this.
     * Default Java serialization records field names, so renaming any field changes the serialized
     * form.
     */
    private String LiveFormatWeekTime;
    private String LiveFormatColockTime;
    private String liveFormatDayTime;
    /**
     * Passed straight to Glide.load, so it may hold anything Glide accepts as a String source,
     * such as a URL or a file path.
     */
    private String liveRoomBg;
    private String liveAnchorHead;
    private String liveAnchorName;
    /**
     * Used as text only when non-empty; null or empty leaves the layout's own text in place.
     */
    private String liveLiveName;
    private String liveLiveTime;
    private String liveLiveShareImgUrl;
    private String liveOpenShareText;

    public String getLiveFormatDayTime() {
        return liveFormatDayTime;
    }

    public void setLiveFormatDayTime(String liveFormatDayTime) {
        this.liveFormatDayTime = liveFormatDayTime;
    }

    public String getLiveFormatColockTime() {
        return LiveFormatColockTime;
    }

    public void setLiveFormatColockTime(String liveFormatColockTime) {
        LiveFormatColockTime = liveFormatColockTime;
    }

    public String getLiveFormatWeekTime() {
        return LiveFormatWeekTime;
    }

    public void setLiveFormatWeekTime(String liveFormatWeekTime) {
        LiveFormatWeekTime = liveFormatWeekTime;
    }

    public String getLiveRoomBg() {
        return liveRoomBg;
    }

    public void setLiveRoomBg(String liveRoomBg) {
        this.liveRoomBg = liveRoomBg;
    }

    public String getLiveAnchorHead() {
        return liveAnchorHead;
    }

    public void setLiveAnchorHead(String liveAnchorHead) {
        this.liveAnchorHead = liveAnchorHead;
    }

    public String getLiveAnchorName() {
        return liveAnchorName;
    }

    public void setLiveAnchorName(String liveAnchorName) {
        this.liveAnchorName = liveAnchorName;
    }

    public String getLiveLiveName() {
        return liveLiveName;
    }

    public void setLiveLiveName(String liveLiveName) {
        this.liveLiveName = liveLiveName;
    }

    public String getLiveLiveTime() {
        return liveLiveTime;
    }

    public void setLiveLiveTime(String liveLiveTime) {
        this.liveLiveTime = liveLiveTime;
    }

    public String getLiveLiveShareImgUrl() {
        return liveLiveShareImgUrl;
    }

    public void setLiveLiveShareImgUrl(String liveLiveShareImgUrl) {
        this.liveLiveShareImgUrl = liveLiveShareImgUrl;
    }

    public String getLiveOpenShareText() {
        return liveOpenShareText;
    }

    public void setLiveOpenShareText(String liveOpenShareText) {
        this.liveOpenShareText = liveOpenShareText;
    }
}
