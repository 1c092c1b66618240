/*
 * Robolectric tests for the Star tab in MainActivity and the horoscope, pairing and zodiac screens
 * it opens. Each test points the decidecat.showapi.url property at the server
 * ShowApiServer.start() launches, so the app's requests go there. Screens load in the background,
 * and waitFor polls while idling the main looper until the expected text or toast appears. answer
 * then posts the same route and fields to that server and returns its showapi_res_body, which the
 * test compares with what the screen shows. The last two tests point the property at a wrong
 * route, a closed port and a missing path, and expect toasts, no next screen and no OkHttp worker
 * left waiting in a Looper.
 */
package com.ralletix.decidecat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ralletix.decidecat.home.MainActivity;
import com.ralletix.decidecat.star.HoroscopeChangeActivity;
import com.ralletix.decidecat.star.HoroscopeDetailActivity;
import com.ralletix.decidecat.star.PairActivity;
import com.ralletix.decidecat.star.PairResultActivity;
import com.ralletix.decidecat.star.ZodiacActivity;
import com.ralletix.decidecat.star.ZodiacChangeActivity;
import com.ralletix.decidecat.tools.PreferencesUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import showapi.ShowApiServer;

/** The Star tab's horoscope header, sign change, detail tabs, pairing and zodiac screens. */
@RunWith(RobolectricTestRunner.class)
public class StarTest {

