/*
 * Shows a pop-up list of five rows (the all, taobao, jingdong, vip and pinduoduo ids), marks the
 * tapped one and posts its type code on the default EventBus. A host sets the two tab labels and
 * the vip-row flag through the setters before the view is built, because initView reads them only
 * once, from onCreateView. ButterKnife binds the views and the click handler. clicklayout stores
 * the tapped row's code in type, and settype then restyles all five rows from that code.
 */
package com.norriro.play.distribution.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norriro.play.Event.Event;
import com.norriro.play.R;

import org.greenrobot.eventbus.EventBus;

public class PopTypeFragment extends Fragment {

    private View rootView;

    private Unbinder unbinder;

    @BindView(R.id.fragment_pop_type_all)
    TextView alltext;

    @BindView(R.id.fragment_pop_type_all_selected)
    ImageView allselect;

    @BindView(R.id.fragment_pop_type_taobao)
    TextView taobaotext;

    @BindView(R.id.fragment_pop_type_taobao_selected)
    ImageView taobaoselect;

    @BindView(R.id.fragment_pop_type_jingdong)
    TextView jingdongtext;

    @BindView(R.id.fragment_pop_type_jingdong_selected)
    ImageView jingdongselect;

    @BindView(R.id.fragment_pop_type_vip)
    TextView viptext;

    @BindView(R.id.fragment_pop_type_vip_selected)
    ImageView vipselect;

    @BindView(R.id.fragment_pop_type_vip_layout)
    RelativeLayout viplayout;

    @BindView(R.id.fragment_pop_type_pinduoduo_vip)
    TextView pinduoduotext;

    @BindView(R.id.fragment_pop_type_vip_pinduoduo_selected)
    ImageView pinduoduoselect;

    @BindView(R.id.fragment_pop_type_pinduoduo_layout)
    RelativeLayout pinduoduolayout;

    /**
     * Code of the selected row: 0 all, 1 taobao, 2 jingdong, 3 vip, 9 pinduoduo. clicklayout sets
     * it and settype reads it. It starts at 0, but nothing restyles the rows until the first
     * click, so until then the look comes from the layout.
     */
    private int type = 0;

    /**
     * Replacement labels for taobaotext and jingdongtext. initView applies them only when both are
     * non-empty, so setting just one of them changes neither label.
     */
    private String tab1text = "";
    private String tab2text = "";

    /**
     * When false, initView hides both the vip and pinduoduo rows, leaving three choices. It must
     * be set before onCreateView to take effect.
     */
    private boolean isviplayout = true;

    public String getTab1text() {
        return tab1text;
    }

    /**
     * Only read in initView, so calling this after the view exists does not relabel the row until
     * the view is built again.
     */
    public void setTab1text(String tab1text) {
        this.tab1text = tab1text;
    }

    public String getTab2text() {
        return tab2text;
    }

    public void setTab2text(String tab2text) {
        this.tab2text = tab2text;
    }

    public boolean isIsviplayout() {
        return isviplayout;
    }

