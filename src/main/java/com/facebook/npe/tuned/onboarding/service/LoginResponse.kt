/*
 * Reads and writes LoginResponse as JSON with snake_case keys. fromJson matches each key by its
 * position in options and skips unknown keys with their values. access_token and user_id are
 * required. A missing expiration or account_status_id becomes 0. toJson writes the four fields, or
 * an empty object for a null value.
 */
package com.facebook.npe.tuned.onboarding.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** What a successful login answers; accountStatusId is the AccountStatus id. */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    val accessToken: String,
    val userId: String,
    val expiration: Long,
    val accountStatusId: Int,
)

class LoginResponseJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<LoginResponse>() {
    /**
     * The order of these names fixes the indexes 0 to 3 in fromJson's when.
     */
    private val options = JsonReader.Options.of("access_token", "user_id", "expiration", "account_status_id")

    override fun fromJson(reader: JsonReader): LoginResponse {
        var accessToken: String? = null
        var userId: String? = null
        var expiration = 0L
        var accountStatusId = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options, which falls to the else branch, so
            // extra keys are tolerated.
            when (reader.selectName(options)) {
                0 -> accessToken = reader.nextString()
                1 -> userId = reader.nextString()
                2 -> expiration = reader.nextLong()
                3 -> accountStatusId = reader.nextInt()
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing access_token or user_id throws JsonDataException naming the reader's path.
        return LoginResponse(
            accessToken ?: throw JsonDataException("Required value 'access_token' missing at ${reader.path}"),
            userId ?: throw JsonDataException("Required value 'user_id' missing at ${reader.path}"),
            expiration,
            accountStatusId,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        writer.beginObject()
        // A null value still produces an empty object, {}.
        value?.let {
            writer.name("access_token").value(it.accessToken)
            writer.name("user_id").value(it.userId)
            writer.name("expiration").value(it.expiration)
            // The Int is widened because JsonWriter.value takes a Long.
            writer.name("account_status_id").value(it.accountStatusId.toLong())
        }
        writer.endObject()
    }
}
