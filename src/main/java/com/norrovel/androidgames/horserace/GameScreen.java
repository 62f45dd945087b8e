/*
 * Runs a four-lane tap race. On the first page players toggle which of the blue, red, green and
 * yellow horses take part, and a tap on the lower strip starts a timed countdown on a worker
 * thread. The field gameon steers both update and present: 0 shows the first page, 2 blocks input
 * while a countdown is being started, and 1 lets each tap on a corner button add one step to that
 * colour's counter. update turns each accepted touch-down into its own short-lived Thread. present
 * draws every frame straight from the same int fields, so those fields are the only link between
 * input, timing and drawing.
 */
package com.norrovel.androidgames.horserace;

import com.norrovel.androidgames.framework.Game;
import com.norrovel.androidgames.framework.Graphics;
import com.norrovel.androidgames.framework.Input.KeyEvent;
import com.norrovel.androidgames.framework.Input.TouchEvent;
import com.norrovel.androidgames.framework.Screen;
import com.norrovel.androidgames.framework.impl.AndroidGame;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses Screen. The inherited game field gives the graphics, input and file access used
 * below, and update, present, pause, resume and dispose override hooks that Screen declares.
 */
public class GameScreen extends Screen {

	/**
	 * playcountdown picks the big countdown frame (0 none, 1 to 3 the digits, 4 the go frame) and
	 * countdownanimation picks the overlay step (0 none, 1 to 3). Only playCountdown writes them
	 * and only present reads them.
	 */
	int playcountdown = 0; int countdownanimation = 0;
	/**
	 * Lane flags: 1 when that colour is picked on the first page, 0 otherwise. Toggle taps flip
	 * them, and play again leaves them as they are, so the same horses race again; a new
	 * GameScreen starts with all four at 0.
	 */
	int blueplayer = 0; int redplayer = 0; int greenplayer = 0; int yellowplayer = 0;
	/**
	 * Finishing place per colour: 0 while still running, 1 to 4 once its counter reaches 82.
	 * lastposition counts how many horses have finished, so the next finisher gets lastposition +
	 * 1.
	 */
	int blueposition = 0; int redposition = 0; int yellowposition = 0; int greenposition = 0;  int lastposition = 0;
	/**
	 * Step counters, one per tap while gameon is 1. present uses each one both as the horse's x
	 * offset and as its animation frame; values above 81 mean the horse has passed the goal.
	 */
	int green = 0; int yellow = 0; int blue = 0; int red = 0;

	/**
	 * gameon is the screen's mode: 0 first page, 1 racing, 2 input locked while a countdown thread
	 * starts. Of the others here, only i, j and level are touched in this class, and only by
	 * theEnd.
	 */
	int gameon = 0; int i = 0; int j = 0; int level = 1; int greenlight = 0; int bluelight = 0; int redlight = 0; int yellowlight = 0;
	/**
	 * firstplay, canplay, score and highscore are only written in theEnd in this class, which
	 * folds score into highscore and zeroes the rest.
	 */
	int firstplay = 0; int canplay = 0; int score = 0; int highscore = 0;
	/**
	 * Holds the random sequence that fillSlumplista builds, each value from 0 to 3.
	 */
	ArrayList<Integer> slumplista = new ArrayList<>();

	/**
	 * Passes game up to Screen, so the inherited game field is set before update or present run.
	 */
	public GameScreen (Game game) {
		super(game);
		Thread mygamethread = new Thread() { public void run() { try {
			sleep(0);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
				}
		} 
		};
		mygamethread.start();
	}


	/**
	 * Rebuilds the list in place. It clears first, so a second call replaces the sequence instead
	 * of making the list 120 long.
	 */
	public void fillSlumplista() {
		slumplista.clear();
		// click sequence up to 60 steps. Should be long enough...
		for(int i = 0; i < 60; i ++) {
			// Math.random() lies in [0, 1), so multiplying by 4 and casting to int truncates to 0,
			// 1, 2 or 3, each about equally often; for example 0.73 * 4 = 2.92 becomes 2.
			slumplista.add((int)(Math.random()*4));
		}
	}


	/* ********************* playCountdown()  ***************************
	* countdown 1 2 3 speelt
	* slutar med "go"
	*/
	public void playCountdown() {

		// playCountdown blocks its caller for the whole sequence, which is why update only runs it
		// on a new thread. Each step writes a field that present draws on its next frame, and the
		// pause calls between the writes set how long each frame stays up.
		playcountdown = 1;
		// One count sound per digit. The pause arguments add up to 800 + 3 * 50 = 950 per digit
		// and 1000 for go, 3850 in all.
		Assets.count.play(1);
		simonutility.pause(800);
		// Three animation steps of 50 each run over the digit, then 0 clears the overlay before
		// the next digit is set.
		countdownanimation = 1; simonutility.pause(50);
		countdownanimation = 2; simonutility.pause(50);
		countdownanimation = 3; simonutility.pause(50);
		countdownanimation = 0;
		
		
		// Second digit, with the same sound, wait and overlay steps as the first.
		playcountdown = 2;
		Assets.count.play(1);
		simonutility.pause(800);
		countdownanimation = 1; simonutility.pause(50);
		countdownanimation = 2; simonutility.pause(50);
		countdownanimation = 3; simonutility.pause(50);
		countdownanimation = 0;
		
		
		// Third and last digit before go.
		playcountdown = 3;
		Assets.count.play(1);
		simonutility.pause(800);
		countdownanimation = 1; simonutility.pause(50);
		countdownanimation = 2; simonutility.pause(50);
		countdownanimation = 3; simonutility.pause(50);
		countdownanimation = 0;
		
		
		// Value 4 makes present draw the wider go frame in place of a digit.
		playcountdown = 4;	
		Assets.start.play(1);
		// gameon goes to 1 while go is shown, before the final pause. Race taps therefore count
		// while go is still on screen, and the play again and high scores boxes answer again.
		gameon = 1;
		simonutility.pause(1000);
		// Back to 0 removes the go frame; gameon stays 1 for the race.
		playcountdown = 0;
	}// --- playCountdown()




