/*
 * Runs one long test that replays the steps given in the taps property and saves a shot of the
 * screen before the first step and after each one.
 */
package com.norrovel.androidgames.horserace;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game the way a player does, on a 960 x 600 screen:
 * mvn test -Dtest=Play -Dtaps="..." where each step, split by spaces, is a tap "x,y", fingers put
 * down together "x,y+x,y", or a bare number of milliseconds to wait with frames running. After
 * each step what the screen shows is saved as target/play-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	@Test
	public void play() throws IOException {
		Tablet tablet = new Tablet();
		// Without the property this gives a single empty step, which the loop skips.
		String[] steps = System.getProperty("taps", "").trim().split("\\s+");
		save(tablet, 0, "start");
		for (int n = 1; n <= steps.length; n++) {
			String step = steps[n - 1];
			if (step.isEmpty()) {
				continue;
			}
			if (step.contains(",")) {
				// Splits on commas and plus signs: 75,75+900,75 gives 75, 75, 900, 75, so two
				// fingers go down together.
				String[] parts = step.split("[,+]");
				int[] points = new int[parts.length];
				for (int i = 0; i < parts.length; i++) {
					points[i] = Integer.parseInt(parts[i]);
				}
				tablet.touch(points);
			} else {
				tablet.frames(Long.parseLong(step));
			}
			// A shot is named by the step's position, so a skipped empty step leaves no file for
			// its number.
			save(tablet, n, step);
		}
	}

	void save(Tablet tablet, int n, String step) throws IOException {
		// The path is relative to the working directory.
		String name = "target/play-" + n + ".png";
		try (FileOutputStream out = new FileOutputStream(name)) {
			tablet.shot().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Play: " + step + " -> " + name);
	}
}
