/*
 * Signs in through MySupport, opens the message centre on an empty intent, and checks the pushed
 * messages the server returns. It checks which messages are listed, how they are stored in the
 * local database under the user, and which page a native page code opens. It also checks that a
 * deleted message stays deleted after a pull. The list sits inside a PullToRefreshListView whose
 * adapter is wrapped with headers, so rows are read from the wrapped HistoryAdapter.
 */
package com.norriro.play.message;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.main.Screens.layOut;
import static com.norriro.play.main.Screens.pull;
import static com.norriro.play.my.MySupport.next;
import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.signIn;
import static com.norriro.play.my.MySupport.tapSlow;
import static com.norriro.play.my.MySupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norriro.play.CsipApp;
import com.norriro.play.R;
import com.norriro.play.db.SystemMsg;
import com.norriro.play.message.activity.ZstChatAcitivity;
import com.norriro.play.message.adapter.HistoryAdapter;
import com.norriro.play.my.MySupport;
import com.norriro.play.profile.activity.MyAddressActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre as the home screen opens it: the server's pushed messages, and a native page code. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @After
    public void tearDown() {
        // JUnit runs this after every test, even one whose assertion failed.
        MySupport.leave();
    }

    @Test
    public void thePushedMessagesAreShownAndStoredAndOpenTheirPages() throws Exception {
        signIn("13800000001", "123456");
        ZstChatAcitivity chat = open(ZstChatAcitivity.class, new Intent());
        assertEquals("消息中心", text(chat.findViewById(R.id.tvTitle)));
        ListView list = ((PullToRefreshListView) chat.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // The adapter is only set once the messages have loaded.
        waitFor("the messages", () -> list.getAdapter() != null);
        HistoryAdapter messages = (HistoryAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();

        // the system messages for everyone and for this user, oldest first; not the shops' (pushType 0)
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < messages.getCount(); i++) {
            // getView with no recycled view builds a fresh row, whose shown text is checked for
            // the expected parts.
            rows.add(text(messages.getView(i, null, list)));
        }
        assertEquals(3, rows.size());
        assertTrue(rows.get(0).contains("收货地址提醒") && rows.get(0).contains("请完善您的收货地址"));
        assertTrue(rows.get(0).contains("系统消息"));
        assertTrue(rows.get(1).contains("订单已发货") && rows.get(1).contains("订单状态通知"));
        assertTrue(rows.get(2).contains("会员活动"));
        // kept for the next opening, under the user
        List<String> stored = new ArrayList<>();
        for (SystemMsg msg : CsipApp.getDaoSession().getSystemMsgDao().loadAll()) {
            // Each stored message reads as msgId/pushType/userId, e.g. 902/1/Y10001 for message
            // 902, push type 1, user Y10001.
            stored.add(msg.getMsgId() + "/" + msg.getPushType() + "/" + msg.getUserId());
        }
        assertEquals(3, stored.size());
        assertTrue(stored.toString(), stored.contains("902/1/Y10001"));

        // native:{"pageCode":"33"} opens the addresses
        tapSlow(messages.getView(0, null, list).findViewById(R.id.comm_message_bottom));
        next(chat, MyAddressActivity.class);

        // deleted from its long-press menu, it is gone from the list and the store, and stays gone after a pull
        list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
        // The long-press opens a screen for a result. Answering it with result code 2 is taken as
        // the delete, as the store dropping from 3 to 2 shows.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, 2, new Intent());
        assertEquals(2, CsipApp.getDaoSession().getSystemMsgDao().loadAll().size());
        int[] changes = new int[1];
        messages.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        list.setSelection(0); // the list opens at its newest message, at the end
        layOut(chat);
        // The pull needs the laid-out window, hence the lay-out before it.
        pull(chat.findViewById(R.id.pull_refresh_list));
        waitFor("the pulled page", () -> changes[0] > 0);
        // The pull reloads from the server, yet the deleted row stays gone and the former second
        // row is now first.
        assertEquals(2, messages.getCount());
        assertTrue(text(messages.getView(0, null, list)).contains("订单已发货"));
    }
}
