/*
 * Shows the user's own profile from the ImFriendBean passed in the "friends_info" extra, and lets
 * the user change the avatar, nickname, signature and region. Each edit starts another activity
 * with startActivityForResult, and onActivityResult routes the reply by request code. Edits are
 * sent to the server through UrlHandle, and on success a Message is posted to the handler, which
 * updates the text views and some preference keys. An avatar change runs as a chain: action sheet
 * (421), then camera (1) or gallery (REQUEST_CODE_GALLERY), then ClipImgActivity
 * (REQUEST_CODE_CLIP_PHOTO), then a background upload. The "info complete" label is recomputed
 * from preferences after the profile fetch and after returning from MyInfoMsgActivity.
 */
package com.norriro.play.profile.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.bean.ImFriendBean;
import com.norriro.play.city.getCityInfoActivity;
import com.norriro.play.db.Entity.external.regionCodeBean;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.ActionItem;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.victory.crop.ImageUtil;
import com.norriro.play.view.ClipImgActivity;
import com.norriro.play.view.CoustonProgressDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import me.iwf.photopicker.utils.ImageCaptureManager;

import org.json.JSONException;

/**
 * my分组：更多》我的》点击进入我的资料页面
 */

public class MyProfileActivity extends BaseActivity {

    /**
     * Request codes for results that come back to onActivityResult. REQUEST_CODE_GALLERY (0x10)
     * and REQUEST_CODE_CLIP_PHOTO (0x40) are started here and handled below; the other three are
     * unused.
     */
    public final int REQUEST_CODE_GALLERY = 0x10;
    public final int REQUEST_CODE_TAKE_PICTURE = 0x20;
    public final int REQUEST_CODE_CROP_IMAGE = 0x30;
    public final int REQUEST_CODE_CLIP_PHOTO = 0x40;
    public final int REQUEST_CODE_CLIP_GALLERY = 0x50;

    /**
     * Request codes for the edit screens. onActivityResult tests codes in an if-chain and takes
     * the first match, so each must differ from 1, 421 and the other request codes (0x21..0x24
     * do).
     */
    public final int NAME_CODE = 0x21;
    public final int SIGN_CODE = 0x22;
    public final int AREA_CODE = 0x23;
    public final int INFO_CODE = 0x24;

    public final int MAX_IMAGE_COUNT = 1;

    //更改昵称
    public final int UPDATE_NICK = 0x10;
    //更改地区
    public final int UPDATE_AREA = 0x11;
    //更改签名
    public final int UPDATE_SIGN = 0x12;
    //更新信息
    public final int UPDATE_INFO = 0x13;
    /**
     * Message.what values for the handler run from 0x10 to 0x14. UPDATE_NICK and
     * REQUEST_CODE_GALLERY are both 0x10, but they are matched in separate places, so the two
     * never meet.
     */
    public final int CLOSE_DIALOG_CODE = 0x14;
    private final int REQUEST_CODE_ASK_CAMERA = 401;
    /**
     * Set to the raw upload response, which is then used as the new avatar URL.
     */
    String IcoUrl = null;

    ImageView myLogoImg;
    TextView mNameTxt, mAreaTxt, mSignaTureTxt, mIsInfo;
    RelativeLayout myLogoView, myNickNameView, myInfoView, mSignaTureView, mAreaView;

    RelativeLayout myQrImg;

    /**
     * Written by getUserInfoStates and read by the handler's UPDATE_INFO case to choose the label
     * text.
     */
    private boolean isInfo = false;

    ProgressDialog pd;

    Bitmap mBitmap = null;

    private File mSrcFile = null;
    private File mDestFile = null;

    private String HeadUrl = null;

    private String nickName = null;

