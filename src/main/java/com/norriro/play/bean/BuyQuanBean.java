/*
 * Empty class with no fields or methods; it holds no data.
 */
package com.norriro.play.bean;

public class BuyQuanBean {
}
