/*
 * Declares an empty class with no fields or methods.
 */
package com.norriro.play.view;

public class XCRoundImageView {}
