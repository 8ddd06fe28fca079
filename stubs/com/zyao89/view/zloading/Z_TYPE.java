// Stand-in for zloading's Z_TYPE (com.zyao89.view.zloading), which no registry serves: the
// loading animation styles the app asks for.
package com.zyao89.view.zloading;

/**
 * Only two of zloading's many styles.
 */
public enum Z_TYPE {
    CIRCLE_CLOCK,
    ROTATE_CIRCLE
}
