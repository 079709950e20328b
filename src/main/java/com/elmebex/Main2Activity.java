/*
 * Reuses the quiz screen with a dollar-to-CP question, accepting "100" or "100 CP" in any letter
 * case.
 */
package com.elmebex;

import com.elmebex.unlimitedfreecodpoints2020.QuestionData;

public class Main2Activity extends MainActivity {
    @Override
    protected QuestionData questionData() {
        return question("How many CP does one dollar buy?", "100", "100 CP");
    }
}
