/*
 * Static helpers that each forward a single call: reading the application or its context from a
 * SystemJobService, reporting a job as finished, and setting a window's display cutout mode.
 */
package com.bn.ui

import android.app.Application
import android.app.job.JobParameters
import android.content.Context
import android.view.WindowManager

import androidx.work.impl.background.systemjob.SystemJobService

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun application(service: SystemJobService): Application {
        return service.application
    }

    @JvmStatic
    fun applicationContext(service: SystemJobService): Context {
        return service.applicationContext
    }

    /**
     * layoutInDisplayCutoutMode exists on WindowManager.LayoutParams only from API 28, so callers
     * must check the version first.
     */
    @JvmStatic
    fun setLayoutInDisplayCutoutMode(
        params: WindowManager.LayoutParams,
        layoutInDisplayCutoutMode: Int
    ) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }

    @JvmStatic
    fun jobFinished(service: SystemJobService, parameters: JobParameters, wantsReschedule: Boolean) {
        service.jobFinished(parameters, wantsReschedule)
    }
}
