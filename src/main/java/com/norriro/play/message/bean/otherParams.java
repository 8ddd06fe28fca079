/*
 * Holds a single tempType string with a plain getter and setter.
 */
package com.norriro.play.message.bean;

public class otherParams{
    private String tempType;

    public String getTempType() {
        return tempType;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }
}
