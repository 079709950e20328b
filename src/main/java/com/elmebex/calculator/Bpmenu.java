/*
 * Menu screen whose luckyspins button starts Luckyspins and then asks the application object to
 * show an interstitial ad.
 */
package com.elmebex.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elmebex.MyApplication;
import com.elmebex.R;

/**
 * Menu whose one button opens the lucky spins calculator, then an ad.
 */
public class Bpmenu extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpmenu);
        findViewById(R.id.luckyspins).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Bpmenu.this, Luckyspins.class));
                ((MyApplication) getApplication()).adShow();
            }
        });
    }
}
