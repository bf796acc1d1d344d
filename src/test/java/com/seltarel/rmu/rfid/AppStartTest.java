/*
 * Covers app start and the tab screens. The splash starts nothing at first; after 500 ms on the
 * main looper it starts MainActivity and finishes. MainActivity and a BaseTopMultiFragmentActivity
 * subclass share one check: they open on Home with HomePageFragment, and switching to Setting
 * shows SettingFragment with "V7.0". The shared helper takes the tab host as a parameter because
 * the two layouts give it different ids.
 */
package com.seltarel.rmu.rfid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.widget.TextView;

import com.seltarel.rmu.rfid.databinding.FragmentSettingBinding;
import com.seltarel.rmu.rfid.ui.MainActivity;
import com.seltarel.rmu.rfid.ui.base.BaseTopMultiFragmentActivity;
import com.seltarel.rmu.rfid.ui.device.HomePageFragment;
import com.seltarel.rmu.rfid.ui.setting.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensMainAfterHalfASecondAndFinishes() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Right after setup nothing has been started yet, because the splash waits before opening
        // the next screen.
        assertEquals(null, shadowOf(welcome.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.get().isFinishing());
    }

    /** A caller's top-tab screen: Home and Setting. */
    public static class TopTabsActivity extends BaseTopMultiFragmentActivity {
        /**
         * The three arrays run in parallel, one index per tab; the texts also serve as tab tags,
         * which is why the fragments can be found by the tags "Home" and "Setting".
         */
        @Override
        protected void initParams(Bundle savedInstanceState) {
            mTextArray = new String[]{"Home", "Setting"};
            mIconArray = new int[]{R.drawable.tab_home, R.drawable.tab_setting};
            mFragmentArray = new Class<?>[]{HomePageFragment.class, SettingFragment.class};
        }
    }

    private static void assertHomeThenSettingWithItsVersion(FragmentActivity screen, FragmentTabHost tabHost) {
        assertEquals("Home", tabHost.getCurrentTabTag());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("Home") instanceof HomePageFragment);

        tabHost.setCurrentTabByTag("Setting");
        // Idling lets the tab switch commit its fragment transaction, so the Setting fragment can
        // be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment setting = (SettingFragment) screen.getSupportFragmentManager().findFragmentByTag("Setting");
        TextView version = ((FragmentSettingBinding) setting.getContentViewBinding()).tvVersion;
        assertEquals("V7.0", version.getText().toString());
    }

    @Test
    public void mainShowsHomeThenSettingWithItsVersion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertHomeThenSettingWithItsVersion(main, main.findViewById(R.id.tab_host));
    }

    @Test
    public void topTabsShowTheFirstTabThenSetting() {
        TopTabsActivity top = Robolectric.buildActivity(TopTabsActivity.class).setup().get();
        assertHomeThenSettingWithItsVersion(top, top.findViewById(R.id.tabhost));
    }
}
