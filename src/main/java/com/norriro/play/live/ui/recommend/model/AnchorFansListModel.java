/*
 * Holds a fans-list response: a message, a state code, three fan counters and a list of fan
 * entries. Each entry carries phone, avatar, role, inviter and flag strings. The class has no
 * setters, so every value is read through getters.
 */
package com.norriro.play.live.ui.recommend.model;

import java.util.List;

public class AnchorFansListModel {
    private String msg;
    private int ptFans;
    private int allFans;
    private int state;
    private int zbFans;

    private List<DataBean> data;


    public String getMsg() {
        return msg;
    }

    public int getPtFans() {
        return ptFans;
    }

    public int getAllFans() {
        return allFans;
    }

    public int getState() {
        return state;
    }

    public int getZbFans() {
        return zbFans;
    }

    /**
     * Nothing here initializes data, so it stays null unless parsing fills it.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * One fan entry; every field is a String, including userId and the isAnchorman flag, so
     * callers compare text rather than numbers.
     */
    public static class DataBean {
        private String phone;
        private String fans;
        private String ico;
        private String userId;
        private String isAnchorman;
        private String inviter;

        public String getFans() {
            return fans;
        }

        public String getIco() {
            return ico;
        }

        public String getInviter() {
            // A missing inviter comes back as "0" rather than null, so callers can show or compare
            // it without a null check; the other getters here return null when their field was
            // never set.
            return inviter == null ? "0" : inviter;
        }

        public String getIsAnchorman() {
            return isAnchorman;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserId() {
            return userId;
        }

        private String userRole;

        public String getUserRole() {
            return userRole;
        }

    }
}
