/*
 * Builds a list header that holds a horizontal tab bar and passes tab selections to a registered
 * listener. getView inflates header_tab_layout, binds fakeTabView through ButterKnife, sets up the
 * bar in doWithView, then adds the row as a header of the RecyclerView's HeaderGoodViewAdapter.
 * fakeTabView stays null until getView has run, so setTabView and setData need getView to have run
 * first, while setCurrentItemTab tolerates being called earlier.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.util.ModelUtil;
import com.norriro.play.view.tagBar.Channel;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.norriro.play.view.tagBar.HorizontalNavigationBar;

import java.util.ArrayList;

public class HeaderTabView extends AbsHeaderView<Object, RecyclerView> {


    @BindView(R.id.fake_tabView)
    CommHorizontalNavigationBar fakeTabView;
    Context mContext;
    public HeaderTabView(Activity activity) {
        super(activity);
        this.mContext = activity;
    }

    @Override
    protected void getView(Object bean, RecyclerView recyclerView) {
        View view = mInflate.inflate(R.layout.header_tab_layout, recyclerView, false);
        // Binding must come before doWithView, which dereferences fakeTabView straight away.
        ButterKnife.bind(this,view);
        doWithView();
        ((HeaderGoodViewAdapter) recyclerView.getAdapter()).addHeaderView(view);
    }

    private void doWithView() {
        fakeTabView.setIsmaingood(true);
        fakeTabView.setChannelSplit(false);
        setData(ModelUtil.getTabCategoryItem(null));
        fakeTabView.addOnHorizontalNavigationSelectListener(new HorizontalNavigationBar.OnHorizontalNavigationSelectListener() {
            @Override
            public void select(int position) {
                // Selections made before setOnItemTagListener is called are dropped rather than
                // queued.
                if(mListener !=null){
                    mListener.onItemTag(position);
                }
            }
        });

        fakeTabView.setCurrentChannelItem(0);
    }
    /**
     * Does nothing if getView has not bound the bar yet.
     */
    public void setCurrentItemTab(int position) {
        if (fakeTabView != null) {
            fakeTabView.setCurrentChannelItem(position);
        }
    }
    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setTabView(int visible){
        fakeTabView.setVisibility(visible);
    }
    /**
     * Single listener slot; a later call to setOnItemTagListener replaces the earlier listener.
     */
    onItemTagListener mListener;
    public void setOnItemTagListener( onItemTagListener listener) {
        this.mListener = listener;
    }

    public interface onItemTagListener{
        void onItemTag(int position);
    }


    public void setData(ArrayList<Channel> channels) {
        fakeTabView.setItems(channels);
    }
}
