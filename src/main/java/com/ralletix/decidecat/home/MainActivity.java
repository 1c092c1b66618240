/*
 * Hosts the app's five pages under a bottom navigation bar and switches between them by hiding the
 * current page and adding or showing the chosen one. onCreate sets up the database and WeChat
 * login helpers, then config shows the privacy agreement dialog while the first-use flag is set or
 * agreement is not stored. Agreeing clears that flag and starts Umeng analytics; refusing ends the
 * app. initFragment must run before the first tab is selected at the end of onCreate, because that
 * selection fires the listener, which reads the page list. Back opens a dialog that links to the
 * app market or exits.
 */
package com.ralletix.decidecat.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.ralletix.decidecat.R;
import com.ralletix.decidecat.db.DBManager;
import com.ralletix.decidecat.fragment.CoinFragment;
import com.ralletix.decidecat.fragment.MainFragment;
import com.ralletix.decidecat.fragment.MoreFragment;
import com.ralletix.decidecat.fragment.StarFragment;
import com.ralletix.decidecat.fragment.TodayFragment;
import com.ralletix.decidecat.tools.AgreementDialog;
import com.ralletix.decidecat.tools.AppUtil;
import com.ralletix.decidecat.tools.PreferencesUtils;
import com.ralletix.decidecat.tools.SpannableStringManager;
import com.ralletix.decidecat.wxapi.WxLogin;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity{


    private BottomNavigationView bottomNavigationView;
    private boolean isFirstUse;
    /**
     * Pages by index 0 to 4 in the order initFragment adds them; the indices used by the
     * navigation listener refer to this order.
     */
    private List<Fragment> fragments;
    /**
     * Page now on screen, compared by identity in showFragment so picking the shown tab again does
     * nothing.
     */
    private Fragment mCurrentFragment = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved fragments are not restored: initFragment adds new ones, and restored ones
        // would stay on screen under them.
        super.onCreate(null);
        DBManager.initDB(this);
        WxLogin.init(this);
        setContentView(R.layout.activity_main);

        config();

        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        //监听
        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Menu items map to page indices not in menu order: the contacts item opens index
                // 4 (MoreFragment), while coin and today open 2 and 3.
                switch (item.getItemId()){
                    case R.id.menu_message:
                        showFragment(0);
                        break;
                    case R.id.menu_star:
                        showFragment(1);
                        break;
                    case R.id.menu_contacts:
                        showFragment(4);
                        break;
                    case R.id.menu_coin:
                        showFragment(2);
                        break;
                    case R.id.menu_today:
                        showFragment(3);
                        break;
                }
                // Returning true lets the bar mark the tapped item as selected.
                return true;
            }
        });

        initFragment();
        // This runs after initFragment, because selecting the first item also runs the listener
        // above, and showFragment returns without showing anything while the list is still null.
        bottomNavigationView.setSelectedItemId(bottomNavigationView.getMenu().getItem(0).getItemId());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("state", "正");
    }

    void config() {
        // Two separate flags: the agreement flag through PreferencesUtils, and the first-use flag
        // in its own "isFirstUse" preferences file, which defaults to true so a fresh install
        // shows the dialog.
        boolean agree_privacy = PreferencesUtils.getBoolean(this, PreferencesUtils.AGREE_PRIVACY, false);
        SharedPreferences preferences = getSharedPreferences("isFirstUse",
                MODE_PRIVATE);
        isFirstUse = preferences.getBoolean("isFirstUse", true);
        // Either flag alone brings the dialog back; for example, after a refusal the first-use
        // flag may already be false, but the agreement flag is false, so the dialog shows again.
        if (isFirstUse || !agree_privacy) {
            SpannableString generateSp = SpannableStringManager.generateSp(this, getString(R.string.privacy_toast));
            //弹出隐私协议弹框
            new AgreementDialog(this, generateSp, null, getString(R.string.prompt))
                    .setBtName(getString(R.string.agree), getString(R.string.disagree))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_dialog_ok:
                                    // 将第一次启动改成false。
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("isFirstUse", false);
                                    // commit writes synchronously, so the flag is on disk before
                                    // analytics starts and before the agreement flag is set.
                                    editor.commit();
                                    //初始化友盟接口
                                    UMConfigure.init(v.getContext(),"YOUR_UMENG_APP_KEY",
                                            AppUtil.getStoreChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
                                    PreferencesUtils.putBoolean(v.getContext(), PreferencesUtils.AGREE_PRIVACY, true);
                                    break;
                                case R.id.tv_dialog_no:
                                    PreferencesUtils.putBoolean(v.getContext(), PreferencesUtils.AGREE_PRIVACY, false);
                                    //退出app
                                    finishAffinity();
                                    System.exit(0);
                                    break;
                            }
                        }
                    })
                    .show();
        }
    }

    private void initFragment() {
        // Reusing the list means any repeat call leaves exactly five new pages instead of
        // appending five more.
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new ArrayList<>();
        }
        fragments.add(new MainFragment());
        fragments.add(new StarFragment());
        fragments.add(new CoinFragment());
        fragments.add(new TodayFragment());
        fragments.add(new MoreFragment());
    }

    private void showFragment(int position){
        // Guards calls made before initFragment; an index outside 0 to 4 would still throw from
        // get.
        if (fragments == null || fragments.size() <= 0) {
            return;
        }
        Fragment fragment = fragments.get(position);
        // Skips the transaction when the chosen page is already showing.
        if (fragment != null && mCurrentFragment != fragment) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            mCurrentFragment = fragment;
            // The first visit adds the page to the container; later visits only show it, so a page
            // keeps its state while hidden instead of being rebuilt.
            if (!fragment.isAdded()) {
                transaction.add(R.id.ll_frameLayout, fragment);
            } else {
                transaction.show(fragment);
            }
            // commit runs asynchronously and throws if called after the activity's state has been
            // saved.
            transaction.commit();
        }
    }

    //返回退出
    @Override
    public void onBackPressed() {
        // Back does not close the activity directly; the dialog offers rating or exiting, and
        // dismissing it leaves the app open.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("决定喵")
                .setIcon(R.mipmap.answer_cat)
                .setMessage("你喜欢这个App吗? 给我们个评价吧！ʕ•ﻌ•ʔ ​​​")
                .setNeutralButton("去评价", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    tapToGooglePlayRate();
                    }
                })
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitApp();
                    }
                })
                .show();
        // The dialog buttons exist only after show(), so styling has to come after that call.
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.WHITE);
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setBackgroundColor(Color.parseColor("#F08080"));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#ffffff"));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(Color.parseColor("#83ecc6"));
    }
    //退出app
    private void exitApp(){
        // exitApp brings the launcher's home screen to the front first, then kills this app's own
        // process.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    void tapToGooglePlayRate() {
        try {
            // The market scheme needs an installed app market; with none, startActivity throws and
            // the catch shows a toast instead of crashing.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK opens the market page in its own task rather than on top of this one.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goToMarket);
        } catch (Exception e) {
            Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


}
