/*
 * Holds a flat set of independent string values, one per field, that callers read through getters
 * and, for most fields, write through setters. Nothing is computed, validated, trimmed or
 * defaulted, so each value is null until something assigns it, and a getter returns exactly the
 * reference last stored. The first eleven fields expose only a getter, while every field after
 * them has both a getter and a setter. No method reads another field or calls another method, so
 * calls may happen in any order and no value depends on another.
 */
package com.norriro.play.bean;

/**
 * No constructor is declared, so Java supplies the public no-argument one and a fresh instance has
 * every field null; code that builds this object and then reads it must null-check, since nothing
 * here fills gaps.
 */
public class H5HtmlSiteUrlBean {
    /**
     * For this run of fields, shown code can give a value only by writing the private field
     * directly, as reflection-based mappers do; otherwise their getters keep returning null for
     * the life of the object.
     */
    private String mine_huiniu;
    private String shop_apply;
    private String goodsmgr_list;
    private String goodsmgr_specs;
    private String goodsmgr_freight;
    private String user_realNameAuthentication;
    private String redpacketLog;
    private String nav_memberUrl;
    private String goodsmgr_logistics;
    private String mine_anchorman_reg_guide;
    private String anchorman_renewalUrl;

    /**
     * Each index_ field is an independent string with no format check; nothing ties it to the
     * indexPage fields further down, so a value set on one is never visible through the other.
     */
    private String index_blackGoldMember;
    private String index_kfc;
    private String index_hongBaoSpecArea;
    private String index_99baoYou;
    private String index_quan_youHuiShengHuo;
    private String index_freeTravel;
    private String index_quan_chuXing;
    private String index_jiaYou;
    private String index_quan_canYin;
    private String index_huaFei;
    private String index_meiTuan;
    private String index_quan_shangChao;
    /**
     * The inline notes on these fields are labels only; the fields behave exactly like the
     * unlabeled ones, stored and returned unchanged.
     */
    private String mine_cardPackage;//会员权益
    private String aboutUS;//关于我们
    private String question;//常见问题
    private String serviceProviderCenter;//服务中心
    private String openZstMallByMagicWindowUrl;
    private String inviteVenturePartnersRules;//邀请创业伙伴规则
    private String myInvestmentPromotion;//我的投资推广
    private String todayInviteMemberUrl;//今日邀请会员数
    /**
     * These strings are stored as given; nothing here checks that one is a well-formed URL or an
     * HTML fragment, so a caller loading one into a page must handle null, empty or malformed text
     * itself.
     */
    private String incomeCountJdGoodsUrl;
    private String incomeCountWithdrawUrl;
    private String incomeCountTbGoodsUrl;
    private String incomeDetailOpenJdPlatGoodsUrl;
    private String taobaoAuthorizeHtml;
    private String aboutGoodsShowUrl;
    private String pddGoodsDetailUrl;
    private String upgradeToVipUserUrl;
    /**
     * The four versionInfo fields share only a name prefix; setting one leaves the other three
     * untouched.
     */
    private String versionInfoAboutCompanyUrl;
    private String versionInfoSfPermissionServiceUrl;
    private String versionInfoFunctionIntroUrl;
    private String versionInfoCommonQuestionUrl;

    /**
     * The indexPage and publishGoodsShow fields in this run are each stored and returned on their
     * own; none is derived from another, so filling one does not imply the others are set.
     */
    private String extendVipUserRules;//推广VIP会员规则
    private String shopLotteryDrawGoodsUrl;
    private String biGoodsDetailPageShareQRCode;//商品详情分享二维码
    private String myMemberCenterUrl;//我的会员中心
    private String myVipCenterUrl;//我的VIP代运营中心；
    private String myLotteryRecord;//我的抽奖；
    private String vipCenterSharePageUrl;//VIP中心推荐页面
    /**
     * Despite the note naming index_freeTravel, this is a separate field with its own accessors,
     * so setIndexPageFreeTravel and setIndex_freeTravel can hold different values at the same
     * time.
     */
    private String indexPageFreeTravel;//首页免费旅游；index_freeTravel；
    private String indexPageSignin;//首页签到；
    private String indexPageGetCouponTeach;//领券教程；
    private String indexPageReceiveGoodsShowTask;//首页领取晒图任务
    private String indexPageSvipcardWriteOffCodeUrl;//首页核销会员卡网址；
    private String indexPageSvipcardWriteOffCodeDetailUrl;//首页核销会员卡详情页；
    private String publishGoodsShow;//发布商品晒图
    private String publishGoodsShowRangeRules;//商品晒图本地化范围规则
    private String publishGoodsShowSetTaskRules;//点击发布商品晒图（回调）规则；
    /**
     * Accessors for this field and mine_incomeList_yugu sit near the top of the method list, away
     * from the accessors of the fields around them; method order has no effect on behavior.
     */
    private String mine_fanagent;
    private String mine_incomeList_yugu;

