/*
 * Builds a Content from Content.FIELDS 0 to 2. After the required __typename, the status object
 * goes to StatusMapper2 and the data object is read as a State by StateMapper.
 */
package app.challenge2

import app.challenge2.ItemData.Content
import app.challenge2.ItemData.State
import app.challenge2.ItemData.Status
import app.challenge2.ResponseReader

object ListModelReader : (ResponseReader) -> Content {
    override fun invoke(reader: ResponseReader): Content {
        return Content(
            __typename = reader.readString(Content.FIELDS[0])!!,
            status = reader.readObject<Status>(Content.FIELDS[1], StatusMapper2),
            data = reader.readObject<State>(Content.FIELDS[2], StateMapper)
        )
    }
}
