// Stand-in for the app's REST backend, which can't be had here: the tiny JSON writer/reader
// that BackendServer uses for its request and response bodies (objects, arrays, strings,
// numbers, booleans, null; objects become LinkedHashMap, arrays ArrayList, integers Long).
package backend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes by recursing through maps and collections, printing null, booleans and numbers bare and
 * quoting anything else by its toString; parses with a cursor i over s, where eat skips whitespace
 * before each token test, and parse fails if anything but whitespace follows the one value.
 */
final class Json {
  private final String s;
  private int i;

  private Json(String s) { this.s = s; }

  static String write(Object v) {
    StringBuilder b = new StringBuilder();
    write(b, v);
    return b.toString();
  }

  private static void write(StringBuilder b, Object v) {
    if (v == null || v instanceof Boolean || v instanceof Number) {
      b.append(v);
    } else if (v instanceof Map<?, ?> m) {
      String sep = "{";
      for (Map.Entry<?, ?> e : m.entrySet()) {
        write(b.append(sep), e.getKey().toString());
        write(b.append(':'), e.getValue());
        sep = ",";
      }
      b.append(m.isEmpty() ? "{}" : "}");
    } else if (v instanceof Collection<?> c) {
      String sep = "[";
      for (Object o : c) {
        write(b.append(sep), o);
        sep = ",";
      }
      b.append(c.isEmpty() ? "[]" : "]");
    } else {
      b.append('"');
      for (char c : v.toString().toCharArray()) {
        if (c == '"' || c == '\\') b.append('\\').append(c);
        else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
        else b.append(c);
      }
      b.append('"');
    }
  }

  /** Parses one JSON value; throws IllegalArgumentException (or another RuntimeException) on bad input. */
  static Object parse(String text) {
    Json p = new Json(text);
    Object v = p.value();
    p.ws();
    if (p.i != text.length()) throw new IllegalArgumentException("trailing data at " + p.i);
    return v;
  }

  private void ws() {
    while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
  }

  private boolean eat(char c) {
    ws();
    if (i < s.length() && s.charAt(i) == c) {
      i++;
      return true;
    }
    return false;
  }

  private void need(char c) {
    if (!eat(c)) throw new IllegalArgumentException("expected '" + c + "' at " + i);
  }

  private Object value() {
    if (eat('{')) {
      Map<String, Object> m = new LinkedHashMap<>();
      if (eat('}')) return m;
      do {
        need('"');
        String k = string();
        need(':');
        m.put(k, value());
      } while (eat(','));
      need('}');
      return m;
    }
    if (eat('[')) {
      List<Object> l = new ArrayList<>();
      if (eat(']')) return l;
      do l.add(value()); while (eat(','));
      need(']');
      return l;
    }
    if (eat('"')) return string();
    for (String w : new String[] {"true", "false", "null"}) {
      if (s.startsWith(w, i)) {
        i += w.length();
        return w.equals("null") ? null : Boolean.valueOf(w.equals("true"));
      }
    }
    int start = i;
    while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
    String n = s.substring(start, i);
    if (n.isEmpty()) throw new IllegalArgumentException("unexpected input at " + i);
    return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : Double.valueOf(n);
  }

  private String string() {
    StringBuilder b = new StringBuilder();
    for (char c = s.charAt(i++); c != '"'; c = s.charAt(i++)) {
      if (c == '\\') {
        c = s.charAt(i++);
        if (c == 'u') {
          c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
          i += 4;
        } else {
          c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
        }
      }
      b.append(c);
    }
    return b.toString();
  }
}
