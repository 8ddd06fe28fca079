/*
 * Copies fields of a UserBaseInfoBean into key/value storage through static CsipSharedPreferences
 * put calls, one key per value, so that other code can read them later by key without holding the
 * bean. onSaveH5LiteInfo stores only the page-URL bean found under
 * getSysprop().getH5HtmlSiteUrl(). onSaveBaseInfo stores a wider mix of user, shop, system and
 * further page-URL values, copies two balances into the ProfileDo singleton and posts one EventBus
 * event. The two methods write different key sets and neither calls the other, so a caller that
 * wants both sets stored must call both.
 */
package com.norriro.play.utils;

import com.google.gson.Gson;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.bean.H5HtmlSiteUrlBean;
import com.norriro.play.bean.UserBaseInfoBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state of its own; everything it writes goes to CsipSharedPreferences or to the
 * ProfileDo singleton.
 */
public class AppSaveDataUtils {

    /**
     * Writes every page URL from the bean to storage, overwriting whatever each key held before; a
     * null getter result is passed straight to putString.
     */
    public static void onSaveH5LiteInfo(UserBaseInfoBean loginResultDo) {
        // Fetched once and reused for every put below, so getSysprop() and getH5HtmlSiteUrl() must
        // both be non-null or the first put throws before anything is stored.
        H5HtmlSiteUrlBean h5HtmlSiteUrlBean = loginResultDo.getSysprop().getH5HtmlSiteUrl();
        CsipSharedPreferences.putString("INDEXPAGEGETCOUPONTEACH", h5HtmlSiteUrlBean.getIndexPageGetCouponTeach());
        CsipSharedPreferences.putString("MY_LOTTERY_RECORD", h5HtmlSiteUrlBean.getMyLotteryRecord());
        CsipSharedPreferences.putString("MY_SVIP_CARDPACKAGE", h5HtmlSiteUrlBean.getMySvipcardPackage());
        CsipSharedPreferences.putString("MY_INVESTMENTPRO_MOTION", h5HtmlSiteUrlBean.getMyInvestmentPromotion());
        CsipSharedPreferences.putString("EXTEND_VIP_USERRULES", h5HtmlSiteUrlBean.getExtendVipUserRules());
        CsipSharedPreferences.putString("INVITE_VENTURE_PARTNERS_RULES", h5HtmlSiteUrlBean.getInviteVenturePartnersRules());
        CsipSharedPreferences.putString("PUBLISH_GOODS_SHOW", h5HtmlSiteUrlBean.getPublishGoodsShow());
        CsipSharedPreferences.putString("PUBLISH_GOODS_SHOW_RANGE_RULES", h5HtmlSiteUrlBean.getPublishGoodsShowRangeRules());
        CsipSharedPreferences.putString("PUBLISH_GOODS_SHOW_SET_TASK_RULES", h5HtmlSiteUrlBean.getPublishGoodsShowSetTaskRules());
        CsipSharedPreferences.putString("SHOP_LOTTERY_DRAW_GOODS_URL", h5HtmlSiteUrlBean.getShopLotteryDrawGoodsUrl());
        CsipSharedPreferences.putString("INCOME_COUNT_TB_GOODSURL", h5HtmlSiteUrlBean.getIncomeCountTbGoodsUrl());
        CsipSharedPreferences.putString("INCOME_COUNT_JD_GOODSURL", h5HtmlSiteUrlBean.getIncomeCountJdGoodsUrl());
        CsipSharedPreferences.putString("INCOME_COUNT_WITHDRAW_URL", h5HtmlSiteUrlBean.getIncomeCountWithdrawUrl());
        CsipSharedPreferences.putString("TAOBAO_AUTHORIZE_HTML", h5HtmlSiteUrlBean.getTaobaoAuthorizeHtml());
        CsipSharedPreferences.putString("INDEX_PAGE_FREE_TRAVEL", h5HtmlSiteUrlBean.getIndexPageFreeTravel());
        CsipSharedPreferences.putString("INDEX_PAGE_RECEIVE_GOODS_SHOW_TASK", h5HtmlSiteUrlBean.getIndexPageReceiveGoodsShowTask());
        CsipSharedPreferences.putString("INDEX_PAGE_SIGNIN", h5HtmlSiteUrlBean.getIndexPageSignin());
        CsipSharedPreferences.putString("SVIPCARD_INTRDUCTION", h5HtmlSiteUrlBean.getSvipcardIntrduction());
        CsipSharedPreferences.putString("BI_GOODSDETAILPAGE_SHAREQRCODE", h5HtmlSiteUrlBean.getBiGoodsDetailPageShareQRCode());
        CsipSharedPreferences.putString("SVIPCARD_RELATITE_RECOMMENDED_SHOPURL", h5HtmlSiteUrlBean.getSvipcardRelatiteRecommendedShopUrl());
        CsipSharedPreferences.putString("OPEN_ZSTMALL_BYMAGIC_WINDOWURL", h5HtmlSiteUrlBean.getOpenZstMallByMagicWindowUrl());
        CsipSharedPreferences.putString("UPGRADE_TO_VIPUSERURL", h5HtmlSiteUrlBean.getUpgradeToVipUserUrl());
        CsipSharedPreferences.putString("INCOME_DETAIL_OPENJD_PLATGOODSURL", h5HtmlSiteUrlBean.getIncomeDetailOpenJdPlatGoodsUrl());
        CsipSharedPreferences.putString("PDD_GOODS_DETAIL_URL", h5HtmlSiteUrlBean.getPddGoodsDetailUrl());
        CsipSharedPreferences.putString("GOODS_SHOW_URL", h5HtmlSiteUrlBean.getGoodsShowUrl());
        CsipSharedPreferences.putString("ABOUT_GOODSSHOW_URL", h5HtmlSiteUrlBean.getAboutGoodsShowUrl());
        CsipSharedPreferences.putString("ONLINE_STOREINDEX_PAGEURL", h5HtmlSiteUrlBean.getOnlineStoreIndexPageUrl());
        CsipSharedPreferences.putString("VIP_CENTER_SHARE_PAGEURL", h5HtmlSiteUrlBean.getVipCenterSharePageUrl());
        CsipSharedPreferences.putString("MY_VIPCENTER_URL", h5HtmlSiteUrlBean.getMyVipCenterUrl());
        CsipSharedPreferences.putString("TODAY_INVITE_MEMBERURL", h5HtmlSiteUrlBean.getTodayInviteMemberUrl());
        CsipSharedPreferences.putString("MY_MEMBERCENTER_URL", h5HtmlSiteUrlBean.getMyMemberCenterUrl());
        CsipSharedPreferences.putString("INDEXPAGE_SVIPCARD_WRITEOFFCODEURL", h5HtmlSiteUrlBean.getIndexPageSvipcardWriteOffCodeUrl());
        CsipSharedPreferences.putString("INDEXPAGE_SVIPCARD_WRITEOFF_CODEDETAILURL", h5HtmlSiteUrlBean.getIndexPageSvipcardWriteOffCodeDetailUrl());

        // Key strings are the only link between these writes and any reader, so changing a literal
        // here leaves the value under its old name unwritten.
        CsipSharedPreferences.putString("VERSION_INFO_FUNCTION_INTROURL", h5HtmlSiteUrlBean.getVersionInfoFunctionIntroUrl());
        CsipSharedPreferences.putString("VERSION_INFO_COMMON_QUESTIONURL", h5HtmlSiteUrlBean.getVersionInfoCommonQuestionUrl());
        CsipSharedPreferences.putString("VERSION_INFO_SFPERMISSION_SERVICEURL", h5HtmlSiteUrlBean.getVersionInfoSfPermissionServiceUrl());
        CsipSharedPreferences.putString("VERSION_INFO_ABOUT_COMPANYURL", h5HtmlSiteUrlBean.getVersionInfoAboutCompanyUrl());
        CsipSharedPreferences.putString("QUAN_SHANGCHAO", h5HtmlSiteUrlBean.getIndex_quan_shangChao());
        CsipSharedPreferences.putString("ABOUT_US", h5HtmlSiteUrlBean.getAboutUS());
        CsipSharedPreferences.putString("MEI_TUAN", h5HtmlSiteUrlBean.getIndex_meiTuan());
        CsipSharedPreferences.putString("QUESTION", h5HtmlSiteUrlBean.getQuestion());
        CsipSharedPreferences.putString("INDEX_HUAFEI", h5HtmlSiteUrlBean.getIndex_huaFei());
        CsipSharedPreferences.putString("QUAN_CAN_YIN", h5HtmlSiteUrlBean.getIndex_quan_canYin());
        CsipSharedPreferences.putString("JIA_YOU", h5HtmlSiteUrlBean.getIndex_jiaYou());
        CsipSharedPreferences.putString("CHU_XING", h5HtmlSiteUrlBean.getIndex_quan_chuXing());
        CsipSharedPreferences.putString("FREE_TRAVEL", h5HtmlSiteUrlBean.getIndex_freeTravel());
        CsipSharedPreferences.putString("QUAN_YOUHUISHENGHUO", h5HtmlSiteUrlBean.getIndex_quan_youHuiShengHuo());
        CsipSharedPreferences.putString("MINE_CARD_PACKAGE", h5HtmlSiteUrlBean.getMine_cardPackage());
        CsipSharedPreferences.putString("INDEX_BAOYOU", h5HtmlSiteUrlBean.getIndex_99baoYou());
        CsipSharedPreferences.putString("INDEX_HONGBAO_SPEC", h5HtmlSiteUrlBean.getIndex_hongBaoSpecArea());
        CsipSharedPreferences.putString("KFC", h5HtmlSiteUrlBean.getIndex_kfc());
        // Receives the same getter as MINE_CARD_PACKAGE above, so both keys end up holding an
        // identical value.
        CsipSharedPreferences.putString("MY_CARD", h5HtmlSiteUrlBean.getMine_cardPackage());
        CsipSharedPreferences.putString("mine_fanagent", h5HtmlSiteUrlBean.getMine_fanagent());
        CsipSharedPreferences.putString("mine_incomeList", h5HtmlSiteUrlBean.getMine_incomeList());
        CsipSharedPreferences.putString("my_black_member", h5HtmlSiteUrlBean.getIndex_blackGoldMember());
        CsipSharedPreferences.putString("mine_incomelist_yugu", h5HtmlSiteUrlBean.getMine_incomeList_yugu());
        // Same source as BI_GOODSDETAILPAGE_SHAREQRCODE, so the two keys always hold the same
        // string after this method runs.
        CsipSharedPreferences.putString("tbk_token_share_url", h5HtmlSiteUrlBean.getBiGoodsDetailPageShareQRCode());

    }

