/*
 * Wraps a user data response: state and msg, a token, the nested Sysprop settings, userinfo and
 * usershop objects, a traced shop count, a search bar string and two share commission rates. Every
 * member is a plain field with a getter and setter. Nested objects are held by reference, so
 * getSysprop returns the same Sysprop instance that setSysprop stored.
 */
package com.norriro.play.bean;

public class UserBaseInfoBean {

    private int state;
    private String token;
    private String msg;
    private Sysprop sysprop;
    private userBean userinfo;
    private UserShopBean usershop;
    private int tracedShopsCount;
    private String searchBar;
    /**
     * Both rates are doubles with no range check. Unset, they read 0.0, the same as a real zero
     * rate.
     */
    private double commonShareCommissionRate;
    private double vipShareCommissionRate;


    public double getCommonShareCommissionRate() {
        return commonShareCommissionRate;
    }

    public void setCommonShareCommissionRate(double commonShareCommissionRate) {
        this.commonShareCommissionRate = commonShareCommissionRate;
    }

    public double getVipShareCommissionRate() {
        return vipShareCommissionRate;
    }

    public void setVipShareCommissionRate(double vipShareCommissionRate) {
        this.vipShareCommissionRate = vipShareCommissionRate;
    }

    public int getTracedShopsCount() {
        return tracedShopsCount;
    }

    public void setTracedShopsCount(int tracedShopsCount) {
        this.tracedShopsCount = tracedShopsCount;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Includes state, token, msg and the three nested objects, each nested one printed through
        // its own toString, so the Sysprop part shows only its 14-field subset. tracedShopsCount,
        // searchBar and both rates are left out.
        return "UserBaseInfoBean{" +
                "state=" + state +
                ", token='" + token + '\'' +
                ", msg='" + msg + '\'' +
                ", userinfo=" + userinfo +
                ", sysprop=" + sysprop +
                ", usershop=" + usershop +
                '}';
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Sysprop getSysprop() {
        return sysprop;
    }

    public void setSysprop(Sysprop sysprop) {
        this.sysprop = sysprop;
    }

    public userBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(userBean userinfo) {
        this.userinfo = userinfo;
    }

    public UserShopBean getUsershop() {
        return usershop;
    }

    public void setUsershop(UserShopBean usershop) {
        this.usershop = usershop;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSearchBar() {
        return searchBar;
    }

    public void setSearchBar(String searchBar) {
        this.searchBar = searchBar;
    }
}
