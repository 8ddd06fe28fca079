package com.norriro.play.utils;

/**
 * Runtime-permission helper; SplashActivity keeps a field of this type and calls nothing on it.
 */
public class PermissionUtil {
}