    /**
     * These three are declared apart from the others but behave the same: null until their setter
     * runs, and returned unchanged by their getter.
     */
    private String mine_incomeList ;
    private String goodsShowUrl ;
    private String mySvipcardPackage ;

    /**
     * Like every getter in the class, this returns the field with no lookup, copy or fallback, so
     * an unset value reaches the caller as null rather than an empty string.
     */
    public String getMine_huiniu() {
        return mine_huiniu;
    }

    public String getShop_apply() {
        return shop_apply;
    }

    public String getGoodsmgr_list() {
        return goodsmgr_list;
    }

    public String getGoodsmgr_specs() {
        return goodsmgr_specs;
    }

    public String getGoodsmgr_freight() {
        return goodsmgr_freight;
    }

    public String getUser_realNameAuthentication() {
        return user_realNameAuthentication;
    }

    /**
     * redpacketLog carries no Url suffix but is held and returned exactly like the URL fields;
     * nothing here marks which strings are addresses.
     */
    public String getRedpacketLog() {
        return redpacketLog;
    }

    public String getNav_memberUrl() {
        return nav_memberUrl;
    }

    public String getAnchorman_renewalUrl() {
        return anchorman_renewalUrl;
    }

    public String getMine_anchorman_reg_guide() {
        return mine_anchorman_reg_guide;
    }

    public String getGoodsmgr_logistics() {
        return goodsmgr_logistics;
    }

    public String getMine_incomeList_yugu() {
        return mine_incomeList_yugu;
    }

    /**
     * Stores the argument without trimming or null-checking, so passing null or an empty string
     * clears or blanks what getMine_incomeList_yugu later returns.
     */
    public void setMine_incomeList_yugu(String mine_incomeList_yugu) {
        this.mine_incomeList_yugu = mine_incomeList_yugu;
    }

    public String getIndex_blackGoldMember() {
        return index_blackGoldMember;
    }

    public void setIndex_blackGoldMember(String index_blackGoldMember) {
        this.index_blackGoldMember = index_blackGoldMember;
    }

    /**
     * getIndex_kfc and setIndex_kfc are separated by the mine_fanagent pair; their position in the
     * file changes nothing, since each pair touches only its own field.
     */
    public String getIndex_kfc() {
        return index_kfc;
    }

    public String getMine_fanagent() {
        return mine_fanagent;
    }

    public void setMine_fanagent(String mine_fanagent) {
        this.mine_fanagent = mine_fanagent;
    }

    public void setIndex_kfc(String index_kfc) {
        this.index_kfc = index_kfc;
    }

    public String getUpgradeToVipUserUrl() {
        return upgradeToVipUserUrl;
    }

    public void setUpgradeToVipUserUrl(String upgradeToVipUserUrl) {
        this.upgradeToVipUserUrl = upgradeToVipUserUrl;
    }

    public String getMine_incomeList() {
        return mine_incomeList;
    }

    public void setMine_incomeList(String mine_incomeList) {
        this.mine_incomeList = mine_incomeList;
    }

    public String getIncomeCountJdGoodsUrl() {
        return incomeCountJdGoodsUrl;
    }

    public void setIncomeCountJdGoodsUrl(String incomeCountJdGoodsUrl) {
        this.incomeCountJdGoodsUrl = incomeCountJdGoodsUrl;
    }

    public String getIncomeCountWithdrawUrl() {
        return incomeCountWithdrawUrl;
    }

    public void setIncomeCountWithdrawUrl(String incomeCountWithdrawUrl) {
        this.incomeCountWithdrawUrl = incomeCountWithdrawUrl;
    }

    public String getInviteVenturePartnersRules() {
        return inviteVenturePartnersRules;
    }

    public void setInviteVenturePartnersRules(String inviteVenturePartnersRules) {
        this.inviteVenturePartnersRules = inviteVenturePartnersRules;
    }

    public String getAboutGoodsShowUrl() {
        return aboutGoodsShowUrl;
    }

    public void setAboutGoodsShowUrl(String aboutGoodsShowUrl) {
        this.aboutGoodsShowUrl = aboutGoodsShowUrl;
    }

