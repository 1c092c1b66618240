package com.ralletix.decidecat.more;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a two-sided view about its X or Y axis. The first side shows while the angle is within 90
 * degrees of 0 (mod 360), the second side otherwise, so the sides swap at each half turn.
 */
public class Rotatable {

    public static final int ROTATE_X = 1;
    public static final int ROTATE_Y = 2;

    private final View root;
    private final View firstSide;
    private final View secondSide;
    private final int direction;
    private final float rotationCount;

    private float touchStart;
    private float angleStart;

    private Rotatable(Builder builder) {
        root = builder.root;
        firstSide = root.findViewById(builder.firstId);
        secondSide = root.findViewById(builder.secondId);
        direction = builder.direction;
        rotationCount = builder.rotationCount;
    }

    /**
     * With touch on, dragging across the view turns it about the builder's axis, at most
     * rotationCount half turns either way, and letting go settles it on the nearer side.
     */
    public void setTouchEnable(boolean enable) {
        if (!enable) {
            root.setOnTouchListener(null);
            return;
        }
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float pos = direction == ROTATE_X ? event.getRawY() : event.getRawX();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStart = pos;
                        angleStart = getAngle(direction);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float max = 180f * rotationCount;
                        float angle = angleStart + (pos - touchStart) / v.getWidth() * 180f;
                        setAngle(direction, Math.max(-max, Math.min(max, angle)));
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        rotate(direction, Math.round(getAngle(direction) / 180f) * 180f, 300);
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Animates the view's angle about the given axis (1 = X, 2 = Y) to degrees.
     */
    public void rotate(final int direction, float degrees, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(root,
                direction == ROTATE_X ? "rotationX" : "rotationY", degrees);
        animator.setDuration(duration);
        // A new turn of the same view replaces one still running.
        animator.setAutoCancel(true);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                showSide(getAngle(direction));
            }
        });
        animator.start();
    }

    private float getAngle(int direction) {
        return direction == ROTATE_X ? root.getRotationX() : root.getRotationY();
    }

    private void setAngle(int direction, float angle) {
        if (direction == ROTATE_X) {
            root.setRotationX(angle);
        } else {
            root.setRotationY(angle);
        }
        showSide(angle);
    }

    private void showSide(float angle) {
        float a = ((angle % 360f) + 360f) % 360f;
        boolean second = a > 90f && a < 270f;
        firstSide.setVisibility(second ? View.INVISIBLE : View.VISIBLE);
        secondSide.setVisibility(second ? View.VISIBLE : View.INVISIBLE);
    }

    public static class Builder {
        private final View root;
        private int firstId;
        private int secondId;
        private int direction = ROTATE_Y;
        private float rotationCount = 1;

        public Builder(View root) {
            this.root = root;
        }

        /**
         * Ids of the two side views inside root: the one shown at 0 degrees, then the one shown at
         * 180 degrees.
         */
        public Builder sides(int firstId, int secondId) {
            this.firstId = firstId;
            this.secondId = secondId;
            return this;
        }

        /**
         * Axis that touch turns about: 1 = X, 2 = Y.
         */
        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        /**
         * How many half turns a drag may go either way.
         */
        public Builder rotationCount(float rotationCount) {
            this.rotationCount = rotationCount;
            return this;
        }

        public Rotatable build() {
            return new Rotatable(this);
        }
    }
}
