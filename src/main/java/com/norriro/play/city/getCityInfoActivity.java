/*
 * Lets the user pick a region from a local region table in steps and returns the choice to the
 * caller through setResult in the "grade" and "region" extras. The list opens on grade "1"
 * records. A tap either returns that record at once or replaces the list with the records that
 * share its Pid. In type 1 a further tap either returns the row or fetches sub-areas over the
 * network through UrlHandle.getArea. The isCityChoose and isAreaChoose flags record how deep the
 * user is, and the title bar steps back one level by reloading the earlier list.
 */
package com.norriro.play.city;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norriro.play.CsipApp;
import com.norriro.play.R;
import com.norriro.play.bean.CityBean;
import com.norriro.play.db.Entity.external.regionCodeBean;
import com.norriro.play.db.Entity.external.regionCodeBeanDao;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;

public class getCityInfoActivity extends BaseActivity {


    private ListView listview;

    private regionCodeBeanDao mDao;
    private int type = 0;//0为市，1为大市和小市
    private CityAdapter mAdapter;
    private List<regionCodeBean> mList = new ArrayList<>();
    private boolean onlyCityChoose = false;//只选择市
    private boolean onlySmallCityChoose = false;//只选择小市
    /**
     * Set once the first tap has opened the second list. It drives click handling and decides
     * whether rows show the arrow.
     */
    boolean isCityChoose = false;
    Boolean isAreaChoose = false;
    /**
     * The record tapped on the first list, kept to reload its level on back and sent as the
     * "grade" extra.
     */
    private regionCodeBean lastbean;
    private LinearLayout person_title_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_city_info);
        initView();
        initData();

    }

    @Override
    protected void initView() {
        super.initView();
        // These extras decide, in onItemClick, how many steps the pick takes before it returns.
        type = getIntent().getIntExtra("type", 0);
        onlyCityChoose = getIntent().getBooleanExtra("onlyCityChoose", false);
        onlySmallCityChoose = getIntent().getBooleanExtra("onlySmallCityChoose", false);
        listview = (ListView) findViewById(R.id.listview);
        person_title_view = (LinearLayout) findViewById(R.id.person_title_view);
        person_title_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back steps up one level: from sub-areas to the second list, from the second list
                // to grade "1", and otherwise it leaves the screen.
                if (isAreaChoose) {
                    isAreaChoose = false;
                    regionCodeBean bean = lastbean;
                    QueryBuilder builder = mDao.queryBuilder();
                    // Repeats the query and the type 1 first-row removal from onItemClick, so the
                    // restored list matches what was shown before.
                    builder.where(regionCodeBeanDao.Properties.Pid.eq(bean.getPid()));
                    mList.clear();

                    ArrayList<regionCodeBean> beanlist = (ArrayList<regionCodeBean>) builder.list();
                    if (type == 1) {
                        beanlist.remove(0);
                    }
                    mList.addAll(beanlist);
                    mAdapter.notifyDataSetChanged();
                } else if (isCityChoose) {
                    isCityChoose = false;
                    QueryBuilder builder = mDao.queryBuilder();
                    builder.where(regionCodeBeanDao.Properties.Grade.eq("1"));
                    mList.clear();

                    ArrayList<regionCodeBean> beanlist = (ArrayList<regionCodeBean>) builder.list();

                    mList.addAll(beanlist);
                    mAdapter.notifyDataSetChanged();
                } else {
                    onBackPressed();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // CsipApp.ExtendDaoSession must already be set up before this screen opens.
        mDao = CsipApp.ExtendDaoSession.getRegionCodeBeanDao();
        QueryBuilder<regionCodeBean> builder = mDao.queryBuilder();
        builder.where(regionCodeBeanDao.Properties.Grade.eq("1"));
        mList.addAll(builder.list());
        mAdapter = new CityAdapter();
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // First tap, made on the grade "1" list.
                if (!isCityChoose) {
                    isCityChoose = true;
                    regionCodeBean bean = mList.get(i);
                    if (onlyCityChoose) {
                        Intent intent = new Intent();
                        intent.putExtra("grade", bean);
                        setResult(RESULT_OK, intent);
                        finish();

                    } else {
                        lastbean = bean;
                        QueryBuilder builder = mDao.queryBuilder();
                        // Loads records whose Pid equals the tapped record's Pid.
                        builder.where(regionCodeBeanDao.Properties.Pid.eq(bean.getPid()));
                        mList.clear();

                        ArrayList<regionCodeBean> beanlist = (ArrayList<regionCodeBean>) builder.list();
                        // In type 1 the first row of the query result is dropped; remove(0) throws
                        // if the query found nothing.
                        if (type == 1) {
                            beanlist.remove(0);
                        }

                        mList.addAll(beanlist);
                        mAdapter.notifyDataSetChanged();
                    }


                } else if (type == 1) {

                    // Second-level tap in type 1. With onlySmallCityChoose the row is returned at
                    // once; otherwise its sub-areas are fetched, and a tap on one of those returns
                    // it.
                    if (!isAreaChoose) {

                        isAreaChoose = true;
                        if (onlySmallCityChoose) {
                            regionCodeBean bean = mList.get(i);
                            Intent intent = new Intent();
                            intent.putExtra("region", bean);
                            intent.putExtra("grade", lastbean);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            regionCodeBean bean = mList.get(i);
                            getsubareabyareacode(bean);
                        }
                    } else {
                        regionCodeBean bean = mList.get(i);
                        Intent intent = new Intent();
                        intent.putExtra("region", bean);
                        intent.putExtra("grade", lastbean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    {
                       regionCodeBean  bean = mList.get(i);
                        Intent intent = new Intent();
                        intent.putExtra("region", bean);
                        // Type 0 second level: tapping row 3 sends row 3 as "region" and row 0 as
                        // "grade", while tapping row 0 sends it alone, without "grade".
                        if (i != 0) {
                            intent.putExtra("grade", mList.get(0));
                        }

                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }


    class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_city_code, null);
                // The row view is its own tag, so the else branch gets the same view back.
                view.setTag(view);
            } else {
                view = (View) view.getTag();
            }
            ((TextView) view.findViewById(R.id.item_address_city)).setText(mList.get(i).getAreanum() != null && !mList.get(i).getAreanum().isEmpty() ? mList.get(i).getAreanum() : mList.get(i).getCity_name());


            // Rows are labelled with Areanum when it is non-empty and with the city name
            // otherwise. The arrow shows only before isCityChoose is set and is hidden on every
            // row after that.
            if (isCityChoose) {
                ((ImageView) view.findViewById(R.id.grild_right)).setVisibility(View.GONE);
            } else {
                ((ImageView) view.findViewById(R.id.grild_right)).setVisibility(View.VISIBLE);
            }
            return view;
        }
    }

    private void getsubareabyareacode(final regionCodeBean areacode) {
        // Sends the tapped record's city number; the reply arrives in the callbacks below.
        UrlHandle.getArea(this, areacode.getCity_num(), new StringMsgParser() {
            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onSuccess(String str) throws JSONException {
                Log.d("ss", "onSuccess: " + str);
                ArrayList<CityBean> datalist = DataFactory.jsonToArrayList(str, CityBean.class);
                ArrayList<regionCodeBean> beanlist = new ArrayList<>();
                // With no sub-areas, the tapped area itself is returned as "region" with lastbean
                // as "grade".
                if (datalist.size() <= 0) {
                    regionCodeBean bean = areacode;
                    Intent intent = new Intent();
                    intent.putExtra("region", bean);
                    intent.putExtra("grade", lastbean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // Each sub-area becomes a copy of the parent's city number, name, grade and Pid,
                // with its own code and with its name in Areanum, which the adapter shows instead
                // of the city name.
                for (CityBean bean : datalist) {
                    regionCodeBean collbean = new regionCodeBean();
                    collbean.setCity_num(areacode.getCity_num());
                    collbean.setCity_name(areacode.getCity_name());
                    collbean.setGrade(areacode.getGrade());
                    collbean.setPid(areacode.getPid());
                    collbean.setArea_code("" + bean.getCode());
                    collbean.setAreanum(bean.getName());
                    beanlist.add(collbean);
                }
                mList.clear();
                mList.addAll(beanlist);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

}
