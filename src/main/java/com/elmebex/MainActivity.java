/*
 * Builds a quiz screen from the QuestionData that questionData() returns; subclasses override only
 * that method to change the question and its accepted answers. onCreate fetches the data first,
 * because both the question label and the submit handler read it. On each press, the handler trims
 * the typed text and shows a toast when it is empty. Otherwise it shows a right or wrong verdict
 * through CalculatorDialog.
 */
package com.elmebex;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elmebex.unlimitedfreecodpoints2020.QuestionData;

import java.util.Collections;

/**
 * Quiz screen: asks one question and says whether the typed answer is one that it accepts, case
 * and outer spaces ignored. The other quiz screens differ only in their question.
 */
public class MainActivity extends AppCompatActivity {
    QuestionData questionData;
    CalculatorDialog calculatorDialog;
    EditText editText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be set before the question label is filled and before any click, since both read
        // this field.
        questionData = questionData();
        calculatorDialog = new CalculatorDialog(this);
        editText = findViewById(R.id.usd);
        ((TextView) findViewById(R.id.question)).setText(questionData.question);
        findViewById(R.id.rl_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming lets " 100 cp " match "100 CP", and turns input of only spaces into the
                // empty case below.
                String given = editText.getText().toString().trim();
                if (given.isEmpty()) {
                    Toast.makeText(MainActivity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first match returns at once, so duplicate answers change nothing; an empty
                // answer list always gives the wrong verdict.
                for (String answer : questionData.answer) {
                    if (answer.equalsIgnoreCase(given)) {
                        calculatorDialog.showDialog("QUIZ", "Right answer!");
                        return;
                    }
                }
                calculatorDialog.showDialog("QUIZ", "Wrong answer, try again.");
            }
        });
    }

    protected QuestionData questionData() {
        return question("How many CP do 1000 lucky spins give?", "11", "11.0", "11 CP");
    }

    /**
     * Appends the answers in order to the new QuestionData's answer collection, so that collection
     * must already exist when the object is constructed.
     */
    static QuestionData question(String text, String... answers) {
        QuestionData data = new QuestionData();
        data.question = text;
        Collections.addAll(data.answer, answers);
        return data;
    }
}
