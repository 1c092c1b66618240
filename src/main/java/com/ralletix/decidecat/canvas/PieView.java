package com.ralletix.decidecat.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The turntable: one equal, coloured and labelled slice per answer. Slice 0 starts at the top and
 * the others follow clockwise. The pointer sits at the top, so getPointedIndex reads the slice
 * under it from the view's current rotation.
 */
public class PieView extends View {

    private static final int[] COLORS = {0xFFF08080, 0xFF83ECC6, 0xFFFFC86E, 0xFF87CEFA, 0xFFC3A6F2, 0xFFFFA07A};

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String[] answers = new String[0];

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
    }

    public void setAnswers(String[] answers) {
        this.answers = answers;
        invalidate();
    }

    /**
     * The slice under the top pointer at the current rotation, or -1 when there are no answers.
     */
    public int getPointedIndex() {
        if (answers.length == 0) {
            return -1;
        }
        float sweep = 360f / answers.length;
        // Turned clockwise by r degrees, the wheel shows its angle -r (clockwise from its top)
        // under the pointer.
        float angle = ((-getRotation()) % 360 + 360) % 360;
        return Math.min((int) (angle / sweep), answers.length - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = answers.length;
        if (n == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / n;
        float labelRadius = radius * 0.65f;
        float maxWidth = radius * 0.6f;
        if (n > 2) {
            maxWidth = Math.min(maxWidth, 2 * labelRadius * (float) Math.sin(Math.toRadians(sweep / 2)));
        }
        // Moves the baseline so the text is centred on the label radius.
        float textY = cy - labelRadius - (textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = 0; i < n; i++) {
            slicePaint.setColor(colorAt(i, n));
            // Canvas angles start at three o'clock, so -90 puts slice 0 at the top.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, slicePaint);
            canvas.save();
            // Turns the canvas so the middle of slice i points up, then writes its label there.
            canvas.rotate(i * sweep + sweep / 2, cx, cy);
            CharSequence label = TextUtils.ellipsize(answers[i], textPaint, maxWidth, TextUtils.TruncateAt.END);
            canvas.drawText(label, 0, label.length(), cx, textY, textPaint);
            canvas.restore();
        }
    }

    /**
     * Cycles the palette. When the last slice would get the first slice's colour, it takes the
     * second one, so neighbours never match.
     */
    private int colorAt(int i, int n) {
        if (n > 1 && i == n - 1 && i % COLORS.length == 0) {
            return COLORS[1];
        }
        return COLORS[i % COLORS.length];
    }
}
