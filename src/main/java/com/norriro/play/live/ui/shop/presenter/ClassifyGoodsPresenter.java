/*
 * Loads one page of goods for a category path and hands the list to the view, sending nothing when
 * the path is null or empty. Failures and states other than 1 produce no view call and no message.
 */
package com.norriro.play.live.ui.shop.presenter;

import android.text.TextUtils;

import com.norriro.play.ProfileDo;
import com.norriro.play.base.presenter.BasePresenter;
import com.norriro.play.live.ui.shop.iview.IClassifyGoodsView;
import com.norriro.play.live.ui.shop.model.ClassifyGoodsListModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类商品 Presenter
 */
public class ClassifyGoodsPresenter extends BasePresenter<IClassifyGoodsView> {
    public ClassifyGoodsPresenter(IClassifyGoodsView view) {
        super(view);
    }

    //获取分类商品
    public void requestGoodsList(int pageNum,String typeIdPath){
        // TextUtils.isEmpty treats null and "" alike, so either one returns before any request is
        // made and the view gets no callback.
        if (TextUtils.isEmpty(typeIdPath)) return;
        Map<String,Object> param = new HashMap<>();
        param.put("token", ProfileDo.getInstance().getToken());
        param.put("typeIdPath",typeIdPath);
        param.put("pageNum",pageNum);
        param.put("pageSize",20);
        NavoteRequestUtil.RequestGET("huibo/goods/index",param, new NavoteCallBack() {

            @Override
            public void onSucess(int requestId, String msg, String result) throws JSONException {
                ClassifyGoodsListModel model = DataFactory.getInstanceByJson(ClassifyGoodsListModel.class,result);
                // Only state 1 reaches classifyGoodsList; any other state ends without informing
                // the view.
                if (model.getState() == 1){
                    mView.classifyGoodsList(model.getData());
                }
            }

            @Override
            public void onFailed(int requestId, String msg, String result) {

            }

            @Override
            public void onSucess(int requestId, String msg, JSONObject result) throws JSONException {
            }
        });
    }
}
