/*
 * Per-row strategy for PhotoItemBinder: convert supplies the image model, then bind attaches
 * row-specific clicks.
 */
package app.chat.content

import app.databinding.ImageBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler

interface PhotoModelConverter<DATA : FeedRow> {
    fun convert(data: DATA): SimplePhotoDataModel
    fun bind(binding: ImageBaseBinding, data: DATA, eventHandler: ContentEventHandler<in DATA>)
}
