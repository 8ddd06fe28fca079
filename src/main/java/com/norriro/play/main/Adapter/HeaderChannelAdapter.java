/*
 * Binds ChannelEntity rows into recycled item_channel views for a list adapter, keeping each row's
 * ViewHolder in the view's tag. Rows whose entity tag is 8, 33, 28 or 3 keep their tips view in a
 * field and draw a badge through UpdateTips. UpdateTips also saves the last count per tag, so
 * rebinding redraws the same badge; other rows show the entity's own tips text. The first time
 * these rows are bound, an EventBus event is posted once per flag when a login token exists. Text
 * color, background color and divider settings apply to every row on each getView.
 */
package com.norriro.play.main.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.main.model.ChannelEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HeaderChannelAdapter extends BaseListAdapter<ChannelEntity> {
    /**
     * These tips views stay null until a row with the matching tag has been bound; the getters
     * below hand them out so callers can pass them to UpdateTips.
     */
    TextView buinessTips = null;
    TextView historybuinessTips = null;
    TextView couponsTips = null;
    TextView SystemTips = null;
    ChannelEntity entity;
    /**
     * The counter starts at 0 and is reset to 0 as soon as it is incremented, so the threshold
     * check in getView always passes on the first visit.
     */
    private int count = 0;
    /**
     * Tags 8, 33 and 28 share this flag, so only the first of those rows to be bound posts
     * buinessViewFinishEvent.
     */
    boolean isFinshBuiness= false;
    boolean isFinshCoupons = false;
    Boolean isFinshSystem = false;
    /**
     * An empty string keeps the layout's own color; any other value goes to Color.parseColor,
     * which throws IllegalArgumentException for strings it cannot parse.
     */
    private String textcolor = "";
    private String backcolor = "";
    private boolean hasdevide  = true;
    /**
     * The counts are kept as strings. "0" hides the badge, and other values are the last text that
     * UpdateTips drew.
     */
    String buinessTipsCount = "0";
    String couponsTipsCount = "0";
    String  historybuinessTipsCount = "0";
    String  sysTipsCount = "0";
    public HeaderChannelAdapter(Context context, List<ChannelEntity> list) {
        super(context, list);
    }

    public boolean isHasdevide() {
        return hasdevide;
    }

    public void setHasdevide(boolean hasdevide) {
        this.hasdevide = hasdevide;
    }

    public String getBackcolor() {
        return backcolor;
    }

    public void setBackcolor(String backcolor) {
        this.backcolor = backcolor;
    }

    public   String getTextcolor() {
        return textcolor;
    }
    public  void setTextcolor(String textcolor) {
        this. textcolor = textcolor;
    }
    /**
     * getView binds the row and sets the visibility of every view in both branches, because a
     * recycled row still carries whatever state its previous item left behind.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The row is inflated with no parent, so layout params from the parent are not applied
            // to its root.
            convertView = mInflater.inflate(R.layout.item_channel, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // entity is overwritten on every call and only ever holds the row that was bound last.
        entity = getItem(position);
        if (entity.getTag() == 8) {
            historybuinessTips = holder.tvTips;
            // count goes 0 to 1, the check passes, and the flag is set. The event is posted only
            // when a token is non-empty, but the flag is set either way, so no later binding posts
            // it.
            if(!isFinshBuiness)
            {
                count ++;
                if(count >=1){
                    count = 0;
                    isFinshBuiness = true;
                    if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken()))
                        EventBus.getDefault().post(new Event.buinessViewFinishEvent());
                }

            }
            // The stored count is reapplied so a recycled or rebound row shows the badge it had
            // before.
            UpdateTips(historybuinessTips,historybuinessTipsCount,8);

        } else if (entity.getTag() == 33) {
            SystemTips = holder.tvTips;
            if(!isFinshBuiness)
            {
                count ++;
                if(count >=1){
                    count = 0;
                    isFinshBuiness = true;
                    if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken()))
                        EventBus.getDefault().post(new Event.buinessViewFinishEvent());
                }
            }
            UpdateTips( SystemTips,sysTipsCount,33);

        } else if (entity.getTag() == 28) {
            buinessTips = holder.tvTips;
            if(!isFinshBuiness)
            {
                count ++;
                if(count >=1){
                    count = 0;
                    isFinshBuiness = true;
                    if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken()))
                        EventBus.getDefault().post(new Event.buinessViewFinishEvent());
                }
            }
            UpdateTips( buinessTips,buinessTipsCount,28);

        } else if (entity.getTag() == 3) {
            // Unlike the other tags, this branch sets its own flag directly, with no counter.
            couponsTips = holder.tvTips;
            if(!isFinshCoupons){
                if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken()))
                EventBus.getDefault().post(new Event.conpousViewFinishEvent());
                isFinshCoupons  =true;
            }
            UpdateTips( couponsTips,couponsTipsCount,3);

        } else
           {
               // For any other tag the tips view is made INVISIBLE rather than GONE when the text
               // is empty, so the row still reserves its space.
               if(TextUtils.isEmpty(entity.getTips()))
                   holder.tvTips.setVisibility(View.INVISIBLE);
               else {
                   holder.tvTips.setVisibility(View.VISIBLE);
                   holder.tvTips.setText(entity.getTips());
               }
           }
        if (entity.isIssmall()) {
            holder.smallgivImage.setVisibility(View.VISIBLE);
            // For small items getImage_url() returns the image resource id (image_id), which Glide
            // loads.
            Glide.with(mContext).load(Integer.valueOf(entity.getImage_url()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.smallgivImage);
            // The divider is hidden here, but the hasdevide block at the end sets it again.
            holder.givImage.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
        } else {
            // Non-small rows reset smallgivImage and givImage visibility, so a recycled row does
            // not keep the state set for a small item.
            holder.smallgivImage.setVisibility(View.GONE);
            holder.givImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(entity.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.givImage);
        }
        holder.tvTitle.setText(entity.getTitle());
        // The title color is only set when textcolor is non-empty, so a recycled row keeps
        // whatever color it had before.
        if (!textcolor.isEmpty()) {
            holder.tvTitle.setTextColor(Color.parseColor(textcolor));

        }
        if (!backcolor.isEmpty()) {
            holder.channellayout.setBackgroundColor(Color.parseColor(backcolor));
        }
        // This runs after the image branch, so for small items too the divider ends up following
        // hasdevide.
        if(hasdevide) {
            holder.view.setVisibility(View.VISIBLE);
        }
        else
            holder.view.setVisibility(View.GONE);
         return convertView;
    }

    /**
     * UpdateTips returns early on a null view, and in that case the count is not stored. "0" hides
     * the badge. Any other value has "+" removed and is parsed: "150" gives 150, which is above
     * 99, so "99+" is shown; a later "99+" parses to 99 and stays "99+". Non-numeric text throws
     * NumberFormatException.
     */
    public void UpdateTips(TextView taipsView,String count,int tag)
    {
        if(taipsView==null)
            return ;
        if(count.equals("0")){
            taipsView.setVisibility(View.GONE);
        }else {
            taipsView.setVisibility(View.VISIBLE);
            if (Integer.valueOf(count.replace("+","")) > 99){
                count = "99+";
            }
            taipsView.setText(count);
        }
        // The shown text, possibly capped to "99+", is saved under its tag. Tags other than these
        // four are drawn but not saved.
        if(tag==28)
            buinessTipsCount =count;
        else if (tag==3)
            couponsTipsCount =count;
        else if (tag==8)
            historybuinessTipsCount =count;
        else if (tag ==33)
            sysTipsCount =count;
    }
    /**
     * ButterKnife.bind fills these fields through the generated ViewHolder_ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.giv_image)
        ImageView givImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.giv_image_small)
        ImageView smallgivImage;
        @BindView(R.id.devide)
        View view;
        @BindView(R.id.item_channel_layout)
        RelativeLayout channellayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * These getters return null until getView has bound a row with the matching tag.
     */
    public TextView getHisToryBuinessTip() {
        return historybuinessTips;
    }
    public TextView getSystemTips() {
        return SystemTips;
    }

    public void setSystemTips(TextView systemTips) {
        SystemTips = systemTips;
    }

    public TextView getBuinessTip() {
        return buinessTips;
    }
    public TextView getCouponsTips() {
        return couponsTips;
    }


}
