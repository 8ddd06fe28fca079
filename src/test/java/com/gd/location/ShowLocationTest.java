/*
 * Robolectric test of the place viewer. It checks that the viewer shows the passed title and that
 * its right button opens the action sheet of navigators. Choosing the first navigator, whose
 * client is not installed in the sandbox, must end in a toast asking the user to install it.
 */
package com.gd.location;

import static com.norriro.play.my.MySupport.answer;
import static com.norriro.play.my.MySupport.next;
import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.norriro.play.R;
import com.norriro.play.my.MySupport;
import com.norriro.play.profile.activity.ActionSheetActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowLocationTest {

    @After
    public void tearDown() {
        MySupport.leave();
    }

    @Test
    public void thePlaceIsShownAndTheChosenNavigatorAskedFor() {
        ShowLocationActivity place = open(ShowLocationActivity.class, new Intent().putExtra("title", "西湖小店")
                .putExtra("latitude", 30.27).putExtra("longitude", 120.13).putExtra("coord", 0));
        assertEquals("西湖小店", text(place.findViewById(R.id.tv_Title)));
        place.findViewById(R.id.ivRightBtn).performClick();
        ActionSheetActivity navigators = next(place, ActionSheetActivity.class);
        ((ViewGroup) navigators.findViewById(R.id.contentLayout)).getChildAt(0).findViewById(R.id.btnSelect).performClick();
        // Advances the main looper's clock by 500 ms so the sheet's timed work runs before its
        // result is passed back to place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        answer(place, navigators);
        // Lets the viewer handle the choice, which ends in the toast checked below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有安装百度地图客户端,请安装!", ShadowToast.getTextOfLatestToast());
    }
}
