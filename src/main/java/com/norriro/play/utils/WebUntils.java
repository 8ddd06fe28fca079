/*
 * Two static link helpers: one trims a link it is given, the other builds the goods-page address
 * from the profile's second server URL.
 */
package com.norriro.play.utils;

import com.norriro.play.ProfileDo;

/**
 * Links of the in-app web pages.
 */
public class WebUntils {

    /** The link without surrounding blanks, so the "http" checks of the callers see it as it is. */
    public static String getalidateURL(String url) {
        return url == null ? null : url.trim();
    }

    /** The web server's Taobao goods page; callers add "?g=m&m=item&a=index&id=…". */
    public static String getTaoBkURL() {
        // Plain concatenation, so a server URL that ends in "/" gives a doubled slash before
        // kataogo.
        return ProfileDo.getInstance().getServer_URL2() + "/kataogo/index.php";
    }
}
