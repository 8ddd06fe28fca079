/*
 * Wraps one userBean object under data, which getData returns as is.
 */
package com.norriro.play.bean;

/**
 * The answer of "huibo/user/fullinfo".
 */
public class UserInfoBean {
    private userBean data;

    public userBean getData() {
        return data;
    }
}
