/*
 * Runs the game in one activity. onCreate builds the frame buffer, the render view and the
 * helpers, then takes the start screen. After that, the render view's onDraw drives each frame: it
 * times the frame, updates and presents the current screen, stretches the buffer onto itself and
 * schedules the next draw. The activity's pause and resume are passed on to the current screen.
 */
package com.norrovel.androidgames.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.norrovel.androidgames.framework.Audio;
import com.norrovel.androidgames.framework.FileIO;
import com.norrovel.androidgames.framework.Game;
import com.norrovel.androidgames.framework.Graphics;
import com.norrovel.androidgames.framework.Input;
import com.norrovel.androidgames.framework.Screen;

/**
 * The activity that runs a game: the screens draw on a 1280 x 800 frame buffer, and the render
 * view runs the current screen each frame and draws the frame buffer scaled to fill itself.
 */
public abstract class AndroidGame extends Activity implements Game {

	/**
	 * Screens send messages to the activity here, from any thread.
	 */
	public static Handler handler;

	Bitmap frameBuffer;
	Graphics graphics;
	Input input;
	Audio audio;
	FileIO fileIO;
	Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set again on every onCreate, so a Handler assigned from elsewhere before this point is
		// replaced.
		handler = new Handler(Looper.getMainLooper());
		// A fixed size whatever the display is; screens work in these coordinates only.
		frameBuffer = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
		View renderView = new View(this) {
			Rect dstRect = new Rect();
			long startTime = System.nanoTime();

			@Override
			protected void onDraw(Canvas canvas) {
				// Nanoseconds to seconds: 16,666,667 ns gives about 0.0167. The first frame counts
				// from when the view was built.
				float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
				startTime = System.nanoTime();
				screen.update(deltaTime);
				// screen is read again here, so if update switched screens, the new screen
				// presents in this same frame.
				screen.present(deltaTime);
				dstRect.set(0, 0, getWidth(), getHeight());
				// A null source means the whole buffer; on a 960 x 600 view it is drawn at 0.75
				// scale, and a view of another shape stretches it unevenly.
				canvas.drawBitmap(frameBuffer, null, dstRect, null);
				// Asks for the next draw at once, which keeps frames running as long as the view
				// is drawn.
				invalidate();
			}
		};
		graphics = new Graphics(getAssets(), frameBuffer);
		input = new Input(renderView, frameBuffer.getWidth(), frameBuffer.getHeight());
		audio = new Audio(getAssets());
		fileIO = new FileIO(this);
		// Called only after graphics, input, audio and files exist, so the start screen can use
		// them when it is built.
		screen = getStartScreen();
		setContentView(renderView);
	}

	@Override
	public void onResume() {
		super.onResume();
		screen.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		screen.pause();
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen screen) {
		// The old screen pauses and is disposed, the new one resumes, and only then does it become
		// current, so the next frame already runs it.
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}

	public abstract Screen getStartScreen();
}
