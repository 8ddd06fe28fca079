/*
 * Shows a user's QR code in a title-less dialog. onCreateView inflates the layout and keeps a
 * reference to the QR image view. onResume gives the window a transparent background and a size
 * from dimension resources. Any message posted to the handler builds a bitmap from QrData and
 * logBitmap through QRCodeUtil and puts it in that view, so a message must arrive only after
 * onCreateView has run.
 */
package com.norriro.play.view.Dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.bean.QrInfoBean;
import com.norriro.play.utils.QRCodeUtil;

public class PersonalQrDialog extends DialogFragment {

    private View rootView;
    private Context context;
    private String QrData;
    private Bitmap logBitmap;


    ImageView person_qr_img;

    private final int REQUEST_CODE_LOGO_QR = 0x40;
    private final int REQUEST_CODE_QR = 0x41;

    private int qrType;
    private String qrId;
    private String name;
    private QrInfoBean bean;
    private String strRemark;

   public PersonalQrDialog() {
   }

   /**
    * Stores the context later passed to QRCodeUtil, plus the type, display name and id; the
    * no-argument constructor leaves all of these unset.
    */
   public PersonalQrDialog(Context context, int qrType, String name,String qrId) {
        this.context = context;
        this.qrType = qrType;
        this.qrId = qrId;
        this.name = name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_personal_qr_dialog, container,
                false);
        // Requested while the view is being built, so the dialog window opens without a title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Avatar, name, gender and area views are looked up here as locals; only the QR image view
        // is kept as a field for the handler to use.
        ImageView person_avatar = rootView.findViewById(R.id.person_avatar);
        TextView person_name = rootView.findViewById(R.id.person_name);
        ImageView person_gender = rootView.findViewById(R.id.person_gender);
        TextView person_area = rootView.findViewById(R.id.person_area);
        person_qr_img = rootView.findViewById(R.id.person_qr_img);
        return rootView;
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message contents are ignored; every message regenerates the image from the
            // current QrData and logBitmap fields.
            Bitmap qrCode = QRCodeUtil.createQRImage(context, QrData, logBitmap);
            person_qr_img.setImageBitmap(qrCode);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Window changes happen in onResume, when the dialog window exists; the default background
        // is replaced with a transparent one, and the pixel size comes from dialog_Width and
        // dialog_Height.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(
                getResources().getDimensionPixelSize(R.dimen.dialog_Width),
                getResources().getDimensionPixelSize(R.dimen.dialog_Height));
    }

}
