/*
 * Maps a response about a user's team: status fields state and msg, an image domain, several int
 * counts, one MyRefereeBean and a list of DataBean entries. Each class only stores and returns
 * values. Nothing computes the counts or checks them against the list, so totalNum, memberNum and
 * the others need not equal data.size(). The nested classes are static, so they can be created
 * without an outer MyteamBean instance.
 */
package com.norriro.play.bean;

import java.util.List;

public class MyteamBean {

    private int totalNum;
    private int memberNum;
    /**
     * No method here joins imgDomain with the ico strings of the nested beans; any combining
     * happens in calling code.
     */
    private String imgDomain;
    /**
     * The int fields default to 0 when never set, so an unset state and a state of 0 read the
     * same.
     */
    private int state;
    private int commonNum;
    private int directNum;
    private int indirectNum;
    /**
     * Stays null until setMyReferee is called, so callers must check it before reading its fields.
     */
    private MyRefereeBean myReferee;
    /**
     * setData stores the list reference it is given and getData returns that same list, so changes
     * made through either side are visible on the other. The field is null when unset.
     */
    private List<DataBean> data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public MyRefereeBean getMyReferee() {
        return myReferee;
    }

    public void setMyReferee(MyRefereeBean myReferee) {
        this.myReferee = myReferee;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public int getCommonNum() {
        return commonNum;
    }

    public void setCommonNum(int commonNum) {
        this.commonNum = commonNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getDirectNum() {
        return directNum;
    }

    public void setDirectNum(int directNum) {
        this.directNum = directNum;
    }

    public int getIndirectNum() {
        return indirectNum;
    }

    public void setIndirectNum(int indirectNum) {
        this.indirectNum = indirectNum;
    }

    /**
     * Record for a single referee. createtime is an int, so any value above 2147483647 cannot be
     * held here.
     */
    public static class MyRefereeBean {

        private String ico;
        private String bindAgentId;
        private String username;
        private int createtime;
        private String nick;

        /**
         * userRole is a bare int code; nothing in this class maps it to a meaning or limits its
         * range.
         */
        private int userRole;

        public String getBindAgentId() {
            return bindAgentId;
        }

        public void setBindAgentId(String bindAgentId) {
            this.bindAgentId = bindAgentId;
        }

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public String getIco() {
            return ico;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * One entry of the data list. Fields named like times (getTime, modifytime, logintime) are
     * ints while registeTimeStr is a String, and nothing here converts between the two forms.
     */
    public static class DataBean {

        /**
         * Because the field itself is named getTime, the standard bean prefix gives it the
         * accessors getGetTime and setGetTime.
         */
        private int getTime;
        private String ico;
        private int inviterCount;
        private String imAccount;
        private String bindAgentId;
        private int packageexpiry;
        private int receiveCount;
        private int modifytime;
        private String nick;
        private String registeTimeStr;
        private int userRole;
        private String id;
        private int logintime;
        private int gender;
        /**
         * memberRestDay and packagemoney are plain ints with no bounds, so negative values are
         * stored as given.
         */
        private int memberRestDay;
        private int packagemoney;

        public int getMemberRestDay() {
            return memberRestDay;
        }

        public void setMemberRestDay(int memberRestDay) {
            this.memberRestDay = memberRestDay;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getInviterCount() {
            return inviterCount;
        }

        public void setInviterCount(int inviterCount) {
            this.inviterCount = inviterCount;
        }

        public String getBindAgentId() {
            return bindAgentId;
        }

        public void setBindAgentId(String bindAgentId) {
            this.bindAgentId = bindAgentId;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getGetTime() {
            return getTime;
        }

        public void setGetTime(int getTime) {
            this.getTime = getTime;
        }

        public String getIco() {
            return ico;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public int getLogintime() {
            return logintime;
        }

        public void setLogintime(int logintime) {
            this.logintime = logintime;
        }

        public int getModifytime() {
            return modifytime;
        }

        public void setModifytime(int modifytime) {
            this.modifytime = modifytime;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getPackageexpiry() {
            return packageexpiry;
        }

        public void setPackageexpiry(int packageexpiry) {
            this.packageexpiry = packageexpiry;
        }

        public int getPackagemoney() {
            return packagemoney;
        }

        public void setPackagemoney(int packagemoney) {
            this.packagemoney = packagemoney;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public void setReceiveCount(int receiveCount) {
            this.receiveCount = receiveCount;
        }

        public String getRegisteTimeStr() {
            return registeTimeStr;
        }

        public void setRegisteTimeStr(String registeTimeStr) {
            this.registeTimeStr = registeTimeStr;
        }

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }
    }
}
