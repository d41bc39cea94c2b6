package com.mivorio.dev162819.app404020;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * <code>MultiTouchTracker</code> tracks two-pointer touch gestures, measuring the
 * span, focus point, pressure and elapsed time between the gesture's start event
 * and its latest event.
 */
public final class MultiTouchTracker {
	MultiTouchListener listener;
	float focusX;
	float focusY;
	private float currentSpan;
	private float spanX;
	private float spanY;
	private float previousSpan;
	float edgeSlop;
	float lastX;
	float lastY;
	private float deltaX;
	private float deltaY;
	boolean quickScale;
	MotionEvent startEvent;
	private MotionEvent previousEvent;
	long timeDelta;
	Context context;

	static float getFocusX(MotionEvent motionEvent) {
	  return motionEvent.getX() - motionEvent.getRawX() + motionEvent.getX(1);
	}
	static float getFocusY(MotionEvent motionEvent) {
		return motionEvent.getY() - motionEvent.getRawY() + motionEvent.getY(1);
	}
	  float pressure;
	  float startPressure;
	  float spanDelta;
	 boolean gestureInProgress;

	public MultiTouchTracker(Context context, MultiTouchListener l) {
		ViewConfiguration configuration = ViewConfiguration.get(context);
		
		this.context = context;
		this.listener = l;
		// Edge slop from ViewConfiguration, already scaled to the screen density.
		edgeSlop = configuration.getScaledEdgeSlop();
	}

	/**
	 * Releases the tracked events and clears the gesture state.
	 */
	final void reset() {
		// Recycled events go back to the system pool and must not be touched again; nulling them
		// makes a second reset harmless.
		if (this.startEvent != null) {
			this.startEvent.recycle();
			this.startEvent = null;
		}
		if (this.previousEvent != null) {
			this.previousEvent.recycle();
			this.previousEvent = null;
		}
		this.quickScale = false;
		this.gestureInProgress = false;
	}
	 
	/**
	 * @return the currentSpan
	 */
	public final float getCurrentSpan() {
		// -1 means not yet computed; updateFromEvent resets it, so the root is taken once per
		// event. For example, spanX 3 and spanY 4 give 5.
		if (this.currentSpan == -1) {
			float dx = this.spanX;
			float dy = this.spanY;

			this.currentSpan = (float) Math.sqrt((dx * dx) + (dy * dy));
		}
		return this.currentSpan;
	}
		 
	/**
	 * @return the previousSpan
	 */
	public final float getPreviousSpan() {
		// Same lazy -1 marker; measured between the start event's two pointers.
		if (this.previousSpan == -1) {
			float dx = this.deltaX;
			float dy = this.deltaY;

			this.previousSpan = (float) Math.sqrt((dx * dx) + (dy * dy));
		}
		return this.previousSpan;
	}
	 
	/**
	 * Recomputes the gesture measurements from the start event and the given event.
	 */
	final void updateFromEvent(MotionEvent motionEvent) {
		MotionEvent localEvent;

		if (this.previousEvent != null) {
			// The old copy is recycled before it is replaced, so pooled events are not leaked.
			this.previousEvent.recycle();
		}
		// obtain copies the event because the system reuses the one passed in.
		this.previousEvent = MotionEvent.obtain(motionEvent);
		this.currentSpan = -1.0F;
		this.previousSpan = -1.0F;
		this.spanDelta = -1.0F;
		// startEvent must already be set, and both events need at least two pointers, or getX(1)
		// fails.
		localEvent = this.startEvent;

		float previousX0 = localEvent.getX(0);
		float previousY0 = localEvent.getY(0);
		float previousX1 = localEvent.getX(1);
		float previousY1 = localEvent.getY(1);
		float currentX0 = motionEvent.getX(0);
		float currentY0 = motionEvent.getY(0);
		float currentX1 = motionEvent.getX(1);
		float currentY1 = motionEvent.getY(1);
		float postSpanX = currentX1 - currentX0;
		float postSpanY = currentY1 - currentY0;

		float postDeltaX = previousX1-previousX0;
		float postDeltaY = previousY1-previousY0;
		this.deltaX = postDeltaX;
		this.deltaY = postDeltaY;
		this.spanX = postSpanX;
		this.spanY = postSpanY;
		// The focus is the midpoint of the two current pointers: pointers at x 100 and 300 give
		// 200.
		this.focusX = (0.5f * postSpanX) + currentX0;
		this.focusY = (0.5f * postSpanY) + currentY0;
		// Milliseconds between the gesture's start event and this event.
		this.timeDelta = motionEvent.getEventTime() - localEvent.getEventTime();
		this.pressure = motionEvent.getPressure(0) + motionEvent.getPressure(1);
		this.startPressure = localEvent.getPressure(0) + localEvent.getPressure(1);
	}
	 
	/**
	 * @return whether a two-pointer gesture is being tracked
	 */
	public final boolean isInProgress() {
		return this.gestureInProgress;
	}

	/**
	 * Tracks the gesture: a second pointer down starts it, a move measures it and asks the
	 * listener, a pointer up or cancel ends it.
	 */
	public final boolean onTouchEvent(MotionEvent motionEvent) {
		switch (motionEvent.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			if (!this.gestureInProgress && (motionEvent.getPointerCount() == 2)) {
				reset();
				this.startEvent = MotionEvent.obtain(motionEvent);
				this.gestureInProgress = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (this.gestureInProgress) {
				updateFromEvent(motionEvent);
				// A handled step becomes the new start, so each span ratio is the change since the
				// last handled event.
				if (this.listener.onScale(this)) {
					this.startEvent.recycle();
					this.startEvent = MotionEvent.obtain(motionEvent);
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			reset();
			break;
		default:
			break;
		}
		return true;
	}
}
