/*
 * Robolectric tests of ProfileDo. Its server addresses follow the CLIENT_VERSION preference: 1
 * gives the test server and 0 the default Server_URL. A token set on it reads back unchanged while
 * the stored preference differs from it, and it reads back empty after clearToken.
 */
package com.norriro.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileDoTest {

    @Test
    public void serverFollowsTheAppServersPreference() {
        // Fails early if Robolectric did not create the app's own application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CsipApp);
        ProfileDo profile = ProfileDo.getInstance();
        assertEquals(ProfileDo.Server_URL, profile.getServer_URL());
        CsipSharedPreferences.putInt(CsipSharedPreferences.CLIENT_VERSION, 1);
        assertEquals("https://test.promo.example:8443/api", profile.getServer_URL());
        assertEquals("http://test.promo.example:10087/", profile.getServer_URL2());
        CsipSharedPreferences.putInt(CsipSharedPreferences.CLIENT_VERSION, 0);
        assertEquals(ProfileDo.Server_URL, profile.getServer_URL());
    }

    @Test
    public void tokenIsStoredEncodedReadBackAndCleared() {
        ProfileDo profile = ProfileDo.getInstance();
        profile.setToken("tok-123");
        assertEquals("tok-123", profile.getToken());
        // The stored string differs from the token, so setToken transforms it before saving; the
        // transformation itself is not checked.
        assertNotEquals("tok-123", CsipSharedPreferences.getInstance().getString("token", ""));
        profile.clearToken();
        assertEquals("", profile.getToken());
    }
}
