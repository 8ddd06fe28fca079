/*
 * Four read-only strings, with birthYear and birthDay among them, so any age or date arithmetic
 * needs parsing first.
 */
package com.norriro.play.bean;

/**
 * The user's profile: real name, gender and birth date.
 */
public class UserProfileBean {
    private String realName;
    private String gender;
    private String birthYear;
    private String birthDay;

    /**
     * The getters put a lowercase letter after get, as in getrealName, so call them by exactly
     * these names.
     */
    public String getrealName() {
        return realName;
    }

    public String getgender() {
        return gender;
    }

    public String getbirthYear() {
        return birthYear;
    }

    public String getbirthDay() {
        return birthDay;
    }
}
