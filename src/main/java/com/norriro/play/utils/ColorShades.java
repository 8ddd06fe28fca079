package com.norriro.play.utils;

/**
 * Colour shading helper of the home banner; HeaderNewRecyclerBannerView keeps one and calls
 * nothing on it.
 */
public class ColorShades {
}
