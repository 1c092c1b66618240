/*
 * Shows every stored decide's question in a list and lets the user pick one as current or open one
 * for editing. The list is reloaded from DBManager.queryAllDecides in every onResume, so it
 * refreshes on return from AddDecideActivity or OptionActivity. DecideAdapter reads the decides
 * field directly, so replacing that list and calling notifyDataSetChanged is enough to redraw.
 * Picking a row saves its id, reports it as the result and broadcasts before finishing.
 */
package com.ralletix.decidecat.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.db.DBManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists every decide's question. Tapping a row makes it the current decide: its id is stored as
 * "decide_id" in the "user" preferences, returned as "data_return" with RESULT_OK and broadcast,
 * then the screen finishes. The edit icon opens OptionActivity for that decide.
 */
public class DecideActivity extends AppCompatActivity {
    private final String NORMAL_ACTION = "com.ralletix.decidecat.MyBroadcastReceiver";

    /**
     * Replaced wholesale in onResume; it starts empty, so getCount returns 0 if the list asks
     * before the first reload.
     */
    private List<Map<String, Object>> decides = new ArrayList<>();
    private DecideAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decide);

        findViewById(R.id.decide_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.option_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DecideActivity.this, AddDecideActivity.class));
            }
        });

        ListView listView = findViewById(R.id.decide_listView);
        View footView = LayoutInflater.from(this).inflate(R.layout.decide_footerview, listView, false);
        // Not selectable, so item clicks only come from decide rows.
        listView.addFooterView(footView, null, false);
        adapter = new DecideAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes decides directly, because the footer comes after the rows and
                // was added as not selectable.
                chooseDecide((String) decides.get(position).get("id"));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after AddDecideActivity or OptionActivity added, edited or deleted a decide.
        decides = DBManager.queryAllDecides();
        adapter.notifyDataSetChanged();
    }

    private void chooseDecide(String id) {
        // apply updates the in-memory preferences at once and writes to disk later, so readers of
        // "user" in this process see the new id before the broadcast is handled.
        SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
        editor.putString("decide_id", id);
        editor.apply();

        Intent data = new Intent();
        data.putExtra("data_return", id);
        setResult(RESULT_OK, data);
        // Lets the wheel on the home tab reload.
        sendBroadcast(new Intent(NORMAL_ACTION));
        finish();
    }

    private class DecideAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return decides.size();
        }

        @Override
        public Object getItem(int position) {
            return decides.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id; the maps carry their id as a String, which
            // this method does not use.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Recycled rows are reused; the text and the edit listener are set again below for
                // every position, so a recycled row never keeps an older decide.
                convertView = LayoutInflater.from(DecideActivity.this).inflate(R.layout.decide_item, parent, false);
            }
            final Map<String, Object> decide = decides.get(position);
            TextView textView = convertView.findViewById(R.id.decide_item_tv);
            textView.setText((String) decide.get("question"));
            // Captures this row's map, so the edit intent carries the same id, question and answer
            // that the row displays.
            convertView.findViewById(R.id.decide_item_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DecideActivity.this, OptionActivity.class);
                    intent.putExtra("id", (String) decide.get("id"));
                    intent.putExtra("question", (String) decide.get("question"));
                    intent.putExtra("answer", (String) decide.get("answer"));
                    // Not from home, so OptionActivity shows its delete button.
                    intent.putExtra("fromHome", false);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}
