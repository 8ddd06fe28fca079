/*
 * Builds a header row of five text tabs, and adds it as a header of the RecyclerView's
 * HeaderGoodViewAdapter. Each tab opens MutiGoodActivity with a different integer "platform"
 * extra. getView inflates item_title_new, then binds the fields and the clicktab handler. It also
 * installs a touch listener on the title layout. The title layout can be read or replaced through
 * its getter and setter.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.R;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.MutiGoodActivity;

public class HeaderTopNewView extends AbsHeaderView<String, RecyclerView> {


    @BindView(R.id.item_title_new_huabei)
    TextView huabei;
    @BindView(R.id.item_title_new_taobao)
    TextView taobao;
    @BindView(R.id.item_title_new_tianmao)
    TextView tianmao;
    @BindView(R.id.item_title_new_jingdong)
    TextView jingdong;
    @BindView(R.id.item_title_new_pinduoduo)
    TextView pinduoduo;
    @BindView(R.id.title_layout1)
    LinearLayout titlelayuout;

    public LinearLayout getTitlelayuout() {
        return titlelayuout;
    }

    /**
     * A later getView call rebinds the field and overwrites whatever was set here.
     */
    public void setTitlelayuout(LinearLayout titlelayuout) {
        this.titlelayuout = titlelayuout;
    }

    public HeaderTopNewView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(String bean, RecyclerView recyclerView) {
        View view = mInflate.inflate(R.layout.item_title_new, recyclerView, false);
        ButterKnife.bind(this, view);
        // Returning false consumes no touch event, so touches still reach the layout's normal
        // click and child handling.
        titlelayuout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ((HeaderGoodViewAdapter) recyclerView.getAdapter()).addHeaderView(view);
    }

    /**
     * Each of the five ids routes here. The int sent depends only on the id: huabei 3, taobao 1,
     * tianmao 5, jingdong 2, pinduoduo 4. For example, tapping the taobao tab starts
     * MutiGoodActivity with platform=1.
     */
    @OnClick({R.id.item_title_new_huabei, R.id.item_title_new_taobao, R.id.item_title_new_tianmao, R.id.item_title_new_jingdong, R.id.item_title_new_pinduoduo})
    public void clicktab(View view) {
        // An id outside the five cases falls through the switch and starts nothing.
        switch (view.getId()) {
            case R.id.item_title_new_huabei:
                mActivity.startActivity(new Intent(mActivity, MutiGoodActivity.class).putExtra("platform", 3));
                break;
            case R.id.item_title_new_taobao:
                mActivity.startActivity(new Intent(mActivity, MutiGoodActivity.class).putExtra("platform", 1));

                break;
            case R.id.item_title_new_tianmao:
                mActivity.startActivity(new Intent(mActivity, MutiGoodActivity.class).putExtra("platform", 5));

                break;
            case R.id.item_title_new_jingdong:
                mActivity.startActivity(new Intent(mActivity, MutiGoodActivity.class).putExtra("platform", 2));

                break;
            case R.id.item_title_new_pinduoduo:
                mActivity.startActivity(new Intent(mActivity, MutiGoodActivity.class).putExtra("platform", 4));

                break;
        }
    }
}
