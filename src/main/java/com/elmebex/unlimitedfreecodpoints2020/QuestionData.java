/*
 * Pairs a question text with a growable list of answer strings, both empty rather than null at
 * creation.
 */
package com.elmebex.unlimitedfreecodpoints2020;

import java.util.ArrayList;

public class QuestionData {
    public String question;
    public ArrayList<String> answer;
    public QuestionData()
    {
        this.question = "";
        this.answer = new ArrayList<>();
    }
}
