// Stand-in for the Samsung IAP library's listener of the same name.
package com.samsung.android.sdk.iap.lib.listener;

import java.util.ArrayList;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.ItemVo;

public interface OnGetItemListener {
	void onGetItem(ErrorVo _errorVO, ArrayList<ItemVo> _itemList);
}
