/*
 * Signs in a user whose team is seeded on the server and opens the invitation screen. Once the
 * member list fills, it checks the referee, the registration date and the counts. It then follows
 * a friend's row to the second-level screen that lists that friend's own invitees.
 */
package com.norriro.play.myinvite;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.openStarted;
import static com.norriro.play.account.AccountTestSupport.rowWith;
import static com.norriro.play.account.AccountTestSupport.signInByWeChat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norriro.play.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My invitations as the "my" page opens it, and a friend's members from a row of it. */
@RunWith(RobolectricTestRunner.class)
public class MyInviteActivityTest {

    @After
    public void close() {
        closeAll();
    }

    /**
     * Reads a TextView's text by id; a view of another type fails with a ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRefereeAndTeamAndARowOpensThatFriendsMembers() throws Exception {
        // 10002 was invited by Y10001 and invited 小周 and 阿明; 小周 invited 大刘
        signInByWeChat("wx-openid-10002");
        MyInviteActivity invite = open(MyInviteActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyInviteActivity.class));
        RecyclerView list = invite.findViewById(R.id.brand_list);
        waitFor("members", () -> rowWith(list, "小周") != null);
        assertEquals("Y10001", text(invite, R.id.account_view_phone));
        // since 10002's registration, 200 days before the server's data
        String registered = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 200 * 86400000L));
        assertEquals(registered, text(invite, R.id.time).substring(0, 10));
        // Three in all: the two direct invitees plus the one invited by a direct invitee, as
        // seeded above.
        assertEquals("3", text(invite, R.id.my_invite_num));
        assertEquals("2", text(invite, R.id.one_frend_num));
        assertEquals("1", text(invite, R.id.two_frend_num));
        View row = rowWith(list, "小周");
        assertEquals("已邀请1人", ((TextView) row.findViewById(R.id.item_hasinvite_num)).getText().toString());
        // Second-level members are not rows of this list; they appear only on the friend's own
        // screen.
        assertNull(rowWith(list, "大刘"));

        row.findViewById(R.id.extend_view).performClick();
        // Opens the screen that the extend view started; its title is built from the friend's
        // nick.
        SecondInviteActivity second = openStarted(SecondInviteActivity.class);
        assertEquals("小周的好友", text(second, R.id.tvTitle));
        RecyclerView members = second.findViewById(R.id.brand_list);
        waitFor("小周's members", () -> rowWith(members, "大刘") != null);
        // Exactly one row: the friend's single invitee.
        assertEquals(1, members.getAdapter().getItemCount());
    }
}
