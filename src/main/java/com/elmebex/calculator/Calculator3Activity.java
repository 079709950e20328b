package com.elmebex.calculator;

/**
 * Turns CP into dollars at 100 CP a dollar, on the dollar calculator's screen.
 */
public class Calculator3Activity extends Calculator2Activity {
    @Override
    void showResult(int cp) {
        calculatorDialog.showDialog("CP CALC", "Your CP Is Worth: $" + (double) cp / CP_PER_DOLLAR);
    }
}
