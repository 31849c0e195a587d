/*
 * Reads the section key from the launching intent and picks the matching string array and heading.
 * The element at pageIndex is then shown as the current page. The previous and next image views
 * move pageIndex while keeping it inside the array bounds, and the share view sends the current
 * page as plain text. For the prayer key, playback also starts. The player stops when back is
 * pressed and is released in onDestroy.
 */
package com.veldavik;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows one section as pages. data holds the chosen string array, and pageIndex is the index of
 * the page on screen.
 */
public class SecondActivity extends ActionBarActivity {

	TextView textdata;
	ImageView share;
	ImageView pre,next;
	private String[] data;
	int pageIndex = 0;
	TextView cata;
	MediaPlayer mpprarthanaa;
	

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android throws if a
		// window feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_second);
		
		 // A banner ad is loaded with a default request each time the activity is created.
		 AdView mAdView = (AdView) findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
		
		mpprarthanaa = MediaPlayer.create(this, R.raw.prathanaaa);

		Bundle b  = getIntent().getExtras();
		String value = b.getString("product");
		Resources res = this.getResources();

		cata = (TextView) this.findViewById(R.id.textView12);
		// These are separate if statements rather than else-if. The keys are all distinct, so at
		// most one branch sets both data and the heading.
		if (value.equals("intro")) {
			data = res.getStringArray (R.array.introarray);
			cata.setText("INTRODUCTION");
		}
		if (value.equals("work")) {
			data = res.getStringArray (R.array.workarray);
			cata.setText("WORKING SYSTEM");
		}
		if (value.equals("ss")) {
			data = res.getStringArray (R.array.ssarray);
			cata.setText("SARSANGHCHALAK");
		}
		if (value.equals("role")) {
			data = res.getStringArray (R.array.rolearray);
			cata.setText("GURU OF SANGH");
		}
		if (value.equals("org")) {
			data = res.getStringArray (R.array.orgarray);
			cata.setText("SIMILAR ORGANISATIONS");
		}
		if (value.equals("admi")) {
			data = res.getStringArray (R.array.admiarray);
			cata.setText("ADMISSION TO SANGH");
		}
		if (value.equals("prayer")) {
			data = res.getStringArray (R.array.prayerarray);
			cata.setText("PRARTHANA");
			// Only the prayer section starts playback, but a player is created for every section
			// and released for every section.
			mpprarthanaa.start();
		}
		textdata = (TextView)this.findViewById(R.id.textView1);
		share = (ImageView)findViewById(R.id.imageView3);
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// pageIndex is changed only when the arrow listeners also update textdata, so the
				// text shared is the page on screen, with a period added to the end.
				String message = data[pageIndex];
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_TEXT, message + ".");
				startActivity(Intent.createChooser(i, "Send Message Via... "));
			}
		});
		pre = (ImageView)findViewById(R.id.imageView1);
		pre.setOnClickListener(new View.OnClickListener() {
			// Reset the page index when the listener is created
			{
				pageIndex = 0;
			}

			@SuppressLint("ShowToast")
			@Override
			public void onClick(View v) {
				// Example: on page 0, pageIndex drops to -1, which matches the check below and is
				// set back to 0.
				pageIndex--;

				// Stepping back from page 0 restores 0 and
				// shows a toast instead of reading data[-1].
				if (pageIndex == -1) {
					pageIndex = 0;

					Toast.makeText(getApplicationContext(), "This is First page", Toast.LENGTH_SHORT).show();
				}
				else {

					textdata.setText(data[pageIndex]);
				}

			}
		});

		next = (ImageView)findViewById(R.id.imageView2);
		next.setOnClickListener(new View.OnClickListener() {
			// Reset the page index when the listener is created
			{
				pageIndex = 0;
			}

			@Override
			public void onClick(View v) {
				pageIndex++;
				// Going past the last page restores it, and the text stays unchanged.
				if (pageIndex == data.length) {
					pageIndex = data.length-1;
				}
				else{
					textdata.setText(data[pageIndex]);
				}
			}
		});
		// The anonymous listeners' initializers have just set pageIndex to 0, so element 0 is the
		// first page shown.
		textdata.setText(data[pageIndex]);

	}
	
	public void onBackPressed()
	{
	   finish();
	   // stop only halts playback. The player itself is released later in onDestroy.
	   mpprarthanaa.stop();
	   // Goes back to previous activity
	}

	protected void onDestroy() {
		super.onDestroy();
		mpprarthanaa.release();
	}

}
