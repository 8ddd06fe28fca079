/*
 * One int flag, isShowOthers, which reads as 0 when never set.
 */
package com.norriro.play.bean;

/**
 * The login answer's "usershop": whether the user's shop shows other shops' goods.
 */
public class UserShopBean {
    private int isShowOthers;

    public int getIsShowOthers() {
        return isShowOthers;
    }
}
