package com.norriro.play.utils.downLoad.upgrade.event;

/**
 * 取消更新事件
 */
public class UpgradeActivityCancelEvent {
}
