/*
 * Neither class declares any members.
 */
package com.norriro.play.bean;

/**
 * A prize draw record; only its DataBean type is used (Event.DrawRecodeGuild).
 */
public class DrawRecordBean {
    public static class DataBean {
    }
}
