/*
 * Stand-in for the ChutDeal dealer API server, which can't be had here: a small HTTP server on this machine that
 * answers every endpoint the app calls (POST, form fields, under /cdv0005/) from its seed data file
 * (stubs/seed.json), keeps what the app changes (sessions, passwords, read alarms, review replies, uploads) in memory,
 * and serves a placeholder for every image (one solid circle, its colour taken from the image's path) and a plain page
 * for every dealer web page.
 * Run it alone with: java -cp <test classpath> ChutDealStubServer [port]
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Runs a loopback HTTP server whose one root context sends every request to handle, which routes
 * by path: image paths get an uploaded file or a generated circle, /upload stores a multipart
 * file, API paths have their form body parsed and dispatched by endpoint name in api, and any
 * other path gets a page naming it. Replies are objects with res, msg and data, built from seed
 * JSON that login, setPass, userActivate and setReply edit in place. Sessions, read marks, uploads
 * and device data live in maps that reset refills from the seed file, and handle is synchronized,
 * so requests run one at a time.
 */
public final class ChutDealStubServer {
    private static final String API = "/cdv0005/";

    private static ChutDealStubServer current;
    private final Path seedFile;
    private JsonObject seed;
    private final HttpServer http;
    private final String base;
    // what the app changes: device keys, sessions (user_no -> dvcKey), read alarms and menus, uploads, device settings
    private final Map<String, Integer> devices = new HashMap<>();
    private final Map<Integer, Integer> sessions = new HashMap<>();
    private final Set<Integer> readAlarms = new HashSet<>();
    private final Set<String> readMenus = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<Integer, Map<String, String>> deviceSettings = new HashMap<>();
    private final List<Map<String, String>> registrations = new ArrayList<>();
    private int nextDvcKey = 1;

    public ChutDealStubServer(Path seedFile, int port) throws IOException {
        this.seedFile = seedFile;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        reset();
    }

    /** Starts a server on a free port with the seed file under stubs/, and points the app at it. */
    public static ChutDealStubServer startForApp() throws IOException {
        current = new ChutDealStubServer(Paths.get("stubs", "seed.json"), 0);
        current.start();
        System.setProperty("chutdeal.server", current.base);
        return current;
    }

    /** The server that startForApp started. */
    public static ChutDealStubServer current() {
        return current;
    }