    public void setIsviplayout(boolean isviplayout) {
        this.isviplayout = isviplayout;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view to the host
        // container.
        rootView = inflater.inflate(R.layout.fragment_pop_type, null, false);

        // Binding must come before initView, which uses the bound views; the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }

    private void initView(){
        // Hiding the two containers also removes them as click targets, so types 3 and 9 can then
        // no longer be chosen.
        if(!isviplayout){
            viplayout.setVisibility(View.GONE);
            pinduoduolayout.setVisibility(View.GONE);
        }
        // Example: tab1text "A" with tab2text "" fails this test, so both rows keep their layout
        // text.
        if(!tab1text.isEmpty() && !tab2text.isEmpty()){
            taobaotext.setText(tab1text);
            jingdongtext.setText(tab2text);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so clicklayout and settype must not run after this point.
        unbinder.unbind();
    }

    /**
     * Bound to the five row containers. Each tap sets type to that row's code, restyles the rows,
     * then posts a PopChooseTypeEvent with the same code, so subscribers receive it after the rows
     * show the new choice.
     */
    @OnClick(value = {R.id.fragment_pop_type_all_layout, R.id.fragment_pop_type_pinduoduo_layout,
            R.id.fragment_pop_type_jingdong_layout, R.id.fragment_pop_type_taobao_layout, R.id.fragment_pop_type_vip_layout})
    public void clicklayout(View view) {
        // The container's id picks the code, not the order of ids in the annotation; for example,
        // a tap on fragment_pop_type_jingdong_layout gives type 2.
        switch (view.getId()) {
            case R.id.fragment_pop_type_all_layout:
                type = 0;
                settype();
                EventBus.getDefault().post(new Event.PopChooseTypeEvent(type));
                break;
            case R.id.fragment_pop_type_pinduoduo_layout:
                type = 9;
                settype();
                EventBus.getDefault().post(new Event.PopChooseTypeEvent(type));
                break;
            case R.id.fragment_pop_type_jingdong_layout:
                type = 2;
                settype();
                EventBus.getDefault().post(new Event.PopChooseTypeEvent(type));
                break;
            case R.id.fragment_pop_type_taobao_layout:
                type = 1;
                settype();
                EventBus.getDefault().post(new Event.PopChooseTypeEvent(type));
                break;
            case R.id.fragment_pop_type_vip_layout:
                type = 3;
                settype();
                EventBus.getDefault().post(new Event.PopChooseTypeEvent(type));
                break;
        }
    }

    /**
     * Each case turns the chosen row's text #060606 and shows its selected image, and turns the
     * other four rows #c8c8c8 with their images GONE. A code outside 0, 1, 2, 3 and 9 matches no
     * case and leaves every row as it was.
     */
    private void settype() {
        switch (type) {
            case 0:
                alltext.setTextColor(Color.parseColor("#060606"));
                allselect.setVisibility(View.VISIBLE);
                taobaotext.setTextColor(Color.parseColor("#c8c8c8"));
                taobaoselect.setVisibility(View.GONE);
                jingdongtext.setTextColor(Color.parseColor("#c8c8c8"));
                jingdongselect.setVisibility(View.GONE);
                viptext.setTextColor(Color.parseColor("#c8c8c8"));
                vipselect.setVisibility(View.GONE);
                pinduoduotext.setTextColor(Color.parseColor("#c8c8c8"));
                pinduoduoselect.setVisibility(View.GONE);
                break;
            case 1:
                alltext.setTextColor(Color.parseColor("#c8c8c8"));
                allselect.setVisibility(View.GONE);
                taobaotext.setTextColor(Color.parseColor("#060606"));
                taobaoselect.setVisibility(View.VISIBLE);
                jingdongtext.setTextColor(Color.parseColor("#c8c8c8"));
                jingdongselect.setVisibility(View.GONE);
                viptext.setTextColor(Color.parseColor("#c8c8c8"));
                vipselect.setVisibility(View.GONE);
                pinduoduotext.setTextColor(Color.parseColor("#c8c8c8"));
                pinduoduoselect.setVisibility(View.GONE);
                break;
            case 2:
                alltext.setTextColor(Color.parseColor("#c8c8c8"));
                allselect.setVisibility(View.GONE);
                taobaotext.setTextColor(Color.parseColor("#c8c8c8"));
                taobaoselect.setVisibility(View.GONE);
                jingdongtext.setTextColor(Color.parseColor("#060606"));
                jingdongselect.setVisibility(View.VISIBLE);
                viptext.setTextColor(Color.parseColor("#c8c8c8"));
                vipselect.setVisibility(View.GONE);
                pinduoduotext.setTextColor(Color.parseColor("#c8c8c8"));
                pinduoduoselect.setVisibility(View.GONE);
                break;
            case 3:
                alltext.setTextColor(Color.parseColor("#c8c8c8"));
                allselect.setVisibility(View.GONE);
                taobaotext.setTextColor(Color.parseColor("#c8c8c8"));
                taobaoselect.setVisibility(View.GONE);
                jingdongtext.setTextColor(Color.parseColor("#c8c8c8"));
                jingdongselect.setVisibility(View.GONE);
                viptext.setTextColor(Color.parseColor("#060606"));
                vipselect.setVisibility(View.VISIBLE);
                pinduoduotext.setTextColor(Color.parseColor("#c8c8c8"));
                pinduoduoselect.setVisibility(View.GONE);
                break;
            case 9:
                alltext.setTextColor(Color.parseColor("#c8c8c8"));
                allselect.setVisibility(View.GONE);
                taobaotext.setTextColor(Color.parseColor("#c8c8c8"));
                taobaoselect.setVisibility(View.GONE);
                jingdongtext.setTextColor(Color.parseColor("#c8c8c8"));
                jingdongselect.setVisibility(View.GONE);
                viptext.setTextColor(Color.parseColor("#c8c8c8"));
                vipselect.setVisibility(View.GONE);
                pinduoduotext.setTextColor(Color.parseColor("#060606"));
                pinduoduoselect.setVisibility(View.VISIBLE);
                break;
        }
    }
}
