// Stand-in for the Samsung IAP library's helper: the store is a billing service that is not here.
// It answers unpaid in both modes: a payment fails as cancelled, and nothing it does puts a
// purchase in the inbox. Its catalogue starts empty.
package com.samsung.android.sdk.iap.lib.helper;

import android.content.Context;

import com.samsung.android.sdk.iap.lib.listener.OnGetInboxListener;
import com.samsung.android.sdk.iap.lib.listener.OnGetItemListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.InboxVo;
import com.samsung.android.sdk.iap.lib.vo.ItemVo;

import java.util.ArrayList;

public class SamsungIapHelper {

	public static final ArrayList<ItemVo> CATALOGUE = new ArrayList<ItemVo>();
	public static final ArrayList<InboxVo> INBOX = new ArrayList<InboxVo>();

	static final int IAP_ERROR_NONE = 0;
	static final int IAP_PAYMENT_IS_CANCELED = 1;
	static final int IAP_ERROR_ALREADY_PURCHASED = -1003;

	public static SamsungIapHelper getInstance(Context context, int mode) {
		return new SamsungIapHelper();
	}

	/** start and end count from 1 and are both included. */
	public void getItemList(int start, int end, String itemType, int mode, OnGetItemListener listener) {
		ArrayList<ItemVo> items = new ArrayList<ItemVo>();
		for (ItemVo item : CATALOGUE) {
			if (item.getType().equals(itemType))
				items.add(item);
		}
		listener.onGetItem(new ErrorVo(IAP_ERROR_NONE, ""), range(items, start, end));
	}

	public void startPayment(String itemId, boolean showSuccessDialog, OnPaymentListener listener) {
		for (InboxVo paid : INBOX) {
			if (paid.getItemId().equals(itemId)) {
				listener.onPayment(new ErrorVo(IAP_ERROR_ALREADY_PURCHASED, "Already purchased"), null);
				return;
			}
		}
		listener.onPayment(new ErrorVo(IAP_PAYMENT_IS_CANCELED, "Payment canceled"), null);
	}

	/** The dates are written yyyyMMdd and are both included. */
	public void getItemInboxList(int start, int end, String startDate, String endDate,
			OnGetInboxListener listener) {
		ArrayList<InboxVo> purchases = new ArrayList<InboxVo>();
		for (InboxVo paid : INBOX) {
			if (paid.getPurchaseDate().compareTo(startDate) >= 0 && paid.getPurchaseDate().compareTo(endDate) <= 0)
				purchases.add(paid);
		}
		listener.onGetItemInbox(new ErrorVo(IAP_ERROR_NONE, ""), range(purchases, start, end));
	}

	private static <T> ArrayList<T> range(ArrayList<T> list, int start, int end) {
		int from = Math.min(start - 1, list.size());
		return new ArrayList<T>(list.subList(from, Math.max(from, Math.min(end, list.size()))));
	}
}
