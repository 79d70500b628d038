/*
 * Serves the app's HTTP calls from an in-memory JSON tree parsed from the seed file. Each request
 * is wrapped in a Call holding its path, its query and form parameters and its body, and route
 * then dispatches on that path while holding the server's lock, so handlers never touch the tree
 * at the same time as each other or as publishApkVersion and row. Apart from the licensing path
 * (matched by its ending) and the token path, route first looks up a live Session from the bearer
 * header, or from the portal page's token parameter, and answers 401 when there is none. Handlers
 * read and change the tables through find, filter and str, where a missing or null field reads as
 * an empty string, and wrap their answers in the envelope built by ok and fail. A RuntimeException
 * thrown while routing is answered with a 500 in that envelope, and the exchange is closed
 * afterwards whether or not handling succeeded.
 */
package com.cybevel.toolkit.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.CRC32;

/**
 * Stand-in for the toolkit server that the app reaches through data/net/ToolkitApi, and for the licensing
 * server behind data/net/licensing/LicensingApi: neither can be had here. It serves on 127.0.0.1 every
 * endpoint a job calls, in the JSON shapes of the app's DTOs, and keeps its data in memory, seeded from
 * stubs/server/seed.json; what the app posts changes that data. The licensing endpoint always refuses (401).
 *
 * <p>Start: {@link #start()} (a free port; sets the app's setting, the system property
 * {@value #URL_PROPERTY}, to {@link #url()}) and {@link #stop()}; from a shell, {@link #main}.
 *
 * <p>Auth: api/oauth/token takes the password grant and issues a token that lives tokenLifetime seconds;
 * every other call needs "Authorization: bearer &lt;token&gt;" and gets 401 without a live one; the fleet portal's page
 * (web/Fleet/Index, loaded in the app's web view) takes the token in its query instead.
 *
 * <p>TK10 recordings (this stand-in's own rules, as the device's messages are opaque to the app): the
 * messages a TK10 sends through the app are JSON objects with the TK10's "id" ("TK10-&lt;serial&gt;"), posted
 * with the header "Signature" holding the TK10's signature key (api/charger/signaturekey). api/charger/tk10/tk10
 * answers the TK10's counters; api/charger/tk10/recording/tx/register spends one available recording on the
 * taximeter named by "serial". Both answer with the same "Signature" header, and 403 for a wrong one.
 */
public final class ToolkitServer {

