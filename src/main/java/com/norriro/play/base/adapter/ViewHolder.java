/*
 * Extends BaseViewHolder with a per-row cache of child views and chainable setters that look views
 * up through that cache. getView searches the item view once per id and keeps the result in a
 * SparseArray, so repeated binds of a recycled row skip findViewById. The image setters hand
 * loading to Glide and only start a load when called on the main thread.
 */
package com.norriro.play.base.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseViewHolder;

public class ViewHolder extends BaseViewHolder {

    private SparseArray<View> mViews;

    public ViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    @Override
    public ViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    @Override
    public <T extends View> T getView(int viewId) {

        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: a wrong target type surfaces as a ClassCastException where the
        // caller assigns the result.
        return (T) view;//在转带入的需要使用
    }


    public ViewHolder setViewVisibility(int viewId, int visibility) {
        View view = this.getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    @Override
    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = this.getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * Sets the listener on the whole row view, not on a child view.
     */
    public void setOnIntemClickListener(View.OnClickListener mOnIntemClickListener) {
        itemView.setOnClickListener(mOnIntemClickListener);
    }

    public void setOnIntemLongClickListener(View.OnLongClickListener mOnIntemLongClickListener) {
        itemView.setOnLongClickListener(mOnIntemLongClickListener);
    }


    /**
     * Any URI containing ".gif" anywhere, for example "a.gif?w=2", is loaded as an animated GIF;
     * other images are center-cropped. Off the main thread nothing is loaded and the call just
     * returns this. uri must be non-null because indexOf is called on it.
     */
    public ViewHolder setImageByUrl(Context context,int viewId, String uri) {
        ImageView image = (ImageView) getView(viewId);
        if (Util.isOnMainThread()) {
            if(uri.indexOf(".gif") != -1){
                Glide.with(context).asGif().load(uri).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(image);
            }else{
                Glide.with(context).load(uri).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(image);
            }
        }
        return this;
    }

    /**
     * Same as setImageByUrl except that non-GIF images are loaded without center crop and without
     * the RESOURCE disk cache setting.
     */
    public ViewHolder setImageByUrl2(Context context,int viewId, String uri) {
        ImageView image = (ImageView) getView(viewId);
        if (Util.isOnMainThread()) {
            if(uri.indexOf(".gif") != -1){
                Glide.with(context).asGif().load(uri).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(image);
            }else{
                Glide.with(context).load(uri).into(image);
            }
        }
        return this;
    }

    public ViewHolder setImageByUri(Context context,int viewId, Uri uri) {
        ImageView image = (ImageView) getView(viewId);
        if (Util.isOnMainThread()) {
            Glide.with(context).load(uri).centerCrop().into(image);
        }
        return this;
    }
}
