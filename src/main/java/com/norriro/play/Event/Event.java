/*
 * Declares the app's bus messages as static nested classes of one holder, each a plain data
 * carrier with no logic: values go in through a constructor, setter or package-private field and
 * come out through getters. EventBus routes by event class, so the type itself is the signal, and
 * the many field-less classes carry nothing else. The trade callback is one producer: on a
 * successful payment it posts AlibcTradeOrderEvent with the paid order ids. Objects keep
 * references as handed in, so every subscriber of one post sees the same list or bean.
 */
package com.norriro.play.Event;

import android.graphics.Bitmap;

import com.norriro.play.account.Model.NewOrderBean;
import com.norriro.play.bean.ChanneWeblEntity;
import com.norriro.play.bean.ConditionBean;
import com.norriro.play.bean.DrawRecordBean;
import com.norriro.play.bean.MyteamBean;
import com.norriro.play.bean.OrdercountBean;
import com.norriro.play.bean.ShopTypeBean;
import com.norriro.play.bean.UpLoadBean;
import com.norriro.play.tbk.bean.TbkCategoryBean;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.view.tagBar.Channel;

import java.util.List;

/**
 * Event declares no fields or methods of its own and only scopes the nested types. They are
 * static, so each can be created without an Event instance.
 */
public class Event {


    /**
     * The string passed to the constructor is returned unchanged by getColorId. The field is
     * package-private, so code in this package can also read it directly.
     */
    public static class updateTarBar {

        String colorId;

        public String getColorId() {
            return colorId;
        }

        public updateTarBar(String color) {
            this.colorId = color;
        }
    }

    /**
     * The object is built empty, so phoneNumber stays null until setPhoneNumber runs. A producer
     * must set it before posting or subscribers will read null.
     */
    public static class toCallPhone {

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public toCallPhone() {

        }

        String phoneNumber;

    }

    /**
     * Has no fields, so posting an instance tells a subscriber only that this type occurred.
     */
    public static class toBuyVipMsg {


    }

    /**
     * Stores an int rather than a boolean, and isIstaobao returns it unchanged. Nothing limits the
     * value to 0 or 1, so subscribers must handle whatever the producer passed.
     */
    public static class switchTaoorJing {

        public switchTaoorJing(int istao) {
            this.istaobao = istao;
        }

        private int istaobao;

        public int isIstaobao() {
            return istaobao;
        }

        public void setIstaobao(int istaobao) {
            this.istaobao = istaobao;
        }
    }

    /**
     * A field-less marker; its handlers receive an object with nothing to read.
     */
    public static class readLocalRecordrFinsh {

    }

    /**
     * Same shape as switchTaoorJing but a separate class, so posting one never triggers handlers
     * written for the other.
     */
    public static class refreshUIForHeadtitle {

        public refreshUIForHeadtitle(int istao) {
            this.istaobao = istao;
        }

        private int istaobao;

        public int isIstaobao() {
            return istaobao;
        }

        public void setIstaobao(int istaobao) {
            this.istaobao = istaobao;
        }
    }

    public static class readContactFinsh {

    }

    public static class refashUIForNearCall {

    }

    public static class refashContactUIEvent {

    }

    public static class OpenExtendsWebView {

    }

    /**
     * Only the constructor sets the four values, in the order openId, name, unionId, accoundType.
     * There are no setters, though code in this package can still write the package-private
     * fields.
     */
    public static class BindWxDialogEvent {

        String openId;
        String name;
        String unionId;
        int accoundType;

        public BindWxDialogEvent(String openId, String name, String unionId, int accoundType) {
            this.openId = openId;
            this.name = name;
            this.unionId = unionId;
            this.accoundType = accoundType;
        }

        public String getOpenId() {
            return openId;
        }

        public String getName() {
            return name;
        }

        public String getUnionId() {
            return unionId;
        }

        public int getAccoundType() {
            return accoundType;
        }
    }

    public static class onItemBannerEvent {

        String filePath;

