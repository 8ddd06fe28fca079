/*
 * Holds four counts as strings: received, consumed, obsoleted and unreceived. Because they are
 * text, summing or comparing them needs parsing, and a count that is never set stays null.
 */
package com.norriro.play.bean;

public class CardCountBean {


    private String receivedCount;
    private String consumedCount;
    private String obsoletedCount;
    private String unreceiveCount;

    public String getConsumedCount() {
        return consumedCount;
    }

    public void setConsumedCount(String consumedCount) {
        this.consumedCount = consumedCount;
    }

    public String getObsoletedCount() {
        return obsoletedCount;
    }

    public void setObsoletedCount(String obsoletedCount) {
        this.obsoletedCount = obsoletedCount;
    }

    public String getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(String receivedCount) {
        this.receivedCount = receivedCount;
    }

    public String getUnreceiveCount() {
        return unreceiveCount;
    }

    public void setUnreceiveCount(String unreceiveCount) {
        this.unreceiveCount = unreceiveCount;
    }
}
