/*
 * Fetches the platform category list and submits selected goods ids to be added, reporting to the
 * view given at construction. Each request carries the current token from ProfileDo. Replies are
 * read only in the string success callback, parsed by DataFactory and acted on when the state is
 * 1. A successful add empties the caller's id list but calls nothing on the view.
 */
package com.norriro.play.live.ui.shop.presenter;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.live.ui.recommend.model.PlatformClassifyModel;
import com.norriro.play.live.ui.shop.iview.IAddPlatformGoodsView;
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
 * 平台商品选择 Presenter
 */
public class AddPlatformGoodsPresenter extends BaseLivePresenter<IAddPlatformGoodsView> {
    public AddPlatformGoodsPresenter(IAddPlatformGoodsView view) {
        super(view);
    }

    //获取平台分类
    public void requestPlatformNameList(){
        Map<String,Object> param = new HashMap<>();
        param.put("token", ProfileDo.getInstance().getToken());
        param.put("needAdvert", 1);
        NavoteRequestUtil.RequestGET("huibo/goods/type",param, new NavoteCallBack() {
            @Override
            public void onFailed(int requestId, String msg, String result) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSucess(int requestId, String msg, String result) throws JSONException {
                PlatformClassifyModel model = DataFactory.getInstanceByJson(PlatformClassifyModel.class,result);
                // State 1 passes the category data to classifyListData; other states show the
                // message carried in the parsed model.
                if (model.getState() == 1){
                    mView.classifyListData(model.getData());
                }else {
                    ToastUtils.show(model.getMsg());
                }
            }
            @Override
            public void onSucess(int requestId, String msg, JSONObject result) throws JSONException {

            }
        });
    }

    //添加平台商品
    public void requestAddPlatformGoods(List<String> goodIds){
        Map<String,Object> param = new HashMap<>();
        param.put("token",ProfileDo.getInstance().getToken());
        // Ids are joined with ", ", so ["7", "9"] becomes "7, 9".
        param.put("goodsId",TextUtils.join(", ",goodIds));
        NavoteRequestUtil.RequestPost("huibo/zb/plat/goods/add",param, new NavoteCallBack() {

            @Override
            public void onSucess(int requestId, String msg, String result) throws JSONException {
                // Any exception from parsing or from clearing the list is caught and printed; if
                // parsing fails, no toast appears.
                try {
                    SimpleModel data =DataFactory.getInstanceByJson(SimpleModel.class,result);
                    if (data.getState() == 1){
                        // Both state 1 and data 1 are needed; state 1 with any other data ends
                        // silently.
                        if (data.getData() == 1){
                            ToastUtils.show("添加平台商品成功");
                            // Empties the list the caller passed in, so a caller that keeps its
                            // selection in that list starts with an empty one after each
                            // successful add.
                            goodIds.clear();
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

            // Failures here are only logged, with no toast.
            @Override
            public void onFailed(int requestId, String msg, String result) {
                Log.e("tag","msg "+msg);
            }
        });
    }
}
