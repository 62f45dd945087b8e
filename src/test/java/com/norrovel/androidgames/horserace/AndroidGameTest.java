/*
 * Each test launches the game on a fresh Tablet and checks one framework job through what the
 * screen shows, which screen is current, or what was written.
 */
package com.norrovel.androidgames.horserace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.WindowManager;

import com.norrovel.androidgames.framework.Graphics.PixmapFormat;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The framework's jobs, through HorseRaceGame on a 960 x 600 screen, so the 1280 x 800 frame
 * buffer is drawn at three quarters of its size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AndroidGameTest {

	@Test
	public void startLoadsEveryAssetAndShowsTheMainMenuFullScreenInLandscape() throws Exception {
		Tablet tablet = new Tablet();

		// 13 pictures and 10 sounds; the four button_ fields are loaded by no one.
		int loaded = 0;
		// getFields returns the public fields; each one is read as a static, so a non-null value
		// means the asset was loaded.
		for (Field field : Assets.class.getFields()) {
			if (field.get(null) != null) {
				loaded++;
			}
		}
		assertEquals(23, loaded);
		assertTrue(tablet.screen() instanceof MainMenuScreen);
		// Orientation comes from the activity's declared info, and full screen from the window's
		// flags.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, tablet.game.getPackageManager()
				.getActivityInfo(tablet.game.getComponentName(), 0).screenOrientation);
		assertTrue((tablet.game.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void aPictureOrSoundThatCannotBeLoadedIsNamedInTheError() {
		Tablet tablet = new Tablet();
		try {
			tablet.game.getGraphics().newPixmap("nothere.png", PixmapFormat.ARGB4444);
			// AssertionError is not a RuntimeException, so it escapes the catch below and fails
			// the test when no error was thrown.
			throw new AssertionError("no error");
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("nothere.png"));
		}
		try {
			tablet.game.getAudio().newSound("nothere.ogg");
			throw new AssertionError("no error");
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("nothere.ogg"));
		}
	}

	@Test
	public void pausingThePickPageWritesTheSettingsFile() {
		Tablet tablet = new Tablet();
		File settings = new File(tablet.game.getFilesDir(), ".androidsimon");
		// 480,500 on the screen is 640,666 on the frame buffer, inside the play button, so this
		// opens the pick page.
		tablet.touch(480, 500);
		assertTrue(tablet.screen() instanceof GameScreen);
		assertFalse(settings.exists());

		// Pausing the activity reaches the current screen's pause, the step that must write the
		// file.
		tablet.controller.pause();

		assertTrue(settings.exists());
	}

	@Test
	public void theFrameBufferFillsTheScreenAndTouchesAreScaledBackToIt() {
		Tablet tablet = new Tablet();
		// Drawing the view also runs one frame of update and present.
		Bitmap shot = tablet.shot();
		assertEquals(960, shot.getWidth());
		assertEquals(600, shot.getHeight());
		// The play button, drawn at 490,600 to 790,750, shows at 367.5,450 to 592.5,562.5.
		assertEquals(Colour.WELCOMEPAGE, Colour.at(shot, 365, 448));
		assertEquals(Colour.BUTTONPLAY_NORMAL, Colour.at(shot, 370, 452));
		assertEquals(Colour.BUTTONPLAY_NORMAL, Colour.at(shot, 590, 560));
		assertEquals(Colour.WELCOMEPAGE, Colour.at(shot, 595, 565));
		assertEquals(Colour.WELCOMEPAGE, Colour.at(shot, 959, 599));

		// 375,455 on the screen is 500,606 on the frame buffer: on the button only when scaled.
		tablet.touch(375, 455);

		assertTrue(tablet.screen() instanceof GameScreen);
	}

	@Test
	public void fingersPutDownTogetherEachCountAtTheirOwnPoint() {
		Tablet tablet = new Tablet();
		tablet.touch(480, 500);
		GameScreen screen = (GameScreen) tablet.screen();
		// Starts the race directly and skips the countdown.
		screen.gameon = 1;

		// Green's corner top left and yellow's top right.
		tablet.touch(75, 75, 900, 75);
		// One touch carries both fingers, so the wait ends only if each finger is counted at its
		// own corner.
		tablet.until(() -> screen.green == 1 && screen.yellow == 1);

		// Neither finger may land on the other two corners.
		assertEquals(0, screen.red + screen.blue);
	}
}
