/*
 * Shows the presentation string resource in a TextView built in code and set as the whole content
 * view, with no layout file.
 */
package com.elmebex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Presents the app's screens in a short text.
 */
public class presentation extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.presentation);
        setContentView(text);
    }
}
