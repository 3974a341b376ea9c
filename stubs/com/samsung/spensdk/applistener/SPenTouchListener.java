// Stand-in for the S Pen library's touch listener: a view's touches split by what touched it.
package com.samsung.spensdk.applistener;

import android.view.MotionEvent;
import android.view.View;

public interface SPenTouchListener {
	boolean onTouchFinger(View view, MotionEvent event);

	boolean onTouchPen(View view, MotionEvent event);

	boolean onTouchPenEraser(View view, MotionEvent event);

	void onTouchButtonDown(View view, MotionEvent event);

	void onTouchButtonUp(View view, MotionEvent event);
}
