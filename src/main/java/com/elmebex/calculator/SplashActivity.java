/*
 * Home screen that starts OneSignal push, loads a banner ad and sends each button to a store page,
 * a web page or another activity. Most activity buttons call application.adShow right after
 * startActivity; rl_quiz picks one of four activities at random. The first-run consent dialog
 * depends on the "firstStart" flag in the "prefs" file, read in onCreate and set to false by
 * showStartDialog. Back presses use backPressedOnce, which a delayed Runnable clears after two
 * seconds, so only two presses in that window exit.
 */
package com.elmebex.calculator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.elmebex.Main2Activity;
import com.elmebex.Main3Activity;
import com.elmebex.Main4Activity;
import com.elmebex.MainActivity;
import com.elmebex.MyApplication;
import com.elmebex.R;
import com.elmebex.presentation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.onesignal.OneSignal;

import java.util.Random;

public class SplashActivity extends Activity {

    /**
     * All seven are assigned as Button, so the matching layout views must be Buttons or the
     * assignment throws ClassCastException.
     */
    Button rl_rate,feellucky, rl_quiz, rl_daily, rl_rbx, rl_dollar, rl_policy;
    /**
     * True only in the two seconds after a first back press.
     */
    boolean backPressedOnce = false;
    MyApplication application;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up before the layout; notifications arriving while the app is open are shown as
        // system notifications, and the device is unsubscribed when notifications are turned off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        setContentView(R.layout.splashscreen);
        application = (MyApplication) getApplication();
        rl_quiz = findViewById(R.id.rl_quiz);
        rl_daily = findViewById(R.id.rl_daily);
        rl_rbx = findViewById(R.id.rl_rbx);
        rl_dollar = findViewById(R.id.rl_dollar);
        rl_policy = findViewById(R.id.rl_policy);
        feellucky = findViewById(R.id.feellucky);
        // Only rl_quiz gets the blinking animation.
        Animation blink = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.anim_alpha2);
        rl_quiz.startAnimation(blink);

        rl_rate = findViewById(R.id.rl_rate);

        rl_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Tries the store app's market URI first and falls back to the https page when
                    // no activity can handle it.
                    try{
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    } catch (
                            ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }

            }
        });
        feellucky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is requested after the new activity is started; rl_dollar and rl_rbx
                // follow the same order.
                startActivity(new Intent(SplashActivity.this, Bpmenu.class));
                application.adShow();
            }
        });

        rl_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-legal.example/p/privacy-policy.html")));
            }
        });

        rl_dollar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, Calculator2Activity.class));
                application.adShow();
            }
        });

        rl_rbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, Calculator3Activity.class));
                application.adShow();
            }
        });
        rl_daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other activity buttons, this one does not call adShow.
                startActivity(new Intent(SplashActivity.this, presentation.class));
            }
        });
        rl_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nextInt(4) + 1 gives 1 to 4; for example 3 opens Main3Activity, and the default
                // branch takes 4, so each target has an equal chance.
                int n = new Random().nextInt(4) + 1;
                Class activity;
                switch (n) {
                    case 1:
                        activity = MainActivity.class;
                        break;
                    case 2:
                        activity = Main2Activity.class;
                        break;
                    case 3:
                        activity = Main3Activity.class;
                        break;
                    default:
                        activity = Main4Activity.class;
                }
                Intent intent = new Intent(getBaseContext(), activity);
                startActivity(intent);
            }
        });
        String PREFS_NAME = "prefs";
        // The file name and key must match the ones written in showStartDialog.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install counts as a first run.
        boolean isFirstRun = settings.getBoolean("firstStart", true);

            if (isFirstRun) {
                // The flag is written inside showStartDialog as soon as the dialog is shown, not
                // when a button is tapped, so the dialog appears once even if it is dismissed.
                showStartDialog();
            }

            admobBanner();

    }
    /**
     * Each of the three buttons also closes the dialog, as AlertDialog buttons dismiss by default;
     * the policy and terms buttons then open their page in a browsable activity.
     */
    private void showStartDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Welcome!").setIcon(R.drawable.icon512)
                .setMessage("Thank you for installing our App! In order to protect your rights, please review our Privacy Policy and Terms of use.\n\nBy tapping Accept and continue you are accept our EULA and Privacy policy.")
                .setNeutralButton("Accept and Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                })

                .setNegativeButton("Privacy Policy", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent viewIntent =
                                new Intent();
                        viewIntent.setAction(Intent.ACTION_VIEW);
                        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        viewIntent.setData(Uri.parse("https://app-legal.example/p/privacy-policy.html"));
                        startActivity(viewIntent);
                    }
                })
                .setPositiveButton("Terms of services", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent viewIntent =
                                new Intent();
                        viewIntent.setAction(Intent.ACTION_VIEW);
                        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        viewIntent.setData(Uri.parse("https://app-legal.example/p/terms-of-use.html"));
                        startActivity(viewIntent);
                    }
                }).create().show();
        // Same file name and key as read in onCreate; apply saves in the background without
        // blocking the UI thread.
        SharedPreferences.Editor editor = getSharedPreferences("prefs", MODE_PRIVATE).edit();
        editor.putBoolean("firstStart", false);
        editor.apply();
        }
    @Override
    public void onBackPressed() {
        // The second press within the window finishes this activity and, through finishAffinity,
        // the activities below it in the task with the same affinity.
        if (backPressedOnce) {
            super.onBackPressed();
            super.finishAffinity();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText( this,"Press back again to exit",Toast.LENGTH_SHORT ).show();

        // The Handler is created on the UI thread, so the reset runs there after 2000 ms and the
        // next press counts as a first press again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }


    /**
     * Same banner loading as in onCreate's last step; it needs the layout already set so that
     * adView is found.
     */
    public void admobBanner(){
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
