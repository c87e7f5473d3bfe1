/*
 * Shows a selection list laid over the screen next to a separate click view, and writes the item
 * the user picks back into that view. A tap, or a half-second press followed by a drag on the
 * click view, opens the list; lifting the finger sets the click view's status text and notifies
 * the select-change listener. Strings come from an array attribute and are wrapped in a
 * SlideSelectorAdapter, which reaches list_view only at the first window focus change, after
 * positionList has set the top padding. longPressed, dragging and downTime are shared by the click
 * view's touch listener, the long-press runnable and onFingerUp.
 */
package com.heytap.nearx.uikit.widget.slideselect

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.log.NearLog
import com.heytap.nearx.uikit.internal.widget.slideselect.AnimationListenerAdapter
import com.heytap.nearx.uikit.internal.widget.slideselect.OnFingerUpListener
import com.heytap.nearx.uikit.internal.widget.slideselect.OnSelectChangeListener
import com.heytap.nearx.uikit.internal.widget.slideselect.SlideSelectorAdapter
import com.heytap.nearx.uikit.utils.DrawableUtils
import com.heytap.nearx.uikit.utils.ThemeUtils
import kotlinx.android.synthetic.main.nx_secletor_slide_select_list_view.view.*
import java.util.Calendar

/**
 * @description 滑动选择
 */
open class NearSlideSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), OnFingerUpListener {
    /**
     * 长按事件
     */
    private var longPressed: Boolean = false
    /**
     * 下面板是否已经呼出
     */
    private var dragging: Boolean = false
    /**
     * 是否在动画进行中
     */
    private var animating: Boolean = false
    /**
     * 是否添加适配器
     */
    private var adapterAttached: Boolean = false

    /**
     * Stored by setAdapter and handed to list_view only in attachAdapter.
     */
    private var adapter: ArrayAdapter<String>? = null

    /**
     * itemHeight, clickViewHeight and topOffset all start from the same item-height dimension in
     * init; positionList later replaces clickViewHeight with the click view's real height.
     */
    private var itemHeight: Int = 0
    private var clickViewHeight: Int = 0
    private var clickView: View? = null
    private var topOffset: Int = 0

    private var selectChangeListener: OnSelectChangeListener? = null

    private var dataList: List<String> = listOf()
    /**
     * Main-looper handler, so the long-press runnable runs on the same thread that delivers the
     * touch events.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var longPressRunnable = LongPressRunnable()
    /**
     * Set at ACTION_DOWN and compared at ACTION_UP against the 500 ms long-press threshold.
     */
    private var downTime: Long = 0
    /**
     * Row that showList highlights; comes from nxSelectedIndex (default 0), onFingerUp or
     * setSelectIndex.
     */
    private var selectedIndex: Int = 0
    /**
     * Looked up again on each read by resource name; stays 0 when the platform has no such
     * dimension, because getIdentifier then returns 0.
     */
    private val statusBarHeight: Int
        get() {
            var result = 0
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NearSlideSelectView)

