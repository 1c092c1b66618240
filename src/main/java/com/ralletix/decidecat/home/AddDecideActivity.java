package com.ralletix.decidecat.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.db.DBManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates a decide: a question and one row per option. Done saves it through DBManager with the
 * options comma-joined as OptionActivity joins them, broadcasts the change and finishes. Back
 * leaves without saving.
 */
public class AddDecideActivity extends AppCompatActivity implements OptionAdapter.Callback {
    private final String NORMAL_ACTION = "com.ralletix.decidecat.MyBroadcastReceiver";

    private EditText questionTv;
    private List<Map<String, Object>> listItems = new ArrayList<>();
    private OptionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_decide);

        questionTv = findViewById(R.id.addDecide_questionTv);
        ListView listView = findViewById(R.id.addDecide_listView);

        findViewById(R.id.addDecide_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.addDecide_iv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDecide();
            }
        });

        View footView = LayoutInflater.from(this).inflate(R.layout.option_footerview, null);
        listView.addFooterView(footView);
        footView.findViewById(R.id.footer_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRow();
                adapter.notifyDataSetChanged();
            }
        });

        // A decide starts with two empty options.
        addRow();
        addRow();
        adapter = new OptionAdapter(this, listItems, this);
        listView.setAdapter(adapter);
    }

    private void addRow() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("title", "");
        listItems.add(map);
    }

    /**
     * Joins the rows with commas ("a", "b" gives "a,b"; no rows gives ""), saves the decide and
     * tells the other screens.
     */
    void saveDecide() {
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < listItems.size(); i++) {
            if (i > 0) {
                answer.append(",");
            }
            answer.append(listItems.get(i).get("title").toString());
        }
        DBManager.addDecideInfo(questionTv.getText().toString(), answer.toString());
        sendBroadcast(new Intent(NORMAL_ACTION));
        finish();
    }

    @Override
    public void click(View v) {
        // The delete icon's tag is its row position.
        int position = (Integer) v.getTag();
        if (listItems.size() > position) {
            listItems.remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
