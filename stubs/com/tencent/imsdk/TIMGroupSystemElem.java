/*
 * Stand-in for the Tencent IM SDK: its core is an Android-only native library and its service
 * can't be reached, so it is replaced in process (see TIMManager).
 */
package com.tencent.imsdk;

/**
 * A group system notice. The app's server sends these to the real service; nothing in this
 * process sends one.
 */
public class TIMGroupSystemElem extends TIMElem {
    private final byte[] userData;

    TIMGroupSystemElem(byte[] userData) {
        super(TIMElemType.GroupSystem);
        this.userData = userData;
    }

    public byte[] getUserData() {
        return userData;
    }
}
