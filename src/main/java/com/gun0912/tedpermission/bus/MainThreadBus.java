package com.gun0912.tedpermission.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

public final class MainThreadBus extends Bus {

	private final Handler handler = new Handler(Looper.getMainLooper());

	private static MainThreadBus instance;

	public static MainThreadBus getInstance() {
		if (instance == null) {
			instance = new MainThreadBus();
		}
		return instance;
	}

	// Events are always delivered on the main thread; posts from other threads are re-posted there.
	@Override
	public void post(final Object event) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			super.post(event);
		}
		else {
			handler.post(new Runnable() {
				@Override
				public void run() {
					// This runs on the main looper, so the call takes the super.post branch. It
					// posts to the shared instance, which need not be this object.
					getInstance().post(event);
				}
			});
		}
	}

}