    private String server;
    /**
     * Kept as a controller so a test can pause and resume the home screen around a child screen.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = ShowApiServer.start();
        // Set before any activity is built, so every request in the test uses this address.
        System.setProperty("decidecat.showapi.url", server);
        Context app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putBoolean(app, PreferencesUtils.AGREE_PRIVACY, true);
        // Cleared first so MainActivity opens without its privacy and first-use dialogs.
        app.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit().putBoolean("isFirstUse", false).commit();
    }

    /** Opens the Star tab from the bottom navigation and returns the main activity. */
    private Activity openStarTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Selects the Star tab; idling runs the tab switch and starts the header's load.
        main.get().findViewById(R.id.menu_star).performClick();
        ShadowLooper.idleMainLooper();
        return main.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times 50 ms, about 10 seconds, idling so results posted from worker
        // threads reach the views; it fails with "timed out" if the condition never holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The stand-in's answer's showapi_res_body for a route and form fields. */
    private JSONObject answer(String route, String... form) throws Exception {
        // Form arguments alternate name and value, so ("star", "baiyang") adds star=baiyang next
        // to the fixed app id and sign fields.
        FormBody.Builder body = new FormBody.Builder().add("showapi_appid", "t").add("showapi_sign", "t");
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request req = new Request.Builder().url(server + route).post(body.build()).build();
        // Runs synchronously on the test thread and keeps only the showapi_res_body object.
        return new JSONObject(new OkHttpClient().newCall(req).execute().body().string()).getJSONObject("showapi_res_body");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int bar(Activity a, int id) {
        return ((ProgressBar) a.findViewById(id)).getProgress();
    }

    @Test
    public void headerShowsStoredSignAndItsDay() throws Exception {
        Activity a = openStarTab();
        // A filled score shows that the header's request has come back.
        waitFor(() -> text(a, R.id.star_header_score_tv).length() > 0);
        JSONObject day = answer("/872-1", "star", "baiyang").getJSONObject("day");
        // With no sign stored, the header shows the sign whose day is fetched above.
        assertEquals("白羊座", text(a, R.id.star_header_horoscope_name));
        assertEquals("3.21-4.19", text(a, R.id.star_header_horoscope_date));
        ImageView image = a.findViewById(R.id.star_header_horoscope_imageView);
        // getCreatedFromResId confirms which mipmap the image was set from.
        assertEquals(R.mipmap.horoscope_baiyang, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(day.getString("general_txt"), text(a, R.id.star_header_summary_tv));
        assertEquals(day.getInt("summary_star"), bar(a, R.id.bar_summary));
        assertEquals(day.getInt("love_star"), bar(a, R.id.bar_love));
        assertEquals(day.getInt("money_star"), bar(a, R.id.bar_money));
        assertEquals(day.getInt("work_star"), bar(a, R.id.bar_work));
        // Worked example: a summary_star of 4 is shown as the score 80.
        assertEquals(String.valueOf(day.getInt("summary_star") * 20), text(a, R.id.star_header_score_tv));
    }

    @Test
    public void changedSignShowsOnReturnWithItsOwnDay() throws Exception {
        Activity a = openStarTab();
        waitFor(() -> text(a, R.id.star_header_score_tv).length() > 0);
        // Pausing before leaving makes main.resume below behave like the return from the change
        // screen.
        main.pause();
        a.findViewById(R.id.star_header_change_btn).performClick();
        Activity change = Robolectric.buildActivity(HoroscopeChangeActivity.class,
                next(a, HoroscopeChangeActivity.class)).setup().get();
        // Picking a sign finishes the screen at once; on resume the header shows the sign's name
        // and dates, and its day once the new request lands.
        change.findViewById(R.id.horoscope_shizi).performClick();
        assertTrue(change.isFinishing());
        main.resume();
        assertEquals("狮子座", text(a, R.id.star_header_horoscope_name));
        assertEquals("7.23-8.22", text(a, R.id.star_header_horoscope_date));
        JSONObject day = answer("/872-1", "star", "shizi").getJSONObject("day");
        waitFor(() -> text(a, R.id.star_header_summary_tv).equals(day.optString("general_txt")));
        assertEquals(String.valueOf(day.getInt("summary_star") * 20), text(a, R.id.star_header_score_tv));
    }

    @Test
    public void checkOpensDetailWhoseTabsShowEachPeriod() throws Exception {
        Activity a = openStarTab();
        waitFor(() -> text(a, R.id.star_header_score_tv).length() > 0);
        a.findViewById(R.id.star_header_check_btn).performClick();
        Activity d = Robolectric.buildActivity(HoroscopeDetailActivity.class,
                next(a, HoroscopeDetailActivity.class)).setup().get();
        // The need flags ask for the tomorrow, week, month and year periods in the same body.
        JSONObject body = answer("/872-1", "star", "baiyang", "needTomorrow", "1", "needWeek", "1",
                "needMonth", "1", "needYear", "1");
        assertEquals("白羊座", text(d, R.id.horoscope_detail_title_tv));
        // Parallel arrays: a 0 tab means no click, since the detail opens on today; the last entry
        // clicks today to check that it switches back.
        int[] tabs = {0, R.id.horoscope_detail_tomorrow, R.id.horoscope_detail_week,
                R.id.horoscope_detail_month, R.id.horoscope_detail_year, R.id.horoscope_detail_today};
        String[] keys = {"day", "tomorrow", "week", "month", "year", "day"};
        // Each period labels its lucky line differently, so the prefix and the field go with the
        // period key.
        String[][] lines = {{"幸运时间: ", "lucky_time"}, {"幸运时间: ", "lucky_time"}, {"幸运日: ", "lucky_day"},
                {"本月优势: ", "month_advantage"}, {"送你一句: ", "oneword"}, {"幸运时间: ", "lucky_time"}};
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] != 0) d.findViewById(tabs[i]).performClick();
            JSONObject period = body.getJSONObject(keys[i]);
            assertEquals(keys[i], period.getString("general_txt"), text(d, R.id.horoscope_detail_bottom_summary));
            assertEquals(keys[i], lines[i][0] + period.getString(lines[i][1]), text(d, R.id.horoscope_detail_lucky_time_tv));
            // The year tab clears all four star images.
            if (keys[i].equals("year")) {
                for (int stars : new int[]{R.id.horoscope_detail_summary_iv, R.id.horoscope_detail_love_iv,
                        R.id.horoscope_detail_money_iv, R.id.horoscope_detail_work_iv}) {
                    assertNull(((ImageView) d.findViewById(stars)).getDrawable());
                }
            }
        }
    }

    @Test
    public void pairShowsBothNamesAndTheFiveTexts() throws Exception {
        Activity a = openStarTab();
        a.findViewById(R.id.horoscope_pair_iv).performClick();
        Activity p = Robolectric.buildActivity(PairActivity.class, next(a, PairActivity.class)).setup().get();
        // Picks the left sign, moves to the right slot with the arrow, picks the right sign, then
        // asks for the pairing.
        p.findViewById(R.id.pair_shizi_tv).performClick();
        p.findViewById(R.id.pair_right_iv).performClick();
        p.findViewById(R.id.pair_shuangyu_tv).performClick();
        p.findViewById(R.id.pair_check_tv).performClick();
        // The pairing request runs in the background, so the wait ends when the result screen is
        // launched.
        waitFor(() -> shadowOf(p).peekNextStartedActivity() != null);
        Activity r = Robolectric.buildActivity(PairResultActivity.class, next(p, PairResultActivity.class)).setup().get();
        // The body the result screen should mirror, fetched for the two chosen signs with genders
        // 1 and 2.
        JSONObject pair = answer("/872-2", "star1", "shizi", "star2", "shuangyu", "gender1", "1", "gender2", "2");
        assertEquals("狮子座", text(r, R.id.pair_result_left_tv));
        assertEquals("双鱼座", text(r, R.id.pair_result_right_tv));
        assertEquals(pair.getString("review"), text(r, R.id.pair_result_review));
        assertEquals(pair.getString("suggest"), text(r, R.id.pair_result_suggest_tv));
        assertEquals(pair.getString("predestination"), text(r, R.id.pair_result_predestination_tv));
        assertEquals(pair.getString("attention"), text(r, R.id.pair_result_attention_tv));
        assertEquals(pair.getString("info"), text(r, R.id.pair_result_info_tv));
    }

    @Test
    public void zodiacShowsStoredZodiacAndReloadsAfterChange() throws Exception {
        Activity a = openStarTab();
        a.findViewById(R.id.horoscope_zodiac_iv).performClick();
        Activity z = Robolectric.buildActivity(ZodiacActivity.class, next(a, ZodiacActivity.class)).setup().get();
        // With nothing stored, the zodiac screen loads shu, as the title check below confirms.
        JSONObject shu = answer("/2219-1", "sx", "shu").getJSONObject("day");
        waitFor(() -> text(z, R.id.zodiac_love_tv).equals(shu.optString("love_txt")));
        assertEquals("生肖鼠", text(z, R.id.zodiac_title_tv));

        z.findViewById(R.id.zodiac_change_iv).performClick();
        Intent request = next(z, ZodiacChangeActivity.class);
        Activity c = Robolectric.buildActivity(ZodiacChangeActivity.class, request).setup().get();
        c.findViewById(R.id.zodiac_long).performClick();
        assertTrue(c.isFinishing());
        // The change screen's result is handed back by hand, with the request intent so it
        // matches.
        shadowOf(z).receiveResult(request, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        // The title changes at once; the texts follow once the new request lands.
        assertEquals("生肖龙", text(z, R.id.zodiac_title_tv));
        JSONObject dragon = answer("/2219-1", "sx", "long").getJSONObject("day");
        waitFor(() -> text(z, R.id.zodiac_love_tv).equals(dragon.optString("love_txt")));
        assertEquals(dragon.getString("money_txt"), text(z, R.id.zodiac_money_tv));
        assertEquals(dragon.getString("career_txt"), text(z, R.id.zodiac_work_tv));
    }

    /** A non-zero showapi_res_code (the request lands on 872-1 without its app id). */
    @Test
    public void errorAnswerShowsErrorAndNoDetailOrResult() throws Exception {
        // The app appends its route after this base; the "#" makes that route a URL fragment,
        // which is not sent, so every request lands on /872-1.
        System.setProperty("decidecat.showapi.url", server + "/872-1#");
        Activity a = openStarTab();
        // The header's failed load shows this toast, and the check button then refuses to open the
        // detail.
        waitFor(() -> "网络请求错误".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.star_header_check_btn).performClick();
        assertEquals("啊哦,网络开小差了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Resetting means the wait below sees only the pairing's own toast.
        ShadowToast.reset();
        a.findViewById(R.id.horoscope_pair_iv).performClick();
        Activity p = Robolectric.buildActivity(PairActivity.class, next(a, PairActivity.class)).setup().get();
        p.findViewById(R.id.pair_check_tv).performClick();
        waitFor(() -> "网络请求错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    /** Whether a request's worker thread waits in a Looper. */
    private static boolean workerLooping() {
        // Scans every live thread whose name starts with OkHttp for a Looper.loop frame, which
        // means a request thread is still parked in a message loop.
        return Thread.getAllStackTraces().entrySet().stream().anyMatch(e -> e.getKey().getName().startsWith("OkHttp")
                && Arrays.stream(e.getValue()).anyMatch(f -> f.getClassName().equals("android.os.Looper")
                        && f.getMethodName().equals("loop")));
    }

    /** No server, then an HTTP error: zodiac and pairing show their toast and free their thread. */
    @Test
    public void failedRequestsShowToastAndFreeTheirThread() throws Exception {
        // Binding to port 0 takes a free port, and closing it leaves nothing listening there, so
        // connections are refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        String[] urls = {"http://localhost:" + closed.getLocalPort(), server + "/missing"};
        // The pairing screen shows one toast for a refused connection and another for an HTTP
        // error response.
        String[] pairToasts = {"网络请求出现问题！", "啊哦,网络开小差了"};
        Activity a = openStarTab();
        for (int i = 0; i < urls.length; i++) {
            System.setProperty("decidecat.showapi.url", urls[i]);
            // Reset before each step so each wait sees only the toast that step caused.
            ShadowToast.reset();
            a.findViewById(R.id.horoscope_zodiac_iv).performClick();
            // Building the zodiac screen starts its request; only its toast is checked.
            Robolectric.buildActivity(ZodiacActivity.class, next(a, ZodiacActivity.class)).setup();
            waitFor(() -> "啊哦,网络开小差了".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
            a.findViewById(R.id.horoscope_pair_iv).performClick();
            Activity p = Robolectric.buildActivity(PairActivity.class, next(a, PairActivity.class)).setup().get();
            p.findViewById(R.id.pair_check_tv).performClick();
            String toast = pairToasts[i];
            waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        }
        // Once both failures are handled, no OkHttp thread may still be waiting in Looper.loop.
        waitFor(() -> !workerLooping());
    }
}
