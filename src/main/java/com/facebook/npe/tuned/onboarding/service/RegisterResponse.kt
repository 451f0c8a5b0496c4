/*
 * Converts RegisterResponse to and from JSON. code may be a string or JSON null. error is read as
 * any JSON value. Unknown keys are skipped. toJson writes only code, so an error does not survive
 * a write and read back.
 */
package com.facebook.npe.tuned.onboarding.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** code is the id of the user the access code was made for; error is set when the server refused. */
@JsonClass(generateAdapter = true)
data class RegisterResponse(val code: String? = null, val error: Any? = null)

class RegisterResponseJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<RegisterResponse>() {
    private val options = JsonReader.Options.of("code", "error")

    override fun fromJson(reader: JsonReader): RegisterResponse {
        var code: String? = null
        var error: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // nextNull consumes the JSON null token, leaving code null.
                0 -> code = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<String>() else reader.nextString()
                // readJsonValue gives a Map, List, String, Double, Boolean or null depending on
                // the JSON, which is why error is typed Any.
                1 -> error = reader.readJsonValue()
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterResponse(code, error)
    }

    override fun toJson(writer: JsonWriter, value: RegisterResponse?) {
        writer.beginObject()
        // error is never written.
        writer.name("code").value(value?.code)
        writer.endObject()
    }
}
