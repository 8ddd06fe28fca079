/*
 * Exposes a rank, 0 by default, with no setter.
 */
package com.norriro.play.main.model;

/**
 * An entry ranked by TravelingEntityComparator.
 */
public class TravelingEntity {
    private int rank;

    public int getRank() {
        return rank;
    }
}
