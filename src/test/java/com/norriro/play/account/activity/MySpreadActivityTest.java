package com.norriro.play.account.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.norriro.play.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 我要推广 as the "my" page opens it: the user's poster data with the invite link. */
@RunWith(RobolectricTestRunner.class)
public class MySpreadActivityTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void thePosterCarriesTheUsersInviteLink() throws Exception {
        signIn("13800000001", "123456");
        MainActivity.screenwidth = 720;
        MySpreadActivity spread = open(MySpreadActivity.class, new Intent(RuntimeEnvironment.getApplication(), MySpreadActivity.class));
        assertEquals("我要推广", spread.titiletext.getText().toString());
        waitFor("poster data", () -> spread.model.getSpreadInfo().getListKtCarousel() != null);
        assertEquals(2, spread.model.getSpreadInfo().getListKtCarousel().size());
        assertEquals("http://test.promo.example:10087/zst-wap/invite.html?inviterId=Y10001",
                spread.model.getSpreadInfo().getExpQrContent());
        assertEquals(720 * 467 / 372, spread.banner.getLayoutParams().height);
    }
}
