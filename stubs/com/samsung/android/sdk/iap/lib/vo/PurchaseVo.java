// Stand-in for the Samsung IAP library's record of one purchase of an item.
package com.samsung.android.sdk.iap.lib.vo;

import org.json.JSONObject;

import java.util.Map;

public class PurchaseVo {

	private final String mItemId;
	private final String mPurchaseId;
	private final String mPurchaseDate;

	/** The date is written yyyyMMdd. */
	public PurchaseVo(String itemId, String purchaseId, String purchaseDate) {
		mItemId = itemId;
		mPurchaseId = purchaseId;
		mPurchaseDate = purchaseDate;
	}

	public String getItemId() {
		return mItemId;
	}

	public String getPurchaseId() {
		return mPurchaseId;
	}

	public String getPurchaseDate() {
		return mPurchaseDate;
	}

	public String getJsonString() {
		return new JSONObject(Map.of("mItemId", mItemId, "mPurchaseId", mPurchaseId,
				"mPurchaseDate", mPurchaseDate)).toString();
	}
}
