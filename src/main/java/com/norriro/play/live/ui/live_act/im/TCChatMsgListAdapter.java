/*
 * Binds live-room chat entries to rows of a ListView and keeps that list pinned to the newest
 * message. getView picks each row's background and text styling from the entity's numeric type,
 * colouring names with spans. It loads a round Glide avatar for every type except purchase rows.
 * Each notifyDataSetChanged refreshes the rows, remeasures the newest ones to set the ListView's
 * height, and then scrolls to the last item. The height is recomputed only while mTotalHeight is
 * below the 450px cap.
 */
package com.norriro.play.live.ui.live_act.im;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norriro.play.R;
import com.norriro.play.live.base.utils.CircleTransform;
import com.norriro.play.live.ui.live_act.ConstantUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TCChatMsgListAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

    private static String TAG = "TCChatMsgListAdapter";

    // 动画时间
    private static final int ANIMATORDURING = 8000;
    private static final int MAXANIMATORCOUNT = 8;
    /**
     * Caps both the summed row height in redrawListViewHeight and the width each row is measured
     * against there.
     */
    private static final int MAXLISTVIEWHEIGHT = 450; // 消息list最高450px
    /**
     * Only bounds how many of the newest rows redrawListViewHeight measures; the message list
     * itself is not trimmed here.
     */
    private static final int ITEMCOUNT = 7; // 消息list最多保存7条
    private static final int MAXITEMCOUNT = 50;
    /**
     * 列表总高度
      */
    private int mTotalHeight;
    public static final int TYPE_TEXT_SEND = 0;
    public static final int TYPE_TEXT_RECV = 1;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is not copied. The adapter reads the caller's list directly, so changes the caller
     * makes show up on the next notifyDataSetChanged.
     */
    private List<TCChatEntity> listMessage = null;
    private LinkedList<AnimatorSet> mAnimatorSetList;
    private LinkedList<AnimatorInfo> mAnimatorInfoList;
    private ListView mListView;
    private ArrayList<TCChatEntity> myArray = new ArrayList<>();
    private LinearLayout layout;
    private boolean mScrolling = false; // listview是否滚动

    public TCChatMsgListAdapter(Context context, ListView listView,
                                List<TCChatEntity> listMessage) {
        super();
        this.context = context;
        this.mListView = listView;
        this.inflater = LayoutInflater.from(context);
        this.listMessage = listMessage;
        mAnimatorSetList = new LinkedList<>();
        mAnimatorInfoList = new LinkedList<>();
        // The adapter registers itself as the scroll listener, which replaces any listener set on
        // this ListView earlier.
        mListView.setOnScrollListener(this);
    }

    @Override
    public int getCount() {
        return listMessage.size();
    }

    @Override
    public Object getItem(int position) {
        return listMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id moves with its position when messages are inserted
        // ahead of it.
        return position;
    }

    /**
     * Shared by all avatar loads: the image is circle-cropped, and the same avatar shows while
     * loading and on error.
     */
    private RequestOptions optionsHead = new RequestOptions()
            .transform(new CircleTransform())
            .placeholder(R.mipmap.my_avatar)
            .error(R.mipmap.my_avatar);

    /**
     * Cached on each row under R.id.tag_first, so the findViewById lookups run only when a row is
     * inflated.
     */
    static class ViewHolder {
        RelativeLayout llMsg;
        TextView sendContext;
        ImageView ivLiveChatHead;
        ImageView ivLiveCommission;

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewRow = convertView;
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater myInflater = LayoutInflater.from(context);
            // Inflating with a null parent drops the layout root's LayoutParams, and the ListView
            // supplies its own defaults instead.
            viewRow = myInflater.inflate(R.layout.listview_msg_item, null);
            holder.llMsg = (RelativeLayout) viewRow.findViewById(R.id.ll_msg);
            holder.sendContext = (TextView) viewRow.findViewById(R.id.sendcontext);
            holder.ivLiveChatHead = (ImageView) viewRow.findViewById(R.id.iv_live_chat_head);

            holder.ivLiveCommission = (ImageView) viewRow.findViewById(R.id.iv_live_commission);
            viewRow.setTag(R.id.tag_first, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }
        try {
            if((listMessage != null) && (listMessage.size() > 0)) {
                // The type chooses the format. Type 0 is name plus colon, then text; type 4 is
                // name, space, text; type 5 is cart icon and plain text. Types 6 and 8 put the
                // name between prefix text, types 9 and LIVE_OFFICIAL_DECLARATION get a yellow
                // lead-in, and types 7 and 10 are plain text.
                TCChatEntity entity = listMessage.get(position);
                // 根据消息类型，判断显示不同的背景和内容
                switch (entity.getType()){
                    case 0: // 进房提示背景
                        holder.llMsg.setBackgroundResource(R.drawable.message_background_transparent);
                        setTextNameLeft(holder, entity);
                        break;
                    case 7:
                        holder.llMsg.setBackgroundResource(R.drawable.message_background_red);
                        holder.sendContext.setText(entity.getContext());
                        break;
                    case 4: // 讲解中 背景
                        holder.llMsg.setBackgroundResource(R.drawable.message_background_red);
                        setTextName(holder, entity);
                        break;
                    case 5: // 购买
                        holder.llMsg.setBackgroundResource(R.drawable.bg_tv_eb532c_r5);
                        holder.ivLiveChatHead.setImageResource(R.mipmap.icon_live_shop_car);
                        holder.sendContext.setText(entity.getContext());
                        holder.ivLiveCommission.setVisibility(View.GONE);
                        break;

                    case 6: // 讲解结束 背景
                        holder.llMsg.setBackgroundResource(R.drawable.message_background_red);
                        setTextNameCenter(holder, entity);
                        break;
                    case 8: // 购买成功 背景
                        holder.llMsg.setBackgroundResource(R.drawable.message_background_red);
                        setTextNameCenterBuy(holder, entity);
                        break;
                    case 9:
                        holder.llMsg.setBackgroundResource(R.drawable.message_background_transparent);
                        setWarmingText(holder, entity);
                        break;
                    case 10: // 普通 背景
                        holder.llMsg.setBackgroundResource(R.drawable.module_live_welcome_bg);
                        setNormalText(holder, entity);
                        break;
                    case ConstantUtil.LIVE_OFFICIAL_DECLARATION: // 普通 背景
                        holder.llMsg.setBackgroundResource(R.drawable.message_background_transparent);
                        setWarmingText(holder, entity);
                        break;
                }
                // Rows are recycled, so the avatar has to be shown again explicitly for every type
                // other than official declarations.
                if(entity.getType() == ConstantUtil.LIVE_OFFICIAL_DECLARATION){
                    holder.ivLiveChatHead.setVisibility(View.GONE);
                }else {
                    holder.ivLiveChatHead.setVisibility(View.VISIBLE);
                }

                // Purchase rows keep the cart icon set above, so no avatar is loaded for them. For
                // other rows, an empty image URL falls back to the default avatar and hides the
                // commission badge. A set URL shows the badge only when isCommission is 0.
                if(entity.getType() != 5 ) {
                    String url = "https://cdn.app.example/static/web-static/image/de534056f07ce4714c71533d49a134eb.png";
                    if (!TextUtils.isEmpty(entity.getImageUrl())) {
                        url = entity.getImageUrl();

                        if(entity.getIsCommission()==0){ // 0 佣金用户 1 非佣金
                            holder.ivLiveCommission.setVisibility(View.VISIBLE);
                        }else {
                            holder.ivLiveCommission.setVisibility(View.GONE);
                        }
                    }else {
                        holder.ivLiveCommission.setVisibility(View.GONE);
                    }
                    Glide.with(holder.ivLiveChatHead.getContext()).load(url).apply(optionsHead).into(holder.ivLiveChatHead);
                }
            }
        } catch (Exception e) {
            // Binding errors are only printed. The row is still returned with whatever was set
            // before the exception.
            e.printStackTrace();
        }
        return viewRow;
    }

    private void setWarmingText(ViewHolder holder, TCChatEntity entity){
        // Colours exactly the first three characters yellow, for example "ABC" of "ABCDEF". The
        // rest keeps the TextView's own colour.
        SpannableString span = new SpannableString(entity.getContext());
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FBE103")), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.sendContext.setText(span);
    }

    private void setNormalText(ViewHolder holder, TCChatEntity entity){
        holder.sendContext.setText(entity.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setTextNameLeft(ViewHolder holder, TCChatEntity entity) {
        StringBuilder builder = new StringBuilder();
        builder.append(entity.getSenderName());
        builder.append("：");
        builder.append(entity.getContext());
        SpannableString strName = new SpannableString(builder);
        ImageSpan span = getImageSpan(entity.getLevel());
        if(span != null) {
            strName.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        strName.setSpan(new ForegroundColorSpan(Color.parseColor("#E4BEFD")), 0, entity.getSenderName().length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextSend(holder.sendContext, strName);
    }

    @SuppressLint("NewApi")
    private void setTextFansMsg(ViewHolder holder, TCChatEntity entity) {
        StringBuilder builder = new StringBuilder();
        builder.append(entity.getSenderName());
        builder.append(" ");
        builder.append(entity.getContext());
        SpannableString strName = new SpannableString(builder);
        ImageSpan span = getImageSpan(entity.getLevel());
        if(span != null) {
            strName.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        strName.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDFBC81")), 0, entity.getSenderName().length() +1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextSend(holder.sendContext, strName);
    }

    @SuppressLint("NewApi")
    private void setTextName(ViewHolder holder, TCChatEntity entity) {
        StringBuilder builder = new StringBuilder();
        builder.append(entity.getSenderName());
        builder.append(" ");
        builder.append(entity.getContext());
        SpannableString strName = new SpannableString(builder);
        ImageSpan span = getImageSpan(entity.getLevel());
        if(span != null) {
            strName.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        strName.setSpan(new ForegroundColorSpan(Color.parseColor("#E4BEFD")), 0, entity.getSenderName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextSend(holder.sendContext, strName);
    }

    @SuppressLint("NewApi")
    private void setTextNameCenter(ViewHolder holder, TCChatEntity entity) {
        StringBuilder builder = new StringBuilder();
        builder.append(entity.getBeforeName());
        builder.append(entity.getSenderName());
        builder.append(entity.getContext());
        SpannableString strName = new SpannableString(builder);
        ImageSpan span = getImageSpan(entity.getLevel());
        if(span != null) {
            strName.setSpan(span, entity.getBeforeName().length() + 1, entity.getBeforeName().length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        strName.setSpan(new ForegroundColorSpan(Color.parseColor("#E4BEFD")), entity.getBeforeName().length(), builder.length() - entity.getContext().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextSend(holder.sendContext, strName);
    }

    @SuppressLint("NewApi")
    private void setTextNameCenterBuy(ViewHolder holder, TCChatEntity entity) {
        StringBuilder builder = new StringBuilder();
        builder.append(entity.getBeforeName());
        builder.append(entity.getSenderName());
        builder.append(entity.getCenterText());
        builder.append(entity.getContext());
        SpannableString strName = new SpannableString(builder);
        ImageSpan span = getImageSpan(entity.getLevel());
        if(span != null) {
            strName.setSpan(span, entity.getBeforeName().length() + 1, entity.getBeforeName().length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        strName.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDFBC81")), entity.getBeforeName().length(), entity.getBeforeName().length() + entity.getSenderName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        strName.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDFBC81")), builder.length() - entity.getContext().length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextSend(holder.sendContext, strName);
    }

    private void setTextSend(TextView view, SpannableString builder) {
        view.setText(builder);
    }

    @SuppressLint("NewApi")
    private ImageSpan getImageSpan(String level) {
        if(context == null) {
            return null;
        }

        return null;
    }

    class AnimatorInfo {
        long createTime;

        public AnimatorInfo(long createTime) {
            this.createTime = createTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }

    @SuppressLint("NewApi")
    private void redrawListViewHeight() {
        int totalHeight = 0;

        if(listMessage.size() <= 0) {
            return;
        }
        // Once an earlier pass has reached the cap, every later pass returns here and leaves the
        // ListView height as it is.
        if(mTotalHeight >= MAXLISTVIEWHEIGHT) {
            return;
        }

        // 从后向前计算ListView高度
        int i = listMessage.size() - 1;
        int count = 0;
        for ( ; i >= 0; --i) {
            if(count >= ITEMCOUNT) { // 计算的ITEM数量超过了最大值
                break;
            }
            // A throwaway row is bound instead of a visible child, so the height reflects this
            // entity even when it is scrolled off screen.
            View viewRow = getView(i, null, mListView);
            viewRow.measure(
                    View.MeasureSpec.makeMeasureSpec(MAXLISTVIEWHEIGHT,
                            View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            totalHeight += viewRow.getMeasuredHeight();
            // The row that crosses the cap is not counted. For example, 200px rows sum to 200,
            // then 400, then 600, which is clamped to 450 with count 2.
            if(totalHeight > MAXLISTVIEWHEIGHT) { // 超过最大高度
                totalHeight = MAXLISTVIEWHEIGHT;
                break;
            }
            ++count;
        }

        mTotalHeight = totalHeight;
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        // Adds one divider between each pair of counted rows: seven 60px rows with 2px dividers
        // give 420 + 6 × 2 = 432.
        params.height = totalHeight + (mListView.getDividerHeight() * (count - 1));
        mListView.setLayoutParams(params);
    }

    /**
     * Cancels every tracked AnimatorSet, then empties the list so the same sets are not cancelled
     * again.
     */
    private void stopAnimator() {
        for (AnimatorSet item : mAnimatorSetList) {
            item.cancel();
        }
        mAnimatorSetList.clear();
    }

    private void continueAllAnimator() {
    }

    /**
     * Restores full opacity only on rows currently attached to the ListView.
     */
    private void resetAlpha() {

        for(int i = 0; i < mListView.getChildCount(); ++i) {
            mListView.getChildAt(i).setAlpha(1.0f);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void notifyDataSetChanged() {
        Log.v(TAG, "notifyDataSetChanged->scroll: " + mScrolling);
        // The base notification comes first, so the ListView knows the new count before the height
        // is remeasured.
        super.notifyDataSetChanged();
        redrawListViewHeight(); // 重绘高度
        // 滚动到最后一条消息
        mListView.post(new Runnable() {
            @Override
            public void run() {
                // Runs posted, after the pending layout pass, so getCount already includes the new
                // data and getCount() - 1 is the newest message.
                mListView.setSelection(mListView.getCount() - 1);
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Flinging leaves mScrolling unchanged; only the idle and touch-scroll states set it.
            // notifyDataSetChanged just logs it.
            case SCROLL_STATE_IDLE:
                mScrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                mScrolling = true;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
