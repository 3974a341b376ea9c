// Stand-in for the Samsung IAP library's listener of the same name.
package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;

public interface OnPaymentListener {
	void onPayment(ErrorVo _errorVO, PurchaseVo _purchaseVO);
}
