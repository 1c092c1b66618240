/*
 * Result screen of the answer book. onCreate sets the answer text once from BookAnswerTool, and
 * the again button finishes the activity to return to the screen that started it.
 */
package com.ralletix.decidecat.more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tools.BookAnswerTool;

/**
 * Shows one answer drawn from BookAnswerTool; "again" goes back to BookActivity to ask anew.
 */
public class BookResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_result);

        TextView answerTv = findViewById(R.id.book_result_answer);
        // The answer is drawn only here, so a new answer is drawn each time onCreate runs.
        answerTv.setText(BookAnswerTool.getAnswer());

        findViewById(R.id.book_result_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing instead of starting BookActivity keeps a second copy of it off the
                // back stack.
                finish();
            }
        });
    }
}
