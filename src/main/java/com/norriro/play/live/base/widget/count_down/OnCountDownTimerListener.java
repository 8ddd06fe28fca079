/*
 * Callback contract with one method, onFinish, which takes no arguments and returns nothing.
 */
package com.norriro.play.live.base.widget.count_down;

public interface OnCountDownTimerListener {
    void onFinish();
}
