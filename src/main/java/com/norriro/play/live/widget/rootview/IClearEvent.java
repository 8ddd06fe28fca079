/*
 * Both are called when the animation ends, and only if a listener has been set.
 */
package com.norriro.play.live.widget.rootview;

/**
 * Told by ClearScreenHelper when the bound views have slid off the screen and when they are back.
 */
public interface IClearEvent {
    void onClearEnd();

    void onRecovery();
}
