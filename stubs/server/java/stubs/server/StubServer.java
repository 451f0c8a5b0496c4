// Stand-in for every server the app talks to (graph.service.example GraphQL and REST,
// upload.example, api.spotify.com, graph.facebook.com feedback), on one port of 127.0.0.1.
// The app points all of those hosts at url(). Every request is printed to stdout as one line.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import stubs.server.Rest.Reply;
import stubs.server.Store.Media;
import stubs.server.Store.User;

public final class StubServer {
  private static StubServer shared;

  private final HttpServer http;
  private final ExecutorService executor;
  private final Store store;
  private final Graph graph;
  private final Rest rest;

  private StubServer(int port) throws IOException {
    store = new Store(new Catalog());
    graph = new Graph(store);
    rest = new Rest(store);
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    executor = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-server");
      t.setDaemon(true);
      return t;
    });
    http.setExecutor(executor);
    http.createContext("/", this::handle);
    http.start();
    store.setBaseUrl(url());
  }

  /** Starts a server on the port (0 = any free port). */
  public static StubServer start(int port) {
    try {
      StubServer s = new StubServer(port);
      System.out.println("[stub] server listening on " + s.url());
      return s;
    } catch (IOException e) {
      throw new IllegalStateException("cannot start the stand-in server on port " + port, e);
    }
  }

  /** One server per JVM, on the port of system property tuned.server.port (default: any free port). */
  public static synchronized StubServer shared() {
    if (shared == null) shared = start(Integer.getInteger("tuned.server.port", 0));
    return shared;
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** The root every host of the app is pointed at, e.g. "http://127.0.0.1:8642/". */
  public String url() {
    return "http://127.0.0.1:" + port() + "/";
  }

  public void stop() {
    http.stop(0);
    executor.shutdownNow();
    synchronized (StubServer.class) {
      if (shared == this) shared = null;
    }
  }

  /** The in-memory data, with plain getters and the hooks to act as the partner. */
  public Store store() {
    return store;
  }

  /** The last access code made for a phone number (as the text message would carry it). */
  public String lastCode(String phone) {
    return store.lastCode(phone);
  }

  /**
   * Runs the server by hand: {@code StubServer [port] [--partner PHONE [NAME]]}. The port defaults
   * to 8642. --partner makes a signed-up partner account with that number: the app user who
   * invites the number is matched with it at once; its access token is printed.
   */
  public static void main(String[] args) throws InterruptedException {
    int port = 8642;
    String partnerPhone = null;
    String partnerName = "Partner";
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("--partner") && i + 1 < args.length) {
        partnerPhone = args[++i];
        if (i + 1 < args.length && !args[i + 1].startsWith("--")) partnerName = args[++i];
      } else {
        port = Integer.parseInt(args[i]);
      }
    }
    StubServer s = start(port);
    if (partnerPhone != null) {
      User p = s.store().createUser(partnerPhone, partnerName);
      System.out.println("[stub] partner " + p.name + " " + p.phone + " (" + p.id + ") token " + s.store().issueToken(p));
    }
    Thread.currentThread().join();
  }

  // ------------------------------------------------------------------ requests

  /** One HTTP request: method, path, query and form/JSON-body parameters, headers and body. */
  static final class Request {
    final String method;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, List<String>> headers;
    final byte[] body;
    Map<String, Object> jsonBody;

    Request(HttpExchange ex) throws IOException {
      method = ex.getRequestMethod();
      path = ex.getRequestURI().getPath();
      headers = ex.getRequestHeaders();
      body = ex.getRequestBody().readAllBytes();
      parseQuery(ex.getRequestURI().getRawQuery(), params);
      String type = header("Content-Type");
      if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
        parseQuery(new String(body, StandardCharsets.UTF_8), params);
      } else if (type != null && type.contains("json") && body.length > 0) {
        try {
          Object parsed = Json.parse(new String(body, StandardCharsets.UTF_8));
          if (parsed instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) parsed;
            jsonBody = m;
            for (Map.Entry<String, Object> e : m.entrySet()) {
              if (e.getValue() == null || e.getValue() instanceof String || e.getValue() instanceof Number
                  || e.getValue() instanceof Boolean) {
                params.putIfAbsent(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
              }
            }
          }
        } catch (IllegalArgumentException ignored) {
          // not JSON after all: the body stays raw
        }
      }
    }

    String param(String name) {
      return params.get(name);
    }

    /** The first value of a header; for Authorization, the first OAuth/Bearer one. */
    String header(String name) {
      for (Map.Entry<String, List<String>> e : headers.entrySet()) {
        if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
          if (name.equalsIgnoreCase("Authorization")) {
            for (String v : e.getValue()) if (v.startsWith("OAuth ") || v.startsWith("Bearer ")) return v;
          }
          return e.getValue().get(0);
        }
      }
      return null;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
      if (raw == null || raw.isEmpty()) return;
      for (String pair : raw.split("&")) {
        int eq = pair.indexOf('=');
        String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
        String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        into.putIfAbsent(k, v);
      }
    }
  }

  /** The app's access token: "Authorization: OAuth TOKEN", or the access_token parameter. */
  static String token(Request r) {
    String auth = r.header("Authorization");
    if (auth != null && auth.startsWith("OAuth ")) return auth.substring(6).trim();
    return r.param("access_token");
  }

  private void handle(HttpExchange ex) throws IOException {
    Reply reply;
    String note = "";
    try {
      Request r = new Request(ex);
      String[] parts = r.path.replaceAll("^/+|/+$", "").split("/");
      String first = parts[0];
      if (first.equals("graphql")) {
        note = " " + operationName(r);
        reply = graphql(r);
      } else if (first.equals("img") && parts.length == 2) {
        reply = image(r, parts[1]);
      } else if (first.equals("media") && parts.length == 2) {
        Media m = store.media(parts[1]);
        reply = m == null ? notFound(r) : new Reply(200, m.contentType, m.bytes);
      } else if (first.equals("dyi") && parts.length == 2) {
        Map<String, Object> d = store.downloadFor(parts[1].replace(".json", ""));
        reply = d == null ? notFound(r) : Reply.json(200, d);
      } else if (first.equals("music") && parts.length == 3 && parts[1].equals("track")) {
        Map<String, Object> t = store.catalog.track(parts[2]);
        reply = t == null ? notFound(r)
            : new Reply(200, "text/plain; charset=utf-8", ("Now playing: " + t.get("name")).getBytes(StandardCharsets.UTF_8));
      } else if (r.path.equals("/v1/search")) {
        reply = rest.search(r);
      } else if (r.path.equals("/v1/me/player/recently-played")) {
        reply = rest.recentlyPlayed(r);
      } else if (r.path.equals("/v1/me/player/currently-playing")) {
        reply = rest.currentlyPlaying(r);
      } else if (r.path.equals("/register")) {
        reply = rest.register(r);
      } else if (r.path.equals("/login")) {
        reply = rest.login(r);
      } else if (r.path.equals("/register_push_token")) {
        reply = rest.pushToken(r, true);
      } else if (r.path.equals("/unregister_push_token")) {
        reply = rest.pushToken(r, false);
      } else if (r.path.equals("/log")) {
        reply = rest.analytics(r);
      } else if ((first.equals("tuned_video") || first.equals("npe_status")) && parts.length == 2 && r.method.equals("POST")) {
        reply = rest.upload(r, first);
      } else if (parts.length == 2 && parts[1].equals("bugs") && r.method.equals("POST")) {
        reply = rest.feedback(r, first);
      } else {
        reply = notFound(r);
      }
    } catch (RuntimeException e) {
      System.out.println("[stub] failed: " + e);
      e.printStackTrace(System.out);
      reply = Reply.json(500, Json.obj("error", Json.obj("message", String.valueOf(e.getMessage()), "code", 1)));
    }
    System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + note + " -> " + reply.status);
    if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
    if (reply.status == 204) {
      ex.sendResponseHeaders(204, -1);
    } else {
      ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
      try (OutputStream out = ex.getResponseBody()) {
        out.write(reply.body);
      }
    }
    ex.close();
  }

  private static Reply notFound(Request r) {
    return Rest.error(404, 803, "Unknown path " + r.method + " " + r.path);
  }

  private static Reply image(Request r, String file) {
    if (!file.endsWith(".png")) return notFound(r);
    int w = intParam(r, "w", 64);
    int h = intParam(r, "h", w);
    return new Reply(200, "image/png", Catalog.png(file, w, h));
  }

  private static int intParam(Request r, String name, int fallback) {
    try {
      return Integer.parseInt(r.param(name));
    } catch (RuntimeException e) {
      return fallback;
    }
  }

  // ------------------------------------------------------------------ GraphQL over HTTP

  private static String operationName(Request r) {
    String name = r.param("operationName");
    if (name == null) {
      String doc = document(r);
      java.util.regex.Matcher m = doc == null ? null
          : java.util.regex.Pattern.compile("(query|mutation)\\s+(\\w+)").matcher(doc);
      name = m != null && m.find() ? m.group(2) : "?";
    }
    return name;
  }

  /** The document: "doc" (what DocumentRewriteInterceptor sends) or "query". */
  private static String document(Request r) {
    String doc = r.param("doc");
    return doc != null ? doc : r.param("query");
  }

  /**
   * GET /graphql?doc=&operationName=&variables= (queries) or POST /graphql with a JSON body
   * {"doc"|"query", "operationName", "variables"} or a form body (mutations). The viewer is the
   * user of "Authorization: OAuth TOKEN"; an unknown token gives 401.
   */
  @SuppressWarnings("unchecked")
  private Reply graphql(Request r) {
    User viewer = store.userByToken(token(r));
    if (viewer == null) {
      return Reply.json(401, Json.obj("errors", List.of(Json.obj("message", "Invalid OAuth access token", "code", 190,
          "extensions", Json.obj("code", 190)))));
    }
    String doc = document(r);
    if (doc == null) return Reply.json(400, Json.obj("errors", List.of(Json.obj("message", "No document (doc or query)"))));
    Object vars = r.jsonBody != null ? r.jsonBody.get("variables") : null;
    if (vars == null || vars instanceof String) {
      String raw = vars != null ? (String) vars : r.param("variables");
      vars = raw == null || raw.isBlank() ? Map.of() : Json.parse(raw);
    }
    Map<String, Object> result = graph.execute(viewer, doc, r.param("operationName"), (Map<String, Object>) vars);
    return Reply.json(200, result);
  }
}
