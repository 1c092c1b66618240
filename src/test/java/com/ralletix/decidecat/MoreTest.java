/*
 * Robolectric tests for the More tab in MainActivity and the screens its cells open: slot machine,
 * dice, cards and the answer book. Frames are paused in @Before, so animations move only as the
 * local idle(millis) steps the clock 16 ms at a time; this lets a test look at a spin or roll
 * midway. Tests that need a decide call DBManager.initDB first and expect the seeded question and
 * its six answers. The slot test reads spin results from the events recorded through MobclickAgent
 * and checks that the wheels stop on them.
 */
package com.ralletix.decidecat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.decidecat.db.DBManager;
import com.ralletix.decidecat.home.DecideActivity;
import com.ralletix.decidecat.home.MainActivity;
import com.ralletix.decidecat.more.BookActivity;
import com.ralletix.decidecat.more.BookResultActivity;
import com.ralletix.decidecat.more.CardActivity;
import com.ralletix.decidecat.more.DiceActivity;
import com.ralletix.decidecat.more.SlotMachineActivity;
import com.ralletix.decidecat.setting.SettingActivity;
import com.ralletix.decidecat.tiger.SlotMachineView;
import com.ralletix.decidecat.tools.BookAnswerTool;
import com.ralletix.decidecat.tools.PreferencesUtils;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The More tab: its cells, the slot machine, dice, cards and the answer book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MoreTest {

    /**
     * The seeded decide's answers; WEEKEND is inserted by the slot test as a second decide.
     */
    private static final List<String> LUNCH = Arrays.asList("米饭", "面条", "饺子", "汉堡", "麻辣烫", "沙拉");
    private static final List<String> WEEKEND = Arrays.asList("公园", "海边", "商场", "电影院", "爬山", "宅家");
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true); // animation frames come only as the clock moves
    }

    /** Moves the clock frame by frame: with paused frames each step delivers at most one frame. */
    private static void idle(long millis) {
        // Worked example: idle(500) runs 32 steps, t = 0 to 496, so the clock moves 512 ms; any
        // remainder rounds up to a whole frame.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static String text(Activity a, int id) {
        // Searching from the decor view reaches any view in the window.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void moreTabCellsShowTheirArtAndOpenTheirScreens() {
        PreferencesUtils.putBoolean(app, PreferencesUtils.AGREE_PRIVACY, true);
        // Cleared first so MainActivity opens without its privacy and first-use dialogs.
        app.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit().putBoolean("isFirstUse", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the More tab; idle(100) lets the tab change settle before the cells are
        // checked.
        main.findViewById(R.id.menu_contacts).performClick();
        idle(100);

        // Parallel arrays: five cells and five target screens, but titles only for the first four,
        // so the last cell (settings) skips the title and art checks.
        int[] ids = {R.id.more_tiger, R.id.more_dice, R.id.more_card, R.id.more_book, R.id.more_iv_setting};
        int[] titles = {R.string.more_tiger, R.string.more_dice, R.string.more_card, R.string.more_book};
        Class<?>[] screens = {SlotMachineActivity.class, DiceActivity.class, CardActivity.class,
                BookActivity.class, SettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            View cell = main.findViewById(ids[i]);
            assertTrue(cell.isShown());
            if (i < titles.length) {
                assertEquals(main.getString(titles[i]), text(cell, R.id.more_cell_title));
                assertNotNull(((ImageView) cell.findViewById(R.id.more_cell_imageView)).getBackground());
                assertNotNull(((ImageView) cell.findViewById(R.id.more_cell_icon)).getBackground());
            }
            cell.performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The ad slot's first child holds a label as its own first child.
        ViewGroup ad = (ViewGroup) ((ViewGroup) main.findViewById(R.id.more_ad)).getChildAt(0);
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());
    }

    /** The middle row of each of the three wheels. */
    private static List<String> wheels(Activity a) {
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.slot_1, R.id.slot_2, R.id.slot_3}) {
            // Child 1 of each wheel group is its middle row, the one a result stops on.
            shown.add(text(((ViewGroup) a.findViewById(id)).getChildAt(1), R.id.sm_image));
        }
        return shown;
    }

    @Test
    public void slotSpinStopsOnTheReportedAnswerAndTakesAChosenDecide() {
        DBManager.initDB(app);
        SlotMachineActivity a = Robolectric.buildActivity(SlotMachineActivity.class).setup().get();
        assertEquals("中午吃什么？", text(a, R.id.tiger_question_tv));
        SlotMachineView sm = a.findViewById(R.id.sm_view);

        // Counting events first lets the later checks see only what this test reported.
        int events = MobclickAgent.getEvents().size();
        a.findViewById(R.id.tiger_start).performClick();
        idle(500);
        // 500 ms into the spin, a second start must neither begin a new spin nor add a report.
        sm.startSm(); // ignored while spinning
        idle(5000);
        List<MobclickAgent.Event> all = MobclickAgent.getEvents();
        assertEquals(events + 1, all.size());
        assertEquals("tiger_show_result", all.get(events).id);
        String result = (String) all.get(events).params.get("result");
        assertTrue(LUNCH.contains(result));
        // All three wheels stop on the reported answer.
        assertEquals(Arrays.asList(result, result, result), wheels(a));

        a.findViewById(R.id.tiger_question_tv).performClick();
        // The question opens DecideActivity for a result; the same intent is handed back to
        // receiveResult below so it matches the request.
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(DecideActivity.class.getName(), pick.getComponent().getClassName());
        long id = DBManager.addDecideInfo("周末去哪？", String.join(",", WEEKEND));
        sm.startSm();
        idle(500);
        // a choice arriving mid-spin stops the spin without a report
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data_return", String.valueOf(id)));
        idle(5000);
        // Still one report: the stopped spin sent none, and the question and wheels now come from
        // the chosen decide.
        assertEquals(events + 1, MobclickAgent.getEvents().size());
        assertEquals("周末去哪？", text(a, R.id.tiger_question_tv));
        assertTrue(WEEKEND.contains(wheels(a).get(0)));

        sm.startSm();
        idle(5000);
        // Index events + 1 is the second report, since the interrupted spin added none.
        String second = (String) MobclickAgent.getEvents().get(events + 1).params.get("result");
        assertTrue(WEEKEND.contains(second));
        assertEquals(Arrays.asList(second, second, second), wheels(a));
    }

    @Test
    public void diceRollTurnsThenShowsThreeValuesFromOneToSix() {
        DiceActivity d = Robolectric.buildActivity(DiceActivity.class).setup().get();
        d.findViewById(R.id.btnRollDice).performClick();
        idle(300);
        // At 300 ms the dice are still turning and the numbers are hidden; after one more second
        // all three show.
        assertNotEquals(0f, d.findViewById(R.id.imgRolling).getRotation(), 0.01f);
        assertEquals(View.INVISIBLE, d.findViewById(R.id.number1).getVisibility());
        idle(1000);
        for (int id : new int[]{R.id.number1, R.id.number2, R.id.number3}) {
            assertEquals(View.VISIBLE, d.findViewById(id).getVisibility());
            int value = Integer.parseInt(text(d, id));
            assertTrue(value >= 1 && value <= 6);
        }
    }

    /** The answers on the grid's cards, and how many of them show their face. */
    private static List<String> cards(GridView grid, int[] faceUp) {
        List<String> answers = new ArrayList<>();
        // faceUp is a one-element out parameter, reset on each call so it counts only this pass.
        faceUp[0] = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View front = grid.getChildAt(i).findViewById(R.id.textView_front);
            answers.add(((TextView) front).getText().toString());
            if (front.getVisibility() == View.VISIBLE) faceUp[0]++;
        }
        return answers;
    }

    @Test
    public void tappedCardShowsItsAnswerAndResetHidesIt() {
        DBManager.initDB(app);
        CardActivity c = Robolectric.buildActivity(CardActivity.class).setup().get();
        // Lets the grid lay out its children before they are read.
        idle(100);
        assertEquals("中午吃什么？", text(c, R.id.card_decideTv));
        GridView grid = c.findViewById(R.id.card_grid_view);
        int[] faceUp = new int[1];
        List<String> dealt = cards(grid, faceUp);
        // Being equal as sets and six long together mean each seeded answer is dealt exactly once,
        // in whatever order.
        assertEquals(new HashSet<>(LUNCH), new HashSet<>(dealt));
        assertEquals(6, dealt.size());
        assertEquals(0, faceUp[0]);

        grid.performItemClick(grid.getChildAt(4), 4, 4);
        // Two seconds let the flip finish; the tapped card keeps the answer it was dealt and is
        // the only one face up.
        idle(2000);
        View card = grid.getChildAt(4);
        assertEquals(View.VISIBLE, card.findViewById(R.id.textView_front).getVisibility());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.imageView_back).getVisibility());
        assertEquals(dealt.get(4), text(card, R.id.textView_front));
        cards(grid, faceUp);
        assertEquals(1, faceUp[0]);

        c.findViewById(R.id.card_reset).performClick();
        idle(2000);
        // After reset every card is face down again and the dealt set is unchanged.
        assertEquals(new HashSet<>(LUNCH), new HashSet<>(cards(grid, faceUp)));
        assertEquals(0, faceUp[0]);
    }

    @Test
    public void bookShowsOneOfTheBookAnswers() {
        BookActivity b = Robolectric.buildActivity(BookActivity.class).setup().get();
        b.findViewById(R.id.book_ask_btn).performClick();
        Intent ask = shadowOf(b).getNextStartedActivity();
        assertEquals(BookResultActivity.class.getName(), ask.getComponent().getClassName());
        BookResultActivity r = Robolectric.buildActivity(BookResultActivity.class, ask).setup().get();
        Set<String> answers = new HashSet<>();
        // Sampling getAnswer 5000 times gathers its answers, and the one shown on the result
        // screen must be among them.
        for (int i = 0; i < 5000; i++) answers.add(BookAnswerTool.getAnswer());
        assertTrue(answers.contains(text(r, R.id.book_result_answer)));
        r.findViewById(R.id.book_result_again).performClick();
        // The again button closes the result screen.
        assertTrue(r.isFinishing());
    }
}
