/*
 * Shows the 会员 (member) screen: a dark title bar with a white title and no back or right-hand
 * controls. The inflated view is created once and reused on later view creations, and each
 * creation rebinds the views so onDestroyView can release them.
 */
package com.norriro.play.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norriro.play.R;

public class VipFragment extends Fragment {
    @BindView(R.id.tvTitle)
    TextView titleview;
    @BindView(R.id.ivRight_text)
    TextView righttext;
    @BindView(R.id.ivLeft)
    LinearLayout leftlayout;
    @BindView(R.id.title_main_id)
    LinearLayout titlemainbg;

    /**
     * Binding from the latest onCreateView; unbinding it in onDestroyView nulls the bound fields.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.to_vip_quanyi)
    public void tovipquanyi() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, binding and setup run only when no view has been cached yet.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_vip, container, false);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            ButterKnife.bind(this, rootView);
            initView();
            initData();
        } else {
            // A reused view is removed from its previous parent before being returned, since a
            // View may have only one parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initData() {
    }

    private void initView() {
        // Colors are ARGB ints with full opacity: a dark background and a white title.
        titlemainbg.setBackgroundColor(0xff2C2525);
        leftlayout.setVisibility(View.GONE);
        titleview.setText("会员");//设置标题
        titleview.setTextColor(0xffffffff);//设置标题颜色
        righttext.setVisibility(View.GONE);
    }

    private View rootView;
}
