/*
 * Declares three callback contracts for a permission flow: denied permission names plus
 * per-permission results, denied names alone, and an all-granted success flag.
 */
package com.norriro.play.base.permission;

import java.util.List;

/**
 * CallbackManager interface
 */

public interface ICallbackManager {

    interface IPermissionListCallback {
        void onCheckResultCallback(List<String> denyPermissionList);

        void onResultCallback(List<Permission> resultList);
    }

    interface IDenyPermissionCallback {
        void onDenyPermissions(List<String> denyPermissionList);
    }

    interface IRequestCallback {
        void onAllPermissonGranted(boolean success);
    }
}
