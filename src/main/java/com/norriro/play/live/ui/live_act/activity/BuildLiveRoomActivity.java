/*
 * Runs the screen where an anchor creates a live room, or creates or edits a scheduled live
 * notice, and sends the result through BuildLiveRoomPresenter. If the launching intent carries a
 * bundle, initBundle prefills cover, title, goods lists and planned time from a serialized
 * live-list item. A cover comes from the camera or gallery, is compressed with Luban and handed to
 * the presenter, and the uploaded path lands in liveBg through uploadLiveImg. Goods come back from
 * AddLiveGoodsActivity into two lists, and requestBuildLive checks title, cover and goods before
 * merging them into one JSON array. A room result opens AnchorLiveRoomActivity, while a notice
 * result only shows a toast and closes the screen.
 */
package com.norriro.play.live.ui.live_act.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.base.dialog.CommonSelectePhotoDialog;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.base.utils.ImageSelecteUtil;
import com.norriro.play.live.base.utils.PhoneUtil;
import com.norriro.play.live.base.utils.PickViewUtils;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.live_act.iview.IBuildLiveRoomView;
import com.norriro.play.live.ui.live_act.model.AnchorAddLiveGoodsModel;
import com.norriro.play.live.ui.live_act.model.BuildLiveNoticeModel;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.live_act.presenter.BuildLiveRoomPresenter;
import com.norriro.play.live.ui.recommend.model.LiveListModel;
import com.norriro.play.utils.ToolUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.utils.ImageCaptureManager;

import top.zibin.luban.OnCompressListener;

/**
 * @Description: 创建直播间界面
 */
public class BuildLiveRoomActivity extends BaseMvpActivity<BuildLiveRoomPresenter> implements IBuildLiveRoomView {
    @BindView(R.id.tz_title)
    CommonTitleBar tzTitle;
    @BindView(R.id.iv_live_add_live_bg)
    ImageView ivLiveAddLiveBg;
    @BindView(R.id.et_live_input_live_title)
    EditText etLiveInputLiveTitle;
    @BindView(R.id.rl_live_add_good)
    RelativeLayout rlLiveAddGood;
    @BindView(R.id.tv_live_add_good)
    TextView tvLiveAddGood;
    @BindView(R.id.rl_live_selecte_good)
    RelativeLayout rlLiveSelecteGood;
    @BindView(R.id.tv_live_fire_good)
    TextView tvLiveFireGood;
    @BindView(R.id.tv_live_build_notice)
    CheckBox tvLiveBuildNotice;
    @BindView(R.id.tv_live_notice_time)
    TextView tvLiveNoticeTime;
    @BindView(R.id.tv_live_start_live)
    TextView tvLiveStartLive;
    @BindView(R.id.rl_live_selecte_orientation)
    RelativeLayout rlLiveSelecteOrientation;
    @BindView(R.id.tv_live_selecte_orientation)
    TextView tvLiveSelecteOrientation;

    public static final String TAG = "BuildLiveRoomActivity";

    public static final String BUNDLE_NAME = "bundle_name";

    public static final String BUNDLE_DATA = "bundle_data";
    public static final String BUILD_TYPE = "build_type";

    /**
     * Cover image path. It is set from the bundle or by uploadLiveImg after a compressed upload,
     * and requestBuildLive refuses to submit while it is empty.
     */
    private String liveBg;
    private ImageCaptureManager captureManager;
    private File file;

    /**
     * Ordinary goods, sent with isFire "0" when prefilled from a bundle. Both lists start as null
     * and are replaced wholesale by whatever AddLiveGoodsActivity returns.
     */
    private List<AnchorAddLiveGoodsModel> selectedPlatGoods;
    private List<AnchorAddLiveGoodsModel> selectedFireGoods;

    /**
     * One request code serves both goods pickers; the add_goods_type extra in the result tells
     * onActivityResult which list to replace.
     */
    private final int REQUEST_CODE_SELECTE_GOODS = 100;
    private final int REQUEST_CODE_CAMERA = 404;

