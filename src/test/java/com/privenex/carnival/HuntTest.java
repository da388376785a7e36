/*
 * Plays both picture hunts under Robolectric by sending touch-down events at fractions of the
 * picture's laid-out size, so the target tables hold whatever size the picture gets. playThrough
 * walks a table in order, checking that each hit changes the prompt, that the picture switches at
 * a given hit and that the last hit shows the win bitmap. missThenLeave checks that an out-of-turn
 * touch changes nothing and that tearing the activity down leaves its sp field null.
 */
package com.privenex.carnival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Both picture hunts, played by touching the picture at fractions of its width and height. */
@RunWith(RobolectricTestRunner.class)
public class HuntTest {
	/**
	 * A point inside each target's box, in order. Proverb target 18's point also lies in target
	 * 19's box, which must wait for a touch of its own.
	 */
	static final double[][] CARNIVAL = { { .75, .235 }, { .885, .635 }, { .19, .25 }, { .8, .7 },
			{ .895, .2 }, { .2, .775 }, { .625, .91 }, { .475, .445 }, { .4, .75 }, { .675, .645 },
			{ .595, .235 }, { .34, .4 }, { .55, .58 }, { .94, .705 }, { .655, .935 }, { .85, .15 },
			{ .34, .385 }, { .175, .52 }, { .415, .905 }, { .3, .6 }, { .185, .225 }, { .235, .695 },
			{ .435, .72 }, { .125, .69 }, { .275, .945 }, { .465, .75 }, { .92, .44 } };
	/**
	 * Order matters here as in CARNIVAL: a point counts as a hit only while its target is the
	 * current one, and the miss test reuses entry 1 as an out-of-turn touch.
	 */
	static final double[][] PROVERBS = { { .7, .285 }, { .35, .32 }, { .39, .885 }, { .2, .25 },
			{ .07, .5 }, { .59, .69 }, { .465, .59 }, { .895, .625 }, { .84, .92 }, { .785, .45 },
			{ .795, .35 }, { .12, .645 }, { .31, .105 }, { .225, .55 }, { .525, .285 }, { .575, .415 },
			{ .54, .67 }, { .85, .52 }, { .8, .505 }, { .895, .89 }, { .895, .225 }, { .61, .25 } };

	static void touch(View picture, double fx, double fy) {
		// Scaling by getWidth and getHeight needs a laid-out view, since at zero size every touch
		// would land at the origin; playThrough's first assertion rules that out. For example, fx
		// .5 on a 400-pixel-wide picture gives x 200.
		MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				(float) (fx * picture.getWidth()), (float) (fy * picture.getHeight()), 0);
		picture.dispatchTouchEvent(event);
		// The event is recycled after dispatch because obtain draws it from a shared pool.
		event.recycle();
	}

	static Bitmap shown(ImageView picture) {
		// The cast holds only while the picture shows a BitmapDrawable. The assertSame checks
		// against the activity's bitmap fields then compare by identity.
		return ((BitmapDrawable) picture.getDrawable()).getBitmap();
	}

	/**
	 * Touches each target in turn: every hit shows a new prompt, the picture changes after hit
	 * number switchAfter, the last hit shows the win picture in a green prompt, and then a touch
	 * in the centre opens the menu.
	 */
	static void playThrough(Activity hunt, ImageView picture, TextView prompt, double[][] targets,
			int switchAfter, Bitmap switched, Bitmap win) {
		assertTrue(picture.getWidth() > 0 && picture.getHeight() > 0);
		for (int i = 0; i < targets.length; i++) {
			String before = prompt.getText().toString();
			touch(picture, targets[i][0], targets[i][1]);
			// The last hit is not checked for a new prompt, because the callers then expect the
			// prompt to still read the last target's text, now in green.
			if (i < targets.length - 1)
				assertNotEquals("target " + (i + 1), before, prompt.getText().toString());
			// switchAfter counts hits from 1, so a value of 16 checks the picture right after the
			// touch at index 15.
			if (i + 1 == switchAfter)
				assertSame(switched, shown(picture));
		}
		assertSame(win, shown(picture));
		assertEquals(Color.GREEN, prompt.getCurrentTextColor());
		// No screen may start on the winning hit itself; only the centre touch that follows opens
		// the menu.
		assertNull(shadowOf(hunt).getNextStartedActivity());

		touch(picture, .5, .5);
		MenuTest.assertStarted(hunt, "com.privenex.carnival.MENU", Menu.class);
	}

	@Test
	public void carnivalHuntPlaysThroughToTheWin() {
		CarnivalActivity hunt = Robolectric.setupActivity(CarnivalActivity.class);
		TextView prompt = (TextView) hunt.findViewById(R.id.textview);
		assertEquals(hunt.getString(R.string.hello), prompt.getText().toString());
		playThrough(hunt, (ImageView) hunt.findViewById(R.id.imageView1), prompt, CARNIVAL, 16,
				hunt.rightcarnival, hunt.winmenu);
		assertEquals("Find: A green plant in the hand", prompt.getText().toString());
		assertTrue(shadowOf(hunt.sp).wasResourcePlayed(R.raw.ding));
		assertTrue(shadowOf(hunt.sp).wasResourcePlayed(R.raw.flute));
	}

	@Test
	public void proverbHuntPlaysThroughToTheWin() {
		Games hunt = Robolectric.setupActivity(Games.class);
		TextView prompt = (TextView) hunt.findViewById(R.id.game);
		assertEquals("Find: An old roof needs a lot of patching", prompt.getText().toString());
		playThrough(hunt, (ImageView) hunt.findViewById(R.id.imageView2), prompt, PROVERBS, 12,
				hunt.middle, hunt.winmenu2);
		assertEquals("Find: Kissing the ring of the door:", prompt.getText().toString());
		assertTrue(shadowOf(hunt.sp).wasResourcePlayed(R.raw.falling));
		assertTrue(shadowOf(hunt.sp).wasResourcePlayed(R.raw.flute));
	}

	/** A touch in the next target's box is outside the current one: nothing changes. */
	static void missThenLeave(ActivityController<? extends Activity> controller, int pictureId,
			int promptId, double[] nextTarget) {
		Activity hunt = controller.setup().get();
		TextView prompt = (TextView) hunt.findViewById(promptId);
		String before = prompt.getText().toString();
		touch(hunt.findViewById(pictureId), nextTarget[0], nextTarget[1]);
		assertEquals(before, prompt.getText().toString());
		assertNull(shadowOf(hunt).getNextStartedActivity());
		// Driving pause, stop and destroy runs the teardown callbacks, after which the callers
		// expect the activity's sp field to be null.
		controller.pause().stop().destroy();
	}

	@Test
	public void carnivalMissChangesNothingAndLeavingReleasesTheSounds() {
		ActivityController<CarnivalActivity> controller = Robolectric.buildActivity(CarnivalActivity.class);
		missThenLeave(controller, R.id.imageView1, R.id.textview, CARNIVAL[1]);
		assertNull(controller.get().sp);
	}

	@Test
	public void proverbMissChangesNothingAndLeavingReleasesTheSounds() {
		ActivityController<Games> controller = Robolectric.buildActivity(Games.class);
		missThenLeave(controller, R.id.imageView2, R.id.game, PROVERBS[1]);
		assertNull(controller.get().sp);
	}
}
