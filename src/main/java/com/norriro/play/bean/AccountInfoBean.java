/*
 * Carries one user's account snapshot: balance, cumulative reward, real and virtual traffic,
 * membership, anchor, real-name and seed status codes, plus package expiry and monthly fee. Money
 * and traffic are doubles, but the fee, the expiry, the rest-day count and the seed code are
 * strings, so callers must parse them before doing arithmetic or comparisons.
 */
package com.norriro.play.bean;

public class AccountInfoBean {
    private double totalMoney;//账户余额
    private double totalReward;//累计收益
    private double realTraffic;// 实流量大小。服务端根据当前用户所办理的套餐，计算出该套餐的的实际流量大小
    private  double virtualTraffic;// 累计虚流量大小。服务端统计虚流量
    private  int overdueVip;//0为正常,1未会员
    private String  zbRestDay;    //正在会员的天数
    private  String inviterId;  //真实手机号，
    private  int isAnchorman;//主播状态 0不是 1是主播
    private  int isRealCertified;//实名认证状态 0未通过 1通过

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    /**
     * overdueVip, zbRestDay, isAnchorman, isRealCertified and isSeed have getters but no setters,
     * so they only get values when a parser writes the fields directly; otherwise the ints stay 0
     * and the strings stay null.
     */
    public int getOverdueVip() {
        return overdueVip;
    }

    public String getZbRestDay() {
        return zbRestDay;
    }

    public int getIsAnchorman() {
        return isAnchorman;
    }

    public int getIsRealCertified() {
        return isRealCertified;
    }

    /**
     * Returns the seed code as a string such as "0" or "1", not as a boolean, so compare it by
     * string value and allow for null.
     */
    public String getIsSeed() {
        return isSeed;
    }

    private  String isSeed;//是否是意向用户：0不是；1是 (没领团长)

    private String expirytime;//套餐到期日期
    private String packageMoney;//套餐每月费用

    /**
     * Stores the balance as a double, so sums of amounts can carry binary rounding errors.
     */
    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalReward(double totalReward) {
        this.totalReward = totalReward;
    }
    public double getTotalReward() {
        return totalReward;
    }

    public void setExpirytime(String expirytime) {
        this.expirytime = expirytime;
    }
    public String getExpirytime() {
        return expirytime;
    }

    public void setPackageMoney(String packageMoney) {
        this.packageMoney = packageMoney;
    }
    public String getPackageMoney() {
        return packageMoney;
    }

    public double getRealTraffic() {
        return realTraffic;
    }

    public void setRealTraffic(double realTraffic) {
        this.realTraffic = realTraffic;
    }

    public double getVirtualTraffic() {
        return virtualTraffic;
    }

    public void setVirtualTraffic(double virtualTraffic) {
        this.virtualTraffic = virtualTraffic;
    }





}
