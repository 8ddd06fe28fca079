package com.norriro.play.ui.base;

/**
 * Base of the search screen.
 */
public class BaseStyleActivity extends BaseActivity {
}
