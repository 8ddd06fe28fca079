/*
 * Three read-only strings: a date as text, the amount as numeric text and a remark. Implementing
 * DetailItemInterface lets a record be passed wherever that type is expected.
 */
package com.norriro.play.bean;

import com.norriro.play.account.activity.widget.DetailItemInterface;

/**
 * One reward record; money is numeric text.
 */
public class moneyRewardBean implements DetailItemInterface {
    private String rewardDate;
    private String money;
    private String rewardRemark;

    public String getRewardDate() {
        return rewardDate;
    }

    public String getMoney() {
        return money;
    }

    public String getRewardRemark() {
        return rewardRemark;
    }
}
