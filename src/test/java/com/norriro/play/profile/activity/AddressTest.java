/*
 * Drives the address screens as a signed-in user: the list, its add and edit form, the region
 * picker and the map location picker. Each screen is reached by following the intent the previous
 * one started and is fed back with answer. After each change, the server's copy is fetched through
 * the app's own GetReceiptAddress call, read from ProfileDo's address list, and compared with what
 * the screens showed. The location test sets its position and places through two system
 * properties, which tearDown clears before MySupport.leave ends the screens and the sign-in.
 */
package com.norriro.play.profile.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.my.MySupport.answer;
import static com.norriro.play.my.MySupport.next;
import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.rows;
import static com.norriro.play.my.MySupport.signIn;
import static com.norriro.play.my.MySupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gd.location.LocationActivity;
import com.norriro.play.CsipApp;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.city.getCityInfoActivity;
import com.norriro.play.db.AddressBean;
import com.norriro.play.my.MySupport;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @After
    public void tearDown() {
        // Cleared so a later test does not see the position and places set by the location test.
        System.clearProperty("amap.location");
        System.clearProperty("amap.pois");
        MySupport.leave();
    }

    /** The user's addresses as the server now holds them, read through the app's own call. */
    private static List<AddressBean> serverAddresses() throws Exception {
        // Either outcome only ends the wait; the result is then read from ProfileDo's address
        // list, so on failure it is whatever that list held before.
        final boolean[] done = new boolean[1];
        UrlHandle.GetReceiptAddress(CsipApp.getInstance(), new StringMsgParser() {
            @Override
            public void onSuccess(String msg) {
                done[0] = true;
            }

            @Override
            public void onFailed(String msg) {
                done[0] = true;
            }
        });
        waitFor("addresses", () -> done[0]);
        // Copied into a new list so later changes to ProfileDo's list don't alter what the test
        // compares.
        return new ArrayList<>(ProfileDo.getInstance().addressList);
    }

    /**
     * Matches the street text exactly and returns null when no address has it, which the deletion
     * check relies on.
     */
    private static AddressBean find(List<AddressBean> addresses, String street) {
        for (AddressBean address : addresses) {
            if (street.equals(address.getAddress())) {
                return address;
            }
        }
        return null;
    }

    @Test
    public void anAddressAddedThroughTheRegionPickerIsListedAndKept() throws Exception {
        signIn("13800000001", "123456");
        MyAddressActivity list = open(MyAddressActivity.class, new Intent());
        ListView rows = list.findViewById(R.id.address_list);
        // The adapter is set only once the addresses have arrived, so its presence marks the load.
        waitFor("the list", () -> rows.getAdapter() != null);
        // The seeded default address is expected as the first row; on failure the message shows
        // all the row texts.
        assertTrue(rows(rows).toString(), rows(rows).get(0).contains("浙江省杭州市西湖区文三路100号"));

        // ivRight is the add action; its started intent is followed to the edit form.
        list.findViewById(R.id.ivRight).performClick();
        ChangeAdressActivity edit = next(list, ChangeAdressActivity.class);
        // A new address starts with the signed-in phone filled in.
        assertEquals("13800000001", ((EditText) edit.findViewById(R.id.address_phone_info)).getText().toString());
        ((EditText) edit.findViewById(R.id.address_name_info)).setText("王五");
        ((EditText) edit.findViewById(R.id.adress_adress_info)).setText("天目山路1号");

        // the region: province and city from the local table, the district from the server
        edit.findViewById(R.id.profile_area_view).performClick();
        getCityInfoActivity picker = next(edit, getCityInfoActivity.class);
        ListView regions = picker.findViewById(R.id.listview);
        // Province and city come from the local table, so their rows are there at once; the
        // district rows need a server answer and are waited for.
        tapRow(regions, "浙江省");
        tapRow(regions, "杭州市");
        waitFor("the districts", () -> rows(regions).contains("西湖区"));
        tapRow(regions, "西湖区");
        // The picker's result goes back to the form, which shows the three names run together as
        // the area.
        answer(edit, picker);
        assertEquals("浙江省杭州市西湖区", ((TextView) edit.findViewById(R.id.address_area_info)).getText().toString());

        edit.findViewById(R.id.save_btn).performClick();
        // Save finishes the form with a result; handing it to the list makes the new row appear,
        // which is waited for below.
        answer(list, edit);
        waitFor("the new row", () -> rows(rows).toString().contains("天目山路1号"));

        AddressBean kept = find(serverAddresses(), "天目山路1号");
        assertEquals("王五", kept.getName());
        // The server keeps the region as names joined by slashes, while the form showed them run
        // together.
        assertEquals("浙江省/杭州市/西湖区", kept.getAreaUtf8());
        assertEquals("330106", kept.getAreaCode());
    }

    @Test
    public void theLocationIconOpensThePickerWhosePlaceFillsTheForm() throws Exception {
        // Sets the position and the places the picker should find: one place per
        // semicolon-separated entry, each a comma-separated name, coordinates, region names, codes
        // and street.
        System.setProperty("amap.location", "30.28,120.13");
        System.setProperty("amap.pois", "文三数码大厦,30.2801,120.1301,浙江省,杭州市,西湖区,330106,0571,文三路100号;"
                + "黄龙体育中心,30.2750,120.1300,浙江省,杭州市,西湖区,330106,0571,黄龙路1号;"
                + "深圳湾科技园,22.5400,113.9500,广东省,深圳市,南山区,440305,0755,科技园路8号");
        signIn("13800000001", "123456");
        MyAddressActivity list = open(MyAddressActivity.class, new Intent());
        list.findViewById(R.id.ivRight).performClick();
        ChangeAdressActivity edit = next(list, ChangeAdressActivity.class);
        edit.findViewById(R.id.get_location_img).performClick();
        LocationActivity picker = next(edit, LocationActivity.class);
        // The form starts the picker with the location flag set.
        assertTrue(picker.getIntent().getBooleanExtra("location", false));

        // at the fix: its address first, then the places within 1000 m
        shadowOf(Looper.getMainLooper()).idle();
        ListView around = picker.findViewById(R.id.location_listView);
        assertEquals("[位置] 浙江省杭州市西湖区文三路100号", rows(around).get(0));
        // Three rows: the fix's own address plus the two places near it; the third place, far
        // away, is left out.
        assertEquals(3, rows(around).size());
        assertTrue(rows(around).get(2).contains("黄龙体育中心"));

        // a keyword finds a place anywhere; picking it searches around it
        ((EditText) picker.findViewById(R.id.location_search_editText)).setText("科技园");
        picker.findViewById(R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView found = picker.findViewById(R.id.search_result_listView);
        // A keyword search is not limited by distance, so the far place is the single match.
        assertEquals(1, rows(found).size());
        tapRow(found, "深圳湾科技园");
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the found place searches around it instead, giving two rows, the far place now
        // among them.
        assertEquals(2, rows(around).size());
        tapRow(around, "深圳湾科技园");
        // ivRightBtn confirms the picked row, finishing the picker with it as its result.
        picker.findViewById(R.id.ivRightBtn).performClick();
        answer(edit, picker);
        // Unlike the region picker, this picker's area comes back separated by spaces, and its
        // street and code fill their own fields.
        assertEquals("广东省 深圳市 南山区", ((TextView) edit.findViewById(R.id.address_area_info)).getText().toString());
        assertEquals("科技园路8号", ((EditText) edit.findViewById(R.id.adress_adress_info)).getText().toString());
        assertEquals("440305", ((EditText) edit.findViewById(R.id.address_youbian_info)).getText().toString());
    }

    @Test
    public void aRowMadeDefaultOrDeletedChangesTheServerList() throws Exception {
        signIn("13800000001", "123456");
        MyAddressActivity list = open(MyAddressActivity.class, new Intent());
        ListView rows = list.findViewById(R.id.address_list);
        waitFor("the list", () -> rows.getAdapter() != null);
        // Finds the row by its street rather than by position; get throws if no row has that
        // street.
        int shenzhen = rows(rows).indexOf(rows(rows).stream().filter(r -> r.contains("科技园路8号")).findFirst().get());

        // a tap on a row that isn't the default asks, then makes it the default
        rows.getAdapter().getView(shenzhen, null, rows).findViewById(R.id.item_layout_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn).performClick();
        // the tap marks the row at once; the old default loses its flag only when the server has answered
        int hangzhou = rows(rows).indexOf(rows(rows).stream().filter(r -> r.contains("文三路100号")).findFirst().get());
        // Polls the old default's flag in the adapter's own item, since only the server's answer
        // clears it; "1" marks the default and "0" the others, as asserted below.
        waitFor("the default", () -> "0".equals(((AddressBean) rows.getAdapter().getItem(hangzhou)).getAddressSelect()));
        List<AddressBean> kept = serverAddresses();
        assertEquals("1", find(kept, "科技园路8号").getAddressSelect());
        assertEquals("0", find(kept, "文三路100号").getAddressSelect());

        // a long press asks, then deletes
        rows.getAdapter().getView(shenzhen, null, rows).findViewById(R.id.item_layout_view).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn).performClick();
        waitFor("the deletion", () -> !rows(rows).toString().contains("科技园路8号"));
        // The deletion must reach the server as well as the list.
        assertEquals(null, find(serverAddresses(), "科技园路8号"));

        // Back returns the default street to the caller
        list.findViewById(R.id.ivLeft).performClick();
        // ivLeft is the back action, which finishes the list with RESULT_OK.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(list).getResultCode());
    }
}
