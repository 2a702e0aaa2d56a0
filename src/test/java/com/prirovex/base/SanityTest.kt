package com.prirovex.base

import com.prirovex.app.BaseApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SanityTest {
    @Test
    fun appStarts() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
    }
}
