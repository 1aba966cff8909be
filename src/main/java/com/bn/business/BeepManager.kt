/*
 * Plays short sound feedback. The static companion functions start tones on a single ToneGenerator
 * shared by every caller, so no BeepManager instance is needed for them. The private beep helper
 * instead plays a raw audio resource through a new MediaPlayer on the music stream, at the fixed
 * BEEP_VOLUME.
 */
package com.bn.business

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.ToneGenerator
import android.util.Log
import java.io.IOException

class BeepManager(private val activity: Activity) {
    companion object {
        private const val VIBRATE_DURATION = 200L
        private const val BEEP_VOLUME = 0.10f
        private const val TAG = "BeepManager"

        private val sharedToneG by lazy { ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100) }

        /**
         * Each call uses one shared ToneGenerator at full volume on the notification stream,
         * created on first use.
         */
        fun playBeepPartScanned() {
            val toneG = sharedToneG

            //2 short
            toneG.startTone(28)
        }

        fun playBeepOk() {
            val toneG = sharedToneG

            //short
            toneG.startTone(24)
        }

        /**
         * Passes the given tone constant straight to the shared generator, with no checks.
         */
        fun playTone(tone: Int) {
            val toneG = sharedToneG
            toneG.startTone(tone)
        }

        fun playBeepError() {
            val toneG = sharedToneG

            //2 short
            toneG.startTone(25)
        }

        /**
         * Returns a player that has already started, or null if loading the resource throws an
         * IOException.
         */
        private fun beep(context: Context, id: Int): MediaPlayer? {
            var ms: MediaPlayer? = MediaPlayer()
            ms!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Rewinding to zero on completion leaves the player ready to start again from the
            // beginning.
            ms.setOnCompletionListener { mediaPlayer -> mediaPlayer.seekTo(0) }
            val file = context.resources.openRawResourceFd(id)

            try {
                ms.setDataSource(
                    file.fileDescriptor,
                    file.startOffset, file.length
                )
                file.close()
                ms.setVolume(BEEP_VOLUME, BEEP_VOLUME)
                ms.prepare()
                ms.start()
            } catch (e: IOException) {
                Log.w(TAG, e)
                ms = null
            }

            return ms
        }
    }
}
