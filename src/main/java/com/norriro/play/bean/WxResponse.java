/*
 * Read-only WeChat Pay fields that getPayReq in AliPayAvtivity copies one by one into a PayReq.
 * All of them are strings, timestamp included, because the PayReq fields they go into are strings.
 */
package com.norriro.play.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay parameters of an order payment ("wxResponse").
 */
public class WxResponse {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * The key "package" is a Java keyword.
     */
    @SerializedName("package")
    private String packageValue;
    /**
     * Comes already signed and is passed through unchanged; no code here computes it, so editing
     * any other field leaves it out of step.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
