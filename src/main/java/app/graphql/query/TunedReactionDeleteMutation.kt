/*
 * Sends the TunedReactionDelete GraphQL mutation and parses its reply. The caller builds the class
 * with a TunedReactionDeleteData, and the Apollo runtime then asks it for the document, the
 * operation id, the variables (which write that input under the key "data") and a request body
 * composed from them. The reply flows down from Data.Mapper to TunedReactionDeletePayload.Mapper,
 * then Post.Mapper and Post.Fragments.Mapper. Each of these reads the keys listed in its own
 * companion FIELDS array, and the chain ends in a BasicFeedPost built by BasicFeedPost.fromReader.
 * Each type also has a companion invoke(reader) that builds the same object by a parallel chain of
 * constructor-style calls.
 */
package app.graphql.query

import app.challenge2.BasicFeedPost
import app.graphql.input.CustomType
import app.graphql.input.RemoveReactionMarshaller
import app.graphql.input.TunedReactionDeleteData
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Equality and hashCode depend on the data input alone, so two mutations built from equal inputs
 * are interchangeable as keys.
 */
class TunedReactionDeleteMutation(val data: TunedReactionDeleteData) : Mutation<TunedReactionDeleteMutation.Data, TunedReactionDeleteMutation.Data, Operation.Variables>
{
	/**
	 * Entry point of parsing; the runtime hands the reader for the reply's data object to
	 * Data.Mapper.
	 */
	override fun responseFieldMapper() = Data.Mapper
	override fun queryDocument() = OPERATION_DOCUMENT
	/**
	 * The parsed Data is returned unchanged, which is why the first two type arguments are both
	 * Data; a null stays null.
	 */
	override fun wrapData(data: Data?) = data
	/**
	 * Both flags are passed through untouched, and the composer pulls the name, id, document and
	 * variables from this object.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	/**
	 * Fixed identifier string for this operation, available to the composer when
	 * autoPersistQueries is requested.
	 */
	override fun operationId() = "eb13f89e1fd1fd2378190d792a774262f489ad7effd9f47e0e405e4dea6803af"
	/**
	 * Returns the single marshaller object created with this instance, so every call sees the same
	 * captured data.
	 */
	override fun variables(): Operation.Variables = marshaller
	override fun name() = OPERATION_NAME

	override fun equals(other: Any?) = this === other || other is TunedReactionDeleteMutation && this.data == other.data

	override fun hashCode() = data.hashCode()

	override fun toString() = "TunedReactionDeleteMutation(data=$data)"

	/**
	 * Root of the reply. tuned_reaction_delete is nullable because its FIELDS entry is marked
	 * optional, so a null field value gives a Data with a null payload rather than an error.
	 */
	data class Data(
		val tuned_reaction_delete: TunedReactionDeletePayload?
	): GraphData
	{
		object Mapper : ResponseFieldMapper<Data>
		{
			override fun map(reader: ResponseReader): Data
			{
				// The lambda parses the nested object with the payload's Mapper, keeping the whole
				// chain on the Mapper path.
				val reaction_delete = reader.`readObject`<TunedReactionDeletePayload>(FIELDS[0]) { reader -> TunedReactionDeletePayload.Mapper.map(reader) }
				return Data(reaction_delete)
			}
		}

		companion object
		{
			// The argument map tells the reader that the field's "data" argument comes from the
			// operation variable "data", matching tuned_reaction_delete(data: $data) in the
			// document; the true flag marks the field optional.
			val FIELDS = arrayOf(
				ResponseField.forObject("tuned_reaction_delete", "tuned_reaction_delete", mapOf("data" to mapOf("kind" to "Variable", "variableName" to "data")), true, null)
			)

// Parallel parse path: it calls the payload's companion invoke instead of its Mapper, giving the
// same result.
operator fun invoke(reader: ResponseReader): Data = Data(
    tuned_reaction_delete = reader.readObject<TunedReactionDeletePayload>(FIELDS[0]) { reader -> TunedReactionDeletePayload(reader) }
)
}
	}

