package com.bn

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun applicationStarts() {
        assertSame(ApplicationProvider.getApplicationContext<MyApplication>(), MyApplication.getInstance())
    }
}
