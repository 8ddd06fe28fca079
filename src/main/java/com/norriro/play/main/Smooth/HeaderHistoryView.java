/*
 * Builds a history header that shows a stored merchant count and an unread badge, and adds it to
 * the RecyclerView's HeaderGoodViewAdapter. getView inflates and binds the layout, then fills the
 * count text from shared preferences. updatanotread later switches the prompt between unread mode
 * and history mode. The bound views are null until getView runs, so updatanotread must be called
 * after it.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;

public class HeaderHistoryView extends AbsHeaderView<Object, RecyclerView> {
    @BindView(R.id.to_not_read_layout)
    RelativeLayout notread;
    @BindView(R.id.not_read_count)
    TextView notreadcounttext;
    @BindView(R.id.not_read_count_new)
    TextView notreadcountnew;
    @BindView(R.id.not_read_count_new_text)
    TextView notreadtips;
    Activity mContext;
    private final int REQUEST_SERVICE_CODE=115;

    public HeaderHistoryView(Activity mContext) {
        super(mContext);
        this.mContext=mContext;
    }

    private void initMsg(){
        // Reads the "HISTORY_SHOP" preference, or 0 if it is unset. For a stored 3, the text reads
        // "共计商家3家" (3 merchants in all).
        notreadcounttext.setText("共计商家"+CsipSharedPreferences.getInt("HISTORY_SHOP",0)+"家");
    }

    @Override
    protected void getView(Object obj, RecyclerView listView) {
        View headerView = mInflate.inflate(R.layout.header_history_layout, listView, false);
        ButterKnife.bind(this, headerView);
        notread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        initMsg();
        ((HeaderGoodViewAdapter) listView.getAdapter()).addHeaderView(headerView);
    }

    /**
     * 刷新消息条数
     */
    public void updatanotread(int count){
        // Zero hides the badge with INVISIBLE, so it keeps its layout space. A count of 4 shows
        // "4" next to the unread-message prompt.
        if (count==0){
            notreadtips.setText("查看历史商家");
            notreadcountnew.setVisibility(View.INVISIBLE);
        }
        else{
            notreadtips.setText("未读消息");
            notreadcountnew.setText(""+count);
            notreadcountnew.setVisibility(View.VISIBLE);
        }
    }

    public interface onItemTagListener{
        void onItemTag(int position);
    }
}
