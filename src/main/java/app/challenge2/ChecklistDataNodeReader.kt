/*
 * Reads one list element as a Node by handing its object reader to ChecklistNodeReader; this
 * ResponseReader is Apollo's internal type, not the app's.
 */
package app.challenge2

import app.challenge2.ChecklistData.Node
import com.apollographql.apollo.api.internal.ResponseReader

object ChecklistDataNodeReader : (ResponseReader.ListItemReader) -> Node {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): Node {
        return listItemReader.readObject(ChecklistNodeReader)
    }
}
