/*
 * Shows a fixed group account id in ticket_group_wechat_tv so users can add it to join the coupon
 * group; the back icon finishes the screen.
 */
package com.ralletix.decidecat.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;

/**
 * Shows the WeChat id to add for joining the coupon group.
 */
public class TicketGroupActivity extends AppCompatActivity {
    // WeChat id of the group's host account.
    private static final String GROUP_WECHAT_ID = "YOUR_GROUP_WECHAT_ID";

    private ImageView backView;
    private TextView wechatTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_group);

        backView = findViewById(R.id.ticket_group_iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TicketGroupActivity.this.finish();
            }
        });
        wechatTv = findViewById(R.id.ticket_group_wechat_tv);
        // The text comes only from GROUP_WECHAT_ID, so changing the shown id means changing that
        // constant.
        wechatTv.setText(GROUP_WECHAT_ID);
    }
}
