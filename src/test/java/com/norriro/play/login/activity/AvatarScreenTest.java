/*
 * Exercises ChangeAvatarActivity for a newly signed-up account. It edits the nick through the
 * editor screen and the gender through a list dialog, replaces the avatar from the gallery and
 * from the camera via the action sheet and crop screen, and moves the account to a new phone
 * number. Screens the avatar screen opens are fetched with next(), and their outcome is handed
 * back with answer(). Each test then signs in again and checks that ProfileDo holds what the
 * server returned, not only the local preference.
 */
package com.norriro.play.login.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.my.MySupport.answer;
import static com.norriro.play.my.MySupport.next;
import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.signIn;
import static com.norriro.play.my.MySupport.signUp;
import static com.norriro.play.my.MySupport.smsCode;
import static com.norriro.play.my.MySupport.tapSlow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.my.MySupport;
import com.norriro.play.profile.activity.ActionSheetActivity;
import com.norriro.play.profile.activity.PersonalActivity;
import com.norriro.play.view.ClipImgActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AvatarScreenTest {

    @After
    public void tearDown() {
        MySupport.leave();
    }

    @Test
    public void theNickAndTheGenderAreSavedToTheAccount() throws Exception {
        signUp("13911110001");
        ChangeAvatarActivity screen = open(ChangeAvatarActivity.class, new Intent());
        EditText nick = screen.findViewById(R.id.myNick);
        assertEquals("新用户", nick.getText().toString());

        tapSlow(nick);
        // The editor must have been started by the nick tap. Its save is clicked before answer
        // passes its outcome back to the avatar screen.
        PersonalActivity editor = next(screen, PersonalActivity.class);
        ((EditText) editor.findViewById(R.id.name_input)).setText("阿明");
        editor.findViewById(R.id.name_save).performClick();
        answer(screen, editor);
        waitFor("the nick saved", () -> "阿明".equals(CsipSharedPreferences.getString("user_nick", "")));

        screen.findViewById(R.id.ed_gender).performClick();
        // Item 1 is the second choice; it is stored as "0" under user_SEX and shown as the female
        // label.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor("the gender saved", () -> "0".equals(CsipSharedPreferences.getString("user_SEX", "")));
        assertEquals("女", ((EditText) screen.findViewById(R.id.ed_gender)).getText().toString());

        // a new login brings back what the server keeps
        signIn("13911110001", smsCode("13911110001", 17), 0);
        // After the new sign-in, the gender is read under user_gender, a different key from the
        // user_SEX the edit wrote, so both checks reflect the server's answer.
        assertEquals("阿明", ProfileDo.getInstance().getNickname());
        assertEquals("0", CsipSharedPreferences.getString("user_gender", ""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are really decoded
    public void aPictureFromTheGalleryOrTheCameraIsCroppedAndUploadedAsTheAvatar() throws Exception {
        signUp("13911110005");
        // Granted up front so neither the camera path nor the storage path stops at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChangeAvatarActivity screen = open(ChangeAvatarActivity.class, new Intent());
        screen.findViewById(R.id.tv_change).performClick();
        ActionSheetActivity sheet = next(screen, ActionSheetActivity.class);
        ((ViewGroup) sheet.findViewById(R.id.contentLayout)).getChildAt(1).findViewById(R.id.btnSelect).performClick();
        // Advances the main looper clock by half a second, so tasks posted with a delay up to that
        // long run before the sheet's result is handed back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        answer(screen, sheet);

        // the gallery hands back a picture, the crop screen its middle square
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picture = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the gallery's answer to the avatar screen as if the user had picked this file,
        // with its file Uri as the data.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ClipImgActivity clip = next(screen, ClipImgActivity.class);
        clip.findViewById(R.id.clip_img_ok).performClick();
        answer(screen, clip);

        // The URL changes only once the upload is answered, so polling it waits for the whole
        // crop-and-upload chain.
        waitFor("the upload", () -> ProfileDo.getInstance().getAvatarUrl().startsWith("http://test.promo.example:10087/img/avatar-"));
        // Kept to tell the camera's upload apart; the URL is only compared, never predicted.
        String fromGallery = ProfileDo.getInstance().getAvatarUrl();

        // the camera writes its picture to a file, which the crop screen gets as a plain path
        screen.findViewById(R.id.tv_change).performClick();
        sheet = next(screen, ActionSheetActivity.class);
        ((ViewGroup) sheet.findViewById(R.id.contentLayout)).getChildAt(0).findViewById(R.id.btnSelect).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        answer(screen, sheet);
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The avatar screen chose where the camera must write, and the test writes a 200 by 300
        // JPEG to that Uri itself.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // No data intent comes back, so the screen must find the picture at the Uri it passed in.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        clip = next(screen, ClipImgActivity.class);
        clip.findViewById(R.id.clip_img_ok).performClick();
        answer(screen, clip);

        // Relies on the server giving a different URL per upload; otherwise this wait never ends.
        waitFor("the camera's upload", () -> !fromGallery.equals(ProfileDo.getInstance().getAvatarUrl()));
        String avatar = ProfileDo.getInstance().getAvatarUrl();
        signIn("13911110005", smsCode("13911110005", 17), 0);
        assertEquals(avatar, ProfileDo.getInstance().getAvatarUrl());
    }

    @Test
    public void thePhoneIsMovedToANewNumberAfterItsCode() throws Exception {
        signUp("13911110002");
        // Kept to prove that the number moves on the same account rather than creating a new one.
        String id = ProfileDo.getInstance().getUserId();
        ChangeAvatarActivity screen = open(ChangeAvatarActivity.class, new Intent());
        tapSlow(screen.findViewById(R.id.tv_phone));
        NewReBindPhoneActivity rebind = next(screen, NewReBindPhoneActivity.class);

        // a number that another account's WeChat login holds is refused
        ((EditText) rebind.findViewById(R.id.userid_input)).setText("13800000002");
        ((EditText) rebind.findViewById(R.id.verrify_input)).setText(smsCode("13800000002", 2));
        rebind.findViewById(R.id.btnLogin).performClick();
        waitFor("the refusal", () -> "该手机号已绑定相应第三方账号，请更换綁定手机号！".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) rebind.findViewById(R.id.userid_input)).setText("13911110003");
        rebind.findViewById(R.id.tvVerify).performClick();
        TextView send = rebind.findViewById(R.id.tvVerify);
        // The send button's label leaving its initial text is the sign that the code request went
        // through, before the code is read.
        waitFor("the code sent", () -> !send.getText().toString().equals("获取验证码"));
        ((EditText) rebind.findViewById(R.id.verrify_input)).setText(smsCode("13911110003", 2));
        rebind.findViewById(R.id.btnLogin).performClick();
        waitFor("the rebind", rebind::isFinishing);
        answer(screen, rebind);
        // After answer, the avatar screen shows the new number in its phone field.
        assertEquals("13911110003", ((EditText) screen.findViewById(R.id.tv_phone)).getText().toString());

        // the account now signs in with the new number
        signIn("13911110003", smsCode("13911110003", 17), 0);
        // Signing in with the new number returns the user id kept before the move, so the existing
        // account was rebound.
        assertEquals(id, ProfileDo.getInstance().getUserId());
    }
}
