/*
 * Three int counters nested under data, each reading 0 when never set. Both levels are
 * Serializable, so the object can pass through Java serialization as a whole.
 */
package com.norriro.play.bean;

import java.io.Serializable;

/**
 * The counts of the user's orders waiting for payment, delivery and receipt.
 */
public class OrdercountBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int waitpayOrderCount;
        private int waitdeliveryCount;
        private int waitreceivedCount;

        public int getWaitpayOrderCount() {
            return waitpayOrderCount;
        }

        public int getWaitdeliveryCount() {
            return waitdeliveryCount;
        }

        public int getWaitreceivedCount() {
            return waitreceivedCount;
        }
    }
}
