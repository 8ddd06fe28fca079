package com.norriro.play;

/**
 * The Taobao relation-id authorisation page (GoodDetailActivity opens it with the server's
 * RELATION_URL): the in-app browser, with WebViewActivity's Bundle keys. Once the page has
 * authorised, the next purchase fetches the relation id from the server.
 */
public class AliVerFyWebViewActivity extends WebViewActivity {
}
