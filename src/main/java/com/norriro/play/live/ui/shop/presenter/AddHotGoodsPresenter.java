/*
 * Loads a paged list of recommended goods and submits a selection of goods ids to be added,
 * passing results to the view given at construction. Both requests attach the current token from
 * ProfileDo and go through NavoteRequestUtil. Only the string form of the success callback acts on
 * a reply: it parses the reply with DataFactory and checks that the state equals 1 before touching
 * the view. A successful add also empties the caller's id list, so the caller must pass a mutable
 * list and should expect this presenter to change it.
 */
package com.norriro.play.live.ui.shop.presenter;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.live.ui.main.model.MainRecomendListModel;
import com.norriro.play.live.ui.shop.iview.IAddHotGoodsView;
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
 * 热门爆款 添加商品
 */
public class AddHotGoodsPresenter extends BaseLivePresenter<IAddHotGoodsView> {
    /**
     * The view is handed to the base presenter, which exposes it as mView to the callbacks below.
     */
    public AddHotGoodsPresenter(IAddHotGoodsView view) {
        super(view);
    }

    //热门爆款列表
    public void requesHotGoodsList(int pageNum){
        Map<String,Object> param = new HashMap<>();
        param.put("token",ProfileDo.getInstance().getToken());
        param.put("type",2);
        param.put("pageNum",pageNum);
        param.put("limit",20);
        NavoteRequestUtil.RequestGET("huibo/zb/recommends",param, new NavoteCallBack() {
            @Override
            public void onSucess(int requestId, String msg, String result) throws JSONException {
                MainRecomendListModel model =DataFactory.getInstanceByJson(MainRecomendListModel.class,result);
                // A state of 1 hands the data to hotRecommendListData; any other state shows the
                // message from the parsed model, not the callback's msg.
                if (model.getState() == 1){
                    mView.hotRecommendListData(model.getData());
                }else {
                    ToastUtils.show(model.getMsg());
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
        param.put("token",ProfileDo.getInstance().getToken());
        // Ids are joined with a comma and a space, so ["12", "34"] is sent as "12, 34" and an
        // empty list sends an empty string.
        param.put("goodsId",TextUtils.join(", ",goodIds));
        NavoteRequestUtil.RequestPost("huibo/zb/plat/goods/add",param, new NavoteCallBack() {
            @Override
            public void onSucess(int requestId, String msg, String result) throws JSONException {
                try {
                    // Parsing and every view call sit inside the try, so a parse failure, or
                    // clear() throwing on an unmodifiable list, is only printed and addGoodsOK is
                    // not reached.
                    SimpleModel data =DataFactory.getInstanceByJson(SimpleModel.class,result);
                    if (data.getState() == 1){
                        // Success needs both state 1 and data 1; state 1 with any other data value
                        // does nothing visible.
                        if (data.getData() == 1){
                            ToastUtils.show("添加平台商品成功");
                            // The list is cleared before the view is notified, so a view sharing
                            // this list already sees it empty when addGoodsOK runs.
                            goodIds.clear();
                            mView.addGoodsOK();
                        }
                    }else {
                        // Shows the server's msg when the state is not 1.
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

            // A failed request logs msg under the tag "tag" and also shows it as a toast, unlike
            // the JSONObject success form, which only logs it.
            @Override
            public void onFailed(int requestId, String msg, String result) {
                Log.e("tag","msg "+msg);
                ToastUtils.show(msg);
            }
        });
    }
}
