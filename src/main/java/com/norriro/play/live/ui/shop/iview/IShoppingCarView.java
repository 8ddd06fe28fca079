/*
 * Declares no methods, so implementing it imposes no obligations.
 */
package com.norriro.play.live.ui.shop.iview;

public interface IShoppingCarView {
}
