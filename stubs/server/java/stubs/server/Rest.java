// Stand-in for the app's REST endpoints, all on the stand-in server's one port:
//  - OnboardingService (graph.service.example): register (phone number -> access code by "text
//    message", printed to stdout) and login (phone number + code -> access token and user id);
//  - PushRegistrationService: register_push_token / unregister_push_token;
//  - AnalyticsService: log;
//  - MediaUploadService (upload.example): POST /tuned_video/{offlineId}, /npe_status/{offlineId};
//  - FeedbackService (graph.facebook.com): POST /{appId}/bugs;
//  - the music service Web API (api.spotify.com): /v1/search, /v1/me/player/recently-played,
//    /v1/me/player/currently-playing, over the track catalogue.
package stubs.server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.server.Store.Media;
import stubs.server.Store.StubError;
import stubs.server.Store.User;

final class Rest {
  /** What a handler answers: status, content type and body. */
  static final class Reply {
    final int status;
    final String contentType;
    final byte[] body;

    Reply(int status, String contentType, byte[] body) {
      this.status = status;
      this.contentType = contentType;
      this.body = body;
    }

    static Reply json(int status, Object value) {
      return new Reply(status, "application/json; charset=utf-8",
          Json.write(value).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
  }

  private final Store store;

  Rest(Store store) {
    this.store = store;
  }

  static Reply error(int status, int code, String message) {
    return Reply.json(status, Json.obj("error", Json.obj("message", message, "type", "OAuthException", "code", code)));
  }

  // ------------------------------------------------------------------ onboarding

  /** register: {"code": USER_ID} once the access code is "sent"; 400 {"error": ...} otherwise. */
  Reply register(StubServer.Request r) {
    String phone = r.param("phone_number");
    if (phone == null) return error(400, 100, "phone_number is missing");
    try {
      User u = store.register(phone);
      return Reply.json(200, Json.obj("code", u.id));
    } catch (StubError e) {
      return error(400, e.code, e.getMessage());
    }
  }

  /**
   * login: {"access_token", "user_id", "expiration", "account_status", "account_status_id"};
   * a wrong or old code gives 400 {"error": {"message", "type", "code": 1550001}}.
   */
  Reply login(StubServer.Request r) {
    String phone = r.param("phone_number");
    String token = store.login(phone, r.param("auth_code"));
    if (token == null) return error(400, 1550001, "The code you entered is invalid. Try again.");
    User u = store.userByToken(token);
    String status = store.accountStatus(u);
    return Reply.json(200, Json.obj("access_token", token, "user_id", u.id,
        "expiration", (long) Store.now() + 60L * 24 * 3600,
        "account_status", status, "account_status_id", Store.accountStatusId(status)));
  }

  // ------------------------------------------------------------------ push, analytics, feedback

  Reply pushToken(StubServer.Request r, boolean register) {
    User u = store.userByToken(r.param("access_token"));
    if (u == null) return error(401, 190, "Invalid OAuth access token");
    if (register) store.addPushToken(u, r.param("push_token"));
    else store.removePushToken(u, r.param("push_token"));
    return Reply.json(200, Json.obj("success", true));
  }

  @SuppressWarnings("unchecked")
  Reply analytics(StubServer.Request r) {
    String events = r.param("events");
    List<Map<String, Object>> list = new ArrayList<>();
    try {
      Object parsed = events == null ? null : Json.parse(events);
      if (parsed instanceof List) for (Object o : (List<Object>) parsed) if (o instanceof Map) list.add((Map<String, Object>) o);
    } catch (IllegalArgumentException e) {
      return Reply.json(200, Json.obj("success", false));
    }
    User u = store.userByToken(r.param("access_token"));
    store.addAnalyticsEvents(u != null ? u.id : r.param("user_id"), list);
    return Reply.json(200, Json.obj("success", !list.isEmpty()));
  }

  Reply feedback(StubServer.Request r, String appId) {
    store.addFeedback(Json.obj("app_id", appId, "user_identifier", r.param("user_identifier"),
        "client_time", r.param("client_time"), "config_id", r.param("config_id"), "metadata", r.param("metadata")));
    return Reply.json(200, Json.obj("success", true, "id", "bug" + store.feedback().size()));
  }

  // ------------------------------------------------------------------ uploads

  /**
   * POST /{tuned_video|npe_status}/{offlineId} with "Authorization: OAuth TOKEN": keeps the bytes
   * and answers MediaUploadResult's JSON: {"id", "cdn_uri"} for a video (the video_id a post then
   * names, and where it is served), {"h"} for anything else (the file_handle).
   */
  Reply upload(StubServer.Request r, String uploadPath) {
    User u = store.userByToken(StubServer.token(r));
    if (u == null) return error(401, 190, "Invalid OAuth access token");
    if (u.uploadsAnswerNoId) return Reply.json(200, Json.obj());
    String type = r.header("X-Entity-Type");
    if (type == null) type = r.header("Content-Type");
    Media m = store.putMedia(u, uploadPath, type == null ? "application/octet-stream" : type, r.body);
    if (!"tuned_video".equals(uploadPath)) return Reply.json(200, Json.obj("h", m.handle));
    return Reply.json(200, Json.obj("id", m.handle, "cdn_uri", store.url("media/" + m.handle)));
  }

  // ------------------------------------------------------------------ music service Web API

  private User musicUser(StubServer.Request r) {
    String auth = r.header("Authorization");
    if (auth == null || !auth.startsWith("Bearer ")) return null;
    return store.userByMusicToken(auth.substring(7).trim());
  }

  private static Reply musicUnauthorized() {
    return Reply.json(401, Json.obj("error", Json.obj("status", 401, "message", "Invalid access token")));
  }

  /** GET /v1/search?q=&type=track: {"tracks": {"items": [track...]}}, by name, artist or album. */
  @SuppressWarnings("unchecked")
  Reply search(StubServer.Request r) {
    User u = musicUser(r);
    if (u == null) return musicUnauthorized();
    String q = r.param("q") == null ? "" : r.param("q").toLowerCase();
    List<Object> items = new ArrayList<>();
    for (Map<String, Object> t : store.catalog.tracks) {
      StringBuilder text = new StringBuilder(String.valueOf(t.get("name")));
      for (Map<String, Object> a : (List<Map<String, Object>>) t.get("artists")) text.append(' ').append(a.get("name"));
      text.append(' ').append(((Map<String, Object>) t.get("album")).get("name"));
      if (q.isBlank() || text.toString().toLowerCase().contains(q.trim())) items.add(track(t, u));
    }
    return Reply.json(200, Json.obj("tracks", Json.obj("href", store.url("v1/search"), "items", items, "total", items.size())));
  }

  /**
   * GET /v1/me/player/recently-played: {"items": [{"track", "played_at"}]}: the user's played
   * tracks (set as playing, posted, or named by TunedCreateRecentSong), newest first, then the
   * rest of the catalogue.
   */
  Reply recentlyPlayed(StubServer.Request r) {
    User u = musicUser(r);
    if (u == null) return musicUnauthorized();
    List<String> ids = new ArrayList<>(u.playedTrackIds);
    for (Map<String, Object> t : store.catalog.tracks) if (!ids.contains(String.valueOf(t.get("id")))) ids.add(String.valueOf(t.get("id")));
    List<Object> items = new ArrayList<>();
    long at = System.currentTimeMillis() / 1000;
    for (String id : ids) {
      items.add(Json.obj("track", track(store.catalog.track(id), u), "played_at", Instant.ofEpochSecond(at).toString()));
      at -= 300;
    }
    return Reply.json(200, Json.obj("items", items));
  }

  /** GET /v1/me/player/currently-playing: {"item": track, "is_playing": true}, or 204 when nothing plays. */
  Reply currentlyPlaying(StubServer.Request r) {
    User u = musicUser(r);
    if (u == null) return musicUnauthorized();
    if (u.currentlyPlayingTrackId == null) return new Reply(204, null, new byte[0]);
    return Reply.json(200, Json.obj("is_playing", true, "progress_ms", 0,
        "item", track(store.catalog.track(u.currentlyPlayingTrackId), u)));
  }

  /** The Web API track object (SpotifyTrack with Album, AlbumImage and AddedBy artists). */
  @SuppressWarnings("unchecked")
  private Map<String, Object> track(Map<String, Object> t, User u) {
    String id = String.valueOf(t.get("id"));
    Map<String, Object> album = (Map<String, Object>) t.get("album");
    List<Object> artists = Store.map((List<Map<String, Object>>) t.get("artists"), a -> Json.obj(
        "href", store.url("v1/artists/" + a.get("id")), "id", a.get("id"), "type", "artist",
        "uri", "spotify:artist:" + a.get("id"), "name", a.get("name")));
    List<Object> images = new ArrayList<>();
    for (int size : u.musicAlbumsWithoutImages ? new int[0] : new int[] {640, 300, 64}) {
      images.add(Json.obj("height", size, "url", store.url(album.get("image") + "?w=" + size + "&h=" + size), "width", size));
    }
    return Json.obj(
        "album", Json.obj("artists", artists, "href", store.url("v1/albums/" + album.get("id")),
            "id", album.get("id"), "images", images, "name", album.get("name"),
            "uri", "spotify:album:" + album.get("id")),
        "artists", artists,
        "duration_ms", t.get("duration_ms"),
        "href", store.url("v1/tracks/" + id),
        "id", id,
        "name", t.get("name"),
        "uri", "spotify:track:" + id,
        "external_urls", Json.obj("spotify", store.url("music/track/" + id)),
        "external_ids", Json.obj("isrc", t.get("isrc")));
  }
}