        public onItemBannerEvent(String url) {
            this.filePath = url;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    public static class updateExtendBannerEvent {

    }

    public static class BindIdSucessEvent {

    }

    /**
     * Constructor arguments come in the order id, name, wxUnionId, type. The body assigns type
     * before wxUnionId, which changes nothing because the assignments are independent. The fields
     * are private with no setters, so no code outside the class can change them after
     * construction.
     */
    public static class MainActivityShowEvent {

        private String id;
        private String name;
        private String wxUnionId;

        public MainActivityShowEvent(String id, String name, String wxUnionId, int type) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.wxUnionId = wxUnionId;
        }

        public int getType() {
            return type;
        }

        private int type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getWxUnionId() {
            return wxUnionId;
        }
    }

    /**
     * The false initializer runs before the constructor body, so the argument always replaces it.
     * For example, new BindCallSucessEvent1(true) first sets false, then true.
     */
    public static class BindCallSucessEvent1 {

        public BindCallSucessEvent1(boolean isSucess) {
            this.isSucess = isSucess;
        }

        boolean isSucess = false;

        public boolean isSucess() {
            return isSucess;
        }
    }

    /**
     * The same boolean carrier as the two BindCallSucess classes. As a distinct type it has its
     * own separate subscribers.
     */
    public static class RelationSucessEvent {

        public RelationSucessEvent(boolean isSucess) {
            this.isSucess = isSucess;
        }

        boolean isSucess = false;

        public boolean isSucess() {
            return isSucess;
        }
    }

    /**
     * Declares no constructor, so Java supplies a no-arg one and wechatCode is null until
     * setWechatCode runs.
     */
    public static class WeChatLoginEvent {

        private String wechatCode;

        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }
    }

    /**
     * Identical in shape to BindCallSucessEvent1, but handlers for one class are not invoked when
     * the other is posted.
     */
    public static class BindCallSucessEvent {

        public BindCallSucessEvent(boolean isSucess) {
            this.isSucess = isSucess;
        }

        boolean isSucess = false;

        public boolean isSucess() {
            return isSucess;
        }
    }

    /**
     * The boolean is fixed at construction, because the class has no setter.
     */
    public static class BottomBatVisableEvent {

        public BottomBatVisableEvent(boolean isVisable) {
            this.isVisable = isVisable;
        }

        boolean isVisable;

        public boolean isVisable() {
            return isVisable;
        }
    }

    public static class ToLogin {

    }

    public static class CheckAmmountView {

    }

    /**
     * Progress is stored as the raw int given and nothing clamps it. A producer passing 150 or -1
     * delivers exactly that to subscribers.
     */
    public static class UpDataDownLoadProgress {

        private int progress;

        public UpDataDownLoadProgress(int p) {
            progress = p;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }

    /**
     * The path string is kept as given, with no check that it names an existing file.
     */
    public static class LoadImgEvent {

        String filepath;

        public LoadImgEvent(String filepath) {
            this.filepath = filepath;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }
    }

    public static class UpdateTitleView {


        public UpdateTitleView() {

        }
    }

    /**
     * This is the only constructor, so its argument always overwrites the 0 initializer and edit
     * equals whatever the caller passed.
     */
    public static class deleteIconEvent {

        int edit = 0;

        public deleteIconEvent(int edit) {
            this.edit = edit;
        }

        public int getEdit() {
            return edit;
        }
    }

    public static class deleteRecorderEvent {

    }

    /**
     * Holds the list reference handed in, without copying. From TbAlibcTradeCallBack this is the
     * SDK's paySuccessOrders, so getOrderNum returns that same object to every subscriber. A
     * change made by one subscriber is seen by the next.
     */
    public static class AlibcTradeOrderEvent {

        List<String> orderNum;

        public AlibcTradeOrderEvent(List<String> orderNum) {
            this.orderNum = orderNum;
        }

        public List<String> getOrderNum() {
            return orderNum;
        }
    }


