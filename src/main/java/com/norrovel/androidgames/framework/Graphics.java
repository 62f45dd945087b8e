/*
 * Every draw goes through one Canvas wrapped around the frame buffer, so pictures land in that
 * bitmap and not on the display; AndroidGame copies the bitmap to the view later.
 */
package com.norrovel.androidgames.framework;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws pictures from the assets onto the frame buffer, which the render view then scales to fill
 * the screen.
 */
public class Graphics {

	public static enum PixmapFormat {
		ARGB4444(Bitmap.Config.ARGB_4444);

		final Bitmap.Config config;

		PixmapFormat(Bitmap.Config config) {
			this.config = config;
		}
	}

	AssetManager assets;
	Canvas canvas;
	/**
	 * These rectangles are reused by each cropping draw, so no new Rect is made per call.
	 */
	Rect srcRect = new Rect();
	Rect dstRect = new Rect();

	public Graphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.canvas = new Canvas(frameBuffer);
	}

	public Pixmap newPixmap(String fileName, PixmapFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The decoder treats the config as a preference.
		options.inPreferredConfig = format.config;
		Bitmap bitmap;
		try (InputStream in = assets.open(fileName)) {
			bitmap = BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// The error message names the file, and the tests check for that name.
			throw new RuntimeException("Couldn't load pixmap '" + fileName + "'", e);
		}
		// decodeStream returns null for data it cannot decode, so that case gets its own error.
		if (bitmap == null) {
			throw new RuntimeException("Couldn't decode pixmap '" + fileName + "'");
		}
		return new Pixmap(bitmap);
	}

	public void drawPixmap(Pixmap pixmap, int x, int y) {
		canvas.drawBitmap(pixmap.bitmap, x, y, null);
	}

	public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth,
			int srcHeight) {
		// The destination takes the source's size, so the part is drawn unscaled: srcX 128,
		// srcWidth 64 at x 10 copies columns 128 to 192 onto 10 to 74.
		srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		dstRect.set(x, y, x + srcWidth, y + srcHeight);
		canvas.drawBitmap(pixmap.bitmap, srcRect, dstRect, null);
	}
}
