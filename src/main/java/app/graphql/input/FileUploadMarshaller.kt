/*
 * Turns a PhotoPostParams into the GraphQL input fields for a photo post, with each field sent
 * under its snake_case key.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class FileUploadMarshaller(val params: PhotoPostParams): InputFieldMarshaller {
    /**
     * Every field is optional, and each one is written only when its `defined` flag is true.
     */
    override fun marshal(writer: InputFieldWriter) {
        // No field is required, so a params object with all four fields absent writes no fields at
        // all; the four checks are independent, so their order only sets the order of keys.
        if (params.fileHandle.defined) {
            writer.writeString("file_handle", params.fileHandle.value)
        }
        if (params.fileUrl.defined) {
            writer.writeString("file_url", params.fileUrl.value)
        }
        if (params.isPrivacyFilterEnabled.defined) {
            writer.writeBoolean("is_privacy_filter_enabled", params.isPrivacyFilterEnabled.value)
        }
        if (params.creationTime.defined) {
            writer.writeInt("creation_time", params.creationTime.value)
        }
    }
}
