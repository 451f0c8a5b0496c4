// Stand-in server support: the catalogues the real servers hold (greeting cards, sticker packs,
// challenge categories and questions, prompt cards, music tracks), read from stubs/server/data/*.json,
// plus the tiny generated PNGs that every placeholder image URL points to (GET /img/NAME.png?w=&h=).
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Catalog {
  final List<Map<String, Object>> greetingCards;
  final List<Map<String, Object>> stickerPacks;
  final List<Map<String, Object>> challengeCategories;
  final List<Map<String, Object>> promptCards;
  final Map<String, Object> prompt;
  final List<Map<String, Object>> tracks;

  @SuppressWarnings("unchecked")
  Catalog() {
    greetingCards = (List<Map<String, Object>>) data("greeting_cards.json").get("greeting_cards");
    stickerPacks = (List<Map<String, Object>>) data("sticker_packs.json").get("sticker_packs");
    challengeCategories = (List<Map<String, Object>>) data("challenges.json").get("challenge_categories");
    Map<String, Object> prompts = data("prompts.json");
    promptCards = (List<Map<String, Object>>) prompts.get("prompt_cards");
    prompt = (Map<String, Object>) prompts.get("prompt");
    tracks = (List<Map<String, Object>>) data("tracks.json").get("tracks");
  }

  /** A data file: a JSON object with an "about" text and the catalogue under its own key. */
  @SuppressWarnings("unchecked")
  private static Map<String, Object> data(String file) {
    return (Map<String, Object>) Json.parse(text("data/" + file));
  }

  Map<String, Object> greetingCard(String id) {
    for (Map<String, Object> c : greetingCards) if (String.valueOf(c.get("id")).equals(id)) return c;
    return null;
  }

  Map<String, Object> track(String id) {
    for (Map<String, Object> t : tracks) if (String.valueOf(t.get("id")).equals(id)) return t;
    return null;
  }

  /** [category, question] for a question id, or null. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  Map<String, Object>[] question(String questionId) {
    for (Map<String, Object> c : challengeCategories) {
      for (Map<String, Object> q : (List<Map<String, Object>>) c.get("questions")) {
        if (String.valueOf(q.get("id")).equals(questionId)) return new Map[] {c, q};
      }
    }
    return null;
  }

  // ------------------------------------------------------------------ files

  /**
   * Reads a file of the stand-in (schema.graphqls, data/*.json): from the folder named by the
   * system property tuned.server.home, else from stubs/server under the working folder or one of
   * its parents, else from the class path (/NAME or /stubs/server/NAME).
   */
  static String text(String name) {
    try {
      for (Path dir : homes()) {
        Path p = dir.resolve(name);
        if (Files.isRegularFile(p)) return Files.readString(p, StandardCharsets.UTF_8);
      }
      for (String res : new String[] {"/" + name, "/stubs/server/" + name}) {
        try (InputStream in = Catalog.class.getResourceAsStream(res)) {
          if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("cannot read " + name, e);
    }
    throw new IllegalStateException("stand-in server file not found: " + name
        + " (set -Dtuned.server.home=/path/to/stubs/server)");
  }

  private static List<Path> homes() {
    List<Path> dirs = new ArrayList<>();
    String home = System.getProperty("tuned.server.home");
    if (home != null) dirs.add(Paths.get(home));
    for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
      dirs.add(p.resolve("stubs/server"));
    }
    return dirs;
  }

  // ------------------------------------------------------------------ placeholder images

  /** A solid PNG of w x h whose colour is taken from the name, with a darker diagonal band. */
  static byte[] png(String name, int w, int h) {
    w = Math.max(1, Math.min(w, 2048));
    h = Math.max(1, Math.min(h, 2048));
    int hash = name.hashCode();
    int r = 80 + (hash & 0x7f), g = 80 + ((hash >> 8) & 0x7f), b = 80 + ((hash >> 16) & 0x7f);
    ByteArrayOutputStream raw = new ByteArrayOutputStream();
    for (int y = 0; y < h; y++) {
      raw.write(0);
      for (int x = 0; x < w; x++) {
        boolean band = Math.abs(x * h / w - y) < Math.max(2, h / 10);
        raw.write(band ? r / 2 : r);
        raw.write(band ? g / 2 : g);
        raw.write(band ? b / 2 : b);
      }
    }
    Deflater deflater = new Deflater(9);
    deflater.setInput(raw.toByteArray());
    deflater.finish();
    ByteArrayOutputStream z = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.writeBytes(new byte[] {(byte) 137, 80, 78, 71, 13, 10, 26, 10});
    ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
    int32(ihdr, w);
    int32(ihdr, h);
    ihdr.writeBytes(new byte[] {8, 2, 0, 0, 0});
    chunk(out, "IHDR", ihdr.toByteArray());
    chunk(out, "IDAT", z.toByteArray());
    chunk(out, "IEND", new byte[0]);
    return out.toByteArray();
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
    int32(out, data.length);
    byte[] t = type.getBytes(StandardCharsets.US_ASCII);
    out.writeBytes(t);
    out.writeBytes(data);
    CRC32 crc = new CRC32();
    crc.update(t);
    crc.update(data);
    int32(out, (int) crc.getValue());
  }

  private static void int32(ByteArrayOutputStream out, int v) {
    out.write(v >>> 24);
    out.write(v >>> 16);
    out.write(v >>> 8);
    out.write(v);
  }
}
