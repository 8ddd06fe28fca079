/*
 * Robolectric test of the location polling. After sign-in, opening the main screen schedules a
 * repeating one-minute alarm, and firing that alarm starts GpsService with its action. Each start
 * command takes a fix from the amap.location property. The test checks four things: a missing fix
 * only shows a permission toast, a fix is stored in CsipApp's static fields and uploaded once, the
 * same fix is not uploaded again, and a later empty fix keeps the stored position.
 */
package com.gd.location.service;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;

import com.norriro.play.CsipApp;
import com.norriro.play.MainActivity;
import com.norriro.play.my.MySupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GpsServiceTest {

    /**
     * Prefix of the log message written after a successful upload; uploads() counts the
     * norriro-tagged lines that start with it.
     */
    private static final String UPLOADED = "上传更新坐标成功";

    @After
    public void tearDown() {
        MySupport.leave();
        System.clearProperty("amap.location");
    }

    /**
     * Counts over the whole test's log, so the expected number is cumulative: 1 after the first
     * fix and still 1 after the later ones.
     */
    private static long uploads() {
        return ShadowLog.getLogsForTag("norriro").stream().filter(log -> log.msg.startsWith(UPLOADED)).count();
    }

    @Test
    public void theMainScreenPollsItAndAFixIsKeptInTheAppAndReportedOnceUntilItMoves() throws Exception {
        signIn("13800000001", "123456");
        // Static fields outlive a test in the same JVM, so the position starts from zero and any
        // stored value must come from this test's fix.
        CsipApp.latitude = 0;
        CsipApp.longitude = 0;
        // the main screen starts the service now and each minute, by a repeating alarm
        MainActivity main = open(MainActivity.class, new Intent());
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(60_000, alarm.getIntervalMs());
        // Drops the service start made when the screen opened, so the next started service is the
        // one sent by the alarm.
        shadowOf(main).clearStartedServices();
        alarms.fireAlarm(alarm);
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(GpsService.ACTION, started.getAction());
        // a fix without a position (no permission) only asks for it
        ServiceController<GpsService> service = Robolectric.buildService(GpsService.class, started).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("无法获取定位信息，请在设置中开启定位权限！"));
        assertEquals(0, uploads());

        System.setProperty("amap.location", "30.27,120.13,浙江省,杭州市,330106,0571,浙江省杭州市西湖区文三路100号");
        service.startCommand(0, 1);
        // The upload completes asynchronously, so the looper is run until its log line appears,
        // failing after ten seconds.
        waitFor("the upload", () -> uploads() == 1);
        assertEquals(30.27, CsipApp.latitude, 1e-9);
        assertEquals(120.13, CsipApp.longitude, 1e-9);
        assertEquals("330106", CsipApp.cityCode);
        assertEquals("杭州市", CsipApp.city);

        // the same place again is not reported
        service.startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Gives a possible second upload time to log before counting; a count still at 1 shows the
        // unchanged position was not sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, uploads());

        // a later fix without a position keeps the known one
        System.clearProperty("amap.location");
        service.startCommand(0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30.27, CsipApp.latitude, 1e-9);
        assertEquals(1, uploads());
    }
}
