/*
 * Wraps one app-wide SharedPreferences file in static helpers and defines the string keys kept in
 * it. Strings pass through DESEncrypt when written and read. String maps are packed into string
 * sets with hex-converted keys. Ints, floats, longs, booleans and sets are stored as given. Every
 * write uses commit(), so it runs on the calling thread and returns whether it was saved. The
 * preferences are opened when the class is first initialized, from CsipApp.getInstance(), so that
 * must already return a usable context before any method here is called.
 */
package com.norriro.play;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norriro.play.utils.DESEncrypt;
import com.norriro.play.utils.MD5;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The key strings are shared by every reader of the same file, so changing one value leaves data
 * saved under the old key unreachable.
 */
public class CsipSharedPreferences {
	public final static String ADDRESSBOOK_BG = "addressbook_bg";// 通信录背景
	/*
	 * 当前日期用来判断广告页次数
	 */
	public final static String IsCurrentDay = "iscurrentday";
	public static final String LOGIN_ID = "login_id";
	public static final String PASSWORD = "password";
	public final static String ACCOUNT_TYPE = "account_type";// 原始的ID或者IMEI
	public final static String VERSION = "version";// 当前程序版本号
	public final static String LAST_TIME = "LAST_TIME";// 上次更新时间
	public final static String KEY_SOUNDS = "key_sounds";// 按键声音
	public final static String SPAKER_VOICE = "spaker_voice";// 扬声器强度
	// dial config menu preferences
	public final static String DIAL_CONFIG = "dial_config";// 划分拨号规则
	public final static String BUINESS_INFO = "buiness_info";// 联系人信息
	public final static String PERSONAL_INFO = "personal_info";// 联系人信息
	public final static String CALL_WAITTING = "call_watting";// 是否开启电话等待
	public final static String BUINESS_TEL = "buniness_tel";// 是否开启商务电话
	public final static String TEST_CLIENT = "TEST_CLIENT";// 测试数据
	public final static String FREE_TRAVEL = "FREE_TRAVEL";// 免费送全球游
	// 存储窥视平台信息，外联参数的配置信息
	public final static String VOIP_URL = "voip_url";// 窥视平台地址
	public final static String CLIENT_VERSION = "app_servers";// 当前APP使用的窥视平台地址
	public final static String NUMPREFIX = "num_prefix";// 外联号码前缀

