/*
 * Sets up an alert dialog that can show an image above its title, with a close control that
 * dismisses the dialog. The constructor reads the layout resource from the image dialog style.
 * initViews must run after the window holds that layout, because it finds its views by id. It then
 * shows or hides them by showImageHeader and roundedCorners. With rounded corners, a separate
 * close icon is added below the dialog once layout has measured the image area.
 */
package com.heytap.nearx.uikit.widget.dialog

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDialog
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.utils.dimension.DimensionConverter
import com.heytap.nearx.uikit.internal.widget.dialog.AutoImageView
import com.heytap.nearx.uikit.utils.DrawableUtils

internal class ImageAlertController(context: Context, di: AppCompatDialog, window: Window) : AlertController(context, di, window) {

    private lateinit var titleImage:ImageView
    private lateinit var closeView:View
    private lateinit var noHeaderCloseView:ImageView
    private var showImageHeader:Boolean = false
    private var titleImageResId:Int = 0

    private var roundedCorners:Boolean = false
    private lateinit var imageContainer:RelativeLayout
    private lateinit var titleContainer:FrameLayout
    private lateinit var panelLayout:LinearLayout
    init {
        val imgAttr: TypedArray = context.obtainStyledAttributes(null,
                R.styleable.AlertDialog, R.attr.NearImageDialogStyle, 0)
        // If the style gives no layout attribute, layoutResId falls back to 0.
        this.layoutResId = imgAttr.getResourceId(R.styleable.AlertDialog_android_layout, 0)
        // The TypedArray is recycled right after the single read, since nothing else uses it.
        imgAttr.recycle()
    }

    /**
     * Both the positive and negative buttons get the same cancel drawable.
     */
    fun setCloseButtonBackground() {
        buttonPositive.setBackgroundResource(R.drawable.nx_dialog_img_cancel)
        buttonNegative.setBackgroundResource(R.drawable.nx_dialog_img_cancel)
    }
    fun setWhiteTitleColor() {
        titleView.setTextColor(Color.WHITE)
    }

    fun initViews() {
        panelLayout = mWindow.findViewById<View>(R.id.parentPanel) as LinearLayout
        imageContainer = mWindow.findViewById<RelativeLayout>(R.id.image_template)
        titleImage = mWindow.findViewById<ImageView>(R.id.top_img)
        closeView =  mWindow.findViewById(R.id.iv_close)
        noHeaderCloseView = mWindow.findViewById<ImageView>(R.id.no_heard_close)
        titleContainer = mWindow.findViewById<FrameLayout>(R.id.fl_container_title)


        // The two branches decide which close control is active: closeView when there is an image
        // header, otherwise noHeaderCloseView.
        if (showImageHeader) {
            if(!roundedCorners){
                // FIT_XY stretches the image to the view's bounds, so under the height cap below a
                // tall image is squeezed rather than enlarging the dialog.
                titleImage.scaleType = ScaleType.FIT_XY
                // 常态弹框图片最大高度82dp
                val maxHeight = DimensionConverter.dpToPx(82f, mContext.resources)
                titleImage.maxHeight = maxHeight
            }
            imageContainer.visibility = View.VISIBLE
            titleImage.visibility = View.VISIBLE
            closeView.visibility = View.VISIBLE
            noHeaderCloseView.visibility = View.GONE
            titleImage.setImageResource(titleImageResId)
            closeView.setOnClickListener { dialog.dismiss() }
        }
        else {
            imageContainer.visibility = View.GONE
            titleImage.visibility = View.GONE
            closeView.visibility = View.GONE
            // With no image header, the title container gets an NXM5 top margin so the title does
            // not sit flush against the panel top.
            var margin = mContext.resources.getDimensionPixelSize(R.dimen.NXM5)
            val content: LinearLayout.LayoutParams = titleContainer.getLayoutParams() as LinearLayout.LayoutParams
            content.setMargins(0, margin, 0, 0)
            titleContainer.setLayoutParams(content)
            noHeaderCloseView.setOnClickListener { dialog.dismiss() }
        }

        //only image dialog
        if (roundedCorners) {
            closeView.visibility = View.GONE
            titleImage.visibility = View.VISIBLE
            (titleImage as AutoImageView).setBottomLeftRadius(true)
            (titleImage as AutoImageView).setBottomRightRadius(true)
            (titleImage as AutoImageView).setTopLeftRadius(true)
            (titleImage as AutoImageView).setTopRightRadius(true)
            titleImage.setImageResource(titleImageResId)

            val closeImage = ImageView(mContext)
            panelLayout.setClipChildren(true)
            panelLayout.setClipToPadding(true)

           val paddingStart = panelLayout.paddingStart
           val paddingEnd = panelLayout.paddingEnd
            // Top and bottom padding are set to 0 while start and end are kept, so the image
            // reaches the panel's top and bottom edges.
            panelLayout.setPaddingRelative(paddingStart,0,paddingEnd,0)
            closeImage.setImageDrawable(DrawableUtils.getDrawable(mContext, R.drawable.nx_close_only_image_icon))

            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            )
            closeImage.setOnClickListener { dialog.dismiss() }
            params.gravity = Gravity.CENTER_HORIZONTAL
            // Posting defers the measurement until after layout, when the measured heights are no
            // longer 0. If handler is null, no close icon is added. For example, at density 3 with
            // a 600px container, topMargin is 150 + 600 = 750px.
            handler?.post {
                //add close image below the dialog
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    // On API 21 and lower the image's own height is used instead of the
                    // container's.
                    params.topMargin =  DimensionConverter.dpToPx(50f,mContext.resources) + titleImage.getMeasuredHeight()
                } else {
                    params.topMargin = DimensionConverter.dpToPx(50f,mContext.resources) + imageContainer.getMeasuredHeight()
                }
                // The icon is added to the window content as a separate view, centered
                // horizontally below the dialog body.
                mWindow.addContentView(closeImage, params)
            }
        }

    }
}
