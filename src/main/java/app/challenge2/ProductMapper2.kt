/*
 * Maps a ResponseReader onto BasicFeedPost.MilestoneMoment, reading six entries of
 * MilestoneMoment.FIELDS in index order. The icon and the repeat interval arrive as raw values and
 * are matched against the MomentIcon and RepeatInterval enums. All other fields go into the
 * constructor unchanged.
 */
package app.challenge2

import app.challenge2.BasicFeedPost.MilestoneMoment
import app.graphql.input.MomentIcon
import app.graphql.input.RepeatInterval
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ProductMapper2 : Lambda<BasicFeedPost.MilestoneMoment>(1),
    Function1<ResponseReader, BasicFeedPost.MilestoneMoment> {

    override fun invoke(reader: ResponseReader): BasicFeedPost.MilestoneMoment {
        val typename: ResponseField = MilestoneMoment.FIELDS.get(0)
        val typenameValue = reader.e(typename)!!
        val id: String? = reader.readCustomType<String>(MilestoneMoment.FIELDS.get(1) as ResponseField.CustomTypeField)
        // The value is read through a custom type as a Double, so field 2 must be a
        // CustomTypeField.
        val value: Double? =
            reader.readCustomType<Double>(MilestoneMoment.FIELDS.get(2) as ResponseField.CustomTypeField)
        val momentIcon = reader.e(MilestoneMoment.FIELDS.get(3))
        var valueOf: MomentIcon? = null
        if (momentIcon != null) {
            // The first enum constant whose value equals the raw icon wins. A raw icon that
            // matches no constant falls through to UNKNOWN__, and a null raw icon leaves valueOf
            // null.
            MomentIcon.values().forEach {
                if (valueOf == null && it.value == momentIcon) {
                    valueOf = it
                }
            }
            if(valueOf == null)
                valueOf = MomentIcon.UNKNOWN__
        }
        val color = reader.e(MilestoneMoment.FIELDS.get(4))
        val interval = reader.e(MilestoneMoment.FIELDS.get(5))
        var intervalM: RepeatInterval? = null
        if (interval != null) {
            // The interval uses the same first-match rule but compares wireName, so the two enums
            // are matched on different properties.
            RepeatInterval.values().forEach {
                if (intervalM == null && it.wireName == interval) intervalM = it
            }
            if (intervalM == null) intervalM = RepeatInterval.UNKNOWN__
        }
        return MilestoneMoment(typenameValue, id, value, valueOf, color, intervalM)
    }

    companion object {
        @JvmField
        val INSTANCE = ProductMapper2()
    }
}
