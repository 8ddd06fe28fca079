/*
 * Empty marker event; UpgradeActivity shows its download progress bar when it receives one.
 */
package com.norriro.play.utils.downLoad.upgrade.event;

public final class UpgradeActivityFinishEvent {

}
