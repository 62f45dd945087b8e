/*
 * Finds what is drawn at a point by matching its colour.
 */
package com.norrovel.androidgames.horserace;

import android.graphics.Bitmap;

/**
 * The flat colour of each placeholder picture in src/main/assets, so a test can tell what is drawn.
 */
class Colour {
	static final int FIRSTPAGE = 0x408040;
	static final int WELCOMEPAGE = 0x204080;
	static final int HORSE_BAKGRUND = 0x806020;
	static final int HORSEATLAS_GREEN = 0x00ff00;
	static final int BUTTONATLAS = 0xff00ff;
	static final int COUNTDOWN = 0x00ffff;
	static final int BUTTONPLAY_NORMAL = 0xff8000;
	static final int BUTTONPLAY_NEDTRYCKT = 0x8000ff;

	static int at(Bitmap shot, int x, int y) {
		// getPixel returns ARGB, so the mask drops the alpha byte to compare with the RGB
		// constants.
		return shot.getPixel(x, y) & 0xffffff;
	}
}
