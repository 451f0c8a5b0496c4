package app.graphql.input

class FileUploadMarshaller(val params: PhotoPostParams): g.c.a.a.v.f {
    /**
     * Every field is optional, and each one is written only when its `b` flag is true.
     */
    override fun a(writer: g.c.a.a.v.g_2) {
        if (params.fileHandle.b) {
            writer.g("file_handle", params.fileHandle.a)
        }
        if (params.fileUrl.b) {
            writer.g("file_url", params.fileUrl.a)
        }
        if (params.isPrivacyFilterEnabled.b) {
            writer.h("is_privacy_filter_enabled", params.isPrivacyFilterEnabled.a)
        }
        if (params.creationTime.b) {
            writer.a("creation_time", params.creationTime.a)
        }
    }
}
