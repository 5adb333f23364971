// Stand-in for com.idlestar.ratingstar.RatingStarView (served by JitPack only): a row of five
// round marks, filled up to the rating; a touch sets the rating to the touched mark.
package com.idlestar.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingStarView extends View {
    private static final int STARS = 5;

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filled.setColor(Color.rgb(0xF5, 0xA6, 0x23));
        empty.setColor(Color.rgb(0xD0, 0xD0, 0xD0));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STARS;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < STARS; i++) {
            float cx = cell * i + cell / 2;
            canvas.drawCircle(cx, cy, radius, empty);
            float part = Math.max(0, Math.min(1, rating - i));
            if (part > 0) {
                canvas.save();
                canvas.clipRect(cx - radius, cy - radius, cx - radius + 2 * radius * part, cy + radius);
                canvas.drawCircle(cx, cy, radius, filled);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setRating((float) Math.ceil(event.getX() * STARS / getWidth()));
                return true;
            case MotionEvent.ACTION_UP:
                setRating((float) Math.ceil(event.getX() * STARS / getWidth()));
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
