/*
 * Returns a LoadingScreen as the first screen the AndroidGame base shows, so assets load before
 * anything else.
 */
package com.norrovel.androidgames.horserace;

import com.norrovel.androidgames.framework.Screen;
import com.norrovel.androidgames.framework.impl.AndroidGame;

public class HorseRaceGame extends AndroidGame {

	@Override
	public Screen getStartScreen() {
		
		return new LoadingScreen(this);
	}
}
