/*
 * Carries three traffic amounts (exchanged, real and virtual) as strings rather than numbers, so
 * any sum or comparison needs parsing by the caller first. Each is null until set.
 */
package com.norriro.play.bean;

public class TrafficBean {

    private String exchangedTraffic;
    private String realTraffic;
    private String virtualTraffic;



    public String getExchangedTraffic() {
        return exchangedTraffic;
    }

    public void setExchangedTraffic(String exchangedTraffic) {
        this.exchangedTraffic = exchangedTraffic;
    }

    public String getRealTraffic() {
        return realTraffic;
    }

    public void setRealTraffic(String realTraffic) {
        this.realTraffic = realTraffic;
    }

    public String getVirtualTraffic() {
        return virtualTraffic;
    }

    public void setVirtualTraffic(String virtualTraffic) {
        this.virtualTraffic = virtualTraffic;
    }
}
