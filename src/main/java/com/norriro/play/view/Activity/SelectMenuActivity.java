/*
 * Shows a list of actions for an image and returns the position of the picked row as the result
 * code. The list starts with one save entry. When an EventBus qrResultEvent with a URL arrives, a
 * QR-recognition entry is inserted at position 1 and the adapter is redrawn. Registering in
 * onCreate and unregistering in onDestroy limit event delivery to the activity's lifetime.
 */
package com.norriro.play.view.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.base.adapter.CommonRecyclerAdapter;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.ui.base.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectMenuActivity extends Activity {
    @BindView(R.id.selectlist)
    WrapRecyclerView selectlist;
    List<String> list = new ArrayList<>();
    CommonRecyclerAdapter<String> adapter;
    String qrUrl=null;
    String StrfilePath=null;
    public static final String QR_IMAGE_PATH="qr_image_path";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_menu);
        ButterKnife.bind(this);
        // Registration happens before the list is built. Only events posted after this point, and
        // not sticky ones, reach onUserEvent.
        EventBus.getDefault().register(this);
        list.add(0,"保存图片");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        selectlist.setLayoutManager(manager);
        adapter = new CommonRecyclerAdapter<String>(SelectMenuActivity.this, list, R.layout.item_select_view) {
            @Override
            public void convert(final ViewHolder holder, String string) {
                holder.setText(R.id.item_text, string);
                holder.setOnIntemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition is read at click time, so 0 is save and 1 is the QR
                        // entry, even if that entry was inserted after this row was bound.
                        SelectMenuActivity.this.setResult(holder.getAdapterPosition());
                        finish();
                    }
                });
            }
        };
        selectlist.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the list does not take arrive here. -1 marks that nothing was chosen; it has the
        // same value as Activity.RESULT_OK, so the caller must compare the code against row
        // positions, not that constant.
        SelectMenuActivity.this.setResult(-1);
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        SelectMenuActivity.this.setResult(-1);
        super.onBackPressed();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.qrResultEvent qrResult){
        qrUrl=qrResult.getUrl();
        // Each event with a non-null URL inserts another row at index 1, and a null URL leaves the
        // list unchanged. ThreadMode.MAIN keeps this change on the UI thread that the adapter
        // reads from.
        if (qrUrl!=null){
            list.add(1,"识别二维码");
            adapter.notifyDataSetChanged();
        }
    }
}
