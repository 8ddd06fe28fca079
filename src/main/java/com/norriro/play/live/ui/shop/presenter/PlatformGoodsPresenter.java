/*
 * Searches goods by keyword with optional sorting and paging, and submits selected goods ids to be
 * added, passing results to the view given at construction. Every request carries the current
 * token from ProfileDo and is sent through NavoteRequestUtil; only the string success callback
 * reads the reply, which DataFactory parses. Search results go to the view without a state check.
 * An add counts as done only when state and data both equal 1, after which the caller's id list is
 * emptied and addGoodsOk is called.
 */
package com.norriro.play.live.ui.shop.presenter;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.base.presenter.BasePresenter;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.live.ui.shop.iview.IPlatformGoodsView;
import com.norriro.play.live.ui.shop.model.SearchPlatFormGoodsListModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.Log;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索平台商品 Presenter
 */
public class PlatformGoodsPresenter extends BasePresenter <IPlatformGoodsView>{
    public PlatformGoodsPresenter(IPlatformGoodsView view) {
        super(view);
    }

    //搜索商品
    public void requestAnchorGoodsList(String keyword,String sort,String sortBy,int pageNum){
        // A null or empty keyword shows a prompt toast and returns without sending a request.
        if (TextUtils.isEmpty(keyword)){
            ToastUtils.show("请输入搜索关键字");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("keyword",keyword);
        if (!TextUtils.isEmpty(sort)){
            params.put("sort",sort);
        }
        params.put("isHasCoupon",0);
        params.put("sortby",sortBy);
        params.put("versionCompare",1);
        params.put("searchPlatform",3);
        params.put("pageNum",pageNum);
        params.put("pageSize",20);

        NavoteRequestUtil.RequestGET("huibo/goods/index/search/v2",params, new NavoteCallBack() {
            @Override
            public void onSucess(int requestId, String msg, String result) throws JSONException {
                try {
                    // The reply's state is not checked, so the parsed list goes to
                    // platformGoodsList as it comes; any exception from parsing or from the view
                    // call is caught and printed.
                    SearchPlatFormGoodsListModel model = DataFactory.getInstanceByJson(SearchPlatFormGoodsListModel.class,result);
                    List<SearchPlatFormGoodsListModel.DataBean> list = model.getData();
                    mView.platformGoodsList(list);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onSucess(int requestId, String msg, JSONObject result) throws JSONException {

            }

            @Override
            public void onFailed(int requestId, String msg, String result) {
            }
        });
    }


    //添加平台商品
    public void requestAddPlatformGoods(List<String> goodIds){
        Map<String,Object> param = new HashMap<>();
        param.put("token", ProfileDo.getInstance().getToken());
        // Ids are joined with ", ", so ["3", "5", "8"] is sent as "3, 5, 8" and an empty list as
        // "".
        param.put("goodsId",TextUtils.join(", ",goodIds));
        NavoteRequestUtil.RequestPost("huibo/zb/plat/goods/add",param, new NavoteCallBack() {
            @Override
            public void onSucess(int requestId, String msg, String result) throws JSONException {
                try {
                    SimpleModel data =DataFactory.getInstanceByJson(SimpleModel.class,result);
                    if (data.getState() == 1){
                        // State 1 with data other than 1 shows nothing and leaves the list
                        // untouched.
                        if (data.getData() == 1){
                            ToastUtils.show("添加平台商品成功");
                            // Clearing comes before addGoodsOk, so a view sharing this list
                            // already sees it empty; an unmodifiable list makes clear() throw,
                            // which is caught below and skips addGoodsOk.
                            goodIds.clear();
                            mView.addGoodsOk();
                        }
                    }else {
                        ToastUtils.show(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onSucess(int requestId, String msg, JSONObject result) throws JSONException {
                Log.e("tag","msg "+msg);
            }

            @Override
            public void onFailed(int requestId, String msg, String result) {
                // Failures are only logged under the tag "tag", with no toast.
                Log.e("tag","msg "+msg);
            }
        });
    }

}
