/*
 * Holds the result of a top-up as plain fields with getters and setters and no logic of its own.
 * It carries a status code and message, two monetary amounts, a card type, a nested membership
 * snapshot, an empty rules object and an untyped list of items. Field names mirror the keys of the
 * sample payload in the comment below, so renaming one breaks that correspondence.
 */
package com.norriro.play.bean;

import java.util.List;

/**
 * 充值成功的bean
 */
public class ChargerSuccessBean {

    /**
     * msg :
     * state : 1
     * userMemberInfo : {"userRole":102,"memberRestDay":0,"memberExpiryDate":"2017-03-24","memberScale":20}
     * money : 1000.0 消费多少钱
     * totalmoney : 1200 充值多少钱
     * cardType : 2
     * activeRules : {}
     * activeItems : []
     */

    private String msg;
    /**
     * Status code with no checks on its value; the sample payload carries 1, and an unset bean
     * reads 0, the int default.
     */
    private int state;

    private double money;
    private int cardType;  // 当前可使用的优惠券种类
    /**
     * userRole : 102
     * memberRestDay : 0
     * memberExpiryDate : 2017-03-24
     * memberScale : 20
     */

    private UserMemberInfoBean userMemberInfo;
    private double totalmoney;  // 实际充值的hbi的金额
    /**
     * Typed as ActiveRulesBean, which declares no fields, so this reference can only tell null
     * apart from present and carries no values of its own.
     */
    private ActiveRulesBean activeRules;
    private List<?> activeItems;  // 进行中的活动


    public UserMemberInfoBean getUserMemberInfo() {
        return userMemberInfo;
    }

    public void setUserMemberInfo(UserMemberInfoBean userMemberInfo) {
        this.userMemberInfo = userMemberInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }


    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public ActiveRulesBean getActiveRules() {
        return activeRules;
    }

    public void setActiveRules(ActiveRulesBean activeRules) {
        this.activeRules = activeRules;
    }

    /**
     * Returns the stored list as is, possibly null; its wildcard element type means callers must
     * cast each element before using it.
     */
    public List<?> getActiveItems() {
        return activeItems;
    }

    public void setActiveItems(List<?> activeItems) {
        this.activeItems = activeItems;
    }


    /**
     * Membership snapshot nested in the result; the expiry date stays a String, so any date
     * comparison needs the caller to parse it first.
     */
    public static class UserMemberInfoBean {
        private int userRole;
        private int memberRestDay;
        private String memberExpiryDate;
        private int memberScale;

        public int getMemberRestDay() {
            return memberRestDay;
        }

        public void setMemberRestDay(int memberRestDay) {
            this.memberRestDay = memberRestDay;
        }

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        public int getMemberScale() {
            return memberScale;
        }

        public void setMemberScale(int memberScale) {
            this.memberScale = memberScale;
        }


        public String getMemberExpiryDate() {
            return memberExpiryDate;
        }

        public void setMemberExpiryDate(String memberExpiryDate) {
            this.memberExpiryDate = memberExpiryDate;
        }
    }


    public static class ActiveRulesBean {

    }
}
