/*
 * Shows the activity_query_for_type layout inside BaseActivity and does nothing else.
 */
package com.norriro.play.account.activity;

import android.os.Bundle;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;

public class QueryForTypeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_query_for_type);
    }

}
