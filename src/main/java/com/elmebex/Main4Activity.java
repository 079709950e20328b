/*
 * Reuses the quiz screen with a question whose only accepted answer is "2000", after trimming.
 */
package com.elmebex;

import com.elmebex.unlimitedfreecodpoints2020.QuestionData;

public class Main4Activity extends MainActivity {
    @Override
    protected QuestionData questionData() {
        return question("How many lucky spins give 22 CP?", "2000");
    }
}
