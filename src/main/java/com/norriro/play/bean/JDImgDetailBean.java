package com.norriro.play.bean;

/**
 * The picture detail of a JD goods item (held, not read).
 */
public class JDImgDetailBean {
}
