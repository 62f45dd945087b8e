/*
 * Accesses the .androidsimon file through FileIO: load opens it for reading and save for writing,
 * and each then closes it.
 */
package com.norrovel.androidgames.horserace;

import com.norrovel.androidgames.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	
	public static void load(FileIO files) {
		BufferedReader in = null;
		// IOException and NumberFormatException are caught and ignored, so a missing file lets
		// startup continue.
		try {
			in = new BufferedReader(new InputStreamReader(
					files.readFile(".androidsimon")));
			if (in == null) return;
			

		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
				try {
					// in stays null if readFile threw, which is what this check guards against.
					if (in != null){in.close();}
				} catch (IOException e) {
				}
			
		}
	}

	public static void save(FileIO files) {
		BufferedWriter out = null;
		try {
			out = new BufferedWriter(new OutputStreamWriter(
					files.writeFile(".androidsimon")));
			if (out == null) return;
			
		} catch (IOException e) {
		} finally {
				try {
					// Closing in finally releases the writer whether or not the try block
					// finished.
					if (out != null) out.close();
				} catch (IOException e) {
				}
			}
	}

	public static void addScore(int score) {
		
	}
}
