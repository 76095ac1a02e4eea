/*
 * Stand-in for the SlidingLayer library's view: openLayer(boolean) opens the layer,
 * closeLayer(boolean) closes it, isOpened() says whether it is open.
 * Closed, the layer is moved left so that only its offset width still shows.
 */
package com.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlidingLayer extends FrameLayout {
    private boolean opened = false;
    private int offsetWidth = 0;

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOffsetWidth(int offsetWidth) {
        this.offsetWidth = offsetWidth;
        place();
    }

    public void openLayer(boolean smoothAnimation) {
        opened = true;
        place();
    }

    public void closeLayer(boolean smoothAnimation) {
        opened = false;
        place();
    }

    public boolean isOpened() {
        return opened;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    private void place() {
        int width = getWidth() > 0 ? getWidth() : (getLayoutParams() != null ? getLayoutParams().width : 0);
        setTranslationX(opened ? 0 : offsetWidth - Math.max(width, 0));
    }
}
