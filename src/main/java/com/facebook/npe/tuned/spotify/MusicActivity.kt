package com.facebook.npe.tuned.spotify

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R

/**
 * Hosts the music search and the track detail; the picked track comes back as the result "track".
 */
class MusicActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the stored credential, so the search shows connected or the connect button.
        UserScoped.getInstance().feed.initialize(applicationContext)
        setContentView(R.layout.music_activity)
    }
}
