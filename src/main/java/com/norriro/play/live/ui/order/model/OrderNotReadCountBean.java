/*
 * Carries five order counts for the seller, one per group of states: waiting for payment, waiting
 * for delivery, waiting for receipt, completed, and refund.
 */
package com.norriro.play.live.ui.order.model;

/**
 * How many of the seller's orders stand in each state (huibo/zb/onlineorder/count/state).
 */
public class OrderNotReadCountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A count missing from the answer reads as 0, since int fields default to 0.
     */
    public static class DataBean {
        private int waitpayOrderCount;
        private int waitdeliveryCount;
        private int waitreceivedCount;
        private int completeCount;
        private int refundCount;

        public int getWaitpayOrderCount() {
            return waitpayOrderCount;
        }

        public int getWaitdeliveryCount() {
            return waitdeliveryCount;
        }

        public int getWaitreceivedCount() {
            return waitreceivedCount;
        }

        public int getCompleteCount() {
            return completeCount;
        }

        public int getRefundCount() {
            return refundCount;
        }
    }
}
