/*
 * Builds the rows of a message history list from SystemMsg records and sends taps on a row to
 * native screens or web pages. getView picks one of three layouts: a check-in card for media type
 * 19, a text card when the cover photo is empty or null, and an image card otherwise. Each builder
 * stores the row's child views in shared fields, and DealDataEvent and the photo sizing code then
 * read those fields, so a builder must assign them before anything uses them. A tap ends either in
 * clicktojumppage, which reads a JSON page code after a native: prefix, or in a web view opened
 * through ToolUtils.
 */
package com.norriro.play.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gcssloop.widget.RCImageView;
import com.norriro.play.ConntectedServiceActivity;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.account.activity.QrScanActivity;
import com.norriro.play.account.order.MyOrderActivity;
import com.norriro.play.charge.activity.ChargeCardActivity;
import com.norriro.play.db.SystemMsg;
import com.norriro.play.distribution.activity.MyEarningsActivity;
import com.norriro.play.distribution.activity.PresentrecordActivity;
import com.norriro.play.distribution.activity.WithdrawCashActivity;
import com.norriro.play.good.GoodDetailActivity;
import com.norriro.play.main.GoodsActivity;
import com.norriro.play.main.MainSearchActivity;
import com.norriro.play.main.MutiGoodActivity;
import com.norriro.play.main.MyFavoriteActivity;
import com.norriro.play.main.ServiceCustomSertchActivity;
import com.norriro.play.profile.activity.MyAddressActivity;
import com.norriro.play.profile.activity.MyInfoMsgActivity;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.ButtonDelayUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.Utils;
import com.norriro.play.utils.WebUntils;

import java.util.List;
import java.util.SortedMap;

/**
 * The adapter keeps the caller's list reference as given, so the rows reflect whatever that list
 * holds the next time the owning view asks for them.
 */
public class HistoryAdapter extends BaseAdapter {

    /**
     * Template type keys that DealDataEvent compares with SystemMsg.getTempType() to choose the
     * header icon and label.
     */
    private String RECHARGE_SUCCESS="RECHARGE_SUCCESS";
    private String FRIEND_RECHARGE_REWARD="FRIEND_RECHARGE_REWARD";
    private String FRIEND_SHOPPING_REWARD="FRIEND_SHOPPING_REWARD";
    private String SYS_MSG="SYS_MSG";
    private String ORDER_STATE="ORDER_STATE";
    private String REDPACKET_REWARD="REDPACKET_REWARD";

    /**
     * Used to inflate layouts and for Glide loads, while mContext is used to start activities and
     * for dp conversion; the two may be different contexts.
     */
    private Context context;
    private List<SystemMsg> list;
    private Context mContext;
    /**
     * These fields point at the views of the row currently being built and are overwritten by
     * every builder call, so they are only meaningful between a builder's findViewById calls and
     * the end of that same build.
     */
    TextView date;
    TextView details;
    TextView shopname;
    RCImageView shopimg;
    TextView title;
    TextView remark;
    ImageView photo;
    TextView timestamp;
    RelativeLayout shopinfo;
    RelativeLayout bottom_layout;

    /**
     * Both contexts are kept separately because inflation and image loading use the first one, and
     * navigation and sizing use the second.
     */
    public HistoryAdapter(Context context,List<SystemMsg> list,Context mcontext){
        this.context = context;
        this.list = list;
        this.mContext= mcontext;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because the count is read straight from it.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids are not stable when the list changes order.
        return i;
    }

    public List<SystemMsg> getList() {
        return list;
    }