    /**
     * Like AlibcTradeOrderEvent, keeps the caller's list reference. getList returns null if null
     * was passed in.
     */
    public static class getTabCategoryDataEvent {

        List<TbkCategoryBean> list;

        public getTabCategoryDataEvent(List<TbkCategoryBean> list) {
            this.list = list;
        }

        public List<TbkCategoryBean> getList() {
            return list;
        }

    }

    /**
     * The constructor replaces the 0 initializer with its argument. Percent is an unchecked int,
     * so values outside 0 to 100 pass through.
     */
    public static class refashForDetailsEvent {

        int percent = 0;

        public refashForDetailsEvent(int percent) {
            this.percent = percent;
        }

        public int getPercent() {
            return percent;
        }
    }


    /**
     * State is carried as an unparsed String, and the class defines no allowed values.
     */
    public static class shareConfigEvent {

        String state;

        public shareConfigEvent(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }

    }

    /**
     * The false initializer is always replaced by the constructor argument, the class's only
     * constructor.
     */
    public static class loginReloadEvent {

        boolean isRegister = false;

        public loginReloadEvent(boolean isRegister) {
            this.isRegister = isRegister;
        }

        public boolean isRegister() {
            return isRegister;
        }


    }

    /**
     * Both null initializers are replaced in the constructor, so each getter returns exactly the
     * argument given. That argument may itself be null.
     */
    public static class downloadEvent {

        String version = null;

        String message = null;

        public downloadEvent(String version, String message) {
            this.version = version;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public String getVersion() {
            return version;
        }
    }

    public static class noPageRefashEvent {

        boolean isrefash = false;

        public noPageRefashEvent(boolean isrefash) {
            this.isrefash = isrefash;
        }

        public boolean isrefash() {
            return isrefash;
        }
    }

    /**
     * The boolean is fixed at construction; ishide returns it and no setter exists.
     */
    public static class hideNavigationBarStatus {

        boolean ishide;

        public hideNavigationBarStatus(boolean ishide) {
            this.ishide = ishide;
        }

        public boolean ishide() {
            return ishide;
        }
    }

    public static class clickSignItemEvent {

    }

    /**
     * Holds url as a raw string. Nothing here parses or validates it before subscribers use it.
     */
    public static class qrResultEvent {

        String url = null;

        public qrResultEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class kickOfflineEvent {

    }

    /**
     * Carries a message string unchanged from producer to subscribers.
     */
    public static class tokenAbateEvent {

        String msg;

        public tokenAbateEvent(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
    }


    /**
     * The group id is a String fixed by the constructor and has no setter.
     */
    public static class deleteGroupEvent {

        String groupId;

        public deleteGroupEvent(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupId() {
            return groupId;
        }
    }


    public static class conpousViewFinishEvent {

    }

    public static class buinessViewFinishEvent {

    }


    public static class nearBannerEvent {

    }

    public static class mainReashEvent {

    }

    /**
     * Type is an int passed through with no range check.
     */
    public static class conpousGetData {

        int type;

