/*
 * Holds seven values, three ints and four strings, with plain getters and setters and no logic,
 * checks or parceling support.
 */
package com.norriro.play.bean;

public class SpreadImgBean {

    private int advertNumber;
    /**
     * A 32-bit int, so it cannot hold values above 2147483647; it is 0 when never set.
     */
    private int createTime;
    /**
     * id is an int here, unlike the String id in QuanTopUserBean.DataBean, so the two cannot be
     * assigned to each other without a conversion.
     */
    private int id;
    private String imghref;
    private String module;
    private String srcName;
    private String targethref;

    public int getAdvertNumber() {
        return advertNumber;
    }

    public void setAdvertNumber(int advertNumber) {
        this.advertNumber = advertNumber;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImghref() {
        return imghref;
    }

    public void setImghref(String imghref) {
        this.imghref = imghref;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getSrcName() {
        return srcName;
    }

    public void setSrcName(String srcName) {
        this.srcName = srcName;
    }

    public String getTargethref() {
        return targethref;
    }

    public void setTargethref(String targethref) {
        this.targethref = targethref;
    }
}
