// Stand-in for the old ad service's banner view (no registry serves that SDK): a plain empty
// View that layouts can hold. loadAd fetches and shows nothing.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
