/*
 * Holds one inflated prompt item binding so the adapter can reach its views.
 */
package app.feed.content

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromptItemLayoutBinding

internal class PromptViewHolder(val binding: PromptItemLayoutBinding) :
    RecyclerView.ViewHolder(
        binding.root
    )