    /**
     * Picked notice time in milliseconds. Only the date picker sets it, so it stays 0 for a notice
     * loaded from the bundle and then passes the seven-day check.
     */
    private long noticeTimeLong;

    //如果是预告创建或者编辑 需要该参数
    private String noticeTime;

    public static final int BUILD_TYPE_LIVE = 0;
    public static final int BUILD_TYPE_NOTICE = 1;

    private int buildType; //0 直播 1预告
    /**
     * Id of the item being edited; empty or "0" makes requestBuildLive create a new notice rather
     * than edit one.
     */
    private String liveId;


    @Override
    protected void initView(Bundle savedInstanceState) {
        tzTitle.setTitleText("创建直播");
        captureManager = new ImageCaptureManager(this);

        initBundle();
    }

    private void initBundle() {
        // Without this bundle the screen is a fresh creation and buildType keeps its default of 0,
        // which is BUILD_TYPE_LIVE.
        Bundle bundle = getIntent().getBundleExtra(BUNDLE_NAME);
        if (bundle != null) {
            try {
                // Any failure while prefilling, such as a missing or wrong-typed extra, is caught
                // below, so the fields filled before it keep their values.
                LiveListModel.DataBean dataBean = (LiveListModel.DataBean) bundle.getSerializable(BUNDLE_DATA);
                liveBg = dataBean.getCover();
                liveId = String.valueOf(dataBean.getId());

                GlideImageUtil.getInstance().showRoundImageView(this, liveBg, ivLiveAddLiveBg);
                etLiveInputLiveTitle.setText(dataBean.getTitle());
                List<LiveListModel.DataBean.ZbRoomplaygoodsVOsBean> zbRoomplaygoodsVOs = dataBean.getZbRoomplaygoodsVOs();
                // Each server good is split by its isFire flag: 1 goes to the fire list with
                // isFire "1", and every other value goes to the ordinary list with "0".
                if (zbRoomplaygoodsVOs != null && zbRoomplaygoodsVOs.size() > 0) {
                    if (selectedPlatGoods == null) {
                        selectedPlatGoods = new ArrayList<>();
                    }

                    if (selectedFireGoods == null) {
                        selectedFireGoods = new ArrayList<>();
                    }

                    for (int i = 0; i < zbRoomplaygoodsVOs.size(); i++) {
                        LiveListModel.DataBean.ZbRoomplaygoodsVOsBean bean = zbRoomplaygoodsVOs.get(i);
                        int fire = bean.getIsFire();
                        if (fire == 1) {
                            AnchorAddLiveGoodsModel fireGoods = new AnchorAddLiveGoodsModel();
                            fireGoods.setCover(bean.getCover());
                            fireGoods.setGoodsId(bean.getGoodsId() + "");
                            fireGoods.setGoodsType(bean.getGoodsType());
                            fireGoods.setIsFire("1");
                            selectedFireGoods.add(fireGoods);
                        } else {
                            AnchorAddLiveGoodsModel goodsModel = new AnchorAddLiveGoodsModel();
                            goodsModel.setCover(bean.getCover());
                            goodsModel.setGoodsId(bean.getGoodsId() + "");
                            goodsModel.setGoodsType(bean.getGoodsType());
                            goodsModel.setIsFire("0");
                            selectedPlatGoods.add(goodsModel);
                        }
                    }

                    tvLiveFireGood.setText(selectedFireGoods.size() + "件商品");
                    tvLiveAddGood.setText(selectedPlatGoods.size() + "件商品");
                }

                // buildType is read only when a bundle is present, so a notice type passed without
                // a bundle is ignored.
                buildType = getIntent().getIntExtra(BUILD_TYPE, BUILD_TYPE_LIVE);

                if (buildType == BUILD_TYPE_NOTICE) {
                    tvLiveBuildNotice.setChecked(true);
                    // planTime holds seconds; multiplying by 1000L makes it milliseconds as a
                    // long, so planTime 90 becomes 90,000 ms without int overflow.
                    String dateStr = PickViewUtils.timeStamp2Date(dataBean.getPlanTime() * 1000L, "yyyy-MM-dd HH:mm");
                    tvLiveNoticeTime.setText(dateStr);
                }

                // noticeTime keeps seconds as a string, the same unit the date picker writes,
                // whichever buildType was passed.
                noticeTime = String.valueOf(dataBean.getPlanTime());
                // Whenever a bundle is present the button reads as notice creation, even when
                // buildType stayed BUILD_TYPE_LIVE.
                tvLiveStartLive.setText("创建预告");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected BuildLiveRoomPresenter createPresenter() {
        // Assigns the inherited presenter field as well as returning it, so requestBuildLive and
        // zipAndUploadImg can call presenter directly.
        return presenter = new BuildLiveRoomPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_build_live_room;
    }

    @OnClick({R.id.iv_live_add_live_bg, R.id.rl_live_add_good, R.id.rl_live_selecte_good, R.id.rl_live_selecte_orientation,
            R.id.tv_live_start_live, R.id.tv_live_notice_time, R.id.tv_live_build_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_live_add_live_bg:
                checkPermmission();
                break;
            case R.id.rl_live_add_good:
                // Type 0 opens the goods screen for ordinary goods. The ids already chosen are
                // passed under the fire_goods_list key, presumably so that screen can preselect
                // them.
                Intent intent = new Intent(BuildLiveRoomActivity.this, AddLiveGoodsActivity.class);
                intent.putExtra("add_goods_type", 0);
                if (selectedPlatGoods != null && selectedPlatGoods.size() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < selectedPlatGoods.size(); i++) {
                        String goodsId = selectedPlatGoods.get(i).getGoodsId();
                        list.add(goodsId);
                    }
                    intent.putStringArrayListExtra("fire_goods_list", list);
                }
                startActivityForResult(intent, REQUEST_CODE_SELECTE_GOODS);
                break;
            case R.id.rl_live_selecte_good:
                // Choosing fire goods is offered only from the ordinary list: the same ids go
                // along with type 1, and with no ordinary goods only a toast appears.
                if (selectedPlatGoods != null && selectedPlatGoods.size() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < selectedPlatGoods.size(); i++) {
                        String goodsId = selectedPlatGoods.get(i).getGoodsId();
                        list.add(goodsId);
                    }
                    Intent intent1 = new Intent(BuildLiveRoomActivity.this, AddLiveGoodsActivity.class);
                    intent1.putExtra("add_goods_type", 1);
                    intent1.putStringArrayListExtra("fire_goods_list", list);
                    startActivityForResult(intent1, REQUEST_CODE_SELECTE_GOODS);
                    break;
                }
                ToastUtils.show("请先添加商品再选择爆款");
                break;
            case R.id.tv_live_start_live:
                requestBuildLive();
                break;
            case R.id.tv_live_build_notice:
            case R.id.tv_live_notice_time:
                // The checkbox and the time label both open the picker. Confirming switches the
                // screen to notice mode, and cancelling switches it back to live mode and clears
                // noticeTime.
                PickViewUtils.pickNoticeDate(this, new PickViewUtils.PickDateCallBack() {
                    @Override
                    public void pickStringCallBack(Date date) {
                        try {
                            tvLiveNoticeTime.setText(PickViewUtils.dateToString(date, "yyyy-MM-dd HH:mm"));
                            noticeTimeLong = PickViewUtils.dateToLong(date);
                            // Milliseconds divided by 1000 gives seconds, so 90,000 ms becomes
                            // "90".
                            noticeTime = String.valueOf(PickViewUtils.dateToLong(date) / 1000);

                            buildType = BUILD_TYPE_NOTICE;
                            tvLiveBuildNotice.setChecked(true);
                            tvLiveStartLive.setText("创建预告");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void pickCancle() {
                        buildType = BUILD_TYPE_LIVE;
                        noticeTime = null;
                        tvLiveNoticeTime.setText("");
                        tvLiveStartLive.setText("开始直播");
                        tvLiveBuildNotice.setChecked(false);
                    }
                });
                break;
        }
    }

    private void checkPermmission() {
        // Runtime permissions exist only from API 23, so older versions go straight to the photo
        // dialog.
        if (Build.VERSION.SDK_INT >= 23) {
            int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int hasExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Camera and storage are requested together if either one is missing;
            // onRequestPermissionsResult opens the dialog only when both are granted.
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED
                    || hasExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                String[] strings = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(this,
                        strings,
                        REQUEST_CODE_CAMERA);
            } else {
                selectePhoto();
            }
        } else {
            selectePhoto();
        }
    }

    private void selectePhoto() {
        // Top button takes a photo and middle button opens the gallery; both results come back
        // through onActivityResult.
        CommonSelectePhotoDialog dialog = CommonSelectePhotoDialog.newInstance();
        dialog.setOnclickListener(new CommonSelectePhotoDialog.SelecteOnClickListener() {
            @Override
            public void topOnClick(View view) {
                takePhoto();
            }

            @Override
            public void midOnClick(View view) {
                openGallery();
            }
        });
        dialog.showDialog(this);
    }

    private void requestBuildLive() {
        final String title = etLiveInputLiveTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请先为直播设置个名字吧");
            return;
        }

        if (TextUtils.isEmpty(liveBg)) {
            ToastUtils.show("请先为直播设置一张封面图吧");
            return;
        }

        // The emoji check runs on the trimmed title, after the title and cover checks, so an empty
        // title reports its own message first.
        if (PhoneUtil.containsEmoji(title)) {
            ToastUtils.show("暂不支持表情输入");
            return;
        }

        if (selectedPlatGoods == null || selectedPlatGoods.size() == 0) {
            ToastUtils.show("请至少选择一件商品");
            return;
        }

        // Ordinary goods go in first and fire goods are appended last, so the JSON array lists the
        // fire goods at the end.
        List<AnchorAddLiveGoodsModel> platAndFire = new ArrayList<>();

        platAndFire.addAll(selectedPlatGoods);

        if (selectedFireGoods != null && selectedFireGoods.size() > 0) {
            //如果在普通列表中需要去除
            for (int index = 0; index < platAndFire.size(); index++) {
                AnchorAddLiveGoodsModel platGood = platAndFire.get(index);
                if (TextUtils.equals(platGood.getGoodsId(), selectedFireGoods.get(0).getGoodsId())) {
                    platAndFire.remove(index);
                }
            }

            platAndFire.addAll(selectedFireGoods);
        }

        Gson gson = new Gson();
        String goodsJson = gson.toJson(platAndFire);
        if (buildType == BUILD_TYPE_NOTICE) {
            // Seven days is 604,800,000 ms, which still fits in an int, so the int product adds to
            // the long without overflow.
            long oneWeekLater = System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7;
            if (noticeTimeLong > oneWeekLater) {
                ToastUtils.show("只可创建七天内的直播预告");
                return;
            }
            // An existing id from the bundle selects edit, and an empty or "0" id selects create.
            if (!TextUtils.isEmpty(liveId) && !TextUtils.equals("0", liveId)) {
                presenter.requestEditLiveNotice(title, liveBg, noticeTime, liveId, goodsJson);
            } else {
                presenter.requestAddLiveNotice(title, liveBg, noticeTime, goodsJson);
            }
        } else {
            // Live mode sends no time; noticeTime is ignored here.
            presenter.requestAddLiveRoom(title, liveBg, goodsJson);
        }
    }

    @Override
    public void uploadLiveImg(String imgPath) {
        // Receives the uploaded cover path through the view interface; liveBg must be set before
        // requestBuildLive will submit.
        liveBg = imgPath;
        Context context = ivLiveAddLiveBg.getContext();
        GlideImageUtil.getInstance().showRoundImageView(context, liveBg, ivLiveAddLiveBg);
    }

    @Override
    public void buildLiveRoomResult(BuildLiveRoomModel.DataBean data) {
        // The room data is passed on, and this screen closes in toSettingLiveData.
        toSettingLiveData(data);
    }

    @Override
    public void buildLiveRoomNotice(BuildLiveNoticeModel.DataBean data) {
        ToastUtils.show("成功");
        BuildLiveRoomActivity.this.finish();
    }

    /**
     * 去设置直播信息界面
     *
     * @param data
     */
    private void toSettingLiveData(BuildLiveRoomModel.DataBean data) {
        Bundle bundle = new Bundle();
        // Stored under BUNDLE_NAME inside a bundle that travels as the intent_name extra, which is
        // the key the room activity is given here.
        bundle.putSerializable(BUNDLE_NAME, data);
        Intent liveRoom = new Intent(BuildLiveRoomActivity.this, AnchorLiveRoomActivity.class);
        liveRoom.putExtra("intent_name", bundle);
        startActivity(liveRoom);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Needs at least two results with index 0 for camera and index 1 for storage, matching
            // the order requested in checkPermmission.
            if (grantResults.length > 1 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                selectePhoto();
            } else {
                ToastUtils.show("请先允许相关手机权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    private void takePhoto() {
        try {
            Intent intent = captureManager.dispatchTakePictureIntent();
            // Request code 1 is the literal matched by case 1 in onActivityResult.
            startActivityForResult(intent, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final int REQUEST_CODE_GALLERY = 0X101;
    public final int REQUEST_CODE_CLIP_PHOTO = 0X301;

    /**
     * 打开相册
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The gallery branch does not check resultCode, so a cancel with a null intent fails
            // on getData and ends in the catch.
            case REQUEST_CODE_GALLERY:
                try {
                    Uri uri = data.getData();
                    file = ToolUtils.getFileByUri(this, uri);
                    zipAndUploadImg();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    if (resultCode == RESULT_OK) {
                        // The camera result carries no Uri of its own; the file path recorded by
                        // captureManager when the capture intent was built is used instead.
                        Uri uri = Uri.parse(captureManager.getCurrentPhotoPath());
                        file = ToolUtils.getFileByUri(this, uri);
                        zipAndUploadImg();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_CODE_SELECTE_GOODS:
                try {
                    if (data == null) {
                        // A result with no intent leaves both lists and labels unchanged.
                        return;
                    }
                    // Only RESULT_CODE_GOODS from the goods screen carries a selection. Any other
                    // code leaves both lists as they were.
                    if (resultCode == AddLiveGoodsActivity.RESULT_CODE_GOODS) {
                        int addGoodsType = data.getIntExtra("add_goods_type", 0);
                        //此时是添加爆款
                        if (addGoodsType == 1) {
                            // The returned list replaces the old one entirely; if the extra is
                            // absent the field becomes null and the label keeps its old count.
                            selectedFireGoods = (List<AnchorAddLiveGoodsModel>) data.getSerializableExtra("live_goods");
                            if (selectedFireGoods != null) {
                                tvLiveFireGood.setText(selectedFireGoods.size() + "件商品");
                            }
                        } else {
                            selectedPlatGoods = (List<AnchorAddLiveGoodsModel>) data.getSerializableExtra("live_goods");
                            if (selectedPlatGoods != null) {
                                tvLiveAddGood.setText(selectedPlatGoods.size() + "件商品");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 压缩上传图片
     */
    private void zipAndUploadImg() {
        // Reads the file field set by onActivityResult just before this call. onStart and onError
        // do nothing, so a failed compression gives no upload and no message, and liveBg keeps its
        // previous value.
        ImageSelecteUtil.useLuBanCompress(this, file.getAbsolutePath(), new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The compressed file, not the original, is what the presenter uploads.
                presenter.uploadLiveImg(file);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
