/*
 * Edits one saved decision: a question plus its answer options joined by commas, read from the
 * starting Intent's "id", "question", "answer" and "fromHome" extras. The options are split into a
 * list of maps with a "title" key, which OptionAdapter shows as editable rows. The footer adds an
 * empty row, and a row's delete icon calls back into click to remove it. Both the done button and
 * back run updateDecide, which joins the rows with commas, stores them through DBManager, sends a
 * broadcast and finishes. The delete button removes the record by id in the same way.
 */
package com.ralletix.decidecat.home;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.MyBroadcastReceiver;
import com.ralletix.decidecat.R;
import com.ralletix.decidecat.db.DBManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionActivity extends AppCompatActivity implements OptionAdapter.Callback {
    private LayoutInflater inflater;//通过这个实例来导入布局
    private LinearLayout footView;
    /**
     * Id of the decision being edited, from the "id" extra; the key for both update and delete.
     */
    private String currentId;
    private TextView deleteView;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);

        deleteView = findViewById(R.id.delete_tv);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(OptionActivity.this)
                        .setTitle(R.string.option_tip)
                        .setIcon(R.mipmap.answer_cat)
                        .setMessage(R.string.remove_the_decide)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //删除决定
                                DBManager.deleteDecideFromId(currentId);
                                //发送广播
                                Intent intent = new Intent("com.ralletix.decidecat.MyBroadcastReceiver");
                                sendBroadcast(intent);
                                //退出当前页面
                                OptionActivity.this.finish();
                            }
                        })
                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                // Buttons exist only after show(), so they are styled afterwards.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(Color.parseColor("#F08080"));
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor("#999999"));
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setBackgroundColor(Color.parseColor("#dcdcdc"));
            }
        });

        //注册广播
        receiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // NORMAL_ACTION is set by its field initializer, which runs before onCreate, so it is
        // ready here even though it is declared at the end of the class.
        filter.addAction(NORMAL_ACTION);
        registerReceiver(receiver, filter);

        //绑定
        questionTv = findViewById(R.id.option_questionTv);
        listView = findViewById(R.id.option_listView);

        //监听滚动
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Any change of scroll state hides the soft keyboard.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        //绑定点击事件
        backView = findViewById(R.id.option_iv_done);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDecide();
            }
        });

        inflater = LayoutInflater.from(this);//进行LayoutInflater实例的获取
        footView = (LinearLayout) inflater.inflate(R.layout.option_footerview, null);//对上面的布局文件进行加载
        // The footer is added before setAdapter, which ListView required on older platform
        // versions.
        listView.addFooterView(footView);

        TextView textView = footView.findViewById(R.id.footer_add);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new option starts with an empty title; notifying the adapter rebuilds the
                // rows, and the new one appears last, above the footer.
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("title", "");
                listItems.add(map);
                adapter.notifyDataSetChanged();
            }
        });

        Intent intent = getIntent();

        String answer;
        String decide_id = intent.getStringExtra("id");
        Boolean from_home = intent.getBooleanExtra("fromHome",false);

        // When opened from home, the delete button is hidden; INVISIBLE keeps its space in the
        // layout.
        if (from_home){
            deleteView.setVisibility(View.INVISIBLE);
        }else {
            deleteView.setVisibility(View.VISIBLE);
        }

        currentId = decide_id;
        String question = intent.getStringExtra("question");
        questionTv.setText(question);
        answer = intent.getStringExtra("answer");

        // The answer extra must not be null. For example, "A,B,C" gives three rows, "A,B," gives
        // two because split drops trailing empty strings, and "" gives one empty row.
        String[] strArr = answer.split(",");
        listItems = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < strArr.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", strArr[i]);
            listItems.add(map);
        }

        // The adapter is handed this same list object, so removals here and title edits made in
        // the adapter both act on one list.
        adapter = new OptionAdapter(this, listItems, this);
        //为ListView绑定适配器
        listView.setAdapter(adapter);
    }

    void updateDecide() {
        //遍历所有item
        String mAnswer = "";
        for (int i = 0; i < listItems.size(); i++) {
            // getView with a null convertView inflates a fresh row filled from that item's
            // "title", so the text read is the stored title; typed text reaches it through the
            // adapter's text watcher.
            LinearLayout layout = (LinearLayout) listView.getAdapter().getView(i, null, null);
            EditText editText = layout.findViewById(R.id.option_item_edit);
            Log.e("遍历所有item ", editText.getText().toString() + " \n");
            // For example, rows "A" and "B" build "A,B,", and the trim below makes "A,B"; with no
            // rows the string stays empty and the trim is skipped.
            mAnswer = mAnswer + editText.getText().toString() + ",";
        }
        //去最后一个逗号
        if (mAnswer.length() > 0) {
            mAnswer = mAnswer.substring(0, mAnswer.length() - 1);
        }
        Log.d("Optionactivity", "选项 " + mAnswer);
        HashMap<String, Object> decideMap = new HashMap<>();
        decideMap.put("question", questionTv.getText());
        decideMap.put("answer", mAnswer);
        String mQuestion = questionTv.getText().toString();
        // The question is read from the editable field, so changes to the question are saved along
        // with the options.
        DBManager.updateDecideInfo(currentId, mQuestion, mAnswer);
        //发送广播
        Intent intent = new Intent("com.ralletix.decidecat.MyBroadcastReceiver");
        sendBroadcast(intent);
        //退出当前页面
        OptionActivity.this.finish();
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed starts finishing the activity, and updateDecide still runs its save
        // and broadcast afterwards.
        super.onBackPressed();
        updateDecide();
    }

    ImageView backView;
    private EditText questionTv;
    private ListView listView;
    List<Map<String, Object>> listItems;
    private OptionAdapter adapter;

    @Override
    public void click(View v) {
        //ListView的item中的View的点击事件的监听，要使用自定义Adapter中的getView方法中的参数position。此position为哪个item被点击了，其值就是哪个
        int position = (Integer) v.getTag();

        Log.d("OptionActivity ", "删除角标 " + position);
        // Ignores a position that is no longer inside the list, such as a tag left over from
        // before an earlier removal.
        if (listItems.size() > position) {
            listItems.remove(position);
            Log.d("OptionActivity ", String.valueOf(listItems.size()));
            adapter.notifyDataSetChanged();
        }
    }


    private final String NORMAL_ACTION = "com.ralletix.decidecat.MyBroadcastReceiver";
    BroadcastReceiver receiver;

}
