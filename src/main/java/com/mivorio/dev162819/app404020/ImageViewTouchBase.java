/*
 * baseMatrix is refitted on every layout and suppMatrix collects zoom and pan. displayMatrix,
 * rebuilt as base then supp each time it is read, is what the view draws. zoomTo and scrollBy
 * change suppMatrix and then call center, which uses getCenter to map the picture's bounds through
 * the display matrix and shift it back on each axis; panBy alone applies no bounds.
 */
package com.mivorio.dev162819.app404020;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that fits its picture into the view; zoom and pan act on top of that fit.
 * <p/>
 * The base matrix holds the fit and the supp matrix the zoom and pan, so a scale of 1 is the
 * fitted picture.
 */
public class ImageViewTouchBase extends ImageView {

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		// MATRIX makes the view draw through setImageMatrix instead of its own scaling.
		setScaleType(ScaleType.MATRIX);
	}

	/**
	 * @see android.view.View#onLayout(boolean, int, int, int, int)
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Setting a picture of another size requests a layout, so the fit is redone here: a
		// 200x100 picture in a 400x400 view is scaled by 2 and moved down by 100.
		if (getDrawable() != null) {
			baseMatrix.setRectToRect(getPictureRect(), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
			// Reapplies suppMatrix on top of the new fit, so the zoom survives a relayout.
			setImageMatrix(getDisplayMatrix());
		}
	}

	/**
	 * Scales to the given zoom, 1 being the fit, about the given point, then re-centres.
	 */
	void zoomTo(float scale, float centerX, float centerY) {
		// A ratio is needed because postScale multiplies: at zoom 2, zoomTo(3) scales by 1.5.
		float delta = scale / getScale();

		suppMatrix.postScale(delta, delta, centerX, centerY);
		// Besides closing the gaps an off-centre zoom leaves, center pushes the matrix to the view
		// through panBy.
		center();
	}

	/**
	 * Moves the picture by the given distance, with no bounds.
	 */
	void panBy(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		setImageMatrix(getDisplayMatrix());
	}

	/**
	 * Moves the picture by the given distance, then keeps it centred or against the view's edges.
	 * Int arguments would pick View's scrollBy(int, int) instead, so callers pass floats.
	 */
	void scrollBy(float x, float y) {
		panBy(x, y);
		center();
	}

	/**
	 * @return in left and top, the shift that brings the picture back to the centre (where it is
	 *         smaller than the view) or to the view's edges (where it leaves a gap); zero when none
	 *         is needed
	 */
	RectF getCenter() {
		RectF shift = new RectF();

		if (getDrawable() != null) {
			RectF rect = getPictureRect();

			getDisplayMatrix().mapRect(rect);
			shift.left = getShift(rect.left, rect.right, getWidth());
			shift.top = getShift(rect.top, rect.bottom, getHeight());
		}
		return shift;
	}

	/**
	 * @return the zoom over the fit, 1 being the fitted picture
	 */
	float getScale() {
		suppMatrix.getValues(values);
		// MSCALE_X is the zoom because suppMatrix only ever gets equal x and y scales and
		// translations.
		return values[Matrix.MSCALE_X];
	}

	/**
	 * @return the largest zoom over the fit
	 */
	float getMaxZoom() {
		return 3f;
	}

	private void center() {
		RectF shift = getCenter();

		panBy(shift.left, shift.top);
	}

	private RectF getPictureRect() {
		Drawable drawable = getDrawable();

		return new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
	}

	private Matrix getDisplayMatrix() {
		// One shared matrix is reused, so each call overwrites what an earlier call returned.
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		return displayMatrix;
	}

	/**
	 * The shift along one axis for a picture spanning start to end in a view of the given size.
	 */
	private static float getShift(float start, float end, int size) {
		float shift = 0;

		if ((end - start) < size) {
			// Example: a 200-wide picture at 50..250 in a 400 view moves by (400 - 200) / 2 - 50 =
			// 50, to 100..300.
			shift = ((size - (end - start)) / 2) - start;
		} else if (start > 0) {
			// A wider picture with a gap at the start: a start of 30 moves it by -30.
			shift = -start;
		} else if (end < size) {
			// A gap at the end: an end of 380 in a 400 view moves it by 20.
			shift = size - end;
		}
		return shift;
	}

	/**
	 * The handler the zoom and scroll animations post their frames to.
	 */
	final Handler animationHandler = new Handler(Looper.getMainLooper());
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] values = new float[9];
}
