/*
 * Holds app-wide constants (server addresses, result codes, banner keys) and a lazily created
 * singleton. The singleton's getters read user and session values from CsipSharedPreferences on
 * every call instead of caching them. Several getters also copy the value they read into a public
 * field, so each of those fields holds only the last value fetched. getServer_URL picks one of the
 * fixed API addresses from the stored app_servers setting, and getServer_URL2 derives a base
 * address from the same choice.
 */
package com.norriro.play;

import com.norriro.play.bean.ADInfo;
import com.norriro.play.db.AddressBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProfileDo {
	
	public static boolean DEBUG = false;
	
	public static int ZST_OK=0;
	public static int ZST_FAULT=-1;
	public static final int Net_ERROR_CODE= -1000;
	public static boolean NETFLAG = true;
	public static boolean VOIPSTATE = true;

	public static final int SERVICE_TIMEOUT= -1001;
	public static String KEY="YOUR_SECRET_KEY";
	public static String APP_MARK="promoPlayApp:";
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	public static final String Server_URL = "https://api.promo.example/api";
	public static final String Server_TEST_URL = "https://test.promo.example:8443/api";
	public static final String Server_TEST_HTTP_URL = "https://test.promo.example:8443/api";
	public static final String WEB_URL = "https://api.promo.example";

	/**
	 * Created by the first getInstance call and reused after that.
	 */
	private static ProfileDo profileDO;

	/**
	 * getAvatarUrl overwrites this; code that reads the field directly sees the value from the
	 * last fetch, or empty before any fetch.
	 */
	public String avatarUrl="";



	private String phone = "";

	public static final String MUTIL_CALL_BANNER = "mutilCallBanner";
	public static final String CONTACT_BANNER = "contactBanner";
	public static final String MAIN_BANNER = "mainBanner";
	public static final String INDEX_BANNER = "indexBanner";
	public static final String SCROLLTEXT = "scrollText";
	public static final String KATAOGO_BANNER = "kataogoBanner";
	public static final String BACKGROUND = "background";
	public static final String ADVERTISER = "advertiser";
	public static final String VERSION = "version";

	public String remain_money = "";
	public String reward_money = "";

	/**
	 * Maps banner keys like the constants above to lists of ad entries; it starts empty.
	 */
	public HashMap<String,List<ADInfo>> adInfos = new HashMap<>();
	public List<AddressBean>addressList = new ArrayList<>();

	private String Nickname="";

	public String version="";

	private ProfileDo() { }

	public static ProfileDo getInstance() {
		if(profileDO == null) {
			profileDO = new ProfileDo();
		}
        return profileDO;
    }

	/**
	 * Reloads phone from preferences on every call; the result is an empty string when nothing was
	 * stored.
	 */
	public String getPhone() {
		phone = CsipSharedPreferences.getString("phone", "");
		return phone;
	}

    public String getNickname() {
	    Nickname = CsipSharedPreferences.getString("user_nick","");
	    return Nickname;
	}

	public String getAvatarUrl() {
		avatarUrl = CsipSharedPreferences.getString("avatar_url","");
		return avatarUrl;
	}

	public String getRemainMoney() {
		remain_money = CsipSharedPreferences.getString("remain_money","");
		return remain_money;
	}

	public String getRemainData(){
		return CsipSharedPreferences.getString("remain_data","");
	}

	public String getRewardMoney() {
		reward_money = CsipSharedPreferences.getString("reward_money","");
		return reward_money;
	}

	public String getVersion() {
		version = CsipSharedPreferences.getString("appVersion", "");
		return version;
	}

	public String getVoipURL() {
		return CsipSharedPreferences.getString("voip_url","");
	}

	public String getZstCustomId() {
		return CsipSharedPreferences.getString("custom_zst_im","");
	}

	public String getBussinessCustomId() {
		return CsipSharedPreferences.getString("custom_business_im","");
	}
	
	/**
	 * Reads the same avatar_url key as getAvatarUrl, but leaves the avatarUrl field unchanged.
	 */
	public String getHeagImgPath(){
		return CsipSharedPreferences.getString("avatar_url","");
	}
	
	public String getStartAdImgFile() {
		return CsipSharedPreferences.getString("start_ad_img_url","");
	}

	public String getCurrentShopId() {
		return CsipSharedPreferences.getString("custom_business_id","");
	}

	public String getImageDomain() {
		return CsipSharedPreferences.getString("image_domain","");
	}

	public String getToken() {
		return CsipSharedPreferences.getString("token","");
	}

	public void setToken(String token) {
		CsipSharedPreferences.putString("token",token);
	}

	/**
	 * Stores an empty token instead of removing the key; SplashActivity treats an empty token as
	 * logged out and opens login.
	 */
	public void clearToken() {
		CsipSharedPreferences.putString("token","");
	}

	public String getImAccountId() {
		return CsipSharedPreferences.getString("im_accountid", "");
	}

	public String getUserId() {
		return CsipSharedPreferences.getString("user_id", "");
	}

	public String getGuId() {
		return CsipSharedPreferences.getString("user_guid", "");
	}

	public int getShopNature() {
		// Returns 1 when nothing is stored under this key.
		return CsipSharedPreferences.getInt("is_show_main_state", 1);
	}

	public String getServer_URL() {
		// Both TEST_CLIENT branches map app_servers the same way: 2 gives Server_TEST_HTTP_URL, 1
		// gives Server_TEST_URL, and anything else, including the unset default 0, gives
		// Server_URL.
		if (CsipSharedPreferences.getInt("TEST_CLIENT", 0) == 2) {
			if (CsipSharedPreferences.getInt("app_servers", 0) == 2) {
				return Server_TEST_HTTP_URL;
			}else if (CsipSharedPreferences.getInt("app_servers", 0) == 1) {
				return Server_TEST_URL;
			}else{
				return Server_URL;
			}
		}else{
			if (CsipSharedPreferences.getInt("app_servers", 0) == 2) {
				return Server_TEST_HTTP_URL;
			}else if (CsipSharedPreferences.getInt("app_servers", 0) == 1) {
				return Server_TEST_URL;
			} else{
				return Server_URL;
			}
		}
	}

	public String getServer_URL2() {
		if (CsipSharedPreferences.getInt("app_servers", 0) == 2) {
			// Cuts the last three characters ("api"), changes port 8443 to 10087 and https to
			// http, so the test address ends in ":10087/".
			return Server_TEST_HTTP_URL.substring(0, Server_TEST_HTTP_URL.length() -3).replace("8443","10087").replace("https","http");
		}else if (CsipSharedPreferences.getInt("app_servers", 0) == 1) {
			return Server_TEST_URL.substring(0, Server_TEST_URL.length() -3).replace("8443","10087").replace("https","http");
		} else{
			// The production address keeps https and only drops the trailing "api", so it ends in
			// a slash.
			return Server_URL.substring(0, Server_URL.length() -3);
		}
	}
	//UserAgent
	public String getUserAgent() {
		// The version part is empty if appVersion was never stored.
		return "zst-android-broswer/"+CsipSharedPreferences.getString("appVersion","");
	}

	public String getWebURL() {
		// Returns the production API address, not WEB_URL, and ignores the app_servers choice.
		return Server_URL;
	}
	
}
