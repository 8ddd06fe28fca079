/*
 * Binds a list of items to a RecyclerView, inflating either one fixed layout for every row or,
 * when a MultiTypeSupport is given, a layout chosen per item. In the multi-type case
 * getItemViewType returns the layout resource id itself, and onCreateViewHolder inflates that id,
 * so the view type and the layout are the same number. Subclasses fill each row in convert, which
 * receives the ViewHolder and the item at that position.
 */
package com.norriro.play.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;
    private int mLayoutId;

    private MultiTypeSupport mMultiTypeSupport;

    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDatas = datas;
        mLayoutId = layoutId;
    }

    //更新数据
    public void setData(List<T> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public CommonRecyclerAdapter(Context context, List<T> datas, MultiTypeSupport<T> multiTypeSupport) {
        // -1 is only a placeholder: when mMultiTypeSupport is set, onCreateViewHolder overwrites
        // mLayoutId with the view type before inflating.
        this(context, datas, -1);
        mMultiTypeSupport = multiTypeSupport;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mMultiTypeSupport != null) {
            mLayoutId = viewType;
        }
        // 创建ViewHolder
        return new ViewHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    /**
     * 返回个数据项的类型，也决定了Adapter加载不同的item布局文件
     */
    @Override
    public int getItemViewType(int position) {
        if (mMultiTypeSupport != null) {
            return mMultiTypeSupport.getLayoutId(mDatas.get(position), position);
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(ViewHolder holder, T t);
}