    public String getTodayInviteMemberUrl() {
        return todayInviteMemberUrl;
    }

    public void setTodayInviteMemberUrl(String todayInviteMemberUrl) {
        this.todayInviteMemberUrl = todayInviteMemberUrl;
    }

    /**
     * A later call replaces any earlier value outright, with no merge or history, so the last
     * write before reading wins: setting "a" and then "b" leaves getPublishGoodsShowSetTaskRules
     * returning "b".
     */
    public String getPublishGoodsShowSetTaskRules() {
        return publishGoodsShowSetTaskRules;
    }

    public void setPublishGoodsShowSetTaskRules(String publishGoodsShowSetTaskRules) {
        this.publishGoodsShowSetTaskRules = publishGoodsShowSetTaskRules;
    }

    public String getIndexPageFreeTravel() {
        return indexPageFreeTravel;
    }

    public void setIndexPageFreeTravel(String indexPageFreeTravel) {
        this.indexPageFreeTravel = indexPageFreeTravel;
    }

    public String getShopLotteryDrawGoodsUrl() {
        return shopLotteryDrawGoodsUrl;
    }

    public void setShopLotteryDrawGoodsUrl(String shopLotteryDrawGoodsUrl) {
        this.shopLotteryDrawGoodsUrl = shopLotteryDrawGoodsUrl;
    }

    public String getMyInvestmentPromotion() {
        return myInvestmentPromotion;
    }

    public void setMyInvestmentPromotion(String myInvestmentPromotion) {
        this.myInvestmentPromotion = myInvestmentPromotion;
    }

    public String getIndexPageSvipcardWriteOffCodeUrl() {
        return indexPageSvipcardWriteOffCodeUrl;
    }

    public void setIndexPageSvipcardWriteOffCodeUrl(String indexPageSvipcardWriteOffCodeUrl) {
        this.indexPageSvipcardWriteOffCodeUrl = indexPageSvipcardWriteOffCodeUrl;
    }

    public String getBiGoodsDetailPageShareQRCode() {
        return biGoodsDetailPageShareQRCode;
    }

    public void setBiGoodsDetailPageShareQRCode(String biGoodsDetailPageShareQRCode) {
        this.biGoodsDetailPageShareQRCode = biGoodsDetailPageShareQRCode;
    }

    /**
     * taobaoAuthorizeHtml is named as HTML but typed and stored like the URL fields; nothing here
     * distinguishes markup from an address.
     */
    public String getTaobaoAuthorizeHtml() {
        return taobaoAuthorizeHtml;
    }

    public void setTaobaoAuthorizeHtml(String taobaoAuthorizeHtml) {
        this.taobaoAuthorizeHtml = taobaoAuthorizeHtml;
    }

    public String getIndexPageSvipcardWriteOffCodeDetailUrl() {
        return indexPageSvipcardWriteOffCodeDetailUrl;
    }

    public void setIndexPageSvipcardWriteOffCodeDetailUrl(String indexPageSvipcardWriteOffCodeDetailUrl) {
        this.indexPageSvipcardWriteOffCodeDetailUrl = indexPageSvipcardWriteOffCodeDetailUrl;
    }

    public String getMyVipCenterUrl() {
        return myVipCenterUrl;
    }

    public void setMyVipCenterUrl(String myVipCenterUrl) {
        this.myVipCenterUrl = myVipCenterUrl;
    }

    public String getIndexPageGetCouponTeach() {
        return indexPageGetCouponTeach;
    }

    public void setIndexPageGetCouponTeach(String indexPageGetCouponTeach) {
        this.indexPageGetCouponTeach = indexPageGetCouponTeach;
    }

    /**
     * Getter and setter pairs in this stretch follow no field order; each still touches only its
     * own field, so pairs can be moved or grouped without changing behavior.
     */
    public String getVersionInfoFunctionIntroUrl() {
        return versionInfoFunctionIntroUrl;
    }

    public void setVersionInfoFunctionIntroUrl(String versionInfoFunctionIntroUrl) {
        this.versionInfoFunctionIntroUrl = versionInfoFunctionIntroUrl;
    }

    public String getVersionInfoSfPermissionServiceUrl() {
        return versionInfoSfPermissionServiceUrl;
    }

    public void setVersionInfoSfPermissionServiceUrl(String versionInfoSfPermissionServiceUrl) {
        this.versionInfoSfPermissionServiceUrl = versionInfoSfPermissionServiceUrl;
    }

