// Stand-in for the S Pen library's listener, told when the pen leaves or enters its slot.
package com.samsung.spensdk.applistener;

public interface SPenDetachmentListener {
	void onSPenDetached(boolean bDetached);
}
