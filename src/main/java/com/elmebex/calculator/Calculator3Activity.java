/*
 * Overrides only showResult, so the layout and input handling come from Calculator2Activity; 250
 * CP prints as $2.5 through plain double-to-string concatenation.
 */
package com.elmebex.calculator;

/**
 * Turns CP into dollars at 100 CP a dollar, on the dollar calculator's screen.
 */
public class Calculator3Activity extends Calculator2Activity {
    @Override
    void showResult(double cp) {
        calculatorDialog.showDialog("CP CALC", "Your CP Is Worth: $" + cp / CP_PER_DOLLAR);
    }
}
