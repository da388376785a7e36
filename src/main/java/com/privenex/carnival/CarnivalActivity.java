/*
 * Runs a hidden-object game over a picture: the prompt names an item to find, and touching the
 * right spot of the image moves on to the next item. onCreate loads the banner ad, two bitmaps and
 * a SoundPool of short sounds. It then registers this activity as the image's touch listener. In
 * onTouch, each touch is checked against rectangles given as fractions of the view's width and
 * height, gated by a chain of boolean stage flags. A hit plays a sound, rewrites the prompt and
 * hands the turn to the next flag. Partway through, the picture is swapped; after the last find
 * the win picture appears and a central box opens the menu.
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

public class CarnivalActivity extends Activity implements View.OnTouchListener {
	 /**
	  * Created in onCreate and released in onDestroy; onTouch plays through it between those two
	  * calls.
	  */
	 SoundPool sp;
	 /**
	  * Each holds the sample id that sp.load returns. Loading is asynchronous, so a sound played
	  * right after start-up may be silent. The != 0 checks in onTouch skip play only while an id
	  * still holds the int default of 0.
	  */
	 int flute=0,creek,flush,hen,kitchen,fool,pigs,bite, thud, ugly, bird, grunt, uh, coins, splash, ding, cards, falling;
	 /**
	  * Progress through the hunt: stage1 starts true, and each hit in onTouch sets the next flag
	  * and clears the current one. At most one flag is therefore true, and it names the item being
	  * looked for.
	  */
	 boolean stage1=true;
	 boolean stage2, stage3, stage4, stage5, stage6, stage7, stage8, stage9, stage10;
	 boolean stage11, stage12, stage13, stage14, stage15, stage16=false, stage17, stage18, stage19, stage20;
	 boolean stage21, stage22, stage23, stage24, stage25, stage26, stage27, stage28=false;
	 /**
	  * win becomes true on the last find and is never cleared; it enables the menu box at the end
	  * of onTouch.
	  */
	 boolean isRunning=true, win = false, isR=false;
	TextView proverb;
	/**
	 * Decoded once in onCreate so onTouch can swap pictures without decoding: rightcarnival after
	 * the bonfire find, winmenu at the win.
	 */
	Bitmap rightcarnival, leftcarnival, winmenu;
    private AdView adView;
    int count=0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
  	  	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
  	  	
          setContentView(R.layout.main);
          // Requests an ad for the banner declared in the layout.
          AdView adView = (AdView) findViewById(R.id.adView);
          adView.loadAd(new AdRequest());
        
        rightcarnival=BitmapFactory.decodeResource(getResources(), R.drawable.carnivalright);
        winmenu=BitmapFactory.decodeResource(getResources(), R.drawable.winmenu);

        // The prompt line that onTouch rewrites after each find.
        proverb=(TextView)findViewById(R.id.textview);
        //  soundPool Constructor(maxStreams, audioStreamType, srcQuality)
        //17 is max number of streams
      sp = new SoundPool (17, AudioManager.STREAM_MUSIC, 0);
      //ding is the id in the SoundPool "sp", this (context), R.raw.ding is the sound in the raw folder, the 1 is the priority

      ding=sp.load(this, R.raw.ding, 1);
      bite=sp.load(this, R.raw.bite, 1);
      kitchen=sp.load(this, R.raw.kitchen, 1);
      hen=sp.load(this, R.raw.hen, 1);
      falling=sp.load(this, R.raw.falling, 1);
      flush=sp.load(this, R.raw.flush, 1);
      cards=sp.load(this, R.raw.cards, 1);
      fool=sp.load(this, R.raw.fool, 1);
      pigs=sp.load(this, R.raw.pigs, 1);
      thud=sp.load(this, R.raw.thud, 1);
      ugly=sp.load(this, R.raw.ugly, 1);
      bird=sp.load(this, R.raw.bird, 1);
      grunt=sp.load(this, R.raw.grunt, 1);
      uh=sp.load(this, R.raw.uh, 1);
      coins=sp.load(this, R.raw.coins, 1);
      creek=sp.load(this, R.raw.creek, 1);
      flute=sp.load(this, R.raw.flute, 1);
      splash=sp.load(this, R.raw.splashsound, 1);
        // Touches on this image drive the whole game. CENTER_INSIDE shrinks the bitmap to fit
        // without cropping and keeps its aspect ratio. The boxes in onTouch are fractions of the
        // view's size, not of the bitmap.
        ImageView iv=(ImageView) findViewById(R.id.imageView1);
        iv.setOnTouchListener(this);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iv.setAdjustViewBounds(true);
    }
    
    
    
    
	@Override
    protected void onRestart(){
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
	  protected void onDestroy() {  //destroys this activity
	    super.onDestroy();
	    // sp is released and set to null.
	    sp.release();
	    sp=null;
	    adView = null;
	    finish();
	  }

	


	/**
	 * Tests one touch against the box of the current stage, then against the menu box once the
	 * game is won. The event action is not checked, so every event delivered here is tested as a
	 * tap.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Coordinates are relative to the view's top-left corner, the same frame as the getWidth
		// and getHeight used for the boxes.
		float x=event.getX();
		float y=event.getY();
		
		// The listener is set only on the ImageView in onCreate, so v is that view.
		ImageView iv= (ImageView) v;
        
	
		
			// Example: on an 800x480 view the first box runs from x 520 to 680 and y 72 to 153.6.
			// Edges are excluded because the tests are strict. The blocks are separate ifs, so a
			// stage set by one block is also tested by the later blocks in the same touch; a block
			// whose box overlaps the one before it follows with else, so one touch clears one stage.
			if (((x>(v.getWidth()*.65))&&(x<(v.getWidth()*.85))&&
					(y>(v.getHeight()*.15))&&(y<(v.getHeight()*.32)))&&stage1) {
				// play arguments: left and right volume 1, priority 0, loop 0 (play once), rate 1
				// (normal speed).
				if(ding!=0)
					sp.play(ding, 1, 1, 0, 0, 1);
            	proverb.setText("Find: A pig");
            	stage2=true;
            	stage1=false;
			}
			
			if (((x>(v.getWidth()*.82))&&(x<(v.getWidth()*.95))&&
					(y>(v.getHeight()*.57))&&(y<(v.getHeight()*.7)))&&stage2) {
				// On an 800x480 view this box spans x 656 to 760 and y 273.6 to 336, well clear of
				// the first box, so one touch cannot clear both.
				stage3=true;
            	stage2=false;
				if(pigs!=0)
	            	sp.play(pigs, 1, 1, 0, 0, 1);
            	proverb.setText("Find: A wreath");
			}
			
			if (((x>(v.getWidth()*.12))&&(x<(v.getWidth()*.26))&&
					(y>(v.getHeight()*.2))&&(y<(v.getHeight()*.3)))&&stage3) {
				stage4=true;
            	stage3=false;
				if(ding!=0)
            		sp.play(ding, 1, 1, 0, 0, 1);
            	proverb.setText("Find: A meat skewer");
			}
			
			
			if (((x>(v.getWidth()*.7))&&(x<(v.getWidth()*.9))&&
					(y>(v.getHeight()*.65))&&(y<(v.getHeight()*.75)))&&stage4) {
				stage5=true;
            	stage4=false;
				if(bite!=0)
					sp.play(bite, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Ring around the rosie");
			}
			
			
			if (((x>(v.getWidth()*.8))&&(x<(v.getWidth()*.99))&&
					(y>(v.getHeight()*.15))&&(y<(v.getHeight()*.25)))&&stage5) {
				stage6=true;
            	stage5=false;
				if(ding!=0)
					sp.play(ding, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Playing a guitar");
			}
			
			if (((x>(v.getWidth()*.1))&&(x<(v.getWidth()*.3))&&
					(y>(v.getHeight()*.72))&&(y<(v.getHeight()*.83)))&&stage6) {
				stage7=true;
             	stage6=false;
            	if(flute!=0)
            		sp.play(flute, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Some playing cards");
			}
			

			if (((x>(v.getWidth()*.55))&&(x<(v.getWidth()*.7))&&
					(y>(v.getHeight()*.87))&&(y<(v.getHeight()*.95)))&&stage7) {
				stage8=true;
             	stage7=false;
            	if(cards!=0)
            		sp.play(cards, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Two wooden legs");
			}
			

			if (((x>(v.getWidth()*.4))&&(x<(v.getWidth()*.55))&&
					(y>(v.getHeight()*.39))&&(y<(v.getHeight()*.5)))&&stage8) {
				stage9=true;
             	stage8=false;
            	if(thud!=0)
            		sp.play(thud, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Balancing a table on the head");
			}
			

			if (((x>(v.getWidth()*.25))&&(x<(v.getWidth()*.55))&&
					(y>(v.getHeight()*.65))&&(y<(v.getHeight()*.85)))&&stage9) {
				stage10=true;
             	stage9=false;
            	if(grunt!=0)
            		sp.play(grunt, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Balancing a pot-pie on the head");
			}
			

			if (((x>(v.getWidth()*.6))&&(x<(v.getWidth()*.75))&&
					(y>(v.getHeight()*.6))&&(y<(v.getHeight()*.69)))&&stage10) {
				stage11=true;
             	stage10=false;
            	if(bite!=0)
            		sp.play(bite, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Standing on a barrel");
			}
			

			if (((x>(v.getWidth()*.52))&&(x<(v.getWidth()*.67))&&
					(y>(v.getHeight()*.17))&&(y<(v.getHeight()*.3)))&&stage11) {
				stage12=true;
             	stage11=false;
            	if(thud!=0)
            		sp.play(thud, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Resting on a barrel");
			}
			

			if (((x>(v.getWidth()*.26))&&(x<(v.getWidth()*.42))&&
					(y>(v.getHeight()*.35))&&(y<(v.getHeight()*.45)))&&stage12) {
				stage13=true;
             	stage12=false;
            	if(uh!=0)
            		sp.play(uh, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Three eggs in a bowl");
			}
			

			if (((x>(v.getWidth()*.49))&&(x<(v.getWidth()*.61))&&
					(y>(v.getHeight()*.54))&&(y<(v.getHeight()*.62)))&&stage13) {
				stage14=true;
             	stage13=false;
            	if(hen!=0)
            		sp.play(hen, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Two fish on a plate");
			}
			

			if (((x>(v.getWidth()*.89))&&(x<(v.getWidth()*.99))&&
					(y>(v.getHeight()*.66))&&(y<(v.getHeight()*.75)))&&stage14) {
				stage15=true;
             	stage14=false;
            	if(bite!=0)
            		sp.play(bite, 1, 1, 0, 0, 1);
            	proverb.setText("Find: A bone");
			}
			

			if (((x>(v.getWidth()*.56))&&(x<(v.getWidth()*.75))&&
					(y>(v.getHeight()*.9))&&(y<(v.getHeight()*.97)))&&stage15) {
				stage16=true;
             	stage15=false;
            	if(cards!=0)
            		sp.play(cards, 1, 1, 0, 0, 1);
            	proverb.setText("Find: A bonfire");
			}
			

			if (((x>(v.getWidth()*.75))&&(x<(v.getWidth()*.95))&&
					(y>(v.getHeight()*.1))&&(y<(v.getHeight()*.2)))&&stage16) {
				stage17=true;
             	stage16=false;
            	if(kitchen!=0)
            		sp.play(kitchen, 1, 1, 0, 0, 1);

            	proverb.setText("Find: Spinning tops");
            	// Switches the picture, so the boxes of later stages mark items in rightcarnival
            	// rather than the starting image.
            	iv.setImageBitmap(rightcarnival);
			}
			

			if (((x>(v.getWidth()*.18))&&(x<(v.getWidth()*.5))&&
					(y>(v.getHeight()*.32))&&(y<(v.getHeight()*.45)))&&stage17) {
				stage18=true;
             	stage17=false;
            	if(splash!=0)
            		sp.play(splash, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Cleaning fish");
			}
			

			else if (((x>(v.getWidth()*.05))&&(x<(v.getWidth()*.3))&&
					(y>(v.getHeight()*.44))&&(y<(v.getHeight()*.6)))&&stage18) {
				// Reached only when the stage17 test above fails, because the two boxes overlap at
				// x .18 to .3 and y .44 to .45. On 800x480, a touch at (200, 214) lies in both
				// boxes. Without the else, that touch would set stage18 and then clear it again at
				// once.
				stage19=true;
             	stage18=false;
            	if(creek!=0)
            		sp.play(creek, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Pretzels");
			}
			

			if (((x>(v.getWidth()*.20))&&(x<(v.getWidth()*.63))&&
					(y>(v.getHeight()*.85))&&(y<(v.getHeight()*.96)))&&stage19) {
				stage20=true;
             	stage19=false;
            	if(bite!=0)
            		sp.play(bite, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Large fish");
			}
			

			if (((x>(v.getWidth()*.20))&&(x<(v.getWidth()*.4))&&
					(y>(v.getHeight()*.55))&&(y<(v.getHeight()*.65)))&&stage20) {
				stage21=true;
             	stage20=false;
            	if(ding!=0)
            		sp.play(ding, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Window washing");
			}
			

			if (((x>(v.getWidth()*.12))&&(x<(v.getWidth()*.25))&&
					(y>(v.getHeight()*.15))&&(y<(v.getHeight()*.3)))&&stage21) {
				stage22=true;
             	stage21=false;
            	if(creek!=0)
            		sp.play(creek, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Overturned basket on head");
			}
			

			if (((x>(v.getWidth()*.17))&&(x<(v.getWidth()*.3))&&
					(y>(v.getHeight()*.64))&&(y<(v.getHeight()*.75)))&&stage22) {
				stage23=true;
             	stage22=false;
            	if(grunt!=0)
            		sp.play(grunt, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Balancing upright basket on head");
			}
			

			if (((x>(v.getWidth()*.37))&&(x<(v.getWidth()*.5))&&
					(y>(v.getHeight()*.67))&&(y<(v.getHeight()*.77)))&&stage23) {
				stage24=true;
             	stage23=false;
            	if(uh!=0)
            		sp.play(uh, 1, 1, 0, 0, 1);
            	proverb.setText("Find: A flag");
			}
			

			if (((x>(v.getWidth()*.05))&&(x<(v.getWidth()*.2))&&
					(y>(v.getHeight()*.64))&&(y<(v.getHeight()*.74)))&&stage24) {
				stage25=true;
             	stage24=false;
            	if(ding!=0)
            		sp.play(ding, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Mussels (or clams)");
			}
			

			if (((x>(v.getWidth()*.1))&&(x<(v.getWidth()*.45))&&
					(y>(v.getHeight()*.90))&&(y<(v.getHeight()*.99)))&&stage25) {
				stage26=true;
             	stage25=false;
            	if(bite!=0)
            		sp.play(bite, 1, 1, 0, 0, 1);
            	proverb.setText("Find: Balancing a fish on the head");
			}
			

			if (((x>(v.getWidth()*.40))&&(x<(v.getWidth()*.53))&&
					(y>(v.getHeight()*.70))&&(y<(v.getHeight()*.80)))&&stage26) {
				stage27=true;
             	stage26=false;
            	if(uh!=0)
            		sp.play(uh, 1, 1, 0, 0, 1);
            	proverb.setText("Find: A green plant in the hand");
			}
			

			if (((x>(v.getWidth()*.85))&&(x<(v.getWidth()*.99))&&
					(y>(v.getHeight()*.39))&&(y<(v.getHeight()*.49)))&&stage27) {
				// No stage flag is set after this one, so every hunt box stops matching; only the
				// menu box below stays active.
				win=true;
             	stage27=false;
             	
            	if(flute!=0)
            		sp.play(flute, 1, 1, 0, 0, 1);
          
            	// Marks the win by turning the prompt text green.
            	proverb.setTextColor(Color.GREEN);
                isR=true;
                isRunning=false;
                // Shows the win picture; from now on the next block treats a central box as the
                // way back to the menu.
                iv.setImageBitmap(winmenu);
			}
			
			//go to menu

			if (((x>(v.getWidth()*.30))&&(x<(v.getWidth()*.70))&&
					(y>(v.getHeight()*.45))&&(y<(v.getHeight()*.55)))&&win) {
				// On 800x480 the menu box is x 240 to 560 and y 216 to 264. The stage27 box lies
				// outside it, so the winning touch cannot also open the menu. This activity stays
				// beneath the menu, and because win stays true, the box keeps working on later
				// touches.
				Intent menuIntent = new Intent("com.privenex.carnival.MENU");
		        startActivity(menuIntent);
			}

		// Returning false leaves the event unconsumed.
		return false;
	}

	
}
