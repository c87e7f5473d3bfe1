/*
 * Listens to an Android view animation and keeps a fallback timer on the main thread that calls
 * onAnimationEnd itself if no end arrives in time. Starting or repeating the animation posts a
 * delayed message lasting start offset plus duration plus 100 ms. An end from either source
 * removes any pending message. An override of onAnimationEnd may therefore run from the timer and
 * again from the animation.
 */
package app.animation.listener

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.Animation
import app.capsule.util.CapsuleLog

/**
 *@description:  通用动画播放完成监听
 */
open class AnimationCompleteListener(
    private val mAnimationName: String,
    private val animation: Animation
) : Animation.AnimationListener {

    companion object {
        private const val TAG = "PAAnimationListener"
        private const val CHECK_ANIMATION_COMPLETE_MSG = 100
    }

    /**
     * Read once at construction, so later changes to the animation's duration are not seen, while
     * startOffset is read on every send.
     */
    private val durationMillis = animation.duration

    /**
     * Bound to the main looper so the fallback runs on the UI thread whichever thread built the
     * listener.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when {
                msg.what == CHECK_ANIMATION_COMPLETE_MSG -> {
                    // Passes the animation given to the constructor, since the message carries
                    // none.
                    onAnimationEnd(animation)
                }
            }
        }
    }


    init {
        CapsuleLog.log(TAG, "$TAG $mAnimationName duration = $durationMillis")
    }

    private fun removeCheckAnimationCompleteMsg() {
        CapsuleLog.log(TAG, "$mAnimationName removeCheckAnimationCompleteMsg")
        if (handler.hasMessages(CHECK_ANIMATION_COMPLETE_MSG)) {
            handler.removeMessages(CHECK_ANIMATION_COMPLETE_MSG)
        }
    }

    private fun sendCheckAnimationCompleteMsg() {
        CapsuleLog.log(TAG, "$mAnimationName sendCheckAnimationCompleteMsg")
        // Example: a duration of 300 and no start offset fires the fallback 400 ms after start.
        handler.sendEmptyMessageDelayed(
            CHECK_ANIMATION_COMPLETE_MSG,
            animation.startOffset + durationMillis + 100
        )
    }

    override fun onAnimationStart(animation: Animation) {
        CapsuleLog.log(TAG, "$mAnimationName onAnimationStart")
        sendCheckAnimationCompleteMsg()
    }

    override fun onAnimationEnd(animation: Animation) {
        CapsuleLog.log(TAG, "$mAnimationName onAnimationEnd")
        removeCheckAnimationCompleteMsg()
    }

    override fun onAnimationRepeat(animation: Animation) {
        CapsuleLog.log(TAG, "$mAnimationName onAnimationRepeat")
        removeCheckAnimationCompleteMsg()
        // Restarts the timer so each repeat gets a full period counted from this callback.
        handler.sendEmptyMessageDelayed(CHECK_ANIMATION_COMPLETE_MSG, animation.startOffset + durationMillis + 100)
    }
}
