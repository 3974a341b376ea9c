// Stand-in for the Unity engine's activity: it hands key events to the engine stand-in.
package com.unity3d.player;

import android.app.Activity;
import android.view.KeyEvent;

public class UnityPlayerActivity extends Activity {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return UnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return UnityPlayer.injectEvent(event);
	}
}
