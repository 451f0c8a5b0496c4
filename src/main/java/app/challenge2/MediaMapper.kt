/*
 * Builds a ChecklistModels.Media2 from a type name and one fragment read through
 * BannerMapper.INSTANCE.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class MediaMapper : Lambda<ChecklistModels.Media2>(1), (ResponseReader) -> ChecklistModels.Media2 {
    override fun invoke(reader: ResponseReader): ChecklistModels.Media2 {
        val __typename = reader.readString(ChecklistModels.Media2.FIELDS[0])!!
        // Unlike the type name, this value is not forced, so a missing fragment leaves
        // filePosterImageBanner null.
        val filePosterImageBanner = reader.readFragment(ChecklistModels.Media2.FIELDS[1], BannerMapper.INSTANCE)
        return ChecklistModels.Media2(__typename, filePosterImageBanner)
    }

    companion object {
        @JvmField
        val INSTANCE = MediaMapper()
    }
}
