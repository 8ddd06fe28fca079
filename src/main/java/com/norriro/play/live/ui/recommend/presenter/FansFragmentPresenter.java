/*
 * Loads one page of fans for an IFansFragmentView. requestFansList builds query parameters from
 * the profile token and the caller's page and type, then sends a GET to the fan-page endpoint. The
 * string reply is parsed into an AnchorFansListModel and passed to the view.
 */
package com.norriro.play.live.ui.recommend.presenter;

import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.recommend.iview.IFansFragmentView;
import com.norriro.play.live.ui.recommend.model.AnchorFansListModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.Log;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FansFragmentPresenter extends BaseLivePresenter<IFansFragmentView> {
    public FansFragmentPresenter(IFansFragmentView view) {
        super(view);
    }

    /**
     * pageNum and type are sent unchanged, and each request asks for a fixed 20 entries.
     */
    public void requestFansList(int pageNum, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("limit", 20);
        NavoteRequestUtil.RequestGET("huibo/zb/my/fans/page", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                try {
                    // Parsing runs inside the try, so malformed data only prints a stack trace and
                    // the view gets no call. A state other than 1 is also dropped without a call.
                    AnchorFansListModel model = DataFactory.getInstanceByJson(AnchorFansListModel.class, data);
                    if (model.getState() == 1) {
                        mView.anchorFansListData(model);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                Log.e("tag", "msg " + msg);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                Log.e("tag", "msg " + msg);
            }
        });
    }
}
