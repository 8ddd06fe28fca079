/*
 * Runs a once-per-second countdown on a text view. updateSendStatus disables it and starts the
 * count; a Timer thread decrements recLen and posts messages to a Handler, which updates the text.
 * When the count falls below zero, the resend text is shown and the view is enabled again.
 * cancelCountSeconds stops the count early and restores the same state.
 */
package com.norriro.play.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norriro.play.R;

import java.util.Timer;
import java.util.TimerTask;

public class VerificationButton extends TextView {
    public static final int TIME = 0;
    public static final int WAIT_TIME = 60;
    public static final int TIME_OUT = 1;
    public static final String REG = "reg";
    Dialog mDialog;
    String mobile;
    /**
     * Seconds left; reset to WAIT_TIME + 1 after each finished or cancelled countdown, so later
     * rounds begin at 61 rather than 60.
     */
    int recLen = WAIT_TIME;
    boolean isReg = false;
    Timer timer = null;

    public VerificationButton(Context context) {
        super(context);
    }

    public VerificationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateSendStatus(String phoneNum) {
        setText(getContext().getString(R.string.verifySending));
        setEnabled(false);
        sendPhoneNum(phoneNum);
    }

    /**
     * Each step has its own try block, so a failure in one still lets the others and the text
     * reset run.
     */
    public void cancelCountSeconds() {
        try {
            handler.removeMessages(TIME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            handler.removeMessages(TIME_OUT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setText(getContext().getString(R.string.resendVerify));
        recLen = WAIT_TIME + 1;
        setEnabled(true);
    }

    private void sendPhoneNum(String phoneNum) {
        countSeconds();
    }

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that constructs the view, where text and enabled state change; TIME shows recLen and
     * TIME_OUT restores the resend state.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIME:
                    setText(getContext().getString(R.string.restTime, recLen));

                    break;
                case TIME_OUT:
                    setText(getContext().getString(R.string.resendVerify));
                    recLen = WAIT_TIME + 1;
                    setEnabled(true);
                    break;
            }
        }

    };

    public void countSeconds() {
        // The null check stops a second Timer from starting while one runs; the field goes back to
        // null when the count ends or is cancelled.
        if (timer == null) {
            try {
                timer = new Timer();
                // The first tick comes after one second, then one every second; with recLen at 0,
                // TIME is sent, recLen becomes -1, TIME_OUT is sent and the task cancels itself.
                timer.schedule(new TimerTask() {
                    public void run() {
                        handler.sendEmptyMessage(TIME);
                        recLen--;
                        if (recLen < 0) {
                            handler.sendEmptyMessage(TIME_OUT);
                            cancel();
                            timer = null;
                        }
                    }
                }, 1000, 1000);
            } catch (Exception e) {
                e.printStackTrace();
                setEnabled(true);
                recLen = WAIT_TIME + 1;
                setText(getContext().getString(R.string.resendVerify));
            }
        }
    }

    public void setReg(boolean isReg) {
        this.isReg = isReg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRecLen() {
        return recLen;
    }

    public void setRecLen(int recLen) {
        this.recLen = recLen;
    }

    /**
     * Cancels the timer but leaves the field set, so countSeconds will not start another count
     * until cancelCountSeconds clears it.
     */
    public void stopTimer(){
        if (timer!=null){
            timer.cancel();
        }
    }
}