	public final static String APK_INSTALL_PATH = "apk_install_path";// apk存储路径
	// 当前版本存储的APP信息
	public final static String USER_ID = "user_id";// 原始的ID或者IMEI或者SSO的USERID
	public final static String OPEN_ID = "open_id";// 处于开放平台的openid
	public final static String SSO_USERID = "sso_userid";// SSO_USERID
	public final static String GUID = "user_guid"; // GUID
	public final static String USER_NICK = "user_nick";// 用户昵称
	public final static String SSO_NICK = "sso_nick";// 同步用户昵称
	public final static String USER_SIGN = "user_sign";// 用户签名
	public final static String USER_GENDER = "user_gender";// 用户性别
	public final static String SSO_GENDER = "sso_gender";// SSO用户性别
	public final static String USER_DATE = "user_date";// 用户生日
	public final static String USER_ADDRESS = "user_address";// 用户地址
	public final static String USER_NAME = "user_name";// 用户名
	public final static String CLIENTID = "clientid";
	public final static String AVATAR_URL = "avatar_url";
	public final static String PHONE = "phone";
	public static final String USER_AREA = "user_area";// APP使用区域名称
	public final static String SSO_PROVINCE = "sso_province";// SSO用户省份
	public final static String SSO_CITY = "sso_city";// SSO用户城市
	public final static String SSO_LOGIN = "sso_login";// SSO登录方式
	public final static String SSO_ICO = "sso_ico";// SSO头像地址
	public final static String ISSHOWMAINSTATE = "is_show_main_state";// 首页顶部状态图标是否显示
	// 当前版本存储的服务器配置信息
	public final static String MODULES_DOMAIN = "modules_domain";// 服务器配置域名
	public final static String IMAGE_DOMAIN = "image_domain";// 图片存储域名
	public final static String EXTENDS_IMGDOMAIN = "extends_imgdomain";// 商联的图片存储域名
	public final static String EXTENDS_MUMBERS = "extends_mumbers";// 扩展的商联
	public final static String APP_VERSION = "appVersion";// APP版本号
	// 平台路径、图片等信息
	public final static String ABOUT_US = "ABOUT_US";
	public final static String CUSTOM_SERVICE = "custom_service";// 在线客服页面路径
	public final static String JFSHOP_URL = "jfshop_url";// 积分商城地址
	public final static String SHOPURL = "shop_url";// 特惠商城地址
	public final static String PAKAGE_MONEY = "package_money";// 套餐费用
	public final static String PAKAGE_EXPIRY = "package_expiry";// 套餐有效期
	public final static String REMAIN_MONEY = "remain_money";// 套餐余额
	public final static String REWARD_MONEY = "reward_money";// 推广奖励
	public final static String REMAIN_DATA = "remain_data";// ZB余额
	public final static String REMAIN_VIRTUAL_DATA = "remian_virtual_data";// ZB余额
	public static final String START_TIMESTAMP = "start_timestmap";// 启动广告时间戳
	public static final String REDPACKET_TIMESTAMP = "redpacket_timestamp"; // 红包时间戳
	public static final String START_AD_WEBURL = "start_ad_web_url";// 启动广告接口-网页地址
	public static final String START_AD_IMGURL = "start_ad_img_url";// 启动广告接口-图片地址
	public static final String START_AD_FILEPATH = "start_ad_img_file_path";// 启动广告接口-图片下载的文件路径
	public static final String START_AD_USE_OUTSIDE = "start_ad_use_outside";// 启动广告接口-是否调用外部浏览器
	public final static String SHARE_URL = "shareLink";// 推广图地址
	public final static String SHARE_IMAGE = "shareimage";// 推广图片地址
	public final static String NEAR_URL = "peripheryUrl";// 附近服务URL
	public final static String FIRSTBUNISS = "firstbuniss";// 组织机构查看是否第一次进入
	public final static String FIRSTZST = "firstzst";// 组织机构查看是否第一次进入
	public final static String FRIST_GUILD = "frist_guild";// 是否第一次加载
	public final static String FRISTINSTALL = "fristinall";
	public final static String BOOT_PERMISSION = "boot_permission";// 开机启动
	public final static String MAIN_ADICON = "MAIN_ICON";// 广告轮播列表指示器对象
	public final static String STORE_DATA = "STORE_DATA";// 店铺数据
	public final static String LAST_UPDATA_TIME = "LAST_UPDATA_TIME"; // 上次更新时间
	public final static String CHU_XING = "CHU_XING"; // 车行
	public final static String QUAN_CAN_YIN = "QUAN_CAN_YIN"; // 全餐饮
	public final static String QUAN_SHANGCHAO = "QUAN_SHANGCHAO"; // 全商超
	public final static String QUAN_YOUHUISHENGHUO = "QUAN_YOUHUISHENGHUO"; // 全优惠
	public final static String AGENTID = "agent_id"; // 代理ID
	public final static String BINDAGENTID = "bind_agent_id";
	public final static String CUSTOM_BUSSINESS_ID = "custom_business_id"; // 商家ID
	public final static String CUSTOM_BUSSINESS_NAME_MAIN = "custom_business_name"; // 商家名字
	public final static String CUSTOM_BUSSINESS_TYPE = "custom_business_type"; // 商家类型
	public final static String CUSTOM_BUSSINESS_LOGO = "custom_business_logo"; // 商家logo
	public final static String CUSTOM_BUSINESS_IM_ACCOUNT = "custom_business_im"; // 商家IM账号
	public final static String CUSTOM_ZST_IM = "custom_zst_im"; // 接入IM账号
	public final static String IM_ACCOUNTID = "im_accountid";
	public final static String MINE_GOODSMGR_LIST = "mine_goodsmgr_list";//我的--商品管理（商品列表）
	public final static String MINE_GOODSMGR_FREIGHT = "mine_goodsmgr_freight";//我的-商品管理（运费模板）
	public final static String MINE_GOODSMGR_SPECS = "mine_goodsmgr_specs";//我的-商品管理（规格列表）
	public final static String MINE_GOODSMGR_LOGISTICS = "mine_goodsmgr_logistics";
	public final static String MINE_SHOP_APPLY = "mine_shop_apply";
	
