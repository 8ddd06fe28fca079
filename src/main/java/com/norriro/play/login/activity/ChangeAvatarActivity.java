/*
 * Lets the user edit their profile: avatar, nickname and gender, with a separate screen to rebind
 * the phone number. A new avatar goes from an action sheet to the camera or gallery, then to a
 * crop screen. The cropped file is uploaded on a background task, and the returned URL becomes
 * myHeadUrl. Nickname and gender edits both end in onSave, which sends the non-empty fields to the
 * server and, on success, caches them in CsipSharedPreferences and posts an update event. Results
 * come back through onActivityResult keyed by request code, and dialog choices and upload success
 * reach the UI through the handler.
 */
package com.norriro.play.login.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.profile.activity.ActionSheetActivity;
import com.norriro.play.profile.activity.PersonalActivity;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.ActionItem;
import com.norriro.play.utils.ButtonDelayUtils;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.ClipImgActivity;
import com.norriro.play.view.CoustonProgressDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.utils.ImageCaptureManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ChangeAvatarActivity extends BaseActivity {

    /**
     * DIALOG_RESULT and CLOSE_DIALOG_CODE are handler message codes, and the others are
     * onActivityResult request codes; the camera and the action sheet use the literal codes 1 and
     * 421 instead.
     */
    public final int DIALOG_RESULT = 1;
    public final int NAME_CODE = 33;
    public final int CLOSE_DIALOG_CODE = 3;
    public final int REQUEST_CODE_GALLERY = 0x101;
    public final int REQUEST_CODE_TAKE_PICTURE = 0x2;
    public final int REQUEST_CODE_CLIP_PHOTO = 0x301;
    public final int REQUEST_CODE_REBIND_PHONE = 10000;
    public final int INFO_CODE = 36;

    @BindView(R.id.my_avatar)
    CircleImageView my_avatar; //头像
    @BindView(R.id.myNick)
    EditText myNick; //昵称
    @BindView(R.id.ed_gender)
    EditText ed_gender; //用户性别
    @BindView(R.id.tv_phone)
    EditText tv_phone; //手机号
    @BindView(R.id.tv_change)
    TextView tv_change; // 修改头像

    /**
     * Creates the camera output file and remembers its path; case 1 of onActivityResult reads that
     * path back, so the manager's state is saved and restored with the activity.
     */
    private ImageCaptureManager captureManager;

    /**
     * URL of the current avatar, loaded from ProfileDo and replaced by the upload result; onSave
     * sends it as userIco when it is non-empty.
     */
    private String myHeadUrl = "";
    /**
     * Cached gender string from user_SEX; "0" shows 女, and anything else, including the empty
     * default, shows 男.
     */
    private String a_sex = "0"; //真实性别

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_change_avatar);
        ButterKnife.bind(this);

        //拍摄照片保存管理
        captureManager = new ImageCaptureManager(this);

        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("个人设置");
        ivRight.setVisibility(View.GONE);

        myNick.setText(ProfileDo.getInstance().getNickname());

        //显示性别
        a_sex = CsipSharedPreferences.getString("user_SEX", "");
        // A missing key yields "", which is not "0", so the field shows 男; onSave writes "1" or
        // "0" back under this key.
        ed_gender.setText(a_sex.equals("0") ? "女" : "男");

        //显示手机号
        tv_phone.setText(ProfileDo.getInstance().getPhone());

        //头像
        myHeadUrl = ProfileDo.getInstance().getAvatarUrl();
        // An empty URL shows the bundled default avatar; other values are loaded by Glide with
        // resource disk caching.
        if (myHeadUrl != null && myHeadUrl.equals("")) {
            my_avatar.setImageResource(R.mipmap.default_avatar1);
        } else {
            Glide.with(this).load(myHeadUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(my_avatar);
        }

        //修改头像
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择设置图像弹出框
                getPhotoFromCameraOrAlbum();
            }
        });


        //编辑用户昵称
        myNick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor opens only when ButtonDelayUtils.isFastClick() returns true, and its
                // result comes back to the NAME_CODE case as the extra "name".
                if (ButtonDelayUtils.isFastClick()) {
                    Intent i = new Intent(ChangeAvatarActivity.this, PersonalActivity.class);
                    i.putExtra("name", myNick.getText().toString());//用户昵称
                    i.putExtra("title", "编辑昵称");//标题
                    i.putExtra("type", 0);//类型，0=昵称
                    i.putExtra("text", "好的名字可以让你的朋友更容易记住你");//提示性语句
                    startActivityForResult(i, NAME_CODE);
                }
            }
        });


        //选性性别
        ed_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 (男) is preselected every time, whatever the current gender.
                showSelectDialog(0);
            }
        });
    }


    /**
     * Opens ActionSheetActivity with two choices, id 1000 for the camera and 1001 for the album,
     * under request code 421; onActivityResult reads the picked id from the "selected" extra.
     */
    public void getPhotoFromCameraOrAlbum() {
        Intent intent = new Intent(this, ActionSheetActivity.class);
        ArrayList<ActionItem> actionList = new ArrayList<>();
        actionList.add(new ActionItem(1000, "拍 照", 0));
        actionList.add(new ActionItem(1001, "从手机相册选择", 1));
        intent.putParcelableArrayListExtra("actionList", actionList);
        intent.putExtra("actionList", actionList);//action 集合信息
        startActivityForResult(intent, 421);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each case matches a request code started from this activity; camera launches use code 1,
        // so both takePhoto variants return to case 1.
        switch (requestCode) {
            case 421:
                //选取编辑用户头像
                if (resultCode == RESULT_OK) {
                    // The default 0 matches neither id, so a result without "selected" does
                    // nothing.
                    int selected = data.getIntExtra("selected", 0);
                    if (selected == 1000) {
                        if (data == null) {
                            return;
                        }
                        //拍照获取
                        takePhoto();
                    } else if (selected == 1001) {
                        openGallery();
                    }
                } else if (resultCode == ActionSheetActivity.PERMISSION_ERROR_CAMERA) {
                    //相机权限不合法 拒绝权限
                    ToastHelper.showToast("未允许摄像头权限，请设置！");
                }
                break;
            case REQUEST_CODE_GALLERY:
                //相册数据返回结果
                if (resultCode == RESULT_OK) {
                    clipGallery(resultCode, data);
                }
                break;
            // The photo is not in the intent but at the path captureManager chose when it built
            // the capture intent, so that path is parsed into the Uri to crop; the permission
            // error codes from ActionSheetActivity pick the toast, and any other code shows the
            // combined message.
            case 1:
                //照相数据返回结果
                if (resultCode == RESULT_OK) {
                    //调用系统照相，
                    if (captureManager == null) {
                        captureManager = new ImageCaptureManager(this);
                    }
                    clipTakePhoto(resultCode, Uri.parse(captureManager.getCurrentPhotoPath()));
                } else if (resultCode == ActionSheetActivity.PERMISSION_ERROR_CAMERA) {
                    ToastHelper.showToast("未允许使用摄像头权限，请设置！");
                } else if (resultCode == ActionSheetActivity.PERMISSION_ERROR_STORE) {
                    ToastHelper.showToast("未允许使用存储权限，请设置！");
                } else {
                    ToastHelper.showToast("未允许使用摄像头和存储权限，请设置！");
                }
                break;
            // The crop screen returns the cropped image Uri through getData().
            case REQUEST_CODE_CLIP_PHOTO:
                //照片截取数据返回
                if (resultCode == RESULT_OK) {
                    onClipPhotoFinished(resultCode, data);
                }
                break;

            case REQUEST_CODE_REBIND_PHONE:
                //手机重新绑定
                if (resultCode == RESULT_OK) {
                    // NewReBindPhoneActivity returns the new number as "phone"; only the field is
                    // updated here, and nothing is saved.
                    tv_phone.setText(data.getStringExtra("phone"));
                }
                break;

            // 获取用户修改昵称的名字
            case NAME_CODE:
                if (resultCode == RESULT_OK) {
                    // Saving right away sends the new nick together with the current avatar URL
                    // and gender.
                    String name = data.getStringExtra("name");
                    myNick.setText(name);
                    onSave();
                }
                break;
        }
    }


    /**
     * Launches the system camera writing to the given path; the Uri is built through FileProvider
     * with the authority packageName + ".fileprovider", and the result arrives under request code
     * 1.
     */
    void takePhoto(String path) {
        File file = new File(path);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        //调用系统相机
        startActivityForResult(intent, 1);
    }

    //绑定手机号码
    @OnClick(R.id.tv_phone)
    public void onClick_Bind_Phone() {

        // Passes the current number and bind_phone = 1; the result comes back under
        // REQUEST_CODE_REBIND_PHONE.
        if (ButtonDelayUtils.isFastClick()) {
            Intent i = new Intent(ChangeAvatarActivity.this, NewReBindPhoneActivity.class);
            i.putExtra("phone", tv_phone.getText().toString());
            i.putExtra("bind_phone", 1); //绑定手机号
            startActivityForResult(i, REQUEST_CODE_REBIND_PHONE);
        }
    }

    /**
     * 调用系统拍照功能拍照
     */
    private void takePhoto() {
        //调用系统相机
        try {
            // dispatchTakePictureIntent creates the output file and records its path in
            // captureManager; if creating the file throws, the error is only logged and no camera
            // opens.
            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用系统相册打开图片
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }


    /**
     * 相册打开图片进行图片截取
     *
     * @param resultCode
     * @param data
     */
    private void clipGallery(int resultCode, Intent data) {
        // onActivityResult calls this only with RESULT_OK, so the else branch runs and forwards
        // the picked Uri to ClipImgActivity.
        if (resultCode == RESULT_CANCELED) {
            ToastHelper.showToast("相册获取图片取消！");
        } else if (resultCode != RESULT_OK) {
            ToastHelper.showToast("相册获取图像失败！");
        } else {
            Uri uri = data.getData();
            Intent intent = new Intent(this, ClipImgActivity.class);
            intent.setData(uri);//裁切图片的路径
            startActivityForResult(intent, REQUEST_CODE_CLIP_PHOTO);
        }
    }

    /**
     * 调用系统照相获取图片进行图片截取
     *
     * @param resultCode
     * @param data
     */
    private void clipTakePhoto(int resultCode, Uri data) {
        if (resultCode == RESULT_CANCELED) {
            ToastHelper.showToast("拍照取消！");
            return;
        } else if (resultCode != RESULT_OK) {
            ToastHelper.showToast("拍照失败！");
            return;
        }

        // A null Uri ends the flow without a toast.
        if (data == null) {
            return;
        }
        Uri uri = data;
        Intent intent = new Intent(this, ClipImgActivity.class);
        intent.setData(uri);//裁切图片的路径
        startActivityForResult(intent, REQUEST_CODE_CLIP_PHOTO);

    }

    /**
     * 图片截取，回传给服务器，加载本地文件路径取下载
     *
     * @param resultCode
     * @param data
     */
    private void onClipPhotoFinished(int resultCode, Intent data) {

        if (resultCode == RESULT_CANCELED) {
            ToastHelper.showToast("裁剪图片取消！");
            return;
        } else if (resultCode != RESULT_OK) {
            ToastHelper.showToast("裁剪图片失败！");
        }

        if (data == null) {
            return;
        }


        // Without a Uri from the crop screen nothing is uploaded and no progress dialog opens.
        final Uri uri = data.getData();
        if (uri == null) {
            return;
        }

        // The dialog opened here is closed by upLoadAvatar's success or failure callback.
        CoustonProgressDialog.creatDialog(this, "正在上传头像", false);
        // Resolving the Uri to a File and starting the upload both run off the main thread.
        new AsyncTask<Uri, Void, Void>() {
            @Override
            protected Void doInBackground(Uri... params) {
                Uri uri = params[0];
                //根据URL获取File对象--特殊情况
                final File file = ToolUtils.getFileByUri(ChangeAvatarActivity.this, uri);
                // 回调服务器服务
                upLoadAvatar(file);
                return null;
            }
        }.execute(uri);
    }

    /**
     * Uploads the file through UrlHandle.EditUserAvatar; on success the returned string is the new
     * avatar URL, which is cached under avatar_url, shown with Glide and kept in myHeadUrl for
     * later onSave calls, while two events go out on the default EventBus.
     */
    public void upLoadAvatar(File file) {
        UrlHandle.EditUserAvatar(file, new StringMsgParser() {
            @Override
            public void onSuccess(String tag) throws JSONException {

                EventBus.getDefault().post(new Event.loginReloadEvent(false));
                CoustonProgressDialog.closeDialog();
                myHeadUrl = tag;
                CsipSharedPreferences.putString("avatar_url", tag);
                Glide.with(ChangeAvatarActivity.this).load(myHeadUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(my_avatar);

                EventBus.getDefault().post(new Event.updateIdInfoEvent());
                // The success toast is shown through the main-thread handler.
                handler.sendEmptyMessage(CLOSE_DIALOG_CODE);
            }

            @Override
            public void onFailed(String err) {
                CoustonProgressDialog.closeDialog();
            }
        });
    }


    //请求ssoUrl 保存用户昵称编辑 调用接口
    private void onSave() {
        // The dialog stays up until updateSSOInfo reports success or failure.
        CoustonProgressDialog.creatDialog(this, "正在上传资料", false);
        // Only non-empty fields are sent; gender is mapped back from the display text, 男 to "1"
        // and anything else to "0".
        Map<String, Object> info = new HashMap<>();
        if (!TextUtils.isEmpty(myHeadUrl)) {
            info.put("userIco", myHeadUrl);
        }
        if (!TextUtils.isEmpty(ed_gender.getText().toString())) {
            info.put("gender", ed_gender.getText().toString().equals("男") ? "1" : "0");
        }
        if (!TextUtils.isEmpty(myNick.getText().toString())) {
            info.put("nick", myNick.getText().toString());
        }

        UrlHandle.updateSSOInfo(ChangeAvatarActivity.this, info, new StringMsgParser() {
            @Override
            public void onSuccess(String tag) throws JSONException {

                // The cache changes only after the server accepts the update, using the same 男 to
                // "1" mapping that initView reverses.
                CsipSharedPreferences.putString("user_nick", myNick.getText().toString());  //用户昵称
                CsipSharedPreferences.putString("avatar_url", myHeadUrl);
                CsipSharedPreferences.putString("user_SEX", ed_gender.getText().toString().equals("男") ? "1" : "0"); //性别

                CoustonProgressDialog.closeDialog();
                EventBus.getDefault().post(new Event.updateIdInfoEvent());
            }

            @Override
            public void onFailed(String err) {
                CoustonProgressDialog.closeDialog();
            }
        });
    }


    /**
     * Created with the no-argument constructor on the activity's thread; DIALOG_RESULT carries the
     * chosen gender code in arg1 and leads to a save, and CLOSE_DIALOG_CODE shows the upload
     * success toast.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DIALOG_RESULT:
                    UpdateSexView(String.valueOf(msg.arg1));
                    break;

                case CLOSE_DIALOG_CODE:
                    ToastHelper.showToast("头像上传成功!");
                    break;
            }
        }
    };

    /**
     * Turns the dialog's code into display text, "0" to 女 and anything else to 男, then saves at
     * once.
     */
    public void UpdateSexView(String sex) {
        if (sex.equals("0")) {
            ed_gender.setText("女");
        } else {
            ed_gender.setText("男");
        }
        onSave();
    }

    /**
     * choose is the preselected index into items; the click maps which 0 (男) to arg1 1 and which 1
     * (女) to arg1 0, so tapping 女 sends 0, UpdateSexView shows 女 and onSave sends gender "0".
     */
    public void showSelectDialog(int choose) {
        final String[] items = new String[]{"男", "女"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("您的性别");//设置对话框标题
        builder.setSingleChoiceItems(items, choose, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Message msg = new Message();
                msg.what = DIALOG_RESULT;
                msg.arg1 = (which == 0) ? 1 : 0;
                handler.sendMessage(msg);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Saves captureManager's state so that case 1 can still find the photo path if the activity is
     * recreated while the camera is open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        captureManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores that state before the base class restores the views.
        captureManager.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }
}
