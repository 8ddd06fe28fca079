package com.norriro.play.utils.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.bean.MyteamBean;
import com.norriro.play.utils.AppUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.MD5;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlHandle {
	
	public static void getQrForBarcode(Context context, String couponNum, int activeType, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", ProfileDo.getInstance().getToken());
	
		if (couponNum == null) {
			params.put("activeType", activeType);
		}
		else {
			params.put("activeType", activeType);
			params.put("couponNum", couponNum);
		}
		
		NavoteRequestUtil.RequestGET("huibo/active/barcode", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			
			}
		});
	
	}
	
	public static void getCountfee(Context context,long startime,long endtime,String callee, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("callee",callee);
		params.put("startTime",String.valueOf(startime));
		params.put("endTime",String.valueOf(endtime));
		params.put("token", ProfileDo.getInstance().getToken());
		NavoteRequestUtil.RequestPost("huibo/callback/countfee", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				parser.onSuccess(responseCode);
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	public static void getNearByList(Context context, String areaCode,double lng, double lat, int pageNumber, 
									 int pageSize,String industryId, String sortField, String rating, String activeType, 
									 String isShopCoalition,String searchText,String cityCode, final StringMsgParser parser,boolean... vip) {
		Map<String, Object> params = new HashMap<String, Object>();
		if(!TextUtils.isEmpty(ProfileDo.getInstance().getToken())){
			params.put("token", ProfileDo.getInstance().getToken());
		}
		params.put("lng", lng);
		params.put("lat", lat);
		params.put("pageNumber", pageNumber);
		params.put("pageSize", pageSize);
		String url=null;
		//vip 用户
		if(vip.length>0){
			if(vip[0]){
				if (industryId!=null){
					params.put("industryId", industryId);
				}
				if(searchText!=null){
					params.put("storeName", searchText);
				}
				params.put("pageNum", pageNumber);
				url="huibo/user/svip/store/list";
			}else{
				if (industryId!=null){
					params.put("industryId", industryId);
				}
				url="huibo/periphery/list";
			}
		}else{
			if (industryId!=null){
				params.put("industryId", industryId);
			}
			url="huibo/periphery/list";
		}
		if (sortField!=null){
		params.put("sortField", sortField);
		}
		if (rating!=null){
		params.put("rating", rating);
		}
		if (activeType!=null){
		params.put("activeType", activeType);
		}
		if (isShopCoalition!=null){
		params.put("isShopCoalition", isShopCoalition);	
		}
		if (searchText!=null){
		params.put("searchText", searchText);	
		}	
		if(cityCode!=null&&!cityCode.equals("0")){
			params.put("cityCode",cityCode);
		}
		params.put("areaCode", areaCode);
		if(vip.length>0&&vip[0]){
			NavoteRequestUtil.RequestPost(url, params, new NavoteCallBack() {
				
				@Override
				public void onSucess(int statusCode, String responseCode,
									 JSONObject response) throws JSONException {
					String data = response.getString("data");
					parser.onSuccess(data);
				}
				
				@Override
				public void onSucess(int statusCode, String responseCode,
									 String response) throws JSONException {
				}
				
				@Override
				public void onFailed(int statusCode, String responseCode,
									 String response) {
					parser.onFailed(responseCode);
					ToastHelper.showToast(responseCode);
				}
			});
		}else{
			NavoteRequestUtil.RequestGET(url, params, new NavoteCallBack() {
				
				@Override
				public void onSucess(int statusCode, String responseCode,
									 JSONObject response) throws JSONException {
					String data = response.getString("data");
					parser.onSuccess(data);
				}
				
				@Override
				public void onSucess(int statusCode, String responseCode,
									 String response) throws JSONException {
					
				}
				
				@Override
				public void onFailed(int statusCode, String responseCode,
									 String response) {
					parser.onFailed(responseCode);
					ToastHelper.showToast(responseCode);
				}
			});
		}
	}
	
	
	public static void getCurrentShop(Context context, String shopId,String isOnlyMain, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("shopId", shopId );
		params.put("isOnlyMain",isOnlyMain);
		NavoteRequestUtil.RequestGET("huibo/currentshop/stores", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	public static void getHotWord(Context context, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestGET("huibo/hot/word", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
				
			}
		});
	
	}
	
	public static void getUnionDynamic(Context context, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestGET("huibo/shopcoalition/dynamic", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
		
	}
	
	public static void getTrade(Context context, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestGET("huibo/shop/industrytype", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
				
			}
		});
	
	}
	
	public static void getMerChantDetail(Context context, String imAccount, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("imAccount", imAccount );
		NavoteRequestUtil.RequestGET("huibo/showshop/detail", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				parser.onSuccess(response);
			
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {

			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
				
			}
		});
	
	}
	
	public static void getStoreDetails(Context context, String imAccount,int pageNumber,int limit, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("imAccount", imAccount );
		params.put("pageNumber", pageNumber);
		params.put("limit", limit);
		NavoteRequestUtil.RequestGET("huibo/show/shopstores", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
					String data = response.getString("data");
					parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
				
			}
		});
		
	}
	
	
	public static void getMainModules(Context context, int moduleType,String vercode, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("version", vercode );
		NavoteRequestUtil.RequestGET("huibo/index/modules", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				CsipSharedPreferences.putString("modules_domain", response.getString("imgDomain"));
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
		
	}
	
	public static void loginForOpenId(Context context, String noLoginType, String openId, String authCode, final StringMsgorIdParser parser) {
		String geTuiId = CsipSharedPreferences.getString("clientid", "");
		String device = Build.MODEL;
		String version = AppUtils.getAppVersionName(context);
		
		Map<String, Object> params = new HashMap<>();
		params.put("geTuiId", geTuiId);
		params.put("noLoginType", noLoginType);
		params.put("deviceType", CsipSharedPreferences.getInt("DEVICE_TYPE", 1));
		if (noLoginType.equals("4")) {
			params.put("aliUserId", openId);
			if (!TextUtils.isEmpty(authCode)) {
				params.put("aliAuthCode", authCode);
			}
		} else {
			params.put("openid", openId);
			if (!TextUtils.isEmpty(authCode)) {
				params.put("wxUnionId", authCode);
			}
		}
		String userId = CsipSharedPreferences.getString("MOCHUANGUSERID","");
		
		if (!userId.isEmpty()){
			params.put("inviterId",userId);
		}
		params.put("device", device);
		params.put("version", version);
		NavoteRequestUtil.RequestPost("huibo/login", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				
				LogUtils.d("第三方登录返回 = " + response);
				parser.onSuccess(response);
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
			
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(statusCode,responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	public static void updateSSOInfo(Context context, Map<String, Object> params, final StringMsgParser parser) {
		params.put("token", ProfileDo.getInstance().getToken());
		NavoteRequestUtil.RequestPost("huibo/user/updateprofile", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				parser.onSuccess(responseCode);
			
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
			
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	public static void ReBindPhoneNumber(Context context, String phone, String validateCode, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("phone", phone);
		params.put("validateCode", validateCode);

		NavoteRequestUtil.RequestPost("huibo/user/reBindphone", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				
				parser.onSuccess(responseCode);
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
			
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}

	public static void BindPhoneNumber(Context context, String phone, String validateCode,String pwd,int noLoginType, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("phone", phone);
		params.put("validateCode", validateCode);
		if(!pwd.isEmpty()){
			params.put("pwd", MD5.Md5(MD5.Md5(pwd)));
		}
		
		params.put("noLoginType", noLoginType);//用户登录类型

		NavoteRequestUtil.RequestPost("huibo/user/bindphone", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				
				parser.onSuccess(responseCode);
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
			
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(response);
			}
		});
	
	}
	
	public static void getNewTeamMembers(Context context, String teamState,String getTime, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("getTime",getTime);
		params.put("teamState",teamState);
	
		NavoteRequestUtil.RequestGET("huibo/user/myteam/members", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode,
					String response) throws JSONException {
				MyteamBean mt = (MyteamBean) DataFactory.getInstanceByJson(MyteamBean.class, response);
				EventBus.getDefault().post(new Event.GetMyteamBean(mt));
				parser.onSuccess(response);
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode,
					JSONObject response) throws JSONException {
				response.getString("data");
				if (!response.isNull("totalNum")){
					CsipSharedPreferences.putInt("extends_mumbers", response.getInt("totalNum")); 
					CsipSharedPreferences.putString("extends_imgdomain", response.getString("imgDomain")); 
				}
			}
			
			@Override
			public void onFailed(int statusCode, String responseCode,
					String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	
	public static void getTeamMembers(Context context,String getTime, final StringMsgParser parser,String... userRole) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("getTime",getTime);
		if(userRole!=null&&userRole.length>0){
			// role "3" is not sent
			if (!userRole[0].equals("3")){
				params.put("userRole",userRole[0]);
			}
		}
		NavoteRequestUtil.RequestGET("huibo/user/myteam/members", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode,
					String response) throws JSONException {
				MyteamBean mt = (MyteamBean) DataFactory.getInstanceByJson(MyteamBean.class, response);
				EventBus.getDefault().post(new Event.GetMyteamBean(mt));
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode,
					JSONObject response) throws JSONException {
				String data = response.getString("data");
				if (!response.isNull("totalNum")){
					CsipSharedPreferences.putInt("extends_mumbers", response.getInt("totalNum")); 
					CsipSharedPreferences.putString("extends_imgdomain", response.getString("imgDomain")); 
					CsipSharedPreferences.putInt("COMMONNUM", response.getInt("commonNum"));
					CsipSharedPreferences.putInt("MEMBER", response.getInt("memberNum"));
				}
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode, String responseCode,
					String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	
	
	public static void getHotSertch(Context context, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestPost("huibo/goods/hotSearch/getWords", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
		
	}
	
	
	public static void getArea(Context context,String areaCode, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("areaCode",areaCode);
		
		NavoteRequestUtil.RequestGET("huibo/find/subarea", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}	
		});
	}	
	
	
	
	public static void getSertchMembers(Context context,String username, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("username",username);
		
		NavoteRequestUtil.RequestGET("huibo/user/myteam/members/search", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				if (!response.isNull("totalNum")){
					CsipSharedPreferences.putInt("extends_mumbers", response.getInt("totalNum")); 
					CsipSharedPreferences.putString("extends_imgdomain", response.getString("imgDomain"));
					CsipSharedPreferences.putInt("COMMONNUM", response.getInt("commonNum"));
					CsipSharedPreferences.putInt("MEMBER", response.getInt("memberNum"));
				}
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}	
		});
		
	}	
	
	/**
	 * 普通用户账户
	 * @param context
	 * @param parser
     */
	public static void getUserCashAccount(Context context, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestGET("huibo/user/cashAccount", params, new NavoteCallBack() {
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	}

	/**
	 * 代理
	 * @param context
	 * @param parser
     */
	public static void getAgentCashAccount(Context context, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestGET("huibo/agent/getAgentMoneyInfo", params, new NavoteCallBack() {
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	}
	
	public static void getUserIncomeAmountsLog(int type,Context context,long begintime,long endtime,String pageNums,String pageNumbers, final StringMsgParser parser,long... lastrecordtime) {
		Map<String, Object> params = new HashMap<String, Object>();
		if(type!=0)
			params.put("platform", type);
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("pageNum", pageNums);
		params.put("limit", pageNumbers);
		if(lastrecordtime.length>0){
			params.put("lastRecordTime", lastrecordtime[0]);
		}
		params.put("typeGroup", 1);
		if(begintime!=0){//开始时间不等于零，转化成秒
			params.put("begintime",begintime/1000);
		}
		if(endtime!=0){
			params.put("endtime", endtime/1000);
		}
		NavoteRequestUtil.RequestGET("huibo/user/preincomeamounts/log/v3", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String result = response.toString();
				parser.onSuccess(result);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	}
}
