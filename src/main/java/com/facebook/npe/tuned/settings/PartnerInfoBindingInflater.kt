/*
 * Inflates the partner info layout and builds a ProfileBinding from its seven child views, serving
 * as the inflater that PartnerInfoFragment passes to ViewBindingFragment. Lookups run one after
 * another, and the constructor is reached only when every view is present. Otherwise the last
 * attempted id is reported by resource name in a NullPointerException.
 */
package com.facebook.npe.tuned.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.ProfileBinding
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.npe.tuned.R
import com.google.android.material.textfield.TextInputEditText

object PartnerInfoBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ProfileBinding {
  override fun invoke(layout: LayoutInflater, view: ViewGroup?, partnerInfoMood: Boolean): ProfileBinding {
    val root = layout.inflate(R.layout.fragment_partners_info, view, false)
    // partnerInfoMood true attaches the root to view by hand, so view must not be null then.
    if (partnerInfoMood) view!!.addView(root)
    // Tracks the view being looked up so a missing one can be reported by name
    var id = R.id.add_partners_image
    val addPartnersImage = root.findViewById<ImageView?>(R.id.add_partners_image)
    if (addPartnersImage != null) {
      id = R.id.back_button
      val backButton = root.findViewById<ImageView?>(R.id.back_button)
      if (backButton != null) {
        id = R.id.done
        val done = root.findViewById<TextView?>(R.id.done)
        if (done != null) {
          id = R.id.partners_image
          val partnersImage = root.findViewById<SimpleDraweeView?>(R.id.partners_image)
          if (partnersImage != null) {
            id = R.id.partners_nickname
            val partnersNickname = root.findViewById<TextInputEditText?>(R.id.partners_nickname)
            if (partnersNickname != null) {
              id = R.id.spotify_body
              val spotifyBody = root.findViewById<TextView?>(R.id.spotify_body)
              if (spotifyBody != null) {
                id = R.id.title
                val title = root.findViewById<TextView?>(R.id.title)
                if (title != null) {
                  // Assumes the layout root is a LinearLayout; any other root type throws
                  // ClassCastException.
                  return ProfileBinding(
                    root as LinearLayout,
                    addPartnersImage,
                    backButton,
                    done,
                    partnersImage,
                    partnersNickname,
                    spotifyBody,
                    title
                  )
                }
              }
            }
          }
        }
      }
    }
    // If, say, done is missing, id is R.id.done at this point and the message names it.
    val resourceName = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
