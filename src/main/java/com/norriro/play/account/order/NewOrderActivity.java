/*
 * Shows the user's order list in two fragments that share one container: NewOrderFragment first
 * and MyOrderFragment second. initView reads the "type" label and the serializable "msg" count
 * bean from the intent. It hands the bean to the new-order fragment and maps the label to a
 * delivery or evaluation filter on it. Both fragments are added hidden, and setFragments(0) then
 * shows the first one.
 */
package com.norriro.play.account.order;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.R;
import com.norriro.play.bean.OrdercountBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * 类型==待付款/待发货/待收货/待评价/退款
 * 我的订单Activity
 *
 */
public class NewOrderActivity extends BaseActivity {
    /**
     * Index 0 is the new-order fragment and index 1 the old-order one; setFragments picks by this
     * order.
     */
    private ArrayList<Fragment> mFragments;
    @BindView(R.id.tvTitle)
    TextView titileview;
    @BindView(R.id.activity_new_order_content)
    FrameLayout contentview;
    @BindView(R.id.ivRight_view)
    LinearLayout righttext;
    private OrdercountBean bean;
    private NewOrderFragment newfragment;
    private MyOrderFragment oldfragment;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        // Color lookup from a resource id uses getColor on API 23 and up, Resources.getColor below.
        if(Build.VERSION.SDK_INT >=23){
            StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.title_blue_bg), false);
        }else {
            StatusBarUtil.setStatusBarTranslucent(this, getResources().getColor(R.color.title_blue_bg), false);
        }
        // Binding happens after setContentView and before initView, because initView uses the
        // bound title views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        // May be null when the extra is absent; it is passed through to the fragment as is.
        bean = (OrdercountBean) getIntent().getSerializableExtra("msg");
        righttext.setVisibility(View.GONE);
        titileview.setText("我的订单");
        mFragments = new ArrayList<>();
        //新订单
        newfragment = NewOrderFragment.getInstance();
        //老订单
        oldfragment = MyOrderFragment.getInstance();
        newfragment.setBean(bean);
        mFragments.add(newfragment);
        mFragments.add(oldfragment);
        // A null or unmatched label leaves the fragment's default filter. For example, "待收货" sets
        // delivery state 3, and "待评价" sets the evaluation state to 0 instead of a delivery state.
        if (type != null) {
            switch (type) {
                case "待付款":
                    newfragment.setDeliveryState(1);
                    break;
                case "待发货":
                    newfragment.setDeliveryState(2);
                    break;
                case "待收货":
                    newfragment.setDeliveryState(3);
                    break;
                case "待评价":
                    newfragment.setEvaluationState(0);
                    break;
                case "退款":
                    newfragment.setDeliveryState(6);
                    break;
            }
        }

        // Each fragment is added and hidden in its own transaction. The bound of 2 matches the two
        // entries added above.
        for (int i = 0; i < 2; i++) {
            getSupportFragmentManager().beginTransaction().add(R.id.activity_new_order_content, mFragments.get(i)).hide(mFragments.get(i)).commit();
        }
        setFragments(0);
    }

    //返回键
    @OnClick(R.id.ivLeft)
    public void back(View view) {
        finish();
    }

    /**
     * Commits one transaction per fragment, showing index i and hiding the rest. An i outside 0–1
     * hides both fragments.
     */
    public void setFragments(int i) {
        for (int index = 0; index < mFragments.size(); index++) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment fragment = mFragments.get(index);
            if (index == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }

    }


}
