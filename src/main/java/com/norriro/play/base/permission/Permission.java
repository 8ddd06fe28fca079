package com.norriro.play.base.permission;

/**
 * A permission's result, as ICallbackManager.IPermissionListCallback hands a list of them on;
 * nothing reads its members yet.
 */
public class Permission {
}
