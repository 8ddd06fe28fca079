package com.norriro.play;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apiserver.ApiServer;

import java.util.function.BooleanSupplier;

/**
 * Set-up shared by the tests that talk to the API stand-in: start it, switch the app to it, and
 * wait on the main looper, where the network layer delivers its answers.
 */
public final class ApiTestSupport {

    private ApiTestSupport() {
    }

    /** Starts the stand-in (once per JVM) and points the app at it: app_servers = 1. */
    public static void useApiServer() throws Exception {
        ApiServer.start();
        CsipSharedPreferences.putInt(CsipSharedPreferences.CLIENT_VERSION, 1);
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("no answer: " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
