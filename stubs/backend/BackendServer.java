// Stand-in for the app's REST backend, which can't be had here: a small in-memory HTTP server
// (JDK com.sun.net.httpserver, bound to 127.0.0.1) that answers the paths the app's Retrofit
// services call, computing every answer from the request and this instance's state.
package backend;

/*
 * Endpoints, relative to baseUrl(); [B] needs "Authorization: Bearer <token>" (else 401).
 * Errors: {"error": word, "message": text}, status 400/401/403/404/405/409/413.
 *  GET  v1/login/config                  -> {"email_login"}
 *  GET  v1/auth/{twitch|google|facebook}/url?redirect_uri=R -> {"url"} (base+"signin/{provider}?state=&redirect_uri=R")
 *  POST v1/auth/mobile/{slid|twitch} (form redirect=true) -> 302 to the sign-in page base+"signin/{provider}?state="
 *       (the page itself is the sign-in service, not served: it sends the browser to https://service.example?token=...)
 *  POST v1/auth/set-cookie (form access_token) -> Set-Cookie: session=...; the web session of that user
 *  GET  v1/auth/twitch/link?redirect_uri=R (session cookie) -> links twitch to the user (standing in for the
 *       platform's consent page, a sign-in service), 302 to R?linked=twitch
 *  GET  v1/users/@me [B]                 -> {"id","display_name","email","created_at","avatar":{"url"},"subscriptions",
 *       "connections":[{"id","type","name"}],"synced_platforms"}
 *  GET  v1/users/@me/twitch/clips?page=&per_page= [B] -> {"data":[TwitchClip]} (403 until twitch is linked)
 *       TwitchClip {"id","url","title","broadcaster_name","creator_name","thumbnail_url","created_at","duration","view_count"}
 *       TwitchClip "url" is the clip's link (https://clips.twitch.tv/{id})
 *  GET  v1/twitch/clips/info?url= [B]    -> {"source_url"} of a Twitch clip a test gave (any account); else 404
 *  GET  api/v2/clips/{clip id}           -> {"clip":{"id","clip_url"}} of a Kick clip a test gave (Kick's clip info,
 *       at the brarinor.kick.url setting); else 404. The looked-up videos are not served (media/...).
 *  GET  v1/users/@me/clips?page=&per_page= [B] -> {"path","per_page","data":[Clip],"next_page_url","prev_page_url"}
 *       Clip {"compiled_at","created_at","id","thumbnail_url","permalink","url","title"}, newest first
 *  POST v1/users/@me/clips/delete [B] {"ids"} -> {"success","deleted"}
 *  POST v1/clips [B] CreateClipConfig    -> {"clip_id"}
 *  GET  v1/clips/{id} [B]                -> {"id","url","status","imported_at","failed_at","created_at","s","e","bounds",
 *       "layers":[{"bounds","outputBounds"}],"aspect","blur","outro","watermark","published"} (as the clip was posted)
 *       status: "processing" on the first read, then "done" (clip listed) or "failed" (no source url/upload)
 *  POST v1/uploads [B] {"type","size"}   -> {"inputs":{...},"attributes":{"action"},"destination_url"}
 *  POST upload (multipart: inputs + "file") -> 204;  GET files/{key} -> the stored bytes
 *  POST v1/purchases [B] {"purchase_token","plan_id"} -> {"id","expiresAt","status"}
 *  GET  img/{x}{digits}.png -> generated avatar/thumbnail;  GET c/{clipId} -> clip page
 */

import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.security.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.*;

/**
 * Reads each request body in full, then routes it under the instance lock, which the seeding
 * methods share, so the maps and id counter see one caller at a time; a matched path with the
 * wrong method stops with 405, and a Fail, or any other RuntimeException as 500, becomes the JSON
 * error body. The Bearer check looks tokens up from createAccount. A posted clip reads as
 * processing on its first GET and settles to done or failed on the next. An upload needs
 * v1/uploads first, since the multipart post must carry its policy signed with the instance's
 * random secret.
 */
