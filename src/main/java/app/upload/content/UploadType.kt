package app.upload.content

typealias UploadType = MediaUploadData.UploadType
