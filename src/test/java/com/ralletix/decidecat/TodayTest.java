/*
 * Checks the today tab of MainActivity and the three pager screens it opens against bundled JSON
 * assets. skipPrivacyDialog sets both start flags before each test, so no agreement dialog gets in
 * the way. today() picks the asset entry for the current day, which the tests compare with what
 * the screens show. check() builds one pager screen and steps its RecyclerView through the ad-row
 * and load-more cases. After each step it idles the main looper for three seconds so scrolling and
 * delayed work can finish.
 */
package com.ralletix.decidecat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ralletix.decidecat.home.MainActivity;
import com.ralletix.decidecat.today.EnglishActivity;
import com.ralletix.decidecat.today.QuoteActivity;
import com.ralletix.decidecat.today.TriviaActivity;
import com.ralletix.decidecat.tools.PreferencesUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TodayTest {

    /**
     * Application context used both to write the start flags and to read the assets.
     */
    private Context context;

    @Before
    public void skipPrivacyDialog() {
        context = RuntimeEnvironment.getApplication();
        // Both flags are written to the same values that agreeing stores; commit writes
        // synchronously, so the activity built next reads them.
        PreferencesUtils.putBoolean(context, PreferencesUtils.AGREE_PRIVACY, true);
        context.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstUse", false).commit();
    }

    /** The asset entry for today: the day of the year is the index. */
    private String today(String asset, String key) throws Exception {
        try (InputStream in = context.getAssets().open(asset)) {
            JSONArray all = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // DAY_OF_YEAR starts at 1, so 1 January reads index 1 and the last day of a leap year
            // reads index 366; getJSONObject throws when the index is past the end of the array.
            JSONObject entry = all.getJSONObject(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
            return entry.getString(key);
        }
    }

    private static void idle() {
        // idleFor moves the looper clock forward three seconds and runs every task due in that
        // window, including delayed ones such as scroll steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void todayTabShowsTodaysEntriesAdAndOpensThePagers() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.menu_today).performClick();
        idle();
        // getRootView returns the window root, so the text lookups below can reach every view in
        // the tab.
        View tab = activity.findViewById(R.id.quote_cardView).getRootView();

        assertEquals(today("dujitang.json", "content"), text(tab, R.id.quote_content_tv));
        assertEquals(today("english.json", "english"), text(tab, R.id.english_content_tv));
        assertEquals(today("lengzhishi.json", "content"), text(tab, R.id.trivia_content_tv));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date()),
                text(tab, R.id.quote_date_tv));
        ViewGroup ad = activity.findViewById(R.id.today_ad);
        assertTrue(ad.getChildAt(0) instanceof AdView);

        int[] cards = {R.id.quote_cardView, R.id.english_cardView, R.id.trivia_cardView};
        Class<?>[] screens = {QuoteActivity.class, EnglishActivity.class, TriviaActivity.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes each intent it returns, so every card's click is
            // checked on its own.
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pagersStartWithTodayInsertAdAfterNineAndGrowOnLastPage() throws Exception {
        check(QuoteActivity.class, R.id.quote_recycler_view, R.id.content_tv,
                today("dujitang.json", "content"));
        check(EnglishActivity.class, R.id.english_recycler_view, R.id.english_tv,
                today("english.json", "english"));
        check(TriviaActivity.class, R.id.trivia_recycler_view, R.id.content_tv,
                today("lengzhishi.json", "content"));
    }

    private static void check(Class<? extends Activity> screen, int listId, int textId,
                              String todayEntry) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // The first batch holds 51 pages, and position 0 must show today's entry, the same one the
        // tab card shows.
        assertEquals(51, adapter.getItemCount());
        assertEquals(todayEntry, text(list.findViewHolderForAdapterPosition(0).itemView, textId));

        // Settling on page 9 brings a banner row right after it.
        list.scrollToPosition(8);
        idle();
        list.smoothScrollToPosition(9);
        idle();
        assertEquals(52, adapter.getItemCount());
        list.smoothScrollToPosition(10);
        idle();
        // The ad row's item view is a ViewGroup whose first child must be the AdView.
        ViewGroup adRow = (ViewGroup) list.findViewHolderForAdapterPosition(10).itemView;
        assertTrue(adRow.getChildAt(0) instanceof AdView);

        // Settling on the last page appends another batch of 51.
        list.scrollToPosition(50);
        idle();
        list.smoothScrollToPosition(51);
        idle();
        assertEquals(103, adapter.getItemCount());

        // Page 19 settling twice before its banner loads (paging away and back) brings one row.
        list.scrollToPosition(19);
        idle();
        // Firing the idle callback twice on the layout manager settles twice on position 19
        // without moving, and the count must go from 103 to only 104.
        list.getLayoutManager().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        list.getLayoutManager().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle();
        assertEquals(104, adapter.getItemCount());
    }
}
