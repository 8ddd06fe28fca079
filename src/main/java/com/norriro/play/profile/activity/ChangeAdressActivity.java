/*
 * Edits an existing shipping address or creates a new one, then returns it to the caller as an
 * activity result. onCreate tints the status bar and binds views. initView then wires the
 * listeners and the address input filter. initData fills the form from a passed AddressBean when
 * editing, or from the stored user name and profile phone when creating. The area and location
 * pickers report back through onActivityResult, which overwrites the visible area text and the
 * hidden areaCode and areaUtf_8 values. savebtn checks the form, copies it into a new AddressBean
 * and finishes with RESULT_OK.
 */
package com.norriro.play.profile.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gd.location.LocationActivity;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.city.getCityInfoActivity;
import com.norriro.play.db.AddressBean;
import com.norriro.play.db.Entity.external.regionCodeBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.helper.ToastHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangeAdressActivity extends BaseActivity {

    /**
     * Index of the address being edited, read from the "postion" extra and echoed back in the
     * result; -1 means a new address.
     */
    private int viewType =  -1;
    private ImageView mLocationImg;
    private TextView mAreaEditView;
    private EditText mAdressEditView;
    private EditText mNameEditView;
    private EditText mPhoneEditView;
    private EditText mCodeEditView;
    private View mBanckBtnImg;
    private TextView mSaveBtnBtn;
    private TextView mTitleView;
    /**
     * areaCode and areaUtf_8 are never displayed. They stay null until an edit bean or a picker
     * result sets them, and savebtn copies them into the bean as they are.
     */
    private String areaCode;
    private String areaUtf_8;
    private String AddressId;
    /**
     * Default flag held as the string "1" (default) or "0". setDefaultImg toggles it and savebtn
     * stores it.
     */
    private String isDefault;
    private final int LOCATIONMSG = 0x1;
    /**
     * Request codes for the location picker (4096 + 1 = 4097) and the area picker (35);
     * onActivityResult matches results against them.
     */
    private final int LOCATION_MSG = 4096 + 1;
    public final int AREA_CODE = 35;
    @BindView(R.id.set_to_default)
    TextView settodefault;

    /**
     * Uses the given color resource on API 23 and up; older versions fall back to a translucent
     * black bar. Any exception is only printed, so a bad resource id leaves the bar unchanged
     * instead of crashing.
     */
    public void setnavigationcolor(int color) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(color));
            } else {
                StatusBarUtil.setStatusBarTranslucent(this, Color.BLACK, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate; the window already exists by then, so its flags can be set
        // this early.
        setnavigationcolor(R.color.white);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeaddress_view);
        // Binding has to come before initData, which reads the bound settodefault view.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra yields 0, not -1, and so takes the edit branch that reads the "address"
        // extra.
        viewType = getIntent().getIntExtra("postion", 0);
        if (viewType != -1) {
            AddressBean mBean = getIntent().getParcelableExtra("address");
            areaCode = mBean.getAreaCode();
            areaUtf_8 = mBean.getAreaUtf8();
            AddressId = mBean.getAddId();
            mNameEditView.setText(mBean.getName());
            mPhoneEditView.setText(mBean.getPhone());
            mAreaEditView.setText(mBean.getArea());
            mAdressEditView.setText(mBean.getAddress());
            mCodeEditView.setText(mBean.getPostCode());
            isDefault = mBean.getAddressSelect();
            // Reuses the bounds of the layout's left drawable so the swapped icon keeps its size.
            // The layout must supply a left drawable, or index 0 is null.
            Rect rect = settodefault.getCompoundDrawables()[0].getBounds();
            if (isDefault.equals("1")) {
                Drawable drawableSel = getResources().getDrawable(R.mipmap.address_select);
                drawableSel.setBounds(rect);
                settodefault.setCompoundDrawables(drawableSel, null, null, null);
            }else {
                Drawable drawableSel = getResources().getDrawable(R.mipmap.address_select_not);
                drawableSel.setBounds(rect);
                settodefault.setCompoundDrawables(drawableSel, null, null, null);
            }
        } else {
            // New address: the id is "0" and the default flag is off. The name is prefilled only
            // when a non-empty user name is stored.
            AddressId = "0";
            String user_name = CsipSharedPreferences.getString("user_name", "");
            if (user_name != null && !user_name.equals("")) {
                mNameEditView.setText(user_name);
            }
            mPhoneEditView.setText(ProfileDo.getInstance().getPhone());
            isDefault = "0";
        }
    }

    @OnClick(R.id.set_to_default)
    public void settodefault(){
        setDefaultImg();
    }

    /**
     * Flips isDefault between "1" and "0" and swaps the icon to match. For example, "1" becomes
     * "0" and shows the unselected icon. Like initData, it takes its size from the current left
     * drawable's bounds.
     */
    private void setDefaultImg(){
        Rect rect = settodefault.getCompoundDrawables()[0].getBounds();
        if (isDefault.equals("1")) {
            Drawable drawableSel = getResources().getDrawable(R.mipmap.address_select_not);
            drawableSel.setBounds(rect);
            settodefault.setCompoundDrawables(drawableSel, null, null, null);
            isDefault = "0";
        }else {
            Drawable drawableSel = getResources().getDrawable(R.mipmap.address_select);
            isDefault = "1";
            drawableSel.setBounds(rect);
            settodefault.setCompoundDrawables(drawableSel, null, null, null);
        }
    }

    /**
     * Name, phone, area and detail address must be non-empty, and only the first empty one is
     * reported. The postcode is optional and is stored in the bean as entered.
     */
    @OnClick(R.id.save_btn)
    public void savebtn() {
        // Whitespace-only input counts as filled, because TextUtils.isEmpty checks only for null
        // or zero length.
        String name = mNameEditView.getText().toString();
        String phone = mPhoneEditView.getText().toString();
        String area = mAreaEditView.getText().toString();
        String adress = mAdressEditView.getText().toString();
        String code = mCodeEditView.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToast("收货人姓名不能为空!");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast("收货人手机号码不能为空!");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastHelper.showToast("选择地区不能为空!");
            return;
        }
        if (TextUtils.isEmpty(adress)) {
            ToastHelper.showToast("详细地址不能为空!");
            return;
        }

        // A fresh bean is built instead of changing the passed one. AddressId carries the edited
        // bean's id, or "0" for a new address.
        AddressBean bean = new AddressBean();
        bean.setAddId(AddressId);
        bean.setAddressSelect(isDefault);
        bean.setName(name);
        bean.setPhone(phone);
        bean.setArea(area);
        bean.setAddress(adress);
        bean.setPostCode(code);
        bean.setAreaCode(areaCode);
        bean.setAreaUtf8(areaUtf_8);
        // The bean goes under "userinfo" together with the same "postion" that was received, so
        // the result can be matched to the entry that was opened, or to -1 for a new one.
        Intent intent = new Intent();
        intent.putExtra("userinfo", bean);
        intent.putExtra("postion", viewType);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void initView() {
        super.initView();
        mLocationImg = findViewById(R.id.get_location_img);
        mAreaEditView = findViewById(R.id.address_area_info);
        mAdressEditView = findViewById(R.id.adress_adress_info);
        // Rejects emoji and symbol input in the address field
        InputFilter emojiFilter = new InputFilter() {
            Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);

                // Only the inserted text (source) is checked, and any match rejects the whole
                // insertion by returning "". For example, pasting text that holds one emoji
                // inserts nothing. Returning null keeps the input as typed.
                if (emojiMatcher.find()) {
                    ToastHelper.showToast("不支持输入表情");
                    return "";
                }

                return null;
            }
        };

        // setFilters replaces any filters set in the layout, such as a maxLength limit, with this
        // single filter.
        mAdressEditView.setFilters(new InputFilter[] { emojiFilter });
        mNameEditView = findViewById(R.id.address_name_info);
        mPhoneEditView = findViewById(R.id.address_phone_info);
        mCodeEditView = findViewById(R.id.address_youbian_info);
        mBanckBtnImg = findViewById(R.id.ivLeft);
        mSaveBtnBtn = findViewById(R.id.ivRight_text);
        mTitleView = findViewById(R.id.tvTitle);
        mSaveBtnBtn.setText("确定");
        // The title-bar text button is hidden; saving goes through the bound save_btn view
        // instead.
        mSaveBtnBtn.setVisibility(View.GONE);
        mBanckBtnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The location icon opens the picker for the picked place's address fields (onActivityResult).
        mLocationImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ChangeAdressActivity.this, LocationActivity.class).putExtra("location", true), LOCATION_MSG);
            }
        });
        mTitleView.setText("添加地址");
    }

    @OnClick(R.id.profile_area_view)
    public void areaview() {
        // Opens the city picker with type 1; its result comes back under AREA_CODE.
        startActivityForResult(new Intent(this, getCityInfoActivity.class).putExtra("type", 1), AREA_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AREA_CODE) {
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                String place = null;
                regionCodeBean region = data.getParcelableExtra("region");
                regionCodeBean grade = data.getParcelableExtra("grade");
                // With a grade, the displayed place joins the names with no separator, while
                // areaUtf_8 joins them with "/".
                if (grade != null) {
                    place = grade.getCity_name() + region.getCity_name();
                } else {
                    place = region.getCity_name();
                }
                String gradePrefix = grade != null ? grade.getCity_name() + '/' : "";
                // Example: grade "P", region "C" and areanum "D" give place "PCD", areaUtf_8
                // "P/C/D" and areaCode from getArea_code(). With no areanum they give "PC", "P/C"
                // and getCity_num().
                if (region.getAreanum() == null || region.getAreanum().isEmpty()) {
                    areaCode = region.getCity_num();
                    areaUtf_8 = gradePrefix + region.getCity_name();
                } else {
                    place += region.getAreanum();
                    areaCode = region.getArea_code();
                    areaUtf_8 = gradePrefix + region.getCity_name() + '/' + region.getAreanum();
                }

                mAreaEditView.setText(place);
            }
        }
        // Unlike the AREA_CODE branch, data is not null-checked here: LocationActivity sets
        // RESULT_OK only with its data.
        if ((requestCode == LOCATION_MSG) && (resultCode == RESULT_OK)) {
            // The location result overwrites the area, address and postcode text and both hidden
            // area values; name and phone keep what the user entered.
            String  area = data.getStringExtra("area");
            String adress = data.getStringExtra("adress");
            String code = data.getStringExtra("postcode");
            areaCode = data.getStringExtra("areaCode");
            areaUtf_8 = data.getStringExtra("areaUTF8");
            mAreaEditView.setText(area);
            mAdressEditView.setText(adress);
            mCodeEditView.setText(code);
        }
    }

}
