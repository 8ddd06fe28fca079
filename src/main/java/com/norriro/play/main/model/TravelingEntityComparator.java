/*
 * Sorts TravelingEntity objects by descending rank, so ranks 3 and 5 come out as 5 then 3.
 */
package com.norriro.play.main.model;

import java.util.Comparator;

public class TravelingEntityComparator implements Comparator<TravelingEntity> {


    @Override
    public int compare(TravelingEntity travelingEntity, TravelingEntity t1) {
        return t1.getRank() - travelingEntity.getRank();
    }
}