        public conpousGetData(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


    public static class conpousUseredEvent {

    }

    public static class conpousInfoEvent {

    }

    public static class contactChangeEvent {

    }

    /**
     * State is an int code passed through unchanged. The class defines no constants for its
     * possible values.
     */
    public static class netStateEvent {
        int state;

        public netStateEvent(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * Count is a String, not a number, and setCount can replace it after construction. The class
     * declares no getter, so readers in this package use the field directly.
     */
    public static class CPushMsgEvent {

        String count;

        public void setCount(String count) {
            this.count = count;
        }

        public CPushMsgEvent(String count) {
            this.count = count;
        }
    }

    public static class serviceMsgEvent {

    }

    /**
     * This and the next two classes share one shape: a list of TbkShopItemBean kept by reference.
     * Their separate types let subscribers tell the three refreshes apart without inspecting the
     * list.
     */
    public static class refreshBrandGoodsListEvent {

        List<TbkShopItemBean> result;

        public refreshBrandGoodsListEvent(List<TbkShopItemBean> list) {
            this.result = list;
        }

        public List<TbkShopItemBean> getResult() {
            return result;
        }
    }

    public static class SuperrefreshGoodsListEvent {

        List<TbkShopItemBean> result;

        public SuperrefreshGoodsListEvent(List<TbkShopItemBean> list) {
            this.result = list;
        }

        public List<TbkShopItemBean> getResult() {
            return result;
        }
    }

    public static class refreshGoodsListEvent {

        List<TbkShopItemBean> result;

        public refreshGoodsListEvent(List<TbkShopItemBean> list) {
            this.result = list;
        }

        public List<TbkShopItemBean> getResult() {
            return result;
        }
    }

    public static class BCOMMONMsgEvent {


    }

    /**
     * The shop id is fixed at construction as a String.
     */
    public static class BPushMsgEvent {

        String shopid;

        public BPushMsgEvent(String shopid) {
            this.shopid = shopid;
        }

        public String getShopid() {
            return shopid;
        }
    }

    public static class updateIdInfoEvent {

    }

    public static class userInfoEvent {

    }

    public static class shopInfoEvent {

    }

    /**
     * The constructor takes url before skuid, although the fields are declared in the opposite
     * order. Setters can replace either one later.
     */
    public static class JumpToJD {

        private String skuid;

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public JumpToJD(String url , String skuid) {
            this.url = url;
            this.skuid = skuid;
        }

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The constructor takes lon first, then lat. Both are Double, so swapping the arguments
     * compiles and silently swaps the values. Being boxed, either may be null, and unboxing a null
     * one into a double throws NullPointerException.
     */
    public static class LocationEvent {

        private Double lon;
        private Double lat;

        public LocationEvent(Double lon, Double lat) {
            this.lon = lon;
            this.lat = lat;
        }

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getLon() {
            return lon;
        }

        public void setLon(Double lon) {
            this.lon = lon;
        }
    }

    /**
     * Carries one mutable int, and the setter can change it after posting.
     */
    public static class PopChooseEvent {

        int type;

        public PopChooseEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * The same shape as PopChooseEvent, but as a separate class a handler for one never receives
     * the other.
     */
    public static class PopChooseTypeEvent {

        private int type;

        public PopChooseTypeEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Keeps the ConditionBean reference as given, so subscribers share one object with the
     * producer.
     */
    public static class BrandPopChooseConditionEvent {

        private ConditionBean item;

        public BrandPopChooseConditionEvent(ConditionBean item) {
            this.item = item;
        }

        public ConditionBean getItem() {
            return item;
        }

        public void setItem(ConditionBean item) {
            this.item = item;
        }
    }

    /**
     * Wraps a Channel reference that the setter can swap after construction.
     */
    public static class BrandPopChooseTypeEvent {

        private Channel item;

        public BrandPopChooseTypeEvent(Channel item) {
            this.item = item;
        }

        public Channel getItem() {
            return item;
        }

        public void setItem(Channel item) {
            this.item = item;
        }
    }

    /**
     * Start and end are kept as strings exactly as given. Nothing parses them or checks that start
     * comes before end.
     */
    public static class PopChooseTimeEvent {

        private String starttime;
        private String endtime;

        public PopChooseTimeEvent(String start, String end) {
            this.starttime = start;
            this.endtime = end;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }

    /**
     * The three constructors fill different fields. The String one leaves bitmap null, the no-arg
     * one leaves both null, and the two-argument one sets both. Subscribers therefore need to
     * check getBitmap for null.
     */
    public static class ShowQRcodeEvent {

        private Bitmap bitmap;

        public Bitmap getBitmap() {
            return bitmap;
        }

        public ShowQRcodeEvent(String code) {
            this.code = code;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public ShowQRcodeEvent() {
        }

        public ShowQRcodeEvent(Bitmap bitmap, String code) {
            this.bitmap = bitmap;
            this.code = code;
        }
    }


    /**
     * The no-arg constructor leaves item null until setItem runs.
     */
    public static class OrderCountEvent {
        public OrderCountEvent() {
        }

        OrdercountBean item;

        public OrdercountBean getItem() {
            return item;
        }

        public void setItem(OrdercountBean item) {
            this.item = item;
        }

        public OrderCountEvent(OrdercountBean item) {
            this.item = item;
        }
    }

    public static class RefreshOrderList {

    }

    /**
     * DeleteItemEvent, ConfirmItemEvent and OrderForPayEvent share this shape: one order item with
     * no setter. An instance built with the no-arg constructor returns null from getItem unless
     * code in this package writes the field.
     */
    public static class DeleteItemEvent {

        NewOrderBean.DataBean item;

        public DeleteItemEvent(NewOrderBean.DataBean i) {
            item = i;
        }

        public DeleteItemEvent() {
        }

        public NewOrderBean.DataBean getItem() {
            return item;
        }
    }

    public static class ConfirmItemEvent {

        NewOrderBean.DataBean item;

        public ConfirmItemEvent(NewOrderBean.DataBean i) {
            item = i;
        }

        public ConfirmItemEvent() {
        }

        public NewOrderBean.DataBean getItem() {
            return item;
        }
    }

    public static class OrderForPayEvent {


        NewOrderBean.DataBean item;

        public OrderForPayEvent(NewOrderBean.DataBean i) {
            item = i;
        }

        public OrderForPayEvent() {
        }

        public NewOrderBean.DataBean getItem() {
            return item;
        }
    }

    /**
     * These four payment events carry no data. A subscriber tells them apart only by which class
     * its handler accepts.
     */
    public static class PayFailEvent {
    }

    public static class PayBackSuccessEvent {
    }

    public static class PayMessionSuccessEvent {
    }

    public static class PaySuccessEvent {
    }

    /**
     * The two-argument constructor sets item and content together. The no-arg one leaves both null
     * for the setters to fill.
     */
    public static class CommentEvent {

        private NewOrderBean.DataBean item;

        public CommentEvent() {
        }

        public CommentEvent(NewOrderBean.DataBean item, String content) {
            this.item = item;
            this.content = content;
        }

        public NewOrderBean.DataBean getItem() {
            return item;
        }

        public void setItem(NewOrderBean.DataBean item) {
            this.item = item;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String content;

    }

    public static class onRereshMsgEvent {
    }

    /**
     * Time is a plain int, replaceable through setTime, with no unit or range enforced here.
     */
    public static class getTimeBack {
        public getTimeBack(int time) {
            this.time = time;
        }

        private int time;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }

    public static class RefreshTime {
    }

    /**
     * The no-arg constructor leaves bean null; the other stores the given MyteamBean reference.
     */
    public static class GetMyteamBean {
        public GetMyteamBean() {
        }

        public GetMyteamBean(MyteamBean bean) {
            this.bean = bean;
        }

        private MyteamBean bean;

        public MyteamBean getBean() {
            return bean;
        }

        public void setBean(MyteamBean bean) {
            this.bean = bean;
        }
    }
    public static class ToReLogin {
    }
    public static class HasNewVersion {
    }

    /**
     * Keeps the UpLoadBean reference, so subscribers see the producer's own object.
     */
    public static class DelectPhoto {
        public DelectPhoto() {
        }

        public DelectPhoto(UpLoadBean item) {
            this.item = item;
        }

        private UpLoadBean item;

        public UpLoadBean getItem() {
            return item;
        }

        public void setItem(UpLoadBean item) {
            this.item = item;
        }
    }

    /**
     * The no-arg constructor leaves isedit false and index 0, Java's int default. An index of 0
     * therefore cannot be told apart from an index that was never set.
     */
    public static class SelectPhoto {
        public SelectPhoto() {
        }

        private boolean isedit = false;
        private int index;
        public SelectPhoto(boolean isedit,int index){
            this.isedit = isedit;
            this.index = index;
        }

        public boolean isIsedit() {
            return isedit;
        }

        public void setIsedit(boolean isedit) {
            this.isedit = isedit;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * OpenTaoBao, OpenJD and OpenPDD each wrap one url string with identical accessors. Only the
     * class differs, which lets a subscriber react to one of them without checking the url.
     */
    public static class OpenTaoBao {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public OpenTaoBao(String url) {
            this.url = url;
        }
    }
    public static class OpenJD {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public OpenJD(String url) {
            this.url = url;
        }
    }
    public static class CLOSE_DETAIL {

    }
    public static class OpenPDD {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public OpenPDD(String url) {
            this.url = url;
        }
    }
    public static class CloseADvice {

    }

    /**
     * Carries a ShopTypeBean.DataBean reference that the setter can replace.
     */
    public static class CloseShopType {
        private ShopTypeBean.DataBean item;

        public CloseShopType(ShopTypeBean.DataBean item) {
            this.item = item;
        }

        public ShopTypeBean.DataBean getItem() {
            return item;
        }

        public void setItem(ShopTypeBean.DataBean item) {
            this.item = item;
        }
    }

    /**
     * Holds the given ChanneWeblEntity by reference, and the setter can swap it.
     */
    public static class OnChannelGet {
        private ChanneWeblEntity item;

        public OnChannelGet(ChanneWeblEntity item) {
            this.item = item;
        }

        public ChanneWeblEntity getItem() {
            return item;
        }

        public void setItem(ChanneWeblEntity item) {
            this.item = item;
        }
    }
    public static class SetMessageOK {
    }
    public static class CloseMessageOK {
    }

    /**
     * With the no-arg constructor, id is null and state is 0 until the setters run. The
     * two-argument constructor takes id first, then state.
     */
    public static class UpdataMsgState {

        private String id;
        private int state;

        public UpdataMsgState(String id, int state) {
            this.id = id;
            this.state = state;
        }

        public UpdataMsgState() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
    /**
     * The no-arg constructor leaves item null; the other keeps the given DrawRecordBean.DataBean
     * reference.
     */
    public static class DrawRecodeGuild {

        public DrawRecodeGuild() {
        }

        public DrawRecodeGuild(DrawRecordBean.DataBean item) {
            this.item = item;
        }

        DrawRecordBean.DataBean item;

        public DrawRecordBean.DataBean getItem() {
            return item;
        }

        public void setItem(DrawRecordBean.DataBean item) {
            this.item = item;
        }
    }

    /**
     * The search type is a raw string, and the no-arg constructor leaves it null.
     */
    public static class SeartchType {

        public SeartchType() {
        }

        public SeartchType(String search_type) {
            this.search_type = search_type;
        }

        private String search_type;

        public String getSearch_type() {
            return search_type;
        }

        public void setSearch_type(String search_type) {
            this.search_type = search_type;
        }
    }

    public static class UpdataHuaBei {
    }
    public static class UpdataRelationId {
    }


    /**
     * The url is null after the no-arg constructor until setUrl runs.
     */
    public static class ToMainAndWeb {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ToMainAndWeb() {
        }

        public ToMainAndWeb(String url) {
            this.url = url;
        }
    }

    public static class CloseLogin {
    }

    public static class ReFreshShopAndBanner {
    }

    public static class ReFreshRelation {
    }

    /**
     * A single order number kept as a String, unlike AlibcTradeOrderEvent, which carries a list of
     * them.
     */
    public static class HtmlOrderNum {

        public HtmlOrderNum(String ordernum) {
            this.ordernum = ordernum;
        }

        private String ordernum;

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }
    }

    /**
     * Color is an int. The no-arg constructor leaves it 0, and the setter can replace it before
     * posting.
     */
    public static class SetNavigationcolorEvent {

        int color;

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public SetNavigationcolorEvent() {

        }

        public SetNavigationcolorEvent(int color) {
            this.color = color;
        }
    }

    /**
     * Like the other empty classes here, only its type is delivered.
     */
    public static class ActivityUserEvent {
    }

    public static class BindPhoneAndLoginEvent {
    }
}
