/*
 * Holds a profile of six values and implements Serializable. Every field is an int or a String, so
 * default Java serialization can write the whole object.
 */
package com.norriro.play.bean;

import java.io.Serializable;

public class RefereeInfoBean implements Serializable {

    /**
     * gender, isFriend and supportIM are plain ints with no range checks; any that are never set
     * stay 0.
     */
    private int gender;
    private String ico;
    private int isFriend;
    private String nick;
    private int supportIM;
    private String username;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getSupportIM() {
        return supportIM;
    }

    public void setSupportIM(int supportIM) {
        this.supportIM = supportIM;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
