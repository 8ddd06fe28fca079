/*
 * Lets the user file a refund or, when the order's delivery state is 4, a goods return, for the
 * order item passed in the launching intent under "item". onCreate reads that item before
 * initView, which shows the logistics and photo section only for returns, fills the form through
 * setinfo and builds the photo grid. Photos arrive through a chain of activity results: a
 * SelectPhoto event opens an action sheet, the choice leads to the gallery or the camera, each
 * image then passes through ClipImgActivity, and the cropped Uri is put into the grid on the main
 * thread. Submitting validates the form, gathers the photo files and posts everything through
 * UrlHandle.postBackgood, then announces success on EventBus and closes.
 */
package com.norriro.play.account.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.account.Model.NewOrderBean;
import com.norriro.play.account.activity.QrScanActivity;
import com.norriro.play.account.order.adapter.Uploadimgadapter;
import com.norriro.play.bean.ExpressBean;
import com.norriro.play.bean.UpLoadBean;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.profile.activity.ActionSheetActivity;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.ActionItem;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.ClipImgActivity;
import com.norriro.play.view.CoustonProgressDialog;
import com.norriro.play.view.DialogFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.ImageCaptureManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 申请退款
 */
public class PayBackActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvtitle;
    @BindView(R.id.item_my_order_img)
    ImageView orderimg;
    @BindView(R.id.item_my_order_info)
    TextView orderinfo;
    @BindView(R.id.item_my_order_type)
    TextView type;
    @BindView(R.id.activity_my_order_back_price)
    TextView backprice;
    @BindView(R.id.activity_my_order_huabi)
    TextView huabi;
    @BindView(R.id.activity_order_detail_back_peoplename)
    EditText peoplename;
    @BindView(R.id.activity_order_detail_back_phonename)
    EditText phonename;
    @BindView(R.id.acitivvty_pay_back_reamark)
    EditText remark;
    @BindView(R.id.reason_content)
    TextView reasoncontent;
    @BindView(R.id.activity_order_detail_sendtype)
    TextView sendtype;
    /**
     * Shows the chosen express company's name. backgood treats an empty text as no company chosen,
     * and getKuaidi compares this text with each company name to mark the current choice.
     */
    @BindView(R.id.activity_order_detail_express)
    TextView choosesendtype;
    /**
     * Holds the tracking number, either typed in or filled from the barcode scanner result. It is
     * always sent, and for a plain refund it stays empty.
     */
    @BindView(R.id.activity_order_detail_num_text)
    TextView sendnumtext;
    @BindView(R.id.activity_order_detail_num)
    TextView sendnum;
    @BindView(R.id.acitivity_order_to_scanner)
    ImageView scanner;
    @BindView(R.id.activity_tips_imglist)
    RecyclerView imglist;
    @BindView(R.id.upload_img)
    LinearLayout uploadimglayout;
    @BindView(R.id.ivRight_view)
    LinearLayout rightview;
    /**
     * Backs the photo grid. initView seeds it with one default UpLoadBean that has no image, so
     * with no photos added its size is 1.
     */
    private ArrayList<UpLoadBean> uploadlist = new ArrayList<>();
    private Uploadimgadapter uploadimgadapter;
    /**
     * The order item from the intent. initView and the form methods dereference it directly, so
     * the extra has to be present.
     */
    private NewOrderBean.DataBean item;
    /**
     * The express company picked in the dialog or restored from the SEND_TYPE preference. It stays
     * null if neither happened, and backgood then sends an empty company code.
     */
    private ExpressBean.DataBean selectedexpress;
    /**
     * These two codes, together with REQUEST_BARCODE_CODE, 0x1A5 for the action sheet and 1 for
     * the camera, are what onActivityResult dispatches on, so each must stay distinct.
     */
    public  final int REQUEST_CODE_CLIP_PHOTO = 0x40;  //图片裁剪的请求
    public  final int REQUEST_CODE_GALLERY = 0x10;  //打开系统相册的请求
    private ImageCaptureManager captureManager;
    /**
     * The handler is created with the activity on the main thread, so runnables that updataimg
     * posts from a background thread run on the UI thread. handleMessage adds nothing of its own.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    @OnClick(R.id.goback)
    public void back() {
       finish();
    }
    final int REQUEST_BARCODE_CODE = 0x91;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_back);
        ButterKnife.bind(this);
        // Context.getColor(int) only exists from API 23, so older devices get an opaque black
        // value instead of the white resource.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.white), true);
        } else {
            StatusBarUtil.setStatusBarTranslucent(this, 0xff000000, true);
        }
        // This must run before initView, which reads the delivery state from item straight away.
        item= (NewOrderBean.DataBean) getIntent().getSerializableExtra("item");
        initView();
    }
    @OnClick(R.id.item_my_order_back_reason)
    public  void backreason(){
       // The chosen string itself is what backgood sends as the reason, so editing these labels
       // changes what the server receives.
       final String[] strings = new String[]{"订单不能按预计时间送达", "操作有误(商品、地址等选错)", "重复下单/误下单", "不想买了", "商品无货", "其他原因"};
        DialogFactory.getListDialog(this, "选择退款原因", strings, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                reasoncontent.setText(strings[position]);
            }
        }).show();

    }
    /**
     * The buyer button opens a feedback dialog for the order's contact phone. The service button
     * submits the request through backgood.
     */
    @OnClick({R.id.acitivity_connect_buyer,R.id.acitivity_connect_service})
    public void conntshop(View view){
        switch (view.getId()){
            case R.id.acitivity_connect_buyer:
                DialogFactory.getFeedBack(this, item.getContactPhone());
                break;
            case R.id.acitivity_connect_service:
              backgood();
                  break;
        }
    }
    /**
     * The checks run in this order: reason, contact name, phone, remark, then for returns the
     * company, tracking number and photos. The first empty one stops submission with a toast.
     * Delivery state 4 sends type 2 along with the collected images; any other state sends type 1
     * with an empty file array.
     */
    private  void backgood(){    //申请退货、退款（售后）
        List<File> files=new ArrayList<>();
      if(reasoncontent.getText().toString().isEmpty()){
          ToastUtil.show(PayBackActivity.this,"请选择退款原因");
          return;
      }
      if(peoplename.getText().toString().isEmpty()){
          ToastUtil.show(PayBackActivity.this,"请输入联系人姓名");
          return;
      }
        if(phonename.getText().toString().isEmpty()){
            ToastUtil.show(PayBackActivity.this,"请输入联系人电话");
            return;
        }
        if(remark.getText().toString().isEmpty()){
            ToastUtil.show(PayBackActivity.this,"请填写备注");
            return;
        }
        //退货 2 退款 1
        int back=1;
       if(item.getDeliveryState()==4){  //退货
           back=2;
           if(choosesendtype.getText().toString().isEmpty()){
               ToastUtil.show(PayBackActivity.this,"请选择物流类型");
               return;
           }
           if(sendnumtext.getText().toString().isEmpty()){
               ToastUtil.show(PayBackActivity.this,"请输入物流单号");
               return;
           }
           // A size of 1 or less means only the default tile is in the grid, so no photo has been
           // added yet.
           if(uploadimgadapter.getData().size()<=1){
               ToastUtil.show(PayBackActivity.this,"请上传商品图片");
               return;
           }
           // The progress dialog is opened only on the return path, and both callbacks below close
           // it.
           CoustonProgressDialog.creatDialog(this,"正在上传图片",false);
           for (UpLoadBean bean:uploadimgadapter.getData()){
               // This check skips the default tile, which has no image. For example, a grid of two
               // photos plus the default tile yields two files.
               if(bean.getImg()!=null){
                   files.add(ToolUtils.getFileByUri(this,bean.getImg()));
               }
           }
       }
        // toArray fills the pre-sized array. For a refund the array has length 0.
        File[] file=new File[files.size()];
        files.toArray(file);
        UrlHandle.postBackgood(item.getGoodsId(), item.getOnlineorderId(), item.getId(), item.getGoodsItemNO(),
                remark.getText().toString(), back, reasoncontent.getText().toString(),
                item.getImgUrl(), peoplename.getText().toString(), phonename.getText().toString(),
                sendnumtext.getText().toString(), selectedexpress==null?"":selectedexpress.getCompanyCode(), new StringMsgParser() {
                    @Override
                    public void onSuccess(String datajson) throws JSONException {
                        Log.d("sss", "onSuccess: "+datajson);
                        CoustonProgressDialog.closeDialog();
                        ToastUtil.show(PayBackActivity.this,"申请退款成功");
                        // Lets other EventBus subscribers react to the finished request before
                        // this screen closes.
                        EventBus.getDefault().post(new Event.PayBackSuccessEvent());
                        finish();
                    }

                    @Override
                    public void onFailed(String errormessage) {
                        // On failure the dialog closes and the form stays filled in as it was; no
                        // message is shown.
                        CoustonProgressDialog.closeDialog();
                    }
                },file);

    }
    /**
     * Fills the read-only order details. The contact name comes from the first saved profile
     * address, if there is one, and the phone comes from the order's receiver. It also wires up
     * the company picker and the scanner button.
     */
    private void setinfo(){
        Glide.with(this).load(item.getImgUrl()).into(orderimg);
        orderinfo.setText(item.getGoodsName());
        type.setText("规格："+item.getSpecParamsName());
        backprice.setText("￥"+item.getGoodsTotalPrice());
        huabi.setText(""+item.getUsedIntegralCount());
        if(ProfileDo.getInstance().addressList!=null && ProfileDo.getInstance().addressList.size()>0){
            peoplename.setText(ProfileDo.getInstance().addressList.get(0).getName());
        }
        phonename.setText(item.getReceiverPhone());
       choosesendtype.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               getKuaidi();
           }
       });
       // Restores the company last picked in getKuaidi, which is stored as Gson JSON, so it need
       // not be chosen again for every return.
       String sendcompany= CsipSharedPreferences.getString("SEND_TYPE","");
        if(!sendcompany.isEmpty()){
            ExpressBean.DataBean dataBean= DataFactory.getInstanceByJson(ExpressBean.DataBean.class,sendcompany);
            choosesendtype.setText(dataBean.getCompanyName());
            selectedexpress=dataBean;
        }
        scanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sacrType 2 is passed to the scanner. The scanned text comes back under "cardid"
                // to onActivityResult, which writes it into the tracking-number field.
                Intent bar=new Intent(PayBackActivity.this,QrScanActivity.class).putExtra("sacrType",2);
                startActivityForResult(bar,REQUEST_BARCODE_CODE);
            }

        });
    }
    /**
     * Fetches the express company list each time the picker is tapped. An empty list shows no
     * dialog.
     */
    public  void getKuaidi(){
        UrlHandle.getKuaidiList(new StringMsgParser() {
            @Override
            public void onSuccess(String datajson) throws JSONException {

                final ExpressBean expressBean= DataFactory.getInstanceByJson(ExpressBean.class,datajson);
                if(expressBean.getData().size()>0){
                    List< String> companys = new ArrayList<>();
                    for (ExpressBean.DataBean bean:expressBean.getData()){
                        // The company already shown in the field is listed with "selected"
                        // appended to its name; every other company is listed by its plain name.
                        if(choosesendtype.getText().toString().equals(bean.getCompanyName())){
                            companys.add(bean.getCompanyName()+"selected");
                        }else {
                            companys.add(bean.getCompanyName());
                        }
                    }
                   final String[] strings = new String[companys.size()];
                    companys.toArray(strings);
                    DialogFactory.getListDialog(PayBackActivity.this, "选择快递公司", strings, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                            // The tapped label is matched back to a company by name. A match
                            // updates the field, selectedexpress and the SEND_TYPE preference
                            // together.
                            for (ExpressBean.DataBean bean:expressBean.getData()){
                                if(strings[position].equals(bean.getCompanyName())){
                                    choosesendtype.setText(bean.getCompanyName());
                                    selectedexpress=bean;
                                    CsipSharedPreferences.putString("SEND_TYPE",new Gson().toJson(
                                            selectedexpress));
                                }
                            }
                        }
                    }).show();
                }

            }

            @Override
            public void onFailed(String errormessage) {
                ToastHelper.showToast(errormessage);

            }
        });
    }

    @Override
    protected void initView() {
        rightview.setVisibility(View.GONE);
        tvtitle.setText("申请退款");
        // Delivery state 4 is the return case. All six logistics and photo views are hidden for
        // refunds and shown for returns.
        if(item.getDeliveryState()!=4){
            sendtype.setVisibility(View.GONE);
            choosesendtype.setVisibility(View.GONE);
            sendnum.setVisibility(View.GONE);
            sendnumtext.setVisibility(View.GONE);
            scanner.setVisibility(View.GONE);
            uploadimglayout.setVisibility(View.GONE);
        }else {
            sendtype.setVisibility(View.VISIBLE);
            choosesendtype.setVisibility(View.VISIBLE);
            sendnum.setVisibility(View.VISIBLE);
            sendnumtext.setVisibility(View.VISIBLE);
            scanner.setVisibility(View.VISIBLE);
            uploadimglayout.setVisibility(View.VISIBLE);
        }
        setinfo();
            // This default tile has no image. Photos added later are inserted at index 0, so it
            // stays at the end of the grid.
            UpLoadBean bean=new UpLoadBean();
            bean.setIsdefault(true);
            uploadlist.add(bean);
            imglist.setLayoutManager(new GridLayoutManager(this,3));
            uploadimgadapter=new Uploadimgadapter(R.layout.item_upload,uploadlist);
           imglist.setAdapter(uploadimgadapter);
        // Created here, during onCreate, so it already exists when onRestoreInstanceState hands it
        // the saved bundle.
        captureManager = new ImageCaptureManager(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Gives captureManager the bundle so its state, which the camera result later reads
        // through getCurrentPhotoPath, can survive the activity being recreated.
        captureManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        captureManager.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }                      
    public void getPhotoFromCameraOrAlbum() {
        // Action ids 1000 (camera) and 1001 (album) come back as the "selected" extra for request
        // 0x1A5.
        Intent intent = new Intent(this, ActionSheetActivity.class);
        ArrayList<ActionItem> actionList = new ArrayList<>();
        actionList.add(new ActionItem(1000, "拍 照", 0));
        actionList.add(new ActionItem(1001, "从手机相册选择", 1));
        intent.putParcelableArrayListExtra("actionList", actionList);
        intent.putExtra("actionList",actionList);
        startActivityForResult(intent, 0x1A5);
    }
/**
 * isedit and index are set by each SelectPhoto event and read later in updataimg, after the camera
 * or gallery round trip and the crop have finished.
 */
private boolean isedit=false;
private int index=0;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.SelectPhoto event) {
        if(event.isIsedit()){
            isedit=true;
         index=   event.getIndex();
        }else {
           isedit=false;
           if( uploadimgadapter.getData().size()>=4){
               ToastUtil.show(this,"照片最多只能上传三张");
               return;
           }
        }
        getPhotoFromCameraOrAlbum();
    }
    private void openGallery() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, REQUEST_CODE_GALLERY);
    }

    /**
     * Forwards the picked image Uri to ClipImgActivity for cropping. Cancellation and failure only
     * show a toast.
     */
    private void clipGallery(int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "相册获取图片取消！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "相册获取图像失败！", Toast.LENGTH_SHORT).show();
            }

        } else {
            final Uri uri = data.getData();
            Intent intent = new Intent(this, ClipImgActivity.class);
            intent.setData(uri);
            startActivityForResult(intent, REQUEST_CODE_CLIP_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The barcode scanner's scanned text fills the tracking-number field.
        if(requestCode==REQUEST_BARCODE_CODE){
            if(resultCode==RESULT_OK ){
                if(data!=null){
                    String str= data.getStringExtra("cardid");
                    sendnumtext.setText(str);

                }

            }
        }else if (requestCode == 0x1A5) {      //0x1A5
            //判断相册/拍照结果
            if (resultCode == RESULT_OK) {  //-1
                // The default of 0 matches neither action, so a missing extra does nothing.
                int selectedInt = data.getIntExtra("selected", 0);
                //选择相册
                if (selectedInt == 1001) {
                    //打开相册并返回图片
                    openGallery();
                    //选择拍照
                } else if (selectedInt == 1000) {
                    takePhoto();

                }
            } else if (resultCode == ActionSheetActivity.PERMISSION_ERROR_CAMERA) {
                ToastHelper.showToast("未允许使用摄像头权限，请设置！");
            } else if (resultCode == ActionSheetActivity.PERMISSION_ERROR_STORE) {
                ToastHelper.showToast("未允许使用存储权限，请设置！");
            }
        } else if (requestCode == REQUEST_CODE_GALLERY) {  //0x10
            if (resultCode == RESULT_OK) {
                clipGallery(resultCode, data);
            }
        } else if (requestCode == 1) {
            // Request 1 is the camera launched by takePhoto. The photo sits at the path
            // captureManager prepared, and that path is parsed into a Uri for cropping.
            if (resultCode == Activity.RESULT_OK) {
                if (captureManager == null) {
                    captureManager = new ImageCaptureManager(this);
                }
                clipTakePhoto(resultCode, Uri.parse(captureManager.getCurrentPhotoPath()));
            }
        } else if (requestCode == REQUEST_CODE_CLIP_PHOTO) {  //0x40
            // Both the gallery and camera paths end here once cropping returns.
            onClipPhotoFinished(resultCode, data);

        }
    }

    private void clipTakePhoto(int resultCode, Uri uri) {
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                ToastUtil.show(this,"拍照取消！");
            } else {
                ToastUtil.show(this,"拍照失败！");
            }
        } else {
            if (uri == null) {
                return;
            }
            Intent intent = new Intent(this, ClipImgActivity.class);
            intent.setData(uri);
            startActivityForResult(intent, REQUEST_CODE_CLIP_PHOTO);

        }
    }

    /**
     * Opens the progress dialog first. A cancelled crop returns after a toast. Any other non-OK
     * result shows a toast and still goes on to read the data. A missing intent or Uri ends the
     * method without a message.
     */
    private void onClipPhotoFinished(int resultCode, Intent data) {
        CoustonProgressDialog.creatDialog(this,"正在上传头像",true);
        if (resultCode == Activity.RESULT_CANCELED) {
            ToastUtil.show(this,"裁剪图片取消！");
            return;
        } else if (resultCode != Activity.RESULT_OK) {
            ToastUtil.show(this,"裁剪图片失败！");
        }
        if (data == null) {
            return;
        }
        final Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        // updataimg runs off the main thread and changes the adapter only through mHandler.
        new AsyncTask<Uri, Void, Void>() {
            @Override
            protected Void doInBackground(Uri... uris) {
                Uri uri = uris[0];
                updataimg(uri);
                return null;
            }
        }.execute(uri);
    }
    /**
     * Wraps the cropped Uri in a new UpLoadBean. On the main thread it then either replaces the
     * tile at index when isedit is set, or inserts the bean at position 0.
     */
    public void updataimg(Uri uri) {
        CoustonProgressDialog.closeDialog();
        final UpLoadBean upLoadBean=new UpLoadBean();
        upLoadBean.setImg(uri);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            if(isedit){
                uploadimgadapter.setData(index,upLoadBean);
            }else {
                uploadimgadapter.addData(0, upLoadBean);
            }
            }});
    }

    private void takePhoto() {
        try {
            // Launch camera to take photo for selected catagory
            Intent intent = captureManager.dispatchTakePictureIntent();
            // The result comes back with request code 1. An IOException while preparing the photo
            // file is only printed, and then no camera opens.
            startActivityForResult(intent, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
