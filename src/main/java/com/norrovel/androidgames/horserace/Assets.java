/*
 * Static holder for the game's shared images and sounds, read by any screen through these fields.
 * LoadingScreen assigns most of them once at startup, so each is null until that load has run.
 */
package com.norrovel.androidgames.horserace;

import com.norrovel.androidgames.framework.Pixmap;
import com.norrovel.androidgames.framework.Sound;

public class Assets {
	/**
	 * Pixmaps; the buttonplay and atlas images are assigned by LoadingScreen, but the four button_
	 * colour fields are not assigned there.
	 */
	public static Pixmap firstpage;
	public static Pixmap button_green;
	public static Pixmap button_red;
	public static Pixmap button_yellow;
	public static Pixmap button_blue;
	
	public static Pixmap horse_bakgrund;
	public static Pixmap horseatlas_blue;
	public static Pixmap horseatlas_red;
	public static Pixmap horseatlas_green;
	public static Pixmap horseatlas_yellow;
	public static Pixmap goal;
	public static Pixmap countdown;
	public static Pixmap welcomepage;
	public static Pixmap buttonatlas;
	
	public static Pixmap buttonplay_normal;
	public static Pixmap buttonplay_nedtryckt;
	public static Pixmap siffroratlas;
	
	
	/**
	 * Sounds; all ten are loaded in LoadingScreen, goal2 from goal.ogg.
	 */
	public static Sound bluesound;
	public static Sound greensound;
	public static Sound yellowsound;
	public static Sound redsound;
	
	public static Sound goal2;
	public static Sound count;
	public static Sound start;
	public static Sound horse;
	public static Sound horse2;
	public static Sound winner;

}
