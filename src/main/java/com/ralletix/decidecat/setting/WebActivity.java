package com.ralletix.decidecat.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;

/**
 * Shows a page in a WebView: extra "url" is loaded, extra "title" goes into the title bar.
 */
public class WebActivity extends AppCompatActivity {
    private ImageView backView;
    private TextView titleTv;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        backView = findViewById(R.id.web_iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv = findViewById(R.id.web_title_tv);
        webView = findViewById(R.id.setting_webView);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());

        Intent intent = getIntent();
        titleTv.setText(intent.getStringExtra("title"));
        webView.loadUrl(intent.getStringExtra("url"));
    }
}
