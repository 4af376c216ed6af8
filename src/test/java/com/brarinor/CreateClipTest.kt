package com.brarinor

import android.content.Intent
import app.ui.base.BaseFragment
import com.brarinor.TestBackend.screen
import com.brarinor.databinding.FragmentCreateClipStartBinding
import com.brarinor.ui.create_clip.start.CreateClipStartFragment
import com.brarinor.ui.main_activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Creating a clip from what is shared to the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CreateClipTest {
    private val backend = TestBackend.server

    @Test
    fun sharedLinkOpensCreateClipFilledIn() {
        TestBackend.storeToken(backend.createAccount("Sharer", "sharer@example.com"))
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "Watch this: https://clips.example/v/abc123 so good")
        Robolectric.buildActivity(MainActivity::class.java, share).setup().use {
            val activity = it.get()
            assertTrue(TestBackend.await { activity.screen() is CreateClipStartFragment })
            val binding = (activity.screen() as BaseFragment<*>).binding as FragmentCreateClipStartBinding
            assertEquals("https://clips.example/v/abc123", binding.etUrl.text.toString())
        }
    }
}