	/**
	 * Payload of the mutation field: the type name, an optional client mutation id and the
	 * optional post that the reaction was removed from.
	 */
	data class TunedReactionDeletePayload(
		val __typename: String,
		val client_mutation_id: String?,
		val post: Post?
	)
	{
		object Mapper : ResponseFieldMapper<TunedReactionDeletePayload>
		{
			override fun map(reader: ResponseReader): TunedReactionDeletePayload
			{
				// __typename is declared non-optional in FIELDS, so the !! turns an absent value
				// into a NullPointerException.
				val __typename = reader.readString(FIELDS[0])!!
				// The cast is needed because FIELDS is typed as plain ResponseField; the ID custom
				// type is converted to String by the scalar adapters.
				val client_mutation_id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
				// post may be null; when it is present, it is parsed by Post.Mapper.
				val post = reader.`readObject`<Post>(FIELDS[2]) { reader -> Post.Mapper.map(reader) }
				return TunedReactionDeletePayload(__typename, client_mutation_id, post)
			}
		}

		// Printed under the GraphQL field's type name
		override fun toString() = "Tuned_reaction_delete(__typename=$__typename, client_mutation_id=$client_mutation_id, post=$post)"

		companion object
		{
			// Entry order matches the read order in both Mapper and invoke: __typename, then
			// client_mutation_id, then post.
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true, CustomType.ID, null),
				ResponseField.forObject("post", "post", null, true, null)
			)

// Same reads as Mapper.map, but the nested post is built through Post's companion invoke.
operator fun invoke(reader: ResponseReader): TunedReactionDeletePayload = TunedReactionDeletePayload(
    __typename = reader.readString(FIELDS[0])!!,
    client_mutation_id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
    post = reader.readObject<Post>(FIELDS[2]) { reader -> Post(reader) }
)
}
	}

	/**
	 * The post from the reply: its type name plus the fields carried by the BasicFeedPost
	 * fragment.
	 */
	data class Post(
		val __typename: String,
		val fragments: Fragments
	)
	{
		/**
		 * Holds the single fragment spread on the post; BasicFeedPost is non-null, so a post
		 * without it cannot be built.
		 */
		data class Fragments(
			val basicFeedPost: BasicFeedPost
		)
		{
			object Mapper : ResponseFieldMapper<Fragments>
			{
				override fun map(reader: ResponseReader): Fragments
				{
					// The !! makes a null fragment result throw instead of producing a Fragments
					// without a post body.
					val basicFeedPost = reader.readFragment<BasicFeedPost>(FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
					return Fragments(basicFeedPost)
				}
			}

			companion object
			{
				// Single fragment entry, which both Mapper and invoke pass to readFragment.
				val FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

// Parallel path to Mapper.map with the same fragment read and the same !! check.
operator fun invoke(reader: ResponseReader): Fragments = Fragments(
    basicFeedPost = reader.readFragment<BasicFeedPost>(FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
)
}
		}

		/**
		 * Reads __typename and then hands the same reader to Fragments.Mapper, so the fragment's
		 * fields are taken from this same post object rather than from a nested one.
		 */
		object Mapper : ResponseFieldMapper<Post>
		{
			override fun map(reader: ResponseReader): Post
			{
				val __typename = reader.readString(FIELDS[0])!!
				val fragments = Fragments.Mapper.map(reader)
				return Post(__typename, fragments)
			}
		}

		companion object
		{
			// Both entries describe the same required __typename string.
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

// Parallel path to Mapper.map, building the fragments through Fragments' companion invoke on the
// same reader.
operator fun invoke(reader: ResponseReader): Post = Post(
    __typename = reader.readString(FIELDS[0])!!,
    fragments = Fragments(reader)
)
}
	}

	@Transient
	private val marshaller = object : Operation.Variables()
	{
		override fun marshaller(): InputFieldMarshaller
		{
			// Writes the input as a nested object under "data", the variable name declared as
			// $data in the document; RemoveReactionMarshaller decides which of its fields are
			// written.
			return InputFieldMarshaller.invoke { writer ->
				writer.writeObject("data", RemoveReactionMarshaller(data))
			}
		}

		// Exposes the same input, unmarshalled, under the same "data" key; a new mutable map is
		// built on every call.
		override fun valueMap(): Map<String, Any?>
		{
			return mutableMapOf(
				"data" to data
			)
		}
	}

	companion object
	{
		// Its name matches the operation name declared in OPERATION_DOCUMENT.
		val OPERATION_NAME = object : OperationName
		{
			override fun name() = "TunedReactionDelete"
		}
		// Minified once, when the companion is initialized. Besides the mutation it defines
		// BasicFeedPost and every fragment it spreads (CommentFragment, ReactionFragment,
		// ChallengeResponseDetails), because a GraphQL document must contain each fragment it
		// uses. $data is declared non-null, so the input is always required.
		val OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation TunedReactionDelete(\$data: TunedReactionDeleteData!) @fb_owner(oncall: \"npe3\") {\n  tuned_reaction_delete(data: \$data) {\n    __typename\n    client_mutation_id\n    post {\n      __typename\n      ...BasicFeedPost\n    }\n  }\n}\nfragment BasicFeedPost on BasicPost {\n  __typename\n  id\n  post_creation_time\n  creation_time\n  caption_text\n  owner {\n    __typename\n    id\n    display_name\n    is_viewer\n    profile_picture {\n      __typename\n      ... on Photo {\n        id\n        uri\n      }\n    }\n  }\n  milestone_moment {\n    __typename\n    id\n    moment_date\n    moment_icon\n    moment_name\n    moment_repeat_type\n  }\n  attachment {\n    __typename\n    ... on NoteAttachment {\n      id\n      note_text\n      font\n      font_size\n      note_color\n    }\n    ... on SongAttachment {\n      id\n      artist_name\n      song_name\n      song_uri\n      song_id\n      song_redirect_url\n      duration_ms\n      music_source\n      cover_art {\n        __typename\n        id\n        uri\n        dimension {\n          __typename\n          width\n          height\n        }\n      }\n    }\n    ... on PlaylistAttachment {\n      id\n      playlist_name\n      playlist_uri\n      playlist_id\n      total_tracks\n      playlist_redirect_url\n      playlist_snapshot_id\n      music_source\n      cover_art {\n        __typename\n        id\n        uri\n        dimension {\n          __typename\n          width\n          height\n        }\n      }\n    }\n    ... on PhotoAttachment {\n      id\n      uri(dimension: {width: 2048, height: 2048}, resize_mode: CONTAIN)\n      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n      dimension {\n        __typename\n        width\n        height\n      }\n      is_privacy_filter_enabled\n    }\n    ... on StickerAttachment {\n      id\n      uri\n      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n      dimension {\n        __typename\n        width\n        height\n      }\n    }\n    ... on VoiceAttachment {\n      id\n      duration\n      recording_uri\n      metering_levels\n    }\n    ... on CardAttachment {\n      id\n      message\n      card_asset {\n        __typename\n        id\n        uri\n        dimension {\n          __typename\n          height\n          width\n        }\n      }\n    }\n    ... on VideoAttachment {\n      id\n      uri\n      is_privacy_filter_enabled\n      thumbnail {\n        __typename\n        width\n        height\n        uri\n      }\n      video_info {\n        __typename\n        height\n        width\n        duration\n      }\n    }\n    ... on GIFAttachment {\n      id\n      uri\n      thumbnail {\n        __typename\n        width\n        height\n        uri\n      }\n    }\n    ... on ChallengeAttachment {\n      id\n      response_format\n      question {\n        __typename\n        id\n        question_text\n        question_format\n        question_type_string\n        possible_user_answers {\n          __typename\n          id\n          name\n          profile_picture {\n            __typename\n            ... on Photo {\n              id\n              uri\n            }\n          }\n        }\n        possible_text_answers\n        question_category {\n          __typename\n          id\n          category_name\n          category_type_string\n          category_description\n          category_color_info {\n            __typename\n            main_card_color\n            bottom_color\n          }\n          icon {\n            __typename\n            uri\n            dimension {\n              __typename\n              width\n              height\n            }\n          }\n        }\n      }\n      challenge_initiator {\n        __typename\n        id\n        display_name\n        name\n      }\n      challenge_initiator_response {\n        __typename\n        ...ChallengeResponseDetails\n      }\n      challenge_recipient {\n        __typename\n        id\n        is_viewer\n        display_name\n        name\n      }\n      challenge_recipient_response {\n        __typename\n        ...ChallengeResponseDetails\n      }\n    }\n    ... on HighlightAttachment {\n      id\n      highlight {\n        __typename\n        highlight_video {\n          __typename\n          id\n          uri\n          thumbnail {\n            __typename\n            uri\n            width\n            height\n          }\n          video_info {\n            __typename\n            height\n            width\n            duration\n          }\n        }\n        title\n        music\n      }\n    }\n    ... on RecentSongPostAttachment {\n      id\n      song {\n        __typename\n        song_name\n        song_redirect_url\n      }\n    }\n    ... on MoodPostAttachment {\n      id\n      mood {\n        __typename\n        mood_string\n        mood_color\n      }\n    }\n    ... on TextMessagePostAttachment {\n      id\n      text_message\n    }\n  }\n  comments {\n    __typename\n    nodes {\n      __typename\n      ...CommentFragment\n    }\n  }\n  reactions {\n    __typename\n    nodes {\n      __typename\n      ...ReactionFragment\n    }\n  }\n}\nfragment CommentFragment on Comment {\n  __typename\n  id\n  owner {\n    __typename\n    id\n    display_name\n    is_viewer\n    profile_picture {\n      __typename\n      ... on Photo {\n        id\n        uri\n      }\n    }\n  }\n  creation_time\n  comment_text\n  reactions {\n    __typename\n    nodes {\n      __typename\n      ...ReactionFragment\n    }\n  }\n  attachment {\n    __typename\n    ... on GIFCommentAttachment {\n      uri\n      is_gif_sticker\n      video_info {\n        __typename\n        duration\n        width\n        height\n      }\n      thumbnail {\n        __typename\n        uri\n        width\n        height\n      }\n    }\n    ... on StickerCommentAttachment {\n      uri\n      dimension {\n        __typename\n        height\n        width\n      }\n    }\n  }\n}\nfragment ReactionFragment on Reaction {\n  __typename\n  id\n  owner {\n    __typename\n    id\n    is_viewer\n  }\n  reaction_type\n}\nfragment ChallengeResponseDetails on ChallengeResponse {\n  __typename\n  ... on ChallengePhotoResponse {\n    uri\n    dimension {\n      __typename\n      width\n      height\n    }\n  }\n  ... on ChallengeVideoResponse {\n    uri\n    thumbnail {\n      __typename\n      uri\n      width\n      height\n    }\n    video_info {\n      __typename\n      height\n      width\n      duration\n    }\n  }\n  ... on ChallengeTextResponse {\n    id\n    text\n  }\n  ... on ChallengeUserResponse {\n    user_object_response {\n      __typename\n      id\n      name\n      profile_picture {\n        __typename\n        ... on Photo {\n          id\n          uri\n        }\n      }\n    }\n  }\n}")
	}
}
