/*
 * Checks TicketActivity, opened by MainActivity's main_iv_ticket button, and TicketGroupActivity,
 * opened from the ticket screen. openTicket clicks the button, asserts that the captured intent
 * targets TicketActivity, and builds that activity from the same intent. lastEvent reads
 * MobclickAgent's recorded events, asserts the running total, and returns the newest one. As a
 * result, every step must add exactly one event. Totals are counted from the size before opening,
 * because the list may already hold events.
 */
package com.ralletix.decidecat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralletix.decidecat.home.MainActivity;
import com.ralletix.decidecat.home.TicketActivity;
import com.ralletix.decidecat.home.TicketGroupActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import showapi.ShowApiServer;
import wechatoauth.WeChatOAuthServer;

/** The ticket screen (opened from the decide tab) and its coupon group screen. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {

    @Before
    public void servers() throws Exception {
        System.setProperty("decidecat.showapi.url", ShowApiServer.start());
        System.setProperty("decidecat.wechat.api.url", WeChatOAuthServer.start());
    }

    /** Opens TicketActivity the way the app does: main_iv_ticket on the decide tab. */
    private static TicketActivity openTicket() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.main_iv_ticket).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TicketActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent carries over any extras that MainActivity put on it.
        return Robolectric.buildActivity(TicketActivity.class, intent).setup().get();
    }

    /**
     * count is the expected total size, not an index; the event returned sits at count - 1, so a
     * count of 0 throws on get.
     */
    private static MobclickAgent.Event lastEvent(int count) {
        List<MobclickAgent.Event> events = MobclickAgent.getEvents();
        assertEquals(count, events.size());
        return events.get(count - 1);
    }

    @Test
    public void eachButtonRecordsItsEventAndScreenStays() {
        int before = MobclickAgent.getEvents().size();
        TicketActivity ticket = openTicket();
        // Opening the screen must record exactly one event, the page-show event for the food page,
        // which raises the total by one.
        MobclickAgent.Event shown = lastEvent(++before);
        assertEquals("ticket_page_show", shown.id);
        assertEquals("food", shown.params.get("page"));

        // This array runs parallel to events, which pairs each button with its expected event id
        // and page param. The three url buttons must report the same event as the first button.
        int[] buttons = {R.id.ticket_mt_btn, R.id.ticket_elm_btn,
                R.id.ticket_mt_url_1, R.id.ticket_mt_url_2, R.id.ticket_mt_url_3};
        String[][] events = {{"click_meituan", "meituan"}, {"click_eleme", "elm"},
                {"click_meituan", "meituan"}, {"click_meituan", "meituan"}, {"click_meituan", "meituan"}};
        for (int i = 0; i < buttons.length; i++) {
            ticket.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MobclickAgent.Event event = lastEvent(++before);
            assertEquals(events[i][0], event.id);
            assertEquals(events[i][1], event.params.get("page"));
            // No WeChat here: the SDK declines the request and nothing else opens.
            assertNull(shadowOf(ticket).getNextStartedActivity());
            assertFalse(ticket.isFinishing());
        }
    }

    @Test
    public void groupScreenOpensAndBothScreensClose() {
        TicketActivity ticket = openTicket();
        // The group button starts TicketGroupActivity, which is then built from that intent as a
        // separate activity.
        ticket.findViewById(R.id.ticket_mt_url_group).performClick();
        Intent intent = shadowOf(ticket).getNextStartedActivity();
        assertEquals(TicketGroupActivity.class.getName(), intent.getComponent().getClassName());

        TicketGroupActivity group = Robolectric.buildActivity(TicketGroupActivity.class, intent).setup().get();
        String wechat = ((TextView) group.findViewById(R.id.ticket_group_wechat_tv)).getText().toString();
        // Only checks that the text is not empty; the text itself is not compared.
        assertFalse(wechat.isEmpty());
        group.findViewById(R.id.ticket_group_iv_back).performClick();
        assertTrue(group.isFinishing());

        // Finishing the group screen must not finish the ticket screen under it; each back button
        // closes only its own activity.
        assertFalse(ticket.isFinishing());
        ticket.findViewById(R.id.ticket_iv_back).performClick();
        assertTrue(ticket.isFinishing());
    }
}
