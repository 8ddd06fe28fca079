/*
 * Drives the profile screens in Robolectric against the server. MySupport signs in, opens
 * activities, follows the activity one screen starts and hands results back, while waitFor polls
 * until the server's answer shows in a view, a toast or a callback. Three tests edit fields and
 * check the views and CsipSharedPreferences. One checks the one-field editor's limits offline, and
 * one checks the action sheet's result codes. The server tests sign in before opening any screen.
 * Stored values such as the sex outlive a test, so later assertions are written to hold whatever
 * an earlier run left.
 */
package com.norriro.play.profile.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.my.MySupport.answer;
import static com.norriro.play.my.MySupport.next;
import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.signIn;
import static com.norriro.play.my.MySupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.bean.ImFriendBean;
import com.norriro.play.city.getCityInfoActivity;
import com.norriro.play.my.MySupport;
import com.norriro.play.utils.ActionItem;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Runs after each test, pass or fail, and leaves cleanup to MySupport.leave so the next test
     * starts from its own sign-in and screens.
     */
    @After
    public void tearDown() {
        MySupport.leave();
    }

    /** Reads the profile back from the server (UrlHandle.GetUserProfile stores it in the preferences). */
    private static void readProfile() throws Exception {
        // A one-element array lets the anonymous callback set a flag the outer method reads; both
        // callbacks set it, so a failed request ends the wait too and the caller's assertions
        // report the mismatch instead of a timeout.
        final boolean[] done = new boolean[1];
        UrlHandle.GetUserProfile(CsipApp.getInstance(), new StringMsgParser() {
            @Override
            public void onSuccess(String msg) {
                done[0] = true;
            }

            @Override
            public void onFailed(String msg) {
                done[0] = true;
            }
        });
        waitFor("the profile", () -> done[0]);
    }

    /**
     * Expects the tap on `from` to have opened the one-field editor: it fills the input, saves,
     * and passes the editor's result back to `from`, which then sends it to the server.
     */
    private static PersonalActivity type(Activity from, String text) {
        PersonalActivity editor = next(from, PersonalActivity.class);
        ((EditText) editor.findViewById(R.id.name_input)).setText(text);
        editor.findViewById(R.id.name_save).performClick();
        answer(from, editor);
        return editor;
    }

    @Test
    public void theBasicProfileEditsReachTheServer() throws Exception {
        signIn("13800000002", "abc12345");
        MyInfoMsgActivity info = open(MyInfoMsgActivity.class, new Intent());

        info.findViewById(R.id.real_profile_name_layout).performClick();
        type(info, "张三");
        TextView name = info.findViewById(R.id.real_name_text);
        waitFor("the name", () -> "张三".equals(name.getText().toString()));

        info.findViewById(R.id.real_profile_sex_layout).performClick();
        // Item index 1 is the one shown as 女, yet the server stores it as "0", as the last
        // assertion of this test shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TextView sex = info.findViewById(R.id.real_sex_text);
        // a sex stored by an earlier test shows 女 at once; the toast comes only with the server's answer
        waitFor("the sex", () -> "性别设置成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("女", sex.getText().toString());

        info.findViewById(R.id.real_profile_date_layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 means March; the screen shows it unpadded as
        // "2000-3-5".
        picker.updateDate(2000, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView date = info.findViewById(R.id.real_date_text);
        waitFor("the date", () -> "2000-3-5".equals(date.getText().toString()));

        // Only the name is blanked first, so its assertion proves readProfile brought the value
        // back from the server; sex and date may still hold the values written locally.
        CsipSharedPreferences.putString("user_name", "");
        readProfile();
        assertEquals("张三", CsipSharedPreferences.getString("user_name", ""));
        assertEquals("0", CsipSharedPreferences.getString("user_SEX", ""));
        assertEquals("2000-3-5", CsipSharedPreferences.getString("user_date", ""));
    }

    /**
     * Runs without signing in; every check here is local to PersonalActivity and needs no server
     * answer.
     */
    @Test
    public void theOneFieldEditorKeepsItsRules() {
        // a name (type 0): one line of at most 10 characters, never empty
        PersonalActivity name = open(PersonalActivity.class, new Intent().putExtra("type", 0).putExtra("name", "小林"));
        EditText input = name.findViewById(R.id.name_input);
        assertEquals("小林", input.getText().toString());
        // Fourteen characters go in and only ten stay, so the limit is enforced on the input as
        // the text is set, not on save.
        input.setText("12345678901234");
        assertEquals(10, input.getText().length());
        // Spaces alone count as empty: the save is refused with a toast and the editor stays open.
        input.setText("   ");
        name.findViewById(R.id.name_save).performClick();
        assertEquals("输入内容不能为空！请输入", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());

        // a signature (type 1) takes 25; type 2 may be left empty
        PersonalActivity sign = open(PersonalActivity.class, new Intent().putExtra("type", 1));
        ((EditText) sign.findViewById(R.id.name_input)).setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七");
        assertEquals(25, ((EditText) sign.findViewById(R.id.name_input)).getText().length());
        PersonalActivity free = open(PersonalActivity.class, new Intent().putExtra("type", 2));
        // Type 2 saves with nothing typed, answering RESULT_OK and an empty "name" extra rather
        // than a toast.
        free.findViewById(R.id.name_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(free).getResultCode());
        assertEquals("", shadowOf(free).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void myProfileEditsTheNickTheSignatureAndTheArea() throws Exception {
        signIn("13800000001", "123456");
        ImFriendBean me = new ImFriendBean();
        me.setNick("小林");
        // Only the nick is set on the bean passed in; the "已完善" state comes from the signed-in
        // account, so the test waits for it before editing.
        MyProfileActivity profile = open(MyProfileActivity.class, new Intent().putExtra("friends_info", me));
        TextView state = profile.findViewById(R.id.info_txt);
        waitFor("the profile state", () -> "已完善".equals(state.getText().toString()));

        profile.findViewById(R.id.profile_nickname_view).performClick();
        type(profile, "林林");
        TextView nick = profile.findViewById(R.id.profile_name_info);
        waitFor("the nick", () -> "林林".equals(nick.getText().toString()));
        assertEquals("林林", CsipSharedPreferences.getString("user_nick", ""));

        profile.findViewById(R.id.profile_signature_view).performClick();
        type(profile, "天天开心");
        TextView sign = profile.findViewById(R.id.profile_signature_info);
        waitFor("the signature", () -> "天天开心".equals(sign.getText().toString()));

        // the picker without a type: a province, then one of its cities, back as "province.city"
        profile.findViewById(R.id.profile_area_view).performClick();
        getCityInfoActivity picker = next(profile, getCityInfoActivity.class);
        ListView regions = picker.findViewById(R.id.listview);
        // The rows carry full names with 省 and 市, but the value handed back and stored drops them,
        // giving "广东.深圳".
        tapRow(regions, "广东省");
        tapRow(regions, "深圳市");
        answer(profile, picker);
        TextView area = profile.findViewById(R.id.profile_area_info);
        waitFor("the area", () -> "广东.深圳".equals(area.getText().toString()));
        assertEquals("广东.深圳", CsipSharedPreferences.getString("user_area", ""));

        // a crop that is cancelled, or that brings no picture, leaves no upload dialog open
        profile.onActivityResult(profile.REQUEST_CODE_CLIP_PHOTO, Activity.RESULT_CANCELED, null);
        profile.onActivityResult(profile.REQUEST_CODE_CLIP_PHOTO, Activity.RESULT_OK, new Intent());
        // Passes whether no dialog was ever created or one was created and is already hidden.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Builds the two rows the sheet shows, with ids 1000 and 1001; selectType picks the sheet's
     * mode.
     */
    private static ActionSheetActivity sheet(int selectType) {
        ArrayList<ActionItem> items = new ArrayList<>();
        items.add(new ActionItem(1000, "拍 照", 0));
        items.add(new ActionItem(1001, "从手机相册选择", 1));
        return open(ActionSheetActivity.class,
                new Intent().putParcelableArrayListExtra("actionList", items).putExtra("selectType", selectType));
    }

    private static void choose(ActionSheetActivity sheet, int index) {
        android.view.ViewGroup content = sheet.findViewById(R.id.contentLayout);
        content.getChildAt(index).findViewById(R.id.btnSelect).performClick();
        // Runs main-looper tasks due within the next 500 ms, so work the tap posted with a delay
        // has finished before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void theActionSheetAnswersTheChosenItemOrTheRefusedPermission() {
        // In mode 2 a tap answers at once with no permission step: index 1 returns its id 1001
        // under "selected".
        ActionSheetActivity plain = sheet(2);
        choose(plain, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(plain).getResultCode());
        assertEquals(1001, shadowOf(plain).getResultIntent().getIntExtra("selected", 0));

        // the camera needs the camera and storage: each refusal names the one refused
        String[] both = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActionSheetActivity camera = sheet(0);
        choose(camera, 0);
        // The grant results line up with `both` by index, so here the camera is granted and
        // storage refused.
        camera.onRequestPermissionsResult(404, both, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(ActionSheetActivity.PERMISSION_ERROR_STORE, shadowOf(camera).getResultCode());
        ActionSheetActivity storage = sheet(0);
        choose(storage, 0);
        storage.onRequestPermissionsResult(404, both, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(ActionSheetActivity.PERMISSION_ERROR_CAMERA, shadowOf(storage).getResultCode());
        // A refusal also finishes the sheet, besides setting the error result code.
        assertTrue(storage.isFinishing());
    }
}
