/*
 * Maps one notification object from a GraphQL response into immutable Kotlin values.
 * NotificationInfo holds scalar fields plus seven nullable nested objects, each its own nested
 * data class. fromReader walks NotificationInfo.fields by index, reading scalars directly. Each
 * nested object is read through a readObject lambda that uses that nested type's own fields array.
 * Types that wrap another fragment keep it in a Fragments holder, filled by readFragment with
 * CallToActionInfo, BasicFeedPost or MilestoneData, and each nested companion also offers an
 * invoke(reader) operator that builds the same value from a reader.
 */
package app.challenge2

import android.net.Uri
import app.graphql.input.ActivityEventType
import app.graphql.input.CustomType
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

/**
 * Every property except __typename is nullable, matching the optional flag set to true on its
 * entry in fields.
 */
data class NotificationInfo(
    val __typename: String,
    val id: String?,
    val creation_time: Double?,
    val is_seen: Boolean?,
    val notification_text: String?,
    val notification_type: ActivityEventType?,
    val cta_info: 
    Cta_info?,
    val icon: 
    Icon?,
    val owner: 
    Owner?,
    val post: 
    Post?,
    val list: 
    List?,
    val multi_posts: 
    Multi_posts?,
    val milestone_moment: 
    Milestone_moment?
) {
  companion object {
    // Reads a NotificationInfo fragment from a GraphQL response.
    fun fromReader(reader: ResponseReader): NotificationInfo {
      // __typename is read with !!, so a response without it throws NullPointerException instead
      // of yielding a NotificationInfo.
      val __typename = reader.readString(NotificationInfo.fields[0])!!
      // Indices must match positions in fields below. fields[1] is the id entry built by
      // forCustomType, so the cast to CustomTypeField holds. Reordering the array without updating
      // these indices reads the wrong field or throws ClassCastException.
      val id = reader.readCustomType<String>(NotificationInfo.fields[1] as ResponseField.CustomTypeField)
      val creation_time = reader.readCustomType<Double>(NotificationInfo.fields[2] as ResponseField.CustomTypeField)
      val is_seen = reader.readBoolean(NotificationInfo.fields[3])
      val notification_text = reader.readString(NotificationInfo.fields[4])
      // A null string leaves notification_type null without calling safeValueOf; any non-null
      // string goes through ActivityEventType.safeValueOf.
      val notification_type = reader.readString(NotificationInfo.fields[5])?.let{ ActivityEventType.safeValueOf(it)}
      // Each readObject lambda gets a reader scoped to the nested object, whose parameter shadows
      // the outer reader, and indexes that nested type's fields array rather than
      // NotificationInfo.fields.
      val cta_info = reader.readObject<Cta_info>(NotificationInfo.fields[6]) { reader ->
        val ctaTypename = reader.readString(Cta_info.fields[0])!!
        // The as cast throws when readFragment returns null, so a cta_info object lacking
        // CallToActionInfo fails the whole parse rather than leaving cta_info null.
        val callToActionInfo = reader.readFragment<CallToActionInfo>(Cta_info.Fragments.fields[0]) { reader ->
          CallToActionInfo(reader)
        } as CallToActionInfo
        Cta_info(__typename = ctaTypename, fragments = Cta_info.Fragments(callToActionInfo = callToActionInfo))
      }
      val icon = reader.readObject<Icon>(NotificationInfo.fields[7]) { reader ->
        val iconTypename = reader.readString(Icon.fields[0])!!
        val uri = reader.readCustomType<Uri>(Icon.fields[1] as ResponseField.CustomTypeField)
        Icon(__typename = iconTypename, uri = uri)
      }
      val owner = reader.readObject<Owner>(NotificationInfo.fields[8]) { reader ->
        val ownerTypename = reader.readString(Owner.fields[0])!!
        val name = reader.readString(Owner.fields[1])
        Owner(__typename = ownerTypename, name = name)
      }
      val post = reader.readObject<Post>(NotificationInfo.fields[9]) { reader ->
        val postTypename = reader.readString(Post.fields[0])!!
        val postId = reader.readCustomType<String>(Post.fields[1] as ResponseField.CustomTypeField)
        Post(__typename = postTypename, id = postId)
      }
      // List here resolves to the nested NotificationInfo.List, since the nested class shadows
      // kotlin.collections.List inside NotificationInfo.
      val list = reader.readObject<List>(NotificationInfo.fields[10]) { reader ->
        val listTypename = reader.readString(List.fields[0])!!
        val listId = reader.readCustomType<String>(List.fields[1] as ResponseField.CustomTypeField)
        List(__typename = listTypename, id = listId)
      }
      val multi_posts = reader.readObject<Multi_posts>(NotificationInfo.fields[11]) { reader ->
        val multiPostsTypename = reader.readString(Multi_posts.fields[0])!!
        // readList runs the inner lambda once per element, reading each as an unnamed object. The
        // trailing !! throws if the list itself is null, matching the non-optional nodes entry in
        // Multi_posts.fields.
        val nodes = reader.readList<Multi_posts.Node>(Multi_posts.fields[1]) { reader ->
          reader.readObject<Multi_posts.Node>() { reader ->
            val nodeTypename = reader.readString(Multi_posts.Node.fields[0])!!
            // Every node must yield a BasicFeedPost; a null fragment throws at the as cast.
            val basicFeedPost = reader.readFragment<BasicFeedPost>(Multi_posts.Node.Fragments.fields[0]) { reader ->
              BasicFeedPost.fromReader(reader)
            } as BasicFeedPost
            Multi_posts.Node(__typename = nodeTypename, fragments = Multi_posts.Node.Fragments(basicFeedPost = basicFeedPost))
          }
        }!!
        Multi_posts(__typename = multiPostsTypename, nodes = nodes)
      }
      val milestone_moment = reader.readObject<Milestone_moment>(NotificationInfo.fields[12]) { reader ->
        val milestoneTypename = reader.readString(Milestone_moment.fields[0])!!
        val milestoneData = reader.readFragment<MilestoneData>(Milestone_moment.Fragments.fields[0]) { reader ->
          MilestoneData(reader)
        } as MilestoneData
        Milestone_moment(__typename = milestoneTypename, fragments = Milestone_moment.Fragments(milestoneData = milestoneData))
      }
      // Named arguments tie each value to its property, so reordering the constructor cannot
      // misassign fields here.
      return NotificationInfo(__typename = __typename, id = id, creation_time = creation_time, is_seen = is_seen, notification_text = notification_text, notification_type = notification_type, cta_info = cta_info, icon = icon, owner = owner, post = post, list = list, multi_posts = multi_posts, milestone_moment = milestone_moment)
    }

    /**
     * Entries are positional: 0 is __typename, 1 id, 2 creation_time, through 12 milestone_moment.
     * The fourth argument is the optional flag, false only for __typename, and CustomType.ID and
     * CustomType.TIME name the scalar types readCustomType handles.
     */
    val fields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
      ResponseField.forCustomType("creation_time", "creation_time", null, true, CustomType.TIME, null),
      ResponseField.forBoolean("is_seen", "is_seen", null, true, null),
      ResponseField.forString("notification_text", "notification_text", null, true, null),
      ResponseField.forEnum("notification_type", "notification_type", null, true, null),
      ResponseField.forObject("cta_info", "cta_info", null, true, null),
      ResponseField.forObject("icon", "icon", null, true, null),
      ResponseField.forObject("owner", "owner", null, true, null),
      ResponseField.forObject("post", "post", null, true, null),
      ResponseField.forObject("list", "list", null, true, null),
      ResponseField.forObject("multi_posts", "multi_posts", null, true, null),
      ResponseField.forObject("milestone_moment", "milestone_moment", null, true, null)
    )
  }

  /**
   * Holds the cta_info object: its __typename plus the CallToActionInfo fragment read from the
   * same object.
   */
  data class Cta_info(
    val __typename: String,
    val fragments: Cta_info.Fragments
  ) {
    data class Fragments(
      val callToActionInfo: CallToActionInfo
    ) {
      companion object {
        /**
         * This single forFragment entry is what readFragment receives to locate the wrapped
         * fragment.
         */
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws when the fragment is absent, the same outcome as the as cast in
         * fromReader.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            callToActionInfo = reader.readFragment<CallToActionInfo>(fields[0]) { reader -> CallToActionInfo(reader) }!!
        )
      }
    }

    companion object {
      /**
       * Both entries describe __typename; invoke reads only fields[0], and the fragment comes
       * through Fragments.fields.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The companion invoke operator lets Cta_info(reader) build an instance: __typename is read
       * first, then the same reader is passed to Fragments.
       */
      operator fun invoke(reader: ResponseReader): Cta_info = Cta_info(
          __typename = reader.readString(fields[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  data class Icon(
    val __typename: String,
    val uri: Uri?
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null)
      )

      /**
       * Performs the same reads as the icon lambda in fromReader, with fields[1] declared as
       * CustomType.URL and requested as Uri.
       */
      operator fun invoke(reader: ResponseReader): Icon = Icon(
          __typename = reader.readString(fields[0])!!,
          uri = reader.readCustomType<Uri>(fields[1] as ResponseField.CustomTypeField)
      )
    }
  }

  data class Owner(
    val __typename: String,
    val name: String?
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * name may be null, since its field is optional; only __typename is forced with !!.
       */
      operator fun invoke(reader: ResponseReader): Owner = Owner(
          __typename = reader.readString(fields[0])!!,
          name = reader.readString(fields[1])
      )
    }
  }

  data class Post(
    val __typename: String,
    val id: String?
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null)
      )

      /**
       * Same two reads as the post lambda in fromReader.
       */
      operator fun invoke(reader: ResponseReader): Post = Post(
          __typename = reader.readString(fields[0])!!,
          id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)
      )
    }
  }

  /**
   * Named List, so inside NotificationInfo it shadows kotlin.collections.List; code here needing
   * the standard type must spell its full name, as Multi_posts.nodes does.
   */
  data class List(
    val __typename: String,
    val id: String?
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): List = List(
          __typename = reader.readString(fields[0])!!,
          id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)
      )
    }
  }

  /**
   * The nodes list itself must be present, but its element type Node? admits null entries.
   */
  data class Multi_posts(
    val __typename: String,
    val nodes: kotlin.collections.List<Multi_posts.Node?>
  ) {
    data class Node(
      val __typename: String,
      val fragments: Multi_posts.Node.Fragments
    ) {
      data class Fragments(
        val basicFeedPost: BasicFeedPost
      ) {
        companion object {
          val fields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

          /**
           * A missing BasicFeedPost throws here through the !!.
           */
          operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              basicFeedPost = reader.readFragment<BasicFeedPost>(fields[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
          )
        }
      }

      companion object {
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

        /**
         * Reads __typename, then hands the same reader to Fragments to parse BasicFeedPost.
         */
        operator fun invoke(reader: ResponseReader): Node = Node(
            __typename = reader.readString(fields[0])!!,
            fragments = Fragments(reader)
        )
      }
    }

    /**
     * Unlike the other nested types, this companion defines no invoke operator; fromReader builds
     * Multi_posts inline and reads nodes through fields[1].
     */
    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null)
      )
    }
  }

  data class Milestone_moment(
    val __typename: String,
    val fragments: Milestone_moment.Fragments
  ) {
    data class Fragments(
      val milestoneData: MilestoneData
    ) {
      companion object {
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A missing MilestoneData throws through the !!, as the cast in fromReader does.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            milestoneData = reader.readFragment<MilestoneData>(fields[0]) { reader -> MilestoneData(reader) }!!
        )
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename via fields[0], then parses the MilestoneData fragment from the same
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Milestone_moment = Milestone_moment(
          __typename = reader.readString(fields[0])!!,
          fragments = Fragments(reader)
      )
    }
  }
}
