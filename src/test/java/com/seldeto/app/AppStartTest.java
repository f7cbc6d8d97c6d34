/*
 * Checks a first start end to end. The welcome screen leads to the guide, whose enter button stays
 * gone until the pager has been dragged to its end. The main screen then switches between its four
 * bottom tabs. The push tokens handed in afterwards reach the server, and a second launch goes
 * straight to the main screen. launch and swipeToLastPage are also used by AppStart.
 */
package com.seldeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeto.app.act.GuideAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.WelcomeActivity;
import com.seldeto.app.fragments.CircleFragment;
import com.seldeto.app.fragments.HomepageFragment;
import com.seldeto.app.fragments.MessageFragment;
import com.seldeto.app.fragments.MineFragment;
import com.youth.banner.Banner;

import org.junit.Test;

import java.time.Duration;

public class AppStartTest extends AppTestCase {

    /**
     * Returns the first visible fragment in the manager's order, or null when none is visible,
     * which makes the instanceof assertions fail.
     */
    static Fragment shownTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    static WelcomeActivity launch() {
        WelcomeActivity welcome = open(WelcomeActivity.class, null);
        // Advancing the looper's clock two seconds lets the welcome screen's delayed work run, so
        // next() finds the activity it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return welcome;
    }

    /** The guide reports a page only when the user drags to it, so the test drags three times. */
    static void swipeToLastPage(GuideAct guide) {
        ViewPager2 pager = ((Banner) guide.findViewById(R.id.guide_banner)).getViewPager2();
        for (int page = 0; page < 3; page++) {
            pager.beginFakeDrag();
            // Each drag moves left by one full pager width, which turns one page; the idle after
            // it lets the page change settle before the next drag starts.
            pager.fakeDragBy(-pager.getWidth());
            pager.endFakeDrag();
            idle();
        }
    }

    @Test
    public void firstRunShowsGuideThenMainWhoseTabsSwitch() throws Exception {
        GuideAct guide = next(launch(), GuideAct.class);
        View enter = guide.findViewById(R.id.guide_enter);
        assertEquals(View.GONE, enter.getVisibility());
        swipeToLastPage(guide);
        assertEquals(View.VISIBLE, enter.getVisibility());
        com.seldeto.app.utils.SharePrefrenceUtils.put(guide, "youmeng_token", "um-token");
        click(enter);

        MainActivity main = next(guide, MainActivity.class);
        assertTrue(shownTab(main) instanceof HomepageFragment);
        click(main.findViewById(R.id.main_circle_layout));
        assertTrue(shownTab(main) instanceof CircleFragment);
        click(main.findViewById(R.id.main_message_layout));
        assertTrue(shownTab(main) instanceof MessageFragment);
        click(main.findViewById(R.id.main_mine_layout));
        assertTrue(shownTab(main) instanceof MineFragment);
        click(main.findViewById(R.id.main_homepage_layout));
        assertTrue(shownTab(main) instanceof HomepageFragment);

        // The push tokens as the SDKs hand them over (Umeng's stored above, MiPush's through the
        // receiver) reach the server's equipment record.
        com.xiaomi.mipush.sdk.MiPushCommandMessage result = new com.xiaomi.mipush.sdk.MiPushCommandMessage();
        // Reflection fills the message's command and commandArguments fields, so the receiver gets
        // a register result that carries the token.
        java.lang.reflect.Field command = result.getClass().getDeclaredField("command");
        command.setAccessible(true);
        command.set(result, "register");
        java.lang.reflect.Field arguments = result.getClass().getDeclaredField("commandArguments");
        arguments.setAccessible(true);
        arguments.set(result, java.util.Collections.singletonList("mi-token"));
        new com.seldeto.app.receiver.MiPushMessageReceiver().onReceiveRegisterResult(main, result);
        // The pattern accepts the two tokens in either order in the text of the held equipment
        // record, and waitUntil polls for up to ten seconds until both are there.
        waitUntil(() -> SearchCircleJobsTest.held("equipment").toString().matches(".*um-token.*mi-token.*|.*mi-token.*um-token.*"));

        // The guide is shown once: the next start goes straight to the tabs.
        next(launch(), MainActivity.class);
    }
}
