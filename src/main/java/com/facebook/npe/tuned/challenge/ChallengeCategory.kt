/*
 * Holds one challenge category with its icon, colours and questions; it is Parcelable, so the
 * selection fragment can pass it in navigation arguments under "category".
 */
package com.facebook.npe.tuned.challenge

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChallengeCategory(val id: String,
                             val name: String,
                             val iconUri: Uri,
                             val iconAspectRatio: Float,
                             val description: String,
                             val type: String,
                             val questions: List<ChallengeQuestion>,
                             @ColorInt val mainCardColor: Int,
                             @ColorInt val bottomColor: Int,
                             val postId: String? = null) : Parcelable
