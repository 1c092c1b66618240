/*
 * Builds a SpannableString over the given text and marks every occurrence of the two document
 * titles. Each mark is a clickable span that opens WebActivity on a bundled asset page, titled
 * from a string resource. The characters are not changed, so a text with neither title comes back
 * with no spans.
 */
package com.ralletix.decidecat.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.setting.WebActivity;

/**
 * Turns the words 《用户协议》 and 《隐私政策》 in a text into links that open those pages, the same
 * pages the settings screen opens.
 */
public class SpannableStringManager {

    public static SpannableString generateSp(Context context, String text) {
        SpannableString sp = new SpannableString(text);
        setLink(context, sp, text, "《用户协议》", "file:///android_asset/decidecat_user.html",
                context.getString(R.string.user_permission));
        setLink(context, sp, text, "《隐私政策》", "file:///android_asset/decidecat_privacy.html",
                context.getString(R.string.use_privacy));
        return sp;
    }

    private static void setLink(Context context, SpannableString sp, String text, String word,
                                String url, String title) {
        // The search resumes after the end of each match, so a title that appears twice gets two
        // spans. With no match, indexOf gives -1 and nothing is set.
        int start = text.indexOf(word);
        while (start >= 0) {
            // As with any ClickableSpan, taps reach onClick only if the TextView showing the text
            // has a link movement method.
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#F08080"));
                    ds.setUnderlineText(false);
                }
            }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(word, start + word.length());
        }
    }
}
