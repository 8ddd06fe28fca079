/*
 * Gives the earnings, withdrawal and invitation tests one shared sign-in and a click that also
 * drains the main looper. Each click's posted work has therefore run before the test goes on.
 */
package com.norriro.play.distribution;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norriro.play.account.AccountTestSupport;

/** What the tests of the earnings, withdrawal and invitation screens share beside AccountTestSupport. */
public final class EarningsTestSupport {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private EarningsTestSupport() {
    }

    /** Signs in as the seeded user 10001, who has earnings, a team and an agent account. */
    public static void signIn() throws Exception {
        AccountTestSupport.signIn("13800000001", "123456");
    }

    /**
     * Clicks the view and runs what the click posted. ButterKnife's click listeners ignore every
     * click until a runnable that the first one posts has run, in this test or a later one.
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        // Only the main looper is drained here. Work on other threads is not waited for, which is
        // why the tests poll with waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
