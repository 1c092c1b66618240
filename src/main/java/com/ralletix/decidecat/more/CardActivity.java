package com.ralletix.decidecat.more;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.adapter.CardAdapter;
import com.ralletix.decidecat.db.DBManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * One face-down card per answer of the current decide, in shuffled order. Tapping a card turns it
 * over to show its answer; reset deals all cards face down in a new order.
 */
public class CardActivity extends AppCompatActivity {

    private GridView gridView;
    private CardAdapter adapter;
    private String[] answerArray = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        initView();
        loadCurrentDecide();
        deal();
    }

    private void initView() {
        gridView = findViewById(R.id.card_grid_view);
        findViewById(R.id.card_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.card_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deal();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter turns the card while rebinding it.
                adapter.setSelection(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reads the current decide (the one SlotMachineActivity uses too), or the first one if that id
     * is gone, and shows its question.
     */
    private void loadCurrentDecide() {
        Map<String, Object> map = DBManager.queryCurrentDecide(this);
        if (map.isEmpty()) return;
        TextView decideTv = findViewById(R.id.card_decideTv);
        decideTv.setText((String) map.get("question"));
        answerArray = ((String) map.get("answer")).split(",");
    }

    /**
     * Shuffles the answers and sets a new adapter, so every card starts face down and unturned.
     */
    private void deal() {
        Collections.shuffle(Arrays.asList(answerArray));
        adapter = new CardAdapter(this, answerArray);
        gridView.setAdapter(adapter);
    }
}
