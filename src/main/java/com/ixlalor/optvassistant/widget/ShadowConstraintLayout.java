/*
 * Paints a shadow and a rounded background in onDraw, beneath the layout's children.
 * readAttributes reads the styled shadow settings and android:background, rewraps bitmap
 * backgrounds so they can be rounded, and creates the paints, path and outline reused on each
 * draw. onDraw draws the shadow first. It uses a stretched shadow drawable when the system reports
 * the OpenGL renderer and the software-layer option is off, and a blur mask on a rounded path
 * otherwise. The background is then drawn with the same corner radius. onLayout sizes the
 * background, turns off clipping in the parent so the shadow can extend past the view's bounds,
 * and may switch the parent to a software layer.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.ixlalor.optvassistant.R;

import java.lang.reflect.Method;

public class ShadowConstraintLayout extends ConstraintLayout {

    /**
     * Kept here instead of in the View's own background, because the background setters below
     * never pass it to super; getBackground returns this field.
     */
    private Drawable background;
    private Paint fillPaint;
    private Paint shadowPaint;
    @ColorInt private int backgroundColor;
    private float blurRadius;
    private float cornerRadius;
    private Path shadowPath;
    private Outline outline;
    private Rect outlineRect;
    private int saveCount;
    private float offsetX;
    private float offsetY;
    private boolean blurNormal;
    private int shadowColor;
    private Drawable shadowBackground;
    private Paint cornerPaint;
    /**
     * Defaults to true; when set, the blur mask path is used and onLayout puts the parent on a
     * software layer, instead of drawing the shadow drawable.
     */
    private boolean useSoftwareLayerWhileOpenGl;

    public ShadowConstraintLayout(Context context) {
        this(context, null);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private void drawShadow(Canvas canvas) {
        // The path and outline are reused across draws, so both are reset before they are rebuilt.
        shadowPath.reset();
        outline.setEmpty();
        getOutlineProvider().getOutline(this, outline);
        if (outline.isEmpty()) {
            // Without an outline, the shadow follows the full view rectangle.
            outlineRect.set(0, 0, getWidth(), getHeight());
        } else {
            outline.getRect(outlineRect);
        }

        if (cornerRadius == 0) {
            // A zero radius is replaced by the outline's radius and stays in the field from then
            // on; an outline radius of negative infinity is treated as no rounding.
            cornerRadius = outline.getRadius();
        }
        if (cornerRadius == Float.NEGATIVE_INFINITY) {
            cornerRadius = 0;
        }
        shadowPath.addRoundRect(
                outlineRect.left + offsetX,
                outlineRect.top + offsetY,
                outlineRect.right + offsetX,
                outlineRect.bottom + offsetY,
                cornerRadius, cornerRadius, Path.Direction.CCW);

        if (blurRadius > 0) {
            if (isOpenGlRenderer() && !useSoftwareLayerWhileOpenGl) {
                // The drawable spreads blurRadius beyond each edge and is shifted by the offsets;
                // a 200 by 100 view with blur 10 and offset (0, 4) gets bounds (-10, -6, 210,
                // 114).
                shadowBackground.setBounds(
                        (int) (-blurRadius + offsetX),
                        (int) (-blurRadius + offsetY),
                        (int) (getWidth() + blurRadius + offsetX),
                        (int) (getHeight() + blurRadius + offsetY)
                );
                shadowBackground.draw(canvas);
            } else {
                // NORMAL blurs both inside and outside the path, while OUTER keeps only the part
                // outside it.
                if (blurNormal) {
                    shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
                } else {
                    shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER));
                }
                canvas.drawPath(shadowPath, shadowPaint);
            }
            // With no background, the outline is filled white so that the shadow does not show
            // through the view's body.
            if (background == null) {
                cornerPaint.setColor(Color.WHITE);
                canvas.drawRoundRect(outlineRect.left, outlineRect.top,
                        outlineRect.right, outlineRect.bottom, cornerRadius, cornerRadius,
                        cornerPaint);
            }
        }
    }

    // Reads a system property through reflection; the property getter yields "unknown" when
    // the key is not set, defaultValue is returned only if the lookup fails.
    private String getSystemProperty(String key, String defaultValue) {
        String gsetPropRet = defaultValue;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            gsetPropRet = (String) get.invoke(systemProperties, key, "unknown");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gsetPropRet;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                com.ixlalor.optvassistant.R.styleable.ShadowConstraintLayout);
        shadowBackground = ta.getDrawable(6);
        shadowColor = ta.getColor(7, 0xFF000000);
        // Styleable entries are read by their index in the declared attribute array; a negative
        // blur dimension is made positive.
        blurRadius = Math.abs(ta.getDimension(1, dpToPx(0)));
        offsetX = ta.getDimension(4, 0);
        offsetY = ta.getDimension(5, 0);
        backgroundColor = ta.getColor(0, Color.WHITE);
        cornerRadius = ta.getDimension(2, 0);
        // blurNormal defaults to true only when both offsets are zero, which is a centred shadow.
        blurNormal = ta.getBoolean(3,
                offsetX==0 && offsetY == 0);
        useSoftwareLayerWhileOpenGl = ta.getBoolean(8, true);
        ta.recycle();
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.background});
        background = typedArray.getDrawable(0);
        typedArray.recycle();
        if (shadowBackground == null) {
            shadowBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.shadow, null);
        }

        // Bitmap backgrounds are rewrapped so that onDraw can set a corner radius on them.
        if (background != null && background instanceof BitmapDrawable) {
            background = RoundedBitmapDrawableFactory.create(
                    getResources(), ((BitmapDrawable)background).getBitmap());
        }

        shadowPaint = new Paint();
        shadowPaint.setColor(shadowColor);
        shadowPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        cornerPaint = new Paint();
        cornerPaint.setAntiAlias(true);

        shadowPath = new Path();
        outline = new Outline();
        outlineRect = new Rect();

        // ViewGroups skip onDraw by default; without this call, neither the shadow nor the
        // background would be painted.
        setWillNotDraw(false);
    }

    public boolean isOpenGlRenderer() {
        // Reads the property by reflection on every call and returns true only for the exact value
        // "opengl"; an unset key or a failed lookup gives false.
        String hwuiRenderer = getSystemProperty("debug.hwui.renderer", null);
        return "opengl".equals(hwuiRenderer);
    }

    @Override
    public Drawable getBackground() {
        return background;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring around the shadow keeps any canvas state changed while drawing it
        // from affecting the background.
        saveCount = canvas.save();
        drawShadow(canvas);
        canvas.restoreToCount(saveCount);
        if (background != null) {
            if (background instanceof RoundedBitmapDrawable) {
                ((RoundedBitmapDrawable)background).setCornerRadius(cornerRadius);
                background.draw(canvas);
            } else if (background instanceof ColorDrawable){
                // A colour background is drawn as a rounded rectangle in its colour rather than as
                // the plain drawable, so it follows the corner radius and the outline rectangle
                // from the shadow pass.
                backgroundColor = ((ColorDrawable) background).getColor();
                cornerPaint.setColor(backgroundColor);
                canvas.drawRoundRect(outlineRect.left, outlineRect.top, outlineRect.right,
                        outlineRect.bottom, cornerRadius, cornerRadius, cornerPaint);
            } else if (background instanceof GradientDrawable) {
                // The radius is applied only when the gradient has none of its own; mutate keeps
                // the change from reaching other users of the drawable's shared state.
                if (cornerRadius != 0 && ((GradientDrawable) background).getCornerRadius() == 0) {
                    background.mutate();
                    ((GradientDrawable) background).setCornerRadius(cornerRadius);
                }
                background.draw(canvas);
            } else {
                background.draw(canvas);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (background != null) {
            // The bounds track the whole view on each layout, and the rounded bitmap and gradient
            // backgrounds draw within them.
            background.setBounds(0, 0, getWidth(), getHeight());
        }

        // Turning off the parent's clipping lets the offset and blurred shadow draw outside this
        // view's bounds.
        ViewGroup viewParent = (ViewGroup) getParent();
        viewParent.setClipChildren(false);
        viewParent.setClipToPadding(false);
        // With the OpenGL renderer the blurred shadow needs a software layer on the parent.
        if (viewParent.getLayerType() != LAYER_TYPE_SOFTWARE
                && isOpenGlRenderer() && useSoftwareLayerWhileOpenGl) {
            Log.d("ShadowConstraintLayout", "onLayout: setLayerType: LAYER_TYPE_SOFTWARE");
            viewParent.setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void setBackground(Drawable bg) {
        // Passing the same instance again does nothing; otherwise requestLayout makes onLayout set
        // the new drawable's bounds.
        if (background == bg) return;
        background = bg;
        if (background instanceof BitmapDrawable) {
            background = RoundedBitmapDrawableFactory.create(
                    getResources(), ((BitmapDrawable)background).getBitmap());
        }
        requestLayout();
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        backgroundColor = color;
        // An existing colour drawable is recoloured in place after mutate; any other background is
        // replaced by a new colour drawable.
        if (background instanceof ColorDrawable) {
            ((ColorDrawable) background.mutate()).setColor(backgroundColor);
        } else {
            setBackground(new ColorDrawable(backgroundColor));
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        // Resource id 0 is ignored and the background stays as it is.
        if (resId == 0) return;
        setBackground(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setBlurNormal(boolean blurNormal) {
        if (this.blurNormal == blurNormal) return;
        this.blurNormal = blurNormal;
        // postInvalidate can be called from any thread, and the new value is read on the next
        // draw.
        postInvalidate();
    }

    public void setBlurRadius(float blurRadius) {
        if (this.blurRadius == blurRadius) return;
        this.blurRadius = blurRadius;
        postInvalidate();
    }

    public void setCornerRadius(float radius) {
        if (cornerRadius == radius) return;
        cornerRadius = radius;
        postInvalidate();
    }

    public void setOffsetX(float offsetX) {
        // No redraw is requested, so the new offset appears on the next draw triggered elsewhere.
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setShadowBackground(Drawable drawable) {
        shadowBackground = drawable;
        postInvalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        if (shadowPaint != null) {
            shadowPaint.setColor(color);
        }
    }

    public void setUseSoftwareLayerWhileOpenGL(boolean enable) {
        // The parent's layer type is re-evaluated only in onLayout, while drawShadow reads the
        // flag on the next draw.
        useSoftwareLayerWhileOpenGl = enable;
        postInvalidate();
    }
}
