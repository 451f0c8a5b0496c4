// Stand-in server support: JSON reading and writing (over Moshi's streaming reader and writer)
// for the stand-in of the app's servers. Plain maps, lists, strings, numbers and booleans only.
package stubs.server;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;

final class Json {
  private Json() {}

  /** Parses a JSON text; integral numbers become Integer or Long, others Double. */
  static Object parse(String text) {
    try {
      JsonReader reader = JsonReader.of(new Buffer().writeUtf8(text));
      reader.setLenient(true);
      return read(reader);
    } catch (IOException | RuntimeException e) {
      throw new IllegalArgumentException("bad JSON: " + e.getMessage(), e);
    }
  }

  private static Object read(JsonReader r) throws IOException {
    switch (r.peek()) {
      case BEGIN_OBJECT: {
        Map<String, Object> map = new LinkedHashMap<>();
        r.beginObject();
        while (r.hasNext()) map.put(r.nextName(), read(r));
        r.endObject();
        return map;
      }
      case BEGIN_ARRAY: {
        List<Object> list = new ArrayList<>();
        r.beginArray();
        while (r.hasNext()) list.add(read(r));
        r.endArray();
        return list;
      }
      case STRING: return r.nextString();
      case BOOLEAN: return r.nextBoolean();
      case NULL: return r.nextNull();
      case NUMBER: {
        String n = r.nextString();
        if (n.matches("-?\\d+")) {
          long l = Long.parseLong(n);
          return (l == (int) l) ? (Object) (int) l : (Object) l;
        }
        return Double.parseDouble(n);
      }
      default: throw new IOException("unexpected " + r.peek());
    }
  }

  static String write(Object value) {
    try {
      Buffer buffer = new Buffer();
      JsonWriter w = JsonWriter.of(buffer);
      w.setSerializeNulls(true);
      write(w, value);
      w.close();
      return buffer.readUtf8();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void write(JsonWriter w, Object v) throws IOException {
    if (v == null) {
      w.nullValue();
    } else if (v instanceof Map) {
      w.beginObject();
      for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
        w.name(String.valueOf(e.getKey()));
        write(w, e.getValue());
      }
      w.endObject();
    } else if (v instanceof Iterable) {
      w.beginArray();
      for (Object o : (Iterable<?>) v) write(w, o);
      w.endArray();
    } else if (v instanceof Boolean) {
      w.value((Boolean) v);
    } else if (v instanceof Double || v instanceof Float) {
      double d = ((Number) v).doubleValue();
      if (Double.isNaN(d) || Double.isInfinite(d)) w.nullValue();
      else w.value(new BigDecimal(BigDecimal.valueOf(d).toPlainString()));
    } else if (v instanceof Number) {
      w.value((Number) v);
    } else {
      w.value(String.valueOf(v));
    }
  }

  /** Small helper to build a JSON object in order: obj("a", 1, "b", 2). */
  static Map<String, Object> obj(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }
}
