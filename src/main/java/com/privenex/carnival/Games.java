/*
 * Runs a find-the-proverb game on a full-screen image: each touch is placed against boxes given as
 * fractions of the image view's size, tested in a fixed order with one box per proverb. Boolean
 * flags kept between touches record which proverb is being sought, the text view names it, and a
 * sound plays on each find when its id is nonzero. After the last find a win picture appears, and
 * a later touch on its central box opens the menu activity. Sounds are loaded into one pool at
 * creation and released when the activity is destroyed.
 */
package com.privenex.carnival;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Games extends Activity implements View.OnTouchListener {
	Bitmap right, middle, left;
	Bitmap winmenu2;
	TextView proverb;
	SoundPool sp;
	int flute = 0;
	/**
	 * Progress flags: p1 starts true and each find clears its own flag and sets the next, so of p1
	 * to p22 at most one is true at a time, and that one names the box the next touch must hit.
	 */
	boolean p1 = true, p2, p3, p4, p5, p6, p7, p8, p9,
			p10, p11, p12, p13, p14, p15, p16 = false, p17, p18,
			p19, p20, p21, p22, p23, p24, p25, p26, p27,
			p28, p29 = false;
	/**
	 * Set by the last find and never cleared here; while it is true, touches in the central box
	 * start the menu.
	 */
	boolean win = false;
	boolean isRunning = true;
	/**
	 * True only after a win; onDestroy reads it to decide whether it must clear isRunning itself.
	 */
	boolean isR = false;

	/**
	 * Sound ids returned by SoundPool.load; every play call below is skipped when its id is 0.
	 */
	int ding, bite, kitchen, hen, falling, flush, cards, fool, pigs, thud, ugly,
			bird, grunt, uh, coins, creek, splash;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Window features must be requested before setContentView, so this call has to stay above
		// it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.games);

		AdView adView2 = (AdView) this.findViewById(R.id.adView2);
		AdRequest adRequest = new AdRequest();
		adView2.loadAd(adRequest);

		// Only these two pictures are decoded; they replace the image view's picture at the
		// twelfth find and at the win.
		middle = BitmapFactory.decodeResource(getResources(),
				R.drawable.middleproverbs);
		winmenu2 = BitmapFactory
				.decodeResource(getResources(), R.drawable.winmenu);

		proverb = (TextView) findViewById(R.id.game);
		// A pool of one stream, so at most one of these sounds plays at a time.
		sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		ding = sp.load(this, R.raw.ding, 1);
		bite = sp.load(this, R.raw.bite, 1);
		kitchen = sp.load(this, R.raw.kitchen, 1);
		hen = sp.load(this, R.raw.hen, 1);
		falling = sp.load(this, R.raw.falling, 1);
		flush = sp.load(this, R.raw.flush, 1);
		cards = sp.load(this, R.raw.cards, 1);
		fool = sp.load(this, R.raw.fool, 1);
		pigs = sp.load(this, R.raw.pigs, 1);
		thud = sp.load(this, R.raw.thud, 1);
		ugly = sp.load(this, R.raw.ugly, 1);
		bird = sp.load(this, R.raw.bird, 1);
		grunt = sp.load(this, R.raw.grunt, 1);
		uh = sp.load(this, R.raw.uh, 1);
		coins = sp.load(this, R.raw.coins, 1);
		creek = sp.load(this, R.raw.creek, 1);
		flute = sp.load(this, R.raw.flute, 1);
		splash = sp.load(this, R.raw.splashsound, 1);

		ImageView iv = (ImageView) findViewById(R.id.imageView2);
		// This is the only view given this listener, which is why onTouch can cast its view to
		// ImageView.
		iv.setOnTouchListener(this);
		iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		iv.setAdjustViewBounds(true);

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After a win, onTouch has already cleared isRunning, so either way isRunning ends false.
		if (isR != true) {
			isRunning = false;
		}
		// The pool is released and the field set to null, so no play may follow.
		sp.release();
		sp = null;
		finish();

	}

	/**
	 * Handles every touch event on the image, whatever its action, by testing the view coordinates
	 * against boxes set as fractions of the view's width and height; on a 1000 by 800 view the
	 * first box spans x 600 to 800 and y 184 to 272. Returning false leaves each event unconsumed.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		float x, y;
		x = event.getX();
		y = event.getY();
		ImageView iv = (ImageView) v;
		// The blocks run in order within one event, so a flag set by one block is tested again by
		// the later blocks with the same x and y. A block whose box overlaps the one before it
		// follows with else, so one touch clears only one target.
		if (x > v.getWidth() * .6 && x < v.getWidth() * .8
				&& y > v.getHeight() * .23 && y < v.getHeight() * .34 && p1) {
			// Arguments are left and right volume 1, priority 0, no loop and normal rate; every
			// find repeats this call with its own sound.
			if (falling != 0)
				sp.play(falling, 1, 1, 0, 0, 1);
			proverb.setText("Find: To hold each other by the nose");
			p2 = true;
			p1 = false;
		}
		if (x > v.getWidth() * .25 && x < v.getWidth() * .45
				&& y > v.getHeight() * .26 && y < v.getHeight() * .38 && p2) {
			p3 = true;
			p2 = false;
			if (uh != 0)
				sp.play(uh, 1, 1, 0, 0, 1);
			proverb.setText("Find: One foot shod, the other bare");
		}

		if (x > v.getWidth() * .28 && x < v.getWidth() * .5
				&& y > v.getHeight() * .8 && y < v.getHeight() * .97 && p3) {
			p4 = true;
			p3 = false;
			if (grunt != 0)
				sp.play(grunt, 1, 1, 0, 0, 1);
			proverb.setText("Find: There hangs the knife");
		}

		if (x > v.getWidth() * .12 && x < v.getWidth() * .28
				&& y > v.getHeight() * .2 && y < v.getHeight() * .3 && p4) {
			p5 = true;
			p4 = false;
			if (ding != 0)
				sp.play(ding, 1, 1, 0, 0, 1);
			proverb.setText("Find: The herring hangs by its own gills");
		}

		if (x > v.getWidth() * .01 && x < v.getWidth() * .13
				&& y > v.getHeight() * .45 && y < v.getHeight() * .55 && p5) {
			p6 = true;
			p5 = false;
			if (ding != 0)
				sp.play(ding, 1, 1, 0, 0, 1);

			proverb.setText("Find: To bell the cat");
		}

		if (x > v.getWidth() * .48 && x < v.getWidth() * .7
				&& y > v.getHeight() * .63 && y < v.getHeight() * .75 && p6) {
			p7 = true;
			p6 = false;
			if (ding != 0)
				sp.play(ding, 1, 1, 0, 0, 1);

			proverb.setText("Find: The scissors hang out there");
		}

		else if (x > v.getWidth() * .38 && x < v.getWidth() * .55
				&& y > v.getHeight() * .53 && y < v.getHeight() * .65 && p7) {
			p8 = true;
			p7 = false;
			if (ding != 0)
				sp.play(ding, 1, 1, 0, 0, 1);
			proverb.setText("Find: To carry the day out in baskets");
		}

		if (x > v.getWidth() * .80 && x < v.getWidth() * .99
				&& y > v.getHeight() * .55 && y < v.getHeight() * .7 && p8) {
			p9 = true;
			p8 = false;
			if (ding != 0)
				sp.play(ding, 1, 1, 0, 0, 1);
			proverb.setText("Find: Patient as a lamb");
		}

		if (x > v.getWidth() * .7 && x < v.getWidth() * .98
				&& y > v.getHeight() * .87 && y < v.getHeight() * .97 && p9) {
			p10 = true;
			p9 = false;
			if (ding != 0)
				sp.play(ding, 1, 1, 0, 0, 1);
			proverb.setText("Find: Here hangs the pot");
		}

		// This box needs y above 0.40 of the height and the next needs y below it, so the same
		// touch cannot clear both, and a touch at exactly 0.40 clears neither.
		if (x > v.getWidth() * .72 && x < v.getWidth() * .85
				&& y > v.getHeight() * .40 && y < v.getHeight() * .50
				&& p10) {
			p11 = true;
			p10 = false;
			if (ding != 0)
				sp.play(ding, 1, 1, 0, 0, 1);
			proverb.setText("Find: To have toothache behind the ears");
		}

		if (x > v.getWidth() * .73 && x < v.getWidth() * .86
				&& y > v.getHeight() * .30 && y < v.getHeight() * .40
				&& p11) {
			p12 = true;
			p11 = false;
			if (ding != 0)
				sp.play(ding, 1, 1, 0, 0, 1);
			proverb.setText("Find: The herring fries here");
		}

		if (x > v.getWidth() * .01 && x < v.getWidth() * .23
				&& y > v.getHeight() * .58 && y < v.getHeight() * .71
				&& p12) {
			p13 = true;
			p12 = false;
			if (kitchen != 0)
				sp.play(kitchen, 1, 1, 0, 0, 1);
			// The twelfth find swaps the picture, so from here on the boxes are tested while the
			// middle picture is shown.
			iv.setImageBitmap(middle);
			proverb.setText("Find: To run like one's backside is on fire");
		}

		if (x > v.getWidth() * .22 && x < v.getWidth() * .4
				&& y > v.getHeight() * .06 && y < v.getHeight() * .15
				&& p13) {
			p14 = true;
			p13 = false;
			if (kitchen != 0)
				sp.play(kitchen, 1, 1, 0, 0, 1);
			proverb.setText("Find: To hold a candle to the devil");
		}

		if (x > v.getWidth() * .15 && x < v.getWidth() * .3
				&& y > v.getHeight() * .50 && y < v.getHeight() * .60
				&& p14) {
			p15 = true;
			p14 = false;
			if (ding != 0)
				sp.play(ding, 1, 1, 0, 0, 1);
			proverb.setText("Find: To fall from the ox to the donkey");
		}

		if (x > v.getWidth() * .40 && x < v.getWidth() * .65
				&& y > v.getHeight() * .23 && y < v.getHeight() * .34
				&& p15) {
			p16 = true;
			p15 = false;
			if (falling != 0)
				sp.play(falling, 1, 1, 0, 0, 1);

			proverb.setText("Find: To fish behind the net");
		}

		if (x > v.getWidth() * .45 && x < v.getWidth() * .7
				&& y > v.getHeight() * .36 && y < v.getHeight() * .47
				&& p16) {
			p17 = true;
			p16 = false;
			if (creek != 0)
				sp.play(creek, 1, 1, 0, 0, 1);

			proverb.setText("Find: The pig is stabbed through the belly");
		}
		if (x > v.getWidth() * .43 && x < v.getWidth() * .65
				&& y > v.getHeight() * .61 && y < v.getHeight() * .73
				&& p17) {
			p18 = true;
			p17 = false;
			if (ugly != 0)
				sp.play(ugly, 1, 1, 0, 0, 1);

			proverb.setText("Find: To sit on hot coals");
		}

		if (x > v.getWidth() * .82 && x < v.getWidth() * .96
				&& y > v.getHeight() * .49 && y < v.getHeight() * .6
				&& p18) {
			p19 = true;
			p18 = false;
			if (kitchen != 0)
				sp.play(kitchen, 1, 1, 0, 0, 1);

			proverb.setText("Find: To fish without a net");
		}

		else if (x > v.getWidth() * .7 && x < v.getWidth() * .9
				&& y > v.getHeight() * .45 && y < v.getHeight() * .56
				&& p19) {
			p20 = true;
			p19 = false;
			if (creek != 0)
				sp.play(creek, 1, 1, 0, 0, 1);

			proverb.setText("Find: Putting a spoke in someone's wheel:");
		}

		if (x > v.getWidth() * .80 && x < v.getWidth() * .99
				&& y > v.getHeight() * .82 && y < v.getHeight() * .96
				&& p20) {
			p21 = true;
			p20 = false;
			if (thud != 0)
				sp.play(thud, 1, 1, 0, 0, 1);

			proverb.setText("Find: A wall with cracks will soon collapse");
		}

		if (x > v.getWidth() * .80 && x < v.getWidth() * .99
				&& y > v.getHeight() * .15 && y < v.getHeight() * .30
				&& p21) {
			p22 = true;
			p21 = false;
			if (falling != 0)
				sp.play(falling, 1, 1, 0, 0, 1);

			proverb.setText("Find: Kissing the ring of the door:");
		}

		if (x > v.getWidth() * .52 && x < v.getWidth() * .70
				&& y > v.getHeight() * .20 && y < v.getHeight() * .30
				&& p22) {
			// No next flag is set here, so once p22 is cleared no find block can match again.
			p22 = false;
			win = true;
			if (flute != 0)
				sp.play(flute, 1, 1, 0, 0, 1);
			iv.setImageBitmap(winmenu2);
			proverb.setTextColor(Color.GREEN);
			// Marks the win for onDestroy, which then leaves isRunning as set on this line.
			isR = true;
			isRunning = false;

		}

		// This box (y 0.45 to 0.55) does not overlap the last find's box (y 0.20 to 0.30), so the
		// winning touch cannot also open the menu; since win stays true, every later touch here
		// starts another menu activity.
		if (x > v.getWidth() * .30 && x < v.getWidth() * .70
				&& y > v.getHeight() * .45 && y < v.getHeight() * .55 && win) {
			Intent menuIntent = new Intent("com.privenex.carnival.MENU");
			startActivity(menuIntent);

		}

		return false;
	}
}
