// Stand-in host: the video search / random-watch HTTP back ends (the app's placeholder hosts
// search-api.example, vod-api.example, static-cdn.example) on this machine. Answers from its own
// small catalogue by what was asked: keyword search over titles and people, suggestions by
// prefix, hot words ranked by how often each title was searched here, paged random watch, mark
// icons and the feedback categories list.
package standin.vod;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VodStandIn {
    /** The hosts this stand-in plays. */
    public static final String[] HOSTS = {"search-api.example", "vod-api.example", "static-cdn.example"};

    public static final class Album {
        public final String sid, title, contentType, site, stars, directors, description;
        public final int year, score, duration;

        public Album(String sid, String title, String contentType, String site, int year, int score, int duration,
                     String stars, String directors, String description) {
            this.sid = sid;
            this.title = title;
            this.contentType = contentType;
            this.site = site;
            this.year = year;
            this.score = score;
            this.duration = duration;
            this.stars = stars;
            this.directors = directors;
            this.description = description;
        }
    }

    public static final class Person {
        public final String sid, name;
        public final List<String> works;

        public Person(String sid, String name, List<String> works) {
            this.sid = sid;
            this.name = name;
            this.works = works;
        }
    }

    /** The catalogue, in order; a test may give its own. */
    public final List<Album> albums = new ArrayList<>();
    private final List<Person> people = new ArrayList<>();
    private final Map<String, Integer> searchCounts = new ConcurrentHashMap<>();
    /** Every request path with query, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final Gson gson = new Gson();
    private HttpServer http;
    private String base;

    public VodStandIn() {
        albums.add(new Album("a1", "River Song", "movie", "eros", 2019, 8, 7200, "Asha Rao, Dev Mehta", "Kiran Das", "A singer returns to her village."));
        albums.add(new Album("a2", "River Delta", "tv", "hungama", 2021, 7, 2700, "Dev Mehta", "Meera Iyer", "Three families share one river."));
        albums.add(new Album("a3", "Night Train", "movie", "zee5", 2018, 9, 6300, "Ravi Nair", "Kiran Das", "A chase across one night."));
        albums.add(new Album("a4", "Mountain School", "tv", "jio", 2020, 6, 1800, "Asha Rao", "Sunil Pal", "A teacher in the hills."));
        albums.add(new Album("a5", "Desert Sky", "movie", "eros", 2022, 7, 5400, "Ravi Nair, Asha Rao", "Meera Iyer", "Two pilots and one storm."));
        people.add(new Person("p1", "Asha Rao", java.util.Arrays.asList("a1", "a4", "a5")));
        people.add(new Person("p2", "Dev Mehta", java.util.Arrays.asList("a1", "a2")));
        people.add(new Person("p3", "Ravi Nair", java.util.Arrays.asList("a3", "a5")));
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** "host:port" to point the app's placeholder hosts at. */
    public String address() {
        return base;
    }

    /** Points the app's setting for each placeholder host this stand-in plays at it. */
    public void pointAppHostsHere() {
        for (String h : HOSTS) System.setProperty("optv.host." + h, base);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            try {
                // a name given twice keeps its last value: the caller's own, after a path's fixed ones
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        return q;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        requests.add(path + (rawQuery == null ? "" : "?" + rawQuery));
        Map<String, String> q = query(rawQuery);
        Object body;
        switch (path) {
            case "/search/v1/vod":
                body = vodSearch(q);
                break;
            case "/search/v1/sug":
                body = suggestions(q.getOrDefault("keyword", ""));
                break;
            case "/search/v1/hot-keywords":
                body = hotKeywords();
                break;
            case "/tv-vod/random/watch":
                // its caller sends offset as the 1-based page number
                body = randomWatch((intOf(q.get("offset"), 1) - 1) * intOf(q.get("number"), 50), intOf(q.get("number"), 50));
                break;
            case "/tv-vod/imageTagAll/infos":
                body = markIcons();
                break;
            case "/mobile/tv_problem_category.txt":
                body = categories();
                break;
            default:
                send(ex, 404, "{}");
                return;
        }
        send(ex, 200, gson.toJson(body));
    }

    private static int intOf(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private Map<String, Object> item(Album a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sid", a.sid);
        m.put("title", a.title);
        m.put("contentType", a.contentType);
        m.put("copyrightCode", a.site);
        m.put("markCode", a.site);
        m.put("year", a.year);
        m.put("score", a.score);
        m.put("duration", a.duration);
        m.put("stars", a.stars);
        m.put("directors", a.directors);
        m.put("description", a.description);
        m.put("verticalIcon", "http://" + base + "/img/" + a.sid + "_v.png");
        m.put("horizontalIcon", "http://" + base + "/img/" + a.sid + "_h.png");
        m.put("linkType", 1);
        m.put("linkValue", "{\"sid\":\"" + a.sid + "\"}");
        return m;
    }

    private Map<String, Object> section(String contentType, String typeName, List<Album> list) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("contentType", contentType);
        s.put("typeName", typeName);
        s.put("recall_number", list.size());
        List<Object> data = new ArrayList<>();
        for (Album a : list) data.add(item(a));
        s.put("data", data);
        return s;
    }

    private static boolean matches(String text, String keyword) {
        return keyword.isEmpty() || text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private Album album(String sid) {
        for (Album a : albums) if (a.sid.equals(sid)) return a;
        return null;
    }

    private Map<String, Object> vodSearch(Map<String, String> q) {
        String ctype = q.getOrDefault("ctype", "all");
        String keyword = q.getOrDefault("keyword", "").trim();
        int offset = intOf(q.get("offset"), 0);
        int number = intOf(q.get("number"), 20);
        Map<String, Object> dataBean = new LinkedHashMap<>();
        List<Object> sections = new ArrayList<>();
        List<Object> persons = new ArrayList<>();
        if (ctype.equals("person")) {
            for (Person p : people) {
                if (p.sid.equals(keyword) || p.name.equalsIgnoreCase(keyword)) persons.add(person(p));
            }
            if (persons.isEmpty()) {
                return businessError("no such person");
            }
        } else {
            String urlpack = q.getOrDefault("urlpack", "");
            boolean random = urlpack.contains("random");
            if (ctype.equals("album") && keyword.isEmpty() && !random) {
                return businessError("keyword is empty");
            }
            String category = categoryOf(urlpack);
            List<Album> hits = new ArrayList<>();
            for (Album a : albums) {
                // a keyword that names a content type or a site lists that category
                if ((category == null || a.contentType.equals(category))
                        && (random || matches(a.title, keyword) || a.contentType.equalsIgnoreCase(keyword) || a.site.equalsIgnoreCase(keyword))) {
                    hits.add(a);
                }
            }
            if (!keyword.isEmpty()) {
                for (Album a : hits) searchCounts.merge(a.title, 1, Integer::sum);
            }
            List<Album> page = page(hits, offset, number);
            if (ctype.equals("album")) {
                String type = page.isEmpty() ? "movie" : page.get(0).contentType;
                sections.add(section(type, type.equals("movie") ? "Movies" : "Series", page));
            } else {
                // each category's row holds up to number of its own titles
                List<Album> movies = new ArrayList<>();
                List<Album> series = new ArrayList<>();
                for (Album a : hits) (a.contentType.equals("movie") ? movies : series).add(a);
                movies = page(movies, offset, number);
                series = page(series, offset, number);
                if (!movies.isEmpty()) sections.add(section("movie", "Movies", movies));
                if (!series.isEmpty()) sections.add(section("tv", "Series", series));
                sections.add(section("all", "All", page));
                for (Person p : people) if (matches(p.name, keyword) && !keyword.isEmpty()) persons.add(person(p));
            }
        }
        dataBean.put("album", sections);
        dataBean.put("person", persons);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", 0);
        r.put("msg", "ok");
        r.put("search_keyword", keyword);
        r.put("results", Collections.singletonList(dataBean));
        return r;
    }

    private static List<Album> page(List<Album> list, int offset, int number) {
        return list.subList(Math.min(offset, list.size()), Math.min(offset + number, list.size()));
    }

    /** The category an album search's urlpack names, {"api":{"query":"movie"}}, or null for none or an empty one. */
    private String categoryOf(String urlpack) {
        Map<?, ?> pack = gson.fromJson(urlpack, Map.class);
        Object api = pack == null ? null : pack.get("api");
        Object query = api instanceof Map ? ((Map<?, ?>) api).get("query") : null;
        return query instanceof String && !((String) query).isEmpty() ? (String) query : null;
    }

    /** An answer the app's observers take as a business error (a non-zero code) with its message. */
    private static Map<String, Object> businessError(String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", 1);
        r.put("msg", msg);
        return r;
    }

    private Map<String, Object> person(Person p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("personSid", p.sid);
        m.put("personName", p.name);
        m.put("headImg", "http://" + base + "/img/" + p.sid + ".png");
        List<Object> works = new ArrayList<>();
        for (String sid : p.works) {
            Album a = album(sid);
            if (a != null) works.add(item(a));
        }
        m.put("works", works);
        return m;
    }

    private Map<String, Object> suggestions(String keyword) {
        List<Object> list = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (Album a : albums) {
                if (a.title.toLowerCase(Locale.ROOT).startsWith(keyword.toLowerCase(Locale.ROOT))) {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("suggestion", a.title);
                    s.put("score", a.score);
                    list.add(s);
                }
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", 0);
        r.put("msg", "ok");
        r.put("results", list);
        return r;
    }

    private Map<String, Object> hotKeywords() {
        List<Album> ranked = new ArrayList<>(albums);
        ranked.sort((x, y) -> Integer.compare(searchCounts.getOrDefault(y.title, 0), searchCounts.getOrDefault(x.title, 0)));
        List<Object> list = new ArrayList<>();
        int rank = 0;
        for (Album a : ranked) {
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("keyword", a.title);
            h.put("heat", searchCounts.getOrDefault(a.title, 0));
            h.put("rank_score", ++rank);
            list.add(h);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", 0);
        r.put("msg", "ok");
        r.put("results", list);
        return r;
    }

    private Map<String, Object> randomWatch(int offset, int number) {
        List<Album> page = page(albums, offset, number);
        Map<String, Object> dataBean = new LinkedHashMap<>();
        dataBean.put("album", Collections.singletonList(section("all", "All", page)));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", 200);
        r.put("msg", "ok");
        r.put("size", page.size());
        r.put("data", Collections.singletonList(dataBean));
        return r;
    }

    private Map<String, Object> markIcons() {
        List<Object> list = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Album a : albums) {
            if (seen.contains(a.site)) continue;
            seen.add(a.site);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", a.site);
            m.put("name", a.site);
            m.put("imageUrl", "http://" + base + "/img/mark_" + a.site + ".png");
            m.put("type", 1);
            list.add(m);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", 200);
        r.put("msg", "ok");
        r.put("data", list);
        return r;
    }

    private List<Object> categories() {
        List<Object> list = new ArrayList<>();
        String[] names = {"Connection", "Remote control", "Screen mirroring", "Video cast", "Other", "Bluetooth"};
        int[] ids = {1001, 1002, 1003, 1004, 1005, 1006};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", ids[i]);
            c.put("name", names[i]);
            list.add(c);
        }
        return list;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
