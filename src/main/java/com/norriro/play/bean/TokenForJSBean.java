/*
 * Holds a token and a bindAgentId as package-private strings, so same-package code can read them
 * without the getters.
 */
package com.norriro.play.bean;

public class TokenForJSBean {

    String bindAgentId;

    public String getBindAgentId() {
        return bindAgentId;
    }

    public void setBindAgentId(String bindAgentId) {
        this.bindAgentId = bindAgentId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    String token;
}
