/*
 * Shows Spotify tracks as RecyclerView rows, each with the first album image, the first artist's
 * name and the track name. A tap passes that row's track to the handler given to the adapter. The
 * ListAdapter diffs each submitted list with diffCallback.
 */
package app.music

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintPairBinding
import com.facebook.npe.tuned.spotify.SpotifyTrack

class MusicSearchAdapter(private val onClickListener: TrackClickHandler) :
    ListAdapter<SpotifyTrack, MusicSearchAdapter.SearchResultViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        val track = getItem(position)
        holder.binding.avatar.setImageURI(track.album.images.firstOrNull()?.url)
        holder.binding.subtitleText.text = track.artists.firstOrNull()?.name
        holder.binding.titleText.text = track.name
        // A new listener is made on every bind, so a recycled row reports the track it shows now.
        holder.binding.rootLayout.setOnClickListener(TrackClickListener(holder, track))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val binding = ConstraintPairBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SearchResultViewHolder(binding, onClickListener)
    }


    class SearchResultViewHolder(
        val binding: ConstraintPairBinding,
        val onClickListener: TrackClickHandler
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SpotifyTrack>() {
            // Rows match by track id, so a track whose fields change is updated in place rather
            // than removed and added again.
            override fun areItemsTheSame(oldItem: SpotifyTrack, newItem: SpotifyTrack): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SpotifyTrack, newItem: SpotifyTrack): Boolean {
                // SpotifyTrack's equals decides whether a matched row must be redrawn.
                return oldItem == newItem
            }

        }
    }
}
