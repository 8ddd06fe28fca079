/*
 * Holds one team member's profile as read from a response, with fields such as bindAgentId, ico,
 * imAccount, nick, gender, role and times.
 */
package com.norriro.play.distribution.Bean;

public class TeamBean {
    private String bindAgentId;
    private String ico;
    private String imAccount;
    private String modifytime;
    private String nick;
    private String registeTimeStr;

    /**
     * Primitive ints, so an absent key gives 0 rather than null.
     */
    private int userRole;
    private int logintime;

    public String getGender() {
        return gender;
    }

    /**
     * getRegisteTimeStr and getRegisterTime both return registeTimeStr, and both setters write it,
     * so either pair reads and changes the same value.
     */
    public String getRegisteTimeStr() {
        return registeTimeStr;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRegisteTimeStr(String registeTimeStr) {
        this.registeTimeStr = registeTimeStr;
    }

    /**
     * Declared below its accessors; its position in the class has no effect.
     */
    private String gender;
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

    public int getLogintime() {
        return logintime;
    }

    public void setLogintime(int logintime) {
        this.logintime = logintime;
    }

    public String getIco() {
        return ico;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getModifytime() {
        return modifytime;
    }

    public String getNick() {
        return nick;
    }

    /**
     * A second name for the registration time; it does not add a separate field.
     */
    public String getRegisterTime() {
        return registeTimeStr;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRegisterTime(String registeTimeStr) {
        this.registeTimeStr = registeTimeStr;
    }
}
