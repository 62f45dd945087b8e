/*
 * Launches HorseRaceGame under Robolectric and drives it as a host would. The main looper's clock
 * moves forward only through frames, which runs the view's draws and posted tasks. touch builds
 * multi-finger events, and screen, plays and shot read back the game's state.
 */
package com.norrovel.androidgames.horserace;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norrovel.androidgames.framework.Screen;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part for tests and Play: launches HorseRaceGame, keeps its frames coming and puts
 * fingers on its view at screen pixels.
 */
class Tablet {
	final ActivityController<HorseRaceGame> controller;
	final HorseRaceGame game;
	final View view;

	Tablet() {
		// Real draw traversals make onDraw run, so frames and shots show what the game drew.
		ShadowView.setUseRealDrawTraversals(true);
		// With the choreographer paused, frames come only when frames() moves the looper's clock
		// forward.
		ShadowChoreographer.setPaused(true);
		controller = Robolectric.buildActivity(HorseRaceGame.class).setup();
		game = controller.get();
		// The render view is the only child of the content view.
		view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		frames(50);
	}

	/** Runs frames, one each 16 ms, for about ms milliseconds of real time. */
	void frames(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			// Moves the clock forward 16 ms and runs what became due, including the draw that
			// invalidate asked for.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			try {
				// The short real sleep bounds the number of steps; ms 0 still runs one step,
				// because this is a do-while.
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		} while (System.currentTimeMillis() < end);
	}

	/** Runs frames until the condition holds, failing after five seconds. */
	void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// One 16 ms step between checks.
			frames(0);
		}
	}

	/** Fingers put down together at the given x, y pairs, then lifted; frames run after each. */
	void touch(int... points) {
		// An odd final number has no partner and is dropped.
		int n = points.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = points[2 * i];
			coords[i].y = points[2 * i + 1];
		}
		long downTime = SystemClock.uptimeMillis();
		for (int i = 0; i < n; i++) {
			// The first finger sends ACTION_DOWN and the others POINTER_DOWN, all before any
			// frame, so Input sees them in one batch.
			send(downTime, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN, i, ids, coords);
		}
		frames(20);
		// Fingers are lifted in reverse, so the event for finger i always has fingers 0 to i still
		// down.
		for (int i = n - 1; i >= 0; i--) {
			send(downTime, i == 0 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP, i, ids, coords);
		}
		frames(20);
	}

	/** Puts finger index down or up while fingers 0 to index are on the screen. */
	void send(long downTime, int action, int index, MotionEvent.PointerProperties[] ids,
			MotionEvent.PointerCoords[] coords) {
		// The pointer index goes into the action's upper bits: finger 1's POINTER_DOWN is 5 | (1
		// << 8) = 261. The count index + 1 uses the first index + 1 entries of both arrays.
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(),
				action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT), index + 1, ids, coords,
				0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		// The event goes back to the pool once it has been dispatched.
		event.recycle();
	}

	Screen screen() {
		// Reads AndroidGame's package-private field by reflection.
		return ReflectionHelpers.getField(game, "screen");
	}

	/** How many sounds have been played so far. */
	int plays() {
		SoundPool soundPool = ReflectionHelpers.getField(Assets.count, "soundPool");
		// Robolectric's shadow records each play on the pool behind Assets.count.
		List<?> played = ReflectionHelpers.getField(shadowOf(soundPool), "playedSounds");
		return played.size();
	}

	/** What the screen shows now. */
	Bitmap shot() {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		// Drawing the view runs onDraw, so taking a shot also advances the game by one frame.
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
