/*
 * Holds one call record as plain strings: called number, billed seconds, duration, and start and
 * end stamps. No value is parsed or checked, so any time arithmetic needs conversion first.
 */
package com.norriro.play.bean;

public class CallSingleRecordBean {

    /**
     * destinationNumber  被叫号码
     * billsec 计费时长 单位 秒
     * startStamp  呼叫开始时间
     */
    private String billsec;
    private String destinationNumber;
    /**
     * Kept separately from billsec; both are strings with no unit conversion applied.
     */
    private String duration;
    private String startStamp;
    /**
     * Stored as received text, like startStamp; nothing checks that it falls after the start.
     */
    private String endStamp;

    public String getBillsec() {
        return billsec;
    }

    public void setBillsec(String billsec) {
        this.billsec = billsec;
    }


    public String getDestinationNumber() {
        return destinationNumber;
    }

    public void setDestinationNumber(String destinationNumber) {
        this.destinationNumber = destinationNumber;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStartStamp() {
        return startStamp;
    }

    public void setStartStamp(String startStamp) {
        this.startStamp = startStamp;
    }

    public String getEndStamp() {
        return endStamp;
    }

    public void setEndStamp(String endStamp) {
        this.endStamp = endStamp;
    }
}
