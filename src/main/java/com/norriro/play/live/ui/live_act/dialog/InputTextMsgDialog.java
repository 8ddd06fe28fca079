/*
 * Chat input dialog. Text typed here is sent through OnTextSendListener and kept as a draft
 * between openings. The constructor restores the draft stored under "msg" via SPUtils, dismiss
 * saves the current trimmed text back, and sendMsg clears it. A layout listener infers keyboard
 * visibility: it reports keyBoardShow while the keyboard is up and dismisses once the keyboard
 * goes away. The listener must be set before any send, because sendMsg calls it without a null
 * check.
 */
package com.norriro.play.live.ui.live_act.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.norriro.play.R;
import com.norriro.play.live.base.utils.AppUtil;
import com.norriro.play.live.base.utils.SPUtils;

public class InputTextMsgDialog extends Dialog {
    private TextView confirmBtn;
    private OnTextSendListener mOnTextSendListener;
    private EditText messageTextView;
    private LinearLayout mBarrageArea;
    private LinearLayout mConfirmArea;
    private Context mContext;
    private InputMethodManager imm;
    private RelativeLayout rlDlg;
    /**
     * Last measured gap between the root height and the visible frame's bottom, used to spot the
     * shown-to-hidden transition; dismiss resets it to 0.
     */
    private int mLastDiff = 0;
    /**
     * Passed to onTextSend as toBarrageScreen; it stays false in this class.
     */
    private boolean mDanmuOpen = false;
    /**
     * Quick-reply phrases that setHintData turns into clickable chips.
     */
    private String [] hintArr = {"这个漂亮","多少钱","666","点个赞"};
    private static final String TAG = "InputTextMsgDialog";

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        setContentView(R.layout.dialog_input_text);
        messageTextView = (EditText) findViewById(R.id.et_input_message);
        // Restores the draft that a previous dismiss saved.
        messageTextView.setText(getMsgText());
        if (!TextUtils.isEmpty(messageTextView.getText().toString())) {
            // Puts the cursor after the restored draft so typing continues from its end.
            messageTextView.setSelection(messageTextView.getText().length());
        }
        messageTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        // Clears the default background tint before the custom background replaces it.
        messageTextView.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        messageTextView.setBackgroundResource(R.drawable.module_live_input_text_bg);
        confirmBtn = (TextView) findViewById(R.id.confrim_btn);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimmed first, so whitespace-only input counts as empty and only shows the
                // toast.
                final String content = messageTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    sendMsg(content);
                } else {
                    ToastUtils.show("内容不能为空");
                }
                // After a successful send, sendMsg has already cleared the field and dismissed;
                // for empty input this clears it and leaves the dialog open.
                messageTextView.setText(null);
            }

        });
        rlDlg = (RelativeLayout) findViewById(R.id.rl_outside_view);

        rlDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the outer area dismiss the dialog.
                if (v.getId() != R.id.rl_inputdlg_view) {
                    InputTextMsgDialog.this.dismiss();
                }
            }
        });

        //输入框的软键盘动作监听
        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // DONE, or an actionId equal to KEYCODE_ENTER, hides the keyboard and dismisses
                // when there is text, without sending; dismiss then saves that text as the draft.
                // The event is consumed.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        if (messageTextView.getText().length() > 0) {
                            imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0); //强制隐藏键盘
                            InputTextMsgDialog.this.dismiss();
                        } else {
                            ToastUtils.show("内容不能为空");
                        }
                        return true;
                    // SEND dismisses and then breaks to return false, so the action is not
                    // reported as consumed.
                    case EditorInfo.IME_ACTION_SEND:
                        InputTextMsgDialog.this.dismiss();

                        break;
                    default:
                        return false;
                }
                return false;
            }
        });


        mConfirmArea = (LinearLayout) findViewById(R.id.confirm_area);
        mConfirmArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String content = messageTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    sendMsg(content);
                } else {
                    ToastUtils.show("内容不能为空");
                }
                messageTextView.setText(null);
            }
        });

        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d("My test", "onKey " + event.getCharacters());
                return false;
            }
        });

        LinearLayout layout = (LinearLayout) findViewById(R.id.rl_inputdlg_view);
        layout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //可见区域底部与根布局高度不再有差值时，认为软键盘已收起
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Estimated keyboard height. With a 2000 px root and a visible bottom of 1200,
                // heightDiff is 800, so the keyboard counts as shown. Once the bottom returns to
                // 2000, heightDiff is 0 and mLastDiff is 800, so the dialog dismisses. Every other
                // layout change, including the first one at 0, reports keyBoardShow.
                int heightDiff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                if (heightDiff <= 0 && mLastDiff > 0) {
                    InputTextMsgDialog.this.dismiss();
                } else {
                    if (mOnTextSendListener != null) {
                        mOnTextSendListener.keyBoardShow();
                    }
                }
                mLastDiff = heightDiff;
            }
        });
    }

    /**
     * Builds a single-line TextView per hint with 24 dp height, 6 dp side margins and 16 dp side
     * padding; clicking a chip sends its text as a message. Any exception is caught and ignored.
     */
    private void setHintData() {
        try {
            for (String s: hintArr) {
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtil.dip2px(getContext(),24));
                layoutParams.setMargins(AppUtil.dip2px(getContext(),6),0,AppUtil.dip2px(getContext(),6),0);
                TextView hintView = new TextView(getContext());
                hintView.setPadding(AppUtil.dip2px(getContext(),16),0,AppUtil.dip2px(getContext(),16),0);
                hintView.setTextColor(Color.parseColor("#FF0076FF"));
                hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                hintView.setText(s);
                hintView.setGravity(Gravity.CENTER_VERTICAL);
                hintView.setLines(1);
                hintView.setBackgroundResource(R.drawable.module_live_hint_bg);
                hintView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendMsg(hintView.getText().toString());
                    }
                });
            }
        }catch (Exception e) {

        }

    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    /**
     * After the window closes, this notifies keyBoardHide, resets mLastDiff so the next keyboard
     * cycle starts from zero, and saves the current trimmed text as the draft.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mOnTextSendListener != null) {
            mOnTextSendListener.keyBoardHide();
        }
        mLastDiff = 0;
        putText(messageTextView.getText().toString().trim());
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean toBarrageScreen);

        void keyBoardShow();

        void keyBoardHide();
    }

    /**
     * mOnTextSendListener must be non-null here. The field and the stored draft are cleared before
     * dismiss, so the dismiss saves an empty draft instead of the text just sent.
     */
    private void sendMsg(String msg) {
        mOnTextSendListener.onTextSend(msg, mDanmuOpen);
        imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
        messageTextView.setText("");
        putText("");
        InputTextMsgDialog.this.dismiss();
    }

    /**
     * Returns the stored "msg" value, or "" when it is empty.
     */
    private String getMsgText() {
        SPUtils.getInstance(getContext());
        String msg = TextUtils.isEmpty(SPUtils.getString("msg", "")) ? "" : SPUtils.getInstance(getContext()).getString("msg", "");
        return msg;
    }

    private void putText(String msg) {
        SPUtils.getInstance(getContext());
        SPUtils.putString("msg", msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets a tap outside the window cancel the dialog, which runs the dismiss override above.
        this.setCanceledOnTouchOutside(true); // 外部点击取消
    }

}