	public final static String MINE_INCOMELIST = "mine_incomeList";//我的-总收益和本月预估页
	public final static String MINE_INCOMELIST_YG = "mine_incomelist_yugu";//我的-总收益和本月预估-预估页
	public final static String MINE_FIRST_TOBE_ANCHOR = "mine_first_tobe_anchor"; //我的--成为主播页面（首次成为）
	public final static String MINE_TOBE_RENEW_ANCHOR = "mine_tobe_renew_anchor"; //我的--成为主播页面（续费成为）
	public final static String MINE_ZB_REST_DAY = "mine_zb_rest_day"; //我的-主播状态的剩余天数
	public final static String MINE_IS_ANCHOR = "mine_is_anchor"; //我的--主播状态
	public final static String MINE_IS_OVERDUE_VIP = "mine_is_ overdue_vip"; //我的--vip是否到期
	public final static String MINE_IS_REALCERTIFIED = "isRealCertified"; //我的--实名认证是否通过
	public final static String MINE_USER_REALNAMEAUTHENTICATION = "mine_user_realNameAuthentication"; //我的-主页面实名认证
	public final static String MINE_USER_REDPACKETLOG = "mine_user_redpacketlog"; //用户领取红包记录
	public final static String MINE_ANCHOR_DATE = "mine_anchor_date";//主播成为时间和过期时间
	public final static String MINE_ISSEED = "mine_isseed";//是否已种草号
	public final static String MINE_SEED_CERT = "mine_seed_cert";//种草号认证申请
	/**
	 * Name of the preferences file opened below; it fixes where every key in this class is stored,
	 * so renaming it would hide all earlier saved values.
	 */
	private static final String RCS_PREFERENCES = "sip_preferences";
	public final static String CUSTOM_BUSINESS_REMARK = "custom_business_remark"; // 商家简介(备注
	public final static String CUSTOM_BUINESS_LATITUDE = "custon_buiness_latitude"; // 商家纬度
	public final static String CUSTOM_BUINESS_LONGITUDE = "custom_buiness_longitude"; // 商家经度
	public final static String CUSTOM_BUSINESS_PHONENUMBER = "custom_buiness_phonenumber"; // 商家电话号码
	public final static String FIREST_LOGIN = "FIREST_LOGIN";// 首次蹦提示
	public final static String TOKEN = "token";
	public final static String THIRDSHOPURL = "third_shop_url"; // 网店地址
	public final static String SHOP_LOTTERY_DRAW_GOODS_URL = "SHOP_LOTTERY_DRAW_GOODS_URL";// H5页面商品抽奖页面
	public final static String ICO_SERVER_URL = "ico_server_url";
	public final static String NEARBY_SHARE_LOGO = "nearby_logo"; // 附近分享logo
	public final static String USER_SEX = "user_SEX"; // 用户性别
	public final static String EXTEND_VIP_USERRULES = "EXTEND_VIP_USERRULES"; // 延长VIP获取网址
	public final static String USER_ROLE = "USER_ROLE"; // 用户身份
	public static final String IMGTRACK = "img_track";// APP图片调用追踪
	public static final String INDEX_HONGBAO_SPEC = "INDEX_HONGBAO_SPEC";// 10元以下超级红包说明网页地址
	public final static String MINE_TOBE_ANCHOR = "mine_tobe_anchor"; // 我的--成为主播网页
	public final static String MY_SVIP_CARDPACKAGE = "MY_SVIP_CARDPACKAGE"; // 我的-SVIP卡包
	public final static String MINE_HUINIU = "mine_huiniu"; // 客服中心
	public final static String MINE_CARD_PACKAGE = "MINE_CARD_PACKAGE"; // 我的卡包
	public final static String CONNECT_QQ = "CONNECT_QQ";// QQ登陆
	public final static String CONNECT_WEIXIN = "CONNECT_WEIXIN";// 微信登陆
	public static final String RELATION_ID = "RELATION_ID"; // 上级ID
	public final static String USER_SHOP = "USER_SHOP"; // 是否为商家
	public static final String ISHIDE_RELATIONID = "ISHIDE_RELATIONID";
	public final static String RELATION_URL = "RELATION_URL"; // 上级的联系方式
	public final static String VIP_CENTER_SHARE_PAGEURL = "VIP_CENTER_SHARE_PAGEURL"; // 我的-我的卡包-VIP中心-分享赚钱
	public final static String WXNICK = "WXNICK"; // 微信昵称
	public final static String MEMBER = "MEMBER";
	public final static String MEMBEREXPIRTYDATA = "MEMBEREXPIRTYDATA";
	public final static String MEMBERRESTDAY = "MEMBERRESTDAY";
	public final static String MEMBERTOALLDAY = "MEMBERTOALDAY";
	public final static String COMMONNUM = "COMMONNUM";
	public final static String QUESTION = "QUESTION";
	public final static String DEVICE_TYPE = "DEVICE_TYPE";// 外联类型
	public final static String WEBVIEW_FILTER = "WEBVIEW_FILTER";// 域名白名单
	public final static String WEBVIEW_FILTER_TYPE = "WEBVIEW_FILTER_TYPE";// 木马检查的类型
	public final static String JIA_YOU = "JIA_YOU";
	public final static String KFC = "KFC";
	public final static String MEI_TUAN = "MEI_TUAN";
	public final static String WAPSLIT = "wapslit";
	public final static String HISTORY_SHOP = "HISTORY_SHOP";
	public final static String VIPSHARECOMMISSIONRATE = "VIPSHARECOMMISSIONRATE";
	public final static String SHARECOMMISSIONRATE = "SHARECOMMISSIONRATE";
	public final static String SEARTCH_TIPS = "SEARTCH_TIPS";
	public final static String AGCENTERURL = "agent_center";
	public final static String BI_GOODSDETAILPAGE_SHAREQRCODE = "BI_GOODSDETAILPAGE_SHAREQRCODE"; // 分享二维码
	public final static String PDD_GOODS_DETAIL_URL = "PDD_GOODS_DETAIL_URL";//拼多多 商品详情页
	public final static String BILL_URL = "BILL_URL";
	public final static String HUAWEI_PUSHID = "HUAWEI_PUSHID";// 华为推送ID
	public final static String XIAOMI_PUSHID = "XIAOMI_PUSHID";// 小米推送ID
	public final static String OPPO_PUSHID = "OPPO_PUSHID";// OPPO推送ID
	public final static String CUT_URL = "CUT_URL"; // 图片裁剪调用
	public final static String SMALL_ID = "SMALL_ID"; // 快速注册新增导购ID
	public final static String SEND_TYPE = "SEND_TYPE"; // WEB页面跳转所需要的字段
	public final static String SertchGood = "SertchGood";
	public final static String UPGRADE_TO_VIPUSERURL = "UPGRADE_TO_VIPUSERURL";//晒单奖励图片示例(升级会员,不显示赚的钱)
	public final static String INCOME_DETAIL_OPENJD_PLATGOODSURL = "INCOME_DETAIL_OPENJD_PLATGOODSURL";//我的--收益明细（点开升级生金币的图片）
	public final static String MY_INVESTMENTPRO_MOTION = "MY_INVESTMENTPRO_MOTION";//我的--投资中心--精英计划招募学员的活动
	public final static String MY_MEMBERCENTER_URL = "MY_MEMBERCENTER_URL";//我的--会员中心的URL
	public final static String USER_WITHDRAW_SERVICE_RATE = "USER_WITHDRAW_SERVICE_RATE";//提现(这个是提现的收费标准)
	public final static String INCOME_COUNT_WITHDRAW_URL = "INCOME_COUNT_WITHDRAW_URL";//收益统计-提现
	public final static String INCOME_COUNT_TB_GOODSURL = "INCOME_COUNT_TB_GOODSURL";//收益统计-淘宝商品二维码
	public final static String INCOME_COUNT_JD_GOODSURL = "INCOME_COUNT_JD_GOODSURL";//收益统计-京东商品二维码
	public final static String MY_LOTTERY_RECORD = "MY_LOTTERY_RECORD";//我的-幸运数字滚动的天下-我的中奖记录
	public final static String MY_FANAGENT = "mine_fanagent";//我的--推荐粉丝
	public final static String INVITE_VENTURE_PARTNERS_RULES = "INVITE_VENTURE_PARTNERS_RULES";//邀请创业合伙人的规则
	public final static String TODAY_INVITE_MEMBERURL = "TODAY_INVITE_MEMBERURL";//今日邀请会员的URL
	public final static String GUILD_FRIST = "guild_frist";
	
