// Stand-in for the fleet-tracking REST server (the GETs under .../FleetRest/api/ of ApiInterface), which cannot be
// had here. Written from the app's callers and response classes; it serves one user's fleet from
// stubs/server/fleet-data.json, issues tokens, and keeps what the app changes (events, FCM tokens, commands sent).
package fleetstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class FleetServer {

    public static final String DATA_FILE = "stubs/server/fleet-data.json";
    private static final String PREFIX = "/FleetRest/api/";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    // The String keys of NewVehicle and CommandoVehicle that are copied from a vehicle of the data ("" when absent)
    private static final String[] VEHICLE_KEYS = {"amarillo", "av_serie", "comando", "dato_anexo_1", "direccion",
            "fecha_zona", "grids", "horometro", "latitud", "llave", "longitud", "marca", "muestra", "observacion",
            "odometro", "orientacion", "patente", "rojo", "up_estado_motor", "velocidad", "verde", "vh_ano", "vh_marca",
            "vh_modelo", "zonas_in"};
    private static final String[] COMMANDO_KEYS = {"amarillo", "av_serie", "bateria", "direccion", "grids", "horometro",
            "latitud", "llave", "longitud", "muestra", "odometro", "orientacion", "patente", "rojo", "temperatura",
            "temperatura2", "temperatura3", "velocidad", "verde", "vh_ano", "vh_marca", "vh_modelo", "voltaje"};
    private static final String[] TRIP_KEYS = {"tipo", "conductor", "inicio_direccion", "fin_direccion",
            "inicio_poligono", "fin_poligono"};
    private static final List<String> PATHS = Arrays.asList("logout", "vehiculo", "grupos", "vehiculocom", "poligono",
            "ulposavserie", "novedades", "registrarmovilskyview", "eventosUsuarioParam", "grabaevento",
            "detalleeventousuario", "grabadetalleevento", "tramosrango2", "trayectovehiculorangodl", "secondpassauth",
            "enviacomando");

    /** A command the app sent (enviacomando). */
    public static class Command {
        public final String avSerie;
        public final String comando;
        public final String fecha;

        Command(String avSerie, String comando, String fecha) {
            this.avSerie = avSerie;
            this.comando = comando;
            this.fecha = fecha;
        }

        @Override
        public String toString() {
            return avSerie + " " + comando + " " + fecha;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final JsonObject user;
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, Set<String>> fcmTokens = new HashMap<>();
    private final List<Command> commands = new ArrayList<>();
    private String latestVersion;
    private String forceUpgrade;

    private FleetServer(JsonObject data, int port) throws IOException {
        this.data = data;
        this.user = data.getAsJsonObject("user");
        this.latestVersion = str(data, "latest_version", "5.37");
        this.forceUpgrade = str(data, "force_upgrade", "0");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(PREFIX, this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free one), with the data of stubs/server/fleet-data.json (working directory). */
    public static FleetServer start(int port) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            return new FleetServer(new Gson().fromJson(in, JsonObject.class), port);
        }
    }

    public static void main(String[] args) throws IOException {
        FleetServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        System.out.println("user: " + server.userName() + "  password: " + server.password()
                + "  second password: " + server.secondPassword() + "  us_id: " + server.userId());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- read accessors and the one setter, for tests ----

    public String userName() {
        return str(user, "name", "");
    }

    public String password() {
        return str(user, "pass", "");
    }

    public String secondPassword() {
        return str(user, "pass2", "");
    }

    public int userId() {
        return user.get("us_id").getAsInt();
    }

    /** The version fields of login and vehiculocom; e.g. ("5.40", "1") makes the app ask for a forced upgrade. */
    public synchronized void setLatestVersion(String latestVersion, String forceUpgrade) {
        this.latestVersion = latestVersion;
        this.forceUpgrade = forceUpgrade;
    }

    public synchronized List<Command> sentCommands() {
        return new ArrayList<>(commands);
    }

    public synchronized Set<String> fcmTokens(String userName) {
        Set<String> set = fcmTokens.get(userName);
        return set == null ? Collections.<String>emptySet() : new LinkedHashSet<>(set);
    }

    public synchronized Set<String> liveTokens() {
        return new LinkedHashSet<>(tokens.keySet());
    }

    /** eu_estado of an event: "t" or "f" (null when unknown). */
    public synchronized String eventState(int euid) {
        JsonObject e = event(String.valueOf(euid));
        return e == null ? null : str(e, "eu_estado", "");
    }

    /** deskn of one vehicle of an event: "1" or "0" (null when unknown). */
    public synchronized String deskn(int euid, int vhid) {
        JsonObject d = eventDetail(String.valueOf(euid), String.valueOf(vhid));
        return d == null ? null : str(d, "deskn", "");
    }

    /** pushn of one vehicle of an event: "1" or "0" (null when unknown). */
    public synchronized String pushn(int euid, int vhid) {
        JsonObject d = eventDetail(String.valueOf(euid), String.valueOf(vhid));
        return d == null ? null : str(d, "pushn", "");
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            JsonElement answer;
            synchronized (this) {
                answer = answer(path, query(exchange.getRequestURI().getRawQuery()));
            }
            byte[] body = answer == null ? "{}".getBytes(StandardCharsets.UTF_8)
                    : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return q;
    }

    private JsonElement answer(String path, Map<String, String> q) {
        if (path.equals("login")) return login(q);
        if (!PATHS.contains(path)) return null;
        JsonObject u = tokens.get(q.get("tk"));
        if (u == null) {
            return path.equals("secondpassauth") ? flat("ERROR", "Token invalido") : envelope("ERROR", new JsonArray());
        }
        LocalDateTime now = LocalDateTime.now().withNano(0);
        switch (path) {
            case "logout":
                tokens.remove(q.get("tk"));
                return envelope("OK", one(item("OK", "")));
            case "vehiculo":
                return vehiculo(now);
            case "grupos":
                return envelope("OK", data.getAsJsonArray("grupos"));
            case "vehiculocom":
                return vehiculocom(now);
            case "poligono":
                return poligono();
            case "ulposavserie":
                return ulposavserie(q, now);
            case "novedades":
                return novedades(q, now);
            case "registrarmovilskyview":
                return registrar(q);
            case "eventosUsuarioParam":
                return eventos();
            case "grabaevento":
                return grabaEvento(q);
            case "detalleeventousuario":
                return detalleEvento(q);
            case "grabadetalleevento":
                return grabaDetalleEvento(q);
            case "tramosrango2":
                return tramos(q, now);
            case "trayectovehiculorangodl":
                return trayecto(q, now);
            case "secondpassauth":
                return md5(secondPassword()).equals(q.get("md5pass")) ? flat("OK", "OK") : flat("ERROR", "Clave incorrecta");
            default:
                return enviaComando(q, now);
        }
    }

    // ---- endpoints ----

    private JsonElement login(Map<String, String> q) {
        if (!userName().equals(q.get("user")) || !md5(password()).equals(q.get("pass"))) {
            return envelope("ERROR", new JsonArray());
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = hex(bytes);
        tokens.put(token, user);
        JsonObject item = item("OK", "");
        item.addProperty("force_upgrade", forceUpgrade);
        item.addProperty("latest_version", latestVersion);
        item.addProperty("token", token);
        return envelope("OK", one(item));
    }

    private JsonElement vehiculo(LocalDateTime now) {
        JsonArray list = new JsonArray();
        for (JsonObject v : vehicles()) {
            JsonObject o = copy(v, VEHICLE_KEYS);
            o.addProperty("fecha", DATE_TIME.format(now.minusMinutes(v.get("fix_min").getAsLong())));
            o.addProperty("tiempo_detenido", hoursMinutes(v.get("stop_min").getAsLong()));
            o.addProperty("tipoavl", v.has("tipoavl") ? v.get("tipoavl").getAsInt() : 0);
            o.addProperty("vh_id", v.get("vhid").getAsInt());
            list.add(o);
        }
        return envelope("OK", list);
    }

    private JsonElement vehiculocom(LocalDateTime now) {
        JsonArray list = new JsonArray();
        for (JsonObject v : vehicles()) {
            JsonObject o = copy(v, COMMANDO_KEYS);
            o.addProperty("fecha", DATE_TIME.format(now.minusMinutes(v.get("fix_min").getAsLong())));
            o.addProperty("tiempo_detenido", hoursMinutes(v.get("stop_min").getAsLong()));
            o.addProperty("tipoavl", v.has("tipoavl") ? v.get("tipoavl").getAsInt() : 0);
            o.addProperty("vhid", v.get("vhid").getAsInt());
            if (v.has("canbus")) o.add("canbus", v.get("canbus"));
            JsonArray comandos = new JsonArray();
            for (JsonElement c : v.getAsJsonArray("lstcomando")) {
                JsonArray row = c.getAsJsonArray();
                JsonObject cmd = new JsonObject();
                cmd.add("accesorio", row.get(0));
                cmd.add("color", row.get(1));
                cmd.add("comandoComando", row.get(2));
                cmd.add("comandoDescripcion", row.get(3));
                comandos.add(cmd);
            }
            o.add("lstcomando", comandos);
            list.add(o);
        }
        JsonObject answer = envelope("OK", list);
        answer.addProperty("force_upgrade", forceUpgrade);
        answer.addProperty("latest_version", latestVersion);
        return answer;
    }

    private JsonElement poligono() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("zonas")) {
            JsonObject z = e.getAsJsonObject();
            JsonObject o = copy(z, new String[]{"nombre", "direccion", "categoria", "geom"});
            JsonArray detalle = new JsonArray();
            for (JsonElement p : z.getAsJsonArray("detalle")) {
                JsonObject d = new JsonObject();
                d.add("latitud", p.getAsJsonArray().get(0));
                d.add("longitud", p.getAsJsonArray().get(1));
                detalle.add(d);
            }
            o.add("detalle", detalle);
            for (String k : new String[]{"amarillo", "rojo", "verde", "total"}) o.addProperty(k, 0);
            o.addProperty("znid", z.get("znid").getAsInt());
            list.add(o);
        }
        return envelope("OK", list);
    }

    private JsonElement ulposavserie(Map<String, String> q, LocalDateTime now) {
        JsonArray list = new JsonArray();
        JsonObject v = vehicle("av_serie", q.get("avserie"));
        if (v != null) {
            JsonObject o = copy(v, new String[]{"av_serie", "bateria", "direccion", "horometro", "latitud", "longitud",
                    "muestra", "orientacion", "patente", "voltaje"});
            int speed = Integer.parseInt(str(v, "velocidad", "0"));
            o.addProperty("estado_movimiento", speed > 3 ? "En movimiento" : "Detenido");
            o.addProperty("fecha", DATE_TIME.format(now.minusMinutes(v.get("fix_min").getAsLong())));
            o.addProperty("max_velocidad", String.valueOf(speed));
            o.addProperty("odometro", Long.parseLong(str(v, "odometro", "0")));
            o.addProperty("tiempo_detenido", hoursMinutes(v.get("stop_min").getAsLong()));
            list.add(o);
        }
        return envelope("OK", list);
    }

    private JsonElement novedades(Map<String, String> q, LocalDateTime now) {
        if (!String.valueOf(userId()).equals(q.get("usid"))) return envelope("ERROR", new JsonArray());
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("novedades")) {
            JsonObject n = e.getAsJsonObject();
            LocalDateTime at = now.toLocalDate().minusDays(n.get("days_ago").getAsLong())
                    .atTime(LocalTime.parse(str(n, "hora", "00:00:00")));
            if (at.isAfter(now)) at = now;
            if (!DAY.format(at).equals(q.get("fecha"))) continue;
            JsonObject v = vehicle("vhid", str(n, "vhid", ""));
            JsonObject o = new JsonObject();
            o.addProperty("id", n.get("id").getAsInt());
            o.addProperty("patente", v == null ? "" : str(v, "patente", ""));
            o.addProperty("muestra", v == null ? "" : str(v, "muestra", ""));
            o.addProperty("ng_fecha", DATE_TIME.format(at));
            o.addProperty("ng_asunto", str(n, "ng_asunto", ""));
            list.add(o);
        }
        return envelope("OK", list);
    }

    private JsonElement registrar(Map<String, String> q) {
        String tkfcm = q.get("tkfcm");
        if (tkfcm != null && !tkfcm.isEmpty()) {
            Set<String> set = fcmTokens.get(userName());
            if (set == null) fcmTokens.put(userName(), set = new LinkedHashSet<>());
            set.add(tkfcm);
        }
        JsonObject item = item("OK", "Registrado");
        item.addProperty("token", tkfcm == null ? "" : tkfcm);
        return envelope("OK", one(item));
    }

    private JsonElement eventos() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("eventos")) {
            JsonObject o = copy(e.getAsJsonObject(), new String[]{"eu_nombre", "eu_estado"});
            o.add("euid", e.getAsJsonObject().get("euid"));
            list.add(o);
        }
        return envelope("OK", list);
    }

    private JsonElement grabaEvento(Map<String, String> q) {
        JsonObject e = event(q.get("euid"));
        String estado = q.get("estado_evento");
        if (e == null || !("true".equals(estado) || "false".equals(estado))) return envelope("ERROR", new JsonArray());
        e.addProperty("eu_estado", "true".equals(estado) ? "t" : "f");
        return envelope("OK", new JsonArray());
    }

    private JsonElement detalleEvento(Map<String, String> q) {
        JsonArray list = new JsonArray();
        JsonObject e = event(q.get("euid"));
        if (e != null) {
            for (JsonElement r : e.getAsJsonArray("detalle")) {
                JsonObject row = r.getAsJsonObject();
                JsonObject v = vehicle("vhid", str(row, "vhid", ""));
                JsonObject o = copy(row, new String[]{"deskn", "pushn"});
                o.add("euid", e.get("euid"));
                o.add("vhid", row.get("vhid"));
                o.addProperty("patente", v == null ? "" : str(v, "patente", ""));
                list.add(o);
            }
        }
        return envelope("OK", list);
    }

    private JsonElement grabaDetalleEvento(Map<String, String> q) {
        JsonObject row = eventDetail(q.get("euid"), q.get("vhid"));
        if (row == null) return envelope("ERROR", new JsonArray());
        row.addProperty("deskn", "true".equals(q.get("estado_deskn")) ? "1" : "0");
        row.addProperty("pushn", "true".equals(q.get("estado_pushn")) ? "1" : "0");
        return envelope("OK", new JsonArray());
    }

    private JsonElement tramos(Map<String, String> q, LocalDateTime now) {
        LocalDateTime from, to;
        try {
            from = empty(q.get("fecha")) ? null : LocalDate.parse(q.get("fecha"), DAY).atStartOfDay();
            to = empty(q.get("fecha2")) ? null : LocalDate.parse(q.get("fecha2"), DAY).atTime(23, 59, 59);
        } catch (DateTimeParseException ex) {
            return envelope("ERROR", new JsonArray());
        }
        String avserie = q.get("avserie");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : vehicles()) {
            if (!empty(avserie) && !avserie.equals(str(v, "av_serie", ""))) continue;
            if (!v.has("tramos")) continue;
            for (JsonElement e : v.getAsJsonArray("tramos")) {
                JsonObject t = e.getAsJsonObject();
                LocalDateTime start = now.minusMinutes(t.get("min_ago").getAsLong());
                if ((from == null || !start.isBefore(from)) && (to == null || !start.isAfter(to))) {
                    found.add(trip(t, start));
                }
            }
        }
        found.sort((a, b) -> a.get("diaInicio").getAsString().compareTo(b.get("diaInicio").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject o : found) list.add(o);
        return envelope("OK", list);
    }

    private JsonObject trip(JsonObject t, LocalDateTime start) {
        long dur = t.get("dur_min").getAsLong();
        long stopped = t.get("stop_min").getAsLong();
        LocalDateTime end = start.plusMinutes(dur);
        List<double[]> points = points(t.getAsJsonArray("puntos"));
        double km = 0;
        for (int i = 1; i < points.size(); i++) km += metres(points.get(i - 1), points.get(i)) / 1000;
        JsonObject o = copy(t, TRIP_KEYS);
        o.addProperty("diaInicio", DATE_TIME.format(start));
        o.addProperty("diaFin", DATE_TIME.format(end));
        o.addProperty("inicio", DATE_TIME.format(start));
        o.addProperty("fin", DATE_TIME.format(end));
        o.addProperty("horaInicio", TIME.format(start));
        o.addProperty("horaFin", TIME.format(end));
        o.addProperty("tiempo", hoursMinutes(dur) + ":00");
        o.addProperty("tiempo_detenido", hoursMinutes(stopped) + ":00");
        o.addProperty("tiempo_movimiento", hoursMinutes(dur - stopped) + ":00");
        o.addProperty("distancia", String.format(Locale.ROOT, "%.1f", km));
        o.addProperty("velocidad_maxima", t.get("velocidad_maxima").getAsInt());
        o.addProperty("velocidad_prom", dur > stopped ? String.format(Locale.ROOT, "%.0f", km * 60 / (dur - stopped)) : "0");
        o.addProperty("encoded", encode(points));
        double[] first = points.get(0), last = points.get(points.size() - 1);
        o.addProperty("inicioLat", String.valueOf(first[0]));
        o.addProperty("inicioLon", String.valueOf(first[1]));
        o.addProperty("finLat", String.valueOf(last[0]));
        o.addProperty("finLon", String.valueOf(last[1]));
        return o;
    }

    private JsonElement trayecto(Map<String, String> q, LocalDateTime now) {
        LocalDateTime from, to;
        try {
            from = LocalDateTime.parse(q.get("fecha"), DATE_TIME);
            to = LocalDateTime.parse(q.get("fecha2"), DATE_TIME);
        } catch (DateTimeParseException | NullPointerException ex) {
            return envelope("ERROR", new JsonArray());
        }
        JsonArray list = new JsonArray();
        JsonObject v = vehicle("av_serie", q.get("avserie"));
        if (v == null || !v.has("historial")) return envelope("OK", list);
        List<JsonArray> rows = new ArrayList<>();
        for (JsonElement e : v.getAsJsonArray("historial")) rows.add(e.getAsJsonArray());
        rows.sort((a, b) -> Long.compare(b.get(0).getAsLong(), a.get(0).getAsLong()));
        List<double[]> points = new ArrayList<>();
        for (JsonArray row : rows) {
            LocalDateTime at = now.minusMinutes(row.get(0).getAsLong());
            if (at.isBefore(from) || at.isAfter(to)) continue;
            double[] p = {row.get(1).getAsDouble(), row.get(2).getAsDouble()};
            double metres = points.isEmpty() ? 0 : metres(points.get(points.size() - 1), p);
            points.add(p);
            JsonObject o = new JsonObject();
            o.addProperty("evid", points.size());
            o.addProperty("vhid", v.get("vhid").getAsInt());
            o.addProperty("evfecha", DATE_TIME.format(at));
            o.add("latitud", row.get(1));
            o.add("longitud", row.get(2));
            o.add("velocidad", row.get(3));
            o.add("orientacion", row.get(4));
            o.add("color", row.get(5));
            o.add("direccion", row.get(6));
            o.addProperty("distancia", String.format(Locale.ROOT, "%.2f", metres));
            o.addProperty("encodedLine", "");
            list.add(o);
        }
        if (list.size() > 0) list.get(list.size() - 1).getAsJsonObject().addProperty("encodedLine", encode(points));
        return envelope("OK", list);
    }

    private JsonElement enviaComando(Map<String, String> q, LocalDateTime now) {
        JsonObject v = vehicle("av_serie", q.get("avserie"));
        if (!String.valueOf(userId()).equals(q.get("user")) || v == null || !hasCommand(v, q.get("comando"))) {
            return envelope("ERROR", new JsonArray());
        }
        if (!md5(password()).equals(q.get("md5pass"))) return envelope("OK", one(flat("ERROR2", "Clave incorrecta")));
        commands.add(new Command(str(v, "av_serie", ""), q.get("comando"), DATE_TIME.format(now)));
        return envelope("OK", one(flat("OK", "Comando enviado")));
    }

    // ---- data look-ups ----

    private List<JsonObject> vehicles() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("vehiculos")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject vehicle(String key, String value) {
        for (JsonObject v : vehicles()) {
            if (v.has(key) && v.get(key).getAsString().equals(value)) return v;
        }
        return null;
    }

    private static boolean hasCommand(JsonObject v, String comando) {
        for (JsonElement c : v.getAsJsonArray("lstcomando")) {
            if (c.getAsJsonArray().get(2).getAsString().equals(comando)) return true;
        }
        return false;
    }

    private JsonObject event(String euid) {
        for (JsonElement e : data.getAsJsonArray("eventos")) {
            if (e.getAsJsonObject().get("euid").getAsString().equals(euid)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject eventDetail(String euid, String vhid) {
        JsonObject e = event(euid);
        if (e == null) return null;
        for (JsonElement r : e.getAsJsonArray("detalle")) {
            if (r.getAsJsonObject().get("vhid").getAsString().equals(vhid)) return r.getAsJsonObject();
        }
        return null;
    }

    // ---- JSON helpers ----

    private JsonObject envelope(String estado, JsonArray mensaje) {
        JsonObject o = new JsonObject();
        o.addProperty("estado", estado);
        o.add("mensaje", mensaje);
        return o;
    }

    private static JsonObject flat(String estado, String mensaje) {
        JsonObject o = new JsonObject();
        o.addProperty("estado", estado);
        o.addProperty("mensaje", mensaje);
        return o;
    }

    /** An item of login, logout and registrarmovilskyview. */
    private JsonObject item(String estado, String mensaje) {
        JsonObject o = flat(estado, mensaje);
        o.addProperty("token", "");
        o.addProperty("us_id", userId());
        return o;
    }

    private static JsonArray one(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }

    private static JsonObject copy(JsonObject from, String[] keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, str(from, k, ""));
        return o;
    }

    private static String str(JsonObject o, String key, String absent) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : absent;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- formats and computations ----

    /** "HH:mm" for a number of minutes; the hours may exceed 24 (the app reads [0]*60+[1]). */
    private static String hoursMinutes(long minutes) {
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static List<double[]> points(JsonArray rows) {
        List<double[]> list = new ArrayList<>();
        for (JsonElement r : rows) {
            JsonArray row = r.getAsJsonArray();
            list.add(new double[]{row.get(0).getAsDouble(), row.get(1).getAsDouble()});
        }
        return list;
    }

    /** Great-circle distance in metres. */
    private static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Google encoded polyline: per point the deltas of lat and lon in 1e-5 degrees, in 5-bit chunks. */
    static String encode(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lon = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, sb);
            encodeValue(lon - lastLon, sb);
            lastLat = lat;
            lastLon = lon;
        }
        return sb.toString();
    }

    private static void encodeValue(long value, StringBuilder sb) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
