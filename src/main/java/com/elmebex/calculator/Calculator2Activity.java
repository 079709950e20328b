/*
 * Converts a number typed on the lucky spins layout into CP and shows it in a dialog. showResult
 * is the hook that Calculator3Activity overrides to run the conversion the other way. The click
 * handler shows a toast on empty input and otherwise parses the text as a double.
 */
package com.elmebex.calculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elmebex.CalculatorDialog;
import com.elmebex.R;

/**
 * Turns whole dollars into CP at 100 CP a dollar; Calculator3Activity converts the other way.
 */
public class Calculator2Activity extends AppCompatActivity {
    /**
     * Shared with Calculator3Activity, which divides by it where this class multiplies.
     */
    static final int CP_PER_DOLLAR = 100;
    CalculatorDialog calculatorDialog;
    EditText editText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luckyspins);
        calculatorDialog = new CalculatorDialog(this);
        editText = findViewById(R.id.usd);
        findViewById(R.id.rl_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact empty string gets the toast; any other text goes to
                // Double.parseDouble, which throws NumberFormatException for text it cannot parse.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(Calculator2Activity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();
                } else {
                    showResult(Double.parseDouble(editText.getText().toString()));
                }
            }
        });
    }

    void showResult(double dollars) {
        // %.0f rounds to whole CP and never uses scientific notation: 3000000000 dollars prints as
        // 300000000000, and 1.234 prints as 123.
        calculatorDialog.showDialog("DOLLAR CALC", "Your Dollars Will Get You: " + String.format("%.0f", dollars * CP_PER_DOLLAR) + " CP");
    }
}
