/*
 * Lists what a running game gives its screens: input, files, drawing, sound and the switch to
 * another screen.
 */
package com.norrovel.androidgames.framework;

public interface Game {

	public Input getInput();

	public FileIO getFileIO();

	public Graphics getGraphics();

	public Audio getAudio();

	/**
	 * Pauses and disposes the current screen, then resumes the new one before it takes over.
	 */
	public void setScreen(Screen screen);
}
