/*
 * Checks the address screen in two modes. The first test reads the anchor's addresses from the
 * server, because other tests change them. It picks the last address in pick mode and expects
 * RESULT_OK with that address's bean. It then opens the plain list and leaves by the left button,
 * expecting the default address both in the result and in saved preferences. The second test, as a
 * buyer with no addresses, expects the empty-state view and its message.
 */
package com.norriro.play.live.ui.order;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.BUYER;
import static com.norriro.play.live.ui.LiveShopTesting.click;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.get;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.db.AddressBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    @Test
    public void picksAnAddressOrLeavesWithTheDefaultOne() throws Exception {
        signIn(ANCHOR);
        // the seller's addresses as the server holds them now (the profile's tests change them too)
        JSONArray addresses = get("huibo/user/receiptAddress/get").getJSONArray("data");
        // The last address is the one to pick, so the account needs at least one; an empty array
        // makes getJSONObject(-1) throw JSONException.
        JSONObject last = addresses.getJSONObject(addresses.length() - 1);
        String defaultAddress = "";
        // If several addresses are marked default, the last one wins. If none is, defaultAddress
        // stays empty and the later assertions expect the empty string.
        for (int i = 0; i < addresses.length(); i++) {
            if ("1".equals(addresses.getJSONObject(i).getString("isDefault"))) {
                defaultAddress = addresses.getJSONObject(i).getString("receiverAddress");
            }
        }
        // The "getaddress" extra set to "1" opens the screen in pick mode, where tapping an
        // address ends the screen with a result.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class).putExtra("getaddress", "1");
        MyAddressActivity picker = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        View root = picker.getWindow().getDecorView();
        waitFor("the addresses", () -> texts(root).contains(last.optString("receiverAddress")));
        clickText(root, last.getString("receiverAddress"));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The returned bean is matched to the picked address by id.
        assertEquals(last.getString("id"), ((AddressBean) shadowOf(picker).getResultIntent().getParcelableExtra("AddressBean")).getId());

        // Opened without the extra, the screen only lists the addresses; leaving it through ivLeft
        // hands back the default address.
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        waitFor("the addresses", () -> texts(list.getWindow().getDecorView()).contains(last.optString("receiverAddress")));
        click(list.findViewById(R.id.ivLeft));
        assertEquals(defaultAddress, shadowOf(list).getResultIntent().getStringExtra("address"));
        // The default is checked both in the result intent and under user_address in
        // CsipSharedPreferences.
        assertEquals(defaultAddress, CsipSharedPreferences.getString("user_address", ""));
    }

    @Test
    public void saysSoWhenThereIsNoAddress() throws Exception {
        signIn(BUYER);
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        // The wait uses the empty-state view's visibility, and the message is checked only after
        // that view shows.
        waitFor("the empty list", () -> activity.findViewById(R.id.address_shuoming_view).getVisibility() == View.VISIBLE);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("还没有收货地址"));
    }
}
