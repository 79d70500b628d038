/*
 * ViewPager that filters touch events by the allowed SwipeDirection before ViewPager sees them.
 * The horizontal move is measured from the last ACTION_DOWN, whose x is kept in initialX. A
 * refused event is neither intercepted nor handled, so no drag starts or continues.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.custom_view_pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that lets the user swipe only towards the allowed side: left reaches the pages on the
 * left (the finger moves right), right the pages on the right, all both and none neither.
 */
public class CustomViewPager extends ViewPager {

    private SwipeDirection direction = SwipeDirection.all;
    private float initialX;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) {
            return true;
        }
        if (direction == SwipeDirection.none) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Measured from the down point, not from the last move: a down at x 200 and a move to
            // 150 give -50, a leftward finger, which left refuses.
            float diffX = event.getX() - initialX;
            if (diffX < 0 && direction == SwipeDirection.left) {
                return false;
            }
            if (diffX > 0 && direction == SwipeDirection.right) {
                return false;
            }
        }
        // Up, cancel and other actions always pass, as does a move with no horizontal change.
        return true;
    }
}
