/*
 * Reuses the quiz screen with a CP-to-dollar question, accepting "5", "5.0" or "$5" in any letter
 * case.
 */
package com.elmebex;

import com.elmebex.unlimitedfreecodpoints2020.QuestionData;

public class Main3Activity extends MainActivity {
    @Override
    protected QuestionData questionData() {
        return question("How many dollars are 500 CP worth?", "5", "5.0", "$5");
    }
}