    /** Back to the seed data, as if the server had just started. */
    public synchronized void reset() throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map<?, ?> state : Arrays.asList(devices, sessions, uploads, deviceSettings)) state.clear();
        readAlarms.clear();
        readMenus.clear();
        registrations.clear();
        nextDvcKey = 1;
        for (JsonElement d : seed.getAsJsonArray("dealers")) {
            JsonObject dealer = d.getAsJsonObject();
            if (dealer.has("activeDevice")) sessions.put(dealer.get("user_no").getAsInt(), dealer.get("activeDevice").getAsInt());
        }
    }

    public static void main(String[] args) throws IOException {
        ChutDealStubServer server = new ChutDealStubServer(Paths.get("stubs", "seed.json"),
                args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("ChutDeal stub server at " + server.base);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String getBase() {
        return base;
    }

    /** The device registrations (init) received, each with its form fields. */
    public List<Map<String, String>> getRegistrations() {
        return registrations;
    }

    /** Publishes a new app version (until the next reset). */
    public synchronized void setNewVer(String version) {
        seed.addProperty("newVer", version);
    }

    /** Whether the dealer has opened this SMC menu (setReadMenu). */
    public synchronized boolean isMenuRead(int userNo, int menuId) {
        return readMenus.contains(userNo + ":" + menuId);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/images/") || path.startsWith("/uploads/")) {
                byte[] image = uploads.containsKey(path) ? uploads.get(path) : placeholder(path);
                send(exchange, 200, "image/png", image);
            } else if (path.startsWith("/upload")) {
                send(exchange, 200, "application/json", upload(exchange, body).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(API)) {
                Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
                String reply = new Gson().toJson(api(path.substring(API.length()), form));
                send(exchange, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            } else {
                String page = "<html><body><h1>" + path + "</h1></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject api(String endpoint, Map<String, String> f) {
        switch (endpoint) {
            case "init": return registerDevice(f);
            case "autoLogin": return autoLogin(num(f, "user_no"), num(f, "dvcKey"));
            case "init/checkLogin": return checkLogin(num(f, "user_no"), num(f, "dvcKey"));
            case "member/login": return login(f.get("mail"), f.get("pass"), num(f, "dvcKey"));
            case "member/userActivate": return userActivate(num(f, "user_no"), num(f, "dvcKey"));
            case "member/setPass": return setPass(num(f, "user_no"), f.get("oldPass"), f.get("newPass"));
            case "getSearchInfo": return searchInfo(num(f, "sListVer"), num(f, "brandVer"));
            case "getSearchInfo/getSmcFilter": return dealer(num(f, "user_no")) == null ? noDealer() : ok(smcFilter());
            case "getSearchInfo/getSmcSearchCnt": return searchCount(f);
            case "init/getMain": return dealer(num(f, "user_no")) == null ? noDealer() : ok(mainData(num(f, "user_no")));
            case "member/getMenuCount": return ok(menuCount(num(f, "userNo")));
            case "init/getRenewInfo": return ok(obj("alarmCnt", unreadAlarms(num(f, "user_no")).size()));
            case "alarm/getAlarmList": return dealer(num(f, "user_no")) == null ? noDealer() : alarmList(num(f, "user_no"), num(f, "offset"), num(f, "size"));
            case "alarm/setAlarmCheck": return alarmCheck(num(f, "user_no"), num(f, "aid"), num(f, "all"));
            case "review/getDealerHugiList": return reviewList(num(f, "user_no"), num(f, "offset"), num(f, "flag"));
            case "review/getDealerHugiInfo":
            case "review/getDealerHugiListOne": return reviewInfo(num(f, "hugi_id"));
            case "review/setHugiReply": return setReply(num(f, "hugi_id"), f.getOrDefault("dealer_reply", ""));
            case "init/getSellingInfo": return sellingInfo(num(f, "user_no"));
            case "member/setReadMenu":
                readMenus.add(num(f, "userNo") + ":" + num(f, "menuId"));
                return ok(new JsonObject());
            case "init/setPush":
            case "init/setMarketingPush":
                if (!devices.containsValue(num(f, "dvcKey"))) return fail(0, "등록되지 않은 기기입니다.");
                deviceSettings.computeIfAbsent(num(f, "dvcKey"), k -> new HashMap<>()).putAll(f);
                return ok(new JsonObject());
            case "init/getAurlInfo": return aurlInfo(f.getOrDefault("url", ""));
            default: return fail(0, "알 수 없는 요청입니다: " + endpoint);
        }
    }

    // ---------- devices and members ----------

    private JsonObject registerDevice(Map<String, String> f) {
        registrations.add(f);
        String dvcId = f.getOrDefault("dvcId", "");
        if (num(f, "appVerInt") < seed.get("minVersionCode").getAsInt()) {
            return fail(100, "새 버전으로 업데이트해야 이용할 수 있습니다.");
        }
        int dvcKey = devices.computeIfAbsent(dvcId, id -> num(f, "dvcKey") > 0 ? num(f, "dvcKey") : nextDvcKey++);
        JsonObject data = seed.getAsJsonObject("init").deepCopy();
        data.addProperty("dvcKey", dvcKey);
        data.addProperty("apiUrl", base + "/");
        data.addProperty("imgUrl", base);
        data.addProperty("newVer", seed.get("newVer").getAsString());
        data.add("smcMenu", absolute(data.get("smcMenu")));
        data.add("usePolicy", absolute(data.get("usePolicy")));
        data.add("webScript", absolute(data.get("webScript")));
        data.add("webLoading", absolute(data.get("webLoading")));
        // a device with a login session may log in again by itself
        JsonObject reply = ok(data);
        if (sessions.containsValue(dvcKey)) {
            reply.addProperty("res", 101);
            reply.addProperty("msg", "자동 로그인 되었습니다.");
        }
        return reply;
    }

    private JsonObject login(String mail, String pass, int dvcKey) {
        JsonObject dealer = null;
        for (JsonElement d : seed.getAsJsonArray("dealers")) {
            if (d.getAsJsonObject().get("mail").getAsString().equalsIgnoreCase(mail == null ? "" : mail)) dealer = d.getAsJsonObject();
        }
        if (dealer == null) return fail(2, "가입되지 않은 이메일입니다.");
        if (!dealer.get("pass").getAsString().equals(pass)) return fail(3, "비밀번호가 일치하지 않습니다.");
        int userNo = dealer.get("user_no").getAsInt();
        Integer other = sessions.get(userNo);
        if (other != null && other != dvcKey) {
            JsonObject data = obj("user_no", userNo);
            data.addProperty("title", "중복 로그인");
            data.addProperty("url", base + "/dealer_app/member/duplicate?user_no=" + userNo);
            return fail(-700, "다른 기기에서 로그인 중입니다.", data);
        }
        JsonObject data = obj("user_no", userNo);
        data.addProperty("user_certify", dealer.get("certify").getAsString());
        data.addProperty("agree", dealer.get("agree").getAsBoolean());
        if (!dealer.get("agree").getAsBoolean()) {
            return ok(data, "이용약관에 동의해야 로그인할 수 있습니다. 딜러 웹에서 약관에 동의해 주세요.");
        }
        if (!"D".equals(dealer.get("certify").getAsString())) {
            sessions.put(userNo, dvcKey);
            data.add("info", info(dealer, dvcKey));
        }
        return ok(data);
    }

    private static JsonObject noDealer() {
        return fail(0, "회원 정보가 없습니다.");
    }

    private JsonObject userActivate(int userNo, int dvcKey) {
        JsonObject dealer = dealer(userNo);
        if (dealer == null) return fail(0, "회원 정보가 없습니다.");
        dealer.addProperty("certify", "Y");
        sessions.put(userNo, dvcKey);
        return ok(obj("info", info(dealer, dvcKey)));
    }

    private JsonObject autoLogin(int userNo, int dvcKey) {
        JsonObject dealer = dealer(userNo);
        Integer session = sessions.get(userNo);
        if (dealer == null || session == null || session != dvcKey) return fail(0, "다시 로그인해 주세요.");
        return ok(obj("info", info(dealer, dvcKey)));
    }

    private JsonObject checkLogin(int userNo, int dvcKey) {
        if (userNo == 0) return ok(new JsonObject());
        Integer session = sessions.get(userNo);
        if (session == null || session != dvcKey) return fail(0, "로그인 정보가 만료되었습니다. 다시 로그인해 주세요.");
        return ok(new JsonObject());
    }

    private JsonObject setPass(int userNo, String oldPass, String newPass) {
        JsonObject dealer = dealer(userNo);
        if (dealer == null) return fail(0, "회원 정보가 없습니다.");
        if (!dealer.get("pass").getAsString().equals(oldPass)) return fail(0, "현재 비밀번호가 일치하지 않습니다.");
        dealer.addProperty("pass", newPass);
        return ok(new JsonObject());
    }

    private JsonObject info(JsonObject dealer, int dvcKey) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"user_no", "name", "mail", "uType", "pushUse", "profile_path", "shop_name", "sido", "phone", "intro", "ingCarCnt"}) {
            info.add(key, dealer.get(key));
        }
        info.addProperty("dvcKey", dvcKey);
        return info;
    }

    private JsonObject dealer(int userNo) {
        for (JsonElement d : seed.getAsJsonArray("dealers")) {
            if (d.getAsJsonObject().get("user_no").getAsInt() == userNo) return d.getAsJsonObject();
        }
        return null;
    }

    // ---------- car search data and the filter ----------

    private JsonObject searchInfo(int listVer, int brandVer) {
        JsonObject sList = obj("newVer", seed.get("listVer").getAsInt());
        sList.add("list", listVer < seed.get("listVer").getAsInt() ? seed.get("models") : new JsonArray());
        JsonObject sBrand = obj("newVer", seed.get("brandVer").getAsInt());
        sBrand.add("list", brandVer < seed.get("brandVer").getAsInt() ? seed.get("brands") : new JsonArray());
        JsonObject data = obj("sList", sList);
        data.add("sBrand", sBrand);
        return ok(data);
    }

    private JsonArray smcFilter() {
        JsonArray cars = seed.getAsJsonArray("cars");
        JsonArray brands = new JsonArray();
        JsonObject all = obj("brand_id", 0);
        all.addProperty("brand_name", "전체");
        all.addProperty("cnt", cars.size());
        all.add("models", new JsonArray());
        brands.add(all);
        for (JsonElement b : seed.getAsJsonArray("brands")) {
            int bid = b.getAsJsonObject().get("bid").getAsInt();
            JsonObject brand = obj("brand_id", bid);
            brand.addProperty("brand_name", b.getAsJsonObject().get("name").getAsString());
            JsonArray models = new JsonArray();
            int brandCount = 0;
            for (JsonElement m : seed.getAsJsonArray("models")) {
                if (m.getAsJsonObject().get("bid").getAsInt() != bid) continue;
                int mid = m.getAsJsonObject().get("mid").getAsInt();
                int count = 0;
                for (JsonElement c : cars) if (c.getAsJsonObject().get("mid").getAsInt() == mid) count++;
                JsonObject model = obj("model_id", mid);
                model.addProperty("model_name", m.getAsJsonObject().get("mName").getAsString());
                model.addProperty("cnt", count);
                models.add(model);
                brandCount += count;
            }
            brand.addProperty("cnt", brandCount);
            brand.add("models", models);
            brands.add(brand);
        }
        return brands;
    }

    private JsonObject searchCount(Map<String, String> f) {
        List<String> brandIds = ids(f.get("brandIds"));
        List<String> modelIds = ids(f.get("modelIds"));
        int total = 0;
        for (JsonElement e : seed.getAsJsonArray("cars")) {
            JsonObject car = e.getAsJsonObject();
            boolean match = (modelIds.isEmpty() && brandIds.isEmpty())
                    || modelIds.contains(car.get("mid").getAsString())
                    || (modelIds.isEmpty() && brandIds.contains(car.get("bid").getAsString()));
            match &= num(f, "separate") == 0 || num(f, "separate") == car.get("separate").getAsInt();
            match &= num(f, "transmissionId") == 0 || num(f, "transmissionId") == car.get("trans").getAsInt();
            match &= num(f, "startYear") == 0 || car.get("year").getAsInt() >= num(f, "startYear");
            match &= num(f, "endYear") == 0 || car.get("year").getAsInt() <= num(f, "endYear");
            match &= car.get("mile").getAsInt() >= num(f, "startMile");
            match &= num(f, "endMile") == 0 || num(f, "endMile") > 200000 || car.get("mile").getAsInt() <= num(f, "endMile");
            match &= f.getOrDefault("sidoId", "").isEmpty() || f.get("sidoId").equals(car.get("sido").getAsString());
            match &= num(f, "as") == 0 || car.get("as").getAsInt() == 1;
            match &= num(f, "alone") == 0 || car.get("alone").getAsInt() == 1;
            match &= num(f, "accidentFree") == 0 || car.get("accidentFree").getAsInt() == 1;
            match &= num(f, "buyMethod") == 0 || num(f, "buyMethod") == car.get("buy").getAsInt();
            if (match) total++;
        }
        return ok(obj("totalCnt", total));
    }

    private JsonObject sellingInfo(int userNo) {
        JsonObject dealer = dealer(userNo);
        JsonObject access = dealer != null && dealer.has("smcAccess") ? dealer.getAsJsonObject("smcAccess") : new JsonObject();
        JsonArray menus = new JsonArray();
        for (JsonElement m : seed.getAsJsonObject("init").getAsJsonArray("smcMenu")) {
            String menuId = m.getAsJsonObject().get("menuId").getAsString();
            JsonObject entry = access.has(menuId) ? access.getAsJsonObject(menuId)
                    : obj("enable", dealer != null ? 1 : 0);
            if (!entry.has("disableMsg")) entry.addProperty("disableMsg", "로그인 후 이용할 수 있습니다.");
            JsonObject menu = obj("menuId", Integer.parseInt(menuId));
            menu.add("entry", entry);
            menus.add(menu);
        }
        return ok(obj("menu", menus));
    }

    // ---------- the main screen ----------

    private JsonObject mainData(int userNo) {
        JsonObject main = seed.getAsJsonObject("main").deepCopy();
        JsonObject dealer = dealer(userNo);
        main.addProperty("isCertified", dealer != null && "Y".equals(dealer.get("certify").getAsString()) ? 1 : 0);
        for (JsonElement m : main.getAsJsonArray("mainMenu")) {
            JsonObject menu = m.getAsJsonObject();
            menu.addProperty("cnt", count(menu, userNo));
            menu.addProperty("isNewMark", newMark(menu, userNo));
        }
        for (JsonElement m : main.getAsJsonArray("subMenu")) {
            JsonObject menu = m.getAsJsonObject();
            menu.addProperty("subText", menu.has("count") ? count(menu, userNo) + "건" : "");
            menu.addProperty("isNewMark", newMark(menu, userNo));
        }
        main.add("dealerRoomUrl", absolute(main.get("dealerRoomUrl")));
        main.add("appMenu", absolute(main.get("appMenu")));
        main.add("bannerList", absolute(main.get("bannerList")));
        main.add("noticeList", absolute(main.get("noticeList")));
        return main;
    }

    private JsonObject menuCount(int userNo) {
        JsonObject main = mainData(userNo);
        JsonObject data = obj("subMenuText", pick(main.getAsJsonArray("subMenu"), "subText", "isNewMark", "flag"));
        data.add("mainMenuCount", pick(main.getAsJsonArray("mainMenu"), "cnt", "isNewMark"));
        return data;
    }

    /** Each menu's id with these of its fields. */
    private JsonArray pick(JsonArray menus, String... fields) {
        JsonArray picked = new JsonArray();
        for (JsonElement m : menus) {
            JsonObject menu = m.getAsJsonObject();
            JsonObject one = obj("menu_id", menu.get("menu_id").getAsInt());
            for (String field : fields) one.add(field, menu.get(field));
            picked.add(one);
        }
        return picked;
    }

    private int count(JsonObject menu, int userNo) {
        String kind = menu.has("count") ? menu.get("count").getAsString() : "";
        switch (kind) {
            case "cars": return seed.getAsJsonArray("cars").size();
            case "reviews": return reviews(userNo, 0).size();
            case "unreplied": return unreplied(userNo);
            case "alarms": return unreadAlarms(userNo).size();
            default: return 0;
        }
    }

    private int newMark(JsonObject menu, int userNo) {
        String kind = menu.has("count") ? menu.get("count").getAsString() : "";
        return ("alarms".equals(kind) || "unreplied".equals(kind)) && count(menu, userNo) > 0 ? 1 : 0;
    }

    // ---------- alarms ----------

    private List<JsonObject> alarms(int userNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement a : seed.getAsJsonArray("alarms")) {
            if (a.getAsJsonObject().get("user_no").getAsInt() == userNo) list.add(0, a.getAsJsonObject());
        }
        return list;
    }

    private List<JsonObject> unreadAlarms(int userNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : alarms(userNo)) if (!readAlarms.contains(a.get("aid").getAsInt())) list.add(a);
        return list;
    }

    private JsonObject alarmList(int userNo, int offset, int size) {
        List<JsonObject> all = alarms(userNo);
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + size); i++) page.add(all.get(i));
        return ok(obj("list", page));
    }

    private JsonObject alarmCheck(int userNo, int aid, int all) {
        for (JsonObject a : alarms(userNo)) {
            if (all == 1 || a.get("aid").getAsInt() == aid) readAlarms.add(a.get("aid").getAsInt());
        }
        return ok(new JsonObject());
    }

    // ---------- reviews ----------

    private List<JsonObject> reviews(int userNo, int flag) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement r : seed.getAsJsonArray("reviews")) {
            JsonObject review = r.getAsJsonObject();
            if (review.get("user_no").getAsInt() == userNo && (flag == 0 || review.get("flag").getAsInt() == flag)) {
                list.add(0, review);
            }
        }
        return list;
    }

    private int unreplied(int userNo) {
        int count = 0;
        for (JsonObject r : reviews(userNo, 0)) if (r.get("dealerReply").getAsString().isEmpty()) count++;
        return count;
    }

    private JsonObject reviewList(int userNo, int offset, int flag) {
        List<JsonObject> all = reviews(userNo, flag);
        float kind = 0, price = 0, specialty = 0;
        JsonArray page = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject r = all.get(i);
            kind += r.get("marks_kind").getAsFloat();
            price += r.get("marks_price").getAsFloat();
            specialty += r.get("marks_specialty").getAsFloat();
            if (i >= offset && i < offset + 10) page.add(withDealer(r));
        }
        int n = Math.max(1, all.size());
        JsonObject data = obj("list", page);
        data.addProperty("total", all.size());
        data.addProperty("marks_kind", kind / n);
        data.addProperty("marks_price", price / n);
        data.addProperty("marks_specialty", specialty / n);
        data.addProperty("avg", (kind + price + specialty) / (3 * n));
        return ok(data);
    }

    private JsonObject reviewInfo(int hugiId) {
        JsonObject review = review(hugiId);
        return review == null ? fail(0, "후기를 찾을 수 없습니다.") : ok(withDealer(review));
    }

    private JsonObject setReply(int hugiId, String reply) {
        JsonObject review = review(hugiId);
        if (review == null) return fail(0, "후기를 찾을 수 없습니다.");
        review.addProperty("dealerReply", reply);
        review.addProperty("replyRegDate", reply.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return ok(new JsonObject());
    }

    private JsonObject review(int hugiId) {
        for (JsonElement r : seed.getAsJsonArray("reviews")) {
            if (r.getAsJsonObject().get("hugi_id").getAsInt() == hugiId) return r.getAsJsonObject();
        }
        return null;
    }

    private JsonObject withDealer(JsonObject review) {
        JsonObject copy = review.deepCopy();
        JsonObject dealer = dealer(review.get("user_no").getAsInt());
        copy.addProperty("dealerName", dealer.get("shop_name").getAsString());
        copy.addProperty("dealerFlag", 1);
        return copy;
    }

    // ---------- web pages ----------

    private JsonObject aurlInfo(String url) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("aurl").entrySet()) {
            if (url.endsWith(e.getKey())) return ok(absolute(e.getValue()).getAsJsonObject());
        }
        return fail(0, "등록된 안내가 없습니다.");
    }

    private String upload(HttpExchange exchange, byte[] body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.contains("filename=")) continue;
            byte[] file = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String path = "/uploads/" + (uploads.size() + 1) + ".jpg";
            uploads.put(path, file);
            return new Gson().toJson(obj("url", path));
        }
        return new Gson().toJson(obj("url", ""));
    }

    // ---------- helpers ----------

    /** Dealer web pages in the seed are paths on this server. */
    private JsonElement absolute(JsonElement e) {
        String json = new Gson().toJson(e).replace("\"/dealer_app/", "\"" + base + "/dealer_app/");
        return new JsonParser().parse(json);
    }

    private static List<String> ids(String csv) {
        return csv == null || csv.isEmpty() ? new ArrayList<>() : Arrays.asList(csv.split(","));
    }

    private static int num(Map<String, String> form, String key) {
        try {
            return Integer.parseInt(form.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, new Gson().toJsonTree(value));
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return ok(data, "");
    }

    private static JsonObject ok(JsonElement data, String msg) {
        JsonObject reply = obj("res", 1);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(int res, String msg) {
        return fail(res, msg, new JsonObject());
    }

    private static JsonObject fail(int res, String msg, JsonObject data) {
        JsonObject reply = obj("res", res);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /** A 96x96 PNG holding one solid circle, in a colour that the image's path picks, so that images tell apart. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(Math.floorMod(path.hashCode() * 0x9E3779B1, 360) / 360f, 0.6f, 0.85f));
        g.fillOval(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
