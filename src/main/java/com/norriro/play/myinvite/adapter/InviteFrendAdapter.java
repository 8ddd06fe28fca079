/*
 * Binds one row per team member in a BaseQuickAdapter list: an avatar loaded from a stored image
 * domain joined to the member's icon path, the nickname with a role badge, and the registration
 * time. The issecond flag, set by the owner before binding, works with the static
 * MyInviteActivity.teamState. Together they decide what visibility value the invite-count line
 * receives and whether tapping the row's extend_view opens SecondInviteActivity for that member.
 */
package com.norriro.play.myinvite.adapter;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.bean.MyteamBean;
import com.norriro.play.myinvite.MyInviteActivity;
import com.norriro.play.myinvite.SecondInviteActivity;

import java.util.List;

public class InviteFrendAdapter extends BaseQuickAdapter<MyteamBean.DataBean, ViewHolder> {

    //是否是二级
    private boolean issecond=false;

    public InviteFrendAdapter( int layoutResId, @Nullable List<MyteamBean.DataBean> data) {
        super(layoutResId, data);
    }

    public boolean isIssecond() {
        return issecond;
    }

    public void setIssecond(boolean issecond) {
        this.issecond = issecond;
    }

    @Override
    protected void convert(ViewHolder helper, final MyteamBean.DataBean item) {

        // The prefix comes from the "extends_imgdomain" preference and falls back to "", leaving
        // only the icon path.
        helper.setImageByUrl(mContext, R.id.item_my_invite_img, CsipSharedPreferences.getString("extends_imgdomain","")+item.getIco());
        helper.setText(R.id.user_name,item.getNick());
        helper.setText(R.id.time,item.getRegisteTimeStr());

        // The layout must give user_name a left compound drawable, since its bounds are copied so
        // the swapped badge keeps the same size and position.
        Rect rect = ((TextView)helper.getView(R.id.user_name)).getCompoundDrawables()[0].getBounds();
        Drawable   vipdrawable = mContext.getResources().getDrawable(R.mipmap.vip_gold);
        Drawable   vipdrawablenor = mContext.getResources().getDrawable(R.mipmap.vip_nor);
        // Role 1 gets the gold badge, and every other role gets the normal one.
        if (item.getUserRole()==1){
            vipdrawable.setBounds(rect);
            ((TextView)helper.getView(R.id.user_name)).setCompoundDrawables(vipdrawable,null,null,null);
        }else {
            vipdrawablenor.setBounds(rect);
            ((TextView)helper.getView(R.id.user_name)).setCompoundDrawables(vipdrawablenor,null,null,null);
        }
        if (!issecond){
            helper.setText(R.id.item_hasinvite_num,"已邀请"+item.getInviterCount()+"人");
            helper.setGone(R.id.item_hasinvite_num,!issecond);

            // teamState overrides the default: "1" passes true, "2" passes false, and any other
            // value keeps the !issecond value of true. teamState must be non-null here and on
            // click.
            if (MyInviteActivity.teamState.equals("1")){
                helper.setGone(R.id.item_hasinvite_num,true);
            }else if (MyInviteActivity.teamState.equals("2")){
                helper.setGone(R.id.item_hasinvite_num,false);
            }
        }else {//二级分销
            helper.setGone(R.id.item_hasinvite_num,false);
        }

        helper.getView(R.id.extend_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs at click time, so a teamState change after binding takes effect
                // without rebinding; the member's id and nick go to the next screen as "id" and
                // "name".
                if (MyInviteActivity.teamState.equals("1") && !isIssecond()){
                    mContext.startActivity(new Intent(mContext, SecondInviteActivity.class).putExtra("id",item.getId()).putExtra("name",item.getNick()));
                }
            }

        });

    }

}