	public final static String INDEX_PAGE_SIGNIN = "INDEX_PAGE_SIGNIN";//首页上的签到领口令的URL
	public final static String INDEX_PAGE_GETCOUPONTEACH = "INDEXPAGEGETCOUPONTEACH";//首页-领券教程的URL
	public final static String INDEX_BAOYOU = "INDEX_BAOYOU";//十天包邮
	public final static String INDEX_HUAFEI = "INDEX_HUAFEI";//天天充值
	public final static String INDEX_PAGE_RECEIVE_GOODS_SHOW_TASK = "INDEX_PAGE_RECEIVE_GOODS_SHOW_TASK";//首页--领取晒单任务的URL
	public final static String INDEX_PAGE_FREE_TRAVEL = "INDEX_PAGE_FREE_TRAVEL";//首页--免费环游世界的URL
	public final static String PDDID = "PDDID";
	public final static String JDPID = "JDPID";
	public final static String TAOPID = "TAOPID";
	public final static String TBUSER_ID = "TB_USERID";
	public final static String TBK_TOKEN_SHARE_URL = "tbk_token_share_url";
	public final static String TAOBAO_AUTHORIZE_HTML = "TAOBAO_AUTHORIZE_HTML";//淘宝授权的URL
	public final static String TAOKEPROMOTIONWAY = "TAOKEPROMOTIONWAY";
	public final static String MY_CARD = "MY_CARD";
	public final static String AD_CARD_URL = "ad_card_url";
	public final static String KTGURL = "ktg_url";
	public final static String TEACH_URL = "teach_url";
	public final static String QUERY_WULIU = "queryLogistics";
	public final static String NOT_READ_COUNT = "NOT_READ_COUNT";
	public final static String MY_BLACK_MEMBER = "my_black_member";
	public final static String MOCHUANGINVITEID = "MOCHUANGINVITEID";
	public final static String MOCHUANGUSERID = "MOCHUANGUSERID";
	public final static String GOODS_SHOW_URL = "GOODS_SHOW_URL";
	public final static String ABOUT_GOODSSHOW_URL = "ABOUT_GOODSSHOW_URL";
	