    /**
     * Created in initData and carried through onSaveInstanceState and onRestoreInstanceState, so
     * the pending camera photo path survives if the activity is recreated while the camera app is
     * in front.
     */
    private ImageCaptureManager captureManager; // 相机拍照处理类
    /**
     * Must be present in the launching intent. initView dereferences the extras bundle and this
     * bean without a null check.
     */
    private ImFriendBean friendBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initData attaches listeners to the views that initView
        // looks up.
        setContentView(R.layout.activity_my_profile);
        initView();
        initData();

    }

    @Override
    protected void initView() {
        super.initView();
        myLogoView = (RelativeLayout) findViewById(R.id.profile_head);
        myNickNameView = (RelativeLayout) findViewById(R.id.profile_nickname_view);
        myInfoView = (RelativeLayout) findViewById(R.id.profile_info_view);

        myLogoImg = (ImageView) findViewById(R.id.profile_heal_img);
        mNameTxt = (TextView) findViewById(R.id.profile_name_info);
        mSignaTureTxt = (TextView) findViewById(R.id.profile_signature_info);
        mSignaTureView = (RelativeLayout) findViewById(R.id.profile_signature_view);
        mAreaView = (RelativeLayout) findViewById(R.id.profile_area_view);
        mAreaTxt = (TextView) findViewById(R.id.profile_area_info);
        mIsInfo = (TextView) findViewById(R.id.info_txt);
        myQrImg = findViewById(R.id.profile_qr_view);

        myQrImg.setOnClickListener(this);

        tvTitle.setText(R.string.myprofile);
        ivRight.setVisibility(View.GONE);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        friendBean = bundle.getParcelable("friends_info");

        // Each field is filled only when non-empty; otherwise the layout's default text or image
        // stays.
        if (friendBean.getIco() != null && !friendBean.getIco().equals("")) {
            // RESOURCE caches the decoded, transformed image on disk rather than the original
            // download.
            Glide.with(this).load(friendBean.getIco()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(myLogoImg);
        }
        if (friendBean.getNick() != null && !friendBean.getNick().equals("")) {
            mNameTxt.setText(friendBean.getNick());
        }
        if (friendBean.getCityName() != null && !friendBean.getCityName().equals("")) {
            mAreaTxt.setText(friendBean.getCityName());
        }
        if (friendBean.getSignture() != null && !friendBean.getSignture().equals("")) {
            mSignaTureTxt.setText(friendBean.getSignture());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initData() {
        super.initData();
        captureManager = new ImageCaptureManager(this);
        myLogoView.setOnClickListener(this);
        myNickNameView.setOnClickListener(this);
        myInfoView.setOnClickListener(this);
        myLogoImg.setOnClickListener(this);
        mSignaTureView.setOnClickListener(this);
        mAreaView.setOnClickListener(this);

        // The response body is not read here; success only triggers a recount of the completeness
        // state from preferences. On failure the label keeps its layout default.
        UrlHandle.GetUserProfile(this, new StringMsgParser() {
            @Override
            public void onSuccess(String response) {
                getUserInfoStates();
            }

            @Override
            public void onFailed(String response) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pd != null) {
            pd.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the camera output path so that request code 1 can still find the photo after the
        // activity is recreated.
        captureManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        captureManager.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        Intent intent;
        switch (v.getId()) {
            case R.id.profile_heal_img: // 点击头像可以放大图片查看
                // Glide's FutureTarget.get blocks, so the full-size file is fetched in an
                // AsyncTask and shown in onPostExecute on the main thread.
                if (friendBean.getIco() != null && !TextUtils.isEmpty(friendBean.getIco())) {
                    new AsyncTask<String, Void, File>() {

                        @Override
                        protected File doInBackground(String... params) {
                            File srcFile = null;
                            FutureTarget<File> future = Glide.with(MyProfileActivity.this)
                                    .load(params[0])
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

                            try {
                                // Blocks until the download finishes. Both exceptions leave
                                // srcFile null, and onPostExecute then shows the failure toast.
                                srcFile = future.get();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            }
                            return srcFile;
                        }

                        @Override
                        protected void onPostExecute(File file) {
                            super.onPostExecute(file);
                            if (file != null) {
                                ImageUtil.showImage(MyProfileActivity.this, file.getPath());
                            } else {
                                ToastHelper.showToast("预览图片失败,请重试！");
                            }
                        }
                    }.execute(friendBean.getIco());
                }
                break;
            case R.id.profile_head: // 更换头像
                getPhotoFromCameraOrAlbum();
                break;
            case R.id.profile_nickname_view: // 初始化编辑昵称
                // Type 0 makes PersonalActivity use its 10-character, single-line mode. The edited
                // text comes back in the "name" extra under NAME_CODE.
                intent = new Intent(this, PersonalActivity.class);
                intent.putExtra("name", mNameTxt.getText());
                intent.putExtra("title", "编辑昵称");
                intent.putExtra("text", "好的名字可以让你的朋友更容易记住你");
                intent.putExtra("type", 0);
                startActivityForResult(intent, NAME_CODE);
                break;
            case R.id.profile_signature_view: // 初始化编辑个人签名
                intent = new Intent(this, PersonalActivity.class);
                intent.putExtra("name", friendBean.getSignture());
                intent.putExtra("title", "编辑个性签名");
                intent.putExtra("text", "");
                // Type 1 selects PersonalActivity's 25-character, two-line mode.
                intent.putExtra("type", 1);
                startActivityForResult(intent, SIGN_CODE);
                break;
            case R.id.profile_info_view: // 初始化编辑个人信息
                intent = new Intent(this, MyInfoMsgActivity.class);
                // The reply is handled whatever the result code; see the INFO_CODE branch.
                startActivityForResult(intent, INFO_CODE);
                break;
            case R.id.profile_area_view:
                startActivityForResult(new Intent(this, getCityInfoActivity.class), AREA_CODE);
                break;
        }
    }

    /**
     * 拍照获取或系统图库获取
     */

    public void getPhotoFromCameraOrAlbum() {
        Intent intent = new Intent(this, ActionSheetActivity.class);
        final ArrayList<ActionItem> mClickItemList = new ArrayList<ActionItem>();
        // The first number of each ActionItem comes back as the "selected" extra when the sheet
        // returns RESULT_OK: 1000 starts the camera, 1001 the gallery.
        mClickItemList.add(new ActionItem(1000, "拍 照", 0));
        mClickItemList.add(new ActionItem(1001, "从手机相册选择", 1));
        intent.putParcelableArrayListExtra("actionList", mClickItemList);
        intent.putExtra("actionList", mClickItemList);
        // The literal 421 must match the first test in onActivityResult.
        startActivityForResult(intent, 421);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 421) {
            if (resultCode == RESULT_OK) {
                // If "selected" is missing it defaults to 0, which matches neither choice, so
                // nothing happens.
                int selected = data.getIntExtra("selected", 0);
                if (selected == 1000) { // 执行拍照
                    takePhoto();
                } else if (selected == 1001) { // 执行手机相册
                    openGallery();
                }
            } else if (resultCode == ActionSheetActivity.PERMISSION_ERROR_CAMERA) {
                ToastHelper.showToast("未允许使用摄像头权限，请设置！");
            } else if (resultCode == ActionSheetActivity.PERMISSION_ERROR_STORE) {
                ToastHelper.showToast("未允许使用存储权限，请设置！");
            }
        } else if (requestCode == REQUEST_CODE_GALLERY) { // 执行手机相册后判断操作
            if (resultCode == RESULT_OK) {
                clipGallery(resultCode, data);
            }
        } else if (requestCode == 1) { // 执行拍照后判断操作
            if (resultCode == RESULT_OK) {
                // Rebuilt if missing so getCurrentPhotoPath can still be called; the path comes
                // from state kept by the manager.
                if (captureManager == null) {
                    captureManager = new ImageCaptureManager(this); // 相机拍照处理类
                }
                // Passes RESULT_OK, so clipTakePhoto always takes its crop branch from here.
                clipTakePhoto(resultCode,
                        Uri.parse(captureManager.getCurrentPhotoPath()));
            }
        } else if (requestCode == REQUEST_CODE_CLIP_PHOTO) { // 点击确定按钮后剪切图片完成得到的结果
            // Forwarded for every result code; onClipPhotoFinished decides what to do with cancel
            // or failure.
            onClipPhotoFinished(resultCode, data);
        } else if (requestCode == NAME_CODE) { // 获取编辑的昵称
            if (resultCode == RESULT_OK) {
                final String nick = data.getStringExtra("name");
                // If the returned nickname equals the displayed text, no request is sent.
                if (mNameTxt.getText().equals(nick)) return;
                // On success the handler shows the new nickname and stores it. Failure is silent
                // and the old name stays on screen.
                UrlHandle.EditNileName(MyProfileActivity.this, nick, new StringMsgParser() {
                    @Override
                    public void onSuccess(String response) {
                        final Message msg = new Message();
                        msg.what = UPDATE_NICK;
                        msg.obj = nick;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailed(String response) {

                    }
                });
            }
        } else if (requestCode == SIGN_CODE) { // 获取个人签名设置
            if (resultCode == RESULT_OK) {
                final String strSign = data.getStringExtra("name");
                // An empty result sends nothing and leaves the current signature as it is.
                if (TextUtils.isEmpty(strSign)) {
                    return;
                }
                UrlHandle.EditSignature(MyProfileActivity.this, strSign, new StringMsgParser() {
                    @Override
                    public void onSuccess(String response) {
                        final Message msg = new Message();
                        msg.what = UPDATE_SIGN;
                        msg.obj = strSign;
                        handler.sendMessage(msg);
                        ToastHelper.showToast("个性签名设置成功!");
                    }

                    @Override
                    public void onFailed(String response) {
                        ToastHelper.showToast("个性签名设置失败，请重试!");
                    }
                });
            }
        } else if (requestCode == AREA_CODE) { // 获取城市定位返回结果
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                // "region" is the higher-level entry and "grade" the optional lower one. Both are
                // read by the code below without a null check on parentBean.
                final regionCodeBean parentBean = data.getParcelableExtra("region");
                regionCodeBean childBean = data.getParcelableExtra("grade");
                String tmp = null;
                if (childBean != null) {
                    // With a child the text is "child.parent". For example, "A市" and "B省" give
                    // "A市.B省", and the next line turns that into "A.B".
                    tmp = childBean.getCity_name() + "." + parentBean.getCity_name();
                } else {
                    tmp = parentBean.getCity_name();
                }

                // Every 省 and 市 character is removed, not only a trailing one.
                final String strArea = tmp.replace("省", "").replace("市", "");
                // Only the area text and the parent's city_num are sent; the null arguments are
                // the profile fields this call does not change.
                UrlHandle.EditProfile(MyProfileActivity.this, null, null, strArea, null, parentBean.getCity_num(), new StringMsgParser() {
                    @Override
                    public void onSuccess(String response) {
                        final Message msg = new Message();
                        msg.what = UPDATE_AREA;
                        msg.obj = strArea;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailed(String response) {
                    }
                });
            }
        } else if (requestCode == INFO_CODE) {
            // 当从我的资料返回的时候需要判断姓名、性别与生日之前的状态是否有所改变
            getUserInfoStates();
        }
    }


    /**
     * update nickname,location,update autograph
     */

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // The Handler is created with the no-argument constructor while the activity is built
            // on the main thread. Messages therefore run on the main looper, whichever thread
            // posts them.
            switch (msg.what) {
                case UPDATE_NICK: // 修改啦昵称刷新
                    String nickName = (String) msg.obj;
                    mNameTxt.setText(nickName);
                    // The nickname is also cached under "user_nick"; the signature, below, is only
                    // displayed.
                    CsipSharedPreferences.putString("user_nick", nickName);
                    break;
                case UPDATE_AREA: // 修改啦城市刷新
                    String areaString = (String) msg.obj;
                    CsipSharedPreferences.putString("user_area", areaString);
                    mAreaTxt.setText(areaString);
                    break;
                case UPDATE_SIGN: // 修改啦个性签名刷新
                    String strSignature = (String) msg.obj;
                    mSignaTureTxt.setText(strSignature);
                    break;
                case UPDATE_INFO: // 验证个人信息时跟新完善
                    if (isInfo) {
                        mIsInfo.setText("已完善");
                    } else {
                        mIsInfo.setText("未完善");
                    }
                    break;
                case CLOSE_DIALOG_CODE: // 头像上传成功提示
                    ToastHelper.showToast("头像上传成功!");
                    break;
            }
        }
    };

    /**
     * 验证个人信息状态是否有改变，用于改变资料页面显示状态，异步处理
     */

    private void getUserInfoStates() {
        // The profile counts as complete only when all three keys hold non-empty text. For
        // example, a name and gender with an empty "user_date" gives isInfo false and the label
        // "未完善".
        String userName = CsipSharedPreferences.getString("user_name", "");
        String userGender = CsipSharedPreferences.getString("user_SEX", "");
        String userDate = CsipSharedPreferences.getString("user_date", "");

        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userGender) && !TextUtils.isEmpty(userDate)) {
            isInfo = true;
        } else {
            isInfo = false;
        }
        // The label is set through the handler, so it is updated on the main thread even when this
        // runs from a network callback.
        handler.sendEmptyMessage(UPDATE_INFO);
    }

    /**
     * 进入拍照
     */

    private void takePhoto() {
        Intent intent;
        try {
            // The capture manager creates the target image file and remembers its path. If the
            // file cannot be made, an IOException is thrown and no camera is started.
            intent = captureManager.dispatchTakePictureIntent();
            // Request code 1 is matched by the camera branch in onActivityResult.
            startActivityForResult(intent, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开系统图库
     */

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * 手机相册后图片剪切处理
     */

    private void clipGallery(int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "相册获取图片取消！", Toast.LENGTH_SHORT).show();
        } else if (resultCode == RESULT_OK) {
            // The picked Uri is handed to ClipImgActivity, and its crop result comes back under
            // REQUEST_CODE_CLIP_PHOTO.
            Uri photoUri = data.getData();
            Intent intent = new Intent(this, ClipImgActivity.class);
            intent.setData(photoUri);
            startActivityForResult(intent, REQUEST_CODE_CLIP_PHOTO);
        } else {
            Toast.makeText(this, "相册获取图像失败！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 拍照后图片剪切处理
     */

    private void clipTakePhoto(int resultCode, Uri url) {
        if (resultCode == RESULT_CANCELED) {
            ToastUtil.show(this, "拍照取消！");
        } else if (resultCode == RESULT_OK) {
            // A null Uri ends the flow without a crop screen or a toast.
            if (url == null) return;

            Intent intent = new Intent(this, ClipImgActivity.class);
            intent.setData(url);
            startActivityForResult(intent, REQUEST_CODE_CLIP_PHOTO);
        } else {
            ToastUtil.show(this, "拍照失败！");
        }
    }

    /**
     * 点击确定按钮，剪切完成的图片，准备上传服务器
     */
    private void onClipPhotoFinished(int resultCode, Intent data) {
        // The upload dialog shows only once an upload starts; the upload callbacks close it.
        if (resultCode == RESULT_CANCELED) {
            ToastUtil.show(this, "裁剪图片取消！");
            return;
        } else if (resultCode != RESULT_OK) {
            ToastUtil.show(this, "裁剪图片失败！");
        }

        // Without a returned Uri there is nothing to upload, and no dialog has been opened yet.
        if (data == null) return;
        Uri uri = data.getData();
        if (uri == null) return;

        // The dialog opens here, and upLoadAvatar closes it in both its success and failure
        // callbacks.
        CoustonProgressDialog.creatDialog(MyProfileActivity.this, "正在上传头像", true);
        new AsyncTask<Uri, Void, Void>() {

            @Override
            protected Void doInBackground(Uri... params) {
                Uri uri = params[0];
                // The Uri is turned into a File in doInBackground, off the main thread, and the
                // upload request is started from that background thread.
                File file = ToolUtils.getFileByUri(MyProfileActivity.this, uri);
                upLoadAvatar(file);
                return null;
            }
        }.execute(uri);
    }

    /**
     * 头像上传
     */

    public void upLoadAvatar(File avatar) {
        UrlHandle.EditUserAvatar(avatar, new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {

                CoustonProgressDialog.closeDialog();
                // The response text is used as the new avatar URL.
                IcoUrl = response;

                // The new URL is stored under "avatar_url" and then loaded into the header image.
                CsipSharedPreferences.putString("avatar_url", IcoUrl);

                Glide.with(MyProfileActivity.this).load(IcoUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(myLogoImg);

                // The success toast is shown through the handler so it appears on the main thread.
                handler.sendEmptyMessage(CLOSE_DIALOG_CODE);
            }

            @Override
            public void onFailed(String response) {
                CoustonProgressDialog.closeDialog();
            }
        });
    }

    /**
     * 将传入的路径的文件中的内容读取成
     *
     * @param filePath 文件路径
     * @return 文件内容
     * @throws IOException
     */

    private static String readFileContent(String filePath) throws IOException {
        // Reads the file line by line, trims each line and joins them with no separator. For
        // example, lines " a " and "b" give "ab".
        File file = new File(filePath);
        BufferedReader reader = null;
        reader = new BufferedReader(new FileReader(file));
        String tempString = "";
        StringBuilder sbf = new StringBuilder();
        while (tempString != null) {
            tempString = reader.readLine();
            if (tempString == null) {
                break;
            }
            sbf.append(tempString.trim());
        }
        reader.close();

        return sbf.toString();
    }

    /**
     * 获取当前时间字符串
     */

    public static String getStringToday() {
        // Returns 14 digits in the default time zone: a four-digit year, then two digits each for
        // month, day, 24-hour hour, minute and second.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        return formatter.format(currentTime);
    }
}
