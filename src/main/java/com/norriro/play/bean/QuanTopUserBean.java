/*
 * Holds a response made of a text message, an int state and a list of user records, each a
 * DataBean with 56 fields of String, int and double. None of the classes has logic: each getter
 * returns its field and each setter overwrites it, with no checks, conversions or copies. Values
 * therefore come only from whatever code calls the setters, and nothing is validated. Strings may
 * be null and numbers stay at zero until set.
 */
package com.norriro.play.bean;

import java.util.List;

public class QuanTopUserBean {

    /**
     * msg and state here belong to the outer response and are separate from the state field inside
     * each DataBean; setting one never changes the other.
     */
    private String msg;
    private int state;
    /**
     * Null until setData is called, so callers must check for null before iterating; a missing
     * list and an empty list are distinct cases here.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes records through it changes
     * what every other holder of this object sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as given; later changes the caller makes to that list show
     * up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record can be created without an outer QuanTopUserBean; it has
     * only the implicit no-arg constructor, so all fields start at their defaults.
     */
    public static class DataBean {

        /**
         * id is a String, while several other identifier-named fields below (cardAdvertId,
         * openidType) are ints; keep each type as declared when copying values between beans.
         */
        private String id;
        private String username;
        /**
         * Stored and returned unchanged by its getter and setter; this class applies no
         * transformation to any string field.
         */
        private String password;
        private String nick;
        private String ico;
        private String version;
        private String ticket;
        /**
         * Every int field defaults to 0 when never set, so a reader cannot tell an explicit 0 from
         * a value that was never supplied.
         */
        private int registeSource;
        private String inviterId;
        private String agentId;
        /**
         * The time-named fields createtime, modifytime, logintime and pretime are 32-bit ints, so
         * no value above 2147483647 can be held; the setters take int and nothing is widened.
         */
        private int createtime;
        private int modifytime;
        private int logintime;
        private int pretime;
        private int devicetype;
        private String device;
        private String signature;
        private String imAccount;
        /**
         * Also an int, with the same 32-bit limit and default of 0 as the time fields above.
         */
        private int memberExpiryDate;
        private int userType;
        private int state;
        private int memberScale;
        /**
         * The double fields totalreward, totalmoney, realTraffic, virtualTraffic and
         * shoppingVouchers carry binary floating-point rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004. Round or format them before display or equality checks.
         */
        private double totalreward;
        private String indirectInviterId;
        private String bindAgentId;
        private int inviteQrExpiryTtime;
        private int agentMemberLevel;
        private int inviteQrRefreshTime;
        private String relationId;
        private String shopId;
        /**
         * Holds any string as given; no format check is made on it.
         */
        private String mineInviteQrUrl;
        private double totalmoney;
        private double realTraffic;
        private double virtualTraffic;
        private double shoppingVouchers;
        /**
         * teamMembers, userRole, logonCount and goodsShowCount are plain ints with no range
         * checks, so negative values are accepted as they come.
         */
        private int teamMembers;
        private int userRole;
        private int logonCount;
        private int goodsShowCount;
        private String wxUnionId;
        private String wxServiceNumOpenId;
        private String wxNick;
        private String openId;
        /**
         * openidType is an int while openId next to it is a String; the two are stored
         * independently and nothing keeps them consistent.
         */
        private int openidType;
        private String geTuiId;
        private String integralBarCode;
        private String tbUserId;
        private String tbUserNick;
        private String tbOriginUserId;
        /**
         * An int rather than a boolean, so any int value is accepted; how nonzero values other
         * than 1 are read is up to the callers.
         */
        private int isShowTourismCardGuide;
        private int cardAdvertId;
        private int tourismCardConut;
        private int tourismCardActivationCount;
        private int tourismCardGuideDate;
        /**
         * cardnum and phone are Strings, so leading zeros and non-digit characters are kept
         * exactly as given.
         */
        private String cardnum;
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Returns the stored string as is; no masking or encoding happens in this class.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getIco() {
            return ico;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public int getRegisteSource() {
            return registeSource;
        }

        public void setRegisteSource(int registeSource) {
            this.registeSource = registeSource;
        }

        public String getInviterId() {
            return inviterId;
        }

        public void setInviterId(String inviterId) {
            this.inviterId = inviterId;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getModifytime() {
            return modifytime;
        }

        public void setModifytime(int modifytime) {
            this.modifytime = modifytime;
        }

        public int getLogintime() {
            return logintime;
        }

        public void setLogintime(int logintime) {
            this.logintime = logintime;
        }

        public int getPretime() {
            return pretime;
        }

        public void setPretime(int pretime) {
            this.pretime = pretime;
        }

        public int getDevicetype() {
            return devicetype;
        }

        public void setDevicetype(int devicetype) {
            this.devicetype = devicetype;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public int getMemberExpiryDate() {
            return memberExpiryDate;
        }

        public void setMemberExpiryDate(int memberExpiryDate) {
            this.memberExpiryDate = memberExpiryDate;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        /**
         * Returns this record's own state, not the outer response's state from getState on
         * QuanTopUserBean.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getMemberScale() {
            return memberScale;
        }

        public void setMemberScale(int memberScale) {
            this.memberScale = memberScale;
        }

        /**
         * Returns the raw double with no rounding, so printing it may show long fractional digits.
         */
        public double getTotalreward() {
            return totalreward;
        }

        public void setTotalreward(double totalreward) {
            this.totalreward = totalreward;
        }

        public String getIndirectInviterId() {
            return indirectInviterId;
        }

        public void setIndirectInviterId(String indirectInviterId) {
            this.indirectInviterId = indirectInviterId;
        }

        public String getBindAgentId() {
            return bindAgentId;
        }

        public void setBindAgentId(String bindAgentId) {
            this.bindAgentId = bindAgentId;
        }

        /**
         * The getter and setter share the field's exact spelling; renaming any one of the three
         * without the others breaks the callers that use the current names.
         */
        public int getInviteQrExpiryTtime() {
            return inviteQrExpiryTtime;
        }

        public void setInviteQrExpiryTtime(int inviteQrExpiryTtime) {
            this.inviteQrExpiryTtime = inviteQrExpiryTtime;
        }

        public int getAgentMemberLevel() {
            return agentMemberLevel;
        }

        public void setAgentMemberLevel(int agentMemberLevel) {
            this.agentMemberLevel = agentMemberLevel;
        }

        public int getInviteQrRefreshTime() {
            return inviteQrRefreshTime;
        }

        public void setInviteQrRefreshTime(int inviteQrRefreshTime) {
            this.inviteQrRefreshTime = inviteQrRefreshTime;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getMineInviteQrUrl() {
            return mineInviteQrUrl;
        }

        public void setMineInviteQrUrl(String mineInviteQrUrl) {
            this.mineInviteQrUrl = mineInviteQrUrl;
        }

        /**
         * Same as totalreward: a raw double, so sums of several values can drift by tiny
         * fractions.
         */
        public double getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(double totalmoney) {
            this.totalmoney = totalmoney;
        }

        public double getRealTraffic() {
            return realTraffic;
        }

        public void setRealTraffic(double realTraffic) {
            this.realTraffic = realTraffic;
        }

        public double getVirtualTraffic() {
            return virtualTraffic;
        }

        public void setVirtualTraffic(double virtualTraffic) {
            this.virtualTraffic = virtualTraffic;
        }

        public double getShoppingVouchers() {
            return shoppingVouchers;
        }

        public void setShoppingVouchers(double shoppingVouchers) {
            this.shoppingVouchers = shoppingVouchers;
        }

        public int getTeamMembers() {
            return teamMembers;
        }

        public void setTeamMembers(int teamMembers) {
            this.teamMembers = teamMembers;
        }

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        public int getLogonCount() {
            return logonCount;
        }

        public void setLogonCount(int logonCount) {
            this.logonCount = logonCount;
        }

        public int getGoodsShowCount() {
            return goodsShowCount;
        }

        public void setGoodsShowCount(int goodsShowCount) {
            this.goodsShowCount = goodsShowCount;
        }

        public String getWxUnionId() {
            return wxUnionId;
        }

        public void setWxUnionId(String wxUnionId) {
            this.wxUnionId = wxUnionId;
        }

        public String getWxServiceNumOpenId() {
            return wxServiceNumOpenId;
        }

        public void setWxServiceNumOpenId(String wxServiceNumOpenId) {
            this.wxServiceNumOpenId = wxServiceNumOpenId;
        }

        public String getWxNick() {
            return wxNick;
        }

        public void setWxNick(String wxNick) {
            this.wxNick = wxNick;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public int getOpenidType() {
            return openidType;
        }

        public void setOpenidType(int openidType) {
            this.openidType = openidType;
        }

        public String getGeTuiId() {
            return geTuiId;
        }

        public void setGeTuiId(String geTuiId) {
            this.geTuiId = geTuiId;
        }

        public String getIntegralBarCode() {
            return integralBarCode;
        }

        public void setIntegralBarCode(String integralBarCode) {
            this.integralBarCode = integralBarCode;
        }

        public String getTbUserId() {
            return tbUserId;
        }

        public void setTbUserId(String tbUserId) {
            this.tbUserId = tbUserId;
        }

        public String getTbUserNick() {
            return tbUserNick;
        }

        public void setTbUserNick(String tbUserNick) {
            this.tbUserNick = tbUserNick;
        }

        public String getTbOriginUserId() {
            return tbOriginUserId;
        }

        public void setTbOriginUserId(String tbOriginUserId) {
            this.tbOriginUserId = tbOriginUserId;
        }

        public int getIsShowTourismCardGuide() {
            return isShowTourismCardGuide;
        }

        public void setIsShowTourismCardGuide(int isShowTourismCardGuide) {
            this.isShowTourismCardGuide = isShowTourismCardGuide;
        }

        public int getCardAdvertId() {
            return cardAdvertId;
        }

        public void setCardAdvertId(int cardAdvertId) {
            this.cardAdvertId = cardAdvertId;
        }

        public int getTourismCardConut() {
            return tourismCardConut;
        }

        public void setTourismCardConut(int tourismCardConut) {
            this.tourismCardConut = tourismCardConut;
        }

        public int getTourismCardActivationCount() {
            return tourismCardActivationCount;
        }

        public void setTourismCardActivationCount(int tourismCardActivationCount) {
            this.tourismCardActivationCount = tourismCardActivationCount;
        }

        /**
         * An int with the same 32-bit range and zero default as the other int fields.
         */
        public int getTourismCardGuideDate() {
            return tourismCardGuideDate;
        }

        public void setTourismCardGuideDate(int tourismCardGuideDate) {
            this.tourismCardGuideDate = tourismCardGuideDate;
        }

        public String getCardnum() {
            return cardnum;
        }

        public void setCardnum(String cardnum) {
            this.cardnum = cardnum;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
