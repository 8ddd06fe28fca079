/*
 * Builds the app's pop-up dialogs through static factory methods. Each method inflates its own
 * layout into a Dialog that uses the custom dialog theme, fills in the text and images, and wires
 * up the buttons. Button handlers mostly run the caller's listener first and then dismiss or hide
 * the dialog, so the listener still sees the dialog open. Some factories size and show the dialog
 * before returning; the rest return a dialog that is not yet shown, and the caller must show it.
 * The only shared state is the relation-id preference flag, the EventBus post in the reward
 * dialog, and the class lock taken by the synchronized factories.
 */
package com.norriro.play.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gd.location.ShowLocationActivity;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.bean.GetLoftBean;
import com.norriro.play.bean.RefereeInfoBean;
import com.norriro.play.bean.SmallProgramBean;
import com.norriro.play.utils.PhoneUtile;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.Utils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.victory.crop.CropImageView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Holds no instance state: every member is static or nested. The three synchronized factories all
 * lock this class object, so they run one at a time, but they never block the unsynchronized
 * factories. The lock covers only building the dialog; click handlers run later, outside it.
 */
public class DialogFactory {
    public static final int DIALOG_TYPE_CONFIRM = 0;
    public static final int DIALOG_TYPE_TIP = 1;
    public static final int DIALOG_TYPE_LOADING = 2;


