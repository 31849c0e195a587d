/*
 * Robolectric tests drive the home screen and the section screen without a device. Each test calls
 * open, which builds MainActivity, clicks one home button, takes the intent that click recorded
 * and builds SecondActivity from it. The page helper then reads the text currently shown. The
 * tests check four things: each section's heading and first page, the page limits with their
 * toast, the share chooser, and the prayer player across back and recreate. describeAudio runs
 * before each test so that the shadow player knows the prayer audio.
 */
package com.veldavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Before
	public void describeAudio() {
		// Registers the raw resource's URI with a 1000 ms duration and zero preparation delay, so
		// the shadowed MediaPlayer has media info for that source when the prayer section plays
		// it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.veldavik/" + R.raw.prathanaaa),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Starts the app, clicks a home button and opens the section that it asks for. */
	private SecondActivity open(int button) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(button).performClick();
		// Under Robolectric the click only records the intent, so the next line builds
		// SecondActivity from it by hand, with the extras the click set.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
	}

	private static String page(SecondActivity section) {
		return ((TextView) section.findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void startOpensEverySectionWithItsHeadingAndFirstPage() {
		// The three arrays are parallel: index k pairs a button with its expected heading and with
		// the string array whose element 0 must be the first page.
		int[] buttons = {R.id.introbtn, R.id.workbtn, R.id.ssbtn, R.id.rolebtn, R.id.orgbtn, R.id.admibtn, R.id.prayerbtn};
		String[] headings = {"INTRODUCTION", "WORKING SYSTEM", "SARSANGHCHALAK", "GURU OF SANGH",
				"SIMILAR ORGANISATIONS", "ADMISSION TO SANGH", "PRARTHANA"};
		int[] arrays = {R.array.introarray, R.array.workarray, R.array.ssarray, R.array.rolearray, R.array.orgarray,
				R.array.admiarray, R.array.prayerarray};
		for (int k = 0; k < buttons.length; k++) {
			SecondActivity section = open(buttons[k]);
			assertEquals(headings[k], ((TextView) section.findViewById(R.id.textView12)).getText().toString());
			assertEquals(section.getResources().getStringArray(arrays[k])[0], page(section));
		}
	}

	@Test
	public void previousStopsAtTheFirstPageAndNextAtTheLast() {
		SecondActivity section = open(R.id.workbtn);
		// imageView1 acts as previous; on page 1 it shows a toast and leaves the page unchanged.
		section.findViewById(R.id.imageView1).performClick();
		assertEquals("This is First page", ShadowToast.getTextOfLatestToast());
		assertEquals("Working system, page 1 of 3", page(section));
		// Three clicks from page 1 of 3 is one more than needed, so page 3 staying put shows that
		// next stops at the last page.
		for (int k = 0; k < 3; k++) {
			section.findViewById(R.id.imageView2).performClick();
		}
		assertEquals("Working system, page 3 of 3", page(section));
		section.findViewById(R.id.imageView1).performClick();
		assertEquals("Working system, page 2 of 3", page(section));
	}

	@Test
	public void shareSendsThePageOnScreen() {
		SecondActivity section = open(R.id.ssbtn);
		section.findViewById(R.id.imageView2).performClick();
		section.findViewById(R.id.imageView3).performClick();
		Intent chooser = shadowOf(section).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent sits inside the chooser as EXTRA_INTENT, so it is unwrapped before its
		// action, type and text are checked.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Sarsanghchalak, page 2 of 3.", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void prayerPlaysUntilBack() {
		SecondActivity section = open(R.id.prayerbtn);
		assertTrue(section.mpprarthanaa.isPlaying());
		section.onBackPressed();
		assertTrue(section.isFinishing());
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(section.mpprarthanaa).getState());

		SecondActivity other = open(R.id.orgbtn);
		assertFalse(other.mpprarthanaa.isPlaying());
		other.onBackPressed();
		assertTrue(other.isFinishing());

		// Reuses the prayer section's intent; after recreate, the old player must be in END
		// (released) while the new instance plays.
		ActivityController<SecondActivity> turned = Robolectric.buildActivity(SecondActivity.class, section.getIntent()).setup();
		MediaPlayer before = turned.get().mpprarthanaa;
		turned.recreate();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
		assertTrue(turned.get().mpprarthanaa.isPlaying());
	}
}
