package com.norriro.play.live.ui.main;

/**
 * Relative endpoint paths for the home lists, resolved against the client's base URL.
 */
public class MainNetApi {
    /*主页 推荐列表*/
    public static final String GET_MAIN_RECOMEND_LIST = "huibo/zb/recommends";

    /*主页 直播 列表*/
    public static final String GET_MAIN_LIVE_LIST = "huibo/zb/room/choiceness";

    /*主页 关注列表*/
    public static final String GET_MAIN_FOLLOW_LIST = "huibo/zb/room/choiceness/fans";

    /*主页 回播列表*/
    public static final String GET_MAIN_RECORD_LIST = "huibo/zb/room/choiceness/play";
}
