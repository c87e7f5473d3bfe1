/*
 * Builds a new Path for a rounded rectangle on each call by letting NearShapePath fill an empty
 * Path, so callers own the result and may change it.
 */
package com.heytap.nearx.uikit.internal.utils

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import com.heytap.nearx.uikit.widget.shape.NearShapePath

object ShapePathUtils {
	/**
	 * Edges are wrapped in a RectF; the four corner flags are passed through unchanged.
	 */
	fun createRoundRectPath(
		left: Float, top: Float, right: Float, bottom: Float,
		radiusPixels: Float,
		topLeftCorner: Boolean, topRightCorner: Boolean,
		bottomLeftCorner: Boolean, bottomRightCorner: Boolean
	): Path {
		val path = Path()
		NearShapePath.getRoundRectPathWithCorners(
			path,
			RectF(left, top, right, bottom),
			radiusPixels,
			topLeftCorner, topRightCorner,
			bottomLeftCorner, bottomRightCorner
		)
		return path
	}

	fun createRoundRectPathFromRect(rect: Rect, radiusPixels: Float): Path {
		// An integer Rect is converted to RectF and shares the same path code.
		return createRoundRectPathFromRectF(RectF(rect), radiusPixels)
	}

	fun createRoundRectPathFromRectF(rect: RectF, radiusPixels: Float): Path {
		val path = Path()
		NearShapePath.getRoundRectPath(
			path,
			rect,
			radiusPixels
		)
		return path
	}
}
