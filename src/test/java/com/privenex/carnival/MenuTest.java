/*
 * Checks the menu screen and the manifest routes under Robolectric. The launcher intent must
 * resolve to Menu and its four buttons must show their labels. Carnival, Proverbs and About must
 * each start a custom action that resolves to the matching screen, with Carnival and Proverbs each
 * playing one sound and not the other, and Exit must finish without starting anything. resolve and
 * assertStarted are also used by AboutTest and HuntTest.
 */
package com.privenex.carnival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** The activity that the app's manifest resolves an intent to. */
	static String resolve(Intent intent) {
		// Asks the package manager built from the app's manifest which activity handles the
		// intent. If none does, resolveActivity returns null and the chained field access throws,
		// which fails the test.
		return RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name;
	}

	/** Checks that from started the action, and that the manifest resolves it to screen. */
	static void assertStarted(Activity from, String action, Class<? extends Activity> screen) {
		// getNextStartedActivity removes the recorded intent, so each start can be checked only
		// once. When nothing was started it returns null and getAction throws.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(action, started.getAction());
		assertEquals(screen.getName(), resolve(started));
	}

	/** Clicks a menu button and checks the action it starts and the screen that action opens. */
	static Menu click(int button, String action, Class<? extends Activity> screen) {
		Menu menu = Robolectric.setupActivity(Menu.class);
		menu.findViewById(button).performClick();
		assertStarted(menu, action, screen);
		return menu;
	}

	@Test
	public void launcherStartsMenuWithFourButtons() {
		// setPackage limits resolution to this app, so another app's launcher activity cannot
		// match.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.privenex.carnival");
		assertEquals(Menu.class.getName(), resolve(launcher));

		Menu menu = Robolectric.buildActivity(Menu.class, launcher).setup().get();
		assertEquals("Carnival", ((Button) menu.findViewById(R.id.carnivalbutton)).getText().toString());
		assertEquals("Proverbs", ((Button) menu.findViewById(R.id.proverbs2button)).getText().toString());
		assertEquals("About", ((Button) menu.findViewById(R.id.aboutbutton)).getText().toString());
		assertEquals("Exit", ((Button) menu.findViewById(R.id.exit)).getText().toString());
	}

	@Test
	public void carnivalPlaysFluteAndOpensTheCarnivalHunt() {
		Menu menu = click(R.id.carnivalbutton, "com.privenex.carnival.CARNIVALACTIVITY", CarnivalActivity.class);
		assertTrue(shadowOf(menu.sp).wasResourcePlayed(R.raw.flute));
		assertFalse(shadowOf(menu.sp).wasResourcePlayed(R.raw.hen));
	}

	@Test
	public void proverbsPlaysHenAndOpensTheProverbHunt() {
		Menu menu = click(R.id.proverbs2button, "com.privenex.carnival.GAMES", Games.class);
		assertTrue(shadowOf(menu.sp).wasResourcePlayed(R.raw.hen));
		assertFalse(shadowOf(menu.sp).wasResourcePlayed(R.raw.flute));
	}

	@Test
	public void aboutOpensTheProverbList() {
		click(R.id.aboutbutton, "com.privenex.carnival.ABOUT", About.class);
	}

	@Test
	public void exitSendsTheTaskBackAndFinishesTheMenu() {
		Menu menu = Robolectric.setupActivity(Menu.class);
		menu.findViewById(R.id.exit).performClick();
		assertTrue(menu.isFinishing());
		assertTrue(shadowOf(menu).isTaskMovedToBack());
		// Exit must not start another screen, so no intent is recorded.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}
