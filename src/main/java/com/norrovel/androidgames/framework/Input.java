/*
 * The touch and key listeners append to two lists as events arrive. Each frame, the current screen
 * takes those lists through the getters, which swap in fresh lists so that no event is seen twice.
 */
package com.norrovel.androidgames.framework;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the touches and key presses on the render view between two frames. Touch points are
 * scaled from the view's size to the frame buffer's, and every finger counts, so several players
 * can tap at once.
 */
public class Input implements View.OnTouchListener, View.OnKeyListener {

	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;

		public int type;
		public int x, y;
	}

	public static class KeyEvent {
		public int keyCode;
	}

	/**
	 * Frame-buffer size, the target that touch points are scaled to.
	 */
	int width;
	int height;
	List<TouchEvent> touchEvents = new ArrayList<>();
	List<KeyEvent> keyEvents = new ArrayList<>();

	public Input(View view, int width, int height) {
		this.width = width;
		this.height = height;
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		// The view must hold focus to receive key events.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		TouchEvent touchEvent = new TouchEvent();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			touchEvent.type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			touchEvent.type = TouchEvent.TOUCH_UP;
			break;
		// Moves and cancels are consumed but not recorded; returning true keeps the rest of the
		// gesture coming to this view.
		default:
			return true;
		}
		// The action index picks the finger that changed, so when a second finger goes down its
		// own point is recorded, not the first finger's.
		int index = event.getActionIndex();
		// On a 960 x 600 view with a 1280 x 800 buffer, x 375 becomes 375 × 1280 / 960 = 500, and
		// y 455 becomes 606.67, which the cast truncates to 606.
		touchEvent.x = (int) (event.getX(index) * width / view.getWidth());
		touchEvent.y = (int) (event.getY(index) * height / view.getHeight());
		touchEvents.add(touchEvent);
		return true;
	}

	@Override
	public boolean onKey(View view, int keyCode, android.view.KeyEvent event) {
		if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
			KeyEvent keyEvent = new KeyEvent();
			keyEvent.keyCode = keyCode;
			keyEvents.add(keyEvent);
		}
		// Returning false leaves the key unconsumed, so the system still handles it after it is
		// recorded.
		return false;
	}

	/**
	 * Returns the touches since the last call.
	 */
	public List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = touchEvents;
		// The caller now owns the old list; touches that come later go into this new one.
		touchEvents = new ArrayList<>();
		return events;
	}

	/**
	 * Returns the key presses since the last call.
	 */
	public List<KeyEvent> getKeyEvents() {
		List<KeyEvent> events = keyEvents;
		keyEvents = new ArrayList<>();
		return events;
	}
}
