// Stand-in for the Samsung IAP library's item of the store's catalogue.
package com.samsung.android.sdk.iap.lib.vo;

import org.json.JSONObject;

import java.util.Map;

/**
 * Holds one catalogue item's six values, fixed at construction, and gives them back singly or as
 * one JSON object.
 */
public class ItemVo {

	private final String mItemId;
	private final String mItemName;
	private final String mItemDesc;
	private final double mItemPrice;
	private final String mCurrencyCode;
	private final String mType;

	public ItemVo(String itemId, String itemName, String itemDesc, double itemPrice,
			String currencyCode, String type) {
		mItemId = itemId;
		mItemName = itemName;
		mItemDesc = itemDesc;
		mItemPrice = itemPrice;
		mCurrencyCode = currencyCode;
		mType = type;
	}

	public String getItemId() {
		return mItemId;
	}

	public String getItemName() {
		return mItemName;
	}

	public String getItemDesc() {
		return mItemDesc;
	}

	public double getItemPrice() {
		return mItemPrice;
	}

	public String getCurrencyCode() {
		return mCurrencyCode;
	}

	public String getType() {
		return mType;
	}

	public String getJsonString() {
		return new JSONObject(Map.of("mItemId", mItemId, "mItemName", mItemName, "mItemDesc", mItemDesc,
				"mItemPrice", mItemPrice, "mCurrencyCode", mCurrencyCode, "mType", mType)).toString();
	}
}