    /** The app's setting: data/repository/alfa/AlfaDataRepository.SERVER_URL_PROPERTY. */
    public static final String URL_PROPERTY = "toolkit.server.url";
    public static final String SEED = "stubs/server/seed.json";
    /** In the order of the app's enums (domain/model/workshop/tariff): tariff state ids count from 1, map state ids from 0. */
    private static final List<String> TARIFF_STATES =
            Arrays.asList("IN_PROGRESS", "ACTIVE", "INACTIVE", "BLOCKED", "DISCONTINUED", "UNKNOWN");
    private static final List<String> MAP_STATES = Arrays.asList("NO_MAP", "MAP_ACTIVE", "MAP_INACTIVE", "UNKNOWN");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private ToolkitServer(JsonObject db, int port) throws IOException {
        this.db = db;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free port of 127.0.0.1 with the data of {@link #SEED} (relative to the working directory). */
    public static ToolkitServer start() throws IOException {
        return start(0);
    }

    public static ToolkitServer start(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            ToolkitServer server = new ToolkitServer(JsonParser.parseReader(reader).getAsJsonObject(), port);
            System.setProperty(URL_PROPERTY, server.url());
            return server;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        System.clearProperty(URL_PROPERTY);
    }

    /** Publishes a new toolkit APK version: api/toolkit/apkversion announces it, api/toolkit/apk serves the APK. */
    public synchronized void publishApkVersion(int packageSequence, String packageVersion) {
        JsonObject apk = db.getAsJsonObject("apk");
        apk.addProperty("package_sequence", packageSequence);
        apk.addProperty("package_version", packageVersion);
        apk.addProperty("file_name", "toolkit-" + packageVersion + ".apk");
    }

    /** A copy of the first row of the table (a top-level array of the data) whose field has this value, or null. */
    public synchronized JsonObject row(String table, String field, String value) {
        JsonObject row = find(table, field, value);
        return row == null ? null : row.deepCopy();
    }

    /** Runs until killed: {@code [port]}, default a free one. */
    public static void main(String[] args) throws IOException {
        ToolkitServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Toolkit server stand-in on " + server.url() + "  (app setting: -D" + URL_PROPERTY + "="
                + server.url() + ")");
    }

    private static final class Session {
        final JsonObject user;
        final long expiresAt;

        Session(JsonObject user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    /** One request: its path without the leading slash, its query and form parameters (repeatable) and its body. */
    private static final class Call {
        final HttpExchange exchange;
        final String path;
        final Map<String, List<String>> params = new HashMap<>();
        final String body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            path = exchange.getRequestURI().getPath().substring(1);
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
        }

        private void parse(String encoded) throws IOException {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        String param(String name) {
            List<String> values = params.get(name);
            return values == null ? "" : values.get(0);
        }

        List<String> params(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }

        void send(int status, JsonElement json) throws IOException {
            send(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        void send(int status, String type, byte[] bytes) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            try {
                synchronized (this) {
                    route(call);
                }
            } catch (RuntimeException e) {
                call.send(500, fail(-1, String.valueOf(e)));
            }
        } finally {
            exchange.close();
        }
    }

    private void route(Call c) throws IOException {
        if (c.path.endsWith("api/SmartTDBluetooth")) {
            c.send(401, obj("Codi", -1, "Missatge", "Licence refused"));
            return;
        }
        if (c.path.equals("api/oauth/token")) {
            token(c);
            return;
        }
        Session session = c.path.equals("web/Fleet/Index") ? live(c.param("token")) : session(c);
        if (session == null) {
            c.send(401, obj("message", "Authorization has been denied for this request."));
            return;
        }
        JsonObject user = session.user;
        JsonObject workshop = workshop(user);
        switch (c.path) {
            case "api/oauth/validate":
                c.send(200, ok(JsonNull.INSTANCE));
                break;
            case "api/oauth/session":
                JsonObject params = user.getAsJsonObject("session").deepCopy();
                params.addProperty("Username", str(user, "username"));
                params.add("WorkshopId", user.get("workshopId"));
                c.send(200, ok(params));
                break;
            case "api/toolkit/config":
                c.send(200, ok(workshop.get("config")));
                break;
            case "api/oauth/changepwd":
                if (!str(user, "password").equals(c.param("oldPwd"))) {
                    c.send(200, fail(-111, "Wrong password"));
                } else {
                    user.addProperty("password", c.param("newPwd"));
                    c.send(200, ok(true));
                }
                break;
            case "api/oauth/areas":
            case "api/tariff/areas/list":
                c.send(200, ok(filter(db.getAsJsonArray("areas"), a -> has(workshop.getAsJsonArray("areas"), str(a, "idArea")))));
                break;
            case "api/device/types":
                c.send(200, ok(db.getAsJsonArray("deviceTypes")));
                break;
            case "api/device/get":
                JsonObject device = find("devices", "serial_number", c.param("serial"));
                c.send(200, device == null ? fail(-1, "Device not found") : ok(deviceInfo(device)));
                break;
            case "api/device/addOrUpdate":
                JsonObject register = c.json();
                device = device(str(register, "serial"));
                device.add("version", register.get("version"));
                device.add("versionHw", register.get("versionHw"));
                device.add("smartTDUser", register.get("smartTDUser"));
                c.send(200, ok(JsonNull.INSTANCE));
                break;
            case "api/device/link":
                link(c);
                break;
            case "api/device/setfirmware":
                device = find("devices", "serial_number", c.param("serial"));
                if (device == null) {
                    c.send(200, fail(-1, "Device not found"));
                } else {
                    device.addProperty("version", c.param("firmware"));
                    c.send(200, ok(true));
                }
                break;
            case "api/device/EncryptionKey":
                byte[] code = Base64.getUrlDecoder().decode(c.param("codenumber").trim());
                JsonElement key = db.getAsJsonObject("encryptionKeys").get(hex(code));
                c.send(200, key == null ? fail(-1, "Unknown code") : ok(key));
                break;
            case "api/toolkit/getdeviceownedbyworkshop":
                device = find("devices", "serial_number", c.param("serial"));
                c.send(200, device == null ? fail(-167, "Device not found") : ok(obj("serial_number", str(device, "serial_number"),
                        "workshopId", str(device, "ownerWorkshopId"), "isOwnedByWorkshop", device.get("isOwnedByWorkshop"))));
                break;
            case "api/toolkit/setdeviceownedbyworkshop":
                own(c, user);
                break;
            case "api/toolkit/apkversion":
                JsonObject apk = db.getAsJsonObject("apk").deepCopy();
                apk.remove("content");
                c.send(200, ok(apk));
                break;
            case "api/toolkit/apk":
                sendFile(c, db.getAsJsonObject("apk").get("content"), "application/vnd.android.package-archive");
                break;
            case "api/charger/utcdatetime":
                SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
                utc.setTimeZone(TimeZone.getTimeZone("UTC"));
                c.send(200, ok(utc.format(new Date())));
                break;
            case "api/charger/signaturekey":
                JsonObject tk10 = tk10(c.param("id"), user);
                c.send(200, tk10 == null ? fail(-1, "TK10 not registered to this workshop") : ok(tk10.get("signatureKey")));
                break;
            case "api/charger/tk10/list":
                JsonArray list = new JsonArray();
                for (JsonElement t : filter(db.getAsJsonArray("tk10s"), t -> t.get("workshopId").equals(user.get("workshopId")))) {
                    list.add(counters(t.getAsJsonObject()));
                }
                c.send(200, ok(list));
                break;
            case "api/charger/tk10/register":
                registerTK10(c, user);
                break;
            case "api/charger/tk10/tk10":
            case "api/charger/tk10/recording/tx/register":
                recordings(c, user);
                break;
            case "api/charger/order/list":
                c.send(200, ok(filter(db.getAsJsonArray("orders"), o -> o.get("workshopId").equals(user.get("workshopId"))
                        && str(o, "status").equals(c.param("status"))
                        && str(o, "creationDate").compareTo(c.param("fromDate")) >= 0
                        && str(o, "creationDate").compareTo(c.param("toDate")) <= 0)));
                break;
            case "api/workshop/filesinfo":
                JsonArray files = new JsonArray();
                for (JsonElement f : filter(db.getAsJsonArray("workshopFiles"),
                        f -> matches(f, "device_type", c.param("device")) && matches(f, "file_type", c.param("type")))) {
                    JsonObject info = f.getAsJsonObject().deepCopy();
                    info.remove("content");
                    files.add(info);
                }
                c.send(200, ok(files));
                break;
            case "api/workshop/file":
                JsonObject file = find("workshopFiles", "file_id", c.param("id"));
                sendFile(c, file == null ? null : file.get("content"), "application/octet-stream");
                break;
            case "api/language/file":
                sendFile(c, db.getAsJsonObject("languageFiles").get(c.param("code")), "application/octet-stream");
                break;
            case "api/language/flagfile":
                sendFile(c, db.getAsJsonObject("flagFiles").get(c.param("code")), "application/octet-stream");
                break;
            case "api/currency/file":
                sendFile(c, db.getAsJsonObject("currencyFiles").get(c.param("code")), "application/octet-stream");
                break;
            case "api/tariff/list":
                tariffList(c, workshop);
                break;
            case "api/tariff/state/list":
                JsonArray states = new JsonArray();
                List<JsonObject> found = new ArrayList<>();
                for (String tariffCode : c.params("tariffCodeList")) {
                    JsonObject tariff = tariff(tariffCode);
                    if (tariff != null && !found.contains(tariff)) {
                        found.add(tariff);
                        states.add(obj("tariffId", str(tariff, "tariffId"), "tariffCode", str(tariff, "tariffCode"),
                                "description", str(tariff, "description"), "closingDateTime", str(tariff, "closingDate"),
                                "tariffStateId", TARIFF_STATES.indexOf(str(tariff, "state")) + 1, "tariffStateEnum", str(tariff, "state"),
                                "isPendingValidationMap", tariff.get("isPendingValidationMap"),
                                "mapStateId", MAP_STATES.indexOf(str(tariff, "mapState")), "mapStateEnum", str(tariff, "mapState")));
                    }
                }
                c.send(200, ok(states));
                break;
            case "api/tariff/file":
                JsonObject tariff = tariff(c.param("tariffCode"));
                sendFile(c, tariff == null ? null : tariff.get("content"), "application/octet-stream");
                break;
            case "api/fleet/search":
            case "api/fleet/search/":
                c.send(200, ok(filter(db.getAsJsonArray("fleets"), f -> matches(f, "configurationId", c.param("configurationId"))
                        && matches(f, "companyId", c.param("companyId")) && matches(f, "taxId", c.param("taxId")))));
                break;
            case "api/fleet/create":
                createFleet(c);
                break;
            case "web/Fleet/Index":
                fleetPage(c, user, workshop);
                break;
            default:
                c.send(404, fail(-1, "No such endpoint: " + c.path));
        }
    }

    private void token(Call c) throws IOException {
        if (!"password".equals(c.param("grant_type"))) {
            c.send(400, obj("error", "unsupported_grant_type"));
            return;
        }
        JsonObject user = find("users", "username", c.param("username"));
        if (user == null || !str(user, "password").equals(c.param("password"))) {
            c.send(400, obj("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
            return;
        }
        int lifetime = db.get("tokenLifetime").getAsInt();
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(user, System.currentTimeMillis() + lifetime * 1000L));
        c.send(200, obj("access_token", token, "token_type", "bearer", "expires_in", lifetime));
    }

    private Session session(Call c) {
        List<String> headers = c.exchange.getRequestHeaders().get("Authorization");
        for (String header : headers == null ? new ArrayList<String>() : headers) {
            if (header.regionMatches(true, 0, "bearer ", 0, 7)) {
                Session session = live(header.substring(7).trim());
                if (session != null) {
                    return session;
                }
            }
        }
        return null;
    }

    /** The session of a token while it lives, or null. */
    private Session live(String token) {
        Session session = sessions.get(token);
        return session != null && session.expiresAt > System.currentTimeMillis() ? session : null;
    }

    /** Binds a SmartTD user to the Bluetooth device, with the error codes the app reads. */
    private void link(Call c) throws IOException {
        JsonElement password = db.getAsJsonObject("smartTDUsers").get(c.param("smartTDUser"));
        String serial = c.param("btSerial");
        if (password == null) {
            c.send(200, fail(-109, "SmartTD user not found"));
        } else if (!password.getAsString().equals(c.param("smartTDPassword"))) {
            c.send(200, fail(-111, "Wrong SmartTD password"));
        } else if (c.param("btVersionHw").isEmpty()) {
            c.send(200, fail(-123, "Bluetooth hardware version not found"));
        } else if (!filter(db.getAsJsonArray("devices"), d -> str(d, "smartTDUser").equals(c.param("smartTDUser"))
                && !str(d, "serial_number").equals(serial)).isEmpty()) {
            c.send(200, fail(-171, "SmartTD user linked to another device"));
        } else {
            JsonObject device = device(serial);
            device.addProperty("macAddress", c.param("btMac"));
            device.addProperty("version", c.param("btVersion"));
            device.addProperty("versionHw", c.param("btVersionHw"));
            device.addProperty("smartTDUser", c.param("smartTDUser"));
            device.addProperty("meterSerial", c.param("meterSerial"));
            c.send(200, ok(true));
        }
    }

    /** Marks a device as owned (or not) by the user's workshop, with the app's ownership error codes. */
    private void own(Call c, JsonObject user) throws IOException {
        JsonObject request = c.json();
        JsonObject device = find("devices", "serial_number", str(request, "serial_number"));
        boolean owned = request.get("isOwnedByWorkshop").getAsBoolean();
        if (device == null) {
            c.send(200, fail(-167, "Device not found"));
        } else if (!request.get("workshopId").equals(user.get("workshopId"))) {
            c.send(200, fail(-165, "Wrong workshop id"));
        } else if (device.get("isOwnedByWorkshop").getAsBoolean() && !device.get("ownerWorkshopId").equals(user.get("workshopId"))) {
            c.send(200, fail(-166, "Device owned by another workshop"));
        } else {
            device.addProperty("isOwnedByWorkshop", owned);
            device.add("ownerWorkshopId", user.get("workshopId"));
            c.send(200, ok(true));
        }
    }

    /** "true" when the TK10 is new and now registered to the user's workshop, "false" when it was already registered. */
    private void registerTK10(Call c, JsonObject user) throws IOException {
        if (find("tk10s", "id", c.param("id")) != null) {
            c.send(200, ok("false"));
            return;
        }
        byte[] key = new byte[16];
        random.nextBytes(key);
        db.getAsJsonArray("tk10s").add(obj("id", c.param("id"), "workshopId", user.get("workshopId"), "available", 0,
                "used", 0, "offline", 0, "max_offline", Integer.parseInt(c.param("maxOfflineRecordings")),
                "signatureKey", Base64.getEncoder().encodeToString(key), "recordings", new JsonArray()));
        c.send(200, ok("true"));
    }

    /** TK10 data (its counters) and recording registration, both signed with the TK10's key. */
    private void recordings(Call c, JsonObject user) throws IOException {
        JsonObject message = c.json();
        JsonObject tk10 = tk10(str(message, "id"), user);
        if (tk10 == null || !str(tk10, "signatureKey").equals(c.exchange.getRequestHeaders().getFirst("Signature"))) {
            c.send(403, fail(-1, "Unknown TK10 or wrong signature"));
            return;
        }
        c.exchange.getResponseHeaders().set("Signature", str(tk10, "signatureKey"));
        if (c.path.endsWith("register")) {
            int available = tk10.get("available").getAsInt();
            if (available <= 0) {
                c.send(200, fail(-1, "No recordings available"));
                return;
            }
            tk10.addProperty("available", available - 1);
            tk10.addProperty("used", tk10.get("used").getAsInt() + 1);
            tk10.getAsJsonArray("recordings").add(obj("serial", str(message, "serial"), "date", new Date().toString()));
        }
        c.send(200, ok(counters(tk10)));
    }

    /** Tariffs of one of the workshop's areas for any of the given device types (all types when none given). */
    private void tariffList(Call c, JsonObject workshop) throws IOException {
        List<String> types = c.params("deviceTypesList");
        JsonArray list = new JsonArray();
        for (JsonElement t : filter(db.getAsJsonArray("tariffs"), t -> matches(t, "idArea", c.param("tariffAreaId"))
                && has(workshop.getAsJsonArray("areas"), str(t, "idArea")))) {
            JsonObject tariff = t.getAsJsonObject();
            JsonArray deviceTypes = filter(db.getAsJsonArray("deviceTypes"),
                    d -> has(tariff.getAsJsonArray("deviceTypes"), str(d, "deviceTypeId"))
                            && (types.isEmpty() || types.contains(str(d, "deviceTypeId"))));
            if (deviceTypes.size() > 0) {
                CRC32 crc = new CRC32();
                crc.update(bytes(tariff.get("content")));
                list.add(obj("tariffId", str(tariff, "tariffId"), "tariffCode", str(tariff, "tariffCode"),
                        "tariffArea", find("areas", "idArea", str(tariff, "idArea")), "description", str(tariff, "description"),
                        "deviceTypes", deviceTypes, "closingDate", str(tariff, "closingDate"),
                        "checksum", Long.toHexString(crc.getValue())));
            }
        }
        c.send(200, ok(list));
    }

    /** The fleet portal's first page (for the session of the token in its query): a form with the fields the app's web view reads. */
    private void fleetPage(Call c, JsonObject user, JsonObject workshop) throws IOException {
        String page = "<html><body><h1>" + str(workshop, "name") + "</h1><p>" + str(user.getAsJsonObject("session"), "Name") + "</p>"
                + "<form method=\"post\"><input type=\"hidden\" name=\"StepType\" value=\"Fleet\">"
                + "<input type=\"hidden\" name=\"CurrentStepIndex\" value=\"0\"><input name=\"configurationId\">"
                + "<input name=\"companyId\"><input name=\"vehSmartTDUser\"><input type=\"password\" name=\"vehSmartTDPassword\">"
                + "<input type=\"submit\" value=\"Next\"></form></body></html>";
        c.send(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private void createFleet(Call c) throws IOException {
        JsonObject request = c.json();
        JsonArray fleets = db.getAsJsonArray("fleets");
        if (!filter(fleets, f -> str(f, "taxId").equals(str(request, "fleetTaxId"))
                && f.get("companyId").equals(request.get("companyId"))).isEmpty()) {
            c.send(200, fail(-1, "A fleet with this tax id exists"));
            return;
        }
        int fleetId = 1;
        for (JsonElement f : fleets) {
            fleetId = Math.max(fleetId, f.getAsJsonObject().get("fleetId").getAsInt() + 1);
        }
        fleets.add(obj("configurationId", request.get("configurationId"), "companyId", request.get("companyId"),
                "fleetId", fleetId, "name", request.get("fleetName"), "taxId", request.get("fleetTaxId"),
                "phone", request.get("phone"), "mobile", request.get("mobile"), "email", request.get("email"),
                "street", request.get("street")));
        c.send(200, ok(fleetId));
    }

    /** A device without a SmartTD user has none in the answer (the key is left out). */
    private JsonObject deviceInfo(JsonObject device) {
        String smartTDUser = str(device, "smartTDUser");
        return obj("serial_number", str(device, "serial_number"), "version", str(device, "version"),
                "versionHw", str(device, "versionHw"), "smartTDUser", smartTDUser.isEmpty() ? null : smartTDUser,
                "macAddress", str(device, "macAddress"), "deviceType", find("deviceTypes", "deviceTypeId", str(device, "deviceTypeId")));
    }

    private static JsonObject counters(JsonObject tk10) {
        return obj("id", tk10.get("id"), "available", tk10.get("available"), "used", tk10.get("used"),
                "offline", tk10.get("offline"), "max_offline", tk10.get("max_offline"));
    }

    private JsonObject workshop(JsonObject user) {
        return find("workshops", "id", str(user, "workshopId"));
    }

    private JsonObject tk10(String id, JsonObject user) {
        JsonObject tk10 = find("tk10s", "id", id);
        return tk10 != null && tk10.get("workshopId").equals(user.get("workshopId")) ? tk10 : null;
    }

    /** The tariff whose code has this number (codes may come zero-padded). */
    private JsonObject tariff(String code) {
        for (JsonElement t : db.getAsJsonArray("tariffs")) {
            JsonObject tariff = t.getAsJsonObject();
            if (number(str(tariff, "tariffCode")) == number(code) && number(code) >= 0) {
                return tariff;
            }
        }
        return null;
    }

    /** The device with this serial number, added when it is new. */
    private JsonObject device(String serial) {
        JsonObject device = find("devices", "serial_number", serial);
        if (device == null) {
            device = obj("serial_number", serial, "isOwnedByWorkshop", false, "ownerWorkshopId", 0);
            db.getAsJsonArray("devices").add(device);
        }
        return device;
    }

    private JsonObject find(String table, String field, String value) {
        JsonArray found = filter(db.getAsJsonArray(table), e -> str(e, field).equals(value));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonArray filter(JsonArray array, Predicate<JsonObject> test) {
        JsonArray result = new JsonArray();
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) {
                result.add(e);
            }
        }
        return result;
    }

    /** An empty request value matches anything (an unset filter). */
    private static boolean matches(JsonObject o, String field, String value) {
        return value.isEmpty() || str(o, field).equals(value);
    }

    private static boolean has(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String str(JsonElement o, String field) {
        JsonElement value = o.getAsJsonObject().get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /** File contents in the seed: a JSON object is sent as its JSON text, "base64:..." as those bytes, other text as UTF-8. */
    private static byte[] bytes(JsonElement content) {
        if (content.isJsonObject()) {
            return GSON.toJson(content).getBytes(StandardCharsets.UTF_8);
        }
        String text = content.getAsString();
        return text.startsWith("base64:") ? Base64.getDecoder().decode(text.substring(7)) : text.getBytes(StandardCharsets.UTF_8);
    }

    private static void sendFile(Call c, JsonElement content, String type) throws IOException {
        if (content == null) {
            c.send(404, fail(-1, "File not found"));
        } else {
            c.send(200, content.isJsonObject() ? "application/json; charset=utf-8" : type, bytes(content));
        }
    }

    /** The envelope of the app's response DTOs (data/net/app_config/response/ToolkitResponseDto) around data. */
    private static JsonObject ok(Object data) {
        JsonElement json = GSON.toJsonTree(data);
        return obj("success", true, "errorCode", 0, "message", "", "total", json.isJsonArray() ? json.getAsJsonArray().size() : 1,
                "data", json);
    }

    private static JsonObject fail(int errorCode, String message) {
        return obj("success", false, "errorCode", errorCode, "message", message, "total", 0);
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return o;
    }
}
