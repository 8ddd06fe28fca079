/*
 * Holds server endpoint paths as string constants; each is relative, with no host or leading
 * slash, and all start with "huibo/", so a base address has to be joined on before any request.
 */
package com.norriro.play.live.ui.live_act;

public class LiveNetApi {

    /**
     * The GET_, POST_ and QUERY_ prefixes are only part of the names; nothing here sets the HTTP
     * method, and GET_LIVE_FOLLOW_ANCHOR names an add path.
     */
    public static final String POST_ADD_LIVE_ROOM = "huibo/zb/room/add";//开播
    public static final String GET_LIVE_ROOM_LIST = "huibo/zb/room/list";//获取当前主播直播间数据（非第一次开播获取初始数据）
    public static final String QUERY_CLOSE_LIVE_ROOM = "huibo/zb/room/close";//下播
    public static final String QUERY_DESTROY_LIVE_ROOM = "huibo/zb/room/destroy";//销毁直播间
    public static final String GET_LIVE_ROOM_DATA = "huibo/zb/room/get";//获取直播间信息
    public static final String QUERY_ROOM_STATUS = "huibo/zb/room/exist";//请求直播间状态
    public static final String POST_LIVE_REPORT = "huibo/zb/room/report/add";//举报
    public static final String UPLOAD_IMG_TO_ALI = "huibo/img/upload";
    public static final String GET_SEARCH_LIVE_ROOM_LIST = "huibo/zb/room/search";//搜索
    public static final String GET_IM_SIGN = "huibo/live/message/sign";//获取腾讯im聊天所需要签名信息
    /**
     * Going by the comments here, this call follows GET_IM_SIGN, once its signature has been
     * obtained.
     */
    public static final String GET_IM_DATA_TO_SERVICE = "huibo/live/message/user/up";//获取到ImUserSig后主动上传

    public static final String GET_LIVE_ROOM_COUNT_DATA = "huibo/zb/room/liveInteract/sum";//点赞数等
    public static final String POST_LIVE_ROOM_INTERACT = "huibo/zb/room/liveInteract/add";//直播间交互数据添加
    public static final String GET_LIVE_ROOM_COUNT = "huibo/zb/data/count";//直播间数据统计

    public static final String GET_LIVE_ROOM_QRCODE = "huibo/get/mini/qrcode";//直播间分享

    /**
     * These three share "huibo/zb/fans/" and differ only by state, add and del, so together they
     * query and toggle one follow.
     */
    public static final String GET_LIVE_FOLLOW_STATE = "huibo/zb/fans/state";//关注状态查询
    public static final String GET_LIVE_FOLLOW_ANCHOR = "huibo/zb/fans/add";//关注主播
    public static final String GET_LIVE_FOLLOW_REMOVE = "huibo/zb/fans/del";//取消关注

    public static final String GET_ANCHOR_FANS_LIST = "huibo/zb/my/fans/page";//粉丝分页
    public static final String POST_LIVE_ROOM_GOODS_DETAIL = "huibo/goods/detail";//商品详情
    public static final String POST_ADD_LIVE_NOTICE = "huibo/zb/room/notice";//添加开播提醒
    public static final String POST_NOTICE_START_LIVE = "huibo/zb/room/carry";//开播提醒主播开播通知

    /**
     * Pairs with POST_ADD_LIVE_NOTICE; the two paths differ only by the "/edit" suffix.
     */
    public static final String POST_EDIT_LIVE_NOTICE = "huibo/zb/room/notice/edit";//编辑开播提醒

    /**
     * Unlike the room goods paths after it, this one sits under "huibo/goods/", as
     * POST_LIVE_ROOM_GOODS_DETAIL does.
     */
    public static final String GET_ANCHOR_STAFF = "huibo/goods/checkStaff";//判断用户是否卖主
    public static final String GET_ANCHOR_SELLING_GOODS = "huibo/zb/room/get/goods";//获取直播间商品
    public static final String POST_ANCHOR_SELLING_UP = "huibo/zb/room/goods/up";//上架商品
    public static final String POST_ANCHOR_SELLING_DOWN = "huibo/zb/room/goods/down";//修改商品状态
    public static final String GET_ANCHOR_SET_SELLING = "huibo/zb/room/goods/explain";//主播设置橱窗商品讲解
    public static final String GET_UNSELL_PLAT_GOODS = "huibo/zb/room/plat/goods";//商品橱窗查看平台未售商品

}
