/*
 * Stand-in for the app's web services, which can't be reached here: the score data feed
 * (/services/dataservice.svc/json/...), the league list service (/android/release/Service.svc/json/GetOrganizationsNew),
 * the user API (/mark1/token, /mark1/api/json/...) and the logo hosts (/TeamLogos/{id}.png, /LeagueLogos/{id}.png).
 * Answers by path whatever the host, worked out from data.json beside this class; the user API keeps its state in memory.
 * Start: LocalService.start(port) (0 = a free port) or main(args[0] = port, default 8724).
 */
package localservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.IntPredicate;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class LocalService implements HttpHandler {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String FEED = "/services/dataservice.svc/json/";
    private static final String API = "/mark1/api/json/";

    private record Reply(int code, String type, byte[] body) { }

    /**
     * KickOff values in data.json are minute offsets from this time, the load moment floored to a
     * whole minute, so each start lays the fixtures out anew around the present; a KickOff of -30
     * means 30 minutes before loading.
     */
    private final long loaded = System.currentTimeMillis() / 60000 * 60000;
    private final List<JsonObject> leagues = new ArrayList<>();
    private final List<JsonObject> teams = new ArrayList<>();
    private final List<JsonObject> matches = new ArrayList<>();
    private final byte[] logo = placeholderPng(64);
    private final Set<String> tokens = new HashSet<>();
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private long nextUserId = 1001;

    private LocalService() {
        try (InputStream in = LocalService.class.getResourceAsStream("data.json")) {
            JsonObject data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            data.getAsJsonArray("Leagues").forEach(e -> leagues.add(e.getAsJsonObject()));
            data.getAsJsonArray("Teams").forEach(e -> teams.add(e.getAsJsonObject()));
            data.getAsJsonArray("Matches").forEach(e -> matches.add(e.getAsJsonObject()));
            matches.sort(Comparator.comparingLong(this::kickOff));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) with fresh data and state; returns the bound port. */
    public static int start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", new LocalService());
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "localservice");
                t.setDaemon(true);
                return t;
            }));
            // the dispatcher thread takes its daemon flag from the thread that starts it, so tests can end
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8724);
        System.out.println("http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String body = text(ex.getRequestBody().readAllBytes());
            Reply r;
            try {
                // One lock serialises all routing, so the in-memory users, tokens and messages see
                // one request at a time; a RuntimeException, such as a body that is not a JSON
                // object, becomes a 500 whose Message is the exception text.
                synchronized (this) {
                    r = route(ex, body);
                }
            } catch (RuntimeException e) {
                r = json(500, message(e.toString()));
            }
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.sendResponseHeaders(r.code(), r.body().length);
            ex.getResponseBody().write(r.body());
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex, String body) {
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        if (path.startsWith(FEED)) {
            JsonElement answer = feed(path.substring(FEED.length()), q);
            return answer == null ? notFound(path) : json(200, answer);
        }
        if (path.equals("/android/release/Service.svc/json/GetOrganizationsNew")) {
            JsonArray list = new JsonArray();
            leagues.stream().filter(l -> l.get("OrganizationType").getAsInt() == num(q, "organizationType"))
                    .forEach(l -> list.add(leagueItem(l)));
            return json(200, list);
        }
        // Every call gets a new token without the body or any credentials being read, and no token
        // is ever removed, so expires_in is not enforced.
        if (path.equals("/mark1/token")) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            JsonObject t = new JsonObject();
            t.addProperty("access_token", token);
            t.addProperty("token_type", "bearer");
            t.addProperty("expires_in", 86399);
            return json(200, t);
        }
        if (path.startsWith(API)) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7) || !tokens.contains(auth.substring(7).trim())) {
                return json(401, message("Authorization has been denied for this request."));
            }
            return userApi(path.substring(API.length()).split("/", -1), body);
        }
        for (String logos : new String[] {"/TeamLogos/", "/LeagueLogos/"}) {
            if (path.startsWith(logos) && path.endsWith(".png")) {
                // Every known team or league id gets the same grey placeholder image; an id with
                // no matching entry ends in 404.
                int id = toInt(path.substring(logos.length(), path.length() - 4));
                if ((logos.startsWith("/Team") ? team(id) : league(id)) != null) {
                    return new Reply(200, "image/png", logo);
                }
            }
        }
        return notFound(path);
    }

    // ---- data feed ----

    private JsonElement feed(String name, Map<String, String> q) {
        // A missing or non-numeric parameter reads as -1 rather than 0, so the live lists filter
        // by it instead of showing every league, which only 0 does.
        int org = num(q, "organizationId");
        int season = num(q, "seasonId");
        int teamId = num(q, "teamId");
        long now = System.currentTimeMillis();
        long hours = q.containsKey("hoursBefore") ? num(q, "hoursBefore") * 3600000L : 6 * 3600000L;
        JsonArray list = new JsonArray();
        switch (name) {
            case "LiveScoreNowPlaying":
                return live(org, s -> s == 2 || s == 3 || s == 10, m -> true);
            case "LiveScoreNotStarted":
                // Status comes from data.json, not the clock: a status-1 match stays unstarted,
                // and once its kick-off has passed it leaves this forward-looking window.
                return live(org, s -> s == 1, m -> kickOff(m) >= now && kickOff(m) <= now + hours);
            case "LiveScoreFinished":
                // A finished match is taken to end 105 minutes after kick-off; with the default 6
                // hours, one that kicked off 7 hours ago still shows, because it ended 5 h 15 min
                // ago.
                return live(org, s -> s == 6, m -> kickOff(m) + 105 * 60000L >= now - hours && kickOff(m) <= now);
            case "Seasons":
                seasons(org).forEach(s -> list.add(idItem(s.get("Id").getAsInt())));
                return list;
            case "StagesForFixture":
            case "StagesForStandings":
                for (JsonObject s : seasons(org)) {
                    if (s.get("Id").getAsInt() == season) {
                        s.getAsJsonArray("Stages").forEach(list::add);
                    }
                }
                return list;
            case "Fixtures":
                for (JsonObject m : stageMatches(org, season, num(q, "stageId"), num(q, "round"))) {
                    JsonObject f = new JsonObject();
                    f.addProperty("MatchId", m.get("MatchId").getAsInt());
                    f.addProperty("HomeTeamId", m.get("HomeTeamId").getAsInt());
                    f.addProperty("AwayTeamId", m.get("AwayTeamId").getAsInt());
                    f.addProperty("HomeTeamFixtureName", teamName(m, "HomeTeamId"));
                    f.addProperty("AwayTeamFixtureName", teamName(m, "AwayTeamId"));
                    f.addProperty("HomeTeamScore", score(m, true));
                    f.addProperty("AwayTeamScore", score(m, false));
                    f.addProperty("MatchDate", date(kickOff(m)));
                    list.add(f);
                }
                return list;
            case "Standings":
                return standings(org, season, num(q, "stageId"), num(q, "round"));
            case "PlayersSeasonStatisticByType":
                // Only statisticType 1 is answered; any other type gets an empty list.
                return num(q, "statisticType") == 1 ? scorers(org, season, num(q, "count")) : list;
            case "TeamsByOrganizationId":
                for (JsonObject t : teams) {
                    if (t.getAsJsonArray("Organizations").contains(new JsonPrimitive(org))) {
                        list.add(leagueItem(t));
                    }
                }
                return list;
            case "Players":
                JsonObject squad = team(teamId);
                return squad == null ? list : squad.getAsJsonArray("Players");
            case "OrganizationsByTeamId":
                JsonObject t = team(teamId);
                if (t != null) {
                    t.getAsJsonArray("Organizations").forEach(o -> list.add(idItem(o.getAsInt())));
                }
                return list;
            case "SeasonsByOrganizationIdForTeam":
                for (JsonObject s : seasons(org)) {
                    int id = s.get("Id").getAsInt();
                    if (matches.stream().anyMatch(m -> m.get("SeasonId").getAsInt() == id && plays(m, teamId))) {
                        list.add(idItem(id));
                    }
                }
                return list;
            case "FixturesForTeam":
                for (JsonObject m : matches) {
                    if (m.get("OrganizationId").getAsInt() == org && m.get("SeasonId").getAsInt() == season && plays(m, teamId)) {
                        JsonObject f = new JsonObject();
                        f.addProperty("MatchId", m.get("MatchId").getAsInt());
                        f.addProperty("HomeTeamId", m.get("HomeTeamId").getAsInt());
                        f.addProperty("AwayTeamId", m.get("AwayTeamId").getAsInt());
                        f.addProperty("HomeTeam", teamName(m, "HomeTeamId"));
                        f.addProperty("AwayTeam", teamName(m, "AwayTeamId"));
                        f.addProperty("HomeTeamScore", score(m, true));
                        f.addProperty("AwayTeamScore", score(m, false));
                        f.addProperty("MatchDate", date(kickOff(m)));
                        list.add(f);
                    }
                }
                return list;
            case "MatchById":
                JsonObject match = match(num(q, "matchId"));
                return match == null ? new JsonObject() : detail(match);
            case "MatchCommentary":
                JsonObject commented = match(num(q, "matchId"));
                return commented == null ? list : commented.getAsJsonArray("Commentary");
            case "OrganizationById":
                JsonObject l = league(num(q, "id"));
                return l == null ? new JsonObject() : leagueItem(l);
            default:
                return null;
        }
    }

    private JsonArray live(int org, IntPredicate status, Predicate<JsonObject> window) {
        JsonArray list = new JsonArray();
        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault());
        for (JsonObject m : matches) {
            if ((org == 0 || m.get("OrganizationId").getAsInt() == org) && status.test(m.get("Status").getAsInt()) && window.test(m)) {
                JsonObject i = new JsonObject();
                i.addProperty("Status", m.get("Status").getAsInt());
                i.addProperty("HomeTeamName", teamName(m, "HomeTeamId"));
                i.addProperty("AwayTeamName", teamName(m, "AwayTeamId"));
                i.addProperty("HomeScore", score(m, true));
                i.addProperty("AwayScore", score(m, false));
                i.addProperty("MatchId", m.get("MatchId").getAsInt());
                i.addProperty("HomeTeamId", m.get("HomeTeamId").getAsInt());
                i.addProperty("AwayTeamId", m.get("AwayTeamId").getAsInt());
                i.addProperty("Minute", minute(m));
                i.addProperty("MatchTime", hhmm.format(Instant.ofEpochMilli(kickOff(m))));
                i.addProperty("OrganizationId", m.get("OrganizationId").getAsInt());
                i.addProperty("OrganizationName", league(m.get("OrganizationId").getAsInt()).get("Name").getAsString());
                list.add(i);
            }
        }
        return list;
    }

    private JsonObject detail(JsonObject m) {
        JsonObject d = new JsonObject();
        d.addProperty("Status", m.get("Status").getAsInt());
        d.addProperty("Minute", minute(m));
        d.addProperty("Date", date(kickOff(m)));
        d.addProperty("OrganizationId", m.get("OrganizationId").getAsInt());
        d.addProperty("OrganizationName", league(m.get("OrganizationId").getAsInt()).get("Name").getAsString());
        for (String side : new String[] {"Home", "Away"}) {
            JsonObject t = team(m.get(side + "TeamId").getAsInt());
            d.addProperty(side + "TeamId", t.get("Id").getAsInt());
            d.addProperty(side + "TeamName", t.get("Name").getAsString());
            d.addProperty(side + "TeamScore", score(m, side.equals("Home")));
            JsonArray lineUp = new JsonArray();
            JsonArray players = t.getAsJsonArray("Players");
            for (int i = 0; i < players.size(); i++) {
                JsonObject p = players.get(i).getAsJsonObject();
                JsonObject u = new JsonObject();
                // The first eleven listed players get Status 0 and the rest get 1, the same for
                // every match of that team.
                u.addProperty("Status", i < 11 ? 0 : 1);
                u.addProperty("No", p.get("Number").getAsInt());
                u.addProperty("Name", p.get("Name").getAsString());
                lineUp.add(u);
            }
            d.add(side + "TeamLineUps", lineUp);
            d.add(side + "TeamEvents", m.getAsJsonArray(side + "TeamEvents"));
        }
        return d;
    }

    private JsonArray standings(int org, int season, int stage, int round) {
        List<JsonObject> in = stageMatches(org, season, stage, 0);
        Map<Integer, int[]> rows = new HashMap<>();
        List<Integer> now = table(in, round, rows);
        // Positions are compared with the table one round earlier; PositionChange is
        // Integer.compare(previous, position), so climbing from 5th to 3rd gives 1 and a drop
        // gives -1, while round 1 or 0 always gives 0.
        List<Integer> before = round > 1 ? table(in, round - 1, null) : null;
        JsonArray list = new JsonArray();
        for (int team : now) {
            int[] r = rows.get(team);
            int position = now.indexOf(team) + 1;
            int previous = before == null ? position : before.indexOf(team) + 1;
            JsonObject s = new JsonObject();
            s.addProperty("Position", position);
            s.addProperty("TeamName", team(team).get("Name").getAsString());
            s.addProperty("Played", r[0]);
            s.addProperty("Won", r[1]);
            s.addProperty("Draw", r[2]);
            s.addProperty("Lost", r[3]);
            s.addProperty("GoalScored", r[4]);
            s.addProperty("GoalAgainst", r[5]);
            s.addProperty("Average", Integer.toString(r[4] - r[5]));
            s.addProperty("Points", Integer.toString(r[1] * 3 + r[2]));
            s.addProperty("PositionChange", Integer.compare(previous, position));
            list.add(s);
        }
        return list;
    }

    /** Team ids in table order after the finished matches up to round (0 = all); rows: played, won, draw, lost, for, against. */
    private List<Integer> table(List<JsonObject> in, int round, Map<Integer, int[]> rows) {
        Map<Integer, int[]> r = rows == null ? new HashMap<>() : rows;
        for (JsonObject m : in) {
            // Rows are created for both teams of every match in the stage before the status check,
            // so a team with no finished match still appears with zeros.
            int[] h = r.computeIfAbsent(m.get("HomeTeamId").getAsInt(), k -> new int[6]);
            int[] a = r.computeIfAbsent(m.get("AwayTeamId").getAsInt(), k -> new int[6]);
            if (m.get("Status").getAsInt() == 6 && (round <= 0 || m.get("Round").getAsInt() <= round)) {
                int hg = goals(m, true);
                int ag = goals(m, false);
                int[][] sides = {{0, hg, ag}, {1, ag, hg}};
                for (int[] s : sides) {
                    int[] row = s[0] == 0 ? h : a;
                    row[0]++;
                    row[s[1] > s[2] ? 1 : s[1] == s[2] ? 2 : 3]++;
                    row[4] += s[1];
                    row[5] += s[2];
                }
            }
        }
        List<Integer> order = new ArrayList<>(r.keySet());
        // Teams are ordered by points (3 for a win, 1 for a draw), then goal difference, then
        // goals scored, then team name, so equal records sort alphabetically.
        order.sort(Comparator.<Integer>comparingInt(t -> -(r.get(t)[1] * 3 + r.get(t)[2]))
                .thenComparingInt(t -> -(r.get(t)[4] - r.get(t)[5]))
                .thenComparingInt(t -> -r.get(t)[4])
                .thenComparing(t -> team(t).get("Name").getAsString()));
        return order;
    }

    private JsonArray scorers(int org, int season, int count) {
        Map<String, int[]> stats = new LinkedHashMap<>();
        for (JsonObject m : matches) {
            if (m.get("OrganizationId").getAsInt() != org || m.get("SeasonId").getAsInt() != season) {
                continue;
            }
            for (String side : new String[] {"Home", "Away"}) {
                String teamName = teamName(m, side + "TeamId");
                for (JsonElement e : m.getAsJsonArray(side + "TeamEvents")) {
                    int type = e.getAsJsonObject().get("Type").getAsInt();
                    // Types 0 and 2 count as goals, 4 as a yellow and 6 as a red; type 1 is left
                    // out here, though goals() counts it toward the score.
                    int column = type == 0 || type == 2 ? 0 : type == 4 ? 1 : type == 6 ? 2 : -1;
                    if (column >= 0) {
                        // Players are keyed by name plus team, so a namesake in another team is a
                        // separate row; the removeIf below drops players who have cards but no
                        // goals.
                        stats.computeIfAbsent(e.getAsJsonObject().get("PlayerName").getAsString() + "\n" + teamName, k -> new int[3])[column]++;
                    }
                }
            }
        }
        List<Map.Entry<String, int[]>> rows = new ArrayList<>(stats.entrySet());
        rows.removeIf(r -> r.getValue()[0] == 0);
        rows.sort(Comparator.<Map.Entry<String, int[]>>comparingInt(r -> -r.getValue()[0]).thenComparing(Map.Entry::getKey));
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size() && (count <= 0 || i < count); i++) {
            String[] key = rows.get(i).getKey().split("\n");
            JsonObject p = new JsonObject();
            p.addProperty("Index", i + 1);
            p.addProperty("PlayerName", key[0]);
            p.addProperty("TeamName", key[1]);
            p.addProperty("GoalCount", rows.get(i).getValue()[0]);
            p.addProperty("YellowCount", rows.get(i).getValue()[1]);
            p.addProperty("RedCount", rows.get(i).getValue()[2]);
            list.add(p);
        }
        return list;
    }

    // ---- user API ----

    private Reply userApi(String[] seg, String body) {
        String arg = seg.length > 1 ? decode(seg[1]) : "";
        switch (seg[0]) {
            case "PostAppUserInfo": {
                JsonObject b = new JsonParser().parse(body).getAsJsonObject();
                long id = nextUserId++;
                JsonObject u = new JsonObject();
                u.addProperty("ID", id);
                for (String key : new String[] {"Username", "Email", "DeviceId", "Country", "Password", "UTCTime"}) {
                    u.addProperty(key, str(b, key));
                }
                u.addProperty("AppType", toInt(str(b, "AppType")));
                u.addProperty("RegistrationType", toInt(str(b, "RegistrationType")));
                u.addProperty("CreatedDate", date(System.currentTimeMillis()));
                u.addProperty("LeagueSelections", "");
                u.addProperty("TeamSelections", "");
                u.addProperty("PushToken", "");
                u.addProperty("isActive", true);
                users.put(id, u);
                // The reply body is the bare new id, e.g. 1001 for the first user, not wrapped in
                // an object.
                return new Reply(200, "application/json; charset=utf-8", Long.toString(id).getBytes(StandardCharsets.UTF_8));
            }
            case "GetUserInfo": {
                JsonObject u = users.get((long) toInt(arg));
                return u == null ? noUser(arg) : json(200, u);
            }
            case "UpdateUserInfo":
                return update(body, "ID", "Username", "Username");
            case "PostUserLeagues":
                return update(body, "UserId", "Selections", "LeagueSelections");
            case "PostUserTeams":
                return update(body, "UserId", "Selections", "TeamSelections");
            case "PostPushNotificationUser":
                return update(body, "UserId", "Selections", "PushToken");
            case "GetUpdateAppUserPushIsActive": {
                JsonObject u = users.get((long) toInt(arg));
                if (u == null) {
                    return noUser(arg);
                }
                int flag = "1".equals(seg.length > 2 ? seg[2] : "") ? 1 : 0;
                u.addProperty("isActive", flag == 1);
                return json(200, new JsonPrimitive(flag));
            }
            case "PostContactForm":
                messages.add(new JsonParser().parse(body).getAsJsonObject());
                return json(200, new JsonPrimitive(messages.size()));
            case "GetSearchALeague":
            case "GetSearchATeam": {
                JsonArray list = new JsonArray();
                for (JsonObject o : seg[0].equals("GetSearchATeam") ? teams : leagues) {
                    if (o.get("Name").getAsString().toLowerCase(Locale.ROOT).contains(arg.toLowerCase(Locale.ROOT))) {
                        list.add(leagueItem(o));
                    }
                }
                return json(200, list);
            }
            default:
                return notFound(API + String.join("/", seg));
        }
    }

    private Reply update(String body, String idKey, String valueKey, String field) {
        JsonObject b = new JsonParser().parse(body).getAsJsonObject();
        JsonObject u = users.get((long) toInt(str(b, idKey)));
        if (u == null) {
            return noUser(str(b, idKey));
        }
        u.addProperty(field, str(b, valueKey));
        return json(200, new JsonPrimitive(true));
    }

    private Reply noUser(String id) {
        return json(404, message("No user with ID " + id + "."));
    }

    // ---- data helpers ----

    private JsonObject league(int id) {
        return leagues.stream().filter(l -> l.get("Id").getAsInt() == id).findFirst().orElse(null);
    }

    private JsonObject team(int id) {
        return teams.stream().filter(t -> t.get("Id").getAsInt() == id).findFirst().orElse(null);
    }

    private JsonObject match(int id) {
        return matches.stream().filter(m -> m.get("MatchId").getAsInt() == id).findFirst().orElse(null);
    }

    private List<JsonObject> seasons(int org) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject l = league(org);
        if (l != null) {
            l.getAsJsonArray("Seasons").forEach(s -> list.add(s.getAsJsonObject()));
        }
        return list;
    }

    /** Matches of a league season stage in one round (0 = every round), by kick-off. */
    private List<JsonObject> stageMatches(int org, int season, int stage, int round) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : matches) {
            if (m.get("OrganizationId").getAsInt() == org && m.get("SeasonId").getAsInt() == season
                    && m.get("StageId").getAsInt() == stage && (round <= 0 || m.get("Round").getAsInt() == round)) {
                list.add(m);
            }
        }
        return list;
    }

    private static boolean plays(JsonObject m, int teamId) {
        return m.get("HomeTeamId").getAsInt() == teamId || m.get("AwayTeamId").getAsInt() == teamId;
    }

    private String teamName(JsonObject m, String key) {
        return team(m.get(key).getAsInt()).get("Name").getAsString();
    }

    private static JsonObject leagueItem(JsonObject o) {
        JsonObject i = new JsonObject();
        for (String key : new String[] {"Id", "Name", "CountryId", "SportId"}) {
            i.add(key, o.get(key));
        }
        return i;
    }

    private static JsonObject idItem(int id) {
        JsonObject i = new JsonObject();
        i.addProperty("Id", id);
        return i;
    }

    private long kickOff(JsonObject m) {
        return loaded + m.get("KickOff").getAsLong() * 60000L;
    }

    /** Goals counted for a side: its events of type 0 (goal), 1 (own goal, listed under the side it counts for) and 2 (penalty). */
    private static int goals(JsonObject m, boolean home) {
        int n = 0;
        for (JsonElement e : m.getAsJsonArray(home ? "HomeTeamEvents" : "AwayTeamEvents")) {
            int type = e.getAsJsonObject().get("Type").getAsInt();
            n += type == 0 || type == 1 || type == 2 ? 1 : 0;
        }
        return n;
    }

    private static String score(JsonObject m, boolean home) {
        return m.get("Status").getAsInt() == 1 ? "-" : Integer.toString(goals(m, home));
    }

    /** Status 2/3: the playing minute from the clock; 10: "HT"; 6: "FT"; 1: "". */
    private String minute(JsonObject m) {
        // The minute comes from the clock while the status stays fixed: 70 minutes after kick-off,
        // played is 71, which shows as 45 under status 2 and 56 under status 3, where 15 minutes
        // are taken off for the break.
        long played = (System.currentTimeMillis() - kickOff(m)) / 60000 + 1;
        switch (m.get("Status").getAsInt()) {
            case 2:
                return Long.toString(Math.max(1, Math.min(45, played)));
            case 3:
                return Long.toString(Math.max(46, Math.min(90, played - 15)));
            case 10:
                return "HT";
            case 6:
                return "FT";
            default:
                return "";
        }
    }

    /** "/Date(ms+HHMM)/" with the local offset (the app needs a '+', so a negative offset is given as +0000). */
    private static String date(long ms) {
        // For example, an offset of 19800 s gives +0530.
        int s = Math.max(0, ZoneId.systemDefault().getRules().getOffset(Instant.ofEpochMilli(ms)).getTotalSeconds());
        return String.format("/Date(%d+%02d%02d)/", ms, s / 3600, s / 60 % 60);
    }

    // ---- plumbing ----

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(Map<String, String> q, String key) {
        return toInt(q.get(key));
    }

    /** The number in s (a trailing '/' dropped), or -1. */
    private static int toInt(String s) {
        try {
            // A null from a missing query key fails at trim and also lands in the catch, giving
            // -1; "12/" gives 12.
            return Integer.parseInt(s.trim().replaceAll("/+$", ""));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> map = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static String decode(String s) {
        try {
            // A literal '+' is escaped first so it survives as a plus, where URLDecoder alone
            // would turn it into a space; malformed escapes return the input unchanged.
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** UTF-8, or ISO-8859-1 when the bytes are not UTF-8. */
    private static String text(byte[] b) {
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(b)).toString();
        } catch (CharacterCodingException e) {
            return new String(b, StandardCharsets.ISO_8859_1);
        }
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    private static Reply notFound(String path) {
        return json(404, message("No HTTP resource was found that matches the request URI '" + path + "'."));
    }

    private static Reply json(int code, JsonElement e) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    /** A size x size RGBA PNG: a solid grey disc on a transparent ground. */
    private static byte[] placeholderPng(int size) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                double r = size / 2.0;
                for (int y = 0; y < size; y++) {
                    z.write(0);
                    for (int x = 0; x < size; x++) {
                        boolean in = Math.hypot(x + 0.5 - r, y + 0.5 - r) <= r - 1;
                        z.write(in ? new byte[] {(byte) 0x90, (byte) 0x9a, (byte) 0xa6, (byte) 0xff} : new byte[4]);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 6);
            chunk(out, "IHDR", header.array());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
