/*
 * Collects relative request paths for anchor goods lists, adding and removing platform goods,
 * removing one's own goods and a withdrawal list as string constants, with no state or methods.
 * The paths have no leading slash. The GET_/POST_ prefixes exist only in the names; the strings
 * carry no method.
 */
package com.norriro.play.live.ui.recommend;

public class GoodsNetApi {

    /**
     * 主播商品列表
     */
    public static final String POST_ANCHOR_GOODS_LIST = "huibo/goods/list";
    /**
     * 主播推荐平台商品
     */
    public static final String POST_ADD_PLATFORM_GOODS = "huibo/zb/plat/goods/add";
    /**
     * 主播移除自己的商品
     */
    public static final String POST_REMOVE_SELF_GOODS = "huibo/goods/execute";
    /**
     * 平台商品列表
     */
    public static final String GET_PLATFORM_GOODS_LIST = "huibo/zb/plat/goods/page";

    /**
     * 主播移除推荐的平台商品
     */
    public static final String POST_REMOVE_PLATFORM_GOODS = "huibo/zb/plat/goods/del";

    /**
     * 提现列表
     */
    public static final String GET_WITH_CASH_LIST = "huibo/shop/withdrawcash/list";

}