	public final static String SVIPCARD_RELATITE_RECOMMENDED_SHOPURL = "SVIPCARD_RELATITE_RECOMMENDED_SHOPURL";//SVIP卡关联推荐商家的URL
	public final static String VERSION_INFO_FUNCTION_INTROURL = "VERSION_INFO_FUNCTION_INTROURL";//版本信息-功能介绍-功能介绍的URL
	public final static String INVITERID = "inviterId";
	public final static String VERSION_INFO_COMMON_QUESTIONURL = "VERSION_INFO_COMMON_QUESTIONURL";//版本信息-功能介绍-常见问题中-我的常见问题的URL
    public final static String VERSION_INFO_SFPERMISSION_SERVICEURL = "VERSION_INFO_SFPERMISSION_SERVICEURL";//版本信息-隐私协议和权限服务-中的服务协议的URL
    public final static String VERSION_INFO_ABOUT_COMPANYURL = "VERSION_INFO_ABOUT_COMPANYURL";//版本信息-关于公司-关于公司的URL
    public final static String SVIPCARD_INTRDUCTION = "SVIPCARD_INTRDUCTION";//卡包-SVIP卡-SVIP卡的权益URL
    public final static String PUBLISH_GOODS_SHOW = "PUBLISH_GOODS_SHOW";//卡包-SVIP卡-立即去晒单的URL
    public final static String PUBLISH_GOODS_SHOW_RANGE_RULES = "PUBLISH_GOODS_SHOW_RANGE_RULES";//卡包-SVIP卡-立即去晒单-晒单任务-任务规则中关于晒单范围规则的URL
    public final static String PUBLISH_GOODS_SHOW_SET_TASK_RULES = "PUBLISH_GOODS_SHOW_SET_TASK_RULES";
    public final static String INDEXPAGE_SVIPCARD_WRITEOFFCODEURL = "INDEXPAGE_SVIPCARD_WRITEOFFCODEURL";//首页-svip卡包-核销码URL
    public final static String INDEXPAGE_SVIPCARD_WRITEOFF_CODEDETAILURL = "INDEXPAGE_SVIPCARD_WRITEOFF_CODEDETAILURL";//首页-svip卡包-核销码-订单消费详情URL
    public final static String OPEN_ZSTMALL_BYMAGIC_WINDOWURL = "OPEN_ZSTMALL_BYMAGIC_WINDOWURL";//通过积分切换弹窗开启专属商城
    public final static String ONLINE_STOREINDEX_PAGEURL = "ONLINE_STOREINDEX_PAGEURL";//推荐页线上商城首页URL
    public final static String MY_VIPCENTER_URL = "MY_VIPCENTER_URL";//推荐页(战略合作)-升级VIP会员URL
    
