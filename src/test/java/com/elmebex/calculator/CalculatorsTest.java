/*
 * Exercises the calculator package's screens under Robolectric. Each Luckyspins click is followed
 * by idling the main looper for 100 ms before the newest toast or dialog is read. A back press is
 * expected to show a rating dialog whose buttons go back to Bpmenu or open the store page. The
 * dollar and CP calculators are checked straight after their clicks.
 */
package com.elmebex.calculator;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.elmebex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * Reads whichever AlertDialog was shown last, so each call checks only the result of the
     * latest click.
     */
    static CharSequence dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
    }

    @Test
    public void luckySpinsShowCpAfterTheDelayAndEmptyFieldToasts() {
        Luckyspins spins = Robolectric.buildActivity(Luckyspins.class).setup().get();
        spins.rl_submit.performClick();
        // Lets delayed work posted by the click run before the checks; 100 ms is the wait this
        // test allows.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        spins.editText.setText("1000");
        spins.rl_submit.performClick();
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        // Expects 11 CP for 1000 spins, printed in Double's default text form rather than rounded.
        assertEquals("Your Spins Today Will Get You: 11.0 CP", dialogMessage());
        spins.editText.setText("4000000000");
        spins.rl_submit.performClick();
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        // 4000000000 is larger than any int, so the input must be read as a wider type; the
        // expected 44000000 CP prints as 4.4E7 because Double.toString uses scientific notation
        // from 10^7 up.
        assertEquals("Your Spins Today Will Get You: 4.4E7 CP", dialogMessage());
    }

    @Test
    public void luckySpinsBackDialogExitsToMenuOrRates() {
        Luckyspins spins = Robolectric.buildActivity(Luckyspins.class).setup().get();
        spins.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate Us:", shadowOf(dialog).getTitle());
        // The positive button is expected to go back to Bpmenu with CLEAR_TOP and SINGLE_TOP,
        // which reuses an existing menu instead of stacking a new one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent exit = shadowOf(spins).getNextStartedActivity();
        assertEquals(Bpmenu.class.getName(), exit.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, exit.getFlags());

        spins.onBackPressed();
        // The negative button is expected to open this package's store page and finish the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.elmebex", shadowOf(spins).getNextStartedActivity().getDataString());
        assertTrue(spins.isFinishing());
    }

    @Test
    public void menuButtonOpensLuckySpins() {
        Bpmenu menu = Robolectric.buildActivity(Bpmenu.class).setup().get();
        menu.findViewById(R.id.luckyspins).performClick();
        assertEquals(Luckyspins.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dollarAndCpCalculatorsConvertAtOneHundredCpADollar() {
        Calculator2Activity dollars = Robolectric.buildActivity(Calculator2Activity.class).setup().get();
        dollars.findViewById(R.id.rl_submit).performClick();
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
        // 3000000000 dollars times 100 would overflow int arithmetic; the expected text shows the
        // full 300000000000 and not 3.0E11.
        dollars.editText.setText("3000000000");
        dollars.findViewById(R.id.rl_submit).performClick();
        assertEquals("Your Dollars Will Get You: 300000000000 CP", dialogMessage());

        Calculator3Activity cp = Robolectric.buildActivity(Calculator3Activity.class).setup().get();
        // Calculator3Activity inherits the parent's click handler, so only its dialog text
        // differs.
        cp.editText.setText("250");
        cp.findViewById(R.id.rl_submit).performClick();
        assertEquals("Your CP Is Worth: $2.5", dialogMessage());
    }
}