	/**
	 * Handles only TOUCH_DOWN events. Each button is tested against each event in turn, and a
	 * match only starts a thread, so update returns at once and every wait, sound and reset
	 * happens off this thread.
	 */
	@Override
	public void update(float deltaTime) {

		Graphics g = game.getGraphics();
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		List<KeyEvent> keyEvents = game.getInput().getKeyEvents();

		int len = touchEvents.size();
		// Every check below reads gameon afresh. A change made for an earlier event, or by an
		// earlier button test in this same loop, changes what later tests accept.
		for(int y = 0; y < len; y++) {
			TouchEvent event = touchEvents.get(y);

			if(event.type == TouchEvent.TOUCH_DOWN) {

				// The play strip is the bottom band; inBounds makes it x 1 to 1278 and y 601 to
				// 798. It also covers the blue race button and the play again and high scores
				// boxes, so only gameon tells these taps apart.
				boolean buttonplay = inBounds(event,0,600,1280,200);

				if ((gameon == 0) & (buttonplay)) {

					// Setting 2 here, before the thread starts, shuts out a second tap on the strip
					// in the same batch, the first-page buttons and the race buttons until
					// playCountdown sets 1.
					gameon = 2;
					// sleep(0) followed by the work in finally means playCountdown runs even if
					// the sleep is interrupted.
					Thread playthread = new Thread() {
						public void run() {
							try {
								sleep(0);
								}
								catch (InterruptedException e) {
									e.printStackTrace();
									}
								finally {
								playCountdown();
								}
					} // run()
					};// play btn thread
					playthread.start();
				}//  -- if play

				// The play again box is x 501 to 598 and y 681 to 778, inside the 200 by 200 tile
				// that present draws at 440, 640.
				boolean buttonplayagain = inBounds(event,500,680,100,100);

				// Accepted whenever gameon is 1, so during a race as well as after it.
				if ((gameon == 1) & (buttonplayagain)) {

					// Going to 2 here, before the thread starts, stops more play again or high
					// score taps, also in the same batch, and race taps, until the new countdown
					// reaches "go".
					gameon = 2;
					Thread playagainthread = new Thread() {
						public void run() {
							try {
								sleep(10);
								}
								catch (InterruptedException e) {
									e.printStackTrace();
									}
								finally {
								// Counters, places and lastposition go back to 0 before the new
								// countdown, so ranking starts fresh and every horse is drawn on
								// its standing frame. The lane flags are not touched.
								lastposition = 0; green = 0; blue = 0; red = 0; yellow = 0;
								blueposition = 0; redposition = 0; greenposition = 0; yellowposition = 0;		
								playCountdown();
								}
					} // run()
					};// play again btn thread
					playagainthread.start();
				}//  -- if play again


				// The high scores box is x 681 to 778 and y 681 to 778, inside the tile drawn at
				// 640, 640.
				boolean buttonhighscores = inBounds(event,680,680,100,100);
				if ((gameon == 1) & (buttonhighscores)) {
					// Going to 2 shuts out a second tap in the same batch, so message 1 goes once.
					gameon = 2;
					Thread highscorethread = new Thread() {
						public void run() {
							try {
								sleep(10);
								}
								catch (InterruptedException e) {
									e.printStackTrace();
									}
								finally {
									// Sends message 1 through the static handler on AndroidGame,
									// then swaps in a fresh GameScreen. Its fields start at their
									// defaults, so it opens on the first page with no lanes
									// picked.
									AndroidGame.handler.sendEmptyMessage(1);
								game.setScreen(new GameScreen(game));
								}
					} // run()
					};// high scores btn thread
					highscorethread.start();
				}//  -- if high scores



				// The toggle boxes sit side by side at x 240, 440, 640 and 840, each 200 wide at y
				// 300, matching where present draws the picked tiles. They only answer while
				// gameon is 0.
				boolean bluebtnpressure = inBounds(event,240,300,200,200); // touch op blue player skall ändra spelare
				if ((gameon == 0) & (bluebtnpressure)) {
					Thread bluebtnthread = new Thread() {
						public void run() {
							try {
								sleep(0);
								}
								catch (InterruptedException e) {
									e.printStackTrace();
									}
								finally {
									// The lock makes each flip one read-and-write step. Two taps
									// on this box in one batch flip twice and leave the flag where
									// it started.
									synchronized (GameScreen.this) {
									if (blueplayer == 1) {
										blueplayer = 0;
									} else if (blueplayer == 0){
										blueplayer = 1;
									} // -- if (blueplayer == 1) {
									} // -- synchronized

								} // -- finally {
					} // run()
					};// blue btn thread
					bluebtnthread.start();
				}// -- if touch blue player skall ändra spelare



				// Red toggle, x 441 to 638, with the same flip rule as blue.
				boolean redbtnpressure = inBounds(event,440,300,200,200); // touch op red player skall ändra spelare
				if ((gameon == 0) & (redbtnpressure)) {
					Thread redbtnthread = new Thread() {
						public void run() {
							try {
								sleep(0);
								}
								catch (InterruptedException e) {
									e.printStackTrace();
									}
								finally {
									synchronized (GameScreen.this) {
									if (redplayer == 1) {
										redplayer = 0;
									} else if (redplayer == 0){
										redplayer = 1;
									} // -- if (redplayer == 1) {
									} // -- synchronized

								} // -- finally {
					} // run()
					};// red btn thread
					redbtnthread.start();
				}// -- if touch red player skall ändra spelare



				// Green toggle, x 641 to 838.
				boolean greenbtnpressure = inBounds(event,640,300,200,200); // touch op green player skall ändra spelare
				if ((gameon == 0) & (greenbtnpressure)) {
					Thread greenbtnthread = new Thread() {
						public void run() {
							try {
								sleep(0);
								}
								catch (InterruptedException e) {
									e.printStackTrace();
									}
								finally {
									synchronized (GameScreen.this) {
									if (greenplayer == 1) {
										greenplayer = 0;
									} else if (greenplayer == 0){
										greenplayer = 1;
									} // -- if (greenplayer == 1) {
									} // -- synchronized
								} // -- finally {
					} // run()
					};// green btn thread
					greenbtnthread.start();
				}// -- if touch green player skall ändra spelare



				// Yellow toggle, x 841 to 1038, the last of the four side-by-side boxes.
				boolean yellowbtnpressure = inBounds(event,840,300,200,200); // touch op yellow player skall ändra spelare
				if ((gameon == 0) & (yellowbtnpressure)) {
					Thread yellowbtnthread = new Thread() {
						public void run() {
							try {
								sleep(0);
								}
								catch (InterruptedException e) {
									e.printStackTrace();
									}
								finally {
									synchronized (GameScreen.this) {
									if (yellowplayer == 1) {
										yellowplayer = 0;
									} else if (yellowplayer == 0){
										yellowplayer = 1;
									} // -- if (yellowplayer == 1) {
									} // -- synchronized

								} // -- finally {
					} // run()
					};// yellow btn thread
					yellowbtnthread.start();
				}// -- if touch yellow player skall ändra spelare




				
				// game on
				boolean greenpressed = inBounds(event,0,0,200,200); // grön
				// Green's race button is the top-left corner, x 1 to 198 and y 1 to 198. It counts
				// only while gameon is 1.
				if ((gameon == 1) & (greenpressed)) {
					// One thread per tap. Under the lock, taps are counted in the order their
					// threads take the lock, which need not be the order the touches arrived.
					Thread greenthread = new Thread() {
						public void run() {
							try {
								sleep(0);
								}
								catch (InterruptedException e) {
									e.printStackTrace();
									}
								finally {
									// Counting and ranking run one tap at a time under the screen's lock, so
									// taps in the same batch neither lose a count nor share a place.
									synchronized (GameScreen.this) {
									// green fortsätter
									green = green+1;
										// Sound cues: horse on step 1 and on every tenth step up
										// to 80, and horse2 on 5, 15 and so on up to 75. From step
										// 5 on, a hoof sound therefore comes every five steps, and
										// steps past 80 are silent.
										if ((green == 1) | (green == 10) | (green == 20) | (green == 30) | (green == 40) | 
												(green == 50) | (green == 60) | (green == 70) | (green == 80)) {
											Assets.horse.play(1);
										}
										if ((green == 5) | (green == 15) | (green == 25) | (green == 35) | (green == 45) | 
												(green == 55) | (green == 65) | (green == 75)) {
											Assets.horse2.play(1);
										}
										// Only the tap that makes the count exactly 82 ranks the
										// horse. Later taps push it to 83 and beyond without
										// ranking it again, and present keeps the finish frame for
										// any value above 81.
										if (green == 82) {
											// The checks run from 3 down to 0 so each finisher
											// moves lastposition by exactly one. With lastposition
											// 1, the third check sets place 2 and lastposition 2,
											// and the check for 2 has already been passed.
											// Ascending order would chain 1 to 2 to 3 to 4 in one
											// tap. With lastposition 4 no check matches and the
											// place stays 0.
											if (lastposition == 3) {
												greenposition = 4; lastposition = 4;
											}
											if (lastposition == 2) {
												greenposition = 3; lastposition = 3;
											}
											if (lastposition == 1) {
												greenposition = 2; lastposition = 2;
											}
											// First finisher: plays goal2, waits a second on this
											// tap's own thread, letting go of the lock meanwhile so
											// the other taps go on, then plays winner. Later
											// finishers get no sound.
											if (lastposition == 0) {
												greenposition = 1; lastposition = 1;
												Assets.goal2.play(1);
												simonutility.pause(GameScreen.this, 1000);
												Assets.winner.play(1);
											}
										} // --- if (green == 82) {
									} // -- synchronized
								} // -- finally {
					} // -- run() {
					};// -- greenthread {
					greenthread.start();
				}// -- if green pusshure

				
				
				// game on
				boolean yellowpressed = inBounds(event,1080,0,200,200); // gul
				// Yellow's button is the top-right corner, x 1081 to 1278 and y 1 to 198. Its
				// counter, sounds and ranking follow the same rules as green.
				if ((gameon == 1) & (yellowpressed)) {
					Thread yellowthread = new Thread() {
						public void run() {
							try {
								sleep(0);
								}
								catch (InterruptedException e) {
									e.printStackTrace();
									}
								finally {
									synchronized (GameScreen.this) {
									// yellow fortsätter
									yellow = yellow+1;
										if ((yellow == 1) | (yellow == 10) | (yellow == 20) | (yellow == 30) | (yellow == 40) | 
												(yellow == 50) | (yellow == 60) | (yellow == 70) | (yellow == 80)) {
											Assets.horse.play(1);
										}
										if ((yellow == 5) | (yellow == 15) | (yellow == 25) | (yellow == 35) | (yellow == 45) | 
												(yellow == 55) | (yellow == 65) | (yellow == 75)) {
											Assets.horse2.play(1);
										}
										// Once set, yellow's place badge is drawn at y 150 and its
										// goal banner at y 207.
										if (yellow == 82) {
											if (lastposition == 3) {
												yellowposition = 4; lastposition = 4;
											}
											if (lastposition == 2) {
												yellowposition = 3; lastposition = 3;
											}
											if (lastposition == 1) {
												yellowposition = 2; lastposition = 2;
											}
											if (lastposition == 0) {
												yellowposition = 1; lastposition = 1;
												Assets.goal2.play(1);
												simonutility.pause(GameScreen.this, 1000);
												Assets.winner.play(1);
											}
										} // --- if (yellow == 82) {
									} // -- synchronized
								} // -- finally {
					} // -- run() {
					};// -- yellowthread {
					yellowthread.start();
				}// -- if yellow pusshure

				
				
				// game on
				boolean redpressed = inBounds(event,1080,600,200,200); // red
				// Red's button is the bottom-right corner, x 1081 to 1278 and y 601 to 798.
				if ((gameon == 1) & (redpressed)) {
					Thread redthread = new Thread() {
						public void run() {
							try {
								sleep(0);
								}
								catch (InterruptedException e) {
									e.printStackTrace();
									}
								finally {
									synchronized (GameScreen.this) {
									// red fortsätter
									red = red+1;
										if ((red == 1) | (red == 10) | (red == 20) | (red == 30) | (red == 40) | 
												(red == 50) | (red == 60) | (red == 70) | (red == 80)) {
											Assets.horse.play(1);
										}
										if ((red == 5) | (red == 15) | (red == 25) | (red == 35) | (red == 45) | 
												(red == 55) | (red == 65) | (red == 75)) {
											Assets.horse2.play(1);
										}
										// Red finishing sets redposition, whose badge present
										// draws at y 348, beside the goal banner at y 402.
										if (red == 82) {
											if (lastposition == 3) {
												redposition = 4; lastposition = 4;
											}
											if (lastposition == 2) {
												redposition = 3; lastposition = 3;
											}
											if (lastposition == 1) {
												redposition = 2; lastposition = 2;
											}
											if (lastposition == 0) {
												redposition = 1; lastposition = 1;
												Assets.goal2.play(1);
												simonutility.pause(GameScreen.this, 1000);
												Assets.winner.play(1);
											}
										} // --- if (red == 82) {
									} // -- synchronized
								} // -- finally {
					} // -- run() {
					};// -- redthread {
					redthread.start();
				}// -- if red pusshure

				
				
				// game on - blå pusshure
				boolean bluepressed = inBounds(event,0,600,200,200); // blå
				// Blue's button is the bottom-left corner, x 1 to 198 and y 601 to 798, inside the
				// play strip. On the first page the strip takes such a tap; in a race only this
				// box does.
				if ((gameon == 1) & (bluepressed)) {
					Thread bluethread = new Thread() {
						public void run() {
							try {
								sleep(0);
								}
								catch (InterruptedException e) {
									e.printStackTrace();
									}
								finally {
									synchronized (GameScreen.this) {
									// blå fortsätter
									blue = blue+1;
										if ((blue == 1) | (blue == 10) | (blue == 20) | (blue == 30) | (blue == 40) | 
												(blue == 50) | (blue == 60) | (blue == 70) | (blue == 80)) {
											Assets.horse.play(1);
										}
										if ((blue == 5) | (blue == 15) | (blue == 25) | (blue == 35) | (blue == 45) | 
												(blue == 55) | (blue == 65) | (blue == 75)) {
											Assets.horse2.play(1);
										}
										// Blue's place badge is drawn at y 443 and its goal banner
										// at y 500.
										if (blue == 82) {
											if (lastposition == 3) {
												blueposition = 4; lastposition = 4;
											}
											if (lastposition == 2) {
												blueposition = 3; lastposition = 3;
											}
											if (lastposition == 1) {
												blueposition = 2; lastposition = 2;
											}
											if (lastposition == 0) {
												blueposition = 1; lastposition = 1;
												Assets.goal2.play(1);
												simonutility.pause(GameScreen.this, 1000);
												Assets.winner.play(1);
											}
										} // --- if (blue == 82) {
									} // -- synchronized
								} // -- finally {
					} // -- run() {
					};// -- bluethread {
					bluethread.start();
				}// -- if blue pusshure



				
			} //  -- if(event.type == TouchEvent.TOUCH_DOWN) {
		
		}// --- for(int y = 0; y < len; y++) {

		
	}// --- update()



