package com.norriro.play.ui.base;

/**
 * Base of the screens without the standard title bar; initView() finds none there.
 */
public class BaseNoActivity extends BaseActivity {
}
