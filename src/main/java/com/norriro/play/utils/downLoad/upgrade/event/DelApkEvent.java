/*
 * Empty final class with no fields or methods, usable only as a type marker.
 */
package com.norriro.play.utils.downLoad.upgrade.event;

public final class DelApkEvent {
}
