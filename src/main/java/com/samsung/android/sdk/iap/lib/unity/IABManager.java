/*
 * Connects Unity game code to the Samsung IAP helper and reports every outcome back through
 * UnityPlayer.UnitySendMessage to a Unity object named InAppPurchaseManager. A shared instance
 * holds the application context and a commercial-or-sandbox mode flag. Each request method fetches
 * the helper for the current mode and hands it one of three listener fields. Those listeners turn
 * results into Unity messages. Call setIsSandbox before making requests, because the mode is read
 * at each request.
 */
package com.samsung.android.sdk.iap.lib.unity;

import android.content.Context;
import android.util.Log;

import com.samsung.android.sdk.iap.lib.helper.SamsungIapHelper;
import com.samsung.android.sdk.iap.lib.listener.OnGetInboxListener;
import com.samsung.android.sdk.iap.lib.listener.OnGetItemListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.InboxVo;
import com.samsung.android.sdk.iap.lib.vo.ItemVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;
import com.unity3d.player.UnityPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class IABManager {

	/**
	 * Created by the first instance() call; later calls ignore their context argument and return
	 * this same object.
	 */
	static IABManager INSTANCE = null;
	private Context applicationContext;
	static final int RC_REQUEST = 10001;
	static final String TAG = "AndroidIABManager";
	// 0 = commercial, 1 = sandbox
	private int IAP_MODE = 0;
	private ArrayList<String> itemList;

	public static IABManager instance(Context context) {
		if (INSTANCE == null)
			INSTANCE = new IABManager(context);
		return INSTANCE;
	}

	public IABManager(Context context) {
		applicationContext = context;
		this.itemList = new ArrayList<String>();
	}

	public void setIsSandbox(Boolean isSandbox) {
		if (isSandbox) {
			IAP_MODE = 1;
		} else {
			IAP_MODE = 0;
		}
	}

	/**
	 * Matching ignores case, so adding "Coin" after "coin" keeps a single entry with the first
	 * spelling.
	 */
	public void addItem(String ITEM_SKU) {
		for (String item : itemList) {
			if (item.equalsIgnoreCase(ITEM_SKU)) {
				return;
			}
		}
		itemList.add(ITEM_SKU);
	}

	/**
	 * Asks for inbox entries 1 to 50 from the fixed start date through today, both as eight-digit
	 * yyyyMMdd strings in the default locale.
	 */
	public void restorePurchase(String itemType) {

		String startDate = "20130101";
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd",
				Locale.getDefault());
		String today = sdf.format(d);
		SamsungIapHelper iapHelper = SamsungIapHelper.getInstance(
				applicationContext, IAP_MODE);
		// Purchase ID List
		iapHelper.getItemInboxList(1, 50, startDate, today,
				mOnGetInboxListener);

	}

	public void purchaseItem(String ITEM_SKU) {
		SamsungIapHelper iapHelper = SamsungIapHelper.getInstance(
				applicationContext, IAP_MODE);
		iapHelper.startPayment(ITEM_SKU, true, mOnPaymentListener);
	}

	public void getProductList(String itemType) {
		SamsungIapHelper iapHelper = SamsungIapHelper.getInstance(
				applicationContext, IAP_MODE);
		// The mode is passed both to getInstance and again as an argument of getItemList.
		iapHelper.getItemList(1, 50, itemType, IAP_MODE, mOnGetItemListener);
	}

	OnGetInboxListener mOnGetInboxListener = new OnGetInboxListener() {

		@Override
		public void onGetItemInbox(ErrorVo _errorVO, ArrayList<InboxVo> _inboxList) {

			Log.e(TAG, "onGetItemInbox");

			// Success needs an error object with code 0 and a non-empty list, so an empty inbox is
			// reported as a failure.
			if (_errorVO != null && _errorVO.getErrorCode() == 0
					&& _inboxList != null && _inboxList.size() > 0) {

				for (InboxVo vo : _inboxList) {
					Log.e(TAG, "Restore:" + vo.getJsonString());
					// Sends one message per restored purchase carrying its purchase ID, then a
					// single finished message with an empty payload.
					UnityPlayer.UnitySendMessage("InAppPurchaseManager",
							"didRestoreProductSuccess", vo.getPurchaseId());
					Log.e(TAG, "Restore:" + vo.getJsonString());
				}

				Log.e(TAG, "Restore:KO");
				UnityPlayer.UnitySendMessage("InAppPurchaseManager",
						"didRestoreProductFinished", "");
				Log.e(TAG, "Restore:KO");

			} else {
				Log.e(TAG, "didRestoreProductFailedWtihError");
				UnityPlayer.UnitySendMessage("InAppPurchaseManager",
						"didRestoreProductFailedWtihError", "");
				Log.e(TAG, "didRestoreProductFailedWtihError");
			}
		}
	};

	OnPaymentListener mOnPaymentListener = new OnPaymentListener() {

		@Override
		public void onPayment(ErrorVo _errorVO, PurchaseVo _purchaseVO) {

			Log.e(TAG, "onPayment");

			if (_errorVO != null && _errorVO.getErrorCode() == 0) {

				// A code-0 result with a null purchase sends no message at all.
				if (_purchaseVO != null) {
					Log.e(TAG, "Purchase: " + _purchaseVO.getJsonString());
					UnityPlayer.UnitySendMessage("InAppPurchaseManager",
							"didPurchaseProductSuccess",
							_purchaseVO.getPurchaseId());
					Log.e(TAG, "Purchase: " + _purchaseVO.getJsonString());
				}
			} else if (_errorVO != null && _errorVO.getErrorCode() == -1003) {
				UnityPlayer.UnitySendMessage("InAppPurchaseManager",
						"didPurchaseProductFailedWithError", "Restore");
				Log.e("NeedResotre", "Restore");
			} else {
				UnityPlayer.UnitySendMessage("InAppPurchaseManager",
						"didPurchaseProductFailedWithError",
						_errorVO.toString());
			}
		}
	};

	OnGetItemListener mOnGetItemListener = new OnGetItemListener() {

		@Override
		public void onGetItem(ErrorVo _errorVO, ArrayList<ItemVo> _itemList) {
			if (_errorVO != null && _errorVO.getErrorCode() == 0
					&& _itemList != null && _itemList.size() > 0) {
				for (ItemVo vo : _itemList) {
					Log.e(TAG, "List: " + vo.getJsonString());

					// Builds one pipe-delimited record per item, for example
					// "pid:a|title:b|desc:c|price:1.0|locale:...|", which keeps a trailing pipe.
					String mStr = "";
					mStr += "pid:" + vo.getItemId() + "|";
					mStr += "title:" + vo.getItemName() + "|";
					mStr += "desc:" + vo.getItemDesc() + "|";
					mStr += "price:" + vo.getItemPrice() + "|";
					mStr += "locale:" + "zh_HK@currency="
							+ vo.getCurrencyCode() + "|";
					UnityPlayer.UnitySendMessage("InAppPurchaseManager",
							"didLoadInformationData", mStr);
				}
				// "1" follows all the per-item messages, while "0" signals an error or an empty
				// list.
				UnityPlayer.UnitySendMessage("InAppPurchaseManager",
						"didLoadInformationSuccess", "1");
			} else {
				UnityPlayer.UnitySendMessage("InAppPurchaseManager",
						"didLoadInformationSuccess", "0");
			}
		}
	};

}