	/**
	 * Reads the stored text and decrypts it with DESEncrypt.decrypt unless it is null or equal to
	 * the caller's default. A missing key therefore returns the default unchanged, e.g.
	 * getString(TOKEN, "") gives "" before anything was saved under TOKEN. If decryption throws,
	 * the catch keeps the raw stored text, so that text is returned rather than the default.
	 */
	public static String getString(String name, String tag) {
		String str = sharedPreferences.getString(name, tag);
		// Comparing with the default, not only with null, means a stored string that equals the
		// default is returned without decryption.
		if (str != null && !str.equals(tag))
			try {
				str = DESEncrypt.decrypt(str);
			} catch (Exception e) {
			}
		return str;
	}

	/**
	 * Encrypts the value and saves it under name, returning the commit result. Values saved here
	 * must be read back with getString, since no other getter decrypts.
	 */
	public static boolean putString(String name, String tag) {
		try {
			// If encryption throws, tag keeps the value that was passed in, so the plain text is
			// stored; getString then returns it as is whenever decrypt fails on it.
			tag = DESEncrypt.encrypt(tag);
		} catch (Exception e) {
		}
		// commit() writes on the calling thread and returns false when the write fails; on the
		// main thread it blocks until the write is done.
		return sharedPreferences.edit().putString(name, tag).commit();

	}

	/**
	 * What PASSWORD keeps in place of the password: one MD5 round more than the form that the login
	 * sends (MD5(MD5(password))), so that neither can be read back from it.
	 */
	public static String passwordDigest(String password) {
		return MD5.Md5(MD5.Md5(MD5.Md5(password)));
	}

	/**
	 * Removes name whatever type was stored under it, so it also clears values written by putInt,
	 * putStringSet and the other writers.
	 */
	public static boolean deleteString(String name) {
		return sharedPreferences.edit().remove(name).commit();

	}

	/**
	 * Stores the set without encryption, unlike putString; putStringHashMap relies on this and
	 * writes its packed entries through here.
	 */
	public static boolean putStringSet(String name, Set<String> set) {
		return sharedPreferences.edit().putStringSet(name, set).commit();

	}

	/**
	 * Returns the given default when name is absent; getStringHashMap passes null so that it can
	 * tell a missing set apart from an empty one.
	 */
	public static Set<String> getStringSet(String name, Set<String> set) {
		return sharedPreferences.getStringSet(name, set);

	}

