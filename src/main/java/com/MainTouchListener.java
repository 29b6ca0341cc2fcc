package com;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with the finger: the offset between the finger and the view's position
 * taken on the first touch is kept while the finger moves.
 */
public class MainTouchListener implements View.OnTouchListener {
	public float offsetX, offsetY;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// Raw coordinates are screen-based and do not shift as the view moves, so the
				// offset stays fixed during a drag.
				offsetX = view.getX() - event.getRawX();
				offsetY = view.getY() - event.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				view.setX(event.getRawX() + offsetX);
				view.setY(event.getRawY() + offsetY);
				break;
		}
		// Consuming the down is what makes the later moves arrive here.
		return true;
	}
}
