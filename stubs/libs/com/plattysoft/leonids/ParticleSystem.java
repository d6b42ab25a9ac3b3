/*
 * Stand-in for the Leonids particle library, which was only ever published on jcenter.
 * It takes the calls the app makes and draws nothing.
 */
package com.plattysoft.leonids;

import android.app.Activity;
import android.view.View;
import android.view.animation.Interpolator;

public class ParticleSystem {

	public ParticleSystem(Activity activity, int maxParticles, int drawableRedId,
			long timeToLive) {
	}

	public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax,
			int minAngle, int maxAngle) {
		return this;
	}

	public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
		return this;
	}

	public ParticleSystem setScaleRange(float minScale, float maxScale) {
		return this;
	}

	public ParticleSystem setRotationSpeed(float rotationSpeed) {
		return this;
	}

	public ParticleSystem setRotationSpeedRange(float minRotationSpeed,
			float maxRotationSpeed) {
		return this;
	}

	public ParticleSystem setAcceleration(float acceleration, int angle) {
		return this;
	}

	public ParticleSystem setFadeOut(long milliseconds, Interpolator interpolator) {
		return this;
	}

	public void emit(View emitter, int particlesPerSecond) {
	}

	public void oneShot(View emitter, int numParticles) {
	}
}
