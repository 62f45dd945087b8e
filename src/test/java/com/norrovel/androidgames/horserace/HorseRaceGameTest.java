/*
 * Each test plays through a Tablet with touches at screen pixels. It waits with until for
 * GameScreen's fields to reach a state, then checks those fields, the number of sounds played, and
 * colours in a shot of the screen.
 */
package com.norrovel.androidgames.horserace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.norrovel.androidgames.framework.impl.AndroidGame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The game's jobs, played by touches on a 960 x 600 screen: a frame-buffer point is three
 * quarters of it there. Green's corner is at 75,75, yellow's at 900,75, red's at 900,525, blue's
 * at 75,525; the play strip of the pick page at 480,525; play again at 412,547 and high scores at
 * 547,547 during the race.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HorseRaceGameTest {

	/** Opens the pick page from the main menu. */
	static GameScreen pickPage(Tablet tablet) {
		// 480,500 on the screen is 640,666 on the frame buffer, inside the play button.
		tablet.touch(480, 500);
		return (GameScreen) tablet.screen();
	}

	/** Taps the play strip and waits for "go". */
	static void countdown(Tablet tablet, GameScreen screen) {
		tablet.touch(480, 525);
		// gameon turns 1 when the count ends in "go".
		tablet.until(() -> screen.gameon == 1);
	}

	@Test
	public void theMainMenuShowsThePressedButtonWhileAFingerIsOnItAndOpensThePickPage() {
		Tablet tablet = new Tablet();
		// A tap off the button leaves the menu in place.
		tablet.touch(100, 100);
		assertTrue(tablet.screen() instanceof MainMenuScreen);

		long downTime = SystemClock.uptimeMillis();
		// A finger put down and not lifted, so frames can run while the button is still held.
		MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 480, 500, 0);
		tablet.view.dispatchTouchEvent(down);
		tablet.frames(20);
		// The pressed picture covers this point while the finger stays down.
		assertEquals(Colour.BUTTONPLAY_NEDTRYCKT, Colour.at(tablet.shot(), 480, 500));
		assertTrue(tablet.screen() instanceof MainMenuScreen);

		MotionEvent up = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, 480, 500, 0);
		// Lifting on the button opens the pick page.
		tablet.view.dispatchTouchEvent(up);
		tablet.frames(20);
		assertTrue(tablet.screen() instanceof GameScreen);
		assertEquals(Colour.FIRSTPAGE, Colour.at(tablet.shot(), 480, 500));
	}

	@Test
	public void aColourIsPickedByATapAndUnpickedByTheNext() {
		Tablet tablet = new Tablet();
		GameScreen screen = pickPage(tablet);

		// Blue's button is drawn at 240,300 on the frame buffer, 180,225 on the screen.
		tablet.touch(255, 300);
		// 255,300 on the screen is 340,400 on the frame buffer, which picks blue; no other colour
		// may be picked with it.
		tablet.until(() -> screen.blueplayer == 1);
		assertEquals(Colour.BUTTONATLAS, Colour.at(tablet.shot(), 255, 300));
		assertEquals(0, screen.redplayer + screen.greenplayer + screen.yellowplayer);

		// A second tap on the same button unpicks it, and the page shows through again.
		tablet.touch(255, 300);
		tablet.until(() -> screen.blueplayer == 0);
		assertEquals(Colour.FIRSTPAGE, Colour.at(tablet.shot(), 255, 300));
	}

	@Test
	public void thePlayStripCountsThreeTwoOneThenGo() {
		Tablet tablet = new Tablet();
		GameScreen screen = pickPage(tablet);
		// Sounds counted before the countdown, so only its own sounds are compared.
		int plays = tablet.plays();
		List<Integer> shown = new ArrayList<>();

		tablet.touch(480, 525);
		tablet.until(() -> {
			// Records each new value of playcountdown as frames run, so a skipped or repeated step
			// shows in the list.
			if (shown.isEmpty() || shown.get(shown.size() - 1) != screen.playcountdown) {
				shown.add(screen.playcountdown);
			}
			// Step 4 is the "go" step, when the race is already on and the countdown picture
			// shows.
			return screen.playcountdown == 4;
		});
		assertEquals(1, screen.gameon);
		assertEquals(Colour.COUNTDOWN, Colour.at(tablet.shot(), 480, 280));
		// The countdown then returns to 0, and the race background shows at the same point.
		tablet.until(() -> screen.playcountdown == 0);

		assertEquals(List.of(1, 2, 3, 4), shown);
		// The count sound three times and the start sound once.
		assertEquals(plays + 4, tablet.plays());
		assertEquals(Colour.HORSE_BAKGRUND, Colour.at(tablet.shot(), 480, 280));
	}

	@Test
	public void eachTapMovesTheHorseAndAt82TapsItIsHomeFirst() {
		Tablet tablet = new Tablet();
		GameScreen screen = pickPage(tablet);
		// 555,300 on the screen picks green.
		tablet.touch(555, 300);
		countdown(tablet, screen);
		int plays = tablet.plays();

		for (int tap = 1; tap <= 82; tap++) {
			final int taps = tap;
			tablet.touch(75, 75);
			// Waits until each tap is counted before the next, so no two taps fall into one frame.
			tablet.until(() -> screen.green == taps);
		}
		// 9 horse and 8 horse2 hoof sounds, then goal and winner.
		tablet.until(() -> tablet.plays() == plays + 19);

		// A lone runner is first, and lastposition counts the places given so far.
		assertEquals(1, screen.greenposition);
		assertEquals(1, screen.lastposition);
		// The green horse starts at 28 and stands at 28 + 820 = 848 (636 on the screen).
		assertEquals(Colour.HORSE_BAKGRUND, Colour.at(tablet.shot(), 634, 250));
		assertEquals(Colour.HORSEATLAS_GREEN, Colour.at(tablet.shot(), 638, 250));
		// Its place badge at 1080,249.
		assertEquals(Colour.BUTTONATLAS, Colour.at(tablet.shot(), 900, 250));
	}

	@Test
	public void placesGoOutInOrderOfArrivalOnceAtExactly82Taps() {
		Tablet tablet = new Tablet();
		GameScreen screen = pickPage(tablet);
		// The race starts directly, with counts one or two taps short of 82.
		screen.gameon = 1;
		screen.red = 81; screen.blue = 81; screen.green = 81; screen.yellow = 80;

		tablet.touch(900, 525);
		// Red reaches 82 and takes first place; blue reaches 82 next and takes second.
		tablet.until(() -> screen.redposition == 1);
		tablet.touch(75, 525);
		tablet.until(() -> screen.blueposition == 2);
		tablet.touch(900, 525);
		// Red's tap past 82 is counted but gives no second place.
		tablet.until(() -> screen.red == 83);
		tablet.touch(900, 75);
		// Yellow starts two short, so its first tap gives only 81 and its second gives third
		// place.
		tablet.until(() -> screen.yellow == 81);
		tablet.touch(900, 75);
		tablet.until(() -> screen.yellowposition == 3);
		tablet.touch(75, 75);
		// Green is last in at 82 and takes fourth, leaving lastposition at 4.
		tablet.until(() -> screen.greenposition == 4);

		assertEquals(1, screen.redposition);
		assertEquals(2, screen.blueposition);
		assertEquals(4, screen.lastposition);
	}

	@Test
	public void playAgainClearsTheRaceKeepsThePlayersAndCountsDownAgain() {
		Tablet tablet = new Tablet();
		GameScreen screen = pickPage(tablet);
		tablet.touch(555, 300);
		// 705,300 on the screen picks yellow.
		tablet.touch(705, 300);
		tablet.until(() -> screen.greenplayer == 1 && screen.yellowplayer == 1);
		countdown(tablet, screen);
		// Green is set one tap short of 82, so a single tap finishes it.
		screen.green = 81; screen.yellow = 40;
		tablet.touch(75, 75);
		tablet.until(() -> screen.greenposition == 1);

		// 412,547 on the screen is 549,729 on the frame buffer.
		tablet.touch(412, 547);
		tablet.until(() -> screen.gameon == 2);

		// Tap counts and places are all back to 0.
		assertEquals(0, screen.green + screen.yellow + screen.greenposition + screen.lastposition);
		assertEquals(2, screen.greenplayer + screen.yellowplayer);
		// gameon is 2 first, and turns 1 again only after the new count.
		tablet.until(() -> screen.playcountdown == 1);
		tablet.until(() -> screen.gameon == 1);
	}

	@Test
	public void highScoresSendsMessageOneAndBringsBackAFreshPickPage() {
		Tablet tablet = new Tablet();
		List<Integer> messages = new ArrayList<>();
		// Set after the Tablet is built, because onCreate assigns this handler and would replace
		// one set earlier.
		AndroidGame.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				messages.add(message.what);
			}
		};
		GameScreen screen = pickPage(tablet);
		tablet.touch(555, 300);
		countdown(tablet, screen);

		// 547,547 on the screen is 729,729 on the frame buffer.
		tablet.touch(547, 547);
		tablet.until(() -> tablet.screen() != screen);

		// Exactly one message, and its what is 1.
		tablet.until(() -> messages.equals(List.of(1)));
		GameScreen fresh = (GameScreen) tablet.screen();
		assertNotSame(screen, fresh);
		// The new page starts with no race and green not picked.
		assertEquals(0, fresh.gameon + fresh.greenplayer);
	}

	@Test
	public void cornerTapsCountOnlyWhileTheRaceIsOn() {
		Tablet tablet = new Tablet();
		GameScreen screen = pickPage(tablet);
		// On the pick page, gameon is still 0.
		tablet.touch(75, 75);
		screen.gameon = 2;
		tablet.touch(75, 75);
		// Runs frames for 100 ms so that a tap counted late would still show.
		tablet.frames(100);
		assertEquals(0, screen.green);

		screen.gameon = 1;
		// Once gameon is 1, the same tap is counted.
		tablet.touch(75, 75);
		tablet.until(() -> screen.green == 1);
	}
}
