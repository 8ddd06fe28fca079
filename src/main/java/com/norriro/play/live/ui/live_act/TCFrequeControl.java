/*
 * Sliding-window limit: canTrigger drops timestamps older than the period, then admits a call only
 * while fewer than counts remain, and records it. With counts 3 and 10 s, calls at 0, 1 and 2 s
 * pass; a call at 5 s fails and is not recorded; a call at 10 s passes once the 0 s entry expires.
 */
package com.norriro.play.live.ui.live_act;

import android.os.SystemClock;

import java.util.LinkedList;

/**
 * Rate limit: at most counts triggers within any period of periodSeconds.
 */
public class TCFrequeControl {
    private int counts;
    private long periodMillis;
    private final LinkedList<Long> triggers = new LinkedList<>();

    public void init(int counts, int periodSeconds) {
        this.counts = counts;
        this.periodMillis = periodSeconds * 1000L;
        triggers.clear();
    }

    /**
     * True, and counted, when fewer than counts triggers fell within the last period.
     */
    public boolean canTrigger() {
        long now = SystemClock.uptimeMillis();
        while (!triggers.isEmpty() && now - triggers.getFirst() >= periodMillis) {
            triggers.removeFirst();
        }
        if (triggers.size() >= counts) {
            return false;
        }
        triggers.add(now);
        return true;
    }
}
