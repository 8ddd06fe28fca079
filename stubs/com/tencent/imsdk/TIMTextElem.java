/*
 * Stand-in for the Tencent IM SDK: its core is an Android-only native library and its service
 * can't be reached, so it is replaced in process (see TIMManager).
 */
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text = "";

    public TIMTextElem() {
        super(TIMElemType.Text);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
