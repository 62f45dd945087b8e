/*
 * Shows the welcome page with a play button. Each frame, update reads the touches since the last
 * frame to set the pressed look or open the game page, and present draws the matching picture.
 */
package com.norrovel.androidgames.horserace;

import com.norrovel.androidgames.framework.Game;
import com.norrovel.androidgames.framework.Graphics;
import com.norrovel.androidgames.framework.Input.TouchEvent;
import com.norrovel.androidgames.framework.Screen;

import java.util.List;

public class MainMenuScreen extends Screen {

	/**
	 * true while a finger is down on the play button, so its pressed picture is drawn.
	 */
	boolean buttonpressed = false;

	public MainMenuScreen(Game game) {
		super(game);
	}

	/**
	 * The play button is 300 × 150, centred low on the welcome page at 490,600. Lifting the
	 * finger on it opens the page where the players are picked.
	 */
	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

		int len = touchEvents.size();
		// Handles every touch since the last frame, in the order it arrived.
		for(int y = 0; y < len; y++) {
			TouchEvent event = touchEvents.get(y);
			boolean buttonplay = GameScreen.inBounds(event,490,600,300,150);

			// Only a press on the button shows it pressed; a press elsewhere leaves the flag as it
			// was.
			if((event.type == TouchEvent.TOUCH_DOWN) & (buttonplay)) {
				buttonpressed = true;
			}
			if(event.type == TouchEvent.TOUCH_UP) {
				// Any lift clears the pressed look. A finger pressed on the button and lifted off
				// it only clears the look and opens nothing.
				buttonpressed = false;
				if (buttonplay) {
					game.setScreen(new GameScreen(game));
					// Returns at once so later touches in this batch are not acted on by a menu
					// that is no longer shown.
					return;
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();

		// The whole page is redrawn each frame, and the button picture goes on top at the same
		// spot as its touch area.
		g.drawPixmap(Assets.welcomepage, 0, 0);
		if (buttonpressed) {
			g.drawPixmap(Assets.buttonplay_nedtryckt, 490, 600);
		} else {
			g.drawPixmap(Assets.buttonplay_normal, 490, 600);
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}
