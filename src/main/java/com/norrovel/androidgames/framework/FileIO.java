/*
 * Opens streams onto files in the app's private storage; the caller must close each stream it
 * gets.
 */
package com.norrovel.androidgames.framework;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes files among the app's private files.
 */
public class FileIO {
	Context context;

	public FileIO(Context context) {
		this.context = context;
	}

	public InputStream readFile(String fileName) throws IOException {
		return context.openFileInput(fileName);
	}

	public OutputStream writeFile(String fileName) throws IOException {
		// MODE_PRIVATE replaces the contents of an existing file instead of appending to it.
		return context.openFileOutput(fileName, Context.MODE_PRIVATE);
	}
}
