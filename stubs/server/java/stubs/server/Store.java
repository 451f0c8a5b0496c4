// Stand-in server support: the in-memory data of the app's servers (accounts and access codes,
// couples/spaces and the partner invitation, posts and their attachments, comments, reactions,
// notifications, milestones, lists, lookbacks, highlights, uploads, push tokens, analytics events,
// music-service sessions). What one call writes, the next reads. Public methods double as hooks
// for tests and the start command to act as the partner. All methods lock the store.
package stubs.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public final class Store {

  /** GraphQL error with the numeric code the app reads (errors[].extensions.code and errors[].code). */
  public static final class StubError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public final int code;

    public StubError(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  /** The app's error code for inviting one's own phone number as the partner. */
  public static final int SELF_PHONE_NUMBER = 1550007;
  public static final int NOT_FOUND = 100;
  public static final int NOT_ALLOWED = 200;

  // ------------------------------------------------------------------ entities
  // Field names are the schema's where the GraphQL layer reads them as they are.

  public static final class User {
    public final String id;
    public String phone;
    public String name;
    public String preferred_pronoun;
    public String spaceId;
    public boolean deleted;
    public Double last_seen_time;
    /** {song_name, song_redirect_url} of the last TunedCreateRecentSong, or null. */
    public Map<String, Object> recently_played_song;
    public Boolean enable_push_notifications = true;
    public String notif_partner_reacts_comments = "ENABLED";
    public String notif_partner_shares = "ENABLED";
    public String notif_partner_updates_mood = "ENABLED";
    public String notif_share_partner_reminder = "ENABLED";
    public String notif_update_mood_reminder = "ENABLED";
    public String notif_new_lookback_reminder = "ENABLED";
    /** What this user calls the partner, and the picture this user gave the partner. */
    public String partnerNickName;
    public String partnerPictureHandle;
    /** The user's own picture (an upload handle), if any. */
    public String pictureHandle;
    /** {mood_color, mood_string, time} of the last mood post. */
    public Map<String, Object> mood;
    public double jewelSeenTime;
    public String user_dyi_link;
    public final List<String> pushTokens = new ArrayList<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    /** Music service: the track playing now (null = nothing) and the tracks played, newest first. */
    public String currentlyPlayingTrackId;
    public final List<String> playedTrackIds = new ArrayList<>();
    /** Test settings: the music service refuses this user's access tokens (401, as once they expire), and serves their tracks' albums without images. */
    public boolean musicTokensRefused;
    public boolean musicAlbumsWithoutImages;
    /** Test hook: this user's uploads are answered with neither a video id nor a file handle. */
    public boolean uploadsAnswerNoId;

    User(String id, String phone) {
      this.id = id;
      this.phone = phone;
    }
  }

  public static final class Space {
    public final String id;
    public final String invite_code;
    public final List<String> ownerIds = new ArrayList<>();
    /** The phone number invited by the first owner while the partner has not joined. */
    public String invitedPhone;
    public Integer connection_time;
    public String ritual_frequency = "WEEKLY";
    public boolean ended;

    Space(String id, String inviteCode) {
      this.id = id;
      this.invite_code = inviteCode;
    }
  }

  public static final class Post {
    public final String id;
    public final long seq;
    public final String spaceId;
    public final String ownerId;
    public final double creation_time;
    public final int post_creation_time;
    public String caption_text;
    public String milestoneId;
    /** The attachment as the schema has it: a map with "__typename" and the type's fields. */
    public Map<String, Object> attachment;
    /** Prefix of the app's ActivityEventType for this kind of post, e.g. PHOTO. */
    public String kind;
    public final List<Comment> comments = new ArrayList<>();
    public final List<Reaction> reactions = new ArrayList<>();

    Post(String id, long seq, String spaceId, String ownerId, double now) {
      this.id = id;
      this.seq = seq;
      this.spaceId = spaceId;
      this.ownerId = ownerId;
      this.creation_time = now;
      this.post_creation_time = (int) now;
    }
  }

  public static final class Comment {
    public final String id;
    public final String ownerId;
    public final String postId;
    public final String lookbackId;
    public final double creation_time;
    public String comment_text;
    public Map<String, Object> attachment;
    public final List<Reaction> reactions = new ArrayList<>();

    Comment(String id, String ownerId, String postId, String lookbackId, double now) {
      this.id = id;
      this.ownerId = ownerId;
      this.postId = postId;
      this.lookbackId = lookbackId;
      this.creation_time = now;
    }
  }

  public static final class Reaction {
    public final String id;
    public final String ownerId;
    public String reaction_type;

    Reaction(String id, String ownerId, String type) {
      this.id = id;
      this.ownerId = ownerId;
      this.reaction_type = type;
    }
  }

  public static final class Notification {
    public final String id;
    public final String userId;
    public final String actorId;
    public final double creation_time;
    public boolean is_seen;
    public String notification_text;
    public String notification_type;
    /** {cta_text, cta_type} */
    public Map<String, Object> cta_info;
    /** {uri} */
    public Map<String, Object> icon;
    public String postId;
    public String listId;
    public String milestoneId;
    public final List<String> multiPostIds = new ArrayList<>();

    Notification(String id, String userId, String actorId, double now) {
      this.id = id;
      this.userId = userId;
      this.actorId = actorId;
      this.creation_time = now;
    }
  }

  public static final class Milestone {
    public final String id;
    public final String spaceId;
    public String moment_name;
    public double moment_date;
    public String moment_icon;
    public String moment_repeat_type;

    Milestone(String id, String spaceId) {
      this.id = id;
      this.spaceId = spaceId;
    }
  }

  public static final class Lookback {
    public final String id;
    public final String spaceId;
    public final double creation_time;
    public double lookback_time;
    public String prompt_question;
    public String time_prompt_text;
    public String coverPostId;
    public final List<String> postIds = new ArrayList<>();
    public final List<String> milestoneIds = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();

    Lookback(String id, String spaceId, double now) {
      this.id = id;
      this.spaceId = spaceId;
      this.creation_time = now;
    }
  }

  public static final class Highlight {
    public final String id;
    public final String spaceId;
    public String highlight_type = "SUGGESTED";
    public String bg_color = "DEFAULT";
    public String music = "NONE";
    public String title;
    /** {id, uri, thumbnail, video_info}, or null */
    public Map<String, Object> highlight_video;
    /** {uri, dimension}, or null */
    public Map<String, Object> cover_photo;
    public final List<String> postIds = new ArrayList<>();

    Highlight(String id, String spaceId) {
      this.id = id;
      this.spaceId = spaceId;
    }
  }

  public static final class Checklist {
    public final String id;
    public final String spaceId;
    public String title;
    public final List<ListItem> items = new ArrayList<>();

    Checklist(String id, String spaceId) {
      this.id = id;
      this.spaceId = spaceId;
    }
  }

  public static final class ListItem {
    public final String id;
    public final String client_uuid;
    public boolean completed;
    public String text;

    ListItem(String id, String clientUuid) {
      this.id = id;
      this.client_uuid = clientUuid;
    }
  }

  /** Bytes received by the upload host, served back at url() + "media/" + handle. */
  public static final class Media {
    public final String handle;
    public final String ownerId;
    public final String uploadPath;
    public final String contentType;
    public final byte[] bytes;
    public final int width;
    public final int height;

    Media(String handle, String ownerId, String uploadPath, String contentType, byte[] bytes,
        int width, int height) {
      this.handle = handle;
      this.ownerId = ownerId;
      this.uploadPath = uploadPath;
      this.contentType = contentType;
      this.bytes = bytes;
      this.width = width;
      this.height = height;
    }
  }

  // ------------------------------------------------------------------ state

  final Catalog catalog;
  private String baseUrl = "http://127.0.0.1/";
  private final AtomicLong seq = new AtomicLong();
  private final Random random = new Random();

  private final Map<String, User> users = new LinkedHashMap<>();
  private final Map<String, String> tokens = new HashMap<>();
  private final Map<String, String> lastCodes = new HashMap<>();
  private final Map<String, Space> spaces = new LinkedHashMap<>();
  private final Map<String, Post> posts = new LinkedHashMap<>();
  private final Map<String, Notification> notifications = new LinkedHashMap<>();
  private final Map<String, Milestone> milestones = new LinkedHashMap<>();
  private final Map<String, Lookback> lookbacks = new LinkedHashMap<>();
  private final Map<String, Highlight> highlights = new LinkedHashMap<>();
  private final Map<String, Checklist> lists = new LinkedHashMap<>();
  private final Map<String, Media> media = new LinkedHashMap<>();
  private final Map<String, String> musicTokens = new HashMap<>();
  private final List<Map<String, Object>> analyticsEvents = new ArrayList<>();
  private int analyticsBatches;
  private final List<Map<String, Object>> feedback = new ArrayList<>();

  Store(Catalog catalog) {
    this.catalog = catalog;
  }

  synchronized void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  /** Absolute URL on this server for a path such as "img/x.png". */
  public synchronized String url(String path) {
    if (path == null || path.startsWith("http://") || path.startsWith("https://")) return path;
    return baseUrl + (path.startsWith("/") ? path.substring(1) : path);
  }

  static double now() {
    return System.currentTimeMillis() / 1000.0;
  }

  private String nextId(String prefix) {
    return prefix + seq.incrementAndGet();
  }

  private String randomToken(String prefix) {
    StringBuilder sb = new StringBuilder(prefix);
    for (int i = 0; i < 24; i++) sb.append("0123456789abcdefghijklmnopqrstuvwxyz".charAt(random.nextInt(36)));
    return sb.toString();
  }

  // ------------------------------------------------------------------ plain getters (tests)

  public synchronized List<User> users() { return new ArrayList<>(users.values()); }
  public synchronized User user(String id) { return users.get(id); }
  public synchronized User userByPhone(String phone) {
    String p = normalizePhone(phone);
    for (User u : users.values()) if (!u.deleted && u.phone.equals(p)) return u;
    return null;
  }
  public synchronized User userByToken(String token) {
    String id = token == null ? null : tokens.get(token);
    User u = id == null ? null : users.get(id);
    return u == null || u.deleted ? null : u;
  }
  public synchronized List<Space> spaces() { return new ArrayList<>(spaces.values()); }
  public synchronized Space space(String id) { return id == null ? null : spaces.get(id); }
  public synchronized Space spaceOf(User u) { return u == null ? null : space(u.spaceId); }
  public synchronized Post post(String id) { return id == null ? null : posts.get(id); }
  public synchronized Notification notification(String id) { return notifications.get(id); }
  public synchronized Milestone milestone(String id) { return id == null ? null : milestones.get(id); }
  public synchronized Lookback lookback(String id) { return id == null ? null : lookbacks.get(id); }
  public synchronized Highlight highlight(String id) { return id == null ? null : highlights.get(id); }
  public synchronized Checklist list(String id) { return id == null ? null : lists.get(id); }
  public synchronized Media media(String handle) { return handle == null ? null : media.get(handle); }
  public synchronized List<Map<String, Object>> analyticsEvents() { return new ArrayList<>(analyticsEvents); }
  public synchronized List<Map<String, Object>> feedback() { return new ArrayList<>(feedback); }
  public synchronized String lastCode(String phone) { return lastCodes.get(normalizePhone(phone)); }

  /** The other owner of the user's space, or null while the partner has not joined. */
  public synchronized User partnerOf(User u) {
    Space s = spaceOf(u);
    if (s == null) return null;
    for (String id : s.ownerIds) if (!id.equals(u.id)) return users.get(id);
    return null;
  }

  /** UNREGISTERED, SIGNED_UP, MATCHED or UNMATCHED. */
  public synchronized String accountStatus(User u) {
    Space s = spaceOf(u);
    if (s == null) return "UNREGISTERED";
    if (s.ended) return "UNMATCHED";
    return s.ownerIds.size() >= 2 ? "MATCHED" : "SIGNED_UP";
  }

  public static int accountStatusId(String status) {
    switch (status) {
      case "SIGNED_UP": return 1;
      case "MATCHED": return 2;
      case "UNMATCHED": return 3;
      default: return 0;
    }
  }

  /** Posts of a space, newest first. */
  public synchronized List<Post> posts(String spaceId) {
    List<Post> out = new ArrayList<>();
    for (Post p : posts.values()) if (p.spaceId.equals(spaceId)) out.add(p);
    out.sort((a, b) -> Long.compare(b.seq, a.seq));
    return out;
  }

  public synchronized List<Post> postsById(List<String> ids) {
    List<Post> out = new ArrayList<>();
    for (String id : ids) if (posts.containsKey(id)) out.add(posts.get(id));
    return out;
  }

  /** Notifications sent to a user, newest first. */
  public synchronized List<Notification> notifications(User u) {
    List<Notification> out = new ArrayList<>();
    for (Notification n : notifications.values()) if (n.userId.equals(u.id)) out.add(n);
    Collections.reverse(out);
    return out;
  }

  public synchronized List<Milestone> milestones(String spaceId) {
    List<Milestone> out = new ArrayList<>();
    for (Milestone m : milestones.values()) if (m.spaceId.equals(spaceId)) out.add(m);
    out.sort((a, b) -> Double.compare(a.moment_date, b.moment_date));
    return out;
  }

  public synchronized List<Post> milestonePosts(Milestone m) {
    List<Post> out = new ArrayList<>();
    for (Post p : posts(m.spaceId)) if (m.id.equals(p.milestoneId)) out.add(p);
    return out;
  }

  public synchronized List<Lookback> lookbacks(String spaceId) {
    List<Lookback> out = new ArrayList<>();
    for (Lookback l : lookbacks.values()) if (l.spaceId.equals(spaceId)) out.add(l);
    Collections.reverse(out);
    return out;
  }

  public synchronized List<Highlight> highlights(String spaceId) {
    List<Highlight> out = new ArrayList<>();
    for (Highlight h : highlights.values()) if (h.spaceId.equals(spaceId)) out.add(h);
    Collections.reverse(out);
    return out;
  }

  public synchronized List<Checklist> lists(String spaceId) {
    List<Checklist> out = new ArrayList<>();
    for (Checklist l : lists.values()) if (l.spaceId.equals(spaceId)) out.add(l);
    return out;
  }

  /** Unseen notifications since the badge was last marked seen (notification_jewel_badge_count). */
  public synchronized int jewelBadgeCount(User u) {
    int n = 0;
    for (Notification x : notifications(u)) if (!x.is_seen && x.creation_time > u.jewelSeenTime) n++;
    return n;
  }

  /** Unseen notifications (app_badge_count). */
  public synchronized int appBadgeCount(User u) {
    int n = 0;
    for (Notification x : notifications(u)) if (!x.is_seen) n++;
    return n;
  }

  // ------------------------------------------------------------------ accounts (REST onboarding)

  static String normalizePhone(String phone) {
    if (phone == null) return null;
    String digits = phone.replaceAll("[^0-9]", "");
    if (digits.isEmpty()) return "";
    if (!phone.trim().startsWith("+") && digits.length() == 10) digits = "1" + digits;
    return "+" + digits;
  }

  /**
   * Registers a phone number (creating its account on first use) and makes a new 6-digit access
   * code, printed to stdout as the text message would carry it. Returns the user.
   */
  public synchronized User register(String phone) {
    String p = normalizePhone(phone);
    if (p == null || p.length() < 8) throw new StubError(NOT_ALLOWED, "Invalid phone number");
    User u = userByPhone(p);
    if (u == null) {
      u = new User(nextId("u"), p);
      users.put(u.id, u);
    }
    String code = String.format("%06d", random.nextInt(1_000_000));
    lastCodes.put(p, code);
    System.out.println("[stub] access code for " + p + " is " + code);
    System.out.flush();
    return u;
  }

  /** Logs in with the last code made for the number; returns a new access token, or null. */
  public synchronized String login(String phone, String code) {
    String p = normalizePhone(phone);
    String expected = lastCodes.get(p);
    User u = userByPhone(p);
    if (expected == null || u == null || !expected.equals(code == null ? null : code.trim())) return null;
    lastCodes.remove(p);
    return issueToken(u);
  }

  /** A new access token for the user (test hook: act as that user over HTTP). */
  public synchronized String issueToken(User u) {
    String token = randomToken("tok");
    tokens.put(token, u.id);
    return token;
  }

  public synchronized void revokeTokens(User u) {
    tokens.values().removeIf(id -> id.equals(u.id));
  }

  /**
   * Test hook: an account for the phone number that has already signed up with a name (no
   * couple yet). The app user who invites this number is matched with it at once.
   */
  public synchronized User createUser(String phone, String name) {
    User u = userByPhone(phone);
    if (u == null) {
      u = new User(nextId("u"), normalizePhone(phone));
      users.put(u.id, u);
    }
    u.name = name;
    return u;
  }

  /** Test hook: puts two users into one matched couple. */
  public synchronized Space createCouple(User a, User b) {
    Space s = newSpace(a);
    join(s, b);
    return s;
  }

  private Space newSpace(User owner) {
    Space s = new Space(nextId("s"), randomToken("").substring(0, 8).toUpperCase());
    s.ownerIds.add(owner.id);
    spaces.put(s.id, s);
    owner.spaceId = s.id;
    return s;
  }

  private void join(Space s, User u) {
    if (!s.ownerIds.contains(u.id)) s.ownerIds.add(u.id);
    s.invitedPhone = null;
    s.connection_time = (int) now();
    u.spaceId = s.id;
  }

  private boolean available(User u) {
    Space s = spaceOf(u);
    return !u.deleted && u.name != null && (s == null || s.ended);
  }

  /**
   * TunedSignUpUser: sets the profile and, with a partner number, joins the couple that invited
   * this user, matches at once with a signed-up partner who has no couple, or creates a couple
   * that waits for the partner (SIGNED_UP). The user's own number is refused (1550007).
   */
  public synchronized User signUp(User u, String name, String pronoun, String partnerPhone) {
    if (name != null) u.name = name;
    if (pronoun != null) u.preferred_pronoun = pronoun;
    if (partnerPhone == null) return u;
    String p = normalizePhone(partnerPhone);
    if (p.equals(u.phone)) {
      throw new StubError(SELF_PHONE_NUMBER, "You can't invite your own phone number.");
    }
    Space current = spaceOf(u);
    if (current != null && !current.ended) {
      if (current.ownerIds.size() < 2) invite(u, current, p);
      return u;
    }
    for (Space s : spaces.values()) {
      if (!s.ended && s.ownerIds.size() == 1 && u.phone.equals(s.invitedPhone)) {
        join(s, u);
        return u;
      }
    }
    invite(u, newSpace(u), p);
    return u;
  }

  private void invite(User u, Space s, String phone) {
    s.invitedPhone = phone;
    User other = userByPhone(phone);
    if (other != null && other != u && available(other)) join(s, other);
  }

  /** TunedEditPartnerPhoneNumber: changes the number invited while the partner has not joined. */
  public synchronized User editPartnerPhone(User u, String partnerPhone) {
    String p = normalizePhone(partnerPhone);
    if (p.equals(u.phone)) throw new StubError(SELF_PHONE_NUMBER, "You can't invite your own phone number.");
    Space s = spaceOf(u);
    if (s == null || s.ended) return signUp(u, null, null, partnerPhone);
    if (s.ownerIds.size() < 2) invite(u, s, p);
    return u;
  }

  /** The partner's number as the viewer knows it: the invited number, or the partner's own. */
  public synchronized String partnerPhone(User u) {
    Space s = spaceOf(u);
    if (s == null) return null;
    User partner = partnerOf(u);
    return partner != null ? partner.phone : s.invitedPhone;
  }

  /** TunedLeave: END_RELATIONSHIP ends the couple; DELETE_ACCOUNT* also deletes the account. */
  public synchronized void leave(User u, String flow, Map<String, Object> reporting) {
    Space s = spaceOf(u);
    if (s != null) s.ended = true;
    if (reporting != null) u.reports.add(reporting);
    if (flow != null && flow.startsWith("DELETE_ACCOUNT")) {
      u.deleted = true;
      u.pushTokens.clear();
      revokeTokens(u);
    }
  }

  // ------------------------------------------------------------------ posts

  /**
   * Creates a post from the fields of TunedPostCreateData (note_post_params, photo_post_params,
   * ...; see schema.graphqls) as the given user, and notifies the partner. A
   * challenge_post_params.recipient_response_params answers an existing challenge post instead
   * and returns that post. Test hook: act as the partner with the same maps the app sends.
   */
  @SuppressWarnings("unchecked")
  public synchronized Post createPost(User u, Map<String, Object> data) {
    Space s = requireSpace(u);
    Map<String, Object> challenge = (Map<String, Object>) data.get("challenge_post_params");
    if (challenge != null && challenge.get("recipient_response_params") != null) {
      return answerChallenge(u, (Map<String, Object>) challenge.get("recipient_response_params"));
    }
    Post p = new Post(nextId("p"), seq.get(), s.id, u.id, now());
    p.caption_text = (String) data.get("caption_text");
    String milestoneId = (String) data.get("milestone_id");
    if (milestoneId != null && milestones.containsKey(milestoneId)) p.milestoneId = milestoneId;
    buildAttachment(u, p, data);
    posts.put(p.id, p);
    User partner = partnerOf(u);
    if ("MOOD".equals(p.kind)) {
      Map<String, Object> mood = (Map<String, Object>) p.attachment.get("mood");
      u.mood = Json.obj("mood_color", mood.get("mood_color"), "mood_string", mood.get("mood_string"), "time", p.creation_time);
      notify(partner, u, "PARTNER_MOOD_SET", u.name + " set a mood: " + mood.get("mood_string"), "VIEW_MOOD", "View", p, null, null);
    } else {
      String kind = p.kind == null ? "TEXT_MESSAGE" : p.kind;
      String type = p.milestoneId != null ? "SINGLE_MEMORY_POSTED_WITH_MOMENT" : kind + "_POSTED";
      String cta = "CHALLENGE".equals(kind) ? "RESPOND" : "VIEW";
      notify(partner, u, type, u.name + " shared " + describe(kind), cta, "CHALLENGE".equals(kind) ? "Answer" : "View", p, null, p.milestoneId);
    }
    return p;
  }

  private static String describe(String kind) {
    switch (kind) {
      case "PHOTO": return "a photo";
      case "VIDEO": return "a video";
      case "NOTE": return "a note";
      case "SONG": return "a song";
      case "MIXTAPE": return "a playlist";
      case "CARD": return "a card";
      case "STICKER": return "a sticker";
      case "VOICE": return "a voice message";
      case "GIF": return "a GIF";
      case "CHALLENGE": return "a challenge";
      case "HIGHLIGHT": return "a highlight";
      default: return "a message";
    }
  }

  @SuppressWarnings("unchecked")
  private void buildAttachment(User u, Post p, Map<String, Object> data) {
    String aid = nextId("a");
    Map<String, Object> x;
    if ((x = (Map<String, Object>) data.get("note_post_params")) != null) {
      p.kind = "NOTE";
      p.attachment = Json.obj("__typename", "NoteAttachment", "id", aid, "note_text", x.get("note_text"),
          "font", x.get("font"), "font_size", x.get("font_size"), "note_color", x.get("note_color"));
    } else if ((x = (Map<String, Object>) data.get("song_post_params")) != null) {
      p.kind = "SONG";
      Map<String, Object> track = catalog.track(str(x.get("song_id")));
      p.attachment = Json.obj("__typename", "SongAttachment", "id", aid,
          "artist_name", x.get("artist_name"), "song_name", x.get("song_name"),
          "song_uri", x.get("song_uri"), "song_id", x.get("song_id"),
          "song_redirect_url", x.get("song_redirect_url"), "duration_ms", x.get("duration_ms"),
          "music_source", x.getOrDefault("music_source", "SPOTIFY"),
          "cover_art", coverArt(str(x.get("file_handle")), track));
      if (track != null) played(u, str(track.get("id")));
    } else if ((x = (Map<String, Object>) data.get("playlist_post_params")) != null) {
      p.kind = "MIXTAPE";
      p.attachment = Json.obj("__typename", "PlaylistAttachment", "id", aid,
          "playlist_name", x.get("playlist_name"), "playlist_uri", x.get("playlist_uri"),
          "playlist_id", x.get("playlist_id"), "total_tracks", x.get("total_tracks"),
          "playlist_redirect_url", x.get("playlist_redirect_url"),
          "playlist_snapshot_id", x.get("playlist_snapshot_id"),
          "music_source", x.getOrDefault("music_source", "SPOTIFY"),
          "cover_art", coverArt(str(x.get("file_handle")), null));
    } else if ((x = (Map<String, Object>) data.get("photo_post_params")) != null) {
      p.kind = "PHOTO";
      Map<String, Object> img = image(str(x.get("file_handle")), str(x.get("file_url")), "photo");
      p.attachment = Json.obj("__typename", "PhotoAttachment", "id", aid, "uri", img.get("uri"),
          "dimension", img.get("dimension"),
          "is_privacy_filter_enabled", Boolean.TRUE.equals(x.get("is_privacy_filter_enabled")));
    } else if ((x = (Map<String, Object>) data.get("sticker_post_params")) != null) {
      p.kind = "STICKER";
      Map<String, Object> img = image(str(x.get("file_handle")), null, "sticker");
      p.attachment = Json.obj("__typename", "StickerAttachment", "id", aid, "uri", img.get("uri"),
          "dimension", img.get("dimension"));
    } else if ((x = (Map<String, Object>) data.get("voice_post_params")) != null) {
      p.kind = "VOICE";
      Object levels = x.get("metering_levels");
      p.attachment = Json.obj("__typename", "VoiceAttachment", "id", aid, "duration", x.get("duration"),
          "recording_uri", mediaUrl(str(x.get("file_handle")), "voice"),
          "metering_levels", levels == null ? new ArrayList<>() : levels);
    } else if ((x = (Map<String, Object>) data.get("card_post_params")) != null) {
      p.kind = "CARD";
      p.attachment = Json.obj("__typename", "CardAttachment", "id", aid, "message", x.get("message"),
          "card_asset", greetingCard(catalog.greetingCard(str(x.get("card_asset_id")))));
    } else if ((x = (Map<String, Object>) data.get("video_post_params")) != null) {
      p.kind = "VIDEO";
      Map<String, Object> v = video(str(x.get("video_id")));
      v.put("__typename", "VideoAttachment");
      v.put("id", aid);
      v.put("is_privacy_filter_enabled", Boolean.TRUE.equals(x.get("is_privacy_filter_enabled")));
      p.attachment = v;
    } else if ((x = (Map<String, Object>) data.get("gif_post_params")) != null) {
      p.kind = "GIF";
      Map<String, Object> v = video(str(x.get("video_id")));
      p.attachment = Json.obj("__typename", "GIFAttachment", "id", aid, "uri", v.get("uri"),
          "thumbnail", v.get("thumbnail"));
    } else if ((x = (Map<String, Object>) data.get("challenge_post_params")) != null) {
      p.kind = "CHALLENGE";
      Map<String, Object> init = (Map<String, Object>) x.get("initiator_response_params");
      if (init == null) throw new StubError(NOT_ALLOWED, "initiator_response_params is missing");
      Map<String, Object>[] cq = catalog.question(str(init.get("question_id")));
      if (cq == null) throw new StubError(NOT_FOUND, "No such question: " + init.get("question_id"));
      Space s = spaceOf(u);
      p.attachment = Json.obj("__typename", "ChallengeAttachment", "id", aid,
          "response_format", cq[1].get("response_format"),
          "question", challengeQuestion(cq[0], cq[1], s),
          "challenge_initiator", u,
          "challenge_initiator_response", challengeResponse(init),
          "challenge_recipient", partnerOf(u),
          "challenge_recipient_response", null);
    } else if ((x = (Map<String, Object>) data.get("highlight_post_params")) != null) {
      p.kind = "HIGHLIGHT";
      Highlight h = highlight(str(x.get("highlight_id")));
      if (h == null) throw new StubError(NOT_FOUND, "No such highlight: " + x.get("highlight_id"));
      p.attachment = Json.obj("__typename", "HighlightAttachment", "id", aid, "highlight", h);
    } else if ((x = (Map<String, Object>) data.get("mood_post_params")) != null) {
      p.kind = "MOOD";
      p.attachment = Json.obj("__typename", "MoodPostAttachment", "id", aid,
          "mood", Json.obj("mood_string", x.get("mood_text"), "mood_color", x.get("mood_color")));
    } else if ((x = (Map<String, Object>) data.get("text_message_post_params")) != null) {
      p.kind = "TEXT_MESSAGE";
      p.attachment = Json.obj("__typename", "TextMessagePostAttachment", "id", aid,
          "text_message", x.get("text_message"));
    } else if ((x = (Map<String, Object>) data.get("recent_song_post_params")) != null) {
      p.kind = "SONG";
      p.attachment = Json.obj("__typename", "RecentSongPostAttachment", "id", aid,
          "song", Json.obj("song_name", x.get("song_name"), "song_redirect_url", x.get("song_redirect_url")));
    }
  }

  @SuppressWarnings("unchecked")
  private Post answerChallenge(User u, Map<String, Object> params) {
    Post p = post(str(params.get("challenge_post_id")));
    if (p == null || p.attachment == null || !"ChallengeAttachment".equals(p.attachment.get("__typename"))) {
      throw new StubError(NOT_FOUND, "No such challenge post: " + params.get("challenge_post_id"));
    }
    if (!p.spaceId.equals(u.spaceId)) throw new StubError(NOT_ALLOWED, "Not your challenge");
    p.attachment.put("challenge_recipient", u);
    p.attachment.put("challenge_recipient_response", challengeResponse(params));
    notify(users.get(p.ownerId), u, "CHALLENGE_COMPLETE", u.name + " answered your challenge", "VIEW", "View", p, null, null);
    return p;
  }

  private Map<String, Object> challengeResponse(Map<String, Object> r) {
    Map<?, ?> x;
    if ((x = (Map<?, ?>) r.get("photo_response")) != null) {
      Map<String, Object> img = image(str(x.get("file_handle")), null, "challenge-photo");
      return Json.obj("__typename", "ChallengePhotoResponse", "uri", img.get("uri"), "dimension", img.get("dimension"));
    }
    if ((x = (Map<?, ?>) r.get("video_response")) != null) {
      Map<String, Object> v = video(str(x.get("video_id")));
      return Json.obj("__typename", "ChallengeVideoResponse", "uri", v.get("uri"),
          "thumbnail", v.get("thumbnail"), "video_info", v.get("video_info"));
    }
    if ((x = (Map<?, ?>) r.get("text_response")) != null) {
      return Json.obj("__typename", "ChallengeTextResponse", "id", nextId("a"), "text", x.get("text"));
    }
    if ((x = (Map<?, ?>) r.get("user_object_response")) != null) {
      return Json.obj("__typename", "ChallengeUserResponse", "user_object_response", users.get(str(x.get("user_id"))));
    }
    return null;
  }

  /** The schema's ChallengeCategory for a catalogue category, as the couple of space s sees it. */
  @SuppressWarnings("unchecked")
  synchronized Map<String, Object> challengeCategory(Map<String, Object> c, Space s) {
    Map<String, Object> cat = Json.obj("id", c.get("id"), "category_name", c.get("name"),
        "category_type_string", c.get("type"), "category_description", c.get("description"),
        "category_color_info", Json.obj("main_card_color", c.get("main_card_color"), "bottom_color", c.get("bottom_color")),
        "icon", Json.obj("uri", url(str(c.get("icon")) + "?w=" + c.get("icon_width") + "&h=" + c.get("icon_height")),
            "dimension", Json.obj("width", c.get("icon_width"), "height", c.get("icon_height"))));
    List<Object> questions = new ArrayList<>();
    for (Map<String, Object> q : (List<Map<String, Object>>) c.get("questions")) {
      Map<String, Object> question = challengeQuestion(null, q, s);
      question.put("question_category", cat);
      questions.add(question);
    }
    cat.put("questions", Json.obj("nodes", questions));
    return cat;
  }

  private Map<String, Object> challengeQuestion(Map<String, Object> category, Map<String, Object> q, Space s) {
    List<Object> users = new ArrayList<>();
    if (s != null) for (String id : s.ownerIds) users.add(this.users.get(id));
    Object texts = q.get("text_answers");
    Map<String, Object> out = Json.obj("id", q.get("id"), "question_text", q.get("text"),
        "question_format", q.get("format"), "question_type_string", q.get("type"),
        "possible_user_answers", users,
        "possible_text_answers", texts == null ? new ArrayList<>() : texts);
    if (category != null) {
      Map<String, Object> cat = challengeCategory(category, s);
      cat.remove("questions");
      out.put("question_category", cat);
    }
    return out;
  }

  /** The schema's GreetingCardAsset for a catalogue card. */
  synchronized Map<String, Object> greetingCard(Map<String, Object> c) {
    if (c == null) return null;
    return Json.obj("id", c.get("id"), "uri", url(str(c.get("image")) + "?w=" + c.get("width") + "&h=" + c.get("height")),
        "dimension", Json.obj("width", c.get("width"), "height", c.get("height")));
  }

  /** {uri, dimension} of an uploaded image (or of file_url, or a placeholder). */
  synchronized Map<String, Object> image(String handle, String fileUrl, String placeholder) {
    Media m = media(handle);
    if (m != null) {
      return Json.obj("id", m.handle, "uri", url("media/" + m.handle),
          "dimension", Json.obj("width", m.width, "height", m.height));
    }
    String uri = fileUrl != null ? fileUrl : url("img/" + placeholder + "-" + (handle == null ? "none" : handle) + ".png?w=640&h=640");
    return Json.obj("id", handle, "uri", uri, "dimension", Json.obj("width", 640, "height", 640));
  }

  private String mediaUrl(String handle, String placeholder) {
    return media(handle) != null ? url("media/" + handle)
        : url("img/" + placeholder + "-" + (handle == null ? "none" : handle) + ".png");
  }

  /** {uri, thumbnail, video_info} of an uploaded video or GIF handle. */
  private Map<String, Object> video(String handle) {
    Media m = media(handle);
    int w = m != null && m.width > 0 ? m.width : 640;
    int h = m != null && m.height > 0 ? m.height : 640;
    return Json.obj("id", handle, "uri", mediaUrl(handle, "video"),
        "thumbnail", Json.obj("uri", url("img/thumb-" + handle + ".png?w=" + w + "&h=" + h), "width", w, "height", h),
        "video_info", Json.obj("width", w, "height", h, "duration", 0.0));
  }

  private Map<String, Object> coverArt(String handle, Map<String, Object> track) {
    if (media(handle) != null) return image(handle, null, "cover");
    String path = track != null ? str(((Map<?, ?>) track.get("album")).get("image")) : "img/cover-" + handle + ".png";
    return Json.obj("id", handle, "uri", url(path + "?w=300&h=300"), "dimension", Json.obj("width", 300, "height", 300));
  }

  /** Test hook: a note post as the given user. */
  public synchronized Post addNote(User u, String text) {
    return createPost(u, Json.obj("note_post_params", Json.obj("note_text", text, "font", "default", "font_size", 16.0, "note_color", "FFF3B0")));
  }

  /** Test hook: a photo post as the given user, with a generated picture stored as an upload. */
  public synchronized Post addPhoto(User u, String caption) {
    Media m = putMedia(u, "npe_status", "image/png", Catalog.png("photo-" + seq.get(), 640, 480));
    return createPost(u, Json.obj("caption_text", caption, "photo_post_params", Json.obj("file_handle", m.handle)));
  }

  /** Test hook: a mood post as the given user (sets today's mood). */
  public synchronized Post addMood(User u, String color, String text) {
    return createPost(u, Json.obj("mood_post_params", Json.obj("mood_color", color, "mood_text", text)));
  }

  /** Test hook: a challenge post as the given user, answering the question with text. */
  public synchronized Post addChallenge(User u, String questionId, String answer) {
    return createPost(u, Json.obj("challenge_post_params", Json.obj("initiator_response_params",
        Json.obj("question_id", questionId, "text_response", Json.obj("text", answer)))));
  }

  public synchronized void deletePost(User u, String postId) {
    Post p = requirePost(u, postId);
    if (!p.ownerId.equals(u.id)) throw new StubError(NOT_ALLOWED, "Only the owner can delete a post");
    posts.remove(p.id);
  }

  /** delete_lookback: a lookback of the viewer's own space. */
  public synchronized void deleteLookback(User u, String lookbackId) {
    Lookback l = lookback(lookbackId);
    if (l == null || !l.spaceId.equals(u.spaceId)) throw new StubError(NOT_FOUND, "No such lookback: " + lookbackId);
    lookbacks.remove(l.id);
  }

  // ------------------------------------------------------------------ comments and reactions

  /** TunedCommentCreate on a post or a lookback; returns the comment. */
  @SuppressWarnings("unchecked")
  public synchronized Comment comment(User u, String postId, String lookbackId, String text,
      Map<String, Object> gif, Map<String, Object> sticker) {
    Post p = postId == null ? null : requirePost(u, postId);
    Lookback l = lookbackId == null ? null : lookback(lookbackId);
    if (p == null && (l == null || !l.spaceId.equals(u.spaceId))) throw new StubError(NOT_FOUND, "Nothing to comment on");
    Comment c = new Comment(nextId("c"), u.id, p == null ? null : p.id, l == null ? null : l.id, now());
    c.comment_text = text;
    if (gif != null) {
      Map<String, Object> v = video(str(gif.get("video_id")));
      c.attachment = Json.obj("__typename", "GIFCommentAttachment", "uri", v.get("uri"),
          "is_gif_sticker", Boolean.TRUE.equals(gif.get("is_sticker_gif")),
          "video_info", v.get("video_info"), "thumbnail", v.get("thumbnail"));
    } else if (sticker != null) {
      Map<String, Object> img = image(str(sticker.get("file_handle")), null, "sticker");
      c.attachment = Json.obj("__typename", "StickerCommentAttachment", "uri", img.get("uri"), "dimension", img.get("dimension"));
    }
    User partner = partnerOf(u);
    if (p != null) {
      p.comments.add(c);
      String kind = p.kind == null ? "TEXT_MESSAGE" : p.kind;
      notify(partner, u, kind + "_ADD_COMMENT", u.name + " commented: " + text, "RESPOND", "Reply", p, null, null);
    } else {
      l.comments.add(c);
      notify(partner, u, "LOOKBACK_ADD_COMMENT", u.name + " commented on a memory: " + text, "VIEW", "View", null, null, null);
    }
    return c;
  }

  /** TunedCommentDelete (own comments only); returns the comment that was removed. */
  public synchronized Comment deleteComment(User u, String commentId) {
    Comment c = findComment(commentId);
    if (c == null) throw new StubError(NOT_FOUND, "No such comment: " + commentId);
    if (!c.ownerId.equals(u.id)) throw new StubError(NOT_ALLOWED, "Only the owner can delete a comment");
    if (c.postId != null && posts.containsKey(c.postId)) posts.get(c.postId).comments.remove(c);
    if (c.lookbackId != null && lookbacks.containsKey(c.lookbackId)) lookbacks.get(c.lookbackId).comments.remove(c);
    return c;
  }

  private Comment findComment(String id) {
    for (Post p : posts.values()) for (Comment c : p.comments) if (c.id.equals(id)) return c;
    for (Lookback l : lookbacks.values()) for (Comment c : l.comments) if (c.id.equals(id)) return c;
    return null;
  }

  /**
   * TunedReactionCreate on a post or a comment (one reaction per user and target: a second one
   * replaces the first). Returns the post the target belongs to (null for a lookback comment).
   */
  public synchronized Post react(User u, String postId, String commentId, String type) {
    List<Reaction> target;
    Post p;
    if (commentId != null) {
      Comment c = findComment(commentId);
      if (c == null) throw new StubError(NOT_FOUND, "No such comment: " + commentId);
      target = c.reactions;
      p = post(c.postId);
    } else {
      p = requirePost(u, postId);
      target = p.reactions;
    }
    target.removeIf(r -> r.ownerId.equals(u.id));
    target.add(new Reaction(nextId("r"), u.id, type));
    String kind = p == null || p.kind == null ? "TEXT_MESSAGE" : p.kind;
    notify(partnerOf(u), u, commentId != null ? "REACTION_ON_COMMENT" : kind + "_ADD_REACTION",
        u.name + " reacted to your " + (commentId != null ? "comment" : "post"), "VIEW", "View", p, null, null);
    return p;
  }

  /** TunedReactionDelete (own reactions only); returns the post the target belongs to. */
  public synchronized Post unreact(User u, String reactionId) {
    for (Post p : posts.values()) {
      if (p.reactions.removeIf(r -> r.id.equals(reactionId) && r.ownerId.equals(u.id))) return p;
      for (Comment c : p.comments) if (c.reactions.removeIf(r -> r.id.equals(reactionId) && r.ownerId.equals(u.id))) return p;
    }
    for (Lookback l : lookbacks.values()) {
      for (Comment c : l.comments) if (c.reactions.removeIf(r -> r.id.equals(reactionId) && r.ownerId.equals(u.id))) return null;
    }
    throw new StubError(NOT_FOUND, "No such reaction: " + reactionId);
  }

  // ------------------------------------------------------------------ notifications

  /** Test hook (and used by every action): a notification to `to` about something `from` did. */
  public synchronized Notification notify(User to, User from, String type, String text, String ctaType,
      String ctaText, Post post, String listId, String milestoneId) {
    if (to == null || to.deleted) return null;
    Notification n = new Notification(nextId("n"), to.id, from == null ? null : from.id, now());
    n.notification_type = type;
    n.notification_text = text;
    n.cta_info = Json.obj("cta_text", ctaText, "cta_type", ctaType);
    n.icon = Json.obj("uri", url("img/notification-" + type.toLowerCase() + ".png?w=96&h=96"));
    n.postId = post == null ? null : post.id;
    if (post != null) n.multiPostIds.add(post.id);
    n.listId = listId;
    n.milestoneId = milestoneId;
    notifications.put(n.id, n);
    return n;
  }

  public synchronized Notification markSeen(User u, String notificationId) {
    Notification n = notifications.get(notificationId);
    if (n == null || !n.userId.equals(u.id)) throw new StubError(NOT_FOUND, "No such notification: " + notificationId);
    n.is_seen = true;
    return n;
  }

  // ------------------------------------------------------------------ milestones, lookbacks, highlights

  public synchronized Milestone createMilestone(User u, String name, String date, String repeat, String icon) {
    Space s = requireSpace(u);
    Milestone m = new Milestone(nextId("m"), s.id);
    m.moment_name = name;
    m.moment_date = parseDate(date);
    m.moment_repeat_type = repeat == null ? "NO_REPEAT" : repeat;
    m.moment_icon = icon == null ? "DEFAULT" : icon;
    milestones.put(m.id, m);
    notify(partnerOf(u), u, "MOMENT_CREATED", u.name + " added " + name, "OPEN_MILESTONE", "View", null, null, m.id);
    return m;
  }

  /** Dates as the app may send them: epoch seconds or milliseconds, ISO date, ISO date-time, MM/dd/yyyy. */
  static double parseDate(String s) {
    if (s == null || s.isBlank()) return now();
    String t = s.trim();
    try {
      double d = Double.parseDouble(t);
      return d > 1e11 ? d / 1000 : d;
    } catch (NumberFormatException ignored) {
      // not a number
    }
    try {
      return Instant.parse(t).getEpochSecond();
    } catch (RuntimeException ignored) {
      // not an instant
    }
    try {
      return LocalDateTime.parse(t).toEpochSecond(ZoneOffset.UTC);
    } catch (RuntimeException ignored) {
      // not a local date-time
    }
    try {
      return LocalDate.parse(t).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
    } catch (RuntimeException ignored) {
      // not an ISO date
    }
    try {
      return LocalDate.parse(t, DateTimeFormatter.ofPattern("M/d/yyyy")).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
    } catch (RuntimeException e) {
      throw new StubError(NOT_ALLOWED, "Unreadable date: " + s);
    }
  }

  public synchronized void deleteMilestone(User u, String id) {
    Milestone m = milestone(id);
    if (m == null || !m.spaceId.equals(u.spaceId)) throw new StubError(NOT_FOUND, "No such milestone: " + id);
    milestones.remove(id);
    for (Post p : posts.values()) if (id.equals(p.milestoneId)) p.milestoneId = null;
  }

  public synchronized Post connectMilestone(User u, String postId, String milestoneId) {
    Post p = requirePost(u, postId);
    Milestone m = milestone(milestoneId);
    if (m == null || !m.spaceId.equals(u.spaceId)) throw new StubError(NOT_FOUND, "No such milestone: " + milestoneId);
    p.milestoneId = m.id;
    notify(partnerOf(u), u, "POST_TAGGED_WITH_MOMENT", u.name + " added a memory to " + m.moment_name, "OPEN_MILESTONE", "View", p, null, m.id);
    return p;
  }

  /** Test hook: a lookback ("on this day") over the given posts of the space. */
  public synchronized Lookback addLookback(Space s, String question, String timeText, List<Post> lookbackPosts) {
    Lookback l = new Lookback(nextId("lb"), s.id, now());
    l.prompt_question = question;
    l.time_prompt_text = timeText;
    for (Post p : lookbackPosts) {
      l.postIds.add(p.id);
      if (p.milestoneId != null && !l.milestoneIds.contains(p.milestoneId)) l.milestoneIds.add(p.milestoneId);
    }
    l.coverPostId = l.postIds.isEmpty() ? null : l.postIds.get(0);
    l.lookback_time = lookbackPosts.isEmpty() ? now() : lookbackPosts.get(0).creation_time;
    lookbacks.put(l.id, l);
    return l;
  }

  /** Test hook: a highlight (a recap of posts) for the space. */
  public synchronized Highlight addHighlight(Space s, String title, List<Post> highlightPosts) {
    Highlight h = new Highlight(nextId("h"), s.id);
    h.title = title;
    for (Post p : highlightPosts) h.postIds.add(p.id);
    h.cover_photo = Json.obj("uri", url("img/highlight-" + h.id + ".png?w=720&h=1280"), "dimension", Json.obj("width", 720, "height", 1280));
    h.highlight_video = Json.obj("id", h.id + "-video", "uri", url("img/highlight-" + h.id + ".png?w=720&h=1280"),
        "thumbnail", Json.obj("uri", url("img/highlight-" + h.id + ".png?w=360&h=640"), "width", 360, "height", 640),
        "video_info", Json.obj("width", 720, "height", 1280, "duration", 15.0));
    highlights.put(h.id, h);
    return h;
  }

  // ------------------------------------------------------------------ lists

  public synchronized Checklist createList(User u, String title) {
    Space s = requireSpace(u);
    Checklist l = new Checklist(nextId("l"), s.id);
    l.title = title;
    lists.put(l.id, l);
    notify(partnerOf(u), u, "LIST_CREATED", u.name + " made a list" + (title == null ? "" : ": " + title), "OPEN_LIST", "Open", null, l.id, null);
    return l;
  }

  public synchronized Checklist requireList(User u, String id) {
    Checklist l = list(id);
    if (l == null || !l.spaceId.equals(u.spaceId)) throw new StubError(NOT_FOUND, "No such list: " + id);
    return l;
  }

  public synchronized void deleteList(User u, String id) {
    lists.remove(requireList(u, id).id);
  }

  /** TunedUpdateChecklistContent: one INSERT / DELETE / EDIT / MARK_COMPLETION / REARRANGE operation. */
  @SuppressWarnings("unchecked")
  public synchronized Checklist updateList(User u, String id, String op, Map<String, Object> data) {
    Checklist l = requireList(u, id);
    Map<String, Object> x;
    switch (op == null ? "" : op) {
      case "INSERT_LIST_ITEM": {
        x = (Map<String, Object>) data.get("insert_operation_params");
        ListItem item = new ListItem(nextId("li"), str(x.get("client_uuid")));
        item.text = str(x.get("text"));
        l.items.add(item);
        notify(partnerOf(u), u, l.title == null ? "LIST_UPDATED_NO_TITLE" : "LIST_UPDATED",
            u.name + " updated " + (l.title == null ? "a list" : l.title), "OPEN_LIST", "Open", null, l.id, null);
        break;
      }
      case "DELETE_LIST_ITEM":
        x = (Map<String, Object>) data.get("delete_operation_params");
        l.items.remove(item(l, str(x.get("client_uuid"))));
        break;
      case "EDIT_LIST_ITEM":
        x = (Map<String, Object>) data.get("edit_operation_params");
        item(l, str(x.get("client_uuid"))).text = str(x.get("text"));
        break;
      case "MARK_LIST_ITEM_COMPLETION":
        x = (Map<String, Object>) data.get("completion_operation_params");
        item(l, str(x.get("client_uuid"))).completed = Boolean.TRUE.equals(x.get("completion_status"));
        break;
      case "REARRANGE_LIST_ITEMS": {
        x = (Map<String, Object>) data.get("rearrage_operation_params");
        List<Object> order = (List<Object>) x.get("ordered_client_uuids");
        List<ListItem> sorted = new ArrayList<>();
        for (Object uuid : order) {
          for (ListItem i : l.items) if (i.client_uuid.equals(uuid) && !sorted.contains(i)) sorted.add(i);
        }
        for (ListItem i : l.items) if (!sorted.contains(i)) sorted.add(i);
        l.items.clear();
        l.items.addAll(sorted);
        break;
      }
      default:
        throw new StubError(NOT_ALLOWED, "Unknown list operation: " + op);
    }
    return l;
  }

  private static ListItem item(Checklist l, String clientUuid) {
    for (ListItem i : l.items) if (Objects.equals(i.client_uuid, clientUuid)) return i;
    throw new StubError(NOT_FOUND, "No such list item: " + clientUuid);
  }

  // ------------------------------------------------------------------ settings, music, DYI

  /** TunedUserSettingsUpdate: the fields of TunedUserSettingsUpdateData that are present. */
  @SuppressWarnings("unchecked")
  public synchronized void updateSettings(User u, Map<String, Object> d) {
    if (d.containsKey("name")) u.name = str(d.get("name"));
    if (d.containsKey("preferred_pronoun")) u.preferred_pronoun = str(d.get("preferred_pronoun"));
    if (d.containsKey("enable_push_notifications")) u.enable_push_notifications = (Boolean) d.get("enable_push_notifications");
    if (d.containsKey("set_notif_share_partner_reminder")) u.notif_share_partner_reminder = str(d.get("set_notif_share_partner_reminder"));
    if (d.containsKey("set_notif_update_mood_reminder")) u.notif_update_mood_reminder = str(d.get("set_notif_update_mood_reminder"));
    if (d.containsKey("set_notif_new_lookback_reminder")) u.notif_new_lookback_reminder = str(d.get("set_notif_new_lookback_reminder"));
    if (d.containsKey("set_notif_partner_shares")) u.notif_partner_shares = str(d.get("set_notif_partner_shares"));
    if (d.containsKey("set_notif_partner_updates_mood")) u.notif_partner_updates_mood = str(d.get("set_notif_partner_updates_mood"));
    if (d.containsKey("set_notif_partner_reacts_comments")) u.notif_partner_reacts_comments = str(d.get("set_notif_partner_reacts_comments"));
    User partner = partnerOf(u);
    if (d.containsKey("partner_nick_name")) {
      u.partnerNickName = str(d.get("partner_nick_name"));
      notify(partner, u, "NICKNAME_SET", u.name + " gave you a nickname: " + u.partnerNickName, "OPEN_PARTNER_SETTINGS", "View", null, null, null);
    }
    if (d.containsKey("partner_picture_file_handle")) {
      u.partnerPictureHandle = str(d.get("partner_picture_file_handle"));
      notify(partner, u, "PROFILE_PICTURE_SET", u.name + " picked a picture for you", "OPEN_PARTNER_SETTINGS", "View", null, null, null);
    }
    for (String key : new String[] {"partner_bday_milestone_params", "anniversary_milestone_params"}) {
      Map<String, Object> m = (Map<String, Object>) d.get(key);
      if (m != null) {
        createMilestone(u, str(m.get("moment_name")), str(m.get("moment_date")),
            m.get("moment_repeat_type") == null ? "YEARLY" : str(m.get("moment_repeat_type")),
            m.get("moment_icon_type") == null ? (key.startsWith("partner") ? "CAKE" : "HEART") : str(m.get("moment_icon_type")));
      }
    }
  }

  /** TunedCreateRecentSong: the song shown as the user's recently played one. */
  public synchronized void setRecentSong(User u, String name, String redirectUrl, String songId) {
    u.recently_played_song = Json.obj("song_name", name, "song_redirect_url", redirectUrl);
    if (songId != null && catalog.track(songId) != null) played(u, songId);
  }

  /** Test hook: what the music service reports as playing now for the user (null = nothing). */
  public synchronized void setCurrentlyPlaying(User u, String trackId) {
    if (trackId != null && catalog.track(trackId) == null) throw new IllegalArgumentException("no track " + trackId);
    u.currentlyPlayingTrackId = trackId;
    if (trackId != null) played(u, trackId);
  }

  private void played(User u, String trackId) {
    u.playedTrackIds.remove(trackId);
    u.playedTrackIds.add(0, trackId);
  }

  /** TunedSpotifyAuth: a music-service access token for the user (new on every call). */
  public synchronized String musicToken(User u) {
    String token = randomToken("music");
    musicTokens.put(token, u.id);
    return token;
  }

  /**
   * Music tokens stay valid for as long as the server runs. The real Spotify Web API access tokens
   * expire after an hour and then get a 401. Here a refusal happens only when the test flag
   * musicTokensRefused is set on the user.
   */
  public synchronized User userByMusicToken(String token) {
    String id = token == null ? null : musicTokens.get(token);
    User u = id == null ? null : users.get(id);
    return u == null || u.musicTokensRefused ? null : u;
  }

  /** TriggerDownloadYourInformation: the link is ready at once and the user is notified. */
  public synchronized void triggerDownload(User u) {
    u.user_dyi_link = url("dyi/" + u.id + ".json");
    notify(u, null, "DYI_READY", "Your information is ready to download", "DOWNLOAD", "Download", null, null, null);
  }

  /** What the download link serves: the user's account and posts. */
  public synchronized Map<String, Object> downloadFor(String userId) {
    User u = users.get(userId);
    if (u == null || u.user_dyi_link == null) return null;
    List<Object> mine = new ArrayList<>();
    for (Post p : posts.values()) {
      if (p.ownerId.equals(u.id)) {
        mine.add(Json.obj("id", p.id, "creation_time", p.creation_time, "caption_text", p.caption_text,
            "type", p.attachment == null ? null : p.attachment.get("__typename")));
      }
    }
    return Json.obj("id", u.id, "name", u.name, "phone_number", u.phone, "posts", mine);
  }

  // ------------------------------------------------------------------ REST records

  public synchronized Media putMedia(User owner, String uploadPath, String contentType, byte[] bytes) {
    int[] size = imageSize(bytes);
    Media m = new Media(nextId("media"), owner == null ? null : owner.id, uploadPath, contentType, bytes,
        size == null ? 0 : size[0], size == null ? 0 : size[1]);
    media.put(m.handle, m);
    return m;
  }

  /** Width and height of a PNG or JPEG, or null. */
  static int[] imageSize(byte[] b) {
    if (b.length > 24 && (b[0] & 0xff) == 137 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
      return new int[] {be32(b, 16), be32(b, 20)};
    }
    if (b.length > 4 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
      int i = 2;
      while (i + 9 < b.length && (b[i] & 0xff) == 0xFF) {
        int marker = b[i + 1] & 0xff;
        int len = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
        if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
          return new int[] {((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff), ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff)};
        }
        i += 2 + len;
      }
    }
    return null;
  }

  private static int be32(byte[] b, int i) {
    return ((b[i] & 0xff) << 24) | ((b[i + 1] & 0xff) << 16) | ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
  }

  public synchronized void addPushToken(User u, String token) {
    if (!u.pushTokens.contains(token)) u.pushTokens.add(token);
  }

  public synchronized void removePushToken(User u, String token) {
    if (token == null) u.pushTokens.clear();
    else u.pushTokens.remove(token);
  }

  /** Each event keeps the number of the request (batch) that brought it. */
  synchronized void addAnalyticsEvents(String userId, List<Map<String, Object>> events) {
    int batch = ++analyticsBatches;
    for (Map<String, Object> e : events) {
      Map<String, Object> copy = new LinkedHashMap<>(e);
      copy.put("user_id", userId);
      copy.put("batch", batch);
      analyticsEvents.add(copy);
    }
  }

  synchronized void addFeedback(Map<String, Object> report) {
    feedback.add(report);
  }

  // ------------------------------------------------------------------ helpers

  synchronized Space requireSpace(User u) {
    Space s = spaceOf(u);
    if (s == null || s.ended) throw new StubError(NOT_ALLOWED, "You are not in a couple");
    return s;
  }

  synchronized Post requirePost(User u, String postId) {
    Post p = post(postId);
    if (p == null || !p.spaceId.equals(u.spaceId)) throw new StubError(NOT_FOUND, "No such post: " + postId);
    return p;
  }

  static String str(Object o) {
    return o == null ? null : String.valueOf(o);
  }

  static <T> List<Object> map(List<T> list, Function<T, Object> f) {
    List<Object> out = new ArrayList<>();
    for (T t : list) out.add(f.apply(t));
    return out;
  }
}
