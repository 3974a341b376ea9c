// Stand-in for the Samsung IAP library's entry of the inbox: an item that was paid for.
package com.samsung.android.sdk.iap.lib.vo;

public class InboxVo extends PurchaseVo {

	public InboxVo(String itemId, String purchaseId, String purchaseDate) {
		super(itemId, purchaseId, purchaseDate);
	}
}
