/*
 * Launches the About screen under Robolectric, checks its window and proverb list, then clicks its
 * button and relies on MenuTest.assertStarted to confirm the menu action reaches Menu.
 */
package com.privenex.carnival;

import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void showsTheProverbsAndItsButtonReturnsToTheMenu() {
		About about = Robolectric.setupActivity(About.class);
		// Masking the window flags with FLAG_FULLSCREEN leaves a nonzero value only when that flag
		// is set.
		assertTrue((about.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		TextView list = (TextView) about.findViewById(R.id.textView1);
		assertTrue(list.getParent() instanceof ScrollView);
		assertTrue(list.getText().toString().contains("To bell the cat: Doing something dangerous or impractical"));

		about.findViewById(R.id.mainmenu2).performClick();
		assertTrue(about.isFinishing());
		MenuTest.assertStarted(about, "com.privenex.carnival.MENU", Menu.class);
	}
}
