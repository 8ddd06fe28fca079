/*
 * Shows one action view on a full-screen root. Both views share one click handler, which sets the
 * result only for the action and then always finishes.
 */
package com.norriro.play.view.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * Long-press menu with one action at the bottom: the text of extra "tag" (e.g. "保存图片"), or
 * "删除" for a list item. Choosing it returns result code 2; a tap elsewhere closes the menu with
 * RESULT_CANCELED.
 */
public class ContextMenuActivity extends Activity implements View.OnClickListener {
    /** Result code of the menu's action. */
    private static final int RESULT_CODE_ACTION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_context_menu);
        String tag = getIntent().getStringExtra("tag");
        TextView action = (TextView) findViewById(R.id.context_menu_action);
        // Without the extra, the delete label from resources is shown.
        action.setText(tag != null ? tag : getString(R.string.view_menu_delete));
        action.setOnClickListener(this);
        // The root's listener closes the menu on taps outside the action; taps on the action reach
        // the action's own listener.
        findViewById(R.id.context_menu_root).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.context_menu_action) {
            setResult(RESULT_CODE_ACTION);
        }
        // For a tap on the root no result was set, so the caller sees RESULT_CANCELED.
        finish();
    }
}
