/*
 * As the anchor, opens the comments of goods 501 and taps reply on a buyer's comment. The reply
 * screen is built from the exact intent the list started, so it reads the list's own extras. The
 * test checks that the reply screen shows the comment, that sending empties the input and lists
 * the reply, and that the server's reply list for comment 82 holds it.
 */
package com.norriro.play.live.ui.order;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.get;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norriro.play.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentBackActivityTest {

    @Before
    public void setUp() throws Exception {
        signIn(ANCHOR);
    }

    @Test
    public void answersABuyersCommentFromTheGoodsComments() throws Exception {
        // goodsId is put as an int; OrderDetailActivityTest reads the same extra with getIntExtra.
        Intent comments = new Intent(RuntimeEnvironment.getApplication(), OrderCommentActivity.class).putExtra("goodsId", 501);
        OrderCommentActivity list = Robolectric.buildActivity(OrderCommentActivity.class, comments).setup().get();
        View listRoot = list.getWindow().getDecorView();
        waitFor("the comments", () -> texts(listRoot).contains("包装很好，会回购"));
        assertTrue(texts(listRoot).contains("奶香很足，不粘牙"));

        clickText(listRoot, "回复");
        Intent reply = shadowOf(list).getNextStartedActivity();
        assertEquals(CommentBackActivity.class.getName(), reply.getComponent().getClassName());
        // Building from the started intent, rather than a new one, tests what the list actually
        // passes on.
        CommentBackActivity activity = Robolectric.buildActivity(CommentBackActivity.class, reply).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(texts(root).contains("包装很好，会回购"));

        EditText input = activity.findViewById(R.id.activity_comment_back_content);
        input.setText("感谢支持，欢迎再来");
        clickText(root, "发送");
        // sent: the input empties, and the list shows the reply
        waitFor("the reply", () -> input.getText().length() == 0 && texts(root).contains("感谢支持，欢迎再来"));
        // The reply is also checked on the server, so a reply shown only on screen would fail.
        assertTrue(get("huibo/zb/onlineorder/comment/reply/list", "commentId", 82).toString().contains("感谢支持，欢迎再来"));
    }
}