public final class BackendServer {
  private static final DateTimeFormatter AMZ_DATE =
      DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);
  private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

  private final HttpServer http;
  private final ExecutorService pool = Executors.newCachedThreadPool();
  private final SecureRandom random = new SecureRandom();
  private final byte[] secret = new byte[32];
  private final Map<String, Account> accounts = new HashMap<>(); // by bearer token
  private final Map<String, Job> jobs = new HashMap<>(); // by clip id
  private final Map<String, Upload> files = new HashMap<>(); // by key below files/
  private final Map<String, Sub> purchases = new HashMap<>(); // by purchase token
  private final Map<String, Account> sessions = new HashMap<>(); // by session cookie
  private final Set<String> kickClips = new HashSet<>(); // by clip id
  private long nextId = 100001;
  private boolean emailLogin = true;

  private record Account(String id, String name, String email, Instant created, List<Clip> clips, List<Sub> subs,
      Set<String> platforms, List<Clip> twitchClips) {}

  private static final class Job {
    String id, owner, title, url, status;
    double s, e;
    List<?> bounds, layers;
    final Map<String, Object> options = new LinkedHashMap<>();
    Instant created = now(), failedAt;
    int reads;
    Clip clip;
  }

  private record Clip(String id, String title, String url, Instant created, Instant compiled) {}

  private record Upload(String type, byte[] data) {}

  private record Sub(String id, String owner, String plan, boolean yearly, Instant expires) {}

  private record Reply(int code, String type, byte[] body, Map<String, String> headers) {
    Reply(int code, String type, byte[] body) { this(code, type, body, Map.of()); }
  }

  private static final class Fail extends RuntimeException {
    final int code;

    Fail(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  private BackendServer(int port) throws IOException {
    random.nextBytes(secret);
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::handle);
    http.setExecutor(pool);
    http.start();
  }

  /** Starts a server on 127.0.0.1:port (0 = a free port). */
  public static BackendServer start(int port) {
    try {
      return new BackendServer(port);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public int port() { return http.getAddress().getPort(); }

  public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  public static void main(String[] args) {
    BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println("backend " + server.baseUrl());
  }

  /** Creates an account as the sign-in service would and returns its new bearer token. */
  public synchronized String createAccount(String displayName, String email) {
    Account a = new Account(id(), Objects.requireNonNull(displayName), Objects.requireNonNull(email), now(), new ArrayList<>(), new ArrayList<>(),
        new LinkedHashSet<>(), new ArrayList<>());
    String token = hex(24);
    accounts.put(token, a);
    return token;
  }

  /** Gives the account a finished clip (newest first) and returns its id; its url is files/clips/{id}.mp4. */
  public String addClip(String token, String title) { return addClip(token, title, null); }

  /** As addClip(token, title), and when video is non-null it is served at the clip's url. */
  public synchronized String addClip(String token, String title, byte[] video) {
    Account a = accounts.get(token);
    if (a == null) throw new IllegalArgumentException("unknown token");
    String id = id();
    if (video != null) files.put("clips/" + id + ".mp4", new Upload("video/mp4", video.clone()));
    a.clips().add(0, new Clip(id, title, baseUrl() + "files/clips/" + id + ".mp4", now(), now()));
    return id;
  }

  /** Gives the account a clip on its Twitch channel (newest first), listed once twitch is linked; returns its link. */
  public synchronized String addTwitchClip(String token, String title) {
    Account a = accounts.get(token);
    if (a == null) throw new IllegalArgumentException("unknown token");
    String id = "tw" + id();
    a.twitchClips().add(0, new Clip(id, title, "https://clips.twitch.tv/" + id, now(), now()));
    return "https://clips.twitch.tv/" + id;
  }

  /** Adds a clip on the Kick channel for Kick's clip info to answer; returns its link. */
  public synchronized String addKickClip(String channel) {
    String id = "clip_" + id();
    kickClips.add(id);
    return "https://kick.com/" + channel + "/clips/" + id;
  }

  /** Sets what v1/login/config reports as email_login (true at start). */
  public synchronized void setEmailLogin(boolean enabled) { emailLogin = enabled; }

  private void handle(HttpExchange ex) throws IOException {
    Reply r;
    try {
      byte[] body = ex.getRequestBody().readAllBytes();
      synchronized (this) {
        r = route(ex, body);
      }
    } catch (Fail f) {
      r = error(f.code, f.getMessage());
    } catch (RuntimeException e) {
      r = error(500, String.valueOf(e));
    }
    ex.getResponseHeaders().set("Content-Type", r.type());
    r.headers().forEach(ex.getResponseHeaders()::set);
    ex.sendResponseHeaders(r.code(), r.body().length == 0 ? -1 : r.body().length);
    ex.getResponseBody().write(r.body());
    ex.close();
  }

  private Reply route(HttpExchange ex, byte[] body) {
    String m = ex.getRequestMethod(), p = ex.getRequestURI().getPath().substring(1);
    String[] s = p.split("/");
    Map<String, String> q = new HashMap<>();
    String raw = ex.getRequestURI().getRawQuery();
    for (String kv : raw == null ? new String[0] : raw.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
    }
    if (p.equals("v1/login/config") && is(m, "GET")) return json(200, map("email_login", emailLogin));
    if (s.length == 4 && p.startsWith("v1/auth/") && s[3].equals("url") && is(m, "GET")) return authUrl(s[2], q.get("redirect_uri"));
    if (s.length == 4 && p.startsWith("v1/auth/mobile/") && is(m, "POST")) return mobileSignIn(s[3], form(body));
    if (p.equals("v1/auth/set-cookie") && is(m, "POST")) return setCookie(form(body));
    if (p.equals("v1/auth/twitch/link") && is(m, "GET")) return link(ex, "twitch", q.get("redirect_uri"));
    if (p.equals("v1/users/@me") && is(m, "GET")) return user(auth(ex));
    if (p.equals("v1/users/@me/twitch/clips") && is(m, "GET")) return twitchClips(auth(ex), q);
    if (p.equals("v1/users/@me/clips") && is(m, "GET")) return clips(auth(ex), q);
    if (p.equals("v1/twitch/clips/info") && is(m, "GET")) return twitchClipInfo(auth(ex), q.getOrDefault("url", ""));
    if (s.length == 4 && p.startsWith("api/v2/clips/") && is(m, "GET")) return kickClip(s[3]);
    if (p.equals("v1/users/@me/clips/delete") && is(m, "POST")) return delete(auth(ex), obj(body));
    if (p.equals("v1/clips") && is(m, "POST")) return createClip(auth(ex), obj(body));
    if (s.length == 3 && p.startsWith("v1/clips/") && is(m, "GET")) return clipInfo(auth(ex), s[2]);
    if (p.equals("v1/uploads") && is(m, "POST")) return allocate(auth(ex), obj(body));
    if (p.equals("upload") && is(m, "POST")) return upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
    if (p.startsWith("files/") && is(m, "GET")) return file(p.substring(6));
    if (p.equals("v1/purchases") && is(m, "POST")) return purchase(auth(ex), obj(body));
    if (p.matches("img/[a-z]\\d+\\.png") && is(m, "GET")) return image(s[1]);
    if (s.length == 2 && p.startsWith("c/") && is(m, "GET")) return permalink(s[1]);
    throw new Fail(404, "no endpoint /" + p);
  }

  private static boolean is(String method, String wanted) {
    if (!method.equals(wanted)) throw new Fail(405, "use " + wanted);
    return true;
  }

  private Account auth(HttpExchange ex) {
    String h = ex.getRequestHeaders().getFirst("Authorization");
    Account a = h != null && h.startsWith("Bearer ") ? accounts.get(h.substring(7).trim()) : null;
    if (a == null) throw new Fail(401, "missing or unknown bearer token");
    return a;
  }

  private Reply authUrl(String provider, String redirect) {
    if (!List.of("twitch", "google", "facebook").contains(provider)) throw new Fail(404, "unknown provider " + provider);
    if (redirect == null || redirect.isBlank()) throw new Fail(400, "redirect_uri required");
    return json(200, map("url", baseUrl() + "signin/" + provider + "?state=" + hex(16)
        + "&redirect_uri=" + URLEncoder.encode(redirect, UTF_8)));
  }

  private static Map<String, String> form(byte[] body) {
    Map<String, String> f = new HashMap<>();
    for (String kv : new String(body, UTF_8).split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
    }
    return f;
  }

  private Reply mobileSignIn(String provider, Map<String, String> f) {
    if (!List.of("slid", "twitch").contains(provider)) throw new Fail(404, "unknown provider " + provider);
    String page = baseUrl() + "signin/" + provider + "?state=" + hex(16);
    if (!"true".equals(f.get("redirect"))) return json(200, map("url", page));
    return new Reply(302, "text/plain", new byte[0], Map.of("Location", page));
  }

  private Reply setCookie(Map<String, String> f) {
    Account a = accounts.get(f.getOrDefault("access_token", ""));
    if (a == null) throw new Fail(401, "missing or unknown access_token");
    String session = hex(24);
    sessions.put(session, a);
    return new Reply(200, "text/html; charset=utf-8", "<!doctype html>signed in".getBytes(UTF_8),
        Map.of("Set-Cookie", "session=" + session + "; Path=/; HttpOnly"));
  }

  private Reply link(HttpExchange ex, String platform, String redirect) {
    String cookie = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Cookie"), "");
    Matcher session = Pattern.compile("(?:^|;\\s*)session=([0-9a-f]+)").matcher(cookie);
    Account a = session.find() ? sessions.get(session.group(1)) : null;
    if (a == null) throw new Fail(401, "no web session: post the token to v1/auth/set-cookie first");
    if (redirect == null || redirect.isBlank()) throw new Fail(400, "redirect_uri required");
    a.platforms().add(platform);
    return new Reply(302, "text/plain", new byte[0], Map.of("Location", redirect + "?linked=" + platform));
  }

  private Reply twitchClips(Account a, Map<String, String> q) {
    if (!a.platforms().contains("twitch")) throw new Fail(403, "twitch is not connected");
    int page = number(q, "page", 1, 1_000_000), per = number(q, "per_page", 20, 100);
    List<Object> data = new ArrayList<>();
    for (Clip c : slice(a.twitchClips(), page, per)) {
      data.add(map("id", c.id(), "url", c.url(), "title", c.title(), "broadcaster_name", a.name(), "creator_name", a.name(),
          "thumbnail_url", baseUrl() + "img/t" + c.id().substring(2) + ".png", "created_at", iso(c.created()), "duration", 30.0, "view_count", 0));
    }
    return json(200, map("data", data));
  }

  private Reply twitchClipInfo(Account asker, String link) {
    Clip c = accounts.values().stream().flatMap(a -> a.twitchClips().stream()).filter(k -> k.url().equals(link)).findAny()
        .orElseThrow(() -> new Fail(404, "no Twitch clip at " + link));
    return json(200, map("source_url", baseUrl() + "media/twitch/" + c.id() + ".mp4"));
  }

  private Reply kickClip(String id) {
    if (!kickClips.contains(id)) throw new Fail(404, "no clip " + id);
    return json(200, map("clip", map("id", id, "clip_url", baseUrl() + "media/kick/" + id + ".mp4")));
  }

  private Reply user(Account a) {
    List<Object> subs = new ArrayList<>();
    for (Sub s : a.subs()) {
      if (s.expires().isAfter(now())) {
        subs.add(map("id", a.id(), "status", "active", "expires_at", iso(s.expires()), "trial_ends_at", null,
            "is_active", true, "is_canceled", false, "is_gifted", false,
            "plan", map("tag", s.plan(), "period", s.yearly() ? "year" : "month", "frequency", 1)));
      }
    }
    return json(200, map("id", a.id(), "display_name", a.name(), "email", a.email(), "created_at", iso(a.created()),
        "avatar", map("url", baseUrl() + "img/u" + a.id() + ".png"), "subscriptions", subs,
        "connections", a.platforms().stream().map(p -> map("id", a.id() + "-" + p, "type", p, "name", a.name())).toList(),
        "synced_platforms", a.platforms().stream().filter(p -> p.equals("twitch")).toList()));
  }

  private Reply clips(Account a, Map<String, String> q) {
    int page = number(q, "page", 1, 1_000_000), per = number(q, "per_page", 20, 100);
    List<Object> data = new ArrayList<>();
    for (Clip c : slice(a.clips(), page, per)) {
      data.add(map("compiled_at", iso(c.compiled()), "created_at", iso(c.created()), "id", c.id(),
          "thumbnail_url", baseUrl() + "img/c" + c.id() + ".png", "permalink", baseUrl() + "c/" + c.id(),
          "url", c.url(), "title", c.title()));
    }
    String path = baseUrl() + "v1/users/@me/clips", link = path + "?per_page=" + per + "&page=";
    return json(200, map("path", path, "per_page", per, "data", data,
        "next_page_url", (long) page * per < a.clips().size() ? link + (page + 1) : null, "prev_page_url", page > 1 ? link + (page - 1) : null));
  }

  /** The page'th run of per items (pages count from 1); empty past the end. */
  private static <T> List<T> slice(List<T> all, int page, int per) {
    int from = (int) Math.min((long) (page - 1) * per, all.size());
    return all.subList(from, Math.min(from + per, all.size()));
  }

  private static int number(Map<String, String> q, String key, int fallback, int max) {
    String v = q.get(key);
    if (v == null) return fallback;
    int n = v.matches("\\d{1,9}") ? Integer.parseInt(v) : 0;
    if (n >= 1 && n <= max) return n;
    throw new Fail(400, key + " must be an integer from 1 to " + max);
  }

  private Reply delete(Account a, Map<String, Object> body) {
    if (!(body.get("ids") instanceof List<?> ids)) throw new Fail(400, "ids: array of clip ids required");
    int before = a.clips().size();
    a.clips().removeIf(c -> ids.contains(c.id()));
    return json(200, map("success", true, "deleted", before - a.clips().size()));
  }

  private Reply createClip(Account a, Map<String, Object> c) {
    if (!(c.get("bounds") instanceof List<?> b) || !numbers(b)) {
      throw new Fail(400, "bounds: array of numbers required");
    }
    double start = c.get("s") instanceof Number n ? n.doubleValue() : 0, end = c.get("e") instanceof Number n ? n.doubleValue() : 0;
    if (end < start) throw new Fail(400, "e must not be before s");
    Job j = new Job();
    j.id = id();
    j.owner = a.id();
    j.title = c.get("title") instanceof String t && !t.isBlank() ? t : "Clip " + j.id;
    j.url = c.get("url") instanceof String u ? u : "";
    j.s = start;
    j.e = end;
    j.bounds = b;
    if (c.get("layers") instanceof List<?> layers) {
      for (Object l : layers) {
        if (!(l instanceof Map<?, ?> layer) || !(numbers(layer.get("bounds")) && numbers(layer.get("outputBounds")))) {
          throw new Fail(400, "layers: objects with bounds and outputBounds arrays of numbers required");
        }
      }
      j.layers = layers;
    }
    for (String k : List.of("aspect", "blur", "outro", "watermark", "published")) j.options.put(k, c.get(k));
    jobs.put(j.id, j);
    return json(200, map("clip_id", j.id));
  }

  private Reply clipInfo(Account a, String id) {
    Job j = jobs.get(id);
    if (j == null || !j.owner.equals(a.id())) throw new Fail(404, "no clip " + id);
    if (j.reads++ > 0 && j.status == null) {
      String ours = baseUrl() + "files/";
      if (j.url.isBlank() || j.url.startsWith(ours) && !files.containsKey(j.url.substring(ours.length()))) {
        j.status = "failed";
        j.failedAt = now();
      } else {
        j.status = "done";
        j.clip = new Clip(j.id, j.title, j.url, j.created, now());
        a.clips().add(0, j.clip);
      }
    }
    Map<String, Object> info = map("id", j.id, "url", j.clip == null ? null : j.clip.url(),
        "status", j.status == null ? "processing" : j.status, "imported_at", j.clip == null ? null : iso(j.clip.compiled()),
        "failed_at", iso(j.failedAt), "created_at", iso(j.created), "s", j.s, "e", j.e, "bounds", j.bounds, "layers", j.layers);
    info.putAll(j.options);
    return json(200, info);
  }

  private static boolean numbers(Object v) {
    return v instanceof List<?> l && l.stream().allMatch(Number.class::isInstance);
  }

  private Reply allocate(Account a, Map<String, Object> c) {
    if (!(c.get("size") instanceof Long size) || size < 1) throw new Fail(400, "size: positive integer required");
    String type = c.get("type") instanceof String t ? t : "video/mp4", date = AMZ_DATE.format(now());
    String key = "uploads/" + a.id() + "/" + hex(8) + "." + type.substring(type.indexOf('/') + 1).replaceAll("[^A-Za-z0-9]", "");
    String policy = Base64.getEncoder().encodeToString(Json.write(map("key", key, "type", type, "size", size,
        "expiration", iso(now().plus(1, ChronoUnit.HOURS)))).getBytes(UTF_8));
    return json(200, map("inputs", map("acl", "public-read", "key", key,
            "X-Amz-Credential", a.id() + "/" + date.substring(0, 8) + "/backend", "X-Amz-Algorithm", "HMAC-SHA256",
            "X-Amz-Date", date, "Policy", policy, "X-Amz-Signature", sign(policy)),
        "attributes", map("action", baseUrl() + "upload"), "destination_url", baseUrl() + "files/" + key));
  }

  private Reply upload(String contentType, byte[] body) {
    int at = contentType == null ? -1 : contentType.indexOf("boundary=");
    if (at < 0) throw new Fail(400, "multipart/form-data with a boundary required");
    String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
    Map<String, String> fields = new HashMap<>();
    byte[] data = null;
    for (String part : ("\r\n" + new String(body, ISO_8859_1)).split(Pattern.quote("\r\n--" + boundary))) {
      int h = part.indexOf("\r\n\r\n");
      Matcher name = PART_NAME.matcher(h < 0 ? "" : part.substring(0, h));
      if (!name.find()) continue;
      byte[] content = part.substring(h + 4).getBytes(ISO_8859_1);
      if (name.group(1).equals("file")) data = content;
      else fields.put(name.group(1), new String(content, UTF_8));
    }
    String policy = fields.get("Policy"), signature = fields.get("X-Amz-Signature");
    if (policy == null || signature == null || !MessageDigest.isEqual(sign(policy).getBytes(UTF_8), signature.getBytes(UTF_8))) {
      throw new Fail(403, "Policy/X-Amz-Signature missing or wrong");
    }
    Map<String, Object> p = obj(Base64.getDecoder().decode(policy));
    if (!p.get("key").equals(fields.get("key"))) throw new Fail(403, "key does not match the policy");
    if (Instant.parse((String) p.get("expiration")).isBefore(now())) throw new Fail(403, "policy expired");
    if (data == null) throw new Fail(400, "file part required");
    if (data.length > (Long) p.get("size")) throw new Fail(413, "file larger than the allocated size");
    files.put((String) p.get("key"), new Upload((String) p.get("type"), data));
    return new Reply(204, "text/plain", new byte[0]);
  }

  private Reply file(String key) {
    Upload u = files.get(key);
    if (u == null) throw new Fail(404, "nothing stored at files/" + key);
    return new Reply(200, u.type(), u.data());
  }

  private Reply purchase(Account a, Map<String, Object> c) {
    if (!(c.get("purchase_token") instanceof String token) || !(c.get("plan_id") instanceof String plan)) {
      throw new Fail(400, "purchase_token and plan_id strings required");
    }
    Sub s = purchases.get(token);
    if (s == null) {
      boolean yearly = plan.matches("(?i).*(year|annual).*");
      s = new Sub(id(), a.id(), plan, yearly, now().plus(yearly ? 365 : 30, ChronoUnit.DAYS));
      purchases.put(token, s);
      a.subs().add(s);
    } else if (!s.owner().equals(a.id())) {
      throw new Fail(409, "purchase_token belongs to another account");
    }
    return json(200, map("id", s.id(), "expiresAt", iso(s.expires()), "status", s.expires().isAfter(now()) ? "active" : "expired"));
  }

  private static Reply image(String name) {
    int color = name.hashCode() & 0xFFFFFF | 0x404040;
    BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, (i % 64 / 16 + i / 1024) % 2 == 0 ? color : color >> 1 & 0x7F7F7F);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, "png", out);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return new Reply(200, "image/png", out.toByteArray());
  }

  private Reply permalink(String id) {
    Clip c = accounts.values().stream().flatMap(a -> a.clips().stream()).filter(k -> k.id().equals(id)).findAny()
        .orElseThrow(() -> new Fail(404, "no clip " + id));
    String html = "<!doctype html><h1>" + c.title().replace("&", "&amp;").replace("<", "&lt;") + "</h1><video controls src=\""
        + c.url().replace("&", "&amp;").replace("\"", "&quot;") + "\"></video>";
    return new Reply(200, "text/html; charset=utf-8", html.getBytes(UTF_8));
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> obj(byte[] body) {
    Object v;
    try {
      v = Json.parse(new String(body, UTF_8));
    } catch (RuntimeException e) {
      throw new Fail(400, "invalid JSON body");
    }
    if (v instanceof Map<?, ?> m) return (Map<String, Object>) m;
    throw new Fail(400, "JSON object expected");
  }

  private static Map<String, Object> map(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  private static Reply json(int code, Object v) {
    return new Reply(code, "application/json; charset=utf-8", Json.write(v).getBytes(UTF_8));
  }

  private static Reply error(int code, String message) {
    String word = Map.of(400, "bad_request", 401, "unauthorized", 403, "forbidden", 404, "not_found",
        405, "method_not_allowed", 409, "conflict", 413, "too_large").getOrDefault(code, "server_error");
    return json(code, map("error", word, "message", message));
  }

  private String sign(String text) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(secret, "HmacSHA256"));
      return HexFormat.of().formatHex(mac.doFinal(text.getBytes(UTF_8)));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private String hex(int bytes) {
    byte[] b = new byte[bytes];
    random.nextBytes(b);
    return HexFormat.of().formatHex(b);
  }

  private String id() { return String.valueOf(nextId++); }

  private static Instant now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS); }

  private static String iso(Instant t) { return t == null ? null : t.toString(); }
}
