/*
 * Starts the app once as a first run, printing the visible texts of each screen along the way.
 * start opens the welcome screen, runs the main looper's clock two seconds so it starts the guide,
 * then pages the guide to its end through AppStartTest.swipeToLastPage. It clicks enter and opens
 * the main screen that was started. print walks the window's view tree with collect and prints the
 * texts after the activity's class name.
 */
package com.seldeto.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldeto.app.act.GuideAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.WelcomeActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (mvn test -Dtest=AppStart): starts the app from its launcher in
 * Robolectric against the replacement server and prints the texts each screen shows.
 */
public class AppStart extends AppTestCase {

    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    static void collect(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree, so hidden pages and gone layouts add
        // nothing; empty TextViews are skipped as well.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void start() throws Exception {
        WelcomeActivity welcome = open(WelcomeActivity.class, null);
        print(welcome);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GuideAct guide = next(welcome, GuideAct.class);
        print(guide);
        AppStartTest.swipeToLastPage(guide);
        print(guide);
        click(guide.findViewById(R.id.guide_enter));
        MainActivity main = next(guide, MainActivity.class);
        // A real second passes before idling, so answers that arrive off the main thread are
        // queued on the main looper before the texts are read.
        Thread.sleep(1000);
        idle();
        print(main);
    }
}
