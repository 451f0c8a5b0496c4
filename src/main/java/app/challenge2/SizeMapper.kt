/*
 * Reads StatusDetailInfo.Dimension2 from a ResponseReader: the typename, width and height come
 * from Dimension2.FIELDS indices 0, 1 and 2, with width and height typed Int?.
 */
package app.challenge2

import app.challenge2.StatusDetailInfo.Dimension2
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SizeMapper : Lambda<StatusDetailInfo.Dimension2>(1), Function1<ResponseReader, StatusDetailInfo.Dimension2> {

    override  fun invoke(reader: ResponseReader): StatusDetailInfo.Dimension2 {
        val typename: ResponseField = Dimension2.FIELDS[0]
        // A null typename fails here with NullPointerException instead of producing a Dimension2.
        val typenameValue = reader.e(typename)!!
        val width : Int? = reader.d(Dimension2.FIELDS[1])
        val height : Int? = reader.d(Dimension2.FIELDS[2])
        return Dimension2(typenameValue,width, height)
    }

    companion object {
        @JvmField
        val INSTANCE = SizeMapper()
    }
}
