package com.norriro.play.bean;

/**
 * A personal QR code's data (held, not read).
 */
public class QrInfoBean {
}
