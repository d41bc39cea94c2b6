/*
 * Robolectric tests of ImageViewTouch's gestures on the picture built in setUp. send() moves the
 * main looper's clock on by a delay and then dispatches a synthetic touch event, so each gesture's
 * timing comes only from the delays passed to it. The listener counters show what reached the
 * click handlers. left() and getCenter() read where the picture sits and the shift that would
 * bring it back.
 */
package com.mivorio.dev162819.app404020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A 200x100 picture in a 400x400 view: fitted at 400x200, 100 from the top.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {
	private static final int DOWN = MotionEvent.ACTION_DOWN, MOVE = MotionEvent.ACTION_MOVE, UP = MotionEvent.ACTION_UP;
	/**
	 * The pointer index sits in the action's upper bits, so this is index 1, the second finger,
	 * going down; SECOND_UP works the same way.
	 */
	private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	private ImageViewTouch view;
	/**
	 * Kept from the last DOWN and reused by the rest of that gesture's events.
	 */
	private long downTime;
	private int clicks;
	private int longClicks;

	@Before
	public void setUp() {
		view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
		ShapeDrawable picture = new ShapeDrawable();
		picture.setIntrinsicWidth(200);
		picture.setIntrinsicHeight(100);
		view.setImageDrawable(picture);
		view.setOnClickListener(v -> clicks++);
		view.setOnLongClickListener(v -> ++longClicks > 0);
		int size = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY);
		view.measure(size, size);
		view.layout(0, 0, 400, 400);
	}

	@Test
	public void doubleTapAnimatesToTheNextStepAndBackToOne() {
		float scale = 1;
		for (float expected : new float[] { 2, 3, 1 }) {
			// Waiting 400 ms first lets the previous pass settle, so each pass makes a fresh
			// double tap: down, up after 50 ms, then down again 100 ms later.
			send(DOWN, 400, 200, 200);
			send(UP, 50, 200, 200);
			send(DOWN, 100, 200, 200);
			assertEquals(scale, view.getScale(), 0.01f);
			// The animation runs on real time: idling reposts its frames until 200 ms have passed.
			send(UP, 50, 200, 200);
			assertEquals(expected, scale = view.getScale(), 0.01f);
		}
	}

	@Test
	public void spreadingTwoPointersRaisesTheScaleWithinLimits() {
		send(DOWN, 0, 150, 200);
		send(SECOND_DOWN, 10, 150, 200, 250, 200);
		send(MOVE, 10, 100, 200, 300, 200);
		// The span grows from 100 (150 to 250) to 200 (100 to 300), so scale 1 is doubled to 2.
		assertEquals(2, view.getScale(), 0.01f);
		// Each step multiplies by the change since the last one: 250 / 200.
		send(MOVE, 10, 75, 200, 325, 200);
		assertEquals(2.5f, view.getScale(), 0.01f);
		send(MOVE, 10, 0, 200, 400, 200);
		// A span of 400 would give 2.5 × 1.6 = 4, which is held at the top limit of 3.
		assertEquals(3, view.getScale(), 0.01f);
		send(MOVE, 10, 190, 200, 210, 200);
		// A span of 20 would give 3 × 20 / 400 = 0.15, which is held at the bottom limit of 0.9.
		assertEquals(0.9f, view.getScale(), 0.01f);
	}

	@Test
	public void dragPansOnlyWhileZoomed() {
		drag();
		assertEquals(0, left(), 0.01f);
		view.zoomTo(2, 200, 200);
		// Zooming to 2 about x 200 makes the picture 800 wide with x 200 fixed, so its left edge
		// moves to 200 − 2 × 200 = −200.
		assertEquals(-200, left(), 0.01f);
		drag();
		assertEquals(-100, left(), 0.01f);
	}

	@Test
	public void flingGlidesAndEndsCentred() {
		view.zoomTo(2, 200, 200);
		send(DOWN, 0, 100, 200);
		// Each move covers 50 px in 10 ms, so the UP carries a fast rightward fling.
		send(MOVE, 10, 150, 200);
		send(MOVE, 10, 200, 200);
		send(UP, 10, 250, 200);
		// Frame by frame, on real time: past the left edge mid-glide, then brought back against it.
		float furthest = 0;
		do {
			shadowOf(Looper.getMainLooper()).runOneTask();
			furthest = Math.min(furthest, view.getCenter().left);
		} while (!shadowOf(Looper.getMainLooper()).isIdle());
		// A shift below −100 means a gap of more than 100 px opened at the left mid-glide.
		assertTrue(furthest < -100);
		assertEquals(0, left(), 0.01f);
		assertEquals(0, view.getCenter().left, 0.01f);
	}

	@Test
	public void flingWhoseDownTheDetectorMissedIsIgnored() {
		view.zoomTo(2, 200, 200);
		// With no DOWN first, downTime keeps its default of 0 in this fresh test instance.
		send(MOVE, 0, 100, 200);
		send(MOVE, 10, 200, 200);
		send(UP, 10, 300, 200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, view.getCenter().left, 0.01f);
	}

	@Test
	public void longPressReachesTheListenerOnlyWithoutPinch() {
		// A pinch held for a second.
		send(DOWN, 0, 200, 200);
		send(SECOND_DOWN, 10, 200, 200, 300, 200);
		send(MOVE, 10, 200, 200, 350, 200);
		// The second finger lifts 1000 ms later, past the long-press timeout, yet the pinch must
		// keep the long click from firing.
		send(SECOND_UP, 1000, 200, 200, 350, 200);
		send(UP, 1000, 200, 200);
		assertEquals(0, longClicks);
		send(DOWN, 0, 200, 200);
		send(UP, 1000, 200, 200);
		assertEquals(1, longClicks);
		assertEquals(0, clicks);
	}

	@Test
	public void tapReachesTheClickListener() {
		send(DOWN, 0, 200, 200);
		send(UP, 50, 200, 200);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, clicks);
		assertEquals(0, longClicks);
	}

	@Test
	public void centerShiftsToTheMiddleOrTheEdges() {
		// Fitted picture, smaller than the view in height: back to the middle.
		view.panBy(30, 20);
		RectF shift = view.getCenter();
		// Fitted, the picture is 400x200 with 100 px free above and below, so a pan of (30, 20) is
		// undone by (−30, −20).
		assertEquals(-30, shift.left, 0.01f);
		assertEquals(-20, shift.top, 0.01f);
		view.panBy(shift.left, shift.top);
		// 800x400 zoomed picture: the gaps at the left and bottom are closed.
		view.zoomTo(2, 200, 200);
		view.panBy(250, -30);
		shift = view.getCenter();
		// Zoomed, the picture spans x −200 to 600 and y 0 to 400. The pan puts it at x 50 to 850
		// and y −30 to 370, leaving gaps of 50 at the left and 30 at the bottom.
		assertEquals(-50, shift.left, 0.01f);
		assertEquals(30, shift.top, 0.01f);
		view.panBy(shift.left, shift.top);
		assertEquals(0, view.getCenter().left, 0.01f);
		assertEquals(0, view.getCenter().top, 0.01f);
	}

	/**
	 * Drags one pointer 100 to the right and holds it there, so no fling follows.
	 */
	private void drag() {
		send(DOWN, 0, 100, 200);
		send(MOVE, 100, 150, 200);
		send(MOVE, 100, 200, 200);
	}

	private float left() {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		// The x translation is where the picture's left edge sits in view coordinates.
		return values[Matrix.MTRANS_X];
	}

	/**
	 * Runs what is due in the next ms milliseconds, then sends an event with a pointer at each x, y
	 * pair.
	 */
	private void send(int action, long ms, float... xy) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		long now = SystemClock.uptimeMillis();
		downTime = (action == DOWN) ? now : downTime;
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[(2 * i) + 1];
		}
		MotionEvent event = MotionEvent.obtain(downTime, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