	/**
	 * Flattens the map into a string set with one entry per pair: the key's bytes converted by
	 * byteArr2HexStr, then "@#@", then the value, which stays plain text. The set is saved with
	 * putStringSet. Any exception, such as the NullPointerException from getBytes() on a null key,
	 * returns false and nothing is written.
	 */
	public static boolean putStringHashMap(String name,
			HashMap<String, String> map) {
		try {
			final Set<String> set = new HashSet<String>(map.size());
			for (Map.Entry<String, String> entry : map.entrySet()) {
				// getBytes() uses the platform default charset, and getStringHashMap decodes with
				// new String(byte[]) in that same charset, so a key reads back the same on the
				// device that wrote it.
				set.add(DESEncrypt.byteArr2HexStr(entry.getKey().getBytes())
						+ "@#@" + entry.getValue());
			}
			return putStringSet(name, set);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Rebuilds a map written by putStringHashMap. Each non-empty entry is split at its first
	 * "@#@". The part before it is converted back from hex into key bytes, and the rest becomes
	 * the value. A missing set yields a new empty map, so the result is never null.
	 */
	public static HashMap<String, String> getStringHashMap(String name,
			HashMap<String, String> map) {
		Set<String> set = getStringSet(name, null);
		HashMap<String, String> hashmap;
		if (null == set) {
			hashmap = new HashMap<String, String>(0);
		} else {
			hashmap = new HashMap<String, String>(set.size());
			for (String string : set) {
				if (!TextUtils.isEmpty(string)) {
					// Splitting at the first separator keeps a value that itself contains "@#@"
					// whole. For example, the entry k@#@x@#@y gives the key part k and the value
					// x@#@y, as long as the encoded key holds no "@#@".
					final int index = string.indexOf("@#@");
					String key = string.substring(0, index);
					try {
						// If hexStr2ByteArr throws, the catch keeps the encoded text as the key,
						// so the entry is kept rather than dropped.
						key = new String(DESEncrypt.hexStr2ByteArr(key));
					} catch (Exception e) {
					}
					// index + 3 skips the three-character separator: for "k@#@v", index is 1 and
					// the value starts at 4, giving "v".
					hashmap.put(key, string.substring(index + 3));
				}
			}
		}
		return hashmap;
	}

	/**
	 * Each typed put/get pair below stores values as they are, with no encryption. Each put
	 * commits synchronously, and each get returns the given default when name is absent. As
	 * SharedPreferences works, reading a key with a getter of a different type than the one it was
	 * written with throws ClassCastException.
	 */
	public static boolean putInt(String name, int tag) {
		return sharedPreferences.edit().putInt(name, tag).commit();
	}

	public static int getInt(String name, int tag) {
		return sharedPreferences.getInt(name, tag);
	}

	public static boolean putFloat(String name, float tag) {
		return sharedPreferences.edit().putFloat(name, tag).commit();
	}

	public static float getFloat(String name, float tag) {
		return sharedPreferences.getFloat(name, tag);
	}

	public static boolean putLong(String name, long tag) {
		return sharedPreferences.edit().putLong(name, tag).commit();
	}

	/**
	 * The int default is widened to long, so only defaults within int range can be passed;
	 * getLong(START_TIMESTAMP, 0) returns 0L for a missing key.
	 */
	public static long getLong(String name, int tag) {
		return sharedPreferences.getLong(name, tag);
	}

	public static boolean putBoolean(String name, boolean flag) {
		return sharedPreferences.edit()
				.putBoolean(name, flag).commit();
	}

	public static boolean getBoolean(String name, boolean flag) {
		return sharedPreferences
				.getBoolean(name, flag);
	}
	
	/**
	 * Gives out the shared SharedPreferences object for direct reads, edits or listeners. Strings
	 * written through it skip the DESEncrypt step that putString applies, so getString will
	 * attempt to decrypt them and return them raw if that throws.
	 */
	public static SharedPreferences getInstance() {
		return sharedPreferences;
	}
	
	/**
	 * Opened in mode 0 (Context.MODE_PRIVATE) during class initialization. The key constants above
	 * are compile-time constants, so reading them does not run this line; the first call to any
	 * method here does.
	 */
	private final static SharedPreferences sharedPreferences = CsipApp.getInstance().getSharedPreferences(RCS_PREFERENCES, 0);
	
}
