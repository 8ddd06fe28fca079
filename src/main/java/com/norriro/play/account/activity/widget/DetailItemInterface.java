/*
 * Declares an empty interface with no methods or constants.
 */
package com.norriro.play.account.activity.widget;

public interface DetailItemInterface {
}
