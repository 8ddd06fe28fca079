/*
 * Single-method callback interface; the implementer supplies doGetStudioBill, which takes no
 * arguments and returns nothing.
 */
package com.norriro.play.live.ui.live_act.callback;

public interface IShareStudioCallBack {
    void doGetStudioBill();
}
