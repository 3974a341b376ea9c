// Stand-in for the S Pen device library: it routes a view's touches by Android's own MotionEvent
// data (tool type and stylus button); no device detaches a pen here, so the detachment listener is
// never called.
package com.samsung.spen.lib.input;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.samsung.spensdk.applistener.SPenDetachmentListener;
import com.samsung.spensdk.applistener.SPenTouchListener;

public class SPenEventLibrary {

	public void registerSPenDetachmentListener(Context context, SPenDetachmentListener listener) {
	}

	public void setSPenTouchListener(View view, final SPenTouchListener listener) {
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getToolType(0)) {
				case MotionEvent.TOOL_TYPE_STYLUS:
					if ((event.getButtonState() & MotionEvent.BUTTON_STYLUS_PRIMARY) == 0)
						return listener.onTouchPen(v, event);
					if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
						listener.onTouchButtonDown(v, event);
					else if (event.getActionMasked() == MotionEvent.ACTION_UP)
						listener.onTouchButtonUp(v, event);
					return true;
				case MotionEvent.TOOL_TYPE_ERASER:
					return listener.onTouchPenEraser(v, event);
				default:
					return listener.onTouchFinger(v, event);
				}
			}
		});
	}
}
