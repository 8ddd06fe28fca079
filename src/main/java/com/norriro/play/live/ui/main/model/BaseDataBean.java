/*
 * An empty class with no fields or methods, so it carries no data of its own.
 */
package com.norriro.play.live.ui.main.model;

public class BaseDataBean {

}
