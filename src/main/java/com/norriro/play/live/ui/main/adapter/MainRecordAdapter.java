/*
 * Binds each replay item in the horizontal strip to a single rounded cover image and shows no
 * other field. It extends BaseQuickAdapter directly, so it cannot be cast to BaseMainLiveAdapter
 * the way the header hosts are.
 */
package com.norriro.play.live.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.main.model.MainLiveListModel;

import java.util.List;

public class MainRecordAdapter extends BaseQuickAdapter<MainLiveListModel.DataBean, ViewHolder> {



    public MainRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, MainLiveListModel.DataBean item) {
        ImageView iv = helper.getView(R.id.iv_main_record_bg);
        GlideImageUtil.getInstance().showRoundImageView(iv.getContext(), item.getCover(), iv);
    }
}
