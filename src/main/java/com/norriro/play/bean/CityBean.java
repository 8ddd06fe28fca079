/*
 * One area, a code and a name, both available through getters only.
 */
package com.norriro.play.bean;

/**
 * One area of a city, as "huibo/find/subarea" lists them.
 */
public class CityBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
