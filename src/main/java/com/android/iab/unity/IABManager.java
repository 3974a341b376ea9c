package com.android.iab.unity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google Play's purchase manager. MainActivity hands it the activity results; it tells the Unity
 * object InAppPurchaseManager with the same messages as the Samsung manager.
 */
public class IABManager {

	public static IABManager INSTANCE = null;
	static final int RC_REQUEST = 10001;
	static final String TAG = "AndroidIABManager";
	// Google Play's response codes: 0 = OK, 7 = item already owned.
	static final int BILLING_RESPONSE_RESULT_OK = 0;
	static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;

	public static IABManager instance(Context context) {
		if (INSTANCE == null)
			INSTANCE = new IABManager(context);
		return INSTANCE;
	}

	public IABManager(Context context) {
	}

	/**
	 * Takes the purchase result of its own request only. A result without data tells Unity
	 * nothing.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != RC_REQUEST || data == null)
			return;
		int response = data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
		String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
		if (response == BILLING_RESPONSE_RESULT_OK && purchaseData != null) {
			try {
				JSONObject purchase = new JSONObject(purchaseData);
				Log.e(TAG, "Purchase: " + purchaseData);
				UnityPlayer.UnitySendMessage("InAppPurchaseManager",
						"didPurchaseProductSuccess", purchase.getString("orderId"));
			} catch (JSONException e) {
				UnityPlayer.UnitySendMessage("InAppPurchaseManager",
						"didPurchaseProductFailedWithError", e.toString());
			}
		} else if (response == BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED) {
			UnityPlayer.UnitySendMessage("InAppPurchaseManager",
					"didPurchaseProductFailedWithError", "Restore");
		} else {
			UnityPlayer.UnitySendMessage("InAppPurchaseManager",
					"didPurchaseProductFailedWithError", Integer.toString(response));
		}
	}
}