        val indexCount = ta.indexCount
        for (i in 0 until indexCount) {
            val attr = ta.getIndex(i)
            if (attr == R.styleable.NearSlideSelectView_nxDataArray) {
                val dataArrayId = ta.getResourceId(attr, 0)
                val strArray = resources.getStringArray(dataArrayId)
                // dataList must be filled before init(context) below, because the adapter is built
                // from it there.
                dataList = strArray.toList()

            } else if (attr == R.styleable.NearSlideSelectView_nxSelectedIndex) {
                selectedIndex = ta.getInt(attr, 0)
            }
        }
        ta.recycle()
        init(context)
    }

    /**
     * Example with view height 2000, status bar 100, itemHeight 100 and 5 items: screenHeight
     * 2100, centerPosition 1000, halfListViewHeight 200. A click view at y 1500 lies below centre
     * with footSpace 600, so padding is 1300. At y 2000 footSpace is only 100, number is 1 and
     * padding is 2000 - 100 - 3*100 = 1600. At y 200 the upper branch gives i = 100 and padding
     * 100.
     */
    private fun positionList() {
        val clickViewLocation = IntArray(2)
        val statusBarHeight = statusBarHeight
        val screenHeight = height+statusBarHeight
        if (clickView != null) {
            // With no click view the location stays at 0, so the upper branch below is taken.
            clickView!!.getLocationInWindow(clickViewLocation)
            clickViewHeight = clickView!!.height
        }
        val adapter = adapter
        if (adapter is SlideSelectorAdapter) {
            // Keeps row height in the adapter equal to the height used in the arithmetic below.
            adapter.setItemHeight(itemHeight)
        }
        val selfLocation = IntArray(2)
        getLocationInWindow(selfLocation)
        val centerPosition = screenHeight / 2 - itemHeight / 2
        val size = adapter?.count ?: 0
        // Integer division, so 5 items count as 2 rows above the middle.
        val halfListViewHeight = size / 2 * itemHeight
        if (clickViewLocation[1] - clickViewHeight / 2 > centerPosition) {
            //将View设为列表中间按钮
            val footSpace = (screenHeight - clickViewLocation[1])
            if (footSpace < halfListViewHeight) {
                // Number of whole rows that fit between the click view's top and the bottom of the
                // screen.
                val number = footSpace / itemHeight
                setListPadding(clickViewLocation[1] - itemHeight - (size- number-1) * itemHeight)
            } else {
                val length = halfListViewHeight
                setListPadding(clickViewLocation[1] - length)
            }
        } else {
            if ((clickViewLocation[1] - itemHeight - statusBarHeight) < halfListViewHeight) {
                val i = clickViewLocation[1] - itemHeight
                setListPadding(clickViewLocation[1] - i / itemHeight * itemHeight)

            } else {
                val length = halfListViewHeight
                setListPadding(clickViewLocation[1] - length)
            }
        }
    }

    private fun setListPadding(padding: Int) {
        val space = Space(context)
        space.minimumHeight = padding
        // Padding above topOffset is reduced by it and 30 px is added in either case; padding 1300
        // with topOffset 100 gives 1230, while padding 50 gives 80.
        val paddingTop = (if (padding > topOffset) {
            padding - topOffset
        } else {
            padding
        }) + 30
        setPadding(0, paddingTop, 0, 0)
    }

    /**
     * 退出时作渐隐动画
     */
    private fun fadeOut() {
        val anim = AlphaAnimation(1f, 0f)
        anim.duration = 200
        anim.interpolator = DecelerateInterpolator()
        // animating and the list's animation flag are true only while the fade runs; fadeIn uses
        // the same pair.
        anim.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation) {
                animating = false
                list_view.setAnimationPregress(false)
            }

            override fun onAnimationStart(animation: Animation) {
                animating = true
                list_view.setAnimationPregress(true)
            }
        })
        startAnimation(anim)
    }

    private fun init(context: Context) {
        itemHeight = resources.getDimensionPixelSize(R.dimen.NXcolor_slide_selector_item_height)
        clickViewHeight = resources.getDimensionPixelSize(R.dimen.NXcolor_slide_selector_item_height)
        topOffset = resources.getDimensionPixelSize(R.dimen.NXcolor_slide_selector_item_height)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attach set to true adds the layout to this view, which is where list_view
        // is resolved from.
        inflater.inflate(R.layout.nx_secletor_slide_select_list_view, this, true)
        // Finger-up events from the list come back to onFingerUp.
        list_view.setOnFingerUpListener(this)
        setAdapter(SlideSelectorAdapter(context, R.layout.nx_list_item, dataList, itemHeight, 16))
    }

    /**
     * Compares raw screen coordinates with the view's on-screen box from its measured size, edges
     * included; a null view counts as outside.
     */
    private fun isTouchInside(v: View?, x: Int, y: Int): Boolean {
        if (null == v)
            return false
        val targetPos = IntArray(2)
        v.getLocationOnScreen(targetPos)
        val left = targetPos[0]
        val top = targetPos[1]
        val right = left + v.measuredWidth
        val bottom = top + v.measuredHeight
        return (y in top..bottom) and (x in left..right)
    }

    override fun onFingerUp(position: Int) {
        // The list is disabled and hidden before the fade-out starts, so it takes no more touches
        // during the animation.
        list_view.isEnabled = false
        dragging = false
        visibility = View.INVISIBLE
        // Errors from getItem or the listener are logged, not rethrown, so the fade-out still
        // runs.
        try {
            clickView?.apply {
                // -10 comes from an up outside the list; it closes the list without changing the
                // selection.
                if (position != -10) {
                    clickView?.findViewById<TextView>(R.id.color_statusText_select)?.text =
                        adapter?.getItem(position)
                    selectedIndex = position
                    selectChangeListener?.onSelectChange(position, adapter?.getItem(position))
                }
            }
        } catch (e: Exception) {
            NearLog.errorThrowable(e)
        }

        this.fadeOut()

    }

    private fun showList() {
        // The list is repositioned on every call, but once dragging is true the method returns
        // here, so repeated ACTION_MOVE events do not re-run the colouring or the fade.
        positionList()
        if (dragging) return
        list_view.isEnabled = true
        list_view.setBackgroundDrawable(
            DrawableUtils.getDrawable(
                context,
                R.color.NXcolor_slide_selector_color_listview_bg
            )
        )
        visibility = View.VISIBLE
        // Before attachAdapter has run, the view becomes visible but gets no row colours and no
        // fade-in.
        if (list_view.adapter != null) {
            val adapter = list_view.adapter
            for (i in 0 until adapter.count) {
                // getChildAt returns null for rows that are not laid out, and the type checks then
                // skip them.
                val target = list_view?.getChildAt(i)
                if (i != selectedIndex) {
                    if (target is FrameLayout) {
                        val child = target.getChildAt(0)
                        if (child is TextView) {
                            child.setTextColor(resources.getColor(R.color.NXcolor_select_prefernce_default_tv_color))
                        }
                    }
                }

            }
            // The selected row gets a transparent background and the theme primary colour; every
            // other row gets the default text colour.
            list_view.getChildAt(selectedIndex)?.setBackgroundResource(android.R.color.transparent)
            val target = list_view?.getChildAt(selectedIndex)
            if (target is FrameLayout) {
                val child = target.getChildAt(0)
                if (child is TextView) {
                    child.setTextColor(
                        ThemeUtils.getThemeAttrColor(
                            context,
                            R.attr.NXcolorPrimaryColor
                        )
                    )
                }
            }
            this.fadeIn()

        }

    }

    private fun fadeIn() {
        val anim = AlphaAnimation(0f, 1f)
        anim.interpolator = AccelerateInterpolator()
        anim.duration = 200
        anim.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation) {
                animating = false
                list_view.setAnimationPregress(false)
            }

            override fun onAnimationStart(animation: Animation) {
                animating = true
                list_view.setAnimationPregress(true)
            }
        })
        startAnimation(anim)
    }

    /**
     * Posted 500 ms after ACTION_DOWN. It only sets the flag; the list opens on the next
     * ACTION_MOVE.
     */
    inner class LongPressRunnable : Runnable {
        override fun run() {
            longPressed = true
        }
    }

    /**
     * 分发事件，区别点击的为外部还是内部
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches inside list_view are dispatched normally. All other touches are consumed, and an
        // up outside the list closes it.
        val touchInsideListView = isTouchInside(
            list_view, ev.rawX.toInt(),
            ev.rawY.toInt()
        )
        if (touchInsideListView) {
            return super.dispatchTouchEvent(ev)
        }
        if (ev.action == MotionEvent.ACTION_UP) {
            this.onFingerUp(-10)
        }
        return true
    }


    /**
     * adapterAttached is set only when an adapter exists, so a later focus change tries again.
     */
    fun attachAdapter() {
        val adapter = adapter
        if (adapter != null) {
            positionList()
            list_view.adapter = adapter
            adapterAttached = true
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Attaching is deferred from the constructor to a focus change, so positionList reads
        // window locations of a view that is already attached.
        if (!adapterAttached) {
            attachAdapter()
        }
    }

    /**
     * Has no effect on list_view once adapterAttached is true, because attachAdapter is not called
     * again.
     */
    fun setAdapter(mAdapter: ArrayAdapter<String>) {
        adapter = mAdapter
    }

    /**
     * 设置拖动滑动view
     */
    fun setClickView(colorClickView: View) {
        clickView = colorClickView
        clickView?.apply {
            clickView?.setOnClickListener {
                // 1: opened by click
                list_view.setTriggerSource(1)
                showList()
            }
        }
        clickView?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each press starts a new 500 ms long-press countdown.
                    longPressed = false
                    handler.postDelayed(longPressRunnable, 500)
                    downTime = Calendar.getInstance().timeInMillis
                    list_view.isEnabled = true
                }
                MotionEvent.ACTION_MOVE -> {
                    // A move opens the list only after the runnable has fired. dragging is set
                    // after showList, so the first call gets past the dragging guard.
                    if (longPressed) {
                        if (!dragging) {
                            // 0: opened by long press
                            list_view.setTriggerSource(0)
                            list_view.setFirstDown(true)
                        }
                        showList()
                        dragging = true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Example: an up 300 ms after the down is a tap, so the pending runnable is
                    // cancelled and the list opens in click mode. An up at 700 ms opens nothing
                    // here.
                    if ((Calendar.getInstance().timeInMillis - downTime) <= 500) {
                        handler.removeCallbacks(longPressRunnable)
                        list_view.setTriggerSource(1)
                        showList()
                    }
                }
            }

            // In long-press mode every event on the click view is forwarded to list_view, so one
            // continuous gesture drives the list selection.
            if (list_view.triggerSource == 0) {
                if (!dragging && event.action == MotionEvent.ACTION_MOVE) {
                    list_view.setFirstDown(true)
                }
                list_view.onTouchEvent(event)
            }


            // Consumes every event, so the click view's default touch handling does not run.
            true
        }
    }

    /**
     * Same as setClickView.
     */
    fun setColorSlideView(colorClickView: View) {
        setClickView(colorClickView)
    }

    fun setSelectIndex(index: Int) {
        // Takes effect at the next showList. An index with no laid-out child highlights no row.
        this.selectedIndex = index
    }

    fun getOnSelectChangeListener(): OnSelectChangeListener? {
        return selectChangeListener
    }

    /**
     * Called from onFingerUp with the chosen position and its adapter item.
     */
    fun setOnSelectChangeListener(l: OnSelectChangeListener?) {
        selectChangeListener = l
    }
}
