/*
 * Activity that turns a typed number of spins into a points estimate and shows it in a dialog,
 * under a banner ad. onCreate binds the submit view to read the text field, multiply it by .011
 * and pass the message to the shared calculatorDialog after a 100 ms delay, then loads the banner.
 * A back press does not leave directly: it opens a dialog whose buttons either open the store page
 * and finish, or return to Bpmenu and call application.adShow.
 */
package com.elmebex.calculator;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.elmebex.CalculatorDialog;
import com.elmebex.MyApplication;
import com.elmebex.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Luckyspins extends AppCompatActivity {
    /**
     * Created once in onCreate and reused for every submit.
     */
    CalculatorDialog calculatorDialog;
    RelativeLayout rl_submit;
    EditText editText;
    MyApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luckyspins);
        // The cast only succeeds if the app's application object is a MyApplication; the reference
        // is kept for adShow in the Exit button.
        application = (MyApplication) getApplication();
        calculatorDialog = new CalculatorDialog(this);
        rl_submit = findViewById(R.id.rl_submit);
        editText =  findViewById(R.id.usd);
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected here with a toast; any other text goes on to the
                // delayed calculation.
                if(editText.getText().toString().isEmpty()){
                    Toast.makeText(Luckyspins.this, "Please Enter Value",Toast.LENGTH_SHORT).show();
                }else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The field is read again inside the Runnable, so the value used is
                            // whatever it holds 100 ms after the tap.
                            String spins = editText.getText().toString();
                            // For example 100 spins gives 100 × .011, about 1.1 CP; the double is
                            // concatenated with default formatting, so some results can show long
                            // rounding digits.
                            double cp = Double.parseDouble(spins) * .011;
                            calculatorDialog.showDialog("LUCKY SPINS CALC", "Your Spins Today Will Get You: " + cp + " CP");
                        }
                    }, 100);
                }
            }
        });

        admobBanner();
    }
    /**
     * Must run after setContentView, since adView is looked up in the inflated layout; it sends
     * one default request.
     */
    public void admobBanner(){
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so this screen only closes through the dialog's
        // buttons; cancelling the dialog leaves it open.
        AlertDialog.Builder builder = new AlertDialog.Builder(Luckyspins.this);
        builder.setTitle("Rate Us:");
        builder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        builder.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // if google play isn't installed on the device
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                }
                // The dialog is closed and the activity finished whichever store intent was used,
                // so this screen is gone when the user comes back.
                dialog.dismiss();
                finish();
            }
        });

        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Luckyspins.this, Bpmenu.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing Bpmenu in the task and removes the
                // activities above it, this one included, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                application.adShow();
            }
        });
        builder.create();
        builder.show();
    }
}
