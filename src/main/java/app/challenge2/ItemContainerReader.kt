/*
 * Builds an ItemContainer whose Fragments wrapper holds the ItemFragment that ItemFragmentReader
 * reads via Fragments.FIELDS[0]. Both __typename and the fragment are forced non-null, so a
 * missing one throws.
 */
package app.challenge2

import app.challenge2.ContainerData.ItemContainer
import app.challenge2.ContainerData.ItemContainer.Fragments
import app.challenge2.ResponseReader

object ItemContainerReader : (ResponseReader) -> ItemContainer {
    override fun invoke(reader: ResponseReader): ItemContainer {
        return ItemContainer(
            __typename = reader.readString(ItemContainer.FIELDS[0])!!,
            fragments = Fragments(
                reader.readFragment<ItemFragment>(Fragments.FIELDS[0], ItemFragmentReader)!!
            )
        )
    }
}
