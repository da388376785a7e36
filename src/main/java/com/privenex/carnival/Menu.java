/*
 * Shows the main menu, whose four buttons share one click handler that picks an action by view id:
 * two play a short sound from a small pool and then start an activity by action string, one starts
 * an activity with no sound, and the last sends the task to the back and closes the menu. The pool
 * is built with the menu and released when it is destroyed.
 */
package com.privenex.carnival;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Menu extends Activity implements View.OnClickListener {
	TextView gamesscore;
	TextView proverbsscore;
	TextView textView1;
	Button aboutbutton, carnivalbutton, proverbs2button, exit;
	SoundPool sp;
	int hen, flute;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		carnivalbutton = (Button) findViewById(R.id.carnivalbutton);

		proverbs2button = (Button) findViewById(R.id.proverbs2button);

		aboutbutton = (Button) findViewById(R.id.aboutbutton);

		exit = (Button) findViewById(R.id.exit);

		aboutbutton.setOnClickListener(this);
		carnivalbutton.setOnClickListener(this);
		proverbs2button.setOnClickListener(this);
		exit.setOnClickListener(this);
		
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		hen = sp.load(this, R.raw.hen, 1);
		flute = sp.load(this, R.raw.flute, 1);
	}
	 @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        // After release the pool can no longer play, so no click may use it once this has run.
	        sp.release();
	        finish();
	    }
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.carnivalbutton:
			// The sound is started and the next activity launched at once, without waiting for the
			// sound to end.
			if (flute != 0)
				sp.play(flute, 1, 1, 0, 0, 1);

			intent = new Intent("com.privenex.carnival.CARNIVALACTIVITY");
			startActivity(intent);
			
			break;
		case R.id.proverbs2button:
			if (hen != 0)
				sp.play(hen, 1, 1, 0, 0, 1);
			intent = new Intent("com.privenex.carnival.GAMES");
			startActivity(intent);

			break;
		case R.id.aboutbutton:
			intent = new Intent("com.privenex.carnival.ABOUT");
			startActivity(intent);
			
			break;
		case R.id.exit:
			// Sends the whole task to the background rather than only this screen, then removes
			// the menu from it.
			moveTaskToBack(true);
			finish();
			break;
				
		}
	}

}
