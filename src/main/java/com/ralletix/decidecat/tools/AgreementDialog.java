/*
 * Builds its views in onCreate from values given earlier. The constructor stores the title and
 * texts, and setBtName and setOnClickListener must be called before the dialog is first shown,
 * because onCreate reads them only once. Both buttons share one handler that dismisses the dialog
 * and then passes on the clicked view, so the caller tells accept from decline by that view's id.
 */
package com.ralletix.decidecat.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.ralletix.decidecat.R;

/**
 * The privacy agreement dialog (widget_user_dialog): a title, a text whose links stay clickable,
 * and two buttons whose clicks go to one listener with the clicked view. It cannot be cancelled:
 * only the buttons close it.
 */
public class AgreementDialog extends Dialog {
    private final SpannableString content;
    private final CharSequence extraContent;
    private final String title;
    /**
     * While null, onCreate leaves the button text from the layout in place.
     */
    private String okText;
    private String cancelText;
    private View.OnClickListener onClickListener;

    /**
     * extraContent, when not null, follows content on a new line.
     */
    public AgreementDialog(Context context, SpannableString content, CharSequence extraContent, String title) {
        super(context);
        this.content = content;
        this.extraContent = extraContent;
        this.title = title;
        // The back key and taps outside the dialog do not close it.
        setCancelable(false);
    }

    public AgreementDialog setBtName(String okText, String cancelText) {
        this.okText = okText;
        this.cancelText = cancelText;
        return this;
    }

    public AgreementDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_user_dialog);
        if (getWindow() != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) findViewById(R.id.tv_sprint_title)).setText(title);
        TextView contentTv = findViewById(R.id.tv_sprint_content);
        contentTv.setText(content);
        if (extraContent != null) {
            // The extra text is appended after the content in the same text view, on its own line.
            contentTv.append("\n");
            contentTv.append(extraContent);
        }
        // Without LinkMovementMethod, clickable spans in the text would show but not react to
        // taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        TextView okTv = findViewById(R.id.tv_dialog_ok);
        TextView noTv = findViewById(R.id.tv_dialog_no);
        if (okText != null) {
            okTv.setText(okText);
        }
        if (cancelText != null) {
            noTv.setText(cancelText);
        }
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener can open
                // another dialog or finish the activity with this one already closed.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        };
        okTv.setOnClickListener(click);
        noTv.setOnClickListener(click);
    }
}
