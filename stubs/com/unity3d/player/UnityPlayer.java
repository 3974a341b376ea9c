// Stand-in for the Unity engine, which is not here: what the engine would receive is logged
// under one tag, so that a run shows, and a test can read, what reached Unity.
package com.unity3d.player;

import android.util.Log;
import android.view.KeyEvent;

public class UnityPlayer {

	public static final String TAG = "Unity";

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i(TAG, gameObject + "." + methodName + " " + message);
	}

	static boolean injectEvent(KeyEvent event) {
		Log.i(TAG, (event.getAction() == KeyEvent.ACTION_DOWN ? "key down " : "key up ")
				+ event.getKeyCode());
		return true;
	}
}
