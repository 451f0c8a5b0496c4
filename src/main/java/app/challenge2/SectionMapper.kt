/*
 * Builds a ChecklistModels.Section from a type name and an optional poster fragment read through
 * ThumbnailMapper.INSTANCE.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class SectionMapper : Lambda<ChecklistModels.Section>(1), (ResponseReader) -> ChecklistModels.Section {
    override fun invoke(reader: ResponseReader): ChecklistModels.Section {
        val __typename = reader.readString(ChecklistModels.Section.FIELDS[0])!!
        // There is no !! here, so a missing poster fragment gives a Section with a null poster
        // rather than an exception.
        val poster = reader.readFragment(ChecklistModels.Section.FIELDS[1], ThumbnailMapper.INSTANCE)
        return ChecklistModels.Section(__typename, poster)
    }

    companion object {
        @JvmField
        val INSTANCE = SectionMapper()
    }
}
