/*
 * Wraps an Activity so any screen can show a titled message in an AlertDialog whose OK button has
 * a null listener and so only dismisses it.
 */
package com.elmebex;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows a result in a dialog with a button that closes it.
 */
public class CalculatorDialog {
    Activity activity;

    public CalculatorDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String title, String message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }
}
