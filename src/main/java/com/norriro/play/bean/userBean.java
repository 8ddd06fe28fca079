/*
 * Holds one user's profile, account and membership data as plain fields with getters and setters,
 * plus a nested AdzoneBean of adzone ids. The SerializedName annotation shows the nested class is
 * read with Gson, where the JSON key "id" fills idX; every other field maps by its own name.
 * isSeed, seedCert, isAnchorman and anchormanExpiryDate have getters but no setters, so only
 * reflective field mapping can give them values. The shopid and openId fields are reached through
 * more than one accessor name, and each name reads or writes the same field.
 */
package com.norriro.play.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Unset fields keep Java defaults: null for the strings and 0 for reward and the int fields, so a
 * stored 0 cannot be told apart from an absent value.
 */
public class userBean {


    /**
     * The money and reward totals are kept as strings, so callers must parse them before doing
     * arithmetic.
     */
    private String totalreward;
    private String totalmoney;
    private String packageexpiry;
    private String packagemoney;
    private String ico;
    private String imAccount;
    private String nick;
    private String shopid;
    private String serviceNum;
    private String shopName;
    private String gender;
    private String birthDay;
    private String realName;
    private String cityName;
    private String username;
    private String id;
    private String openId;
    private float reward;
    private String phone;
    private String agentId;
    private String relationId;
    private int  memberScale;
    private String tbUserId;
    private String inviterId;
    private int userRole;
    private String wxNick;
    private int memberExpiryDate;



    private int memberRestDay;
private int openidType;

    public String getAnchormanExpiryDate() {
        return anchormanExpiryDate;
    }

    /**
     * isAnchorman is an int while isSeed below is a String, so one is compared with a number and
     * the other with text.
     */
    private int isAnchorman;
    /**
     * Kept as a String, unlike the int memberExpiryDate, so the two expiry values need different
     * parsing.
     */
    private String anchormanExpiryDate;
    private String seedCert;
    private String isSeed;

    public String getIsSeed() {
        return isSeed;
    }

    public int getIsAnchorman() {
        return isAnchorman;
    }

    public String getSeedCert() {
        return seedCert;
    }

    public String getTbUserId() {
        return tbUserId;
    }

    public void setTbUserId(String tbUserId) {
        this.tbUserId = tbUserId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public int getMemberScale() {
        return memberScale;
    }

    public void setMemberScale(int memberScale) {
        this.memberScale = memberScale;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }




    public String getWxNick() {
        return wxNick;
    }

    public void setWxNick(String wxNick) {
        this.wxNick = wxNick;
    }


    /**
     * Stays null when the source has no adzone object, so callers of getAdzone must check for null
     * before reading its ids.
     */
    private AdzoneBean adzone;

    public int getMemberRestDay() {
        return memberRestDay;
    }

    public int getMemberExpiryDate() {
        return memberExpiryDate;
    }

    public void setMemberExpiryDate(int memberExpiryDate) {
        this.memberExpiryDate = memberExpiryDate;
    }

    public void setMemberRestDay(int memberRestDay) {
        this.memberRestDay = memberRestDay;
    }
public int getOpenidType() {
    return openidType;
}

    public void setOpenidType(int openidType) {
        this.openidType = openidType;
    }


    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getTotalreward() {
        return totalreward;
    }

    public void setTotalreward(String totalreward) {
        this.totalreward = totalreward;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getPackageexpiry() {
        return packageexpiry;
    }

    public void setPackageexpiry(String packageexpiry) {
        this.packageexpiry = packageexpiry;
    }

    public String getPackagemoney() {
        return packagemoney;
    }

    public void setPackagemoney(String packagemoney) {
        this.packagemoney = packagemoney;
    }
    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * getShopId/setShopId here and getShopid/setShopid further down all use the same shopid field,
     * so either pair sees the other's writes.
     */
    public String getShopId() {
        return shopid;
    }

    public void setShopId(String shopid) {
        this.shopid = shopid;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCityName() {
        return cityName;

    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes the openId field under the spelling openid, which getOpenid and toString also use.
     */
    public void setOpenid(String openid) {
        this.openId = openid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getOpenid() {
        return openId;
    }

    public String getShopid() {
        return shopid;
    }

    /**
     * reward is the only float amount; it defaults to 0.0 and toString prints it without quotes.
     */
    public float getReward() {
        return reward;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAgentId() {
        return agentId;
    }

    /**
     * Returns the field declared after toString; it is null until setBindAgentId runs or mapping
     * fills it.
     */
    public String getBindAgentId() {
        return bindAgentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * Leaves out tbUserId, relationId, inviterId, wxNick, the member and role ints, the seed and
     * anchorman fields and adzone, so log lines built from it will not show them.
     */
    @Override
    public String toString() {
        // Null strings print as the word null inside quotes, e.g. an unset phone gives
        // phone='null'.
        return "userBean{" +
                "totalreward='" + totalreward + '\'' +
                ", totalmoney='" + totalmoney + '\'' +
                ", packageexpiry='" + packageexpiry + '\'' +
                ", packagemoney='" + packagemoney + '\'' +
                ", ico='" + ico + '\'' +
                ", imAccount='" + imAccount + '\'' +
                ", nick='" + nick + '\'' +
                ", shopid='" + shopid + '\'' +
                ", serviceNum='" + serviceNum + '\'' +
                ", shopName='" + shopName + '\'' +
                ", gender='" + gender + '\'' +
                ", birthDay='" + birthDay + '\'' +
                ", realName='" + realName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", username='" + username + '\'' +
                ", id='" + id + '\'' +
                ", openid='" + openId + '\'' +
                ", reward=" + reward +
                ", phone='" + phone + '\'' +
                ", agentId='" + agentId + '\'' +
                ", bindAgentId='" + bindAgentId + '\'' +
                '}';
    }

    private String bindAgentId;

    public void setBindAgentId(String bindAgentId) {
        this.bindAgentId = bindAgentId;
    }

    public AdzoneBean getAdzone() {
        return adzone;
    }

    public void setAdzone(AdzoneBean adzone) {
        this.adzone = adzone;
    }

    /**
     * Holds adzone ids named by platform (android, ios, pdd, jd) and a userId; being static, it
     * can be created on its own without an enclosing userBean.
     */
    public static class AdzoneBean {

        private String androidAdzoneId;

        public String getPddAdzoneId() {
            return pddAdzoneId;
        }

        public void setPddAdzoneId(String pddAdzoneId) {
            this.pddAdzoneId = pddAdzoneId;
        }

        private String pddAdzoneId;
        /**
         * The JSON key "id" is read into idX, so code must use getIdX, as this class has no getId.
         */
        @SerializedName("id")
        private int idX;
        /**
         * iosAdzoneId is an int while the other adzone ids are strings, so it reads as 0 rather
         * than null when absent.
         */
        private int iosAdzoneId;
        private String jdAdzoneId;
        private String userId;

        public String getAndroidAdzoneId() {
            return androidAdzoneId;
        }

        public void setAndroidAdzoneId(String androidAdzoneId) {
            this.androidAdzoneId = androidAdzoneId;
        }

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public int getIosAdzoneId() {
            return iosAdzoneId;
        }

        public void setIosAdzoneId(int iosAdzoneId) {
            this.iosAdzoneId = iosAdzoneId;
        }

        public String getJdAdzoneId() {
            return jdAdzoneId;
        }

        public void setJdAdzoneId(String jdAdzoneId) {
            this.jdAdzoneId = jdAdzoneId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