	/**
	 * Strict bounds: edges are left out on all four sides, and the far side stops at x + width -
	 * 2. For x 0 and width 200, event.x must be 1 to 198, so 0 and 199 both return false; the same
	 * holds for y and height.
	 */
	static boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		if(event.x > x   &&   event.x < x + width - 1    &&
		   event.y > y   &&   event.y < y + height - 1) {
			return true;
		} else {
			return false;
		}// --- if-else
	}// --- inBounds





	// ================== present() =========================
	@Override
	public void present(float deltaTime) {
		// Draws in layers from the current fields. The order is first page or race background,
		// countdown, colour tiles, play again and high scores tiles, goal banners, place badges,
		// then the horses from the top lane down, so lower lanes paint over higher ones.
		Graphics g = game.getGraphics();

		// gameon 0 shows the first page. Both 1 and 2 show the race, so the race background is
		// already up during a countdown.
		if (gameon == 0) { // first page
			g.drawPixmap(Assets.firstpage, 0, 0);
		}
		// Row 0 of buttonatlas holds the four colour tiles at source x 0, 200, 400 and 600 (blue,
		// red, green, yellow). A picked lane's tile is drawn over the first page at the spot of
		// its toggle box.
		if ((gameon == 0) & (blueplayer == 1)) {
			g.drawPixmap(Assets.buttonatlas, 240, 300, 0, 0, 200, 200);
		} 			
		if ((gameon == 0) & (redplayer == 1)) {
			g.drawPixmap(Assets.buttonatlas, 440, 300, 200, 0, 200, 200);
		} 			
		if ((gameon == 0) & (greenplayer == 1)) {
			g.drawPixmap(Assets.buttonatlas, 640, 300, 400, 0, 200, 200);
		} 			
		if ((gameon == 0) & (yellowplayer == 1)) {
			g.drawPixmap(Assets.buttonatlas, 840, 300, 600, 0, 200, 200);
		} 			

		
		
		if (gameon > 0) {
			g.drawPixmap(Assets.horse_bakgrund, 0, 0, 0, 0, 1280, 800);
		}

		// Digit frames are 200 wide, at source x 600, 800 and 1000, and are drawn at x 540,
		// centred on 640, half the 1280 width. The go frame is 400 wide from x 1200 and is drawn
		// at 440 for the same centre.
		if (playcountdown == 1) {
			g.drawPixmap(Assets.countdown, 540, 250, 600, 0, 200, 250);
		}
		if (playcountdown == 2) {
			g.drawPixmap(Assets.countdown, 540, 250, 800, 0, 200, 250);
		}
		if (playcountdown == 3) {
			g.drawPixmap(Assets.countdown, 540, 250, 1000, 0, 200, 250);
		}
		if (playcountdown == 4) {
			g.drawPixmap(Assets.countdown, 440, 250, 1200, 0, 400, 250);
		}
		// Overlay steps come from source x 0, 200 and 400 and are drawn after the digit at the
		// same spot, so they cover it while set.
		if (countdownanimation == 1){
			g.drawPixmap(Assets.countdown, 540, 250, 0,0, 200, 250);
		} 			
		if (countdownanimation == 2){
			g.drawPixmap(Assets.countdown, 540, 250, 200,0, 200, 250);
		} 			
		if (countdownanimation == 3){
			g.drawPixmap(Assets.countdown, 540, 250, 400,0, 200, 250);
		} 			
		

		// During the race a picked colour's tile sits in its corner, over the race button boxes in
		// update; red is drawn one pixel in, at 1081, 601.
		if ((gameon > 0) & (blueplayer == 1)) {
			g.drawPixmap(Assets.buttonatlas, 0, 600, 0,0, 200, 200);
		} 	
		if ((gameon > 0) & (redplayer == 1)) {
			g.drawPixmap(Assets.buttonatlas, 1081, 601, 200,0, 200, 200);
		} 			
		if ((gameon > 0) & (greenplayer == 1)) {
			g.drawPixmap(Assets.buttonatlas, 0, 0, 400,0, 200, 200);
		} 			
		if ((gameon > 0) & (yellowplayer == 1)) {
			g.drawPixmap(Assets.buttonatlas, 1080, 0, 600,0, 200, 200);
		} 			
		

		// The play again and high scores tiles come from buttonatlas row 400. Their hit boxes in
		// update are the 100 by 100 squares at 500, 680 and 680, 680 inside these tiles.
		if (gameon > 0) { //  play again
			g.drawPixmap(Assets.buttonatlas, 440, 640, 0,400, 200, 200);
		} 			
		if (gameon > 0) { //  high scores
			g.drawPixmap(Assets.buttonatlas, 640, 640, 200,400, 200, 200);
		} 			


		// Goal banners come from 314 by 99 rows of the goal image: blue row 0, red 99, green 198,
		// yellow 297. They sit at x 967 on lane heights 500, 402, 305 and 207.
		if (blue > 81) {
			g.drawPixmap(Assets.goal, 967, 500, 0,0, 314, 99);
		}
		if (red > 81) {
			g.drawPixmap(Assets.goal, 967, 402, 0,99, 314, 99);
		}
		if (green > 81) {
			g.drawPixmap(Assets.goal, 967, 305, 0,198, 314, 99);
		}
		if (yellow > 81) {
			g.drawPixmap(Assets.goal, 967, 207, 0,297, 314, 99);
		}


		// Place badges use buttonatlas row 200 with source x = (place - 1) * 200, so place 3 reads
		// from x 400. Each lane has its own y: blue 443, red 348, green 249, yellow 150.
		if (blueposition == 1) {
			g.drawPixmap(Assets.buttonatlas, 1080, 443, 0,200, 200, 200);
		}			
		if (blueposition == 2) {
			g.drawPixmap(Assets.buttonatlas, 1080, 443, 200,200, 200, 200);
		}			
		if (blueposition == 3) {
			g.drawPixmap(Assets.buttonatlas, 1080, 443, 400,200, 200, 200);
		}			
		if (blueposition == 4) {
			g.drawPixmap(Assets.buttonatlas, 1080, 443, 600,200, 200, 200);
		}			
		if (redposition == 1) {
			g.drawPixmap(Assets.buttonatlas, 1080, 348, 0,200, 200, 200);
		}			
		if (redposition == 2) {
			g.drawPixmap(Assets.buttonatlas, 1080, 348, 200,200, 200, 200);
		}			
		if (redposition == 3) {
			g.drawPixmap(Assets.buttonatlas, 1080, 348, 400,200, 200, 200);
		}			
		if (redposition == 4) {
			g.drawPixmap(Assets.buttonatlas, 1080, 348, 600,200, 200, 200);
		}			
		if (greenposition == 1) {
			g.drawPixmap(Assets.buttonatlas, 1080, 249, 0,200, 200, 200);
		}			
		if (greenposition == 2) {
			g.drawPixmap(Assets.buttonatlas, 1080, 249, 200,200, 200, 200);
		}			
		if (greenposition == 3) {
			g.drawPixmap(Assets.buttonatlas, 1080, 249, 400,200, 200, 200);
		}			
		if (greenposition == 4) {
			g.drawPixmap(Assets.buttonatlas, 1080, 249, 600,200, 200, 200);
		}			
		if (yellowposition == 1) {
			g.drawPixmap(Assets.buttonatlas, 1080, 150, 0,200, 200, 200);
		}			
		if (yellowposition == 2) {
			g.drawPixmap(Assets.buttonatlas, 1080, 150, 200,200, 200, 200);
		}			
		if (yellowposition == 3) {
			g.drawPixmap(Assets.buttonatlas, 1080, 150, 400,200, 200, 200);
		}			
		if (yellowposition == 4) {
			g.drawPixmap(Assets.buttonatlas, 1080, 150, 600,200, 200, 200);
		}			
		

	// Each lane block maps its counter to an x position and an atlas cell. Cells are 250 by 170 in
	// a 4 by 3 grid. Steps 1 to 81 use cell (count - 1) mod 11 in reading order, so steps 12 and
	// 23 repeat cell 0 at source 0, 0. Yellow is drawn at y 125 with x = 58 + 10 * count.
	if ((gameon > 0) & (yellowplayer == 1)) {

	// Step 0 uses the twelfth cell, 750, 340, which no running step uses, as the standing frame at
	// the start line.
	if (yellow == 0) {
		g.drawPixmap(Assets.horseatlas_yellow, 58, 125, 750, 340, 250, 170);
	}
	// Step 1 is x 68 and cell 0. For example, step 40 gives x 58 + 400 = 458 and cell 39 mod 11 =
	// 6, source 500, 170.
	if (yellow == 1) {
		g.drawPixmap(Assets.horseatlas_yellow, 68, 125, 0, 0, 250, 170);
	}
	if (yellow == 2) {
		g.drawPixmap(Assets.horseatlas_yellow, 78, 125, 250, 0, 250, 170);
	}
	if (yellow == 3) {
		g.drawPixmap(Assets.horseatlas_yellow, 88, 125, 500, 0, 250, 170);
	}
	if (yellow == 4) {
		g.drawPixmap(Assets.horseatlas_yellow, 98, 125, 750, 0, 250, 170);
	}
	if (yellow == 5) {
		g.drawPixmap(Assets.horseatlas_yellow, 108, 125, 0, 170, 250, 170);
	}
	if (yellow == 6) {
		g.drawPixmap(Assets.horseatlas_yellow, 118, 125, 250, 170, 250, 170);
	}
	if (yellow == 7) {
		g.drawPixmap(Assets.horseatlas_yellow, 128, 125, 500, 170, 250, 170);
	}
	if (yellow == 8) {
		g.drawPixmap(Assets.horseatlas_yellow, 138, 125, 750, 170, 250, 170);
	}
	if (yellow == 9) {
		g.drawPixmap(Assets.horseatlas_yellow, 148, 125, 0, 340, 250, 170);
	}
	if (yellow == 10) {
		g.drawPixmap(Assets.horseatlas_yellow, 158, 125, 250, 340, 250, 170);
	}
	if (yellow == 11) {
		g.drawPixmap(Assets.horseatlas_yellow, 168, 125, 500, 340, 250, 170);
	}
	if (yellow == 12) {
		g.drawPixmap(Assets.horseatlas_yellow, 178, 125, 0, 0, 250, 170);
	}
	if (yellow == 13) {
		g.drawPixmap(Assets.horseatlas_yellow, 188, 125, 250, 0, 250, 170);
	}
	if (yellow == 14) {
		g.drawPixmap(Assets.horseatlas_yellow, 198, 125, 500, 0, 250, 170);
	}
	if (yellow == 15) {
		g.drawPixmap(Assets.horseatlas_yellow, 208, 125, 750, 0, 250, 170);
	}
	if (yellow == 16) {
		g.drawPixmap(Assets.horseatlas_yellow, 218, 125, 0, 170, 250, 170);
	}
	if (yellow == 17) {
		g.drawPixmap(Assets.horseatlas_yellow, 228, 125, 250, 170, 250, 170);
	}
	if (yellow == 18) {
		g.drawPixmap(Assets.horseatlas_yellow, 238, 125, 500, 170, 250, 170);
	}
	if (yellow == 19) {
		g.drawPixmap(Assets.horseatlas_yellow, 248, 125, 750, 170, 250, 170);
	}
	if (yellow == 20) {
		g.drawPixmap(Assets.horseatlas_yellow, 258, 125, 0, 340, 250, 170);
	}
	if (yellow == 21) {
		g.drawPixmap(Assets.horseatlas_yellow, 268, 125, 250, 340, 250, 170);
	}
	if (yellow == 22) {
		g.drawPixmap(Assets.horseatlas_yellow, 278, 125, 500, 340, 250, 170);
	}
	if (yellow == 23) {
		g.drawPixmap(Assets.horseatlas_yellow, 288, 125, 0, 0, 250, 170);
	}
	if (yellow == 24) {
		g.drawPixmap(Assets.horseatlas_yellow, 298, 125, 250, 0, 250, 170);
	}
	if (yellow == 25) {
		g.drawPixmap(Assets.horseatlas_yellow, 308, 125, 500, 0, 250, 170);
	}
	if (yellow == 26) {
		g.drawPixmap(Assets.horseatlas_yellow, 318, 125, 750, 0, 250, 170);
	}
	if (yellow == 27) {
		g.drawPixmap(Assets.horseatlas_yellow, 328, 125, 0, 170, 250, 170);
	}
	if (yellow == 28) {
		g.drawPixmap(Assets.horseatlas_yellow, 338, 125, 250, 170, 250, 170);
	}
	if (yellow == 29) {
		g.drawPixmap(Assets.horseatlas_yellow, 348, 125, 500, 170, 250, 170);
	}
	if (yellow == 30) {
		g.drawPixmap(Assets.horseatlas_yellow, 358, 125, 750, 170, 250, 170);
	}
	if (yellow == 31) {
		g.drawPixmap(Assets.horseatlas_yellow, 368, 125, 0, 340, 250, 170);
	}
	if (yellow == 32) {
		g.drawPixmap(Assets.horseatlas_yellow, 378, 125, 250, 340, 250, 170);
	}
	if (yellow == 33) {
		g.drawPixmap(Assets.horseatlas_yellow, 388, 125, 500, 340, 250, 170);
	}
	if (yellow == 34) {
		g.drawPixmap(Assets.horseatlas_yellow, 398, 125, 0, 0, 250, 170);
	}
	if (yellow == 35) {
		g.drawPixmap(Assets.horseatlas_yellow, 408, 125, 250, 0, 250, 170);
	}
	if (yellow == 36) {
		g.drawPixmap(Assets.horseatlas_yellow, 418, 125, 500, 0, 250, 170);
	}
	if (yellow == 37) {
		g.drawPixmap(Assets.horseatlas_yellow, 428, 125, 750, 0, 250, 170);
	}
	if (yellow == 38) {
		g.drawPixmap(Assets.horseatlas_yellow, 438, 125, 0, 170, 250, 170);
	}
	if (yellow == 39) {
		g.drawPixmap(Assets.horseatlas_yellow, 448, 125, 250, 170, 250, 170);
	}
	if (yellow == 40) {
		g.drawPixmap(Assets.horseatlas_yellow, 458, 125, 500, 170, 250, 170);
	}
	if (yellow == 41) {
		g.drawPixmap(Assets.horseatlas_yellow, 468, 125, 750, 170, 250, 170);
	}
	if (yellow == 42) {
		g.drawPixmap(Assets.horseatlas_yellow, 478, 125, 0, 340, 250, 170);
	}
	if (yellow == 43) {
		g.drawPixmap(Assets.horseatlas_yellow, 488, 125, 250, 340, 250, 170);
	}
	if (yellow == 44) {
		g.drawPixmap(Assets.horseatlas_yellow, 498, 125, 500, 340, 250, 170);
	}
	if (yellow == 45) {
		g.drawPixmap(Assets.horseatlas_yellow, 508, 125, 0, 0, 250, 170);
	}
	if (yellow == 46) {
		g.drawPixmap(Assets.horseatlas_yellow, 518, 125, 250, 0, 250, 170);
	}
	if (yellow == 47) {
		g.drawPixmap(Assets.horseatlas_yellow, 528, 125, 500, 0, 250, 170);
	}
	if (yellow == 48) {
		g.drawPixmap(Assets.horseatlas_yellow, 538, 125, 750, 0, 250, 170);
	}
	if (yellow == 49) {
		g.drawPixmap(Assets.horseatlas_yellow, 548, 125, 0, 170, 250, 170);
	}
	if (yellow == 50) {
		g.drawPixmap(Assets.horseatlas_yellow, 558, 125, 250, 170, 250, 170);
	}
	if (yellow == 51) {
		g.drawPixmap(Assets.horseatlas_yellow, 568, 125, 500, 170, 250, 170);
	}
	if (yellow == 52) {
		g.drawPixmap(Assets.horseatlas_yellow, 578, 125, 750, 170, 250, 170);
	}
	if (yellow == 53) {
		g.drawPixmap(Assets.horseatlas_yellow, 588, 125, 0, 340, 250, 170);
	}
	if (yellow == 54) {
		g.drawPixmap(Assets.horseatlas_yellow, 598, 125, 250, 340, 250, 170);
	}
	if (yellow == 55) {
		g.drawPixmap(Assets.horseatlas_yellow, 608, 125, 500, 340, 250, 170);
	}
	if (yellow == 56) {
		g.drawPixmap(Assets.horseatlas_yellow, 618, 125, 0, 0, 250, 170);
	}
	if (yellow == 57) {
		g.drawPixmap(Assets.horseatlas_yellow, 628, 125, 250, 0, 250, 170);
	}
	if (yellow == 58) {
		g.drawPixmap(Assets.horseatlas_yellow, 638, 125, 500, 0, 250, 170);
	}
	if (yellow == 59) {
		g.drawPixmap(Assets.horseatlas_yellow, 648, 125, 750, 0, 250, 170);
	}
	if (yellow == 60) {
		g.drawPixmap(Assets.horseatlas_yellow, 658, 125, 0, 170, 250, 170);
	}
	if (yellow == 61) {
		g.drawPixmap(Assets.horseatlas_yellow, 668, 125, 250, 170, 250, 170);
	}
	if (yellow == 62) {
		g.drawPixmap(Assets.horseatlas_yellow, 678, 125, 500, 170, 250, 170);
	}
	if (yellow == 63) {
		g.drawPixmap(Assets.horseatlas_yellow, 688, 125, 750, 170, 250, 170);
	}
	if (yellow == 64) {
		g.drawPixmap(Assets.horseatlas_yellow, 698, 125, 0, 340, 250, 170);
	}
	if (yellow == 65) {
		g.drawPixmap(Assets.horseatlas_yellow, 708, 125, 250, 340, 250, 170);
	}
	if (yellow == 66) {
		g.drawPixmap(Assets.horseatlas_yellow, 718, 125, 500, 340, 250, 170);
	}
	if (yellow == 67) {
		g.drawPixmap(Assets.horseatlas_yellow, 728, 125, 0, 0, 250, 170);
	}
	if (yellow == 68) {
		g.drawPixmap(Assets.horseatlas_yellow, 738, 125, 250, 0, 250, 170);
	}
	if (yellow == 69) {
		g.drawPixmap(Assets.horseatlas_yellow, 748, 125, 500, 0, 250, 170);
	}
	if (yellow == 70) {
		g.drawPixmap(Assets.horseatlas_yellow, 758, 125, 750, 0, 250, 170);
	}
	if (yellow == 71) {
		g.drawPixmap(Assets.horseatlas_yellow, 768, 125, 0, 170, 250, 170);
	}
	if (yellow == 72) {
		g.drawPixmap(Assets.horseatlas_yellow, 778, 125, 250, 170, 250, 170);
	}
	if (yellow == 73) {
		g.drawPixmap(Assets.horseatlas_yellow, 788, 125, 500, 170, 250, 170);
	}
	if (yellow == 74) {
		g.drawPixmap(Assets.horseatlas_yellow, 798, 125, 750, 170, 250, 170);
	}
	if (yellow == 75) {
		g.drawPixmap(Assets.horseatlas_yellow, 808, 125, 0, 340, 250, 170);
	}
	if (yellow == 76) {
		g.drawPixmap(Assets.horseatlas_yellow, 818, 125, 250, 340, 250, 170);
	}
	if (yellow == 77) {
		g.drawPixmap(Assets.horseatlas_yellow, 828, 125, 500, 340, 250, 170);
	}
	if (yellow == 78) {
		g.drawPixmap(Assets.horseatlas_yellow, 838, 125, 0, 0, 250, 170);
	}
	if (yellow == 79) {
		g.drawPixmap(Assets.horseatlas_yellow, 848, 125, 250, 0, 250, 170);
	}
	if (yellow == 80) {
		g.drawPixmap(Assets.horseatlas_yellow, 858, 125, 500, 0, 250, 170);
	}
	if (yellow == 81) {
		g.drawPixmap(Assets.horseatlas_yellow, 868, 125, 750, 0, 250, 170);
	}
	// Past the goal the sprite stays at x 878, the step-82 position, on cell 4 (source 0, 170),
	// however many more taps come.
	if (yellow > 81) {
		g.drawPixmap(Assets.horseatlas_yellow, 878, 125, 0, 170, 250, 170);
	}
} // --- if (gameon > 0) {

	// Green lane: y 225 and x = 28 + 10 * count, with the same cell cycle as yellow.
	if ((gameon > 0) & (greenplayer == 1)) {

	// Standing green sits at x 28 on the idle cell until its first tap.
	if (green == 0) {
		g.drawPixmap(Assets.horseatlas_green, 28, 225, 750, 340, 250, 170);
	}
	if (green == 1) {
		g.drawPixmap(Assets.horseatlas_green, 38, 225, 0, 0, 250, 170);
	}
	if (green == 2) {
		g.drawPixmap(Assets.horseatlas_green, 48, 225, 250, 0, 250, 170);
	}
	if (green == 3) {
		g.drawPixmap(Assets.horseatlas_green, 58, 225, 500, 0, 250, 170);
	}
	if (green == 4) {
		g.drawPixmap(Assets.horseatlas_green, 68, 225, 750, 0, 250, 170);
	}
	if (green == 5) {
		g.drawPixmap(Assets.horseatlas_green, 78, 225, 0, 170, 250, 170);
	}
	if (green == 6) {
		g.drawPixmap(Assets.horseatlas_green, 88, 225, 250, 170, 250, 170);
	}
	if (green == 7) {
		g.drawPixmap(Assets.horseatlas_green, 98, 225, 500, 170, 250, 170);
	}
	if (green == 8) {
		g.drawPixmap(Assets.horseatlas_green, 108, 225, 750, 170, 250, 170);
	}
	if (green == 9) {
		g.drawPixmap(Assets.horseatlas_green, 118, 225, 0, 340, 250, 170);
	}
	if (green == 10) {
		g.drawPixmap(Assets.horseatlas_green, 128, 225, 250, 340, 250, 170);
	}
	if (green == 11) {
		g.drawPixmap(Assets.horseatlas_green, 138, 225, 500, 340, 250, 170);
	}
	if (green == 12) {
		g.drawPixmap(Assets.horseatlas_green, 148, 225, 0, 0, 250, 170);
	}
	if (green == 13) {
		g.drawPixmap(Assets.horseatlas_green, 158, 225, 250, 0, 250, 170);
	}
	if (green == 14) {
		g.drawPixmap(Assets.horseatlas_green, 168, 225, 500, 0, 250, 170);
	}
	if (green == 15) {
		g.drawPixmap(Assets.horseatlas_green, 178, 225, 750, 0, 250, 170);
	}
	if (green == 16) {
		g.drawPixmap(Assets.horseatlas_green, 188, 225, 0, 170, 250, 170);
	}
	if (green == 17) {
		g.drawPixmap(Assets.horseatlas_green, 198, 225, 250, 170, 250, 170);
	}
	if (green == 18) {
		g.drawPixmap(Assets.horseatlas_green, 208, 225, 500, 170, 250, 170);
	}
	if (green == 19) {
		g.drawPixmap(Assets.horseatlas_green, 218, 225, 750, 170, 250, 170);
	}
	if (green == 20) {
		g.drawPixmap(Assets.horseatlas_green, 228, 225, 0, 340, 250, 170);
	}
	if (green == 21) {
		g.drawPixmap(Assets.horseatlas_green, 238, 225, 250, 340, 250, 170);
	}
	if (green == 22) {
		g.drawPixmap(Assets.horseatlas_green, 248, 225, 500, 340, 250, 170);
	}
	if (green == 23) {
		g.drawPixmap(Assets.horseatlas_green, 258, 225, 0, 0, 250, 170);
	}
	if (green == 24) {
		g.drawPixmap(Assets.horseatlas_green, 268, 225, 250, 0, 250, 170);
	}
	if (green == 25) {
		g.drawPixmap(Assets.horseatlas_green, 278, 225, 500, 0, 250, 170);
	}
	if (green == 26) {
		g.drawPixmap(Assets.horseatlas_green, 288, 225, 750, 0, 250, 170);
	}
	if (green == 27) {
		g.drawPixmap(Assets.horseatlas_green, 298, 225, 0, 170, 250, 170);
	}
	if (green == 28) {
		g.drawPixmap(Assets.horseatlas_green, 308, 225, 250, 170, 250, 170);
	}
	if (green == 29) {
		g.drawPixmap(Assets.horseatlas_green, 318, 225, 500, 170, 250, 170);
	}
	if (green == 30) {
		g.drawPixmap(Assets.horseatlas_green, 328, 225, 750, 170, 250, 170);
	}
	if (green == 31) {
		g.drawPixmap(Assets.horseatlas_green, 338, 225, 0, 340, 250, 170);
	}
	if (green == 32) {
		g.drawPixmap(Assets.horseatlas_green, 348, 225, 250, 340, 250, 170);
	}
	if (green == 33) {
		g.drawPixmap(Assets.horseatlas_green, 358, 225, 500, 340, 250, 170);
	}
	if (green == 34) {
		g.drawPixmap(Assets.horseatlas_green, 368, 225, 0, 0, 250, 170);
	}
	if (green == 35) {
		g.drawPixmap(Assets.horseatlas_green, 378, 225, 250, 0, 250, 170);
	}
	if (green == 36) {
		g.drawPixmap(Assets.horseatlas_green, 388, 225, 500, 0, 250, 170);
	}
	if (green == 37) {
		g.drawPixmap(Assets.horseatlas_green, 398, 225, 750, 0, 250, 170);
	}
	if (green == 38) {
		g.drawPixmap(Assets.horseatlas_green, 408, 225, 0, 170, 250, 170);
	}
	if (green == 39) {
		g.drawPixmap(Assets.horseatlas_green, 418, 225, 250, 170, 250, 170);
	}
	if (green == 40) {
		g.drawPixmap(Assets.horseatlas_green, 428, 225, 500, 170, 250, 170);
	}
	if (green == 41) {
		g.drawPixmap(Assets.horseatlas_green, 438, 225, 750, 170, 250, 170);
	}
	if (green == 42) {
		g.drawPixmap(Assets.horseatlas_green, 448, 225, 0, 340, 250, 170);
	}
	if (green == 43) {
		g.drawPixmap(Assets.horseatlas_green, 458, 225, 250, 340, 250, 170);
	}
	if (green == 44) {
		g.drawPixmap(Assets.horseatlas_green, 468, 225, 500, 340, 250, 170);
	}
	if (green == 45) {
		g.drawPixmap(Assets.horseatlas_green, 478, 225, 0, 0, 250, 170);
	}
	if (green == 46) {
		g.drawPixmap(Assets.horseatlas_green, 488, 225, 250, 0, 250, 170);
	}
	if (green == 47) {
		g.drawPixmap(Assets.horseatlas_green, 498, 225, 500, 0, 250, 170);
	}
	if (green == 48) {
		g.drawPixmap(Assets.horseatlas_green, 508, 225, 750, 0, 250, 170);
	}
	if (green == 49) {
		g.drawPixmap(Assets.horseatlas_green, 518, 225, 0, 170, 250, 170);
	}
	if (green == 50) {
		g.drawPixmap(Assets.horseatlas_green, 528, 225, 250, 170, 250, 170);
	}
	if (green == 51) {
		g.drawPixmap(Assets.horseatlas_green, 538, 225, 500, 170, 250, 170);
	}
	if (green == 52) {
		g.drawPixmap(Assets.horseatlas_green, 548, 225, 750, 170, 250, 170);
	}
	if (green == 53) {
		g.drawPixmap(Assets.horseatlas_green, 558, 225, 0, 340, 250, 170);
	}
	if (green == 54) {
		g.drawPixmap(Assets.horseatlas_green, 568, 225, 250, 340, 250, 170);
	}
	if (green == 55) {
		g.drawPixmap(Assets.horseatlas_green, 578, 225, 500, 340, 250, 170);
	}
	if (green == 56) {
		g.drawPixmap(Assets.horseatlas_green, 588, 225, 0, 0, 250, 170);
	}
	if (green == 57) {
		g.drawPixmap(Assets.horseatlas_green, 598, 225, 250, 0, 250, 170);
	}
	if (green == 58) {
		g.drawPixmap(Assets.horseatlas_green, 608, 225, 500, 0, 250, 170);
	}
	if (green == 59) {
		g.drawPixmap(Assets.horseatlas_green, 618, 225, 750, 0, 250, 170);
	}
	if (green == 60) {
		g.drawPixmap(Assets.horseatlas_green, 628, 225, 0, 170, 250, 170);
	}
	if (green == 61) {
		g.drawPixmap(Assets.horseatlas_green, 638, 225, 250, 170, 250, 170);
	}
	if (green == 62) {
		g.drawPixmap(Assets.horseatlas_green, 648, 225, 500, 170, 250, 170);
	}
	if (green == 63) {
		g.drawPixmap(Assets.horseatlas_green, 658, 225, 750, 170, 250, 170);
	}
	if (green == 64) {
		g.drawPixmap(Assets.horseatlas_green, 668, 225, 0, 340, 250, 170);
	}
	if (green == 65) {
		g.drawPixmap(Assets.horseatlas_green, 678, 225, 250, 340, 250, 170);
	}
	if (green == 66) {
		g.drawPixmap(Assets.horseatlas_green, 688, 225, 500, 340, 250, 170);
	}
	if (green == 67) {
		g.drawPixmap(Assets.horseatlas_green, 698, 225, 0, 0, 250, 170);
	}
	if (green == 68) {
		g.drawPixmap(Assets.horseatlas_green, 708, 225, 250, 0, 250, 170);
	}
	if (green == 69) {
		g.drawPixmap(Assets.horseatlas_green, 718, 225, 500, 0, 250, 170);
	}
	if (green == 70) {
		g.drawPixmap(Assets.horseatlas_green, 728, 225, 750, 0, 250, 170);
	}
	if (green == 71) {
		g.drawPixmap(Assets.horseatlas_green, 738, 225, 0, 170, 250, 170);
	}
	if (green == 72) {
		g.drawPixmap(Assets.horseatlas_green, 748, 225, 250, 170, 250, 170);
	}
	if (green == 73) {
		g.drawPixmap(Assets.horseatlas_green, 758, 225, 500, 170, 250, 170);
	}
	if (green == 74) {
		g.drawPixmap(Assets.horseatlas_green, 768, 225, 750, 170, 250, 170);
	}
	if (green == 75) {
		g.drawPixmap(Assets.horseatlas_green, 778, 225, 0, 340, 250, 170);
	}
	if (green == 76) {
		g.drawPixmap(Assets.horseatlas_green, 788, 225, 250, 340, 250, 170);
	}
	if (green == 77) {
		g.drawPixmap(Assets.horseatlas_green, 798, 225, 500, 340, 250, 170);
	}
	if (green == 78) {
		g.drawPixmap(Assets.horseatlas_green, 808, 225, 0, 0, 250, 170);
	}
	if (green == 79) {
		g.drawPixmap(Assets.horseatlas_green, 818, 225, 250, 0, 250, 170);
	}
	if (green == 80) {
		g.drawPixmap(Assets.horseatlas_green, 828, 225, 500, 0, 250, 170);
	}
	if (green == 81) {
		g.drawPixmap(Assets.horseatlas_green, 838, 225, 750, 0, 250, 170);
	}
	// A finished green holds at x 848 = 28 + 820.
	if (green > 81) {
		g.drawPixmap(Assets.horseatlas_green, 848, 225, 0, 170, 250, 170);
	}
} // --- if (gameon > 0) {

	
	// Red lane: y 325 and x = -2 + 10 * count, so the standing horse starts 2 pixels past the left
	// edge.
	if ((gameon > 0) & (redplayer == 1)) {

	if (red == 0) {
		g.drawPixmap(Assets.horseatlas_red, -2, 325, 750, 340, 250, 170);
	}
	if (red == 1) {
		g.drawPixmap(Assets.horseatlas_red, 8, 325, 0, 0, 250, 170);
	}
	if (red == 2) {
		g.drawPixmap(Assets.horseatlas_red, 18, 325, 250, 0, 250, 170);
	}
	if (red == 3) {
		g.drawPixmap(Assets.horseatlas_red, 28, 325, 500, 0, 250, 170);
	}
	if (red == 4) {
		g.drawPixmap(Assets.horseatlas_red, 38, 325, 750, 0, 250, 170);
	}
	if (red == 5) {
		g.drawPixmap(Assets.horseatlas_red, 48, 325, 0, 170, 250, 170);
	}
	if (red == 6) {
		g.drawPixmap(Assets.horseatlas_red, 58, 325, 250, 170, 250, 170);
	}
	if (red == 7) {
		g.drawPixmap(Assets.horseatlas_red, 68, 325, 500, 170, 250, 170);
	}
	if (red == 8) {
		g.drawPixmap(Assets.horseatlas_red, 78, 325, 750, 170, 250, 170);
	}
	if (red == 9) {
		g.drawPixmap(Assets.horseatlas_red, 88, 325, 0, 340, 250, 170);
	}
	if (red == 10) {
		g.drawPixmap(Assets.horseatlas_red, 98, 325, 250, 340, 250, 170);
	}
	if (red == 11) {
		g.drawPixmap(Assets.horseatlas_red, 108, 325, 500, 340, 250, 170);
	}
	if (red == 12) {
		g.drawPixmap(Assets.horseatlas_red, 118, 325, 0, 0, 250, 170);
	}
	if (red == 13) {
		g.drawPixmap(Assets.horseatlas_red, 128, 325, 250, 0, 250, 170);
	}
	if (red == 14) {
		g.drawPixmap(Assets.horseatlas_red, 138, 325, 500, 0, 250, 170);
	}
	if (red == 15) {
		g.drawPixmap(Assets.horseatlas_red, 148, 325, 750, 0, 250, 170);
	}
	if (red == 16) {
		g.drawPixmap(Assets.horseatlas_red, 158, 325, 0, 170, 250, 170);
	}
	if (red == 17) {
		g.drawPixmap(Assets.horseatlas_red, 168, 325, 250, 170, 250, 170);
	}
	if (red == 18) {
		g.drawPixmap(Assets.horseatlas_red, 178, 325, 500, 170, 250, 170);
	}
	if (red == 19) {
		g.drawPixmap(Assets.horseatlas_red, 188, 325, 750, 170, 250, 170);
	}
	if (red == 20) {
		g.drawPixmap(Assets.horseatlas_red, 198, 325, 0, 340, 250, 170);
	}
	if (red == 21) {
		g.drawPixmap(Assets.horseatlas_red, 208, 325, 250, 340, 250, 170);
	}
	if (red == 22) {
		g.drawPixmap(Assets.horseatlas_red, 218, 325, 500, 340, 250, 170);
	}
	if (red == 23) {
		g.drawPixmap(Assets.horseatlas_red, 228, 325, 0, 0, 250, 170);
	}
	if (red == 24) {
		g.drawPixmap(Assets.horseatlas_red, 238, 325, 250, 0, 250, 170);
	}
	if (red == 25) {
		g.drawPixmap(Assets.horseatlas_red, 248, 325, 500, 0, 250, 170);
	}
	if (red == 26) {
		g.drawPixmap(Assets.horseatlas_red, 258, 325, 750, 0, 250, 170);
	}
	if (red == 27) {
		g.drawPixmap(Assets.horseatlas_red, 268, 325, 0, 170, 250, 170);
	}
	if (red == 28) {
		g.drawPixmap(Assets.horseatlas_red, 278, 325, 250, 170, 250, 170);
	}
	if (red == 29) {
		g.drawPixmap(Assets.horseatlas_red, 288, 325, 500, 170, 250, 170);
	}
	if (red == 30) {
		g.drawPixmap(Assets.horseatlas_red, 298, 325, 750, 170, 250, 170);
	}
	if (red == 31) {
		g.drawPixmap(Assets.horseatlas_red, 308, 325, 0, 340, 250, 170);
	}
	if (red == 32) {
		g.drawPixmap(Assets.horseatlas_red, 318, 325, 250, 340, 250, 170);
	}
	if (red == 33) {
		g.drawPixmap(Assets.horseatlas_red, 328, 325, 500, 340, 250, 170);
	}
	if (red == 34) {
		g.drawPixmap(Assets.horseatlas_red, 338, 325, 0, 0, 250, 170);
	}
	if (red == 35) {
		g.drawPixmap(Assets.horseatlas_red, 348, 325, 250, 0, 250, 170);
	}
	if (red == 36) {
		g.drawPixmap(Assets.horseatlas_red, 358, 325, 500, 0, 250, 170);
	}
	if (red == 37) {
		g.drawPixmap(Assets.horseatlas_red, 368, 325, 750, 0, 250, 170);
	}
	if (red == 38) {
		g.drawPixmap(Assets.horseatlas_red, 378, 325, 0, 170, 250, 170);
	}
	if (red == 39) {
		g.drawPixmap(Assets.horseatlas_red, 388, 325, 250, 170, 250, 170);
	}
	if (red == 40) {
		g.drawPixmap(Assets.horseatlas_red, 398, 325, 500, 170, 250, 170);
	}
	if (red == 41) {
		g.drawPixmap(Assets.horseatlas_red, 408, 325, 750, 170, 250, 170);
	}
	if (red == 42) {
		g.drawPixmap(Assets.horseatlas_red, 418, 325, 0, 340, 250, 170);
	}
	if (red == 43) {
		g.drawPixmap(Assets.horseatlas_red, 428, 325, 250, 340, 250, 170);
	}
	if (red == 44) {
		g.drawPixmap(Assets.horseatlas_red, 438, 325, 500, 340, 250, 170);
	}
	if (red == 45) {
		g.drawPixmap(Assets.horseatlas_red, 448, 325, 0, 0, 250, 170);
	}
	if (red == 46) {
		g.drawPixmap(Assets.horseatlas_red, 458, 325, 250, 0, 250, 170);
	}
	if (red == 47) {
		g.drawPixmap(Assets.horseatlas_red, 468, 325, 500, 0, 250, 170);
	}
	if (red == 48) {
		g.drawPixmap(Assets.horseatlas_red, 478, 325, 750, 0, 250, 170);
	}
	if (red == 49) {
		g.drawPixmap(Assets.horseatlas_red, 488, 325, 0, 170, 250, 170);
	}
	if (red == 50) {
		g.drawPixmap(Assets.horseatlas_red, 498, 325, 250, 170, 250, 170);
	}
	if (red == 51) {
		g.drawPixmap(Assets.horseatlas_red, 508, 325, 500, 170, 250, 170);
	}
	if (red == 52) {
		g.drawPixmap(Assets.horseatlas_red, 518, 325, 750, 170, 250, 170);
	}
	if (red == 53) {
		g.drawPixmap(Assets.horseatlas_red, 528, 325, 0, 340, 250, 170);
	}
	if (red == 54) {
		g.drawPixmap(Assets.horseatlas_red, 538, 325, 250, 340, 250, 170);
	}
	if (red == 55) {
		g.drawPixmap(Assets.horseatlas_red, 548, 325, 500, 340, 250, 170);
	}
	if (red == 56) {
		g.drawPixmap(Assets.horseatlas_red, 558, 325, 0, 0, 250, 170);
	}
	if (red == 57) {
		g.drawPixmap(Assets.horseatlas_red, 568, 325, 250, 0, 250, 170);
	}
	if (red == 58) {
		g.drawPixmap(Assets.horseatlas_red, 578, 325, 500, 0, 250, 170);
	}
	if (red == 59) {
		g.drawPixmap(Assets.horseatlas_red, 588, 325, 750, 0, 250, 170);
	}
	if (red == 60) {
		g.drawPixmap(Assets.horseatlas_red, 598, 325, 0, 170, 250, 170);
	}
	if (red == 61) {
		g.drawPixmap(Assets.horseatlas_red, 608, 325, 250, 170, 250, 170);
	}
	if (red == 62) {
		g.drawPixmap(Assets.horseatlas_red, 618, 325, 500, 170, 250, 170);
	}
	if (red == 63) {
		g.drawPixmap(Assets.horseatlas_red, 628, 325, 750, 170, 250, 170);
	}
	if (red == 64) {
		g.drawPixmap(Assets.horseatlas_red, 638, 325, 0, 340, 250, 170);
	}
	if (red == 65) {
		g.drawPixmap(Assets.horseatlas_red, 648, 325, 250, 340, 250, 170);
	}
	if (red == 66) {
		g.drawPixmap(Assets.horseatlas_red, 658, 325, 500, 340, 250, 170);
	}
	if (red == 67) {
		g.drawPixmap(Assets.horseatlas_red, 668, 325, 0, 0, 250, 170);
	}
	if (red == 68) {
		g.drawPixmap(Assets.horseatlas_red, 678, 325, 250, 0, 250, 170);
	}
	if (red == 69) {
		g.drawPixmap(Assets.horseatlas_red, 688, 325, 500, 0, 250, 170);
	}
	if (red == 70) {
		g.drawPixmap(Assets.horseatlas_red, 698, 325, 750, 0, 250, 170);
	}
	if (red == 71) {
		g.drawPixmap(Assets.horseatlas_red, 708, 325, 0, 170, 250, 170);
	}
	if (red == 72) {
		g.drawPixmap(Assets.horseatlas_red, 718, 325, 250, 170, 250, 170);
	}
	if (red == 73) {
		g.drawPixmap(Assets.horseatlas_red, 728, 325, 500, 170, 250, 170);
	}
	if (red == 74) {
		g.drawPixmap(Assets.horseatlas_red, 738, 325, 750, 170, 250, 170);
	}
	if (red == 75) {
		g.drawPixmap(Assets.horseatlas_red, 748, 325, 0, 340, 250, 170);
	}
	if (red == 76) {
		g.drawPixmap(Assets.horseatlas_red, 758, 325, 250, 340, 250, 170);
	}
	if (red == 77) {
		g.drawPixmap(Assets.horseatlas_red, 768, 325, 500, 340, 250, 170);
	}
	if (red == 78) {
		g.drawPixmap(Assets.horseatlas_red, 778, 325, 0, 0, 250, 170);
	}
	if (red == 79) {
		g.drawPixmap(Assets.horseatlas_red, 788, 325, 250, 0, 250, 170);
	}
	if (red == 80) {
		g.drawPixmap(Assets.horseatlas_red, 798, 325, 500, 0, 250, 170);
	}
	if (red == 81) {
		g.drawPixmap(Assets.horseatlas_red, 808, 325, 750, 0, 250, 170);
	}
	// A finished red holds at x 818 = -2 + 820.
	if (red > 81) {
		g.drawPixmap(Assets.horseatlas_red, 818, 325, 0, 170, 250, 170);
	}
} // --- if (gameon > 0) {
	


	// Blue lane, the bottom one: y 425 and x = -35 + 10 * count. It is drawn last, so where its
	// 170-high sprite overlaps the red lane (y 325 to 495) blue lies on top.
	if (gameon > 0) { // blue
		if (blueplayer == 1) {
		if (blue == 0) {
			// Standing blue starts at x -35. Its left edge first comes on screen at step 4, where
			// x is 5; step 3 is still at -5.
			g.drawPixmap(Assets.horseatlas_blue, -35, 425, 750, 340, 250, 170);
		}
		if (blue == 1) {
			g.drawPixmap(Assets.horseatlas_blue, -25, 425, 0, 0, 250, 170);
		}
		if (blue == 2) {
			g.drawPixmap(Assets.horseatlas_blue, -15, 425, 250, 0, 250, 170);
		}
		if (blue == 3) {
			g.drawPixmap(Assets.horseatlas_blue, -5, 425, 500, 0, 250, 170);
		}
		if (blue == 4) {
			g.drawPixmap(Assets.horseatlas_blue, 5, 425, 750, 0, 250, 170);
		}
		if (blue == 5) {
			g.drawPixmap(Assets.horseatlas_blue, 15, 425, 0, 170, 250, 170);
		}
		if (blue == 6) {
			g.drawPixmap(Assets.horseatlas_blue, 25, 425, 250, 170, 250, 170);
		}
		if (blue == 7) {
			g.drawPixmap(Assets.horseatlas_blue, 35, 425, 500, 170, 250, 170);
		}
		if (blue == 8) {
			g.drawPixmap(Assets.horseatlas_blue, 45, 425, 750, 170, 250, 170);
		}
		if (blue == 9) {
			g.drawPixmap(Assets.horseatlas_blue, 55, 425, 0, 340, 250, 170);
		}
		if (blue == 10) {
			g.drawPixmap(Assets.horseatlas_blue, 65, 425, 250, 340, 250, 170);
		}
		if (blue == 11) {
			g.drawPixmap(Assets.horseatlas_blue, 75, 425, 500, 340, 250, 170);
		}
		if (blue == 12) {
			g.drawPixmap(Assets.horseatlas_blue, 85, 425, 0, 0, 250, 170);
		}
		if (blue == 13) {
			g.drawPixmap(Assets.horseatlas_blue, 95, 425, 250, 0, 250, 170);
		}
		if (blue == 14) {
			g.drawPixmap(Assets.horseatlas_blue, 105, 425, 500, 0, 250, 170);
		}
		if (blue == 15) {
			g.drawPixmap(Assets.horseatlas_blue, 115, 425, 750, 0, 250, 170);
		}
		if (blue == 16) {
			g.drawPixmap(Assets.horseatlas_blue, 125, 425, 0, 170, 250, 170);
		}
		if (blue == 17) {
			g.drawPixmap(Assets.horseatlas_blue, 135, 425, 250, 170, 250, 170);
		}
		if (blue == 18) {
			g.drawPixmap(Assets.horseatlas_blue, 145, 425, 500, 170, 250, 170);
		}
		if (blue == 19) {
			g.drawPixmap(Assets.horseatlas_blue, 155, 425, 750, 170, 250, 170);
		}
		if (blue == 20) {
			g.drawPixmap(Assets.horseatlas_blue, 165, 425, 0, 340, 250, 170);
		}
		if (blue == 21) {
			g.drawPixmap(Assets.horseatlas_blue, 175, 425, 250, 340, 250, 170);
		}
		if (blue == 22) {
			g.drawPixmap(Assets.horseatlas_blue, 185, 425, 500, 340, 250, 170);
		}
		if (blue == 23) {
			g.drawPixmap(Assets.horseatlas_blue, 195, 425, 0, 0, 250, 170);
		}
		if (blue == 24) {
			g.drawPixmap(Assets.horseatlas_blue, 205, 425, 250, 0, 250, 170);
		}
		if (blue == 25) {
			g.drawPixmap(Assets.horseatlas_blue, 215, 425, 500, 0, 250, 170);
		}
		if (blue == 26) {
			g.drawPixmap(Assets.horseatlas_blue, 225, 425, 750, 0, 250, 170);
		}
		if (blue == 27) {
			g.drawPixmap(Assets.horseatlas_blue, 235, 425, 0, 170, 250, 170);
		}
		if (blue == 28) {
			g.drawPixmap(Assets.horseatlas_blue, 245, 425, 250, 170, 250, 170);
		}
		if (blue == 29) {
			g.drawPixmap(Assets.horseatlas_blue, 255, 425, 500, 170, 250, 170);
		}
		if (blue == 30) {
			g.drawPixmap(Assets.horseatlas_blue, 265, 425, 750, 170, 250, 170);
		}
		if (blue == 31) {
			g.drawPixmap(Assets.horseatlas_blue, 275, 425, 0, 340, 250, 170);
		}
		if (blue == 32) {
			g.drawPixmap(Assets.horseatlas_blue, 285, 425, 250, 340, 250, 170);
		}
		if (blue == 33) {
			g.drawPixmap(Assets.horseatlas_blue, 295, 425, 500, 340, 250, 170);
		}
		if (blue == 34) {
			g.drawPixmap(Assets.horseatlas_blue, 305, 425, 0, 0, 250, 170);
		}
		if (blue == 35) {
			g.drawPixmap(Assets.horseatlas_blue, 315, 425, 250, 0, 250, 170);
		}
		if (blue == 36) {
			g.drawPixmap(Assets.horseatlas_blue, 325, 425, 500, 0, 250, 170);
		}
		if (blue == 37) {
			g.drawPixmap(Assets.horseatlas_blue, 335, 425, 750, 0, 250, 170);
		}
		if (blue == 38) {
			g.drawPixmap(Assets.horseatlas_blue, 345, 425, 0, 170, 250, 170);
		}
		if (blue == 39) {
			g.drawPixmap(Assets.horseatlas_blue, 355, 425, 250, 170, 250, 170);
		}
		if (blue == 40) {
			g.drawPixmap(Assets.horseatlas_blue, 365, 425, 500, 170, 250, 170);
		}
		if (blue == 41) {
			g.drawPixmap(Assets.horseatlas_blue, 375, 425, 750, 170, 250, 170);
		}
		if (blue == 42) {
			g.drawPixmap(Assets.horseatlas_blue, 385, 425, 0, 340, 250, 170);
		}
		if (blue == 43) {
			g.drawPixmap(Assets.horseatlas_blue, 395, 425, 250, 340, 250, 170);
		}
		if (blue == 44) {
			g.drawPixmap(Assets.horseatlas_blue, 405, 425, 500, 340, 250, 170);
		}
		if (blue == 45) {
			g.drawPixmap(Assets.horseatlas_blue, 415, 425, 0, 0, 250, 170);
		}
		if (blue == 46) {
			g.drawPixmap(Assets.horseatlas_blue, 425, 425, 250, 0, 250, 170);
		}
		if (blue == 47) {
			g.drawPixmap(Assets.horseatlas_blue, 435, 425, 500, 0, 250, 170);
		}
		if (blue == 48) {
			g.drawPixmap(Assets.horseatlas_blue, 445, 425, 750, 0, 250, 170);
		}
		if (blue == 49) {
			g.drawPixmap(Assets.horseatlas_blue, 455, 425, 0, 170, 250, 170);
		}
		if (blue == 50) {
			g.drawPixmap(Assets.horseatlas_blue, 465, 425, 250, 170, 250, 170);
		}
		if (blue == 51) {
			g.drawPixmap(Assets.horseatlas_blue, 475, 425, 500, 170, 250, 170);
		}
		if (blue == 52) {
			g.drawPixmap(Assets.horseatlas_blue, 485, 425, 750, 170, 250, 170);
		}
		if (blue == 53) {
			g.drawPixmap(Assets.horseatlas_blue, 495, 425, 0, 340, 250, 170);
		}
		if (blue == 54) {
			g.drawPixmap(Assets.horseatlas_blue, 505, 425, 250, 340, 250, 170);
		}
		if (blue == 55) {
			g.drawPixmap(Assets.horseatlas_blue, 515, 425, 500, 340, 250, 170);
		}
		if (blue == 56) {
			g.drawPixmap(Assets.horseatlas_blue, 525, 425, 0, 0, 250, 170);
		}
		if (blue == 57) {
			g.drawPixmap(Assets.horseatlas_blue, 535, 425, 250, 0, 250, 170);
		}
		if (blue == 58) {
			g.drawPixmap(Assets.horseatlas_blue, 545, 425, 500, 0, 250, 170);
		}
		if (blue == 59) {
			g.drawPixmap(Assets.horseatlas_blue, 555, 425, 750, 0, 250, 170);
		}
		if (blue == 60) {
			g.drawPixmap(Assets.horseatlas_blue, 565, 425, 0, 170, 250, 170);
		}
		if (blue == 61) {
			g.drawPixmap(Assets.horseatlas_blue, 575, 425, 250, 170, 250, 170);
		}
		if (blue == 62) {
			g.drawPixmap(Assets.horseatlas_blue, 585, 425, 500, 170, 250, 170);
		}
		if (blue == 63) {
			g.drawPixmap(Assets.horseatlas_blue, 595, 425, 750, 170, 250, 170);
		}
		if (blue == 64) {
			g.drawPixmap(Assets.horseatlas_blue, 605, 425, 0, 340, 250, 170);
		}
		if (blue == 65) {
			g.drawPixmap(Assets.horseatlas_blue, 615, 425, 250, 340, 250, 170);
		}
		if (blue == 66) {
			g.drawPixmap(Assets.horseatlas_blue, 625, 425, 500, 340, 250, 170);
		}
		if (blue == 67) {
			g.drawPixmap(Assets.horseatlas_blue, 635, 425, 0, 0, 250, 170);
		}
		if (blue == 68) {
			g.drawPixmap(Assets.horseatlas_blue, 645, 425, 250, 0, 250, 170);
		}
		if (blue == 69) {
			g.drawPixmap(Assets.horseatlas_blue, 655, 425, 500, 0, 250, 170);
		}
		if (blue == 70) {
			g.drawPixmap(Assets.horseatlas_blue, 665, 425, 750, 0, 250, 170);
		}
		if (blue == 71) {
			g.drawPixmap(Assets.horseatlas_blue, 675, 425, 0, 170, 250, 170);
		}
		if (blue == 72) {
			g.drawPixmap(Assets.horseatlas_blue, 685, 425, 250, 170, 250, 170);
		}
		if (blue == 73) {
			g.drawPixmap(Assets.horseatlas_blue, 695, 425, 500, 170, 250, 170);
		}
		if (blue == 74) {
			g.drawPixmap(Assets.horseatlas_blue, 705, 425, 750, 170, 250, 170);
		}
		if (blue == 75) {
			g.drawPixmap(Assets.horseatlas_blue, 715, 425, 0, 340, 250, 170);
		}
		if (blue == 76) {
			g.drawPixmap(Assets.horseatlas_blue, 725, 425, 250, 340, 250, 170);
		}
		if (blue == 77) {
			g.drawPixmap(Assets.horseatlas_blue, 735, 425, 500, 340, 250, 170);
		}
		if (blue == 78) {
			g.drawPixmap(Assets.horseatlas_blue, 745, 425, 0, 0, 250, 170);
		}
		if (blue == 79) {
			g.drawPixmap(Assets.horseatlas_blue, 755, 425, 250, 0, 250, 170);
		}
		if (blue == 80) {
			g.drawPixmap(Assets.horseatlas_blue, 765, 425, 500, 0, 250, 170);
		}
		if (blue == 81) {
			g.drawPixmap(Assets.horseatlas_blue, 775, 425, 750, 0, 250, 170);
		}
		// A finished blue holds at x 785 = -35 + 820.
		if (blue > 81) {
			g.drawPixmap(Assets.horseatlas_blue, 785, 425, 0, 170, 250, 170);
		}

		}

	}// -- if (gameon > 0) {
	

	}// --- present()


	/**
	 * Hands game's file access to Settings.save whenever the screen pauses. None of this screen's
	 * race fields are passed along.
	 */
	@Override
	public void pause() {
		Settings.save(game.getFileIO());
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	/**
	 * Keeps the better of highscore and score: highscore 12 with score 15 becomes 15, while with
	 * score 9 it stays 12. It then zeroes score, canplay, firstplay, i and j, sets level back to 1
	 * and prints The End to standard output.
	 */
	public void theEnd() {
		if (highscore < score) {
			highscore = score;
		} // -- if (highscore < score) {

		canplay = 0;
		firstplay = 0;
		score = 0;
		j = 0;
		i = 0;
		level = 1;
		
		System.out.println("The End");
		
	}

}
