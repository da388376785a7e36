/*
 * Shows a full-screen screen with no title bar, holding a list of proverbs and their meanings and
 * one button. onCreate sets up the window, inflates the layout, fills the text in code and makes
 * this activity the button's click listener. onClick then closes this screen and opens the menu by
 * its intent action string.
 */
package com.privenex.carnival;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class About extends Activity implements android.view.View.OnClickListener {
	 Bitmap     text2;
	 /**
	  * Filled once in onCreate, replacing any text the layout gives it.
	  */
	 TextView textview1;

		Button mainmenu2;


	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	protected void onPause() {
		super.onPause();
		
	}
	@Override
	  protected void onDestroy() {  //destroys this activity
	    super.onDestroy();
	    finish();
	  }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call and the
        // full-screen flags come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
  	  	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 

        setContentView(R.layout.about);
        // Lookups only work after setContentView; if either id were missing from the layout, the
        // calls below would throw NullPointerException.
        mainmenu2=(Button)findViewById(R.id.mainmenu2);
        textview1=(TextView)findViewById(R.id.textView1);
        mainmenu2.setOnClickListener(this);
        // The list is one concatenated string; each entry ends with a blank line, with extra
        // breaks after the header and after the second entry.
        textview1.setText("Here are the proverbs and their meanings:\n\n\n\n" +
        		"An old roof needs a lot of patching: Old things need regular maintenance \n\n" +
        		"To lead each other by the nose: To fool each other\n\n\n\n" +
        		"There hangs the knife: To issue a challenge\n\n" +
        		"One foot shod, the other foot bare: Balance is paramount\n\n" +
        		"The herring hangs by its own gills: Accept responsibility for your actions\n\n" +
        		"To run like one's backside is on fire: To be in great distress\n\n" +
        		"To bell the cat: Doing something dangerous or impractical\n\n" +
        		"The scissors hang out there: They will cheat you there\n\n" +
        		"To carry the day out in baskets: To waste time\n\n" +
        		"To hold a candle to the devil: Making friends indiscriminately\n\n" +
        		"Patient as a lamb: To be very patient\n\n" +
        		"Here hangs the pot: It is the opposite of what it should be\n\n" +
        		"To have toothache behind the ears: To be a melingerer (faking illness)\n\n" +
        		"The herring does not fry here: Things don't go according to plan\n\n" +
        		"To fall from the ox to the donkey: Falling on hard times\n\n" +
        		"To fish behind the net: To waste an opportunity\n\n" +
        		"The pig is stabbed through the belly: Once it is done, it cannot be undone\n\n" +
        		"To sit on hot coals: To be impatient\n\n" +
        		"To fish without a net: To profit without work\n\n" +
        		"Putting a spoke in someone's wheel: To sabotage or ruin someone's plans\n\n" +
        		"A wall with cracks will soon collapse: If it is poorly managed, it will deteriorate\n\n" +
        		"Kissing the ring of the door: Being insincere\n\n" +
        		"Pieter Bruegel the Elder, Netherlandish Proverbs 1559\n\n");
 
    }

	
	@Override
	public void onClick(View v) {			//runs when the main menu button is clicked
		// Only the menu button is handled; a click from any other view falls through the switch
		// and does nothing.
		switch (v.getId()) {

		case R.id.mainmenu2:

			// finish() only marks this activity to close after the method returns, so the menu
			// below still starts, and the about screen is no longer on the back stack.
			finish();
        	Intent openStartingPoint = new Intent("com.privenex.carnival.MENU");
        	startActivity(openStartingPoint);

            break;
		}
		
		
		
	}
	
	
	
}
