package com.norriro.play.bean;

/**
 * One recharge record: the same fields as a red packet record.
 */
public class moneyRecordBean extends RedPacketRecordBean {
}
