/*
 * Wraps one int under data; an unset writeOffState reads as 0, which is not the used value of 1.
 */
package com.norriro.play.bean;

/**
 * An order's write-off state; 1 means used.
 */
public class OrderStateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int writeOffState;

        public int getWriteOffState() {
            return writeOffState;
        }
    }
}
