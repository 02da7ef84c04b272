/*
 * Drives the laser screen: holding the power button shows the beam image and loops a sound, and
 * releasing it hides the beam and stops the sound. Four color buttons trade their color with the
 * beam. The colors array is the shared state, and a tap swaps the tapped button's slot with slot
 * 0. Each beam color change also picks at random which of three loaded sounds the next press
 * plays. onCreate builds the arrays, the sound pool and the listeners, and places the power button
 * using fractions of the screen size.
 */
package com.jalbeza.app.laser.activities;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.camocode.android.ads.ActionAdListener;
import com.jalbeza.app.laser.R;
import com.jalbeza.app.laser.databinding.ActivityLaserBinding;

import java.util.Random;

public class LaserActivity extends BaseActivity {
	/**
	 * Color codes stored in colors; both change methods map each code to a drawable and do nothing
	 * for any other value.
	 */
	private static final int COLOR_GREEN  = 0;
	private static final int COLOR_RED    = 1;
	private static final int COLOR_BLUE   = 2;
	private static final int COLOR_VIOLET = 3;
	private static final int COLOR_YELLOW = 4;

	/**
	 * View IDs of the four color buttons, in the same order as colors slots 1 to 4.
	 */
	private int[] buttons;
	private int[] colors;

	private SoundPool soundPool;
	private int[] sounds;
	/**
	 * Index into sounds, 0 to 2, chosen on each beam color change; it stays 0 until the first
	 * change.
	 */
	private int mCurrentSound;
	/**
	 * Stream ID from the last play, which stopSound needs to stop that looping stream.
	 */
	private int currentSoundID;

	ActivityLaserBinding activityLaserBinding;

	private void changeButtonColor(Button button, int color) {
		switch (color) {
			case COLOR_RED:
				button.setBackgroundResource(R.drawable.color_red);
				break;

			case COLOR_YELLOW:
				button.setBackgroundResource(R.drawable.color_yellow);
				break;

			case COLOR_GREEN:
				button.setBackgroundResource(R.drawable.color_green);
				break;

			case COLOR_BLUE:
				button.setBackgroundResource(R.drawable.color_blue);
				break;

			case COLOR_VIOLET:
				button.setBackgroundResource(R.drawable.color_violet);
				break;
		}
	}

	private void changeLaserColor(ImageView laserImageView, int color){
		// Picks the sound for the next power press, not the one playing now.
		mCurrentSound = getRandNumber(0, 2);

		switch (color) {
			case COLOR_RED:
				laserImageView.setBackgroundResource(R.drawable.laser_red);
				break;

			case COLOR_YELLOW:
				laserImageView.setBackgroundResource(R.drawable.laser_yellow);
				break;

			case COLOR_GREEN:
				laserImageView.setBackgroundResource(R.drawable.laser_green);
				break;

			case COLOR_BLUE:
				laserImageView.setBackgroundResource(R.drawable.laser_blue);
				break;

			case COLOR_VIOLET:
				laserImageView.setBackgroundResource(R.drawable.laser_violet);
				break;
		}
	}

	private int getRandNumber(int minimum, int maximum) {
		Random rand = new Random();
		// Both bounds are inclusive: for (0, 2), nextInt(3) gives 0, 1 or 2, and adding 0 keeps
		// it.
		return rand.nextInt((maximum - minimum) + 1) + minimum;
	}

	void buttonChangeColor(Button button) {
		// colors[0] is the current laser color; colors[i + 1] is shown on button i
		for (int i = 0; i < buttons.length; i++) {
			// Example from the start state [GREEN, BLUE, RED, VIOLET, YELLOW]: tapping the second
			// button (i = 1) swaps slots 0 and 2, so the button turns green and the beam red. A
			// swap keeps each of the five colors present exactly once.
			if (buttons[i] == button.getId()) {
				int k = colors[0];
				colors[0] = colors[i + 1];
				colors[i + 1] = k;

				changeButtonColor(button, k);
				changeLaserColor(activityLaserBinding.imageViewLaserColor, colors[0]);
			}
		}

	}

	private void playSound(){
		// A loop count of -1 repeats the sound until stopSound is called; both volumes are 1,
		// priority 1, normal rate.
		currentSoundID = soundPool.play(sounds[mCurrentSound], 1f, 1f, 1, -1, 1f);
	}

	private void stopSound(){
		soundPool.stop(currentSoundID);
	}

	/**
	 * Gets true on touch down and false on release or cancel, so the beam shows only while the
	 * button is held.
	 */
	private void turnLaser(boolean power){
		if (power){
			playSound();

			activityLaserBinding.imageViewLaserColor.setVisibility(View.VISIBLE);
		} else {
			stopSound();
			activityLaserBinding.imageViewLaserColor.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBackPressed() {
		adsManager.showInterstitial(this, new ActionAdListener() {
			@Override
			public void startAction() {
				// The sound pool is released in onDestroy, which every way out reaches.
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the loaded sounds; the pool is not used after this.
		soundPool.release();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityLaserBinding = ActivityLaserBinding.inflate( getLayoutInflater() );
		setContentView(activityLaserBinding.getRoot());

		activityLaserBinding.buttonColor1.setOnClickListener( view -> buttonChangeColor((Button) view) );
		activityLaserBinding.buttonColor2.setOnClickListener( view -> buttonChangeColor((Button) view) );
		activityLaserBinding.buttonColor3.setOnClickListener( view -> buttonChangeColor((Button) view) );
		activityLaserBinding.buttonColor4.setOnClickListener( view -> buttonChangeColor((Button) view) );

		soundPool  = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

		sounds = new int[3];
		sounds[0] = soundPool.load(this, R.raw.sound01, 1);
		sounds[1] = soundPool.load(this, R.raw.sound02, 1);
		sounds[2] = soundPool.load(this, R.raw.sound03, 1);

		colors = new int[5];
		colors[0] = COLOR_GREEN;
		colors[1] = COLOR_BLUE;
		colors[2] = COLOR_RED;
		colors[3] = COLOR_VIOLET;
		colors[4] = COLOR_YELLOW;


		buttons = new int[4];
		buttons[0] = R.id.buttonColor1;
		buttons[1] = R.id.buttonColor2;
		buttons[2] = R.id.buttonColor3;
		buttons[3] = R.id.buttonColor4;

		activityLaserBinding.buttonPower.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						turnLaser(true);
						break;

					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						turnLaser(false);
						break;
				}

				// Returning false leaves the event unconsumed, so the button's own touch handling
				// still runs.
				return false;
			}
		});

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		float height = displayMetrics.heightPixels;
		float width = displayMetrics.widthPixels;

		// The cast requires the power button to sit in a RelativeLayout.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activityLaserBinding.buttonPower.getLayoutParams();

		// Margins are fractions of the screen, cut to whole pixels: on 1080 by 1920, left and
		// right are 378, top 1036 and bottom 672.
		int marginLeft = (int) ( width * 0.35);
		int marginTop = (int) ( height * 0.54);
		int marginRight = (int) ( width * 0.35);
		int marginBottom = (int) ( height * 0.35);

		params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
		activityLaserBinding.buttonPower.setLayoutParams(params);

	}
}
