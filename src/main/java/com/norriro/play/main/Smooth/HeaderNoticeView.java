/*
 * Builds the scrolling notice bar header. getView joins the titles of the given DynamicBean list
 * into one string and sets it on the MyQueeView. It then adds the inflated item_mqtext view as a
 * header of the list's HeaderGoodViewAdapter. getMarqueeViewId gives callers access to that text
 * view.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.bean.DynamicBean;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.view.MyQueeView;

import java.util.ArrayList;
import java.util.List;

/*
 * 首页公告栏，便于移除和添加
 */

public class HeaderNoticeView extends AbsHeaderView<List<DynamicBean>, RecyclerView> {
    @BindView(R.id.quee_text)
    MyQueeView text;
    @BindView(R.id.quee_more)
    TextView more;
    /**
     * The inflated header, returned by the no-argument getView; setView only replaces this
     * reference.
     */
    private View view;
    onItemNoticeListen listen;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public HeaderNoticeView(Activity context) {
        super(context);
    }

    @Override
    protected void getView(List<DynamicBean> mList, RecyclerView view) {
        List<String> list = new ArrayList<>();
        this.view = mInflate.inflate(R.layout.item_mqtext, view, false);
        ButterKnife.bind(this, this.view);
        // Titles are joined with no separator, so "Sale" and "New" become "SaleNew", and
        // StringBuffer appends a null title as "null".
        for (DynamicBean dynamic : mList) {
            list.add(dynamic.getTitle());
        }
        StringBuffer stringBuffer = new StringBuffer();
        if (list.size() > 0) {
            for (String msg : list) {
                stringBuffer.append(msg);
            }
        }
        // Trailing spaces are added after the titles; with an empty list the bar shows only these
        // spaces.
        text.setText(stringBuffer.toString() + "                           ");
        HeaderGoodViewAdapter adapter = (HeaderGoodViewAdapter) view.getAdapter();
        adapter.addHeaderView(this.view);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    public MyQueeView getMarqueeViewId() {
        return text;
    }

    public void setonItemNoticeListen(onItemNoticeListen listten) {
        this.listen = listten;
    }


    public interface onItemNoticeListen {
        void onIntmNoticeClick(DynamicBean channel);
    }
}
