/*
 * Checks the launcher screen, SplashActivity, under Robolectric: its seven buttons, a consent
 * dialog shown once, where each button leads, and a double back press to exit. start() finds the
 * launcher through the package manager, so the tests also confirm which activity the manifest
 * launches. opened() reports the target class for explicit intents and the data URI for link
 * intents.
 */
package com.elmebex.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.elmebex.Main2Activity;
import com.elmebex.Main3Activity;
import com.elmebex.Main4Activity;
import com.elmebex.MainActivity;
import com.elmebex.presentation;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Expected data URI of the intent that opens the privacy policy, from both the consent dialog
     * and the policy button.
     */
    static final String POLICY = "https://app-legal.example/p/privacy-policy.html";

    /** Starts the manifest's launcher activity, as Android does. */
    static SplashActivity start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elmebex");
        // Loads the class by name, so the activity under test is whatever the manifest declares
        // rather than a class fixed in the test.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast throws ClassCastException unless the launcher is SplashActivity.
        return (SplashActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents name a component, while link intents carry only data, so both cases
        // reduce to a comparable string.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void launcherShowsButtonsAndConsentDialogOnce() throws Exception {
        SplashActivity home = start();
        for (Button button : new Button[] {home.rl_quiz, home.rl_daily, home.rl_rbx, home.rl_dollar, home.feellucky, home.rl_rate, home.rl_policy}) {
            assertTrue(button.isShown());
        }
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The negative button is expected to open the privacy policy with ACTION_VIEW.
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(POLICY, policy.getDataString());

        // A second launch must show no new dialog, so the latest dialog is still the first one and
        // consent appears at most once across activity instances.
        start();
        assertSame(consent, ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        SplashActivity home = start();
        home.feellucky.performClick();
        assertEquals(Bpmenu.class.getName(), opened(home));
        home.rl_dollar.performClick();
        assertEquals(Calculator2Activity.class.getName(), opened(home));
        home.rl_rbx.performClick();
        assertEquals(Calculator3Activity.class.getName(), opened(home));
        home.rl_daily.performClick();
        assertEquals(presentation.class.getName(), opened(home));
        home.rl_policy.performClick();
        assertEquals(POLICY, opened(home));
        home.rl_rate.performClick();
        assertEquals("market://details?id=com.elmebex", opened(home));
        home.rl_quiz.performClick();
        // The quiz button may lead to any of the four quiz screens, so every one of them is
        // accepted.
        assertTrue(Arrays.asList(MainActivity.class.getName(), Main2Activity.class.getName(), Main3Activity.class.getName(),
                Main4Activity.class.getName()).contains(opened(home)));
    }

    @Test
    public void secondBackPressWithinTwoSecondsCloses() throws Exception {
        SplashActivity home = start();
        home.onBackPressed();
        // Waiting 2100 ms lets the first press expire, so the next press again only arms the exit.
        // The press 1000 ms later falls inside the two-second window and finishes the activity.
        ShadowLooper.idleMainLooper(2100, MILLISECONDS);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