    /**
     * Shows a wrap-content dialog from dialog_new_yin_si immediately and returns it. The close and
     * ok views only dismiss. The cancel view calls listeners.onClick() and then dismisses, and it
     * ignores the boolean result, so the dialog closes whatever the listener returns. A tap
     * outside the window also cancels it.
     */
    public static Dialog getNewYinSi(Activity context, final onClickListener listeners) {
        final Dialog dialog = new Dialog(context, R.style.Theme_CustomDialog);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_new_yin_si, null);
        TextView textView = (TextView) view.findViewById(R.id.dialog_user_info_varfy_info);
        ToolUtils.textHtmlClick(context, textView);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_uerinfo_vary_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the callback executes while the dialog is
                // still on screen. listeners is called here without a null check, so callers pass
                // a non-null one.
                listeners.onClick();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_uerinfo_vary_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);


        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Reads the window's current attributes, sets both size fields to WRAP_CONTENT and writes
        // them back. The setAttributes call is what applies the change, letting the window take
        // the layout's measured size instead of the theme's default size.
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        // setCanceledOnTouchOutside(true) lets a tap outside the window cancel it. show() is
        // called before returning, so the caller gets a dialog that is already visible.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }


    /**
     * Builds a cancelable ad dialog that is not yet shown. The image at url fills r_image, sized
     * to the aspect ratio given by width and height. Tapping the image dismisses the dialog and
     * opens tourl through the web-view intent from ToolUtils. The close view only dismisses.
     */
    public static synchronized Dialog getMainAdDialog(final Activity activity, String url, String tourl, int width, int height) {
        final Dialog relationgdialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dia_get_add_layout, null);
        relationgdialog.setContentView(view);
        ImageView colse = (ImageView) view.findViewById(R.id.activity_smart_sertch_close);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relationgdialog.dismiss();
            }
        });
        ImageView imageView = (ImageView) view.findViewById(R.id.r_image);
        // The cast requires r_image to sit directly in a LinearLayout. The next step reads
        // params.width as a pixel count, so the layout must give the image a fixed width.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // The image height is scaled from its layout width by height/width, e.g. layout width 600
        // with width 4 and height 3 gives 600 * 3 / 4 = 450. This is integer math, and a width of
        // 0 throws ArithmeticException.
        params.height = (params.width * height / width);
        imageView.setLayoutParams(params);

        // Glide loads url asynchronously into the view and ties the request to the activity's
        // lifecycle. The sizing above is applied first, so the image draws into the scaled bounds.
        Glide.with(activity).load(url).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before building and starting the intent, so the dialog is already gone
                // when the web page activity opens. tourl is captured from the parameter as an
                // effectively final value.
                relationgdialog.dismiss();
                Intent intent = ToolUtils.getOpenWebview(activity, tourl);
                activity.startActivity(intent);
            }
        });
        relationgdialog.setCancelable(true);
        return relationgdialog;
    }


    /**
     * Builds a cancelable prompt that is not yet shown and reaches the activity through a
     * WeakReference. get() is called twice during construction, so the activity must still be
     * alive at call time. Tapping the check image or its label flips the ISHIDE_RELATIONID
     * preference and swaps the icon. Ok runs okBtnEvent (when non-null) and then dismisses; cancel
     * and the close view only dismiss.
     */
    public static synchronized Dialog getRelationIdDialog(final WeakReference<Activity> activity, final View.OnClickListener okBtnEvent) {
        final Dialog relationgdialog = new Dialog(activity.get(), R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.get().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dia_get_relationid, null);
        relationgdialog.setContentView(view);
        final ImageView selectedimg = (ImageView) view.findViewById(R.id.dia_get_selected_img);
        ImageView colse = (ImageView) view.findViewById(R.id.activity_smart_sertch_close);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relationgdialog.dismiss();
            }
        });
        view.findViewById(R.id.dia_get_selected_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag, which defaults to false, decides the next state. From false,
                // the handler stores true and shows relation_selected; from true, it stores false
                // and shows relation_selected_not. The preference holds the state, and the icon
                // shows the layout's own image until the first tap.
                if (!CsipSharedPreferences.getBoolean("ISHIDE_RELATIONID", false)) {
                    selectedimg.setImageResource(R.mipmap.relation_selected);
                    CsipSharedPreferences.putBoolean("ISHIDE_RELATIONID", true);
                } else {
                    selectedimg.setImageResource(R.mipmap.relation_selected_not);
                    CsipSharedPreferences.putBoolean("ISHIDE_RELATIONID", false);
                }
            }
        });
        // The label runs the same toggle as the image, so tapping either one flips the same flag.
        // The two handlers must change together to stay in step.
        view.findViewById(R.id.dia_get_selected_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CsipSharedPreferences.getBoolean("ISHIDE_RELATIONID", false)) {
                    selectedimg.setImageResource(R.mipmap.relation_selected);
                    CsipSharedPreferences.putBoolean("ISHIDE_RELATIONID", true);

                } else {
                    selectedimg.setImageResource(R.mipmap.relation_selected_not);
                    CsipSharedPreferences.putBoolean("ISHIDE_RELATIONID", false);

                }
            }
        });


        ((RelativeLayout) view.findViewById(R.id.cancel_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relationgdialog.dismiss();
            }
        });
        ((RelativeLayout) view.findViewById(R.id.ok_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // okBtnEvent receives the tapped ok layout view and runs before dismiss. With a
                // null listener, ok behaves exactly like cancel.
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(view);
                }
                relationgdialog.dismiss();
            }
        });
        // Back press closes the dialog without calling okBtnEvent, because no cancel listener is
        // attached.
        relationgdialog.setCancelable(true);
        return relationgdialog;
    }


    /**
     * 两按钮对话框，文字取自字符串资源 id
     */
    public static Dialog getConfirmDialog(Activity activity, int titleId, int msgId, int leftBtnId, int rightBtnId,
                                          View.OnClickListener leftBtnEvent, View.OnClickListener rightBtnEvent) {
        // Each id is resolved on its own. An id that getString cannot find throws
        // Resources.NotFoundException, which is caught here and leaves that text null. Each null
        // then falls back to the string overload's default: a bad titleId with valid other ids
        // hides the title view, while a bad leftBtnId keeps the layout's own cancel label.
        String title = null;
        String msg = null;
        String cancelText = null;
        String okText = null;
        try {
            title = activity.getResources().getString(titleId);
        } catch (Resources.NotFoundException e) {
        }
        try {
            msg = activity.getResources().getString(msgId);
        } catch (Resources.NotFoundException e) {
        }
        try {
            cancelText = activity.getResources().getString(leftBtnId);
        } catch (Resources.NotFoundException e) {
        }
        try {
            okText = activity.getResources().getString(rightBtnId);
        } catch (Resources.NotFoundException e) {
        }
        // Delegates to the seven-argument string overload, so that method's title, message, button
        // and cancel rules apply unchanged.
        return getConfirmDialog(activity, title, msg, cancelText, okText, leftBtnEvent, rightBtnEvent);
    }

    /**
     * Has the same wiring as the seven-argument getConfirmDialog but inflates dialog_common4, so
     * the two differ only in layout. That layout must contain the ids dialog_title, dialog_msg,
     * dialog_ok_btn and dialog_cancel_btn, with both buttons as Button views. The returned dialog
     * is cancelable and not yet shown.
     */
    public static Dialog getConfirmDialog4(Activity activity, String title, String msg, String cancelText, String okText,
                                           final View.OnClickListener cancelBtnEvent, final View.OnClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common4, null);
        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_title);
        // A null title hides the title view. An empty string still shows the view, but blank.
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }

        TextView msgTxt = (TextView) view.findViewById(R.id.dialog_msg);
        // A null msg keeps whatever text the layout gives dialog_msg.
        if (msg != null) {
            msgTxt.setText(msg);
        }

        Button okBtn = (Button) view.findViewById(R.id.dialog_ok_btn);
        // TextUtils.isEmpty treats null and an empty string alike, so either one keeps the
        // layout's default button label.
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the clicked button and runs before dismiss, so it can still
                // read the dialog's views. With a null listener, only the dismiss happens.
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        Button cancelBtn = (Button) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelBtnEvent != null) {
                    cancelBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Builds the base two-button confirm on dialog_common and returns it cancelable and not yet
     * shown. A back press closes it without calling either listener. Each button calls its
     * listener, if one is given, and then dismisses.
     */
    public static Dialog getConfirmDialog(Activity activity, String title, String msg, String cancelText, String okText,
                                          final View.OnClickListener cancelBtnEvent, final View.OnClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common, null);
        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_title);
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }

        TextView msgTxt = (TextView) view.findViewById(R.id.dialog_msg);
        if (msg != null) {
            msgTxt.setText(msg);
        }

        Button okBtn = (Button) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        Button cancelBtn = (Button) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelBtnEvent != null) {
                    cancelBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Builds the same two-button dialog on dialog_common but takes no title. The title view is
     * never touched, so it shows whatever text the layout gives it instead of being hidden.
     */
    public static Dialog getrPacketDialog(Activity activity, String msg, String cancelText, String okText,
                                          final View.OnClickListener cancelBtnEvent, final View.OnClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common, null);
        dialog.setContentView(view);

        TextView msgTxt = (TextView) view.findViewById(R.id.dialog_msg);
        if (msg != null) {
            msgTxt.setText(msg);
        }

        Button okBtn = (Button) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        Button cancelBtn = (Button) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelBtnEvent != null) {
                    cancelBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Overload on dialog_delete_msg. The heading comes from tipsTitle and an optional picture from
     * imgurl. Ok and cancel are TextViews here and follow the same run-listener-then-dismiss rule.
     * The close image dismisses without calling any listener.
     */
    public static Dialog getConfirmDialog4(final Activity activity, String title, String tipsTitle, String imgurl, String cancelText, String okText,
                                           final View.OnClickListener cancelBtnEvent, final View.OnClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_delete_msg, null);
        dialog.setContentView(view);
        TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        // A null tipsTitle leaves the layout's heading text in place rather than hiding the view.
        if (tipsTitle != null) {
            dialogTitle.setText(tipsTitle);
        }
        TextView okBTn = (TextView) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBTn.setText(okText);
        }
        okBTn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        ImageView colse = (ImageView) view.findViewById(R.id.close);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ImageView dialogImage = (ImageView) view.findViewById(R.id.dialog_image);
        // With a null or empty imgurl, no load starts and dialog_image keeps its layout picture.
        // DiskCacheStrategy.RESOURCE stores the decoded, transformed image on disk, not the
        // original downloaded data.
        if (imgurl != null && !TextUtils.isEmpty(imgurl)) {
            Glide.with(activity)
                    .load(imgurl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(dialogImage);
        }
        TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelBtnEvent != null) {
                    cancelBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }


    /**
     * Built on dialog_common2, where the buttons are TextViews. Unlike the other confirms, a null
     * cancelText hides the cancel button and leaves a one-button dialog. A non-null cancelText
     * makes the button visible, and only a non-empty one replaces its label.
     */
    public static Dialog getConfirmDialog2(Activity activity, String title, String msg, String cancelText, String okText,
                                           final View.OnClickListener cancelBtnEvent, final View.OnClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common2, null);
        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_title);
        TextView cancel_btn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }
        // With cancelText null, the button is hidden. With an empty string, it is shown with the
        // layout's label. With "No", it is shown labelled No. cancel_btn here and cancelBtn below
        // are the same view, looked up twice.
        if (cancelText == null) {
            cancel_btn.setVisibility(View.GONE);
        } else {
            cancel_btn.setVisibility(View.VISIBLE);
        }
        TextView msgTxt = (TextView) view.findViewById(R.id.dialog_msg);
        if (msg != null) {
            msgTxt.setText(msg);
        }

        TextView okBtn = (TextView) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelBtnEvent != null) {
                    cancelBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Same as getConfirmDialog2 on dialog_common2, except the cancel button always stays visible
     * whatever cancelText is. A null cancelText simply keeps the layout's label.
     */
    public static Dialog getConfirmDialog3(Activity activity, String title, String msg, String cancelText, String okText,
                                           final View.OnClickListener cancelBtnEvent, final View.OnClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common2, null);
        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_title);
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }

        TextView msgTxt = (TextView) view.findViewById(R.id.dialog_msg);
        if (msg != null) {
            msgTxt.setText(msg);
        }

        TextView okBtn = (TextView) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelBtnEvent != null) {
                    cancelBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Builds a two-button dialog on dialog_assign_owner with three text slots. The title is hidden
     * when null; the content and name each keep the layout's text when null. Each button runs its
     * listener and then dismisses. The dialog is returned cancelable and not yet shown.
     */
    public static Dialog getAssignNewOwner(Activity activity, String title, String content, String name, String cancelText, String okText,
                                           final View.OnClickListener cancelBtnEvent, final View.OnClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_assign_owner, null);
        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_assign_owner_title);
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }

        TextView contentTxt = (TextView) view.findViewById(R.id.dialog_assign_owner_content);
        if (content != null) {
            contentTxt.setText(content);
        }

        TextView nameTxt = (TextView) view.findViewById(R.id.dialog_assign_owner_name);
        if (name != null) {
            nameTxt.setText(name);
        }

        TextView okBtn = (TextView) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelBtnEvent != null) {
                    cancelBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Offers two actions, dissolve and quit, plus a close image. Each action runs its listener, if
     * non-null, and dismisses; the close image only dismisses. The dialog is returned not yet
     * shown and stays cancelable by back press without calling either listener.
     */
    public static Dialog getQuitDialog(Activity activity, final View.OnClickListener dissolveBtnEvent, final View.OnClickListener quitBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_quit_group, null);
        dialog.setContentView(view);

        TextView dissolveGroupBtn = (TextView) view.findViewById(R.id.dissolve_group_btn);
        TextView quitGroupBtn = (TextView) view.findViewById(R.id.quit_group_btn);
        ImageView deleteBtn = (ImageView) view.findViewById(R.id.btn_cancel_dialog);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dissolveGroupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dissolveBtnEvent != null) {
                    dissolveBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        quitGroupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quitBtnEvent != null) {
                    quitBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Confirm dialog with a text field. The ok listener receives the EditText instead of the
     * tapped button, so the caller reads the input by casting the View argument. Cancel passes the
     * tapped button as usual.
     */
    public static Dialog getConfirmEditDialog(Activity activity, String title, String msg, String cancelText, String okText,
                                              final View.OnClickListener cancelBtnEvent, final View.OnClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common_edit, null);

        // Looked up on the inflated tree before setContentView. findViewById on the view itself
        // works without the dialog.
        final EditText et_groupName = (EditText) view.findViewById(R.id.et_msg);

        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_title);
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }

        TextView msgTxt = (TextView) view.findViewById(R.id.dialog_msg);
        if (msg != null) {
            msgTxt.setText(msg);
        }

        TextView okBtn = (TextView) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okBtnEvent != null) {
                    // Passing et_groupName is what lets the listener read the typed text. A
                    // listener written for the other confirms, expecting the tapped button, would
                    // get the field instead.
                    okBtnEvent.onClick(et_groupName);
                }
                dialog.dismiss();
            }
        });
        TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelBtnEvent != null) {
                    cancelBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Builds a non-cancelable dialog: back presses and outside taps do nothing, so only its views
     * can close it. The code button and the close image just dismiss. The card button calls
     * okBtnEvent with itself, if non-null, and then dismisses. The dialog is returned not yet
     * shown.
     */
    public static Dialog geToHeiJinDia(Activity activity, final View.OnClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dia_to_heijin, null);
        dialog.setContentView(view);

        TextView codebtn = (TextView) view.findViewById(R.id.code_activity_btn);
        TextView cardbtn = (TextView) view.findViewById(R.id.card_activity_btn);
        codebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        cardbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(cardbtn);
                }
                dialog.dismiss();

            }
        });
        ImageView close = (ImageView) view.findViewById(R.id.close_to_main1);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Builds a non-cancelable dialog whose three views never dismiss it. The code and card buttons
     * call their listener with the button, and the close image calls backBtnEvent. The caller owns
     * the dialog's lifetime and has to dismiss it from one of those callbacks.
     */
    public static Dialog getBindInviteDia(Activity activity,
                                          final View.OnClickListener cancelBtnEvent, final View.OnClickListener okBtnEvent, final View.OnClickListener backBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dia_bind_activity, null);
        dialog.setContentView(view);

        final TextView codebtn = (TextView) view.findViewById(R.id.code_activity_btn);
        final TextView cardbtn = (TextView) view.findViewById(R.id.card_activity_btn);
        codebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener is given the button view captured above, not the handler's own
                // view argument, though both refer to the same widget.
                if (cancelBtnEvent != null) {
                    cancelBtnEvent.onClick(codebtn);
                }
            }
        });
        cardbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(cardbtn);
                }
            }
        });
        final ImageView close = (ImageView) view.findViewById(R.id.close_to_main1);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // backBtnEvent is called without a null check, unlike the other two listeners, so
                // callers pass a non-null one.
                backBtnEvent.onClick(close);
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Wraps a view built by the caller instead of inflating one. That view needs the ids
     * dialog_title, dialog_ok_btn and dialog_cancel_btn, with the last two as TextViews. It
     * becomes the dialog's content, so it must not already have a parent.
     */
    public static Dialog getConfirmEditDialog2(Activity activity, View view, String title, String msg, String cancelText, String okText,
                                               final onClickListener cancelBtnEvent, final onClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);

        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_title);
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }

        TextView okBtn = (TextView) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the listener's result controls closing: true dismisses, and false keeps the
                // dialog open so the caller can reject the input. With a null okBtnEvent, ok does
                // nothing at all. This is the opposite of ChangerEditDialogCallback, where true
                // keeps the dialog open.
                if (okBtnEvent != null) {
                    if (okBtnEvent.onClick()) {
                        dialog.dismiss();
                    }
                }

            }
        });
        TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel ignores the listener's result and always dismisses.
                if (cancelBtnEvent != null) {
                    cancelBtnEvent.onClick();
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Single-field edit dialog on dialog_phone_edit, prefilled with msg. Ok passes the trimmed
     * text to callback.okEvent, and cancel calls cancelEvent. A true return from either keeps the
     * dialog open; a false return or a null callback dismisses it. The dialog is returned not yet
     * shown.
     */
    public static Dialog getChangerEditDialog(Activity activity, String title,String msg,  String cancelText, String okText,
                                              final ChangerEditDialogCallback callback) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_phone_edit, null);
        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_title);
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }

        final EditText et_msg = (EditText) view.findViewById(R.id.et_msg);
        // setText followed by setSelection puts the caret after the prefilled text. For msg
        // "abcde" the length is 5, so the caret lands at index 5, ready for typing at the end. A
        // null msg leaves the field empty with the caret at 0.
        et_msg.setText(msg);
        et_msg.setSelection(et_msg.getText().toString().length());


        TextView okBtn = (TextView) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The text is trimmed before the callback, so "  abc " arrives as "abc" and an
                    // all-space entry arrives empty. Checking for empty input is left to okEvent.
                    String msg = et_msg.getText().toString().trim();

                    // A true result returns before dismiss, which is how the callback keeps the
                    // dialog up after rejecting the input.
                    if (callback.okEvent(v, msg)) {
                        return;
                    }
                }
                dialog.dismiss();
            }
        });

        TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    if (callback.cancelEvent(v)) {
                        return;
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Same flow as getChangerEditDialog but inflates dialog_nickname_edit. The two methods share
     * the callback contract, so a change to one belongs in both.
     */
    public static Dialog getChangerNickNameDialog(Activity activity, String title, String msg,  String cancelText, String okText,
                                                  final ChangerEditDialogCallback callback) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_nickname_edit, null);
        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_title);
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }

        final EditText et_msg = (EditText) view.findViewById(R.id.et_msg);
        et_msg.setText(msg);
        et_msg.setSelection(et_msg.getText().toString().length());

        TextView okBtn = (TextView) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    String msg = et_msg.getText().toString().trim();

                    if (callback.okEvent(v, msg)) {
                        return;
                    }
                }
                dialog.dismiss();
            }
        });
        TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    if (callback.cancelEvent(v)) {
                        return;
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }


    /**
     * Two-field variant. et_msg and et_msg2 are prefilled from msg and msg2, and ok passes both
     * trimmed values to ChangerEditDialogCallback2.okEvent as name and account. The same return
     * rule applies: true keeps the dialog open, false dismisses it.
     */
    public static Dialog getNameAndAccountDialog(Activity activity, String title, String detal, String msg, String msg2, String cancelText, String okText,
                                                 final ChangerEditDialogCallback2 callback) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_nicknameandrealname_edit, null);
        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_title);
        TextView tv = (TextView) view.findViewById(R.id.dialog_title2);
        // detal is set on the second title unconditionally, so a null detal shows an empty line.
        // The main title follows the usual rule of hiding when null.
        tv.setText(detal);
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }

        final EditText et_msg = (EditText) view.findViewById(R.id.et_msg);
        et_msg.setText(msg);
        et_msg.setSelection(et_msg.getText().toString().length());

        final EditText et_msg2 = (EditText) view.findViewById(R.id.et_msg2);
        et_msg2.setText(msg2);
        et_msg2.setSelection(et_msg2.getText().toString().length());


        TextView okBtn = (TextView) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    String name = et_msg.getText().toString().trim();
                    String account = et_msg2.getText().toString().trim();

                    if (callback.okEvent(v, name, account)) {
                        return;
                    }
                }
                dialog.dismiss();
            }
        });
        TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    if (callback.cancelEvent(v)) {
                        return;
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }


    /**
     * Adapter for the list dialogs, with one row per array entry showing that string in
     * dialog_item_title. Positions double as item ids. data must be non-null because getCount
     * reads its length.
     */
    private static class MyDialogListAdapter extends BaseAdapter {

        private String[] data;
        private LayoutInflater mInflater;

        public MyDialogListAdapter(Context context, String[] data) {
            this.data = data;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return this.data.length;
        }

        @Override
        public Object getItem(int position) {
            return data[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row from dialog_list_item and does not use the supplied
            // convertView. Because the parent passed to inflate is null, the row root's layout
            // attributes are not resolved against a parent.
            convertView = mInflater.inflate(R.layout.dialog_list_item,
                    null);

            TextView itemTitleTxt = (TextView) convertView.findViewById(R.id.dialog_item_title);
            itemTitleTxt.setText(data[position]);
            return convertView;
        }

    }

    /**
     * Shows a list of strings immediately, sized to three quarters of the screen width and
     * closable by an outside tap. A null title hides both the heading and the divider line below
     * it.
     */
    public static Dialog getListDialog(Activity activity, String title, String[] data,
                                       AdapterView.OnItemClickListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_list, null);
        final ListView dialogList = (ListView) view.findViewById(R.id.dialog_list);

        if (title == null) {
            ((TextView) view.findViewById(R.id.dialog_list_title)).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_line).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.dialog_list_title)).setText(title);
        }
        // The adapter uses the array as given; an empty array gives an empty list under the title.
        dialogList.setAdapter(new MyDialogListAdapter(activity, data));
        dialogList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With a null listener, tapping an item does nothing and the dialog stays open.
                // Otherwise the dialog is dismissed first, and the listener gets the original
                // adapter arguments, so position i indexes straight into data.
                if (listener != null) {
                    dialog.dismiss();
                    listener.onItemClick(adapterView, view, i, l);
                }
            }
        });
        dialog.setContentView(view);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        // The integer division runs first. On a 1080-pixel-wide screen, 1080 / 4 = 270 and 270 * 3
        // = 810. On a 1082-pixel screen, 1082 / 4 is also 270, so the remainder is dropped before
        // scaling.
        params.width = dm.widthPixels / 4 * 3;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }


    /**
     * Boolean callback whose meaning depends on the factory. In getConfirmEditDialog2, ok
     * dismisses only on true. getNewYinSi and the cancel button in getConfirmEditDialog2 ignore
     * the result.
     */
    public interface onClickListener {
        boolean onClick();
    }

    /**
     * Edit-dialog callback. Returning true from either method keeps the dialog open; false lets
     * the factory dismiss it. okEvent receives the trimmed field text.
     */
    public interface ChangerEditDialogCallback {
        boolean cancelEvent(View v);

        boolean okEvent(View v, String msg);
    }

    /**
     * Same contract as ChangerEditDialogCallback for two fields, passing the trimmed name and
     * account separately.
     */
    public interface ChangerEditDialogCallback2 {
        boolean cancelEvent(View v);

        boolean okEvent(View v, String name, String account);
    }

    /**
     * Callback for an entered SMS code. The SMS factories here ignore its return value and call it
     * only after the dialog has been dismissed.
     */
    public interface onSMSCallback {
        boolean okEvent(View v, String msg);
    }


    /**
     * Returns a dialog that is not yet shown, with a code field, ok and cancel, plus a send
     * button. The send button requests a code through UrlHandle.getWithdrawSMS, passing the
     * activity as context. Ok passes the raw input to enterEvent only when it is non-empty; cancel
     * only dismisses.
     */
    public static Dialog getSmsCode(final Activity activity, String mUserName, String title, final onSMSCallback enterEvent) {
        final Context mContext = activity;
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_get_sms, null);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
        final TextView okBtn = (TextView) view.findViewById(R.id.dialog_ok_btn);
        final TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        final EditText inputEdit = (EditText) view.findViewById(R.id.et_msg);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = inputEdit.getText().toString();
                // The input is not trimmed, so "  " counts as non-empty and is passed on. Only a
                // truly empty field shows the toast and keeps the dialog open. enterEvent is
                // called without a null check, so callers supply one.
                if (!TextUtils.isEmpty(msg)) {
                    dialog.dismiss();
                    enterEvent.okEvent(v, msg);
                } else {
                    ToastHelper.showToast("亲，验证码不能为空！");
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The cast requires the tvVerify view in dialog_get_sms to be declared as a
        // VerificationButton.
        final VerificationButton button = ((VerificationButton) view.findViewById(R.id.tvVerify));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // updateSendStatus("") runs before the request is sent, so the button changes
                // state at tap time, before the server replies. A successful reply shows a toast.
                button.updateSendStatus("");
                UrlHandle.getWithdrawSMS(mContext, new StringMsgParser() {
                    @Override
                    public void onSuccess(String obj) throws JSONException {
                        ToastHelper.showToast("短信验证码发送成功!");
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
            }
        });

        return dialog;
    }

    /**
     * Same dialog as getSmsCode, with one difference: the send button passes mUserName to
     * UrlHandle.getWithdrawSMS instead of the context, which selects that method's other overload.
     */
    public static Dialog getSmsCodes(final Activity activity, String mUserName, String title, final onSMSCallback enterEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_get_sms, null);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
        final TextView okBtn = (TextView) view.findViewById(R.id.dialog_ok_btn);
        final TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        final EditText inputEdit = (EditText) view.findViewById(R.id.et_msg);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = inputEdit.getText().toString();
                if (!TextUtils.isEmpty(msg)) {
                    dialog.dismiss();
                    enterEvent.okEvent(v, msg);
                } else {
                    ToastHelper.showToast("亲，验证码不能为空！");
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final VerificationButton button = ((VerificationButton) view.findViewById(R.id.tvVerify));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button.updateSendStatus("");
                UrlHandle.getWithdrawSMS(mUserName, new StringMsgParser() {
                    @Override
                    public void onSuccess(String obj) throws JSONException {
                        ToastHelper.showToast("短信验证码发送成功!");
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
            }
        });

        return dialog;
    }

    /**
     * One-button tip on dialog_common. The cancel button is hidden, and the ok button gets the
     * btn_bottom_left_right_radius background. Title and message are tested with isEmpty, so an
     * empty title is hidden too and an empty message keeps the layout's text. The dialog is
     * returned not yet shown and cancelable by default.
     */
    public static Dialog getTipDialog(Activity activity, String title, String msg,
                                      String okText, final View.OnClickListener btnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common, null);
        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_title);
        if (TextUtils.isEmpty(title)) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }

        TextView msgTxt = (TextView) view.findViewById(R.id.dialog_msg);
        if (!TextUtils.isEmpty(msg)) {
            msgTxt.setText(msg);
        }

        Button okBtn = (Button) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setBackgroundResource(R.drawable.btn_bottom_left_right_radius);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnEvent != null) {
                    btnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        Button cancelBtn = (Button) view.findViewById(R.id.dialog_cancel_btn);
        cancelBtn.setVisibility(View.GONE);

        return dialog;
    }


    /**
     * Returns a loading dialog that is not yet shown. The ani_img view starts the loading_ani
     * animation at once, and the message line appears only for a non-empty msg. With cancelable
     * true, the default cancelable state is kept and the listener, if given, hears cancels. With
     * cancelable false, the dialog ignores back presses and the listener is not attached.
     */
    public static Dialog getLoadingDialog(Activity activity, String msg,
                                          boolean cancelable, DialogInterface.OnCancelListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_loading, null);
        ImageView aniImg = (ImageView) view.findViewById(R.id.ani_img);
        TextView msgTxt = (TextView) view.findViewById(R.id.message);

        Animation operatingAnim = AnimationUtils.loadAnimation(activity, R.anim.loading_ani);
        aniImg.startAnimation(operatingAnim);
        if (TextUtils.isEmpty(msg)) {
            msgTxt.setVisibility(View.GONE);
        } else {
            msgTxt.setVisibility(View.VISIBLE);
            msgTxt.setText(msg);
        }

        if (cancelable) {
            if (listener != null) {
                dialog.setOnCancelListener(listener);
            }
        } else {
            dialog.setCancelable(false);
        }
        // The view was configured before it was attached. That is fine because nothing is drawn
        // until the caller shows the dialog.
        dialog.setContentView(view);

        return dialog;
    }

    /**
     * Confirm variant on dialog_common with an optional one-button mode. A null or empty
     * cancelText hides the cancel button and leaves it with no listener, so cancelBtnEvent is
     * never called in that mode.
     */
    public static Dialog getConfirmDialog(Activity activity, String title, String msg,
                                          boolean centerMsg, String cancelText, String okText,
                                          final View.OnClickListener cancelBtnEvent, final View.OnClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common, null);
        dialog.setContentView(view);

        TextView titleTxt = (TextView) view.findViewById(R.id.dialog_title);
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }

        TextView msgTxt = (TextView) view.findViewById(R.id.dialog_msg);
        if (msg != null) {
            msgTxt.setText(msg);
        }
        // A true centerMsg centres the message text. False keeps the layout's own gravity.
        if (centerMsg) {
            msgTxt.setGravity(Gravity.CENTER);
        }

        Button okBtn = (Button) view.findViewById(R.id.dialog_ok_btn);
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(view);
                }
                dialog.dismiss();
            }
        });
        Button cancelBtn = (Button) view.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelBtnEvent != null) {
                        cancelBtnEvent.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Red-packet dialog showing the avatar from url, the sender name, a title formatted from
     * R.string.send_you_money and money, and the greeting content. The closed layout calls
     * cancelBtnEvent and the opened layout calls okBtnEvent, each then dismissing. Both listeners
     * are called without null checks, so both must be given. The dialog is returned not yet shown.
     */
    public static Dialog getRedPacketDialog(Activity activity, String url, String name, String money, String content,
                                            final View.OnClickListener cancelBtnEvent, final View.OnClickListener okBtnEvent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.rp_open_packet_dialog, null);

        dialog.setContentView(view);

        // Glide loads into this CropImageView as it would into any ImageView, and skips the load
        // for a null or empty url.
        CropImageView ivAvatar = (CropImageView) view.findViewById(R.id.iv_avatar);
        if (url != null && !TextUtils.isEmpty(url)) {
            Glide.with(activity)
                    .load(url)
                    .into(ivAvatar);
        }
        TextView tvName = (TextView) view.findViewById(R.id.tv_username);
        tvName.setText(name);

        TextView tvOpenTitle = (TextView) view.findViewById(R.id.tv_open_title);
        String formatStr = activity.getResources().getString(R.string.send_you_money);
        // money fills the resource's format specifier. String.format ignores extra arguments, so a
        // resource string without a specifier would show no amount.
        tvOpenTitle.setText(String.format(formatStr, money));

        // Looked up through the dialog rather than view. This works because setContentView has
        // already attached view, so the dialog searches the same tree.
        TextView tvOpenContent = (TextView) dialog.findViewById(R.id.tv_greeting);
        tvOpenContent.setText(content);

        RelativeLayout layoutClosed = (RelativeLayout) view.findViewById(R.id.layout_closed);
        RelativeLayout layoutOpened = (RelativeLayout) view.findViewById(R.id.layout_opened);
        layoutClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelBtnEvent.onClick(v);
                dialog.dismiss();

            }
        });
        layoutOpened.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okBtnEvent.onClick(v);
                dialog.dismiss();


            }
        });
        return dialog;
    }


    /**
     * Same list dialog as getListDialog in every step. It is shown immediately at three quarters
     * of screen width; a tapped item dismisses the dialog and is forwarded to listener; with a
     * null listener, taps do nothing.
     */
    public static Dialog getTipDialog(Activity activity, String title, String[] data,
                                      AdapterView.OnItemClickListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_list, null);
        final ListView dialogList = (ListView) view.findViewById(R.id.dialog_list);

        if (title == null) {
            ((TextView) view.findViewById(R.id.dialog_list_title)).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_line).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.dialog_list_title)).setText(title);
        }
        dialogList.setAdapter(new MyDialogListAdapter(activity, data));
        dialogList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (listener != null) {
                    dialog.dismiss();
                    listener.onItemClick(adapterView, view, i, l);
                }
            }
        });
        dialog.setContentView(view);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = dm.widthPixels / 4 * 3;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a prize-result dialog from a GetLoftBean. With a winning record that has a non-empty
     * exchange code, it fills in the prize image, code, pickup address, deadline and prize line.
     * Otherwise, including when the bean is null, it switches the same layout to consolation text
     * and hides the time and address views. Each button here calls hide() instead of dismiss(), so
     * the dialog stays attached to the activity and no dismiss listener fires.
     */
    public static Dialog getRewordDia(final Activity activity, final GetLoftBean title) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_get_reword, null);

        ImageView rewordimg = (ImageView) view.findViewById(R.id.reword_img);
        // The conditions are checked left to right and stop at the first failure. A null bean, a
        // null winning record, or a null or empty exchange code all choose the consolation branch.
        if (title != null && title.getData().getWinningRecord() != null && title.getData().getWinningRecord().getExchangeCode() != null && (!title.getData().getWinningRecord().getExchangeCode().isEmpty())) {
            Glide.with(activity)
                    .load(title.getData().getPrize().getImg())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(rewordimg);
            ((TextView) view.findViewById(R.id.more_address)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.hide();


                }
            });
            TextView congradulation_tedt = (TextView) view.findViewById(R.id.congradulation);
            ((TextView) view.findViewById(R.id.duijiang_code)).setText("兑奖码:" + title.getData().getWinningRecord().getExchangeCode());
            view.findViewById(R.id.get_now_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts ShowQRcodeEvent on the default EventBus before hiding. Showing the
                    // code is left to whatever subscriber is registered elsewhere; the dialog does
                    // not do it itself.
                    EventBus.getDefault().post(new Event.ShowQRcodeEvent());
                    dialog.hide();
                }
            });
            TextView addressTxt = (TextView) view.findViewById(R.id.address);
            addressTxt.setText("领奖地址：" + title.getData().getReceiveStore().getAddress());
            addressTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ShowLocationActivity with a Bundle holding title, the store's latitude
                    // and longitude as doubles, and coord set to 1. The receiving activity reads
                    // these keys, so their names and types must match there.
                    Intent intent = new Intent(activity, ShowLocationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "去这里");
                    bundle.putDouble("latitude", title.getData().getReceiveStore().getLatitude());
                    bundle.putDouble("longitude", title.getData().getReceiveStore().getLongitude());
                    bundle.putInt("coord", 1);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    dialog.hide();
                }
            });
            ((TextView) view.findViewById(R.id.time)).setText("请于" + title.getData().getWinningRecord().getReceiveCloseDateStr() + "前领取");
            // The prize line concatenates the name, draw count and unit with no spaces after the
            // prefix text. getDrawNum() is cast to int, dropping any fraction, so a prize named
            // Coupon with count 2.9 and unit pcs reads Coupon2pcs.
            congradulation_tedt.setText("恭喜您!获得" + title.getData().getPrize().getName() + (int) title.getData().getPrize().getDrawNum() + title.getData().getPrize().getUnit());
            ImageView colse = (ImageView) view.findViewById(R.id.close);
            colse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.hide();
                }
            });

            view.findViewById(R.id.to_reword_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.hide();

                }
            });


        } else {
            // Consolation branch: close and to_reword_list hide the dialog, get_now_btn is
            // relabelled and only hides it, and time, address and more_address are hidden so only
            // the messages remain.
            ImageView colse = (ImageView) view.findViewById(R.id.close);
            colse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.hide();
                }
            });
            view.findViewById(R.id.to_reword_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.hide();

                }
            });
            ((TextView) view.findViewById(R.id.congradulation)).setText("很遗憾！");
            ((TextView) view.findViewById(R.id.duijiang_code)).setText("小助送上么么哒~");

            ((TextView) view.findViewById(R.id.get_now_btn)).setText("关闭");
            ((TextView) view.findViewById(R.id.get_now_btn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.hide();
                }
            });
            ((TextView) view.findViewById(R.id.time)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.address)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.more_address)).setVisibility(View.GONE);
        }
        // setContentView comes after all the branch wiring. The views were inflated earlier, so
        // setting them up before attaching them works.
        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a user QR card immediately with the name, the given bitmap, a sex icon and the avatar
     * from iconUrl. A sex of 1 picks details_boy; any other value, such as 0 or 2, picks
     * details_gril.
     */
    public static Dialog getUserQRCodedDia(Activity activity, Bitmap bitmap
            , String name, String iconUrl, int sex) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_qr_code_new, null);
        ImageView colse = (ImageView) view.findViewById(R.id.close);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((TextView) view.findViewById(R.id.user_name)).setText(name);

        ((ImageView) view.findViewById(R.id.dialog_qr_code_img)).setImageBitmap(bitmap);
        ((ImageView) view.findViewById(R.id.sex)).setImageResource(sex == 1 ? R.mipmap.details_boy : R.mipmap.details_gril);

        // The avatar is loaded with RESOURCE disk caching, so the decoded image is reused on later
        // openings. There is no empty check on iconUrl here, unlike the image loads above.
        Glide.with(activity)
                .load(iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(((ImageView) view.findViewById(R.id.user_icon)));

        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }


    /**
     * Shows a shop QR card immediately with the shop name, the bitmap and the number text. Besides
     * back and outside taps, only the close image closes it.
     */
    public static Dialog getQRCodedDia(Activity activity, String number, Bitmap bitmap
            , String shopName) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_qr_code, null);
        ImageView colse = (ImageView) view.findViewById(R.id.close);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((TextView) view.findViewById(R.id.shop_name)).setText(shopName);

        ((ImageView) view.findViewById(R.id.dialog_qr_code_img)).setImageBitmap(bitmap);
        ((TextView) view.findViewById(R.id.dialog_qr_code_num)).setText(number);
        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Call prompt shown immediately. When at least one argument is given, the heading asks whether
     * to dial title[0], and ok passes title[0] to PhoneUtile.callPhone before dismissing. The ok
     * handler reads title[0] regardless of the length check, so callers pass a number for ok to
     * work.
     */
    public static Dialog getFeedBack(final Activity activity, final String... title) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_feedback_service, null);
        if (title.length > 0)
            ((TextView) view.findViewById(R.id.dialog_qr_code_title)).setText("是否拨打:" + title[0] + "?");
        ImageView colse = (ImageView) view.findViewById(R.id.close);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.dialog_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtile.callPhone(activity, title[0]);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }


    /**
     * Shown immediately. Both the close image and cancel_btn run okevent and then hide the dialog,
     * so leaving through either view notifies the caller. okevent has no null check, and an
     * outside tap cancels without calling it.
     */
    public static Dialog getReceivedSucceed(final Activity activity, final View.OnClickListener okevent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_received_succeed, null);
        ImageView colse = (ImageView) view.findViewById(R.id.close);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okevent.onClick(v);
                dialog.hide();
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okevent.onClick(v);
                dialog.hide();
            }
        });
        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Shown immediately with a text field. The send button hands the EditText itself to
     * onClickListener, which reads the text, and then hides the dialog. The close image hides it
     * without any callback.
     */
    public static Dialog sendrated(final Activity activity, final View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_send_rated, null);

        final EditText edit = (EditText) view.findViewById(R.id.dialog_send_btn_edittext);
        ImageView colse = (ImageView) view.findViewById(R.id.close);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.hide();
            }
        });
        view.findViewById(R.id.dialog_send_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(edit);
                dialog.hide();
            }
        });
        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Shown immediately; ische picks the picture, not_vip_check_in when true and not_vip_tui_guang
     * when false. The action button calls onokevent, which must be non-null, and then dismisses;
     * the close button only dismisses.
     */
    public static Dialog getNotVipItem(Activity activity, final View.OnClickListener onokevent, boolean ische) {

        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_not_vip_check_in, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.dialog_not_vip_check_in);
        if (ische) {
            imageView.setImageResource(R.mipmap.not_vip_check_in);
        } else {
            imageView.setImageResource(R.mipmap.not_vip_tui_guang);
        }

        view.findViewById(R.id.dialog_not_vip_check_in_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_not_vip_check_in_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onokevent.onClick(v);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Shown immediately. The first optional text, if any, replaces the heading, and any further
     * texts are not used. Ok calls onokevent and then dismisses; close and cancel dismiss without
     * a callback.
     */
    public static Dialog getDeleteItem(final Activity activity, final View.OnClickListener onokevent, final String... text) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_deleteitem_service, null);
        if (text.length > 0) {
            ((TextView) view.findViewById(R.id.dialog_qr_code_title)).setText(text[0]);
        }
        ImageView colse = (ImageView) view.findViewById(R.id.close);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onokevent.onClick(v);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }


    /**
     * Shown immediately with the referee's avatar, username and nick. Ok calls onbindevent and
     * cancel calls onchangevent, each then dismissing; close only dismisses. refereeInfoBean and
     * its getIco() value must be non-null because isEmpty is called on the icon string. An empty
     * icon string leaves the layout's default avatar.
     */
    public static Dialog getBindUppeople(Activity activity, RefereeInfoBean refereeInfoBean,
                                         final View.OnClickListener onbindevent, final View.OnClickListener onchangevent) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_binduppeople, null);

        if (!refereeInfoBean.getIco().isEmpty()) {
            Glide.with(activity)
                    .load(refereeInfoBean.getIco())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(((CircleImageView) view.findViewById(R.id.my_avatar)));
        }
        ((TextView) view.findViewById(R.id.my_refee_name)).setText(refereeInfoBean.getUsername());
        ((TextView) view.findViewById(R.id.my_refee_nick)).setText(refereeInfoBean.getNick());
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onbindevent.onClick(v);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onchangevent.onClick(v);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Takes any Context rather than an Activity and shows a wrap-content loading dialog
     * immediately, which an outside tap can cancel. Unlike getLoadingDialog, it sets no message or
     * animation, so dialog_loadding alone decides what appears.
     */
    public static Dialog loaddingDia(Context context) {
        final Dialog dialog = new Dialog(context, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_loadding, null);
        dialog.setContentView(view);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Shown immediately. It loads the promo image from the bean; when the image is tapped, it
     * either copies the service name and opens WeChat or launches the configured mini program.
     * getApplets_path() must be non-null because equals is called on it.
     */
    public static Dialog getSmallProgress(final Activity activity, final SmallProgramBean smallProgramBean) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_small_program, null);
        ImageView colse = (ImageView) view.findViewById(R.id.close);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ImageView smallProgramImg = (ImageView) view.findViewById(R.id.dialog_small_program_img);
        Glide.with(activity)
                .load(smallProgramBean.getData().getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(smallProgramImg);
        smallProgramImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 路径为 "000" 时复制服务号名称并打开微信，否则拉起小程序
                if (smallProgramBean.getData().getApplets_path().equals("000")) {
                    // Copies the service name to the clipboard before the jump, so it is already
                    // there when WeChat comes to the front.
                    Utils.putTextIntoClip(activity, smallProgramBean.getData().getWxServiceName());
                    Utils.JumpToWeixin(activity);
                    dialog.dismiss();
                } else {
                    // A new IWXAPI is created from the activity on each tap. sendReq hands the
                    // launch request to WeChat, and the dialog dismisses right after without
                    // waiting for any result.
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = smallProgramBean.getData().getApplets_username(); // 填小程序原始id
                    req.path = smallProgramBean.getData().getApplets_path();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = 0;// 正式版
                    api.sendReq(req);
                    dialog.dismiss();
                }
            }
        });


        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Shown immediately. The close image and ok_and_close both just dismiss, with no callback.
     */
    public static Dialog getGoodShareTips(final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_share_frends_tips, null);

        ((ImageView) view.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ok_and_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().
                getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Synchronized on the class like the other WeakReference factory, and returned not yet shown.
     * Tapping anywhere on activity_smart_sertch_layout runs okBtnEvent, if non-null, and
     * dismisses; the close image only dismisses. The activity must still be reachable through the
     * reference when this is called.
     */
    public static synchronized Dialog getConnectWXfrends(final WeakReference<Activity> activity, final View.OnClickListener okBtnEvent) {
        final Dialog relationgdialog = new Dialog(activity.get(), R.style.Theme_CustomDialog);
        LayoutInflater inflater = (LayoutInflater) activity.get().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dia_connect_wx, null);
        relationgdialog.setContentView(view);
        ImageView colse = (ImageView) view.findViewById(R.id.activity_smart_sertch_close);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relationgdialog.dismiss();
            }
        });
        final RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.activity_smart_sertch_layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okBtnEvent != null) {
                    okBtnEvent.onClick(v);
                }
                relationgdialog.dismiss();
            }
        });
        relationgdialog.setCancelable(true);
        return relationgdialog;
    }

}
