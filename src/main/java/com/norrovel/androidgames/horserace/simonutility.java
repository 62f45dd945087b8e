/*
 * Two blocking waits for the game's own threads.
 */
package com.norrovel.androidgames.horserace;

public class simonutility {

	/**
	 * Sleeps the calling thread for ms milliseconds. The countdown calls it on its own thread, so
	 * the frames go on meanwhile.
	 */
	public static void pause(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Waits ms milliseconds on lock, which the calling thread holds, and lets other threads take
	 * the lock meanwhile.
	 */
	public static void pause(Object lock, int ms) {
		try {
			// The caller must hold lock's monitor, or wait throws IllegalMonitorStateException; a
			// notify on lock ends the wait early.
			lock.wait(ms);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
