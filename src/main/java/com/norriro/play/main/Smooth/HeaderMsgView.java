/*
 * Adds the home message entry as a header of a list whose adapter is a HeaderGoodViewAdapter.
 * getView inflates header_msg_layout and binds its three views. A tap on the unread area then
 * opens ZstChatAcitivity through ToolUtils.viewJumpIntentMethod with request code 115, resets the
 * tip text and hides the count. Callers reach the count view through getNotreadcounttext to show
 * the unread number.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.message.activity.ZstChatAcitivity;
import com.norriro.play.utils.ToolUtils;

/*
 *首页消息视图
 */

public class HeaderMsgView extends AbsHeaderView<Object,RecyclerView>{

    @BindView(R.id.to_not_read_layout)
    RelativeLayout notread;

    @BindView(R.id.not_read_count)
    TextView notreadcounttext;


    @BindView(R.id.not_read_count_tips)
    TextView notreadtips;
    /**
     * The same Activity that was passed to super, kept to build the chat intent.
     */
    Activity mContext;
    public HeaderMsgView(Activity context) {
        super(context);
        mContext = context;
    }

    public TextView getNotreadcounttext() {
        return notreadcounttext;
    }

    @Override
    protected void getView(Object obj, RecyclerView view) {
        View headerLite = mInflate.inflate(R.layout.header_msg_layout, view, false);
        ButterKnife.bind(this, headerLite);
        final int REQUEST_SERVICE_CODE = 115;
        notread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ZstChatAcitivity.class);
                ToolUtils.viewJumpIntentMethod(mContext,intent,REQUEST_SERVICE_CODE);
                // The tip and the count change as soon as the jump is requested, not when the chat
                // screen returns.
                notreadtips.setText("查看消息");
                notreadcounttext.setVisibility(View.INVISIBLE);
            }
        });
        HeaderGoodViewAdapter adapter = (HeaderGoodViewAdapter)(view).getAdapter();
        adapter.addHeaderView(headerLite);
    }
    public  interface onItemTagListener  {
        void onItemTag(int position);

    }
}
