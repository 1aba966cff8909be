/*
 * Runs one-shot view animations whose end is handled through endListener: a sideways shake that
 * then calls the caller's listener, and a grow-and-fade that then hides the view.
 */
package com.bn.helpers

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AlphaAnimation
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import com.bn.interfaces.IAnimationHelperListener

/**
 * Short view animations: a shake that marks a wrong input, a zoom-out that hides a view.
 */
object AnimationHelper {

    fun shakeView(activity: Activity?, view: View, listener: IAnimationHelperListener?) {
        val shake = TranslateAnimation(0f, 20f, 0f, 0f)
        shake.duration = 500
        // The cycle interpolator swings between -1 and 1, so the view moves up to 20 px either
        // side of its place, four times in 500 ms, and ends at 0.
        shake.interpolator = CycleInterpolator(4f)
        shake.setAnimationListener(endListener { listener?.onAnimationEnd() })
        view.startAnimation(shake)
    }

    fun ShowZoomOutAndHideView(activity: Activity?, view: View) {
        view.visibility = View.VISIBLE
        val zoomOut = AnimationSet(true)
        // The pivot 0.5, 0.5 relative to the view is its centre; both parts share the set's 400 ms
        // and interpolator.
        zoomOut.addAnimation(ScaleAnimation(1f, 2f, 1f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
        zoomOut.addAnimation(AlphaAnimation(1f, 0f))
        zoomOut.duration = 400
        zoomOut.setAnimationListener(endListener { view.visibility = View.GONE })
        view.startAnimation(zoomOut)
    }

    private fun endListener(onEnd: () -> Unit) = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) = onEnd()
    }
}