    /**
     * Only the reference is swapped here; the list does not redraw until the caller notifies the
     * adapter of the change.
     */
    public void setList(List<SystemMsg> list) {
        this.list = list;
    }
    /**
     * Builds the check-in card: it fills the header, sets up a click handler that routes by URL
     * and media type, sizes and loads the cover photo, and renders the remark as HTML.
     */
    private View getcheckMsg(final SystemMsg msg){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_check_in_info,null);
        title=(TextView)view.findViewById(R.id.tv_item_title);
        date=(TextView)view.findViewById(R.id.tv_item_date);
        remark=(TextView)view.findViewById(R.id.tv_msg_msg);
        photo=(ImageView)view.findViewById(R.id.tv_msg_image);
        timestamp = (TextView)view.findViewById(R.id.timestamp);
        shopinfo = (RelativeLayout)view.findViewById(R.id.shop_info);
        shopimg = (RCImageView)view.findViewById(R.id.shop_icon);
        shopname = (TextView)view.findViewById(R.id.shop_name);
        // The shop header shows the logo and company name only when both are present; push type
        // "1" shows the header without loading a logo or setting a name, so the layout's defaults
        // remain; in every other case the header is hidden.
        if(msg.getCompanyName()!=null&&msg.getSupplierLogo()!=null){
            shopinfo.setVisibility(View.VISIBLE);
            Glide.with(context).load(msg.getSupplierLogo()).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(shopimg);
            shopname.setText(msg.getCompanyName());
            shopname.setVisibility(View.VISIBLE);
        }else if(msg.getPushType().equals("1")){
            shopinfo.setVisibility(View.VISIBLE);
            shopname.setVisibility(View.VISIBLE);
        }else {
            shopinfo.setVisibility(View.GONE);
            shopname.setVisibility(View.GONE);
        }
        final TextView state = (TextView)view.findViewById(R.id.state);
        RelativeLayout clicklayout = (RelativeLayout)view.findViewById(R.id.click_layout);
        clicklayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A message with no URL does nothing when tapped. Unlike the handler in
                // DealDataEvent, this one has no fast-click check.
                if(msg.getUrl()==null){
                    return;
                }
                // The native: prefix is checked before the media type, so a native URL always goes
                // to clicktojumppage whatever media type the message carries.
                if(msg.getUrl().contains("native:")){
                    clicktojumppage(msg);
                }else if(msg.getMediaType().equals("12")){
                    // Media type 12 opens the web profit list when a bind_agent_id is stored (a
                    // non-empty string), and opens MyEarningsActivity otherwise.
                    if(CsipSharedPreferences.getString("bind_agent_id","").length()>0){
                        ToolUtils.toOpenForWebViewwithtitle(mContext, ProfileDo.getInstance().getServer_URL2()+"/zst-wap/index.html?status_bar_height=0&close=1#/profitList",0,false);
                    }else {
                        mContext.startActivity(new Intent(mContext, MyEarningsActivity.class));
                    }
                }else if(msg.getMediaType().equals("13")){
                    // The session token is appended only when the URL has the same host and scheme
                    // as the configured server, so other hosts receive the URL unchanged.
                    if(isServerUrl(msg.getUrl())){
                        ToolUtils.toOpenForWebViewwithtitle(mContext, msg.getUrl()+"&token="+ProfileDo.getInstance().getToken(),0,false);
                    }else {
                        ToolUtils.toOpenForWebViewwithtitle(mContext, msg.getUrl(),0,false);
                    }
                }else if(msg.getMediaType().equals("14")){
                    // Media type 14 always opens the web profit list, whatever the message URL is.
                    ToolUtils.toOpenForWebViewwithtitle(mContext,ProfileDo.getInstance().getServer_URL2()+"/zst-wap/index.html?status_bar_height=0&close=1#/profitList",0,false);
                }else if(msg.getMediaType().equals("15")){
                    // Extracts the shop id as the text between the first "id=" and the next "&".
                    // For example, "…app-shop/x?id=42&y=1" splits into "…app-shop/x?" and
                    // "42&y=1", which gives "42".
                    if(msg.getUrl().contains("app-shop/")){
                        String[] str1 = msg.getUrl().split("id=");
                        String[] idstr = str1[1].split("&");
                        String url2 = ProfileDo.getInstance().getServer_URL2()+"/zst-wap/app-shop/index.html?id="+idstr[0]+"&userId="+ CsipSharedPreferences.getString("user_guid","");
                        Intent intent = ToolUtils.getOpenWebview(mContext,url2);
                        mContext.startActivity(intent);
                    }else if(msg.getUrl().contains("pddShopDetail")){
                        String[] str2 = msg.getUrl().split("goodsId=");
                        String[] idstr2 = str2[1].split("&");
                        mContext.startActivity(new Intent(mContext,GoodDetailActivity.class).putExtra("goodid",idstr2[0]).putExtra("type",4));
                    }else if(msg.getUrl().contains("kataogo")||msg.getUrl().contains("top:88")){
                        // With an id present, the item page is rebuilt on WebUntils.getTaoBkURL()
                        // with the user guid and an isLogin flag, which is 1 when a token is
                        // stored and 0 when it is empty; without an id, the raw URL is opened.
                        if(msg.getUrl().contains("id=")){
                            String[] idr = msg.getUrl().split("id=");
                            String[] iddd = idr[1].split("&");
                            String url_web= WebUntils.getTaoBkURL()+"?g=m&m=item&a=index&id="+iddd[0]+"&userId="+ CsipSharedPreferences.getString("user_guid","");
                            if(!TextUtils.isEmpty(ProfileDo.getInstance().getToken())){
                                 url_web+="&isLogin=1";
                            }else {
                                url_web+="&isLogin=0";
                            }

                            Intent intent = ToolUtils.getOpenWebview(mContext,url_web);
                            mContext.startActivity(intent);
                        }else {
                            String url_web = msg.getUrl();
                            Intent intent = ToolUtils.getOpenWebview(mContext,url_web);
                            mContext.startActivity(intent);
                        }
                    }else if(msg.getUrl().contains("jdkItemDetail")){
                        // The sku id taken from after "skuid=" opens GoodDetailActivity with type
                        // 2, the same value clicktojumppage uses for page code 3.
                        String[] str2 = msg.getUrl().split("skuid=");
                        String[] idstr2 = str2[1].split("&");
                        mContext.startActivity(new Intent(mContext,GoodDetailActivity.class).putExtra("goodid",idstr2[0]).putExtra("type",2));
                    }else {
                        String url2;
                        // The user guid is joined with "&" when the URL already has a query and
                        // with "?" when it does not. For example, "a/b" becomes "a/b?userId=u" and
                        // "a/b?x=1" becomes "a/b?x=1&userId=u".
                        if(msg.getUrl().indexOf("?")!=-1){
                            url2 =msg.getUrl()+"&userId="+CsipSharedPreferences.getString("user_guid","");
                        }else {
                            url2 =msg.getUrl()+"?userId="+CsipSharedPreferences.getString("user_guid","");
                        }

                        Intent intent = ToolUtils.getOpenWebview(mContext,url2);
                        mContext.startActivity(intent);
                    }
                } else {
                    // Any other media type opens the URL exactly as stored.
                    String url2 = msg.getUrl();
                    Intent intent = ToolUtils.getOpenWebview(mContext,url2);
                    mContext.startActivity(intent);
                }
            }
        });
        // cover image spans the screen width minus 32dp margins, at a 900:330 aspect ratio
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) photo.getLayoutParams();
        // The multiplication happens before the division to keep integer precision. For example,
        // with a screen width of 1080 and a 96px margin, the width is 984 and the height is
        // 984*330/900 = 324720/900 = 360, since the division truncates.
        linearParams.height=(BaseActivity.screenwidth- Utils.dip2px(mContext,32))*330/900;
        linearParams.width=BaseActivity.screenwidth- Utils.dip2px(mContext,32);
        photo.setLayoutParams(linearParams);
        // A null or empty cover hides the photo, but the view is still sized above, so its layout
        // params are always set.
        if(msg.getCoverPhoto()!=null&&!msg.getCoverPhoto().isEmpty()){
            photo.setVisibility(View.VISIBLE);
            Glide.with(context).load(msg.getCoverPhoto()).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(photo);
        }else {
            photo.setVisibility(View.GONE);
        }
        date.setText(msg.getCreateDate());
        timestamp.setText(msg.getCreateDate());
        title.setText(msg.getTitle());
        ClickableSpan click2 =new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        };
        // API 24 and later need an explicit HTML mode flag; older devices use the single-argument
        // fromHtml.
        if(Build.VERSION.SDK_INT>=24){
            remark.setText(Html.fromHtml(msg.getRemark(), Html.FROM_HTML_MODE_LEGACY));
        }else {
            remark.setText(Html.fromHtml(msg.getRemark()));
        }
        return view;
    }

    /**
     * Compares only the host (case-insensitive) and the scheme. The port and path are ignored, so
     * a URL on port 8080 of the server's host still matches. It returns false when either value is
     * null or the URL has no host, such as a relative path.
     */
    private boolean isServerUrl(String url) {
        String server = ProfileDo.getInstance().getServer_URL2();
        if (url == null || server == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(server);
        String host = target.getHost();
        String scheme = target.getScheme();
        return host != null && host.equalsIgnoreCase(base.getHost())
                && scheme != null && scheme.equalsIgnoreCase(base.getScheme());
    }

    /**
     * Opens a native screen chosen by the pageCode in the JSON that follows the native: prefix.
     * Codes 2 to 4 pass a goodid extra along with a type value.
     */
    private void clicktojumppage(SystemMsg msg) {

        if(msg.getUrl().contains("native:")){
            // The replace call removes every occurrence of the prefix, not just the leading one,
            // before the rest is parsed as JSON.
            String pagedate =msg.getUrl().replace("native:","");
            // The JSON is parsed into a SortedMap; pageCode and goodid are cast to String, so they
            // must arrive as JSON strings rather than numbers.
            final SortedMap<String, Object> actionMap = (SortedMap<String, Object>) DataFactory.getInstanceByJson(SortedMap.class, pagedate);
            switch ((String) actionMap.get("pageCode")) {
                //包括原生定义的功能跳转原生
                case "1":
                    mContext.startActivity(new Intent(mContext,MyEarningsActivity.class));
                    break;
                case "2":
                    // Type 1 for code 2, type 2 for code 3 and type 4 for code 4 are the same type
                    // values that the media type 15 branches send for their product detail links.
                    mContext.startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("goodid",(String) actionMap.get("goodid")).putExtra("type",1));

                    break;
                case "3":
                    mContext.startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("goodid",(String) actionMap.get("goodid")).putExtra("type",2));

                    break;
                case "4":
                    mContext.startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("goodid",(String) actionMap.get("goodid")).putExtra("type",4));
                    break;
                case "5":
                    mContext.startActivity(new Intent(mContext, QrScanActivity.class));
                    break;
                case "8":
                    mContext.startActivity(new Intent(mContext, MutiGoodActivity.class).putExtra("platform",3));
                    break;
                case "9":
                    mContext.startActivity(new Intent(mContext, ServiceCustomSertchActivity.class));
                    break;
                case "22":
                    mContext.startActivity(new Intent(mContext, ChargeCardActivity.class));
                    break;
                case "25":
                    mContext.startActivity(new Intent(mContext, GoodsActivity.class));
                    break;
                case "26":
                    mContext.startActivity(new Intent(mContext, MainSearchActivity.class));
                    break;
                case "30":
                    mContext.startActivity(new Intent(mContext, WithdrawCashActivity.class));
                    break;
                case "31":
                    mContext.startActivity(new Intent(mContext, PresentrecordActivity.class));
                    break;
                case "32":
                    mContext.startActivity(new Intent(mContext, MyInfoMsgActivity.class));
                    break;
                case "33":
                    mContext.startActivity(new Intent(mContext, MyAddressActivity.class));
                    break;
                // Code 35, and any code not listed here, does nothing.
                case "35":
                    break;
                case "36":
                    mContext.startActivity(new Intent(mContext, MyFavoriteActivity.class));
                    break;
                case "37":
                    mContext.startActivity(new Intent(mContext, MyOrderActivity.class));
                    break;
                case "38":
                    mContext.startActivity(new Intent(mContext, ConntectedServiceActivity.class));
                    break;
                default:
                    break;
            }
        }else {
            String url_web = msg.getUrl();
            Intent intent = ToolUtils.getOpenWebview(mContext,url_web);
            mContext.startActivity(intent);
        }
    }

    /**
     * Builds the image card. It assigns every shared field, including photo, and then hands the
     * binding to DealDataEvent.
     */
    private View getSetupViewMsg(final SystemMsg msg){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_msg_info,null);
        title=(TextView)view.findViewById(R.id.tv_item_title);
        date=(TextView)view.findViewById(R.id.tv_item_date);
        remark=(TextView)view.findViewById(R.id.tv_msg_msg);
        photo=(ImageView)view.findViewById(R.id.tv_msg_image);
        timestamp = (TextView)view.findViewById(R.id.timestamp);
        shopinfo = (RelativeLayout)view.findViewById(R.id.shop_info);
        shopimg = (RCImageView)view.findViewById(R.id.shop_icon);
        shopname = (TextView)view.findViewById(R.id.shop_name);
        bottom_layout = (RelativeLayout) view.findViewById(R.id.comm_message_bottom);
        DealDataEvent(msg);
        return view;
    }
    /**
     * Builds the text card. It sets photo to null so that DealDataEvent skips the image block;
     * otherwise photo would still point at the ImageView of an earlier row.
     */
    private View getSetUpViewText(final SystemMsg msg){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_msg_text_info,null);
        title=(TextView)view.findViewById(R.id.tv_item_title);
        remark=(TextView)view.findViewById(R.id.tv_msg_msg);
        photo=null;
        timestamp = (TextView)view.findViewById(R.id.timestamp);
        shopinfo = (RelativeLayout)view.findViewById(R.id.shop_info);
        shopimg = (RCImageView)view.findViewById(R.id.shop_icon);
        shopname = (TextView)view.findViewById(R.id.shop_name);
        bottom_layout = (RelativeLayout) view.findViewById(R.id.comm_message_bottom);
        DealDataEvent(msg);
        return view;
    }

    /**
     * Binds the remark, the header icon and label, the title, the time and the optional photo, and
     * then wires the tap handler, all through the shared fields assigned just before.
     */
    private void DealDataEvent(final SystemMsg msg){
        try {
            if(Build.VERSION.SDK_INT>=24){
                remark.setText(Html.fromHtml(msg.getRemark(), Html.FROM_HTML_MODE_LEGACY));
            }else {
                remark.setText(Html.fromHtml(msg.getRemark()));
            }
            // The six known template types each set a fixed icon and label. Any other type keeps
            // the layout's default header content. A null template type throws here, the catch
            // block takes over, and the later steps, including the tap handler, are skipped.
            if(msg.getTempType().equals(RECHARGE_SUCCESS)){
                shopimg.setImageResource(R.mipmap.message_vip);
                shopname.setText("会员充值");
            }else if(msg.getTempType().equals(FRIEND_RECHARGE_REWARD)){
                shopimg.setImageResource(R.mipmap.message_sj);
                shopname.setText("好友升级奖励");
            }else if(msg.getTempType().equals(FRIEND_SHOPPING_REWARD)){
                shopimg.setImageResource(R.mipmap.message_gw);
                shopname.setText("好友购物奖励");
            }else if(msg.getTempType().equals(SYS_MSG)){
                shopimg.setImageResource(R.mipmap.message_tx);
                shopname.setText("系统消息");
            }else if(msg.getTempType().equals(ORDER_STATE)){
                shopimg.setImageResource(R.mipmap.message_order);
                shopname.setText("订单状态通知");
            }else if(msg.getTempType().equals(REDPACKET_REWARD)){
                shopimg.setImageResource(R.mipmap.message_hb);
                shopname.setText("惠播红包奖励");
            }

            // The header is shown for every message bound here, whether or not its template type
            // matched.
            shopinfo.setVisibility(View.VISIBLE);
            timestamp.setText(msg.getCreateDate());
            title.setText(msg.getTitle());
            // Photo is null only for the text card; the image card resizes it with the same
            // 900:330 rule as the check-in card.
            if (photo!=null){
                photo.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) photo.getLayoutParams();
                linearParams.height=(BaseActivity.screenwidth- Utils.dip2px(mContext,32))*330/900;
                linearParams.width=BaseActivity.screenwidth- Utils.dip2px(mContext,32);
                photo.setLayoutParams(linearParams);
                if(msg.getCoverPhoto()!=null&&!msg.getCoverPhoto().isEmpty()){
                    photo.setVisibility(View.VISIBLE);
                    Glide.with(context).load(msg.getCoverPhoto()).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(photo);
                }else {
                    photo.setVisibility(View.GONE);
                }
            }
            bottom_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The jump runs only when ButtonDelayUtils.isFastClick() returns true. A
                    // native URL goes to clicktojumppage, any other non-empty URL opens in a web
                    // view, and a null or empty URL does nothing.
                    if (ButtonDelayUtils.isFastClick()) {
                        if(msg.getUrl()!=null&&msg.getUrl().contains("native:")){
                            clicktojumppage(msg);
                        }else {
                            if(msg.getUrl()!=null&&!msg.getUrl().isEmpty()){
                                Intent intent = ToolUtils.getOpenWebview(mContext,msg.getUrl());
                                mContext.startActivity(intent);
                            }
                        }
                    }
                }
            });

        }catch (Exception e){
            // Any failure during binding is only logged, and the row is still returned with
            // whatever was bound before the error.
            LogUtils.e("消息格式或解析错误==========");
        }
    }
    /**
     * Every call inflates a new row and ignores the recycled view argument, which keeps the shared
     * fields pointing at the row just built.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final SystemMsg msg = list.get(i);
        View view1  ;
        // Media type 19 always uses the check-in card, whatever its cover photo holds. The media
        // type must be non-null here, because the call is outside any try block.
        if(msg.getMediaType().equals("19")) {
            view1 =getcheckMsg(msg);
        }else {
            try {
                // A null cover photo makes isEmpty throw; the catch then picks the text card, the
                // same as for an empty cover, so only a non-empty cover gets the image card.
                if(msg.getCoverPhoto().isEmpty()){
                    view1 =getSetUpViewText(msg);
                }else {
                    view1 =getSetupViewMsg(msg);
                }
            }catch (Exception e){
                view1=getSetUpViewText(msg);
            }
        }
        return view1;
    }

}
