/*
 * Loads sound files from the app's assets into one shared SoundPool, which plays at most 20
 * streams at once, and returns each as a Sound that keeps the id load gave it.
 */
package com.norrovel.androidgames.framework;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;

public class Audio {
	AssetManager assets;
	SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();

	public Audio(AssetManager assets) {
		this.assets = assets;
	}

	public Sound newSound(String fileName) {
		// A missing asset throws IOException, which becomes an unchecked error that names the
		// file.
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			return new Sound(soundPool, soundPool.load(descriptor, 0));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
