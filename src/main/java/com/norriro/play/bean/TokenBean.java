/*
 * Pairs a token value with its description string. Both fields start null and change only through
 * the plain setters.
 */
package com.norriro.play.bean;

public class TokenBean {
    private String tokenDesc;

    public String getTokenDesc() {
        return tokenDesc;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenDesc(String tokenDesc) {
        this.tokenDesc = tokenDesc;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    private String tokenValue;
}
