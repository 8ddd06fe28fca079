/*
 * Fetches cash account data with the current token from ProfileDo and hands it to the view when
 * the reply's state is 1. Other states show the callback's msg as a toast. A failed request and
 * the JSONObject success form do nothing.
 */
package com.norriro.play.live.ui.shop.presenter;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.shop.iview.ISupplierView;
import com.norriro.play.live.ui.shop.model.SupplierDataModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供货商 Presenter
 */
public class SupplierPresenter extends BaseLivePresenter<ISupplierView> {
    public SupplierPresenter(ISupplierView view) {
        super(view);
    }

    //获取供货商数据
    public void requestSupplierData(){
        Map<String,Object> param = new HashMap<>();
        param.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/shop/cashAccount",param, new NavoteCallBack() {
            @Override
            public void onSucess(int requestId, String msg, String result) {
                try {
                    SupplierDataModel model = DataFactory.getInstanceByJson(SupplierDataModel.class,result);
                    // Only state 1 reaches supplierData, so the view is never given data from a
                    // reply with any other state.
                    if (model.getState() == 1){
                        mView.supplierData(model.getData());
                    }else {
                        // Non-1 states show the server's msg.
                        ToastUtils.show(msg);
                    }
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
}