    public String getPublishGoodsShow() {
        return publishGoodsShow;
    }

    public void setPublishGoodsShow(String publishGoodsShow) {
        this.publishGoodsShow = publishGoodsShow;
    }

    public String getIncomeCountTbGoodsUrl() {
        return incomeCountTbGoodsUrl;
    }

    public void setIncomeCountTbGoodsUrl(String incomeCountTbGoodsUrl) {
        this.incomeCountTbGoodsUrl = incomeCountTbGoodsUrl;
    }

    public String getPublishGoodsShowRangeRules() {
        return publishGoodsShowRangeRules;
    }

    public void setPublishGoodsShowRangeRules(String publishGoodsShowRangeRules) {
        this.publishGoodsShowRangeRules = publishGoodsShowRangeRules;
    }

    public String getMySvipcardPackage() {
        return mySvipcardPackage;
    }

    /**
     * Writes mySvipcardPackage only; mine_cardPackage is a distinct field with its own setter, and
     * nothing copies one into the other.
     */
    public void setMySvipcardPackage(String mySvipcardPackage) {
        this.mySvipcardPackage = mySvipcardPackage;
    }

    public String getExtendVipUserRules() {
        return extendVipUserRules;
    }

    public void setExtendVipUserRules(String extendVipUserRules) {
        this.extendVipUserRules = extendVipUserRules;
    }

    public String getIndexPageSignin() {
        return indexPageSignin;
    }

    public void setIndexPageSignin(String indexPageSignin) {
        this.indexPageSignin = indexPageSignin;
    }

    /**
     * Reads svipcardRelatiteRecommendedShopUrl, which is declared below these methods; Java
     * resolves instance fields regardless of where they appear in the class body.
     */
    public String getSvipcardRelatiteRecommendedShopUrl() {
        return svipcardRelatiteRecommendedShopUrl;
    }

    public void setSvipcardRelatiteRecommendedShopUrl(String svipcardRelatiteRecommendedShopUrl) {
        this.svipcardRelatiteRecommendedShopUrl = svipcardRelatiteRecommendedShopUrl;
    }

    public String getIncomeDetailOpenJdPlatGoodsUrl() {
        return incomeDetailOpenJdPlatGoodsUrl;
    }

    public void setIncomeDetailOpenJdPlatGoodsUrl(String incomeDetailOpenJdPlatGoodsUrl) {
        this.incomeDetailOpenJdPlatGoodsUrl = incomeDetailOpenJdPlatGoodsUrl;
    }

    public String getGoodsShowUrl() {
        return goodsShowUrl;
    }

    public void setGoodsShowUrl(String goodsShowUrl) {
        this.goodsShowUrl = goodsShowUrl;
    }

    public String getIndexPageReceiveGoodsShowTask() {
        return indexPageReceiveGoodsShowTask;
    }

    public void setIndexPageReceiveGoodsShowTask(String indexPageReceiveGoodsShowTask) {
        this.indexPageReceiveGoodsShowTask = indexPageReceiveGoodsShowTask;
    }

    public String getVersionInfoCommonQuestionUrl() {
        return versionInfoCommonQuestionUrl;
    }

    public void setVersionInfoCommonQuestionUrl(String versionInfoCommonQuestionUrl) {
        this.versionInfoCommonQuestionUrl = versionInfoCommonQuestionUrl;
    }

    public String getMyLotteryRecord() {
        return myLotteryRecord;
    }

    public void setMyLotteryRecord(String myLotteryRecord) {
        this.myLotteryRecord = myLotteryRecord;
    }

    public String getMyMemberCenterUrl() {
        return myMemberCenterUrl;
    }

    public void setMyMemberCenterUrl(String myMemberCenterUrl) {
        this.myMemberCenterUrl = myMemberCenterUrl;
    }

    public String getVipCenterSharePageUrl() {
        return vipCenterSharePageUrl;
    }

    public void setVipCenterSharePageUrl(String vipCenterSharePageUrl) {
        this.vipCenterSharePageUrl = vipCenterSharePageUrl;
    }

    public String getOnlineStoreIndexPageUrl() {
        return onlineStoreIndexPageUrl;
    }

    public void setOnlineStoreIndexPageUrl(String onlineStoreIndexPageUrl) {
        this.onlineStoreIndexPageUrl = onlineStoreIndexPageUrl;
    }

