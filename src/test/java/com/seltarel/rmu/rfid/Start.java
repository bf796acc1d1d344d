/*
 * Each screen is printed by walking its decor view tree depth first and collecting the text of
 * every shown, non-empty TextView, so the list follows view order. The screen after the splash is
 * built from the class named in the intent the splash started, with that same intent, so launch
 * follows whichever activity the splash opens.
 */
package com.seltarel.rmu.rfid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host: Robolectric launches WelcomeActivity, lets the splash pass and prints
 * each screen reached with the texts it shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws ClassNotFoundException {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(welcome);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // asSubclass throws if the started class is not an Activity; building it with the intent
        // passes along the splash's extras.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        print(main);
        // This requires the next screen to have a tab_host with a "Setting" tab, as MainActivity
        // does.
        FragmentTabHost tabs = main.findViewById(R.id.tab_host);
        tabs.setCurrentTabByTag("Setting");
        // Idle so the tab switch and its fragment are in place before the screen is printed again.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("(tapped the Setting tab)");
        print(main);
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // isShown skips views that are hidden themselves or sit under a hidden parent, so only
        // what is on screen is listed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