    /**
     * Stores user, shop, system and extra page-URL values from the bean, mixing string, int and
     * float puts, and updates ProfileDo and posts one event along the way. It expects
     * getSysprop(), getUserinfo(), getUsershop(), getH5HtmlSiteUrl() and getUserinfo().getAdzone()
     * all to be non-null, because only getCustomerService() and getZstwapsiteUrl() are checked. A
     * null in any other link throws partway through and leaves the keys before it already written.
     */
    public static void onSaveBaseInfo(UserBaseInfoBean loginResultDo) {

        // Unlike onSaveH5LiteInfo, each line here walks the getSysprop().getH5HtmlSiteUrl() chain
        // again instead of holding the bean in a local.
        CsipSharedPreferences.putString("mine_shop_apply", loginResultDo.getSysprop().getH5HtmlSiteUrl().getShop_apply());
        CsipSharedPreferences.putString("mine_goodsmgr_list", loginResultDo.getSysprop().getH5HtmlSiteUrl().getGoodsmgr_list());
        CsipSharedPreferences.putString("mine_goodsmgr_specs", loginResultDo.getSysprop().getH5HtmlSiteUrl().getGoodsmgr_specs());
        CsipSharedPreferences.putString("mine_goodsmgr_freight", loginResultDo.getSysprop().getH5HtmlSiteUrl().getGoodsmgr_freight());
        CsipSharedPreferences.putString("mine_user_realNameAuthentication", loginResultDo.getSysprop().getH5HtmlSiteUrl().getUser_realNameAuthentication());
        CsipSharedPreferences.putString("mine_goodsmgr_logistics", loginResultDo.getSysprop().getH5HtmlSiteUrl().getGoodsmgr_logistics());
        CsipSharedPreferences.putString("mine_user_redpacketlog", loginResultDo.getSysprop().getH5HtmlSiteUrl().getRedpacketLog());
        CsipSharedPreferences.putString("mine_tobe_anchor", loginResultDo.getSysprop().getH5HtmlSiteUrl().getNav_memberUrl());
        CsipSharedPreferences.putString("mine_tobe_renew_anchor", loginResultDo.getSysprop().getH5HtmlSiteUrl().getAnchorman_renewalUrl());
        CsipSharedPreferences.putString("mine_first_tobe_anchor", loginResultDo.getSysprop().getH5HtmlSiteUrl().getMine_anchorman_reg_guide());
        CsipSharedPreferences.putString("mine_huiniu", loginResultDo.getSysprop().getH5HtmlSiteUrl().getMine_huiniu());
        CsipSharedPreferences.putString("mine_isseed", loginResultDo.getUserinfo().getIsSeed());
        CsipSharedPreferences.putString("mine_seed_cert", loginResultDo.getUserinfo().getSeedCert());
        CsipSharedPreferences.putString("mine_anchor_date", loginResultDo.getUserinfo().getAnchormanExpiryDate());

        // Stored with putInt, so a reader must use the int getter for this key and not the string
        // one.
        CsipSharedPreferences.putInt("mine_is_anchor", loginResultDo.getUserinfo().getIsAnchorman());
        // When the customer-service object is missing, the two CONNECT_ keys are not touched and
        // keep whatever an earlier call stored.
        if (loginResultDo.getSysprop().getCustomerService() != null) {
            CsipSharedPreferences.putString("CONNECT_QQ", loginResultDo.getSysprop().getCustomerService().getQqServiceNum());
            CsipSharedPreferences.putString("CONNECT_WEIXIN", loginResultDo.getSysprop().getCustomerService().getWxServiceNum());
        }
        CsipSharedPreferences.putInt("TAOKEPROMOTIONWAY", loginResultDo.getSysprop().getTaokePromotionWay());
        // Turned into text by string concatenation, so a rate of 0.3 is stored as "0.3", and
        // readers must parse it back to a number.
        CsipSharedPreferences.putString("SHARECOMMISSIONRATE", loginResultDo.getCommonShareCommissionRate() + "");
        CsipSharedPreferences.putString("VIPSHARECOMMISSIONRATE", loginResultDo.getVipShareCommissionRate() + "");
        CsipSharedPreferences.putString("TB_USERID", loginResultDo.getUserinfo().getTbUserId());
        CsipSharedPreferences.putString("RELATION_URL", loginResultDo.getSysprop().getTaokeAuthorizeUrl());
        CsipSharedPreferences.putString("RELATION_ID", loginResultDo.getUserinfo().getRelationId());
        // Posted right after RELATION_ID is put, so the store call for the new id has already been
        // made when subscribers are notified; this is the only event the method posts.
        EventBus.getDefault().post(new Event.UpdataRelationId());
        CsipSharedPreferences.putString("WXNICK", loginResultDo.getUserinfo().getWxNick());
        CsipSharedPreferences.putString("SEARTCH_TIPS", loginResultDo.getSearchBar());
        //足迹
        CsipSharedPreferences.putInt("HISTORY_SHOP", loginResultDo.getTracedShopsCount());
        CsipSharedPreferences.putInt("USER_ROLE", loginResultDo.getUserinfo().getUserRole());
        CsipSharedPreferences.putInt("MEMBERRESTDAY", loginResultDo.getUserinfo().getMemberRestDay());
        // The key name says total days, but the value written is getMemberScale(); readers of
        // MEMBERTOALDAY get that scale value.
        CsipSharedPreferences.putInt("MEMBERTOALDAY", loginResultDo.getUserinfo().getMemberScale());
        CsipSharedPreferences.putInt("MEMBEREXPIRTYDATA", loginResultDo.getUserinfo().getMemberExpiryDate());
        CsipSharedPreferences.putString("inviterId", loginResultDo.getUserinfo().getInviterId());
        // Comes from getUsershop(), the only value taken from that object, which therefore must be
        // non-null here.
        CsipSharedPreferences.putInt("is_show_main_state", loginResultDo.getUsershop().getIsShowOthers());
        CsipSharedPreferences.putString("remain_money", loginResultDo.getUserinfo().getTotalmoney());
        // Each balance is written both to storage and to the in-memory ProfileDo singleton, so
        // code reading either source sees the same value after this call.
        ProfileDo.getInstance().remain_money = loginResultDo.getUserinfo().getTotalmoney();
        CsipSharedPreferences.putString("reward_money", loginResultDo.getUserinfo().getTotalreward());
        ProfileDo.getInstance().reward_money = loginResultDo.getUserinfo().getTotalreward();
        CsipSharedPreferences.putString("package_expiry", loginResultDo.getUserinfo().getPackageexpiry());
        CsipSharedPreferences.putString("package_money", loginResultDo.getUserinfo().getPackagemoney());
        CsipSharedPreferences.putString("avatar_url", loginResultDo.getUserinfo().getIco());
        CsipSharedPreferences.putString("im_accountid", loginResultDo.getUserinfo().getImAccount());
        CsipSharedPreferences.putString("user_nick", loginResultDo.getUserinfo().getNick());
        CsipSharedPreferences.putString("user_id", loginResultDo.getUserinfo().getUsername());
        // Same guard pattern as the customer-service block: if the wap-site object is null,
        // teach_url keeps its earlier stored value.
        if (loginResultDo.getSysprop().getZstwapsiteUrl() != null)
            CsipSharedPreferences.putString("teach_url", loginResultDo.getSysprop().getZstwapsiteUrl().getTeachingVideoUrl());
        CsipSharedPreferences.putString("user_area", loginResultDo.getUserinfo().getCityName());
        CsipSharedPreferences.putString("BILL_URL", loginResultDo.getSysprop().getOfflineorderListUrl());
        CsipSharedPreferences.putString("CUT_URL", loginResultDo.getSysprop().getBargaintaskslogUrl());
        CsipSharedPreferences.putString("user_gender", loginResultDo.getUserinfo().getGender());
        CsipSharedPreferences.putString("user_guid", loginResultDo.getUserinfo().getId());
        // The reward value is stored as a float under personal_info, not as a string like the
        // money fields above.
        CsipSharedPreferences.putFloat("personal_info", loginResultDo.getUserinfo().getReward());
        CsipSharedPreferences.putString("phone", loginResultDo.getUserinfo().getPhone());
        CsipSharedPreferences.putString("open_id", loginResultDo.getUserinfo().getOpenid());
        CsipSharedPreferences.putInt("account_type", loginResultDo.getUserinfo().getOpenidType());
        // The three ad-zone ids all go through getAdzone(), which has no null check of its own.
        CsipSharedPreferences.putString("TAOPID", loginResultDo.getUserinfo().getAdzone().getAndroidAdzoneId());
        CsipSharedPreferences.putString("JDPID", loginResultDo.getUserinfo().getAdzone().getJdAdzoneId());
        CsipSharedPreferences.putString("PDDID", loginResultDo.getUserinfo().getAdzone().getPddAdzoneId());
        CsipSharedPreferences.putString("WEBVIEW_FILTER", loginResultDo.getSysprop().getDetailPageRegix());
        // Gson serializes the whole activity-URL object to a JSON string so that a structured
        // value fits in one string key; if the getter returns null, Gson writes the text "null".
        CsipSharedPreferences.putString("WEBVIEW_FILTER_TYPE", new Gson().toJson(loginResultDo.getSysprop().getThirdPartyActivityUrl()));
        // Kept as a float so that a reader can use the rate directly without parsing text.
        CsipSharedPreferences.putFloat("USER_WITHDRAW_SERVICE_RATE", loginResultDo.getSysprop().getUserWithDrawServiceRate());

        CsipSharedPreferences.putString("agent_id", loginResultDo.getUserinfo().getAgentId());
        CsipSharedPreferences.putString("bind_agent_id", loginResultDo.getUserinfo().getBindAgentId());
        // Second independent check of the same wap-site object; agent_center, like teach_url, is
        // skipped rather than cleared when it is null.
        if (loginResultDo.getSysprop().getZstwapsiteUrl() != null)
            CsipSharedPreferences.putString("agent_center", loginResultDo.getSysprop().getZstwapsiteUrl().getAgCenter());
        CsipSharedPreferences.putString("custom_service", loginResultDo.getSysprop().getServiceTel());

        // The remaining system values are copied as given, with no null or empty checks before the
        // put.
        CsipSharedPreferences.putString("appVersion", loginResultDo.getSysprop().getAppVersion());
        CsipSharedPreferences.putString("shareLink", loginResultDo.getSysprop().getShareLink());
        CsipSharedPreferences.putString("shareimage", loginResultDo.getSysprop().getShareLogo());
        CsipSharedPreferences.putString("voip_url", loginResultDo.getSysprop().getDirectCallServer());
        CsipSharedPreferences.putString("custom_zst_im", loginResultDo.getSysprop().getImServiceNum());
        CsipSharedPreferences.putString("third_shop_url", loginResultDo.getSysprop().getThirdPartyShopUrl());
        CsipSharedPreferences.putString("jfshop_url", loginResultDo.getSysprop().getIntegralShopmall());

        // These last three puts end the method; no further ProfileDo update or event follows them.
        CsipSharedPreferences.putString("wapslit", loginResultDo.getSysprop().getZstwapsite());
        CsipSharedPreferences.putString("peripheryUrl", loginResultDo.getSysprop().getPeripheryUrl());
        CsipSharedPreferences.putString("nearby_logo", loginResultDo.getSysprop().getPeripheryShareLogo());


    }
}