    /**
     * These three fields follow the methods that use them; keep spellings such as
     * svipcardIntrduction and Relatite and the mixed underscore styles as they are, because
     * renaming a field or accessor changes the property name that bean- or reflection-based tools
     * see.
     */
    private String svipcardIntrduction;
    private String onlineStoreIndexPageUrl;
    private String svipcardRelatiteRecommendedShopUrl;

    public String getSvipcardIntrduction() {
        return svipcardIntrduction;
    }

    public void setSvipcardIntrduction(String svipcardIntrduction) {
        this.svipcardIntrduction = svipcardIntrduction;
    }

    public String getOpenZstMallByMagicWindowUrl() {
        return openZstMallByMagicWindowUrl;
    }

    public void setOpenZstMallByMagicWindowUrl(String openZstMallByMagicWindowUrl) {
        this.openZstMallByMagicWindowUrl = openZstMallByMagicWindowUrl;
    }

    /**
     * Returns pddGoodsDetailUrl unchanged; any query parameters a caller needs must be appended
     * outside this class, since nothing here builds or edits the string.
     */
    public String getPddGoodsDetailUrl() {
        return pddGoodsDetailUrl;
    }

    public void setPddGoodsDetailUrl(String pddGoodsDetailUrl) {
        this.pddGoodsDetailUrl = pddGoodsDetailUrl;
    }

    public String getVersionInfoAboutCompanyUrl() {
        return versionInfoAboutCompanyUrl;
    }

    public void setVersionInfoAboutCompanyUrl(String versionInfoAboutCompanyUrl) {
        this.versionInfoAboutCompanyUrl = versionInfoAboutCompanyUrl;
    }

    public String getServiceProviderCenter() {
        return serviceProviderCenter;
    }

    public void setServiceProviderCenter(String serviceProviderCenter) {
        this.serviceProviderCenter = serviceProviderCenter;
    }

    public String getIndex_quan_shangChao() {
        return index_quan_shangChao;
    }

    public void setIndex_quan_shangChao(String index_quan_shangChao) {
        this.index_quan_shangChao = index_quan_shangChao;
    }

    public String getAboutUS() {
        return aboutUS;
    }

    public void setAboutUS(String aboutUS) {
        this.aboutUS = aboutUS;
    }

    public String getIndex_meiTuan() {
        return index_meiTuan;
    }

    public void setIndex_meiTuan(String index_meiTuan) {
        this.index_meiTuan = index_meiTuan;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Each index_ getter here returns null until its matching setter has run at least once with a
     * non-null argument.
     */
    public String getIndex_huaFei() {
        return index_huaFei;
    }

    public void setIndex_huaFei(String index_huaFei) {
        this.index_huaFei = index_huaFei;
    }

    public String getIndex_quan_canYin() {
        return index_quan_canYin;
    }

    public void setIndex_quan_canYin(String index_quan_canYin) {
        this.index_quan_canYin = index_quan_canYin;
    }

    public String getIndex_jiaYou() {
        return index_jiaYou;
    }

    public void setIndex_jiaYou(String index_jiaYou) {
        this.index_jiaYou = index_jiaYou;
    }

    public String getIndex_quan_chuXing() {
        return index_quan_chuXing;
    }

    public void setIndex_quan_chuXing(String index_quan_chuXing) {
        this.index_quan_chuXing = index_quan_chuXing;
    }

    public String getIndex_freeTravel() {
        return index_freeTravel;
    }

    public void setIndex_freeTravel(String index_freeTravel) {
        this.index_freeTravel = index_freeTravel;
    }

    public String getIndex_quan_youHuiShengHuo() {
        return index_quan_youHuiShengHuo;
    }

    public void setIndex_quan_youHuiShengHuo(String index_quan_youHuiShengHuo) {
        this.index_quan_youHuiShengHuo = index_quan_youHuiShengHuo;
    }

    public String getMine_cardPackage() {
        return mine_cardPackage;
    }

    public void setMine_cardPackage(String mine_cardPackage) {
        this.mine_cardPackage = mine_cardPackage;
    }

    public String getIndex_99baoYou() {
        return index_99baoYou;
    }

    public void setIndex_99baoYou(String index_99baoYou) {
        this.index_99baoYou = index_99baoYou;
    }

    public String getIndex_hongBaoSpecArea() {
        return index_hongBaoSpecArea;
    }

    /**
     * Last accessor pair in the class; like every setter here it returns nothing and has no effect
     * beyond its one field.
     */
    public void setIndex_hongBaoSpecArea(String index_hongBaoSpecArea) {
        this.index_hongBaoSpecArea = index_hongBaoSpecArea;
    }
}
