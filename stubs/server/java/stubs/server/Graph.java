// Stand-in for the app's GraphQL endpoint (graph.service.example/graphql?_fb_domain=status):
// schema.graphqls executed with graphql-java over the in-memory Store. Every resolver reads or
// writes the store, as the viewer named by the request's access token.
package stubs.server;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.AsyncExecutionStrategy;
import graphql.execution.AsyncSerialExecutionStrategy;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import stubs.server.Store.Checklist;
import stubs.server.Store.Comment;
import stubs.server.Store.Highlight;
import stubs.server.Store.Lookback;
import stubs.server.Store.Milestone;
import stubs.server.Store.Notification;
import stubs.server.Store.Post;
import stubs.server.Store.Reaction;
import stubs.server.Store.Space;
import stubs.server.Store.StubError;
import stubs.server.Store.User;

/**
 * Holds the shared Store and one GraphQL engine built from schema.graphqls. Callers use execute,
 * and every resolver wired below reads or writes the store as the request's viewer.
 */
final class Graph {
  /**
   * The store is the single source of state for all resolvers, and execute also uses it as the
   * lock around each operation.
   */
  private final Store store;
  /**
   * Built once in the constructor and reused for every request.
   */
  private final GraphQL graphql;

  /**
   * Fails at construction if schema.graphqls cannot be read, because Catalog.text throws
   * IllegalStateException. Each field in the schema is resolved by the data fetchers from
   * wiring(); fields without one are left to graphql-java's default fetching.
   */
  Graph(Store store) {
    this.store = store;
    GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(
        new SchemaParser().parse(Catalog.text("schema.graphqls")), wiring());
    // Turns any exception thrown by a resolver into one GraphQL error, so the rest of the
    // operation still returns its data.
    DataFetcherExceptionHandler errors = params -> {
      Throwable t = params.getException();
      while (t.getCause() != null && !(t instanceof StubError)) t = t.getCause();
      // Only StubError carries an app code. Any other exception, such as a ClassCastException from
      // on(), is reported with code 1.
      int code = t instanceof StubError ? ((StubError) t).code : 1;
      // Unexpected failures are printed with their stack trace to stdout. Expected StubErrors are
      // not printed.
      if (!(t instanceof StubError)) {
        System.out.println("[stub] resolver failed at " + params.getPath() + ": " + t);
        t.printStackTrace(System.out);
      }
      // The message goes through "%s" so that a % inside it is not read as a format directive.
      // String.valueOf turns a null message into the text "null".
      GraphQLError error = GraphqlErrorBuilder.newError()
          .message("%s", String.valueOf(t.getMessage()))
          .path(params.getPath())
          .location(params.getSourceLocation())
          .extensions(Json.obj("code", code))
          .build();
      // The handler API is asynchronous, but the result is already known, so an already completed
      // future is returned.
      return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build());
    };
    // Queries use the async strategy, so sibling fields may be resolved in any order. Mutations
    // use the serial strategy, so top-level mutation fields run one after another in document
    // order. Both strategies share the same error handler.
    graphql = GraphQL.newGraphQL(schema)
        .queryExecutionStrategy(new AsyncExecutionStrategy(errors))
        .mutationExecutionStrategy(new AsyncSerialExecutionStrategy(errors))
        .build();
  }

  /**
   * Runs one operation as the viewer and returns the response in the GraphQL shape. Each error
   * carries the app's numeric code both as errors[].extensions.code and errors[].code, and
   * "severity": "CRITICAL", which makes the app treat the operation as failed.
   */
  @SuppressWarnings("unchecked")
  Map<String, Object> execute(User viewer, String document, String operationName, Map<String, Object> variables) {
    // A null variables map becomes an empty one. The viewer is put in the GraphQL context under
    // "viewer", which is where viewer(e) reads it.
    ExecutionInput input = ExecutionInput.newExecutionInput()
        .query(document)
        .operationName(operationName)
        .variables(variables == null ? Map.of() : variables)
        .graphQLContext(Map.of("viewer", viewer))
        .build();
    // Declared outside the lock so the result can be post-processed after the lock is released.
    ExecutionResult result;
    // The whole execution runs under the store's monitor, so two operations running through this
    // method never interleave their reads and writes.
    synchronized (store) {
      result = graphql.execute(input);
    }
    // Copied into a LinkedHashMap so the errors entry can be replaced while the specification's
    // key order is kept.
    Map<String, Object> spec = new LinkedHashMap<>(result.toSpecification());
    Object errs = spec.get("errors");
    // Only present when the operation produced errors. A clean response is returned unchanged.
    if (errs instanceof List) {
      List<Object> out = new ArrayList<>();
      for (Object e : (List<Object>) errs) {
        // Each error map is copied before fields are added to it.
        Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) e);
        Object ext = m.get("extensions");
        // Errors from the handler always carry extensions.code. Errors raised by parsing or
        // validation may not, and those get no top-level code.
        if (ext instanceof Map && ((Map<?, ?>) ext).get("code") != null) m.put("code", ((Map<?, ?>) ext).get("code"));
        // Every error, including parse and validation errors, is marked CRITICAL.
        m.put("severity", "CRITICAL");
        out.add(m);
      }
      spec.put("errors", out);
    }
    return spec;
  }

  // ------------------------------------------------------------------ wiring

  private static User viewer(DataFetchingEnvironment e) {
    // Always set by execute, so every resolver sees the same User object for the whole operation.
    return e.getGraphQlContext().get("viewer");
  }

  /**
   * The connection shape used by every list field here: the items under a single "nodes" key, with
   * no paging data.
   */
  private static Map<String, Object> conn(List<?> nodes) {
    return Json.obj("nodes", nodes);
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> data(DataFetchingEnvironment e) {
    // The mutation's input object, which graphql-java delivers as a map keyed by input field
    // names.
    return (Map<String, Object>) e.getArgument("data");
  }

  private static String s(Map<String, Object> m, String key) {
    return Store.str(m.get(key));
  }

  /**
   * Lets a resolver receive its parent object already typed. If the source is of a different
   * class, the cast throws ClassCastException, and the handler reports that with code 1.
   */
  private static <T> DataFetcher<Object> on(Class<T> type, Function<T, Object> f) {
    return e -> f.apply(type.cast(e.getSource()));
  }

  private RuntimeWiring wiring() {
    // Resolves every abstract type listed below. Post maps to BasicPost and User maps to User. Any
    // other source must be a map, and its "__typename" entry names the concrete type; stickerPack,
    // for example, sets "StaticStickerAsset".
    TypeResolver byTypename = env -> {
      Object o = env.getObject();
      String name = o instanceof Post ? "BasicPost" : o instanceof User ? "User" : Store.str(((Map<?, ?>) o).get("__typename"));
      return (GraphQLObjectType) env.getSchema().getType(name);
    };
    // Time is coerced as a number of seconds and Url as a string; see scalar().
    RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring()
        .scalar(scalar("Time", "seconds since the epoch", true))
        .scalar(scalar("Url", "an absolute URL", false));
    // All five interfaces or unions share the one resolver, so any new map-shaped member of them
    // needs a "__typename" entry.
    for (String t : new String[] {"Node", "PostAttachment", "CommentAttachment", "ChallengeResponse", "StickerAsset"}) {
      w.type(TypeRuntimeWiring.newTypeWiring(t).typeResolver(byTypename));
    }
    // viewer returns a plain map that holds the viewer and the viewer's space. node only ever
    // resolves posts, and it yields null for an unknown id or for a post in another space rather
    // than raising an error.
    w.type("Query", t -> t
        .dataFetcher("viewer", e -> {
          User u = viewer(e);
          return Json.obj("user", u, "space", store.spaceOf(u));
        })
        .dataFetcher("node", e -> {
          Post p = store.post(e.getArgument("id"));
          return p != null && p.spaceId.equals(viewer(e).spaceId) ? p : null;
        }));
    // Several User fields depend on who is asking: the same user can show different values to the
    // partner than to the user themself.
    w.type("User", t -> t
        .dataFetcher("display_name", on(User.class, u -> u.name))
        .dataFetcher("nick_name", e -> {
          User u = e.getSource();
          User v = viewer(e);
          // The nickname is the one the viewer chose for their partner, so it appears only when
          // the source user is the viewer's partner. Comparison is by object identity, so this
          // relies on the store handing out one User object per user.
          return u != v && store.partnerOf(v) == u ? v.partnerNickName : null;
        })
        .dataFetcher("is_viewer", e -> e.getSource() == viewer(e))
        .dataFetcher("account_status", on(User.class, store::accountStatus))
        .dataFetcher("interaction_times", on(User.class, u -> {
          // Collects post_creation_time for the user's posts whose creation_time is within the
          // last 86400 seconds, which is one day.
          List<Object> times = new ArrayList<>();
          Space sp = store.spaceOf(u);
          if (sp != null) {
            for (Post p : store.posts(sp.id)) {
              // A post created 90000 seconds ago is skipped, while one created 3600 seconds ago is
              // included.
              if (p.ownerId.equals(u.id) && p.creation_time > Store.now() - 86400) times.add(p.post_creation_time);
            }
          }
          return times;
        }))
        .dataFetcher("profile_picture", e -> {
          User u = e.getSource();
          User v = viewer(e);
          // When the viewer has set their own picture for their partner, that handle replaces the
          // partner's own picture, but only in the viewer's view.
          String handle = u != v && store.partnerOf(v) == u && v.partnerPictureHandle != null
              ? v.partnerPictureHandle : u.pictureHandle;
          return handle == null ? null : store.image(handle, null, "profile");
        })
        .dataFetcher("user_phone_number", on(User.class, u -> u.phone))
        .dataFetcher("partner_phone_number", on(User.class, store::partnerPhone))
        .dataFetcher("show_suggested_highlights_client_notif", e -> false)
        .dataFetcher("spaces", on(User.class, u -> {
          Space sp = store.spaceOf(u);
          // A user with no space, or whose space has ended, gets an empty list.
          return sp == null || sp.ended ? List.of() : List.of(sp);
        })));
    // The viewer-relative fields here (current_viewer, viewers_partner, badge counts, todays_mood)
    // come from the request's viewer rather than from the source space. suggested_highlights is
    // always empty.
    w.type("Space", t -> t
        .dataFetcher("owners", on(Space.class, sp -> Store.map(sp.ownerIds, store::user)))
        .dataFetcher("current_viewer", e -> viewer(e))
        .dataFetcher("viewers_partner", e -> store.partnerOf(viewer(e)))
        .dataFetcher("notification_jewel_badge_count", e -> store.jewelBadgeCount(viewer(e)))
        .dataFetcher("app_badge_count", e -> store.appBadgeCount(viewer(e)))
        .dataFetcher("todays_mood", e -> Json.obj(
            "current_viewer_mood", mood(viewer(e)),
            "viewer_partner_mood", mood(store.partnerOf(viewer(e)))))
        .dataFetcher("prommpts_title", e -> "Share something with your partner")
        .dataFetcher("prompt_cards", e -> {
          Double scale = e.getArgument("scale");
          // A missing, zero or negative scale falls back to 1.
          double k = scale == null || scale <= 0 ? 1 : scale;
          return Store.map(store.catalog.promptCards, c -> {
            // Sizes are rounded after scaling. A 300x200 card at scale 1.5 becomes 450x300 and is
            // served as "?w=450&h=300".
            int wd = (int) Math.round(((Number) c.get("width")).doubleValue() * k);
            int ht = (int) Math.round(((Number) c.get("height")).doubleValue() * k);
            return Json.obj("cta", c.get("cta"), "prompt_card_type", c.get("prompt_card_type"),
                "prompt_category_type", c.get("prompt_category_type"),
                "prompt_asset", Json.obj("id", c.get("prompt_card_type"),
                    "uri", store.url(c.get("image") + "?w=" + wd + "&h=" + ht),
                    "dimension", Json.obj("width", wd, "height", ht)));
          });
        })
        .dataFetcher("prompt", e -> {
          // The single prompt comes straight from the catalogue. It is never reported as
          // dismissed, and its icon URL carries the catalogue's width and height.
          Map<String, Object> p = store.catalog.prompt;
          return Json.obj("id", p.get("id"), "prompt_cta", p.get("prompt_cta"), "prompt_type", p.get("prompt_type"),
              "prompt_text", p.get("prompt_text"), "is_dismissed_by_viewer", false,
              "icon", Json.obj("uri", store.url(p.get("icon") + "?w=" + p.get("width") + "&h=" + p.get("height")),
                  "dimension", Json.obj("width", p.get("width"), "height", p.get("height"))));
        })
        .dataFetcher("basic_feed", this::feed)
        .dataFetcher("milestones", on(Space.class, sp -> conn(store.milestones(sp.id))))
        .dataFetcher("lookbacks", on(Space.class, sp -> conn(store.lookbacks(sp.id))))
        .dataFetcher("highlights", on(Space.class, sp -> conn(store.highlights(sp.id))))
        .dataFetcher("suggested_highlights", e -> List.of())
        .dataFetcher("lists", on(Space.class, sp -> conn(store.lists(sp.id))))
        .dataFetcher("notifications", e -> conn(store.notifications(viewer(e))))
        .dataFetcher("greeting_cards", e -> conn(Store.map(store.catalog.greetingCards, store::greetingCard)))
        .dataFetcher("sticker_packs", e -> conn(Store.map(store.catalog.stickerPacks, this::stickerPack)))
        .dataFetcher("challenge_categories", on(Space.class, sp ->
            conn(Store.map(store.catalog.challengeCategories, c -> store.challengeCategory(c, sp))))));
    // A post's comments and reactions are its own lists, wrapped as connections.
    w.type("BasicPost", t -> t
        .dataFetcher("owner", on(Post.class, p -> store.user(p.ownerId)))
        .dataFetcher("milestone_moment", on(Post.class, p -> store.milestone(p.milestoneId)))
        .dataFetcher("comments", on(Post.class, p -> conn(p.comments)))
        .dataFetcher("reactions", on(Post.class, p -> conn(p.reactions))));
    w.type("Comment", t -> t
        .dataFetcher("owner", on(Comment.class, c -> store.user(c.ownerId)))
        .dataFetcher("reactions", on(Comment.class, c -> conn(c.reactions))));
    // The owner is looked up by id each time, so a reaction whose owner is gone yields whatever
    // store.user returns.
    w.type("Reaction", t -> t.dataFetcher("owner", on(Reaction.class, r -> store.user(r.ownerId))));
    // The notification's owner is its actor, not the recipient.
    w.type("Notification", t -> t
        .dataFetcher("owner", on(Notification.class, n -> store.user(n.actorId)))
        .dataFetcher("post", on(Notification.class, n -> store.post(n.postId)))
        .dataFetcher("list", on(Notification.class, n -> store.list(n.listId)))
        .dataFetcher("multi_posts", on(Notification.class, n -> conn(store.postsById(n.multiPostIds))))
        .dataFetcher("milestone_moment", on(Notification.class, n -> store.milestone(n.milestoneId))));
    w.type("MilestoneMoment", t -> t
        .dataFetcher("moment_posts", on(Milestone.class, m -> conn(store.milestonePosts(m)))));
    // The two mood fields differ only in whose posts they read: the viewer's, or the viewer's
    // partner's.
    w.type("Lookback", t -> t
        .dataFetcher("cover_post", on(Lookback.class, l -> store.post(l.coverPostId)))
        .dataFetcher("lookback_posts", on(Lookback.class, l -> conn(store.postsById(l.postIds))))
        .dataFetcher("lookback_milestones", on(Lookback.class, l -> {
          List<Object> ms = new ArrayList<>();
          // Milestone ids the store no longer knows are dropped rather than returned as nulls.
          for (String id : l.milestoneIds) if (store.milestone(id) != null) ms.add(store.milestone(id));
          return conn(ms);
        }))
        .dataFetcher("lookback_user_moods", e -> lookbackMoods(e.getSource(), viewer(e)))
        .dataFetcher("lookback_partner_moods", e -> lookbackMoods(e.getSource(), store.partnerOf(viewer(e))))
        .dataFetcher("comments", on(Lookback.class, l -> conn(l.comments))));
    w.type("Highlight", t -> t
        .dataFetcher("posts", on(Highlight.class, h -> conn(store.postsById(h.postIds)))));
    // The schema's List type is backed by Store.Checklist.
    w.type("List", t -> t.dataFetcher("list_items", on(Checklist.class, l -> conn(l.items))));
    w.type("Mutation", this::mutations);
    return w.build();
  }

  /** basic_feed(first, after): the space's posts, newest first; the cursor is a post's sequence. */
  private Object feed(DataFetchingEnvironment e) {
    // The source is the Space whose basic_feed field is being resolved.
    Space sp = e.getSource();
    Integer first = e.getArgument("first");
    String after = e.getArgument("after");
    // With no cursor, every post qualifies.
    long afterSeq = Long.MAX_VALUE;
    // Cursors are decimal post sequence numbers, and anything else is rejected with NOT_ALLOWED.
    if (after != null && !after.isEmpty()) {
      try {
        afterSeq = Long.parseLong(after);
      } catch (NumberFormatException ex) {
        throw new StubError(Store.NOT_ALLOWED, "Bad cursor: " + after);
      }
    }
    // With posts 9, 7, 5 and 3 and first 2, the first page is [9, 7], has_next_page is true and
    // end_cursor is "7". Passing "7" then gives [5, 3], false and "3".
    List<Post> page = new ArrayList<>();
    boolean more = false;
    for (Post p : store.posts(sp.id)) {
      // Skipping by sequence rather than by position means posts added after a page was fetched do
      // not shift the next page.
      if (p.seq >= afterSeq) continue;
      // Stopping one post past the limit is how more is known. A null first returns every
      // remaining post, and a first of 0 returns an empty page with has_next_page true whenever
      // any post remains.
      if (first != null && page.size() >= first) {
        more = true;
        break;
      }
      page.add(p);
    }
    // An empty page echoes the incoming cursor back, which is null when none was given.
    String end = page.isEmpty() ? after : String.valueOf(page.get(page.size() - 1).seq);
    return Json.obj("nodes", page, "page_info", Json.obj("has_next_page", more, "end_cursor", end));
  }

  /** today's mood of a user: ACTIVE within a day of setting it, then EXPIRED; UNINITIATED if never set. */
  private Object mood(User u) {
    // A user with no partner shows up here as null, and that gives a null mood.
    if (u == null) return null;
    if (u.mood == null) return Json.obj("mood_color", null, "mood_string", null, "current_mood_status", "UNINITIATED");
    // The stored time is in seconds. A mood set 90000 seconds ago is EXPIRED, and one set 3600
    // seconds ago is ACTIVE.
    double at = ((Number) u.mood.get("time")).doubleValue();
    return Json.obj("mood_color", u.mood.get("mood_color"), "mood_string", u.mood.get("mood_string"),
        "current_mood_status", Store.now() - at < 86400 ? "ACTIVE" : "EXPIRED");
  }

  /**
   * Collects the mood attachment of each MOOD post in the lookback that belongs to the given user.
   * A null user gives an empty connection.
   */
  private Object lookbackMoods(Lookback l, User u) {
    List<Object> moods = new ArrayList<>();
    if (u != null) {
      for (Post p : store.postsById(l.postIds)) {
        if (p.ownerId.equals(u.id) && "MOOD".equals(p.kind)) moods.add(p.attachment.get("mood"));
      }
    }
    return conn(moods);
  }

  @SuppressWarnings("unchecked")
  private Object stickerPack(Map<String, Object> pack) {
    // Builds the pack's preview and sticker URLs with their catalogue sizes as w and h. Each
    // sticker gets a __typename so that byTypename can resolve the StickerAsset type.
    Map<String, Object> preview = (Map<String, Object>) pack.get("preview");
    return Json.obj("name", pack.get("name"),
        "preview_image", Json.obj("uri", store.url(preview.get("image") + "?w=" + preview.get("width") + "&h=" + preview.get("height")),
            "dimension", Json.obj("width", preview.get("width"), "height", preview.get("height"))),
        "stickers", conn(Store.map((List<Map<String, Object>>) pack.get("stickers"), st -> Json.obj(
            "__typename", "StaticStickerAsset", "id", st.get("id"),
            "uri", store.url(st.get("image") + "?w=" + st.get("width") + "&h=" + st.get("height")),
            "dimension", Json.obj("width", st.get("width"), "height", st.get("height"))))));
  }

  // ------------------------------------------------------------------ mutations

  @SuppressWarnings("unchecked")
  private TypeRuntimeWiring.Builder mutations(TypeRuntimeWiring.Builder t) {
    // Each payload echoes the input's client_mutation_id back so the app can match the response to
    // its request.
    return t
        .dataFetcher("sign_up_user", e -> {
          Map<String, Object> d = data(e);
          User u = store.signUp(viewer(e), s(d, "name"), s(d, "preferred_pronoun"), s(d, "partner_phone_number"));
          return Json.obj("client_mutation_id", d.get("client_mutation_id"), "user", u);
        })
        .dataFetcher("edit_partner_phone_number_user", e -> {
          Map<String, Object> d = data(e);
          return Json.obj("client_mutation_id", d.get("client_mutation_id"),
              "user", store.editPartnerPhone(viewer(e), s(d, "partner_phone_number")));
        })
        .dataFetcher("tuned_user_settings_update", e -> {
          Map<String, Object> d = data(e);
          // The returned user and partner are read after the update, so the response already
          // reflects the new settings.
          store.updateSettings(viewer(e), d);
          return Json.obj("client_mutation_id", d.get("client_mutation_id"), "user", viewer(e),
              "partner", store.partnerOf(viewer(e)));
        })
        .dataFetcher("set_last_seen_time_user", e -> {
          // Stamped with the server's current time, in seconds. No input field is used apart from
          // client_mutation_id.
          viewer(e).last_seen_time = Store.now();
          return done(e);
        })
        .dataFetcher("mark_jewel_badge_seen_user", e -> {
          viewer(e).jewelSeenTime = Store.now();
          return done(e);
        })
        .dataFetcher("mark_seen_notification", e -> Json.obj("client_mutation_id", data(e).get("client_mutation_id"),
            "notification", store.markSeen(viewer(e), s(data(e), "notification_id"))))
        .dataFetcher("update_ritual_frequency_space", e -> {
          // The frequency is stored as the raw string from the input, with no check here.
          store.requireSpace(viewer(e)).ritual_frequency = s(data(e), "ritual_frequency");
          return done(e);
        })
        .dataFetcher("leave_tuned", e -> {
          store.leave(viewer(e), s(data(e), "leave_tuned_flow"), (Map<String, Object>) data(e).get("reporting_params"));
          return done(e);
        })
        .dataFetcher("trigger_download_your_information", e -> {
          store.triggerDownload(viewer(e));
          return done(e);
        })
        .dataFetcher("spotify_auth", e -> {
          Map<String, Object> d = data(e);
          // The refresh flow skips the auth-code check and returns a null refresh_token. Any other
          // flow value is treated as a first-time token request.
          boolean refresh = "REFRESH_ACCESS_TOKEN".equals(s(d, "spotify_auth_flow"));
          String refreshToken = null;
          if (!refresh) {
            Map<String, Object> p = (Map<String, Object>) d.get("get_access_token_flow_params");
            Map<String, Object> code = p == null ? null : (Map<String, Object>) p.get("auth_code");
            // A missing params block, a missing auth_code or a missing value all fail with
            // NOT_ALLOWED.
            if (code == null || code.get("sensitive_string_value") == null) {
              throw new StubError(Store.NOT_ALLOWED, "auth_code is missing");
            }
            // The refresh token is the viewer's music token with every "music" in it replaced by
            // "refresh".
            refreshToken = store.musicToken(viewer(e)).replace("music", "refresh");
          }
          // The access token is the viewer's music token, and expires_in is always 3600 seconds.
          return Json.obj("access_token", store.musicToken(viewer(e)), "refresh_token", refreshToken, "expires_in", 3600);
        })
        .dataFetcher("create_song", e -> {
          Map<String, Object> d = data(e);
          store.setRecentSong(viewer(e), s(d, "song_name"), s(d, "song_redirect_url"), s(d, "song_id"));
          return done(e);
        })
        .dataFetcher("tuned_post_create", e -> Json.obj("client_mutation_id", data(e).get("client_mutation_id"),
            "post", store.createPost(viewer(e), data(e))))
        .dataFetcher("delete_basic_post", e -> {
          store.deletePost(viewer(e), s(data(e), "basic_post_id"));
          return done(e);
        })
        .dataFetcher("delete_lookback", e -> {
          store.deleteLookback(viewer(e), s(data(e), "lookback_id"));
          return done(e);
        })
        .dataFetcher("tuned_comment_create", e -> {
          Map<String, Object> d = data(e);
          // A comment targets either a post or a lookback. The payload returns both, each looked
          // up from the ids stored on the comment.
          Comment c = store.comment(viewer(e), s(d, "post_id"), s(d, "lookback_id"), s(d, "comment_text"),
              (Map<String, Object>) d.get("gif_comment_params"), (Map<String, Object>) d.get("sticker_comment_params"));
          return Json.obj("client_mutation_id", d.get("client_mutation_id"),
              "post", store.post(c.postId), "lookback", store.lookback(c.lookbackId));
        })
        .dataFetcher("tuned_comment_delete", e -> {
          // The deleted comment is still returned so its parent post or lookback can be sent back.
          Comment c = store.deleteComment(viewer(e), s(data(e), "comment_id"));
          return Json.obj("client_mutation_id", data(e).get("client_mutation_id"),
              "post", store.post(c.postId), "lookback", store.lookback(c.lookbackId));
        })
        .dataFetcher("tuned_reaction_create", e -> {
          Map<String, Object> d = data(e);
          // Whether a post or a comment is reacted to, the payload carries a post.
          return Json.obj("client_mutation_id", d.get("client_mutation_id"),
              "post", store.react(viewer(e), s(d, "post_id"), s(d, "comment_id"), s(d, "reaction_type")));
        })
        .dataFetcher("tuned_reaction_delete", e -> Json.obj("client_mutation_id", data(e).get("client_mutation_id"),
            "post", store.unreact(viewer(e), s(data(e), "reaction_id"))))
        .dataFetcher("create_milestone_moment", e -> {
          Map<String, Object> d = data(e);
          return Json.obj("client_mutation_id", d.get("client_mutation_id"),
              "milestone_moment", store.createMilestone(viewer(e), s(d, "moment_name"), s(d, "moment_date"),
                  s(d, "moment_repeat_type"), s(d, "moment_icon_type")));
        })
        .dataFetcher("delete_milestone_moment", e -> {
          store.deleteMilestone(viewer(e), s(data(e), "moment_id"));
          return done(e);
        })
        .dataFetcher("connect_milestone_and_post", e -> Json.obj("client_mutation_id", data(e).get("client_mutation_id"),
            "post", store.connectMilestone(viewer(e), s(data(e), "post_id"), s(data(e), "milestone_id"))))
        .dataFetcher("create_list", e -> Json.obj("client_mutation_id", data(e).get("client_mutation_id"),
            "list", store.createList(viewer(e), s(data(e), "title"))))
        .dataFetcher("edit_list", e -> {
          // The title is assigned directly to the list that requireList returns.
          Checklist l = store.requireList(viewer(e), s(data(e), "list_id"));
          l.title = s(data(e), "title");
          return Json.obj("client_mutation_id", data(e).get("client_mutation_id"), "list", l);
        })
        .dataFetcher("delete_list", e -> {
          store.deleteList(viewer(e), s(data(e), "list_id"));
          return done(e);
        })
        .dataFetcher("update_list_content", e -> Json.obj("client_mutation_id", data(e).get("client_mutation_id"),
            "list", store.updateList(viewer(e), s(data(e), "list_id"), s(data(e), "list_operation"), data(e))));
  }

  /**
   * The payload for mutations that only echo client_mutation_id back.
   */
  private static Object done(DataFetchingEnvironment e) {
    return Json.obj("client_mutation_id", data(e).get("client_mutation_id"));
  }

  // ------------------------------------------------------------------ scalars

  /** Time (a number of seconds, sent as a number) and Url (sent as a string). */
  private static GraphQLScalarType scalar(String name, String description, boolean number) {
    // One coercing object serves both scalars, and the number flag chooses between them.
    Coercing<Object, Object> coercing = new Coercing<>() {
      @Override
      public Object serialize(Object v, GraphQLContext c, Locale l) {
        // Url values are stringified as they are. Time values become doubles, and a non-numeric
        // string throws NumberFormatException.
        if (!number) return String.valueOf(v);
        return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v));
      }

      @Override
      public Object parseValue(Object v, GraphQLContext c, Locale l) {
        // Variables take the same path as output, so a Time variable "12.5" becomes 12.5.
        return serialize(v, c, l);
      }

      @Override
      public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
        // A string literal is accepted for both scalars, which means Time also takes numeric
        // strings.
        if (v instanceof StringValue) return serialize(((StringValue) v).getValue(), c, l);
        // An integer literal 60 for Time becomes 60.0. For Url, a number literal falls through to
        // the exception below.
        if (number && v instanceof IntValue) return ((IntValue) v).getValue().doubleValue();
        if (number && v instanceof FloatValue) return ((FloatValue) v).getValue().doubleValue();
        throw new CoercingParseLiteralException("bad " + name + ": " + v);
      }
    };
    // The description is attached to the scalar type itself.
    return GraphQLScalarType.newScalar().name(name).description(description).coercing(coercing).build();
  }
}
