/*
 * Shows a chooser with four rows (vip, taobao, jingdong and all). A tap stores that row's code in
 * type, restyles the rows so only the chosen one looks selected, and posts
 * Event.PopChooseTypeEvent with the code on the default EventBus. The tab texts and isviplayout
 * flag are read only once, in initView during onCreateView, so their setters must be called before
 * the view is created. ButterKnife binds the view fields in onCreateView and clears them in
 * onDestroyView.
 */
package com.norriro.play.distribution.fragment;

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

public class PopMyteamTypeFragment extends Fragment{


    private View rootView;
    private Unbinder unbinder;


    @BindView(R.id.fragment_pop_type_vip)
    TextView viptext;
    @BindView(R.id.fragment_pop_type_vip_selected)
    ImageView vipselect;
    @BindView(R.id.fragment_pop_type_vip_layout)
    RelativeLayout viplayout;



    @BindView(R.id.fragment_pop_type_taobao)
    TextView taobaotext;
    @BindView(R.id.fragment_pop_type_taobao_selected)
    ImageView taobaoselect;



    @BindView(R.id.fragment_pop_type_jingdong)
    TextView jingdongtext;
    @BindView(R.id.fragment_pop_type_jingdong_selected)
    ImageView jingdongselect;




    @BindView(R.id.fragment_pop_type_all)
    TextView alltext;
    @BindView(R.id.fragment_pop_type_all_selected)
    ImageView allselect;





    /**
     * taobao posts 0, jingdong 1, vip 2 and all 3.
     */
    private int type =  0;
    /**
     * The empty default means the taobao and jingdong labels keep their layout text unless both
     * tab texts are set.
     */
    private String tab1text ="";
    private String tab2text="";
    /**
     * True by default; false hides the vip row when the view is built.
     */
    private boolean isviplayout = true;


    public String getTab1text() {
        return tab1text;
    }

    /**
     * Takes effect only if called before onCreateView; later calls change nothing until the view
     * is created again.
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

        rootView = inflater.inflate(R.layout.fragment_pop_my_team_type,null, false);

        // Must come before initView, which reads the bound fields and would fail on nulls
        // otherwise.
        unbinder = ButterKnife.bind(this, rootView);

        // The initial type 0 is not applied here, because settype is not called; the rows keep
        // their layout styling until the first tap.
        initView();

        return rootView;
    }

    private void initView() {
        if(isviplayout == false){
            // GONE rather than INVISIBLE, so the hidden row takes no space.
            viplayout.setVisibility(View.GONE);
        }
        // Both texts must be non-empty; if only one is set, neither label changes.
        if(!(tab1text.isEmpty()) && !(tab2text.isEmpty())) {
            taobaotext.setText(tab1text);
            jingdongtext.setText(tab2text);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the bound fields and detaches the row listeners, so settype must not run
        // after this.
        unbinder.unbind();
    }


    @OnClick({R.id.fragment_pop_type_vip_layout,R.id.fragment_pop_type_all_layout,R.id.fragment_pop_type_jingdong_layout,R.id.fragment_pop_type_taobao_layout})
    public void  clicklayout(View view) {

        // Each case sets the code, restyles, then posts. Listeners receive the code only after the
        // rows already show the new choice. Ids outside these four do nothing.
        switch (view.getId()){
            case R.id.fragment_pop_type_vip_layout:
                type = 2;
                settype();
                EventBus.getDefault().post(new Event.PopChooseTypeEvent(type));
                break;
            case R.id.fragment_pop_type_taobao_layout:
                type = 0;
                settype();
                EventBus.getDefault().post(new Event.PopChooseTypeEvent(type));
                break;
            case R.id.fragment_pop_type_jingdong_layout:
                type = 1;
                settype();
                EventBus.getDefault().post(new Event.PopChooseTypeEvent(type));
                break;
            case R.id.fragment_pop_type_all_layout:
                type = 3;
                settype();
                EventBus.getDefault().post(new Event.PopChooseTypeEvent(type));
                break;
        }

    }


    /**
     * Each case sets all four rows, so no earlier state is left behind. The chosen row gets
     * 0xff060606 text and a visible check image, and the rest get 0xffc8c8c8 and GONE. For
     * example, type 1 makes jingdong dark and hides the taobao, vip and all checks. Any other type
     * value leaves the rows unchanged.
     */
    private void settype() {
        switch (type){
            case 0:
                alltext.setTextColor(0xffc8c8c8);
                allselect.setVisibility(View.GONE);
                taobaotext.setTextColor(0xff060606);
                taobaoselect.setVisibility(View.VISIBLE);
                jingdongtext.setTextColor(0xffc8c8c8);
                jingdongselect.setVisibility(View.GONE);
                viptext.setTextColor(0xffc8c8c8);
                vipselect.setVisibility(View.GONE);
                break;
            case 1:
                alltext.setTextColor(0xffc8c8c8);
                allselect.setVisibility(View.GONE);
                taobaotext.setTextColor(0xffc8c8c8);
                taobaoselect.setVisibility(View.GONE);
                jingdongtext.setTextColor(0xff060606);
                jingdongselect.setVisibility(View.VISIBLE);
                viptext.setTextColor(0xffc8c8c8);
                vipselect.setVisibility(View.GONE);
                break;
            case 2:
                alltext.setTextColor(0xffc8c8c8);
                allselect.setVisibility(View.GONE);
                taobaotext.setTextColor(0xffc8c8c8);
                taobaoselect.setVisibility(View.GONE);
                jingdongtext.setTextColor(0xffc8c8c8);
                jingdongselect.setVisibility(View.GONE);
                viptext.setTextColor(0xff060606);
                vipselect.setVisibility(View.VISIBLE);
                break;
            case 3:
                alltext.setTextColor(0xff060606);
                allselect.setVisibility(View.VISIBLE);
                taobaotext.setTextColor(0xffc8c8c8);
                taobaoselect.setVisibility(View.GONE);
                jingdongtext.setTextColor(0xffc8c8c8);
                jingdongselect.setVisibility(View.GONE);
                viptext.setTextColor(0xffc8c8c8);
                vipselect.setVisibility(View.GONE);
                break;
        }

    }





}
