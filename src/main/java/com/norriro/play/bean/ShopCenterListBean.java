package com.norriro.play.bean;

import java.io.Serializable;

/**
 * The shops that invited the user; handed on to the VIP page as an intent extra.
 */
public class ShopCenterListBean implements Serializable {
}
