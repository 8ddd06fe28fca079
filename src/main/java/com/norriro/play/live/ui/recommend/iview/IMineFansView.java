/*
 * Empty view interface; implementers have no callbacks to provide.
 */
package com.norriro.play.live.ui.recommend.iview;

public interface IMineFansView {
}
