/*
 * Carries two URL strings, a teaching-video link and agCenter, with a getter and setter for each;
 * both stay null until set.
 */
package com.norriro.play.bean;

public class zstwapsiteUrl {

    private String teachingVideoUrl;

    public String getTeachingVideoUrl() {
        return teachingVideoUrl;
    }

    public void setTeachingVideoUrl(String teachingVideoUrl) {
        this.teachingVideoUrl = teachingVideoUrl;
    }

    public String getAgCenter() {
        return agCenter;
    }

    public void setAgCenter(String agCenter) {
        this.agCenter = agCenter;
    }

    private String agCenter;
}
