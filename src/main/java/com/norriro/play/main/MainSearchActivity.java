package com.norriro.play.main;

import com.norriro.play.ui.base.BaseStyleActivity;

/**
 * 搜索活动
 */

public class MainSearchActivity extends BaseStyleActivity {
}
