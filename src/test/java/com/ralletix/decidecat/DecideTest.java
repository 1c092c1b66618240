/*
 * Drives the decide feature under Robolectric, from the home wheel in MainActivity through
 * DecideActivity, AddDecideActivity and OptionActivity. Each screen is opened from the intent the
 * previous one recorded, so extras travel as they do in the app. The @Before step clears the
 * privacy and first-use gates, startMain builds the home screen, and idle runs whatever the paused
 * main looper has queued, so each click is followed by an idle before its effects are checked.
 * Decides live in DBManager, and the "decide_id" entry of the "user" preferences picks the one on
 * the wheel. spin checks the popup's answer against the wheel's final rotation.
 */
package com.ralletix.decidecat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralletix.decidecat.db.DBManager;
import com.ralletix.decidecat.home.AddDecideActivity;
import com.ralletix.decidecat.home.DecideActivity;
import com.ralletix.decidecat.home.MainActivity;
import com.ralletix.decidecat.home.OptionActivity;
import com.ralletix.decidecat.home.TicketActivity;
import com.ralletix.decidecat.setting.SettingActivity;
import com.ralletix.decidecat.tools.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCloseGuard;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The decide tab through the screens as the app joins them: wheel, decide list, add, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class DecideTest {
    /**
     * The seeded decide, which DBManager reports as id "1"; its answers are listed in wheel slice
     * order, the order spin indexes into.
     */
    private static final String SEED_Q = "中午吃什么？";
    private static final List<String> SEED_A = Arrays.asList("米饭", "面条", "饺子", "汉堡", "麻辣烫", "沙拉");

    /**
     * Set by startMain; question and spin read from it, so every test calls startMain before them.
     */
    private MainActivity main;

    @Before
    public void noPrivacyDialog() {
        Context app = RuntimeEnvironment.getApplication();
        // Both flags are stored before MainActivity is built so it opens straight on the wheel;
        // commit writes synchronously, so the values are in place by then.
        PreferencesUtils.putBoolean(app, PreferencesUtils.AGREE_PRIVACY, true);
        app.getSharedPreferences("isFirstUse", 0).edit().putBoolean("isFirstUse", false).commit();
    }

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String question() {
        return ((TextView) main.findViewById(R.id.main_question_tv)).getText().toString();
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Intent started(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so each launch can be checked
        // once, in launch order; when nothing was started it returns null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen `from` asked for, with its intent. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // Building with the recorded intent hands the new screen the same extras the caller put
        // in.
        ActivityController<T> c = Robolectric.buildActivity(cls, started(from, cls)).setup();
        idle();
        return c;
    }

    /** Spins and checks the popup shows the answer of the slice under the pointer. */
    private void spin(List<String> answers) {
        main.findViewById(R.id.image_start).performClick();
        // Five seconds on the clock let the spin animation end and the result dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String shown = ((TextView) dialog.findViewById(R.id.result_tv_answer)).getText().toString();
        // Slice i spans sweeps i..i+1 clockwise from the top; rotation r puts wheel angle -r under the pointer.
        float angle = ((-main.findViewById(R.id.zpan).getRotation()) % 360 + 360) % 360;
        // Worked example with six answers, 60 degrees per slice: rotation 1000 gives -1000 % 360 =
        // -280, plus 360 is 80, so slice 1; the double modulo folds negative remainders into
        // 0..360.
        assertEquals(answers.get((int) (angle / (360f / answers.size()))), shown);
    }

    /** Types into option row `row` as a finger does: touch it (focus), then type. */
    private static void type(ListView list, int row, String text) {
        // getChildAt counts laid-out rows only, so a row added by the footer needs an idle first.
        EditText edit = list.getChildAt(row).findViewById(R.id.option_item_edit);
        // A down and an up at (5,5) focus the field as a tap does; the assertion makes sure the
        // row has focus when the text arrives, as it does for a user.
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(edit.isFocused());
        edit.setText(text);
    }

    private static List<String> listed(DecideActivity decide) {
        ListView list = decide.findViewById(R.id.decide_listView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount() - 1; i++) { // the last child is the footer
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.decide_item_tv)).getText().toString());
        }
        return out;
    }

    @Test
    public void spinShowsAnAnswerOfTheSeededDecideAndButtonsOpenTheirScreens() {
        startMain();
        // With nothing chosen yet, the wheel shows the seeded question.
        assertEquals(SEED_Q, question());
        spin(SEED_A);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Closing the first popup lets the second spin produce a fresh dialog, whose ticket button
        // is then clicked.
        dialog.findViewById(R.id.result_close_btn).performClick();
        assertFalse(dialog.isShowing());

        spin(SEED_A);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.result_ticket).performClick();
        // started consumes intents in order, so these checks pair each click with the launch it
        // caused.
        started(main, TicketActivity.class);
        main.findViewById(R.id.main_iv_setting).performClick();
        started(main, SettingActivity.class);
        main.findViewById(R.id.main_iv_ticket).performClick();
        started(main, TicketActivity.class);
    }

    @Test
    public void addedDecideIsListedAndSelectingItPutsItOnTheWheel() {
        startMain();
        main.findViewById(R.id.main_decide).performClick();
        // The controller is kept so the list can be paused and resumed after child screens finish,
        // which is when it reloads.
        ActivityController<DecideActivity> decideC = open(main, DecideActivity.class);
        DecideActivity decide = decideC.get();
        assertEquals(Arrays.asList(SEED_Q), listed(decide));

        // Back leaves without saving.
        decide.findViewById(R.id.option_add).performClick();
        AddDecideActivity add = open(decide, AddDecideActivity.class).get();
        set(add, R.id.addDecide_questionTv, "不算");
        add.findViewById(R.id.addDecide_iv_back).performClick();
        assertTrue(add.isFinishing());
        // Still only the seeded decide, so the back arrow stored nothing.
        assertEquals(1, DBManager.queryAllDecides().size());

        decide.findViewById(R.id.option_add).performClick();
        add = open(decide, AddDecideActivity.class).get();
        ListView rows = add.findViewById(R.id.addDecide_listView);
        set(add, R.id.addDecide_questionTv, "去哪玩？");
        add.findViewById(R.id.footer_add).performClick();
        // Idle lays out the row the footer added; typing into row 2 below needs it to exist.
        idle();
        List<String> options = Arrays.asList("公园", "海边", "商场");
        for (int i = 0; i < 3; i++) {
            type(rows, i, options.get(i));
        }
        add.findViewById(R.id.addDecide_iv_done).performClick();
        assertTrue(add.isFinishing());

        // Robolectric does not pause DecideActivity while its children are open, so this pause and
        // resume plays the return to it.
        decideC.pause().resume();
        idle();
        assertEquals(Arrays.asList(SEED_Q, "去哪玩？"), listed(decide));
        ListView list = decide.findViewById(R.id.decide_listView);
        // Picking row 1 stores its id under "decide_id", returns that id as "data_return" with
        // RESULT_OK and finishes, as the asserts below check.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        String id = decide.getSharedPreferences("user", 0).getString("decide_id", null);
        // Options are saved as one comma-joined string in row order.
        assertEquals("公园,海边,商场", DBManager.queryDecidesFromId(id).get("answer"));
        assertEquals(Activity.RESULT_OK, shadowOf(decide).getResultCode());
        assertEquals(id, shadowOf(decide).getResultIntent().getStringExtra("data_return"));
        assertTrue(decide.isFinishing());

        idle();
        // The wheel now shows the picked decide, and spin checks its slices against the three
        // typed options.
        assertEquals("去哪玩？", question());
        spin(options);
        // Listing and looking up decides leave no cursor open.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            for (StackTraceElement at : open.getStackTrace()) {
                // Each error carries the stack where an unclosed object was opened; any frame
                // inside a DBManager query method fails the test, with that frame as the message.
                assertFalse(at.toString(), at.getClassName().equals(DBManager.class.getName())
                        && at.getMethodName().startsWith("query"));
            }
        }
    }

    @Test
    public void optionEditedFromHomeIsSavedAndTheWheelReloads() {
        startMain();
        main.findViewById(R.id.main_option).performClick();
        // peek leaves the intent queued, so open can still consume it below.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals(SEED_Q, intent.getStringExtra("question"));
        assertEquals(String.join(",", SEED_A), intent.getStringExtra("answer"));
        assertTrue(intent.getBooleanExtra("fromHome", false));
        OptionActivity option = open(main, OptionActivity.class).get();
        // Opened from home, the screen hides its delete button; opened from the list in the last
        // test, it shows it.
        assertEquals(View.INVISIBLE, option.findViewById(R.id.delete_tv).getVisibility());

        ListView rows = option.findViewById(R.id.option_listView);
        set(option, R.id.option_questionTv, "晚上吃什么？");
        type(rows, 0, "粥");
        // Six seeded rows: after row 0 is renamed, five deletes on row 1 leave a single row, and
        // each idle relays out the list so getChildAt(1) is the next row.
        for (int i = 0; i < 5; i++) {
            rows.getChildAt(1).findViewById(R.id.option_item_delete).performClick();
            idle();
        }
        option.findViewById(R.id.footer_add).performClick();
        idle();
        // The footer's new row becomes row 1, so the saved answer holds the two typed options.
        type(rows, 1, "面");
        option.findViewById(R.id.option_iv_done).performClick();
        assertTrue(option.isFinishing());
        assertEquals("粥,面", DBManager.queryDecidesFromId("1").get("answer"));

        idle();
        assertEquals("晚上吃什么？", question());
        spin(Arrays.asList("粥", "面"));
    }

    @Test
    public void decideEditedOnBackAndDeletedLeavesTheList() {
        Context app = RuntimeEnvironment.getApplication();
        // initDB runs first so addDecideInfo can insert before the home screen exists; storing the
        // returned id makes the wheel open on this decide.
        DBManager.initDB(app);
        String id = String.valueOf(DBManager.addDecideInfo("去哪玩？", "公园,海边"));
        app.getSharedPreferences("user", 0).edit().putString("decide_id", id).commit();
        startMain();
        assertEquals("去哪玩？", question());
        main.findViewById(R.id.main_decide).performClick();
        ActivityController<DecideActivity> decideC = open(main, DecideActivity.class);
        DecideActivity decide = decideC.get();
        ListView list = decide.findViewById(R.id.decide_listView);

        list.getChildAt(1).findViewById(R.id.decide_item_edit).performClick();
        Intent intent = shadowOf(decide).peekNextStartedActivity();
        assertEquals(id, intent.getStringExtra("id"));
        // Opened from the list, OptionActivity gets the decide's id and shows its delete button.
        OptionActivity option = open(decide, OptionActivity.class).get();
        assertEquals(View.VISIBLE, option.findViewById(R.id.delete_tv).getVisibility());
        set(option, R.id.option_questionTv, "周末去哪玩？");
        // Unlike the add screen's back arrow, back here saves: the renamed question is listed and
        // also reaches the wheel.
        option.onBackPressed();
        assertTrue(option.isFinishing());
        decideC.pause().resume();
        idle();
        assertEquals(Arrays.asList(SEED_Q, "周末去哪玩？"), listed(decide));
        assertEquals("周末去哪玩？", question());

        list.getChildAt(1).findViewById(R.id.decide_item_edit).performClick();
        option = open(decide, OptionActivity.class).get();
        option.findViewById(R.id.delete_tv).performClick();
        // Delete asks for confirmation; the positive button removes the decide and finishes the
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(option.isFinishing());
        // A missing id yields an empty map.
        assertTrue(DBManager.queryDecidesFromId(id).isEmpty());
        decideC.pause().resume();
        idle();
        assertEquals(Arrays.asList(SEED_Q), listed(decide));
        // The stored decide is gone, so the wheel falls back to the first one.
        assertEquals(SEED_Q, question());
    }
}
