package com.norriro.play.distribution;

import static com.norriro.play.ApiTestSupport.useApiServer;
import static com.norriro.play.ApiTestSupport.waitFor;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.bean.UserBaseInfoBean;
import com.norriro.play.utils.AppSaveDataUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;

/**
 * The signed-in state that the start leaves, for the tests of the earnings, withdrawal and
 * invitation screens: the login call and what LoginPresenter keeps of its answer.
 */
public final class EarningsTestSupport {

    /** The seeded user with earnings, a team and an agent account (seed.json, seed-earnings.json). */
    public static final String PHONE = "13800000001";

    private EarningsTestSupport() {
    }

    public static void signIn(final String phone, String password) throws Exception {
        useApiServer();
        final UserBaseInfoBean[] info = new UserBaseInfoBean[1];
        UrlHandle.Login(CsipApp.getInstance(), phone, password, "", 1, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String body) {
                info[0] = (UserBaseInfoBean) DataFactory.getInstanceByJson(UserBaseInfoBean.class, body);
            }

            @Override
            public void onFailed(int code, String msg) {
                fail("login: " + code + " " + msg);
            }
        });
        waitFor("login", () -> info[0] != null);
        ProfileDo.getInstance().setToken(info[0].getToken());
        CsipSharedPreferences.putString("phone", phone);
        AppSaveDataUtils.onSaveBaseInfo(info[0]);
        AppSaveDataUtils.onSaveH5LiteInfo(info[0]);
    }

    /**
     * Clicks the view and runs what the click posted. ButterKnife's click listeners ignore every
     * click until a runnable that the first one posts has run, in this test or a later one.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void signIn() throws Exception {
        signIn(PHONE, "123456");
    }
}
