/*
 * Runs the quiz and presentation screens under Robolectric and checks what a user would see. The
 * quiz test drives Main2Activity through empty, matching and wrong answers, reading the newest
 * toast or dialog after each click. The presentation test finds the TextView built in code as the
 * first child of the content frame.
 */
package com.elmebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizAndPresentationTest {
    /**
     * Sets the field and clicks synchronously; the handler posts no delayed work, so its result
     * can be read right after the call.
     */
    static void submit(MainActivity quiz, String answer) {
        quiz.editText.setText(answer);
        quiz.findViewById(R.id.rl_submit).performClick();
    }

    @Test
    public void answersGetTheirVerdictAndEmptyFieldToasts() {
        MainActivity quiz = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertEquals("How many CP does one dollar buy?", ((TextView) quiz.findViewById(R.id.question)).getText().toString());
        submit(quiz, "  ");
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
        // Input of only spaces must stop at the toast, before any dialog is built.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Passes only because the handler trims the input and compares it to "100 CP" ignoring
        // case.
        submit(quiz, " 100 cp ");
        assertEquals("Right answer!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        submit(quiz, "50");
        assertEquals("Wrong answer, try again.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void presentationShowsItsText() {
        presentation screen = Robolectric.buildActivity(presentation.class).setup().get();
        // setContentView(view) places the view inside android.R.id.content, so the TextView is
        // child 0 there.
        TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.presentation), text.getText().toString());
    }
}
