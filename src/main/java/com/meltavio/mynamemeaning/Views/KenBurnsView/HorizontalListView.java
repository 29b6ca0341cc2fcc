/*
 * Lays out all adapter views in one horizontal row that scrolls when dragged. setAdapter creates
 * every child up front, and onLayout places them from -scrollX rightward. onTouchEvent changes
 * scrollX on each move and asks for a new layout, so scrolling works by re-placing the children. A
 * release close to the press point counts as a tap on the child under the finger.
 */
package com.meltavio.mynamemeaning.Views.KenBurnsView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A row of the adapter's views side by side, each at the size its layout params give. Dragging
 * scrolls the row; a tap reports the item under the finger to the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    public ListAdapter adapter;
    /**
     * Pixels scrolled from the left, kept between 0 and the content width minus the view width.
     */
    public int scrollX;
    /**
     * downX is where the press began, used to tell taps from drags; lastX is the previous move
     * point, used for per-move deltas.
     */
    public float downX, lastX;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        removeAllViewsInLayout();
        // A new adapter always starts at the left edge.
        scrollX = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            addViewInLayout(child, -1, child.getLayoutParams(), true);
        }
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children start left of the view by the scrolled amount, so their left and right already
        // include the scroll.
        int x = -scrollX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY));
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // The last child's right edge plus scrollX undoes the shift from onLayout and
                // gives the full row width. For example, three 100-pixel children in a 250-pixel
                // view give 300, so scrollX is capped at 50.
                int contentWidth = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight() + scrollX;
                // Moving the finger left makes lastX minus x positive and scrolls forward; the
                // outer max pins a row narrower than the view at 0.
                scrollX = Math.max(0, Math.min(scrollX + (int) (lastX - event.getX()), contentWidth - getWidth()));
                lastX = event.getX();
                requestLayout();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        // The finger's x is compared with the shifted child bounds, so the hit is
                        // found in view coordinates.
                        if (event.getX() >= child.getLeft() && event.getX() < child.getRight()) {
                            performItemClick(child, i, adapter.getItemId(i));
                        }
                    }
                }
                break;
        }
        return true;
    }
}
