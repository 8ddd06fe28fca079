/*
 * Holds shared constants: int codes 0 through 11 with no gaps or repeats, one fixed announcement
 * text, and two ints set to -1.
 */
package com.norriro.play.live.ui.live_act;

public class ConstantUtil {
    public final static int TEXT_TYPE = 0;
    public final static int MEMBER_ENTER = 1;
    public final static int MEMBER_EXIT = 2;
    public final static int PRAISE = 3;
    public final static int AUCTION_WITH_ICON = 4;
    public final static int AUCTION_NO_ICON = 5;
    public final static int AUCTION_NAME_CENTER = 6;
    public final static int AUCTION_FANS_TEXT = 7;
    public final static int AUCTION_NAME_CENTER_BUY = 8;
    public final static int AUCTION_WARMING = 9;
    public final static int AUCTION_COME_IN = 10;
    public final static int LIVE_OFFICIAL_DECLARATION = 11;
    /**
     * Fixed Chinese announcement about round-the-clock content checks and caution before trading.
     */
    public final static String LIVE_MSG_TEXT = "公告：平台依法对直播间内容进行24小时巡查，倡导绿色直播，维护网络文明健康，交易前请确认是否与描述相符，非官方活动谨慎参与，避免上当受骗";

    /**
     * Same value as IS_COMMISSION, so the two can't be told apart by value alone.
     */
    public final static int IM_USER_LEVEL = -1;
    public final static int IS_COMMISSION = -1;//对于一些默认值用-1来表示
}
