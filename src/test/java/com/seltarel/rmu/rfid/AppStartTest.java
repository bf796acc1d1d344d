package com.seltarel.rmu.rfid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.widget.TextView;

import com.seltarel.rmu.rfid.databinding.FragmentSettingBinding;
import com.seltarel.rmu.rfid.ui.MainActivity;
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
        assertEquals(null, shadowOf(welcome.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.get().isFinishing());
    }

    @Test
    public void mainShowsHomeThenSettingWithItsVersion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost tabHost = main.findViewById(R.id.tab_host);
        assertEquals("Home", tabHost.getCurrentTabTag());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Home") instanceof HomePageFragment);

        tabHost.setCurrentTabByTag("Setting");
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment setting = (SettingFragment) main.getSupportFragmentManager().findFragmentByTag("Setting");
        TextView version = ((FragmentSettingBinding) setting.getContentViewBinding()).tvVersion;
        assertEquals("V7.0", version.getText().toString());
    }
}
