/*
 * Defines one GraphQL query that fetches the viewer's user record and their space (prompts,
 * milestones, lookbacks, highlights, a pageable basic feed and a second list of post ids) and
 * turns the JSON response into a tree of immutable data classes. The five constructor inputs feed
 * the variables object, which both lists them as a map and writes them through a marshaller, while
 * composeRequestBody hands the whole operation, including QUERY_DOCUMENT, to the request composer.
 * On the way back, responseFieldMapper walks the reader from Data down through Viewer and Space to
 * every leaf, using each class's FIELDS array as its key table. Each nested class also offers an
 * invoke(reader) factory that builds the same object from the same FIELDS. The inline mapper and
 * those factories therefore have to be changed together.
 */
package app.graphql.query

import android.net.Uri
import app.challenge2.BasicFeedPost
import app.challenge2.FeedPageInfo
import app.challenge2.HighlightData
import app.challenge2.LookbackData
import app.challenge2.MilestoneData
import app.graphql.input.AccountStatus
import app.graphql.input.AppAction
import app.graphql.input.ComposerAction
import app.graphql.input.CustomType
import app.graphql.input.FeedType
import app.graphql.input.Gender
import app.graphql.input.ShareType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Every constructor argument defaults to Input.absent(), so a caller sets only the variables it
 * needs. An absent input is left out of the request, while an Input that is defined with a null
 * value is sent as an explicit null. The type arguments give Data for both the raw and the wrapped
 * result, which is why wrapData can hand its argument straight back. As a data class, equality,
 * hashCode and copy cover only these five inputs.
 */
