/*
 * Holds a decoded bitmap that only this package's Graphics reads when drawing.
 */
package com.norrovel.androidgames.framework;

import android.graphics.Bitmap;

/**
 * A picture decoded from the assets by Graphics.newPixmap.
 */
public class Pixmap {
	final Bitmap bitmap;

	Pixmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
