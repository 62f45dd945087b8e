package com.norrovel.androidgames.horserace;

public class simonutility {

	/**
	 * Sleeps the calling thread for ms milliseconds. The countdown and the taps call it on their
	 * own threads, so the frames go on meanwhile.
	 */
	public static void pause(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
