/*
 * Drives MainActivity's Star tab under Robolectric and checks what it shows against the expected
 * rows read from a JSON test resource. setUp sets the decidecat.showapi.url property to the
 * address of the server that ShowApiServer starts, and marks privacy accepted and first use over.
 * Every check goes through waitFor, which pumps the main looper while background loads finish. Row
 * views are fetched through row, which scrolls first because RecyclerView binds only rows near the
 * viewport. Test indexes are article positions, and HEADERS turns them into adapter positions.
 */
package com.ralletix.decidecat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralletix.decidecat.adapter.ArticleAdapter;
import com.ralletix.decidecat.entity.HoroscopeArticle;
import com.ralletix.decidecat.fragment.StarFragment;
import com.ralletix.decidecat.home.MainActivity;
import com.ralletix.decidecat.star.ArticleActivity;
import com.ralletix.decidecat.tools.PreferencesUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import showapi.ShowApiServer;

/** The Star tab's article list: first page, load-more, refresh, and opening an article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /** Rows above the articles: the refresh header and the horoscope header. */
    private static final int HEADERS = 2;

    /** The stand-in table's rows, newest first. */
    private List<JSONObject> rows;

    @Before
    public void setUp() throws Exception {
        System.setProperty("decidecat.showapi.url", ShowApiServer.start());
        Context app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putBoolean(app, PreferencesUtils.AGREE_PRIVACY, true);
        app.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit().putBoolean("isFirstUse", false).commit();
        try (InputStream in = getClass().getResourceAsStream("/bmob/HoroscopeArticle.json")) {
            JSONArray table = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            rows = new ArrayList<>();
            for (int i = 0; i < table.length(); i++) rows.add(table.getJSONObject(i));
        }
        // Sorts by createdAt in descending string order, so rows.get(i) is the article expected in
        // row i.
        rows.sort((x, y) -> y.optString("createdAt").compareTo(x.optString("createdAt")));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times at 50 ms, about ten seconds in all, idling the main looper each
        // round so callbacks posted by background loads run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A last idle and check after the loop lets a condition met during the final sleep still
        // pass, while a real timeout fails with a message.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    private static RecyclerView openList(Activity[] out) throws InterruptedException {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.menu_star).performClick();
        ShadowLooper.idleMainLooper();
        out[0] = a;
        RecyclerView list = a.findViewById(R.id.star_recyclerView);
        // The first page is complete when the adapter holds both headers plus 20 articles.
        waitFor(() -> list.getAdapter().getItemCount() == HEADERS + 20);
        return list;
    }

    /** The on-screen row of article i, after scrolling to it. */
    private static View row(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled into view and the looper idled first.
        list.scrollToPosition(HEADERS + i);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(HEADERS + i).itemView;
    }

    /** Article i's row shows its title in the layout its image count picks. */
    private void assertRow(RecyclerView list, int i) throws Exception {
        JSONObject r = rows.get(i);
        // Three or more pictures select the three-picture layout, whose title view has its own id;
        // none, one or two pictures use the other layout.
        boolean three = r.getJSONArray("imgs").length() >= 3;
        TextView title = row(list, i).findViewById(three ? R.id.article_three_title : R.id.article_title);
        assertEquals("row " + i, r.getString("title"), title.getText().toString());
    }

    @Test
    public void firstPageShowsTwentyNewestInTheirRowLayouts() throws Exception {
        Activity[] a = new Activity[1];
        RecyclerView list = openList(a);
        ViewGroup ad = a[0].findViewById(R.id.star_list_ad);
        // The list's ad slot is filled asynchronously, with a single view.
        waitFor(() -> ad.getChildCount() == 1);
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());
        for (int i = 0; i < 20; i++) assertRow(list, i);
    }

    @Test
    public void loadMoreAppendsTheRestAndRefreshReloadsFirstPage() throws Exception {
        Activity[] a = new Activity[1];
        RecyclerView list = openList(a);
        // Rows 18 and 19 come from the first page and rows from 20 on come from the appended page,
        // so the loop checks across the page boundary.
        loadMore(list);
        for (int i = 18; i < rows.size(); i++) assertRow(list, i);

        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // Drags 100 dp downward from the top of the list, for example 300 px at density 3, sent as
        // down, move and up events to pull the refresh header.
        float pull = 100 * list.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 10 + pull, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 10 + pull, 0));
        // The refresh counts as done when the adapter drops back to the first page alone, without
        // the appended rows.
        waitFor(() -> list.getAdapter().getItemCount() == HEADERS + 20);
        assertRow(list, 0);
        loadMore(list);
        // After the refresh, loading more must again put the second page's first article at row
        // 20.
        assertRow(list, 20);
    }

    /** Scrolls down until the list has all rows. */
    private void loadMore(RecyclerView list) throws InterruptedException {
        waitFor(() -> {
            // Each poll scrolls 2000 px further, keeping the end of the list in view so the next
            // page loads.
            list.scrollBy(0, 2000);
            return list.getAdapter().getItemCount() == HEADERS + rows.size();
        });
    }

    @Test
    public void tappingRowOpensItsArticleWithTitleBeforeBody() throws Exception {
        Activity[] a = new Activity[1];
        RecyclerView list = openList(a);
        JSONObject r = rows.get(1);
        row(list, 1).performClick();
        // Under Robolectric the click only records the intent. The intent is read back and used to
        // build ArticleActivity by hand.
        Intent intent = shadowOf(a[0]).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        Activity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        WebView web = article.findViewById(R.id.article_webView);
        String content = r.getString("content");
        // The expected HTML is the stored content with the title paragraph inserted just before
        // its <body> tag. For example, "<html><body>x" with title T gives "<html><p
        // class="title">T</p><body>x". The content must contain "<body>".
        int body = content.indexOf("<body>");
        assertEquals(content.substring(0, body) + "<p class=\"title\">" + r.getString("title") + "</p>"
                + content.substring(body), shadowOf(web).getLastLoadDataWithBaseURL().data);
        ViewGroup ad = article.findViewById(R.id.article_bottom);
        waitFor(() -> ad.getChildCount() == 1);
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());
    }

    /** The article that row i opens. */
    private static HoroscopeArticle article(Activity a, RecyclerView list, int i) {
        row(list, i).performClick();
        // Taking the article from the click intent yields a bound HoroscopeArticle to reuse in the
        // adapter test below.
        return (HoroscopeArticle) shadowOf(a).getNextStartedActivity().getSerializableExtra("article");
    }

    /** A one-picture row showing a tag and a picture, bound again to an article with neither. */
    @Test
    public void reboundRowDropsThePreviousTagAndPicture() throws Exception {
        Activity[] a = new Activity[1];
        RecyclerView list = openList(a);
        HoroscopeArticle tagged = article(a[0], list, 1);
        HoroscopeArticle plain = article(a[0], list, 3);
        // imgs is private, so reflection swaps in one local file path. That makes the tagged
        // article a one-picture row whose image loads without a network.
        Field imgs = HoroscopeArticle.class.getDeclaredField("imgs");
        imgs.setAccessible(true);
        imgs.set(tagged, new String[]{new File("src/main/res/mipmap-xhdpi/horoscope_baiyang.png").getAbsolutePath()});

        ArticleAdapter adapter = new ArticleAdapter(a[0]);
        adapter.setData(Arrays.asList(tagged, plain));
        // The holder is created for the plain article's view type and then bound to both articles
        // in turn, as a recycled holder would be.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        TextView tag = holder.itemView.findViewById(R.id.article_tag);
        ImageView image = holder.itemView.findViewById(R.id.article_image);
        View row = holder.itemView;
        // Measuring at an exact 1000 px width and then laying out gives the image view a size
        // before a picture is loaded into it.
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        adapter.onBindViewHolder(holder, 0);
        // The picture loads asynchronously, and waiting for it is what gives the later null check
        // its meaning.
        waitFor(() -> image.getDrawable() != null);
        assertEquals("运势-白羊座", tag.getText().toString());
        // Rebinding the same holder to the plain article must clear the tag and picture the
        // previous article set.
        adapter.onBindViewHolder(holder, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("", tag.getText().toString());
        assertEquals(null, image.getDrawable());
    }

    private static String summary(Activity a) {
        return ((TextView) a.findViewById(R.id.star_header_summary_tv)).getText().toString();
    }

    /** Receivers of the sign-change broadcast that LocalBroadcastManager holds. */
    private static int signReceivers(Context context) throws Exception {
        // mActions is LocalBroadcastManager's private map from each action to its registered
        // receivers, reached here by reflection. An action never registered has no key and counts
        // as 0.
        Field actions = LocalBroadcastManager.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        Map<?, ?> map = (Map<?, ?>) actions.get(LocalBroadcastManager.getInstance(context));
        return map.containsKey("fragment_home_left") ? ((List<?>) map.get("fragment_home_left")).size() : 0;
    }

    /**
     * The Star tab's view built again (detach and attach) keeps its list and header, and
     * registers no second receiver; removing it unregisters its receiver.
     */
    @Test
    public void rebuiltStarViewKeepsListHeaderAndOneReceiver() throws Exception {
        Activity[] a = new Activity[1];
        openList(a);
        FragmentManager fm = ((MainActivity) a[0]).getSupportFragmentManager();
        Fragment star = null;
        for (Fragment f : fm.getFragments()) if (f instanceof StarFragment) star = f;
        String loading = a[0].getString(R.string.loading);
        // The header summary shows the loading text first, so the day's summary is recorded only
        // after it changes.
        waitFor(() -> !loading.equals(summary(a[0])));
        String day = summary(a[0]);
        int receivers = signReceivers(a[0]);
        // Detaching and then attaching destroys and recreates the fragment's view while keeping
        // the same fragment instance.
        fm.beginTransaction().detach(star).commitNow();
        fm.beginTransaction().attach(star).commitNow();
        RecyclerView list = a[0].findViewById(R.id.star_recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == HEADERS + 20);
        assertRow(list, 0);
        // Scrolling to the top brings the header row back, so its summary view is bound again.
        list.scrollToPosition(0);
        waitFor(() -> day.equals(summary(a[0])));
        assertEquals(receivers, signReceivers(a[0]));
        fm.beginTransaction().remove(star).commitNow();
        assertEquals(receivers - 1, signReceivers(a[0]));
    }
}