data class TunedFeedQuery(
    val first: Input<Int> = Input.absent(),
    val after: Input<String> = Input.absent(),
    val querySurface: Input<FeedType> = Input.absent(),
    val scale: Input<Double> = Input.absent(),
    val timezone: Input<String> = Input.absent()
) : Query<TunedFeedQuery.Data, TunedFeedQuery.Data, Operation.Variables> {
  /**
   * Transient, so Java serialization skips this anonymous object. It is declared in the body
   * rather than the constructor, so equals, hashCode and toString ignore it, and a copy() gets a
   * fresh instance that reads the copy's own inputs.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the map only from inputs whose defined flag is set. For example, TunedFeedQuery(first
    // = Input.fromNullable(20)) gives a map with the single entry first=20. Here querySurface
    // stays a FeedType value, whereas the marshaller below writes its raw string.
    override fun valueMap(): Map<String, Any?> {
      // mutableMapOf keeps insertion order, so keys come out in the order the checks run: first,
      // after, querySurface, scale, timezone.
      val result = mutableMapOf<String, Any?>()
      // The test is on defined rather than on value, so an input that was explicitly set to null
      // still reaches the map as a key with a null value.
      if (first.defined) {
        result["first"] = first.value
      }
      if (after.defined) {
        result["after"] = after.value
      }
      if (querySurface.defined) {
        // The key is the variable name querySurface from the document's header. The basic_feed
        // argument it feeds is spelled query_surface, and that mapping lives in Space.FIELDS[12].
        result["querySurface"] = querySurface.value
      }
      if (scale.defined) {
        // In the document, scale is used only as the argument of prompt_cards.
        result["scale"] = scale.value
      }
      if (timezone.defined) {
        // timezone is not an argument of any field in Space.FIELDS. The document uses it only
        // inside the LookbackData fragment, for the lookback mood, post and milestone lists.
        result["timezone"] = timezone.value
      }
      return result
    }

    // Writes the same five variables as valueMap, each guarded by its defined flag, but with one
    // writer call per GraphQL type. The document declares them as Int, ID, STQuerySurface, Float
    // and String, so a type change in the document needs a matching change here.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (first.defined) {
          writer.writeInt("first", first.value)
        }
        if (after.defined) {
          // after is declared as ID in the document, so it goes through writeCustom with
          // CustomType.ID instead of writeString, and the ID custom scalar handling applies to it.
          writer.writeCustom("after", CustomType.ID, after.value)
        }
        if (querySurface.defined) {
          // The safe call lets a querySurface defined as null be written as null instead of
          // throwing. Otherwise the enum's rawValue string is what the server receives for
          // STQuerySurface.
          writer.writeString("querySurface", querySurface.value?.rawValue)
        }
        if (scale.defined) {
          // The document declares scale as Float, which is written here as a Kotlin Double.
          writer.writeDouble("scale", scale.value)
        }
        if (timezone.defined) {
          writer.writeString("timezone", timezone.value)
        }
    }
  }

  /**
   * Passes this operation to OperationRequestBodyComposer, with autoPersistQueries,
   * withQueryDocument and the scalar adapters unchanged. Everything the composer learns about the
   * operation comes from this object's methods, such as the name, id, document and variables.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the shared companion singleton, so every instance reports the name TunedFeed.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * A fixed string that is the same for every instance, whatever its variables.
   */
  override fun operationId(): String =
      "d5db7ac9fc9b33b04be8e52dccc812fb45bcc51a1808dd8bbc92fe77a1e88e44"

  /**
   * Returns the text that the companion minified once, not a newly built string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the one variables object created with this instance, so repeated calls share it and
   * see the same inputs.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Raw and wrapped data are both Data, so the result is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Reads the response from the top down: viewer, then user and space, then the fourteen space
   * fields in FIELDS order. Each nested lambda gets a reader scoped to its own object. Fields that
   * FIELDS marks as required (every __typename, the lists, the fragments) are followed by !!, so a
   * missing one throws NullPointerException and fails the whole parse. A missing optional object
   * or scalar simply becomes null.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader ->
    val viewer = responseReader.readObject<Viewer>(Data.FIELDS[0]) { reader ->
      val __typename = reader.readString(Viewer.FIELDS[0])!!
      // Each object level first reads __typename with !!, because each class's FIELDS[0] builds it
      // with optional set to false.
      val user = reader.readObject<User>(Viewer.FIELDS[1]) { reader ->
        val __typename = reader.readString(User.FIELDS[0])!!
        // account_status arrives as a string and is converted by AccountStatus.safeValueOf. A null
        // string stays null because of ?.let. How unknown strings map is up to safeValueOf.
        val account_status = reader.readString(User.FIELDS[1])?.let {
          AccountStatus.safeValueOf(it)
        }
        // interaction_times is a required list, hence the !!. Each element is read with readInt
        // and may itself be null, which gives List<Int?>.
        val interaction_times = reader.readList<Int>(User.FIELDS[2]) { reader ->
          reader.readInt()
        }!!
        User(
            __typename = __typename,
            account_status = account_status,
            interaction_times = interaction_times
        )
      }
      // The local is named space1 but fills Viewer.space. Space.FIELDS[0] through [13] are read in
      // index order and passed by name to the Space constructor at the end of this lambda.
      val space1 = reader.readObject<Space>(Viewer.FIELDS[2]) { reader ->
        val __typename = reader.readString(Space.FIELDS[0])!!
        val connection_time = reader.readInt(Space.FIELDS[1])
        // The cast holds because Space.FIELDS[2] is built with forCustomType and CustomType.ID.
        // Putting another kind of field at that index would make this cast throw
        // ClassCastException, and the same applies to every CustomTypeField cast in this file.
        val id = reader.readCustomType<String>(Space.FIELDS[2] as ResponseField.CustomTypeField)
        // current_viewer is optional. Its id and display_name may each be null even when the
        // object itself is present.
        val current_viewer = reader.readObject<Current_viewer>(Space.FIELDS[3]) { reader ->
          val __typename = reader.readString(Current_viewer.FIELDS[0])!!
          val id = reader.readCustomType<String>(
              Current_viewer.FIELDS[1] as ResponseField.CustomTypeField)
          val display_name = reader.readString(Current_viewer.FIELDS[2])
          Current_viewer(
              __typename = __typename,
              id = id,
              display_name = display_name
          )
        }
        // viewers_partner has the same id and display_name as current_viewer plus a pronoun enum
        // and its own interaction_times list. That list is required inside the object, but the
        // object as a whole is optional.
        val viewers_partner = reader.readObject<Viewers_partner>(Space.FIELDS[4]) { reader ->
          val __typename = reader.readString(Viewers_partner.FIELDS[0])!!
          val id = reader.readCustomType<String>(
              Viewers_partner.FIELDS[1] as ResponseField.CustomTypeField)
          val display_name = reader.readString(Viewers_partner.FIELDS[2])
          // The pronoun is read as a string and mapped with Gender.safeValueOf, even though
          // Viewers_partner.FIELDS declares it with forEnum.
          val preferred_pronoun = reader.readString(Viewers_partner.FIELDS[3])?.let {
            Gender.safeValueOf(it)
          }
          val interaction_times = reader.readList<Int>(Viewers_partner.FIELDS[4]) { reader ->
            reader.readInt()
          }!!
          Viewers_partner(
              __typename = __typename,
              id = id,
              display_name = display_name,
              preferred_pronoun = preferred_pronoun,
              interaction_times = interaction_times
          )
        }
        // The key prommpts_title must match the spelling in QUERY_DOCUMENT letter for letter. If
        // the two differ, the response key is not found and this value reads as null.
        val prommpts_title = reader.readString(Space.FIELDS[5])
        // prompt_cards is requested with the scale variable as its argument, per Space.FIELDS[6].
        // The list itself is required and ends in !!, while each element comes from readObject and
        // may be null.
        val prompt_cards = reader.readList<Prompt_card>(Space.FIELDS[6]) { reader ->
          reader.readObject<Prompt_card> { reader ->
            val __typename = reader.readString(Prompt_card.FIELDS[0])!!
            // cta is mapped to AppAction, while prompt_card_type and prompt_category_type below
            // stay plain strings with no enum conversion.
            val cta = reader.readString(Prompt_card.FIELDS[1])?.let {
              AppAction.safeValueOf(it)
            }
            val prompt_card_type = reader.readString(Prompt_card.FIELDS[2])
            val prompt_category_type = reader.readString(Prompt_card.FIELDS[3])
            val prompt_asset = reader.readObject<Prompt_asset>(Prompt_card.FIELDS[4]) { reader ->
              val __typename = reader.readString(Prompt_asset.FIELDS[0])!!
              val id = reader.readCustomType<String>(
                  Prompt_asset.FIELDS[1] as ResponseField.CustomTypeField)
              // Prompt_asset.FIELDS[2] is declared with CustomType.URL. The Uri value comes from
              // the reader's handling of that custom scalar, not from this code.
              val uri = reader.readCustomType<Uri>(
                  Prompt_asset.FIELDS[2] as ResponseField.CustomTypeField)
              // Uses Dimension, whose width and height are both optional Ints, so a missing size
              // gives null fields rather than zero.
              val dimension = reader.readObject<Dimension>(Prompt_asset.FIELDS[3]) { reader ->
                val __typename = reader.readString(Dimension.FIELDS[0])!!
                val width = reader.readInt(Dimension.FIELDS[1])
                val height = reader.readInt(Dimension.FIELDS[2])
                Dimension(
                    __typename = __typename,
                    width = width,
                    height = height
                )
              }
              Prompt_asset(
                  __typename = __typename,
                  id = id,
                  uri = uri,
                  dimension = dimension
              )
            }
            Prompt_card(
                __typename = __typename,
                cta = cta,
                prompt_card_type = prompt_card_type,
                prompt_category_type = prompt_category_type,
                prompt_asset = prompt_asset
            )
          }
        }!!
        // prompt is optional. Its two enum fields come from different enum types: prompt_cta maps
        // to ComposerAction and prompt_type maps to ShareType.
        val prompt = reader.readObject<Prompt>(Space.FIELDS[7]) { reader ->
          val __typename = reader.readString(Prompt.FIELDS[0])!!
          val id = reader.readCustomType<String>(Prompt.FIELDS[1] as ResponseField.CustomTypeField)
          val prompt_cta = reader.readString(Prompt.FIELDS[2])?.let {
            ComposerAction.safeValueOf(it)
          }
          val prompt_type = reader.readString(Prompt.FIELDS[3])?.let {
            ShareType.safeValueOf(it)
          }
          val prompt_text = reader.readString(Prompt.FIELDS[4])
          // A nullable Boolean, so a missing value (null) stays distinct from false.
          val is_dismissed_by_viewer = reader.readBoolean(Prompt.FIELDS[5])
          // The icon's size uses Dimension1, a separate class with the same three fields as
          // Dimension, so prompt assets and prompt icons keep distinct types.
          val icon = reader.readObject<Icon>(Prompt.FIELDS[6]) { reader ->
            val __typename = reader.readString(Icon.FIELDS[0])!!
            val uri = reader.readCustomType<Uri>(Icon.FIELDS[1] as ResponseField.CustomTypeField)
            val dimension = reader.readObject<Dimension1>(Icon.FIELDS[2]) { reader ->
              val __typename = reader.readString(Dimension1.FIELDS[0])!!
              val width = reader.readInt(Dimension1.FIELDS[1])
              val height = reader.readInt(Dimension1.FIELDS[2])
              Dimension1(
                  __typename = __typename,
                  width = width,
                  height = height
              )
            }
            Icon(
                __typename = __typename,
                uri = uri,
                dimension = dimension
            )
          }
          Prompt(
              __typename = __typename,
              id = id,
              prompt_cta = prompt_cta,
              prompt_type = prompt_type,
              prompt_text = prompt_text,
              is_dismissed_by_viewer = is_dismissed_by_viewer,
              icon = icon
          )
        }
        // Milestones, lookbacks and highlights share one shape: an optional wrapper holding
        // __typename and a required nodes list. Each node holds __typename plus one fragment read
        // from that same node.
        val milestones = reader.readObject<Milestones>(Space.FIELDS[8]) { reader ->
          val __typename = reader.readString(Milestones.FIELDS[0])!!
          val nodes = reader.readList<Node>(Milestones.FIELDS[1]) { reader ->
            reader.readObject<Node> { reader ->
              val __typename = reader.readString(Node.FIELDS[0])!!
              // The fragment is read from the node's own fields through the forFragment entry in
              // Node.Fragments.FIELDS. The !! turns a null fragment into an exception that aborts
              // the parse.
              val fragments = Node.Fragments(
                  milestoneData = reader.readFragment<MilestoneData>(
                      Node.Fragments.FIELDS[0]) { reader -> MilestoneData(reader) }!!
              )
              Node(
                  __typename = __typename,
                  fragments = fragments
              )
            }
          }!!
          Milestones(
              __typename = __typename,
              nodes = nodes
          )
        }
        // LookbackData is the fragment whose nested lists take the timezone variable, so lookback
        // content depends on the timezone input even though nothing in this lambda refers to it.
        val lookbacks = reader.readObject<Lookbacks>(Space.FIELDS[9]) { reader ->
          val __typename = reader.readString(Lookbacks.FIELDS[0])!!
          val nodes = reader.readList<Node1>(Lookbacks.FIELDS[1]) { reader ->
            reader.readObject<Node1> { reader ->
              val __typename = reader.readString(Node1.FIELDS[0])!!
              val fragments = Node1.Fragments(
                  lookbackData = reader.readFragment<LookbackData>(
                      Node1.Fragments.FIELDS[0]) { reader -> LookbackData(reader) }!!
              )
              Node1(
                  __typename = __typename,
                  fragments = fragments
              )
            }
          }!!
          Lookbacks(
              __typename = __typename,
              nodes = nodes
          )
        }
        // Highlight nodes carry HighlightData, whose own selection in the document includes a
        // video, a cover photo and a list of posts.
        val highlights = reader.readObject<Highlights>(Space.FIELDS[10]) { reader ->
          val __typename = reader.readString(Highlights.FIELDS[0])!!
          val nodes = reader.readList<Node2>(Highlights.FIELDS[1]) { reader ->
            reader.readObject<Node2> { reader ->
              val __typename = reader.readString(Node2.FIELDS[0])!!
              val fragments = Node2.Fragments(
                  highlightData = reader.readFragment<HighlightData>(
                      Node2.Fragments.FIELDS[0]) { reader -> HighlightData(reader) }!!
              )
              Node2(
                  __typename = __typename,
                  fragments = fragments
              )
            }
          }!!
          Highlights(
              __typename = __typename,
              nodes = nodes
          )
        }
        // A required list of objects, each holding its own required posts list. Both levels end in
        // !!, so a null list at either level throws, while individual null entries stay as null
        // elements.
        val suggested_highlights =
            reader.readList<Suggested_highlight>(Space.FIELDS[11]) { reader ->
          reader.readObject<Suggested_highlight> { reader ->
            val __typename = reader.readString(Suggested_highlight.FIELDS[0])!!
            val posts = reader.readList<Post>(Suggested_highlight.FIELDS[1]) { reader ->
              reader.readObject<Post> { reader ->
                val __typename = reader.readString(Post.FIELDS[0])!!
                // BasicFeedPost is built through its fromReader function rather than an invoke
                // operator like the other fragment classes. The same call is used for the
                // basic_feed nodes below.
                val fragments = Post.Fragments(
                    basicFeedPost = reader.readFragment<BasicFeedPost>(
                        Post.Fragments.FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
                )
                Post(
                    __typename = __typename,
                    fragments = fragments
                )
              }
            }!!
            Suggested_highlight(
                __typename = __typename,
                posts = posts
            )
          }
        }!!
        // basic_feed is requested with the first, after and querySurface variables, per
        // Space.FIELDS[12]. It yields a page of posts plus the page info needed to ask for the
        // next one.
        val basic_feed = reader.readObject<Basic_feed>(Space.FIELDS[12]) { reader ->
          val __typename = reader.readString(Basic_feed.FIELDS[0])!!
          val nodes = reader.readList<Node3>(Basic_feed.FIELDS[1]) { reader ->
            reader.readObject<Node3> { reader ->
              val __typename = reader.readString(Node3.FIELDS[0])!!
              val fragments = Node3.Fragments(
                  basicFeedPost = reader.readFragment<BasicFeedPost>(
                      Node3.Fragments.FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
              )
              Node3(
                  __typename = __typename,
                  fragments = fragments
              )
            }
          }!!
          // FeedPageInfo is read from the connection object itself, using the same reader as nodes
          // rather than a single node. In the document, that fragment selects page_info with
          // has_next_page and end_cursor.
          val fragments = Basic_feed.Fragments(
              feedPageInfo = reader.readFragment<FeedPageInfo>(
                  Basic_feed.Fragments.FIELDS[0]) { reader -> FeedPageInfo(reader) }!!
          )
          Basic_feed(
              __typename = __typename,
              nodes = nodes,
              fragments = fragments
          )
        }
        // Read from the response key post_ids, even though the server field is basic_feed. This
        // lambda keeps only each node's id, not whole posts.
        val post_ids = reader.readObject<Post_ids>(Space.FIELDS[13]) { reader ->
          val __typename = reader.readString(Post_ids.FIELDS[0])!!
          val nodes = reader.readList<Node4>(Post_ids.FIELDS[1]) { reader ->
            reader.readObject<Node4> { reader ->
              val __typename = reader.readString(Node4.FIELDS[0])!!
              // id is nullable because the document asks for it only inside the BasicPost type
              // condition, so nodes of any other type return no id.
              val id = reader.readCustomType<String>(
                  Node4.FIELDS[1] as ResponseField.CustomTypeField)
              Node4(
                  __typename = __typename,
                  id = id
              )
            }
          }!!
          Post_ids(
              __typename = __typename,
              nodes = nodes
          )
        }
        // Every constructor argument is named, so the reading order above and the parameter order
        // of Space can change independently. Only the FIELDS indexes tie a value to its key.
        Space(
            __typename = __typename,
            connection_time = connection_time,
            id = id,
            current_viewer = current_viewer,
            viewers_partner = viewers_partner,
            prommpts_title = prommpts_title,
            prompt_cards = prompt_cards,
            prompt = prompt,
            milestones = milestones,
            lookbacks = lookbacks,
            highlights = highlights,
            suggested_highlights = suggested_highlights,
            basic_feed = basic_feed,
            post_ids = post_ids
        )
      }
      // Built only after both nested reads finish. A null user or space does not stop the Viewer
      // from being created.
      Viewer(
          __typename = __typename,
          user = user,
          space = space1
      )
    }
    // The root result. With no viewer key, this is Data(viewer = null) rather than an error.
    Data(
        viewer = viewer
    )
  }

  /**
   * The shape of viewer.user. interaction_times must be present as a list, but its elements and
   * account_status may be null.
   */
  data class User(
      val __typename: String,
      val account_status: AccountStatus?,
      val interaction_times: List<Int?>
  ) {
    companion object {
      /**
       * The indexes are fixed, because invoke below and the mapper in TunedFeedQuery address
       * entries by position. Reordering entries needs both to be updated. In
       * forString(responseName, fieldName, arguments, optional, conditions), the fourth argument
       * false marks __typename as required, which matches the !! on read.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("account_status", "account_status", null, true, null),
          ResponseField.forList("interaction_times", "interaction_times", null, false, null)
      )

      /**
       * Builds a User from a reader positioned on the user object, using the same reads as the
       * inline mapper. It throws if __typename or interaction_times is missing.
       */
      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(FIELDS[0])!!,
          account_status = reader.readString(FIELDS[1])?.let { AccountStatus.safeValueOf(it) },
          interaction_times = reader.readList<Int>(FIELDS[2]) { it.readInt() }!!
      )
    }
  }

  /**
   * The viewer's own identity inside the space. Only __typename is required.
   */
  data class Current_viewer(
      val __typename: String,
      val id: String?,
      val display_name: String?
  ) {
    companion object {
      /**
       * forCustomType takes CustomType.ID as its sixth argument, and that is what lets invoke cast
       * FIELDS[1] to CustomTypeField.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forString("display_name", "display_name", null, true, null)
      )

      /**
       * Returns null fields for id or display_name when they are missing, and throws only when
       * __typename is missing.
       */
      operator fun invoke(reader: ResponseReader): Current_viewer = Current_viewer(
          __typename = reader.readString(FIELDS[0])!!,
          id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
          display_name = reader.readString(FIELDS[2])
      )
    }
  }

  /**
   * The other member of the space as seen by the viewer. interaction_times is a required list here
   * too, with nullable elements.
   */
  data class Viewers_partner(
      val __typename: String,
      val id: String?,
      val display_name: String?,
      val preferred_pronoun: Gender?,
      val interaction_times: List<Int?>
  ) {
    companion object {
      /**
       * FIELDS[3] is declared with forEnum, but invoke reads it as a string and converts it with
       * Gender.safeValueOf.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forString("display_name", "display_name", null, true, null),
          ResponseField.forEnum("preferred_pronoun", "preferred_pronoun", null, true, null),
          ResponseField.forList("interaction_times", "interaction_times", null, false, null)
      )

      /**
       * The read order follows FIELDS indexes 0 through 4. The trailing !! throws when
       * interaction_times is null.
       */
      operator fun invoke(reader: ResponseReader): Viewers_partner = Viewers_partner(
          __typename = reader.readString(FIELDS[0])!!,
          id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
          display_name = reader.readString(FIELDS[2]),
          preferred_pronoun = reader.readString(FIELDS[3])?.let { Gender.safeValueOf(it) },
          interaction_times = reader.readList<Int>(FIELDS[4]) { it.readInt() }!!
      )
    }
  }

  /**
   * A size pair for prompt assets. Both values are nullable Ints, and nothing here checks that
   * they are positive or present together.
   */
  data class Dimension(
      val __typename: String,
      val width: Int?,
      val height: Int?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forInt("height", "height", null, true, null)
      )

      /**
       * Reads width and height with readInt, so a missing value yields null rather than 0.
       */
      operator fun invoke(reader: ResponseReader): Dimension = Dimension(
          __typename = reader.readString(FIELDS[0])!!,
          width = reader.readInt(FIELDS[1]),
          height = reader.readInt(FIELDS[2])
      )
    }
  }

  /**
   * The image attached to a prompt card. Its uri is typed as Uri through the URL custom scalar,
   * and its dimension is optional.
   */
  data class Prompt_asset(
      val __typename: String,
      val id: String?,
      val uri: Uri?,
      val dimension: Dimension?
  ) {
    companion object {
      /**
       * FIELDS[1] and FIELDS[2] are both custom types (ID and URL), so both are cast to
       * CustomTypeField in invoke. FIELDS[3] is an object read through Dimension.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
          ResponseField.forObject("dimension", "dimension", null, true, null)
      )

      /**
       * Delegates the nested dimension to Dimension(reader), whereas the inline mapper in
       * TunedFeedQuery spells out the same reads itself.
       */
      operator fun invoke(reader: ResponseReader): Prompt_asset = Prompt_asset(
          __typename = reader.readString(FIELDS[0])!!,
          id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
          uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
          dimension = reader.readObject<Dimension>(FIELDS[3]) { reader -> Dimension(reader) }
      )
    }
  }

  /**
   * One card in the prompt_cards list. Only cta is converted to an enum, and prompt_card_type and
   * prompt_category_type stay free-form strings.
   */
  data class Prompt_card(
      val __typename: String,
      val cta: AppAction?,
      val prompt_card_type: String?,
      val prompt_category_type: String?,
      val prompt_asset: Prompt_asset?
  ) {
    companion object {
      /**
       * Five entries. invoke reads them in index order, and the last, prompt_asset, is an optional
       * object.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("cta", "cta", null, true, null),
          ResponseField.forString("prompt_card_type", "prompt_card_type", null, true, null),
          ResponseField.forString("prompt_category_type", "prompt_category_type", null, true,
              null),
          ResponseField.forObject("prompt_asset", "prompt_asset", null, true, null)
      )

      /**
       * Builds the nested asset through Prompt_asset(reader), so a null prompt_asset key leaves
       * the field null without calling that factory.
       */
      operator fun invoke(reader: ResponseReader): Prompt_card = Prompt_card(
          __typename = reader.readString(FIELDS[0])!!,
          cta = reader.readString(FIELDS[1])?.let { AppAction.safeValueOf(it) },
          prompt_card_type = reader.readString(FIELDS[2]),
          prompt_category_type = reader.readString(FIELDS[3]),
          prompt_asset = reader.readObject<Prompt_asset>(FIELDS[4]) { reader -> Prompt_asset(reader) }
      )
    }
  }

  /**
   * Same fields as Dimension, but a separate type used only for Icon.dimension.
   */
  data class Dimension1(
      val __typename: String,
      val width: Int?,
      val height: Int?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forInt("height", "height", null, true, null)
      )

      /**
       * Reads the same three entries as Dimension.invoke, against this class's own FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Dimension1 = Dimension1(
          __typename = reader.readString(FIELDS[0])!!,
          width = reader.readInt(FIELDS[1]),
          height = reader.readInt(FIELDS[2])
      )
    }
  }

  /**
   * The icon of the space's prompt: an optional Uri and an optional Dimension1.
   */
  data class Icon(
      val __typename: String,
      val uri: Uri?,
      val dimension: Dimension1?
  ) {
    companion object {
      /**
       * FIELDS[1] uses CustomType.URL, matching the Uri read and cast in invoke.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
          ResponseField.forObject("dimension", "dimension", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Icon = Icon(
          __typename = reader.readString(FIELDS[0])!!,
          uri = reader.readCustomType<Uri>(FIELDS[1] as ResponseField.CustomTypeField),
          dimension = reader.readObject<Dimension1>(FIELDS[2]) { reader -> Dimension1(reader) }
      )
    }
  }

  /**
   * The single prompt shown in the space. Two enum fields come from different enum types, and
   * is_dismissed_by_viewer is a nullable Boolean.
   */
  data class Prompt(
      val __typename: String,
      val id: String?,
      val prompt_cta: ComposerAction?,
      val prompt_type: ShareType?,
      val prompt_text: String?,
      val is_dismissed_by_viewer: Boolean?,
      val icon: Icon?
  ) {
    companion object {
      /**
       * Seven entries, indexes 0 to 6. The Boolean at index 5 and the icon object at index 6 are
       * both optional.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forEnum("prompt_cta", "prompt_cta", null, true, null),
          ResponseField.forEnum("prompt_type", "prompt_type", null, true, null),
          ResponseField.forString("prompt_text", "prompt_text", null, true, null),
          ResponseField.forBoolean("is_dismissed_by_viewer", "is_dismissed_by_viewer", null, true,
              null),
          ResponseField.forObject("icon", "icon", null, true, null)
      )

      /**
       * prompt_cta maps through ComposerAction and prompt_type through ShareType. A null string
       * gives a null enum without calling safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Prompt = Prompt(
          __typename = reader.readString(FIELDS[0])!!,
          id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
          prompt_cta = reader.readString(FIELDS[2])?.let { ComposerAction.safeValueOf(it) },
          prompt_type = reader.readString(FIELDS[3])?.let { ShareType.safeValueOf(it) },
          prompt_text = reader.readString(FIELDS[4]),
          is_dismissed_by_viewer = reader.readBoolean(FIELDS[5]),
          icon = reader.readObject<Icon>(FIELDS[6]) { reader -> Icon(reader) }
      )
    }
  }

  /**
   * A milestone node: __typename plus the MilestoneData fragment read from the same object.
   */
  data class Node(
      val __typename: String,
      val fragments: Fragments
  ) {
    companion object {
      /**
       * Both entries are the __typename string field. invoke reads index 0, and the fragment goes
       * through Fragments.FIELDS instead.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Passes the same reader to Fragments, so the fragment sees this node's fields rather than a
       * nested object.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
          __typename = reader.readString(FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    /**
     * Holds the fragment as a non-null value, so building a Node always requires MilestoneData to
     * be readable.
     */
    data class Fragments(
        val milestoneData: MilestoneData
    ) {
      companion object {
        /**
         * A forFragment entry keyed on __typename with no type conditions.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws if readFragment yields null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            milestoneData = reader.readFragment<MilestoneData>(FIELDS[0]) { reader -> MilestoneData(reader) }!!
        )
      }
    }
  }

  /**
   * The milestones wrapper: an optional object whose nodes list is required.
   */
  data class Milestones(
      val __typename: String,
      val nodes: List<Node?>
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("nodes", "nodes", null, false, null)
      )

      /**
       * Each list element is read with readObject and built by Node(reader). Null elements stay
       * null in the list, but a null list throws at !!.
       */
      operator fun invoke(reader: ResponseReader): Milestones = Milestones(
          __typename = reader.readString(FIELDS[0])!!,
          nodes = reader.readList<Node>(FIELDS[1]) { it.readObject<Node> { reader -> Node(reader) } }!!
      )
    }
  }

  /**
   * A lookback node, shaped like Node but carrying LookbackData.
   */
  data class Node1(
      val __typename: String,
      val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then hands the same reader to Fragments for LookbackData.
       */
      operator fun invoke(reader: ResponseReader): Node1 = Node1(
          __typename = reader.readString(FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    data class Fragments(
        val lookbackData: LookbackData
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws when LookbackData cannot be read, because the field is non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            lookbackData = reader.readFragment<LookbackData>(FIELDS[0]) { reader -> LookbackData(reader) }!!
        )
      }
    }
  }

  /**
   * The lookbacks wrapper, with a required list of nullable Node1 entries.
   */
  data class Lookbacks(
      val __typename: String,
      val nodes: List<Node1?>
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("nodes", "nodes", null, false, null)
      )

      /**
       * Each element goes through Node1(reader). The whole list must be present.
       */
      operator fun invoke(reader: ResponseReader): Lookbacks = Lookbacks(
          __typename = reader.readString(FIELDS[0])!!,
          nodes = reader.readList<Node1>(FIELDS[1]) { it.readObject<Node1> { reader -> Node1(reader) } }!!
      )
    }
  }

  /**
   * A highlight node, shaped like Node but carrying HighlightData.
   */
  data class Node2(
      val __typename: String,
      val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then hands the same reader to Fragments for HighlightData.
       */
      operator fun invoke(reader: ResponseReader): Node2 = Node2(
          __typename = reader.readString(FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    data class Fragments(
        val highlightData: HighlightData
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws when HighlightData cannot be read, because the field is non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            highlightData = reader.readFragment<HighlightData>(FIELDS[0]) { reader -> HighlightData(reader) }!!
        )
      }
    }
  }

  /**
   * The highlights wrapper, with a required list of nullable Node2 entries.
   */
  data class Highlights(
      val __typename: String,
      val nodes: List<Node2?>
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("nodes", "nodes", null, false, null)
      )

      /**
       * Each element goes through Node2(reader). A null nodes list throws.
       */
      operator fun invoke(reader: ResponseReader): Highlights = Highlights(
          __typename = reader.readString(FIELDS[0])!!,
          nodes = reader.readList<Node2>(FIELDS[1]) { it.readObject<Node2> { reader -> Node2(reader) } }!!
      )
    }
  }

  /**
   * One post inside a suggested highlight, carrying the BasicFeedPost fragment.
   */
  data class Post(
      val __typename: String,
      val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the BasicFeedPost fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Post = Post(
          __typename = reader.readString(FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    data class Fragments(
        val basicFeedPost: BasicFeedPost
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Uses BasicFeedPost.fromReader as the builder, and the !! makes the fragment mandatory.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            basicFeedPost = reader.readFragment<BasicFeedPost>(FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
        )
      }
    }
  }

  /**
   * One suggested highlight, holding only a required list of posts.
   */
  data class Suggested_highlight(
      val __typename: String,
      val posts: List<Post?>
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("posts", "posts", null, false, null)
      )

      /**
       * Each post goes through Post(reader). A null posts list throws.
       */
      operator fun invoke(reader: ResponseReader): Suggested_highlight = Suggested_highlight(
          __typename = reader.readString(FIELDS[0])!!,
          posts = reader.readList<Post>(FIELDS[1]) { it.readObject<Post> { reader -> Post(reader) } }!!
      )
    }
  }

  /**
   * One post of the paged feed, with the same fragment as Post but a separate type.
   */
  data class Node3(
      val __typename: String,
      val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the BasicFeedPost fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Node3 = Node3(
          __typename = reader.readString(FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    data class Fragments(
        val basicFeedPost: BasicFeedPost
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Same builder and the same !! rule as Post.Fragments.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            basicFeedPost = reader.readFragment<BasicFeedPost>(FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
        )
      }
    }
  }

  /**
   * The paged feed connection: a required nodes list plus a FeedPageInfo fragment read from the
   * connection itself.
   */
  data class Basic_feed(
      val __typename: String,
      val nodes: List<Node3?>,
      val fragments: Fragments
  ) {
    companion object {
      /**
       * Three entries. invoke reads indexes 0 and 1, and the page info fragment is read through
       * Fragments.FIELDS.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("nodes", "nodes", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and nodes, then passes the same connection-level reader to Fragments for
       * the page info. A null nodes list throws before the fragment is read.
       */
      operator fun invoke(reader: ResponseReader): Basic_feed = Basic_feed(
          __typename = reader.readString(FIELDS[0])!!,
          nodes = reader.readList<Node3>(FIELDS[1]) { it.readObject<Node3> { reader -> Node3(reader) } }!!,
          fragments = Fragments(reader)
      )
    }

    /**
     * Wraps the non-null FeedPageInfo, which the document defines on SpaceBasicFeedConnection.
     */
    data class Fragments(
        val feedPageInfo: FeedPageInfo
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws when FeedPageInfo cannot be read, so a connection without page info fails the
         * parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            feedPageInfo = reader.readFragment<FeedPageInfo>(FIELDS[0]) { reader -> FeedPageInfo(reader) }!!
        )
      }
    }
  }

  /**
   * One entry of the post_ids list. id is optional and is filled only for BasicPost nodes.
   */
  data class Node4(
      val __typename: String,
      val id: String?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null)
      )

      /**
       * Casts FIELDS[1] to CustomTypeField because it is built with CustomType.ID.
       */
      operator fun invoke(reader: ResponseReader): Node4 = Node4(
          __typename = reader.readString(FIELDS[0])!!,
          id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
      )
    }
  }

  /**
   * The result of the post_ids alias: a required nodes list of Node4.
   */
  data class Post_ids(
      val __typename: String,
      val nodes: List<Node4?>
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("nodes", "nodes", null, false, null)
      )

      /**
       * Each element goes through Node4(reader). A null list throws.
       */
      operator fun invoke(reader: ResponseReader): Post_ids = Post_ids(
          __typename = reader.readString(FIELDS[0])!!,
          nodes = reader.readList<Node4>(FIELDS[1]) { it.readObject<Node4> { reader -> Node4(reader) } }!!
      )
    }
  }

  /**
   * Everything requested under viewer.space. Only __typename and the two lists, prompt_cards and
   * suggested_highlights, are non-nullable, and every other field may be null.
   */
  data class Space(
      val __typename: String,
      val connection_time: Int?,
      val id: String?,
      val current_viewer: Current_viewer?,
      val viewers_partner: Viewers_partner?,
      val prommpts_title: String?,
      val prompt_cards: List<Prompt_card?>,
      val prompt: Prompt?,
      val milestones: Milestones?,
      val lookbacks: Lookbacks?,
      val highlights: Highlights?,
      val suggested_highlights: List<Suggested_highlight?>,
      val basic_feed: Basic_feed?,
      val post_ids: Post_ids?
  ) {
    companion object {
      /**
       * Indexes 0 to 13 here are the ones used by both invoke and the inline mapper. FIELDS[6] and
       * FIELDS[12] carry argument maps whose entries of kind Variable name the operation variable
       * to substitute. For example, basic_feed's query_surface argument takes the variable
       * querySurface.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("connection_time", "connection_time", null, true, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forObject("current_viewer", "current_viewer", null, true, null),
          ResponseField.forObject("viewers_partner", "viewers_partner", null, true, null),
          ResponseField.forString("prommpts_title", "prommpts_title", null, true, null),
          ResponseField.forList("prompt_cards", "prompt_cards", mapOf<String, Any?>(
            "scale" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "scale"
            )
          ), false, null),
          ResponseField.forObject("prompt", "prompt", null, true, null),
          ResponseField.forObject("milestones", "milestones", null, true, null),
          ResponseField.forObject("lookbacks", "lookbacks", null, true, null),
          ResponseField.forObject("highlights", "highlights", null, true, null),
          ResponseField.forList("suggested_highlights", "suggested_highlights", null, false, null),
          ResponseField.forObject("basic_feed", "basic_feed", mapOf<String, Any?>(
            "first" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "first"
            ),
            "after" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "after"
            ),
            "query_surface" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "querySurface"
            )
          ), true, null),
          // post_ids is an alias of basic_feed queried without paging arguments
          ResponseField.forObject("post_ids", "basic_feed", mapOf<String, Any?>(
            "first" to null,
            "after" to null
          ), true, null)
      )

      /**
       * Builds Space by delegating each object and list element to its own factory. It throws if
       * __typename, prompt_cards or suggested_highlights is missing.
       */
      operator fun invoke(reader: ResponseReader): Space = Space(
          __typename = reader.readString(FIELDS[0])!!,
          connection_time = reader.readInt(FIELDS[1]),
          id = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField),
          current_viewer = reader.readObject<Current_viewer>(FIELDS[3]) { reader -> Current_viewer(reader) },
          viewers_partner = reader.readObject<Viewers_partner>(FIELDS[4]) { reader -> Viewers_partner(reader) },
          prommpts_title = reader.readString(FIELDS[5]),
          prompt_cards = reader.readList<Prompt_card>(FIELDS[6]) { it.readObject<Prompt_card> { reader -> Prompt_card(reader) } }!!,
          prompt = reader.readObject<Prompt>(FIELDS[7]) { reader -> Prompt(reader) },
          milestones = reader.readObject<Milestones>(FIELDS[8]) { reader -> Milestones(reader) },
          lookbacks = reader.readObject<Lookbacks>(FIELDS[9]) { reader -> Lookbacks(reader) },
          highlights = reader.readObject<Highlights>(FIELDS[10]) { reader -> Highlights(reader) },
          suggested_highlights = reader.readList<Suggested_highlight>(FIELDS[11]) { it.readObject<Suggested_highlight> { reader -> Suggested_highlight(reader) } }!!,
          basic_feed = reader.readObject<Basic_feed>(FIELDS[12]) { reader -> Basic_feed(reader) },
          post_ids = reader.readObject<Post_ids>(FIELDS[13]) { reader -> Post_ids(reader) }
      )
    }
  }

  /**
   * The viewer root, holding an optional user and an optional space.
   */
  data class Viewer(
      val __typename: String,
      val user: User?,
      val space: Space?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("user", "user", null, true, null),
          ResponseField.forObject("space", "space", null, true, null)
      )

      /**
       * A null user or space yields a Viewer with that field null, not an error.
       */
      operator fun invoke(reader: ResponseReader): Viewer = Viewer(
          __typename = reader.readString(FIELDS[0])!!,
          user = reader.readObject<User>(FIELDS[1]) { reader -> User(reader) },
          space = reader.readObject<Space>(FIELDS[2]) { reader -> Space(reader) }
      )
    }
  }

  /**
   * Root of the response. viewer is optional, so a response without viewer yields Data(viewer =
   * null) rather than an error.
   */
  data class Data(
      val viewer: Viewer?
  ) : GraphData {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      /**
       * Produces the same result as responseFieldMapper, but built by delegating to each nested
       * factory.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          viewer = reader.readObject<Viewer>(FIELDS[0]) { reader -> Viewer(reader) }
      )
    }
  }

  /**
   * Holds the operation name and query text that all instances share. Both are computed once, when
   * the companion is initialized.
   */
  companion object {
    /**
     * name() returns TunedFeed, which matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedFeed"
    }

    /**
     * The full text is minified once and returned by queryDocument(). It declares the five
     * variables with the types the marshaller writes, and appends every fragment the selections
     * refer to, including those BasicFeedPost uses. Field names and aliases in this text must
     * match the response names in the FIELDS arrays above, or those fields read as missing.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query TunedFeed(${'$'}first: Int, ${'$'}after: ID, ${'$'}querySurface: STQuerySurface, ${'$'}scale: Float, ${'$'}timezone: String) @fb_owner(oncall: \"npe3\") {\n" +
        "  viewer {\n" +
        "    __typename\n" +
        "    user {\n" +
        "      __typename\n" +
        "      account_status\n" +
        "      interaction_times\n" +
        "    }\n" +
        "    space {\n" +
        "      __typename\n" +
        "      connection_time\n" +
        "      id\n" +
        "      current_viewer {\n" +
        "        __typename\n" +
        "        id\n" +
        "        display_name\n" +
        "      }\n" +
        "      viewers_partner {\n" +
        "        __typename\n" +
        "        id\n" +
        "        display_name\n" +
        "        preferred_pronoun\n" +
        "        interaction_times\n" +
        "      }\n" +
        "      prommpts_title\n" +
        "      prompt_cards(scale: ${'$'}scale) {\n" +
        "        __typename\n" +
        "        cta\n" +
        "        prompt_card_type\n" +
        "        prompt_category_type\n" +
        "        prompt_asset {\n" +
        "          __typename\n" +
        "          id\n" +
        "          uri\n" +
        "          dimension {\n" +
        "            __typename\n" +
        "            width\n" +
        "            height\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      prompt {\n" +
        "        __typename\n" +
        "        id\n" +
        "        prompt_cta\n" +
        "        prompt_type\n" +
        "        prompt_text\n" +
        "        is_dismissed_by_viewer\n" +
        "        icon {\n" +
        "          __typename\n" +
        "          uri\n" +
        "          dimension {\n" +
        "            __typename\n" +
        "            width\n" +
        "            height\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      milestones {\n" +
        "        __typename\n" +
        "        nodes {\n" +
        "          __typename\n" +
        "          ...MilestoneData\n" +
        "        }\n" +
        "      }\n" +
        "      lookbacks {\n" +
        "        __typename\n" +
        "        nodes {\n" +
        "          __typename\n" +
        "          ...LookbackData\n" +
        "        }\n" +
        "      }\n" +
        "      highlights {\n" +
        "        __typename\n" +
        "        nodes {\n" +
        "          __typename\n" +
        "          ...HighlightData\n" +
        "        }\n" +
        "      }\n" +
        "      suggested_highlights {\n" +
        "        __typename\n" +
        "        posts {\n" +
        "          __typename\n" +
        "          ...BasicFeedPost\n" +
        "        }\n" +
        "      }\n" +
        "      basic_feed(first: ${'$'}first, after: ${'$'}after, query_surface: ${'$'}querySurface) {\n" +
        "        __typename\n" +
        "        nodes {\n" +
        "          __typename\n" +
        "          ...BasicFeedPost\n" +
        "        }\n" +
        "        ...FeedPageInfo\n" +
        "      }\n" +
        "      post_ids: basic_feed(first: null, after: null) {\n" +
        "        __typename\n" +
        "        nodes {\n" +
        "          __typename\n" +
        "          ... on BasicPost {\n" +
        "            id\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment FeedPageInfo on SpaceBasicFeedConnection {\n" +
        "  __typename\n" +
        "  page_info {\n" +
        "    __typename\n" +
        "    has_next_page\n" +
        "    end_cursor\n" +
        "  }\n" +
        "}\n" +
        "fragment MilestoneData on MilestoneMoment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  moment_date\n" +
        "  moment_icon\n" +
        "  moment_name\n" +
        "  moment_repeat_type\n" +
        "  moment_posts {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...BasicFeedPost\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment BasicFeedPost on BasicPost {\n" +
        "  __typename\n" +
        "  id\n" +
        "  post_creation_time\n" +
        "  creation_time\n" +
        "  caption_text\n" +
        "  owner {\n" +
        "    __typename\n" +
        "    id\n" +
        "    display_name\n" +
        "    is_viewer\n" +
        "    profile_picture {\n" +
        "      __typename\n" +
        "      ... on Photo {\n" +
        "        id\n" +
        "        uri\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  milestone_moment {\n" +
        "    __typename\n" +
        "    id\n" +
        "    moment_date\n" +
        "    moment_icon\n" +
        "    moment_name\n" +
        "    moment_repeat_type\n" +
        "  }\n" +
        "  attachment {\n" +
        "    __typename\n" +
        "    ... on NoteAttachment {\n" +
        "      id\n" +
        "      note_text\n" +
        "      font\n" +
        "      font_size\n" +
        "      note_color\n" +
        "    }\n" +
        "    ... on SongAttachment {\n" +
        "      id\n" +
        "      artist_name\n" +
        "      song_name\n" +
        "      song_uri\n" +
        "      song_id\n" +
        "      song_redirect_url\n" +
        "      duration_ms\n" +
        "      music_source\n" +
        "      cover_art {\n" +
        "        __typename\n" +
        "        id\n" +
        "        uri\n" +
        "        dimension {\n" +
        "          __typename\n" +
        "          width\n" +
        "          height\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on PlaylistAttachment {\n" +
        "      id\n" +
        "      playlist_name\n" +
        "      playlist_uri\n" +
        "      playlist_id\n" +
        "      total_tracks\n" +
        "      playlist_redirect_url\n" +
        "      playlist_snapshot_id\n" +
        "      music_source\n" +
        "      cover_art {\n" +
        "        __typename\n" +
        "        id\n" +
        "        uri\n" +
        "        dimension {\n" +
        "          __typename\n" +
        "          width\n" +
        "          height\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on PhotoAttachment {\n" +
        "      id\n" +
        "      uri(dimension: {width: 2048, height: 2048}, resize_mode: CONTAIN)\n" +
        "      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n" +
        "      dimension {\n" +
        "        __typename\n" +
        "        width\n" +
        "        height\n" +
        "      }\n" +
        "      is_privacy_filter_enabled\n" +
        "    }\n" +
        "    ... on StickerAttachment {\n" +
        "      id\n" +
        "      uri\n" +
        "      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n" +
        "      dimension {\n" +
        "        __typename\n" +
        "        width\n" +
        "        height\n" +
        "      }\n" +
        "    }\n" +
        "    ... on VoiceAttachment {\n" +
        "      id\n" +
        "      duration\n" +
        "      recording_uri\n" +
        "      metering_levels\n" +
        "    }\n" +
        "    ... on CardAttachment {\n" +
        "      id\n" +
        "      message\n" +
        "      card_asset {\n" +
        "        __typename\n" +
        "        id\n" +
        "        uri\n" +
        "        dimension {\n" +
        "          __typename\n" +
        "          height\n" +
        "          width\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on VideoAttachment {\n" +
        "      id\n" +
        "      uri\n" +
        "      is_privacy_filter_enabled\n" +
        "      thumbnail {\n" +
        "        __typename\n" +
        "        width\n" +
        "        height\n" +
        "        uri\n" +
        "      }\n" +
        "      video_info {\n" +
        "        __typename\n" +
        "        height\n" +
        "        width\n" +
        "        duration\n" +
        "      }\n" +
        "    }\n" +
        "    ... on GIFAttachment {\n" +
        "      id\n" +
        "      uri\n" +
        "      thumbnail {\n" +
        "        __typename\n" +
        "        width\n" +
        "        height\n" +
        "        uri\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ChallengeAttachment {\n" +
        "      id\n" +
        "      response_format\n" +
        "      question {\n" +
        "        __typename\n" +
        "        id\n" +
        "        question_text\n" +
        "        question_format\n" +
        "        question_type_string\n" +
        "        possible_user_answers {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          profile_picture {\n" +
        "            __typename\n" +
        "            ... on Photo {\n" +
        "              id\n" +
        "              uri\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "        possible_text_answers\n" +
        "        question_category {\n" +
        "          __typename\n" +
        "          id\n" +
        "          category_name\n" +
        "          category_type_string\n" +
        "          category_description\n" +
        "          category_color_info {\n" +
        "            __typename\n" +
        "            main_card_color\n" +
        "            bottom_color\n" +
        "          }\n" +
        "          icon {\n" +
        "            __typename\n" +
        "            uri\n" +
        "            dimension {\n" +
        "              __typename\n" +
        "              width\n" +
        "              height\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      challenge_initiator {\n" +
        "        __typename\n" +
        "        id\n" +
        "        display_name\n" +
        "        name\n" +
        "      }\n" +
        "      challenge_initiator_response {\n" +
        "        __typename\n" +
        "        ...ChallengeResponseDetails\n" +
        "      }\n" +
        "      challenge_recipient {\n" +
        "        __typename\n" +
        "        id\n" +
        "        is_viewer\n" +
        "        display_name\n" +
        "        name\n" +
        "      }\n" +
        "      challenge_recipient_response {\n" +
        "        __typename\n" +
        "        ...ChallengeResponseDetails\n" +
        "      }\n" +
        "    }\n" +
        "    ... on HighlightAttachment {\n" +
        "      id\n" +
        "      highlight {\n" +
        "        __typename\n" +
        "        highlight_video {\n" +
        "          __typename\n" +
        "          id\n" +
        "          uri\n" +
        "          thumbnail {\n" +
        "            __typename\n" +
        "            uri\n" +
        "            width\n" +
        "            height\n" +
        "          }\n" +
        "          video_info {\n" +
        "            __typename\n" +
        "            height\n" +
        "            width\n" +
        "            duration\n" +
        "          }\n" +
        "        }\n" +
        "        title\n" +
        "        music\n" +
        "      }\n" +
        "    }\n" +
        "    ... on RecentSongPostAttachment {\n" +
        "      id\n" +
        "      song {\n" +
        "        __typename\n" +
        "        song_name\n" +
        "        song_redirect_url\n" +
        "      }\n" +
        "    }\n" +
        "    ... on MoodPostAttachment {\n" +
        "      id\n" +
        "      mood {\n" +
        "        __typename\n" +
        "        mood_string\n" +
        "        mood_color\n" +
        "      }\n" +
        "    }\n" +
        "    ... on TextMessagePostAttachment {\n" +
        "      id\n" +
        "      text_message\n" +
        "    }\n" +
        "  }\n" +
        "  comments {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...CommentFragment\n" +
        "    }\n" +
        "  }\n" +
        "  reactions {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...ReactionFragment\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment CommentFragment on Comment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  owner {\n" +
        "    __typename\n" +
        "    id\n" +
        "    display_name\n" +
        "    is_viewer\n" +
        "    profile_picture {\n" +
        "      __typename\n" +
        "      ... on Photo {\n" +
        "        id\n" +
        "        uri\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  creation_time\n" +
        "  comment_text\n" +
        "  reactions {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...ReactionFragment\n" +
        "    }\n" +
        "  }\n" +
        "  attachment {\n" +
        "    __typename\n" +
        "    ... on GIFCommentAttachment {\n" +
        "      uri\n" +
        "      is_gif_sticker\n" +
        "      video_info {\n" +
        "        __typename\n" +
        "        duration\n" +
        "        width\n" +
        "        height\n" +
        "      }\n" +
        "      thumbnail {\n" +
        "        __typename\n" +
        "        uri\n" +
        "        width\n" +
        "        height\n" +
        "      }\n" +
        "    }\n" +
        "    ... on StickerCommentAttachment {\n" +
        "      uri\n" +
        "      dimension {\n" +
        "        __typename\n" +
        "        height\n" +
        "        width\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment ReactionFragment on Reaction {\n" +
        "  __typename\n" +
        "  id\n" +
        "  owner {\n" +
        "    __typename\n" +
        "    id\n" +
        "    is_viewer\n" +
        "  }\n" +
        "  reaction_type\n" +
        "}\n" +
        "fragment ChallengeResponseDetails on ChallengeResponse {\n" +
        "  __typename\n" +
        "  ... on ChallengePhotoResponse {\n" +
        "    uri\n" +
        "    dimension {\n" +
        "      __typename\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "  ... on ChallengeVideoResponse {\n" +
        "    uri\n" +
        "    thumbnail {\n" +
        "      __typename\n" +
        "      uri\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "    video_info {\n" +
        "      __typename\n" +
        "      height\n" +
        "      width\n" +
        "      duration\n" +
        "    }\n" +
        "  }\n" +
        "  ... on ChallengeTextResponse {\n" +
        "    id\n" +
        "    text\n" +
        "  }\n" +
        "  ... on ChallengeUserResponse {\n" +
        "    user_object_response {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      profile_picture {\n" +
        "        __typename\n" +
        "        ... on Photo {\n" +
        "          id\n" +
        "          uri\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment LookbackData on Lookback {\n" +
        "  __typename\n" +
        "  id\n" +
        "  creation_time\n" +
        "  cover_post {\n" +
        "    __typename\n" +
        "    ...BasicFeedPost\n" +
        "  }\n" +
        "  lookback_time\n" +
        "  prompt_question\n" +
        "  time_prompt_text\n" +
        "  lookback_user_moods(timezone: ${'$'}timezone) {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      mood_color\n" +
        "      mood_string\n" +
        "    }\n" +
        "  }\n" +
        "  lookback_partner_moods(timezone: ${'$'}timezone) {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      mood_color\n" +
        "      mood_string\n" +
        "    }\n" +
        "  }\n" +
        "  lookback_posts(timezone: ${'$'}timezone) {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...BasicFeedPost\n" +
        "    }\n" +
        "  }\n" +
        "  lookback_milestones(timezone: ${'$'}timezone) {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...MilestoneData\n" +
        "    }\n" +
        "  }\n" +
        "  comments {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...CommentFragment\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment HighlightData on Highlight {\n" +
        "  __typename\n" +
        "  id\n" +
        "  highlight_type\n" +
        "  bg_color\n" +
        "  music\n" +
        "  title\n" +
        "  highlight_video {\n" +
        "    __typename\n" +
        "    id\n" +
        "    uri\n" +
        "    thumbnail {\n" +
        "      __typename\n" +
        "      uri\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "    video_info {\n" +
        "      __typename\n" +
        "      height\n" +
        "      width\n" +
        "      duration\n" +
        "    }\n" +
        "  }\n" +
        "  cover_photo {\n" +
        "    __typename\n" +
        "    uri\n" +
        "    dimension {\n" +
        "      __typename\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "  posts {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...BasicFeedPost\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )
  }
}
