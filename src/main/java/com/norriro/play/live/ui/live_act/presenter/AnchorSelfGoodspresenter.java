/*
 * Loads one page of the anchor's goods list for IAnchorSelfGoodsView. requestAnchorGoodsList posts
 * the token, the page number, a fixed page size of 20 and auditState 1, then passes the whole
 * parsed AnchorSelfGoodsModel to anchorGoodsList without checking its state.
 */
package com.norriro.play.live.ui.live_act.presenter;

import com.norriro.play.ProfileDo;
import com.norriro.play.base.presenter.BasePresenter;
import com.norriro.play.live.ui.live_act.iview.IAnchorSelfGoodsView;
import com.norriro.play.live.ui.recommend.model.AnchorSelfGoodsModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnchorSelfGoodspresenter extends BasePresenter<IAnchorSelfGoodsView> {


    public AnchorSelfGoodspresenter(IAnchorSelfGoodsView iAnchorSelfGoodsView) {
        super(iAnchorSelfGoodsView);
    }

    /**
     * page goes straight into pageNum. The view gets the model whatever its state, so it has to
     * read state and msg itself, and a failed request does not notify it.
     */
    public void requestAnchorGoodsList(int page){
        Map<String, Object> param = new HashMap<>();
        param.put("token", ProfileDo.getInstance().getToken());
        param.put("pageNum",page);
        param.put("pageSize",20);
        param.put("auditState",1);
        NavoteRequestUtil.RequestPost("huibo/goods/list", param,new NavoteCallBack() {
            @Override
            public void onSucess(int reqCode, String msg, JSONObject response) throws JSONException {

            }

            @Override
            public void onSucess(int reqCode, String msg, String json) throws JSONException {
                try {
                    AnchorSelfGoodsModel data = DataFactory.getInstanceByJson(AnchorSelfGoodsModel.class,json);
                    mView.anchorGoodsList(data);
                }catch (Exception exception){
                    // Parse or view errors are only printed; the view is not told.
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailed(int reqCode, String msg, String json) {
            }
        });
    }
}
