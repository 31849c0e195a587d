/*
 * Home screen that opens one content section per button. Each of the seven buttons starts
 * SecondActivity and passes a fixed section key in the "product" extra, and SecondActivity uses
 * that key to decide what to show. A MediaPlayer is built from a raw resource when the activity is
 * created and released in onDestroy.
 */
package com.veldavik;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends ActionBarActivity {
	/**
	 * In order, the buttons map to the section keys intro, work, ss, role, org, admi and prayer.
	 */
	Button btn1,btn2,btn3,btn4,btn5,btn6,btn7;
	MediaPlayer mpprarthanaa;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		btn1 = (Button)findViewById(R.id.introbtn);
		btn2 = (Button)findViewById(R.id.workbtn);
		btn3 = (Button)findViewById(R.id.ssbtn);
		btn4 = (Button)findViewById(R.id.rolebtn);
		btn5 = (Button)findViewById(R.id.orgbtn);
		btn6 = (Button)findViewById(R.id.admibtn);
		btn7 = (Button)findViewById(R.id.prayerbtn);

		// This player belongs to this activity alone, because SecondActivity builds its own player
		// from the same raw resource, so releasing one does not affect the other.
		mpprarthanaa = MediaPlayer.create(this, R.raw.prathanaaa);



		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The "product" extra is the only data handed over. SecondActivity matches it with
				// equals against the same seven strings, so a key changed here must be changed
				// there too.
				Intent i = new Intent(getApplicationContext(), SecondActivity.class);
				String product = "intro";
				i.putExtra("product",product);
				startActivity(i);
			}
		});
		
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(), SecondActivity.class);
				String product = "work";
				i.putExtra("product",product);
				startActivity(i);
			}
		});
		
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(), SecondActivity.class);
				String product = "ss";
				i.putExtra("product",product);
				startActivity(i);
			}
		});
		
		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(), SecondActivity.class);
				String product = "role";
				i.putExtra("product",product);
				startActivity(i);
			}
		});
		
		btn5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(), SecondActivity.class);
				String product = "org";
				i.putExtra("product",product);
				startActivity(i);
			}
		});
		
		btn6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(), SecondActivity.class);
				String product = "admi";
				i.putExtra("product",product);
				startActivity(i);
			}
		});
		
		btn7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(), SecondActivity.class);
				String product = "prayer";
				i.putExtra("product",product);
				startActivity(i);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// release frees the player's native resources, and the object must not be used afterwards.
		mpprarthanaa.release();
	}
}
