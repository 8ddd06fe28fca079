/*
 * Backs a goods dialog for a live room: it pages through the platform goods offered for a room and
 * puts chosen goods on sale there. Both requests carry the ProfileDo token, parse the string
 * response with DataFactory and treat a state of 1 as success, otherwise toasting the model's msg.
 * Unlike the two live-room presenters, it extends BasePresenter rather than BaseLivePresenter.
 */
package com.norriro.play.live.ui.live_act.presenter;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.base.presenter.BasePresenter;
import com.norriro.play.live.ui.live_act.iview.IDialogGoodsManagerView;
import com.norriro.play.live.ui.live_act.model.LiveSellingGoodsModel;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogGoodsManagerPresenter extends BasePresenter<IDialogGoodsManagerView> {
    public DialogGoodsManagerPresenter(IDialogGoodsManagerView iVBaseView) {
        super(iVBaseView);
    }

    /**
     * pageNum is passed through unchanged and limit is fixed at 20, so callers choose the page but
     * not its size.
     */
    public void requestUnSellGoods(String roomId , int pageNum) {
        Map<String , Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("roomId" , roomId);
        map.put("pageNum", pageNum);
        map.put("limit" , 20);
        NavoteRequestUtil.RequestGET("huibo/zb/room/plat/goods", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                LiveSellingGoodsModel liveSellingGoodsModel = DataFactory.getInstanceByJson(LiveSellingGoodsModel.class , data);
                if (liveSellingGoodsModel.getState() == 1) {
                    // The list is handed to the view as is; neither null nor empty is checked
                    // here.
                    List<LiveSellingGoodsModel.DataBean> list = liveSellingGoodsModel.getData();
                    mView.platformGoodsList(list);
                } else {
                     ToastUtils.show(liveSellingGoodsModel.getMsg());
                }
            }

            // Transport failures give no toast and no view call, so the dialog keeps its current
            // list.
            @Override
            public void onFailed(int statusCode, String msg, String error) {

            }
        });
    }

    /**
     * The room goes out under roomId and all goods under ids as one string, whose format the
     * caller must build.
     */
    public void requestSellGoods(String id , String goodsIds) {
        Map<String , Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("roomId", id);
        map.put("ids", goodsIds);
        NavoteRequestUtil.RequestPost("huibo/zb/room/goods/up", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                SimpleModel simpleModel = DataFactory.getInstanceByJson(SimpleModel.class , data);
                if (simpleModel.getState() == 1) {
                    // The success toast is shown before upGoodsFinish, so the view is notified
                    // only after the user sees the confirmation.
                    ToastUtils.show("上架成功");
                    mView.upGoodsFinish();
                } else {
                    ToastUtils.show(simpleModel.getMsg());
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {

            }
        });
    }
}
