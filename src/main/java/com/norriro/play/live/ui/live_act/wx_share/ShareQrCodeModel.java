/*
 * Plain data holder with a message, a name, a code string and an integer state, each read and
 * written through a getter and setter with no checks.
 */
package com.norriro.play.live.ui.live_act.wx_share;

public class ShareQrCodeModel {
    private String msg;
    private String qrName;
    private String qrCode;
    private int state;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getQrName() {
        return qrName;
    }

    public void setQrName(String qrName) {
        this.qrName = qrName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
