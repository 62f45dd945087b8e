/*
 * Loads every asset the game uses in a single update call, then hands control to the main menu.
 * Images are decoded into Assets in ARGB4444 and sounds through the game's audio, and then the
 * settings file is read. Because all of this runs inside one frame, that first frame blocks until
 * loading ends.
 */
package com.norrovel.androidgames.horserace;

import com.norrovel.androidgames.framework.Game;
import com.norrovel.androidgames.framework.Graphics;
import com.norrovel.androidgames.framework.Graphics.PixmapFormat;
import com.norrovel.androidgames.framework.Screen;

public class LoadingScreen extends Screen {

	public LoadingScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {

		// The pixmaps below use ARGB4444, which stores 4 bits per channel and 16 bits per pixel,
		// half the memory of ARGB8888.
		Graphics g = game.getGraphics();
		
		Assets.horse_bakgrund = g.newPixmap("horse_bakgrund.png",
				PixmapFormat.ARGB4444);
		
		Assets.horseatlas_blue = g.newPixmap("horseatlas_blue.png",
				PixmapFormat.ARGB4444);
		
		Assets.horseatlas_red = g.newPixmap("horseatlas_red.png",
				PixmapFormat.ARGB4444);
		Assets.horseatlas_green = g.newPixmap("horseatlas_green.png",
				PixmapFormat.ARGB4444);

		Assets.horseatlas_yellow = g.newPixmap("horseatlas_yellow.png",
				PixmapFormat.ARGB4444);
		
		Assets.buttonatlas = g.newPixmap("buttonatlas.png",
				PixmapFormat.ARGB4444);
		
		Assets.firstpage = g.newPixmap("firstpage.png",
				PixmapFormat.ARGB4444);
		
		Assets.welcomepage = g.newPixmap("welcomepage.png",
				PixmapFormat.ARGB4444);
		
		Assets.countdown = g.newPixmap("countdown.png",
				PixmapFormat.ARGB4444);
		
		Assets.goal = g.newPixmap("goal.png",
				PixmapFormat.ARGB4444);
		Assets.buttonplay_normal = g.newPixmap("buttonplay_normal.png",
				PixmapFormat.ARGB4444);
		Assets.siffroratlas = g.newPixmap("siffroratlas.png",
				PixmapFormat.ARGB4444);
		Assets.buttonplay_nedtryckt = g.newPixmap("buttonplay_nedtryckt.png",
				PixmapFormat.ARGB4444);
		
		// Each sound is created from its asset file name: mp3 for the four colour sounds and ogg
		// for the rest.
		Assets.bluesound = game.getAudio().newSound("bluesound.mp3");
		Assets.greensound = game.getAudio().newSound("greensound.mp3");
		Assets.yellowsound = game.getAudio().newSound("yellowsound.mp3");
		Assets.redsound = game.getAudio().newSound("redsound.mp3");
		
		Assets.horse = game.getAudio().newSound("horse.ogg");
		Assets.horse2 = game.getAudio().newSound("horse2.ogg");
		Assets.winner = game.getAudio().newSound("winner.ogg");
		Assets.start = game.getAudio().newSound("start.ogg");
		Assets.count = game.getAudio().newSound("count.ogg");
		Assets.goal2 = game.getAudio().newSound("goal.ogg");
		
		// Settings are read after the assets and before the screen switch.
		Settings.load(game.getFileIO());
	
		// The switch is made last, so MainMenuScreen starts with the Assets fields already set.
		game.setScreen(new MainMenuScreen(game));

	}

	@Override
	public void present(float deltaTime) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}
