/*
 * Fills its views from the track in its navigation arguments. The header's start button steps back
 * in navigation; the end button sets the track as the activity's result and closes the activity.
 */
package com.facebook.npe.tuned.spotify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.music.MusicDetailFragmentArgs
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.util.ui.TunedHeaderView

/**
 * Shows the picked track; sharing hands it back to the caller as "track".
 */
class MusicDetailFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val track = MusicDetailFragmentArgs.fromBundle(requireArguments()).track
        val view = inflater.inflate(R.layout.music_detail_fragment, container, false)
        // The first image is the cover; when the track has no images, the URI passed is null.
        view.findViewById<SimpleDraweeView>(R.id.track_album_cover_art)
            .setImageURI(track.album.images.firstOrNull()?.url)
        view.findViewById<TextView>(R.id.track_name_text).text = track.name
        // Artists without a name are left out, so the names "A", null and "B" give "A, B".
        view.findViewById<TextView>(R.id.track_artist_text).text =
            track.artists.mapNotNull { it.name }.joinToString(", ")

        val header = view.findViewById<TunedHeaderView>(R.id.header)
        // Either button is null when the layout gives it no text, and the ?. then leaves that
        // button without a listener.
        header.startButton?.setOnClickListener { findNavController().navigateUp() }
        header.endButton?.setOnClickListener {
            requireActivity().run {
                // setResult comes before finish so that the result goes out with the finishing
                // activity.
                setResult(Activity.RESULT_OK, Intent().putExtra("track", track))
                finish()
            }
        }
        return view
    }
}
