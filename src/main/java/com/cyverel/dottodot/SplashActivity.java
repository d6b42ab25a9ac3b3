/*
 * Shows the splash layout full screen, then a background thread waits in 100 ms steps up to
 * _splashTime before finishing and opening MainActivity. Touching the screen ends the wait early.
 */
package com.cyverel.dottodot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public class SplashActivity extends Activity {

	/**
	 * Volatile because onTouchEvent writes it on the UI thread while the splash thread reads it.
	 */
	protected volatile boolean _active = true;
	protected int _splashTime = 300;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Thread splashThread = new Thread() {
			@Override
			public void run() {

				int waited = 0;
				try {
					// With _splashTime 300, three sleeps bring waited to 300 and the loop ends. A
					// touch ends it after the current sleep.
					while (_active && (waited < _splashTime)) {
						sleep(100);
						if (_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {

					// The finally block still runs after this return, so MainActivity is started
					// even when the thread is interrupted.
					return;
				} finally {
					// presenting
					SplashActivity.this.finish();
					Intent ih = new Intent(SplashActivity.this,
							MainActivity.class);
					SplashActivity.this.startActivity(ih);

				}
			}
		};
		splashThread.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onTouchEvent(MotionEvent evt) {
			if (evt.getAction() == MotionEvent.ACTION_DOWN) {
				_active = false;
				
			}
		return true;
	}

}
