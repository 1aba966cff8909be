/*
 * Debounces edits on an EditText: each text change restarts a main-thread coroutine timer, and
 * onTypingEnd runs only after delayTimeInMillis passes with no further change. While the helper is
 * disabled, changes don't start or restart the timer, but a timer already pending still fires.
 */
package com.bn.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TypingTimerEditText(
    val editText: EditText,
    val delayTimeInMillis: Long = 200L,
    val onTypingEnd: () -> Unit,
    val debugName: String? = null
) {
    /**
     * At most one pending timer is kept, because each restart cancels the previous one first.
     */
    private var scanningTimerJob: Job? = null
    private var isEnabled: Boolean = true

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isEnabled) {
                    restartScanningFinishTimerJob()
                }
            }
        })
    }

    // Fires onTypingEnd once no text change has happened for delayTimeInMillis
    fun restartScanningFinishTimerJob() {
        stopFinishTimer()
        // onTypingEnd runs on the UI thread, and its uncaught errors go to the shared handler.
        scanningTimerJob = CoroutineScope(Dispatchers.Main + BaseFunctionsKt.coroutineExceptionHandler).launch {
            delay(delayTimeInMillis)
            onTypingEnd()
            // If onTypingEnd itself restarts the timer, this call cancels that new job.
            stopFinishTimer()
        }
    }

    /**
     * Does nothing when no timer is pending.
     */
    fun stopFinishTimer() {
        scanningTimerJob?.cancel()
        scanningTimerJob = null
    }

    fun disable() {
        isEnabled = false
    }

    fun enable() {
        isEnabled = true
    }
}
