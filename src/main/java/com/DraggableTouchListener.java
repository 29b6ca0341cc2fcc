package com;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tells the callback which view was touched, and lets the view follow the finger when translation
 * is turned on. Rotation and scaling are not offered.
 */
public class DraggableTouchListener extends MainTouchListener {

	public interface OnTouchCallback {
		void onViewTouched(int id, View view);
	}

	public boolean isTranslateEnabled;
	public OnTouchCallback onTouchCallback;

	/**
	 * The context and the rotate and scale flags are not used.
	 */
	public DraggableTouchListener(Context context, boolean isRotateEnabled, boolean isTranslateEnabled,
			boolean isScaleEnabled, OnTouchCallback onTouchCallback) {
		this.isTranslateEnabled = isTranslateEnabled;
		this.onTouchCallback = onTouchCallback;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			onTouchCallback.onViewTouched(view.getId(), view);
		}
		// With translation off the event is still consumed, so the view keeps receiving moves but
		// does not follow them.
		return !isTranslateEnabled || super.onTouch(view, event);
	}
}
