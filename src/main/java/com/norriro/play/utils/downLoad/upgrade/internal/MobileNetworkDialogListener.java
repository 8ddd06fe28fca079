/*
 * Declares a single no-argument confirmation callback, sure.
 */
package com.norriro.play.utils.downLoad.upgrade.internal;

public interface MobileNetworkDialogListener {
    void sure();
}
