/*
 * Entry screen of the answer book, with a back button that closes it and an ask button that starts
 * the result screen. It keeps no state and sends no extras, so the result screen alone picks the
 * answer.
 */
package com.ralletix.decidecat.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;

/**
 * Answer book: think of a question, then ask to open BookResultActivity with an answer.
 */
public class BookActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        initView();
    }

    private void initView() {
        findViewById(R.id.book_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.book_ask_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays on the back stack under the result screen, so finishing that
                // screen brings the user back here to ask again.
                startActivity(new Intent(BookActivity.this, BookResultActivity.class));
            }
        });
    }
}
