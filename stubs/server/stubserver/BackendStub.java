/*
 * Backend stand-in: an HTTP server that plays the part of the app's backend server at
 * Constant.BASE_URL, which can't be had. It keeps all data in memory (seeded from the class-path
 * resource /stubserver/seed.json) and answers the paths of ApiService.java and HttpService.kt with
 * the {code, message, data} replies the app's beans read: code 1 = success, 0 = refused/failed,
 * 401 = token absent or unknown (TokenInterceptor logs the user out on 401).
 *
 * Purchases: orders are only ever stored UNPAID. Nothing here marks an order paid; the answers
 * that depend on a purchase (/system/detail/query, /system/detail/queryByUserId,
 * /umsMove/checkEffective) read the "paidOrders" table, which only a test fills (store.insert("paidOrders", row)).
 * Activation codes (/tmsActivationCode/active, /import/activationCode) are always refused.
 *
 * Run: java -cp <classes>:gson-2.10.1.jar stubserver.BackendStub [port]   (binds 127.0.0.1 only)
 * Test: BackendStub s = BackendStub.start(0); ... s.baseUrl() ... s.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class BackendStub {
    public static final int OK = 1, FAIL = 0, UNAUTHORIZED = 401;
    public static final String PAID = "支付成功", UNPAID = "未支付";
    static final int MAX_BODY = 20 << 20;
    static final long AUTH_CODE_TTL_MS = 5 * 60 * 1000;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The in-memory data. Tests may read it and insert rows (e.g. into "paidOrders"). */
    public final Store store = new Store();
    private final HttpServer server;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();       // token -> user id
    private final Map<String, String[]> authCodes = new ConcurrentHashMap<>(); // phone -> {code, expiry}
    private final Map<String, Upload> files = new ConcurrentHashMap<>();       // name -> bytes
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStub stub = start(port);
        System.out.println("backend stand-in on " + stub.baseUrl());
    }

    /** Starts on 127.0.0.1:port (0 = any free port) and returns once it accepts requests. */
    public static BackendStub start(int port) throws IOException {
        return new BackendStub(port);
    }

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        loadSeed();
        defineRoutes();
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return baseUrl; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** For tests: the SMS code last generated for phone (also printed to stdout), or null. */
    public String lastAuthCode(String phone) {
        String[] e = authCodes.get(phone);
        return e == null ? null : e[0];
    }

    // ------------------------------------------------------------------ store

    /** Tables of rows (String -> value maps) with auto-increment numeric "id". Thread-safe. */
    public static final class Store {
        private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
        private final Map<String, Map<String, Object>> defaults = new HashMap<>();
        private final Map<String, Long> nextId = new HashMap<>();

        private List<Map<String, Object>> table(String name) {
            return tables.computeIfAbsent(name, k -> new ArrayList<>());
        }

        synchronized void setDefaults(String table, Map<String, Object> d) { defaults.put(table, d); }

        /** Adds a copy of row; an absent/0 "id" gets the next free id. Returns a copy of the stored row. */
        public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
            @SuppressWarnings("unchecked")
            Map<String, Object> r = (Map<String, Object>) normalize(row);
            Long id = asLong(r.get("id"));
            long next = nextId.getOrDefault(table, 1L);
            if (id == null || id <= 0 || get(table, id) != null) id = next;
            nextId.put(table, Math.max(next, id + 1));
            r.put("id", id);
            defaults.getOrDefault(table, Map.of()).forEach(r::putIfAbsent);
            table(table).add(r);
            return new LinkedHashMap<>(r);
        }

        /** Copies of all rows of table, in insertion order. */
        public synchronized List<Map<String, Object>> rows(String table) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : table(table)) out.add(new LinkedHashMap<>(r));
            return out;
        }

        public synchronized List<Map<String, Object>> rows(String table, Predicate<Map<String, Object>> p) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : table(table)) if (p.test(r)) out.add(new LinkedHashMap<>(r));
            return out;
        }

        public synchronized Map<String, Object> get(String table, Object id) {
            String want = str(id);
            if (want == null) return null;
            for (Map<String, Object> r : table(table)) if (want.equals(str(r.get("id")))) return new LinkedHashMap<>(r);
            return null;
        }

        /** Puts changes (except "id") into the row with that id; returns the updated copy or null. */
        public synchronized Map<String, Object> update(String table, Object id, Map<String, Object> changes) {
            String want = str(id);
            for (Map<String, Object> r : table(table)) {
                if (Objects.equals(want, str(r.get("id")))) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> c = (Map<String, Object>) normalize(changes);
                    c.remove("id");
                    r.putAll(c);
                    return new LinkedHashMap<>(r);
                }
            }
            return null;
        }

        public synchronized int delete(String table, Predicate<Map<String, Object>> p) {
            List<Map<String, Object>> t = table(table);
            int before = t.size();
            t.removeIf(p);
            return before - t.size();
        }
    }

    // ------------------------------------------------------------------ routes

    private void defineRoutes() {
        get("/", r -> ok(routeList()));

        // ---- accounts
        get("/sso/getAuthCode", r -> {
            String phone = r.q("phone");
            if (!validPhone(phone)) return fail("手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1_000_000));
            authCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + AUTH_CODE_TTL_MS)});
            // No text message is sent here, although the reply says the code was sent. The code
            // exists only in authCodes and on stdout, so a client or test gets it from the console
            // or from lastAuthCode, and it expires after AUTH_CODE_TTL_MS.
            System.out.println("[sms stand-in] auth code for " + phone + ": " + code);
            return ok(null, "验证码已发送");
        });
        post("/sso/register", r -> {
            String phone = r.b("phone"), pw = r.b("password");
            if (!validPhone(phone)) return fail("手机号格式不正确");
            if (empty(pw)) return fail("请输入密码");
            synchronized (store) {
                if (userByPhone(phone) != null) return fail("该手机号已注册");
                if (r.body().containsKey("authCode")) useAuthCode(phone, r.b("authCode"));
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("username", phone);
                u.put("phone", phone);
                u.put("nickname", or(r.b("nickname"), phone));
                u.put("head", "");
                u.put("sex", asLong(or(r.b("sex"), "1")));
                u.put("age", asLong(or(r.b("age"), "0")));
                u.put("company", or(r.b("company"), ""));
                u.put("deviceId", r.b("deviceId"));
                u.put("createTime", now());
                setPassword(u, pw);
                return ok(tokenFor(store.insert("users", u)), "注册成功");
            }
        });
        post("/sso/login", r -> {
            Map<String, Object> u = userByPhone(or(r.b("phone"), r.b("username")));
            if (u == null || !checkPassword(u, r.b("password"))) return fail("手机号或密码错误");
            return ok(tokenFor(u), "登录成功");
        });
        post("/user/forgetPassword", r -> {
            String phone = r.b("phone"), pw = r.b("password");
            if (!validPhone(phone)) return fail("手机号格式不正确");
            if (empty(pw)) return fail("请输入密码");
            Map<String, Object> u = userByPhone(phone);
            if (u == null) return fail("该手机号未注册");
            useAuthCode(phone, r.b("authCode")); // required here: a reset without the SMS code is refused
            setPassword(u, pw);
            store.update("users", u.get("id"), u);
            return ok(tokenFor(u), "密码已重置");
        });
        post("/user/updatePassword", r -> {
            Map<String, Object> u = needUser(r);
            String newPw = r.b("newPassword"), old = r.b("oldPassword");
            if (newPw == null) newPw = r.b("password"); else if (old == null) old = r.b("password");
            if (empty(newPw)) return fail("请输入新密码");
            if (old != null && !checkPassword(u, old)) return fail("原密码错误");
            setPassword(u, newPw);
            store.update("users", u.get("id"), u);
            return ok(null, "密码已修改");
        });
        get("/user/info", r -> ok(publicUser(needUser(r))));
        post("/user/updateInfo", r -> {
            Map<String, Object> u = needUser(r);
            sameUser(u, r.b("userId"));
            Map<String, Object> c = new LinkedHashMap<>();
            for (String k : List.of("nickname", "head", "sex", "age", "company"))
                if (r.body().get(k) != null) c.put(k, r.body().get(k));
            return ok(publicUser(store.update("users", u.get("id"), c)), "修改成功");
        });

        // ---- catalogue: professions, subjects, products
        get("/tmsProfession/list", r -> ok(page(store.rows("professions"), r)));
        get("/tmsProfession/all", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : store.rows("professions")) {
                p.put("subjectList", store.rows("subjects", s -> same(s.get("professionId"), p.get("id"))));
                out.add(p);
            }
            return ok(out);
        });
        get("/tmsProduct/list", r -> ok(page(filter("products", r, "professionId", "subjectId"), r)));

        // ---- question bank
        get("/tmsBigCategory/listBySubjectId", r -> ok(page(filter("bigCategories", r, "subjectId", "paperType"), r)));
        get("/tmsSmallCategory/list", r -> ok(page(filter("smallCategories", r, "bigCategoryId", "subjectId"), r)));
        get("/tmsQuestion/all", r -> {
            if (r.q("subjectId") == null) return fail("缺少 subjectId");
            return ok(questionViews(filter("questions", r, "subjectId")));
        });
        get("/tmsQuestion/list", r -> {
            List<Map<String, Object>> rows = filter("questions", r, "subjectId", "smallCategoryId", "bigCategoryId", "questionType");
            String kw = r.q("keywords");
            if (kw != null) rows.removeIf(q -> !containsIgnoreCase(q.get("questionTitle"), kw) && !containsIgnoreCase(q.get("parse"), kw));
            return ok(page(questionViews(rows), r));
        });
        get("/tmsQuestionRead/readList", r -> ok(page(filter("reads", r, "smallCategoryId", "subjectId"), r)));
        get("/tmsQuestionRead/selectOne", r -> found(store.get("reads", r.q("id"))));
        get("/tmsReadQuestion/list", r -> ok(page(filter("readQuestions", r, "readId"), r)));

        // ---- notes, collections, error reports, feedback, messages
        get("/tmsNote/list", r -> {
            if (r.q("questionId") != null || r.q("questionReadId") != null) { // notes on one question
                List<Map<String, Object>> rows = filter("notes", r, "questionId", "questionReadId", "userId");
                return ok(page(rows, r));
            }
            Map<String, Object> u = needUser(r); // the user's noted questions, optionally by subject
            return ok(page(questionsOf(store.rows("notes", n -> same(n.get("userId"), u.get("id"))), r.q("subjectId")), r));
        });
        post("/tmsNote/create", r -> {
            Map<String, Object> u = needUser(r);
            if (empty(r.b("noteDetail"))) return fail("笔记内容不能为空");
            if (r.b("questionId") == null && r.b("questionReadId") == null) return fail("缺少题目 id");
            Map<String, Object> n = own(r, u);
            n.putIfAbsent("userName", u.get("username"));
            n.putIfAbsent("userPhone", u.get("phone"));
            n.put("gmtCreate", now());
            n.put("gmtModified", now());
            return ok(store.insert("notes", n), "保存成功");
        });
        post("/tmsNote/update/{id}", r -> {
            Map<String, Object> u = needUser(r);
            Map<String, Object> n = store.get("notes", r.path("id"));
            if (n == null) return fail("笔记不存在");
            if (!same(n.get("userId"), u.get("id"))) return fail("无权修改他人的笔记");
            if (empty(r.b("noteDetail"))) return fail("笔记内容不能为空");
            return ok(store.update("notes", n.get("id"), Map.of("noteDetail", r.b("noteDetail"), "gmtModified", now())), "保存成功");
        });
        post("/tmsNote/deleteAll", r -> {
            Map<String, Object> u = needUser(r);
            store.delete("notes", n -> same(n.get("userId"), u.get("id")));
            return ok(null, "已清空");
        });
        get("/tmsCollection/list", r -> {
            Map<String, Object> u = needUser(r);
            return ok(page(questionsOf(store.rows("collections", c -> same(c.get("userId"), u.get("id"))), r.q("subjectId")), r));
        });
        post("/tmsCollection/deleteAll", r -> {
            Map<String, Object> u = needUser(r);
            store.delete("collections", c -> same(c.get("userId"), u.get("id")));
            return ok(null, "已清空");
        });
        get("/tmsModifiedError/list", r -> {
            Map<String, Object> u = needUser(r);
            List<Map<String, Object>> rows = store.rows("errors", e -> same(e.get("userId"), u.get("id"))
                    && (r.q("subjectId") == null || same(e.get("subjectId"), r.q("subjectId"))));
            for (Map<String, Object> e : rows) e.put("tmsQuestion", store.get("questions", e.get("questionId")));
            return ok(page(rows, r));
        });
        post("/tmsModifiedError/create", r -> {
            Map<String, Object> u = needUser(r);
            if (r.b("questionId") == null) return fail("缺少题目 id");
            if (empty(r.b("description"))) return fail("请填写纠错内容");
            Map<String, Object> e = own(r, u);
            e.put("feedbackStatus", 0L);
            e.putIfAbsent("gmtCreate", now());
            return ok(store.insert("errors", e), "提交成功");
        });
        post("/tmsFeedback/create", r -> {
            Map<String, Object> u = needUser(r);
            if (empty(r.b("description"))) return fail("请填写反馈内容");
            Map<String, Object> f = own(r, u);
            f.put("gmtCreate", now());
            return ok(store.insert("feedback", f), "提交成功");
        });
        get("/tmsMessage/list", r -> {
            Map<String, Object> u = needUser(r);
            return ok(page(store.rows("messages", m -> same(m.get("receiveId"), 0) || same(m.get("receiveId"), u.get("id"))), r));
        });

        // ---- home page
        get("/tmsBanner/all", r -> ok(store.rows("banners")));
        get("/tmsNotice/all", r -> ok(store.rows("notices")));
        post("/tmsNotice/createNotice", r -> {
            Map<String, Object> u = needUser(r);
            if (empty(r.b("title")) && empty(r.b("description"))) return fail("公告内容不能为空");
            Map<String, Object> n = own(r, u);
            n.put("username", u.get("username"));
            n.put("checkStatus", 0L);
            n.put("gmtCreate", now());
            n.put("gmtModified", now());
            return ok(store.insert("notices", n), "提交成功");
        });

        // ---- classes, videos, places
        get("/appClass/list", r -> ok(page(filter("classes", r, "classType", "cityId", "className~className"), r)));
        get("/umsMove/list", r -> ok(page(filter("videos", r, "classId"), r)));
        get("/classStudyDetails/get", r -> ok(page(filter("classDetails", r, "classId"), r)));
        get("/pCity/query", r -> ok(page(store.rows("provinces"), r)));
        get("/pCity/list", r -> ok(page(filter("cities", r, "provinceId"), r)));
        get("/umsMove/checkEffective", r -> {
            Map<String, Object> u = needUser(r);
            sameUser(u, r.q("userId"));
            for (Map<String, Object> p : paidOrdersOf(u.get("id")))
                if (same(p.get("classId"), r.q("classId"))) return ok(p, "已购买");
            return fail("未购买该课程");
        });

        // ---- class orders and payments: stored UNPAID, never marked paid here
        post("/appClassOrder/checkEnd", r -> {
            Map<String, Object> u = needUser(r);
            Map<String, Object> order = classOrder(r, u, r.b("classId"), "alipay");
            return ok(str(order.get("orderNumber")), "订单已保存，待支付");
        });
        post("/appClassOrder/create", r -> {
            Map<String, Object> u = needUser(r);
            Map<String, Object> order = classOrder(r, u, r.b("classId"), "alipay");
            return ok(payString(order.get("orderNumber"), order.get("free")), "订单已创建，待支付");
        });
        get("/appClassOrder/list", r -> {
            Map<String, Object> u = needUser(r);
            sameUser(u, r.q("userId"));
            List<Map<String, Object>> rows = store.rows("classOrders", o -> same(o.get("userId"), u.get("id")));
            for (Map<String, Object> p : paidOrdersOf(u.get("id"))) {
                if (p.get("classId") == null) continue;
                Map<String, Object> c = store.get("classes", p.get("classId"));
                Map<String, Object> o = new LinkedHashMap<>(p);
                o.put("status", PAID);
                o.putIfAbsent("className", c == null ? "" : c.get("className"));
                o.putIfAbsent("classType", c == null ? 0L : c.get("classType"));
                o.putIfAbsent("free", c == null ? 0L : price(c.get("free")));
                for (String k : List.of("endTime", "orderNumber", "payNumber", "payTime", "payType")) o.putIfAbsent(k, "");
                o.putIfAbsent("userName", u.get("username"));
                o.putIfAbsent("userPhone", u.get("phone"));
                rows.add(o);
            }
            return ok(page(rows, r));
        });
        post("/app/wx/createClassOrder", r -> {
            Map<String, Object> u = needUser(r);
            Map<String, Object> order = classOrder(r, u, r.b("classId"), "wechat");
            return ok(wechatReply(order.get("orderNumber")), "订单已创建，待支付");
        });
        post("/app/wx/createQuestionOrder", r -> {
            Map<String, Object> u = needUser(r);
            Map<String, Object> order = productOrder(r, u, "wechat", "count");
            return ok(wechatReply(order.get("orderNumber")), "订单已创建，待支付");
        });
        post("/api/ali-pay/trade/page/pay", r -> {
            Map<String, Object> u = needUser(r);
            sameUser(u, r.b("userId"));
            Map<String, Object> order = productOrder(r, u, "alipay", "timeNumber");
            return ok(payString(order.get("orderNumber"), order.get("orderTatal")), "订单已创建，待支付");
        });
        get("/system/detail/queryByUserId", r -> {
            Map<String, Object> u = needUser(r);
            sameUser(u, r.q("userId"));
            List<Map<String, Object>> out = new ArrayList<>();   // ended ones too: the app marks them expired
            for (Map<String, Object> p : store.rows("paidOrders", o -> same(o.get("userId"), u.get("id")))) {
                Map<String, Object> s = subjectOfPaid(p);
                if (s == null) continue;
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("orderId", str(or(p.get("orderId"), p.get("id"))));
                b.put("subjectId", s.get("id"));
                b.put("subjectName", s.get("subjectName"));
                b.put("professionId", s.get("professionId"));
                b.put("professionName", s.get("professionName"));
                b.put("endTime", p.get("endTime"));
                out.add(b);
            }
            return ok(page(out, r));
        });
        get("/system/detail/query", r -> {
            String status = or(r.q("stutas"), PAID);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : store.rows("paidOrders")) {
                Map<String, Object> s = subjectOfPaid(p);
                if (s == null || !status.equals(or(str(p.get("stutas")), PAID))) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", p.get("id"));
                d.put("orderId", or(p.get("orderId"), p.get("id")));
                d.put("orderNumber", or(p.get("orderNumber"), ""));
                d.put("productId", or(p.get("productId"), 0L));
                d.put("subjectName", s.get("subjectName"));
                d.put("professionName", s.get("professionName"));
                d.put("price", or(p.get("price"), 0L));
                d.put("tatolManey", or(p.get("price"), 0L));
                d.put("timeType", or(p.get("timeType"), 1L));
                d.put("timeNumber", or(p.get("timeNumber"), 1L));
                d.put("payTime", or(p.get("payTime"), ""));
                d.put("endTime", or(p.get("endTime"), ""));
                d.put("stutas", PAID);
                d.put("userPhone", or(p.get("userPhone"), phoneOf(p.get("userId"))));
                out.add(d);
            }
            return ok(page(out, r));
        });

        // ---- licences: always refused
        post("/tmsActivationCode/active", r -> fail("激活码无效，无法激活"));
        get("/import/activationCode", r -> fail("暂无可用激活码"));

        // ---- uploads
        post("/oss/add", r -> {
            needUser(r);
            Part p = r.file("imgFile");
            if (p == null) return fail("未收到文件（multipart 字段 imgFile）");
            return ok(saveUpload(p), "上传成功");
        });
        post("/upload", r -> {
            needUser(r);
            List<String> urls = new ArrayList<>();
            for (Part p : r.parts()) if (p.filename != null) urls.add(saveUpload(p));
            return urls.isEmpty() ? fail("未收到文件") : ok(urls, "上传成功");
        });
        get("/oss/files/{name}", r -> {
            Upload f = files.get(r.path("name"));
            if (f == null) throw new Refusal(404, FAIL, "文件不存在");
            return new Reply(200, f.contentType, f.bytes);
        });

        // ---- company / personal auth
        get("/appAuth/queryByPage", r -> {
            Map<String, Object> me = user(r);
            List<Map<String, Object>> rows = filter("auths", r, "authType", "userId", "companyName~companyName");
            rows.replaceAll(a -> redactAuth(a, me));
            return ok(page(rows, r));
        });
        get("/appAuth/selectOne/{id}", r -> {
            Map<String, Object> a = store.get("auths", r.path("id"));
            return a == null ? fail("认证信息不存在") : ok(redactAuth(a, user(r)));
        });
        post("/appAuth/create", r -> {
            Map<String, Object> u = needUser(r);
            String type = r.b("authType");
            if (!"0".equals(type) && !"1".equals(type)) return fail("authType 须为 0（个人）或 1（企业）");
            if ("1".equals(type) && empty(r.b("companyName"))) return fail("请填写公司名称");
            Map<String, Object> a = own(r, u);
            a.put("checkStatus", 0L); // submitted for review; the stand-in does not review
            a.put("creatTime", now());
            synchronized (store) {
                List<Map<String, Object>> old = store.rows("auths", x -> same(x.get("userId"), u.get("id")) && same(x.get("authType"), type));
                return ok(old.isEmpty() ? store.insert("auths", a) : store.update("auths", old.get(0).get("id"), a), "提交成功");
            }
        });

        // ---- jobs
        get("/appJobInfo/list", r -> ok(page(filter("jobInfos", r, "authId", "creator", "jobId"), r)));
        post("/appJobInfo/create", r -> {
            Map<String, Object> u = needUser(r);
            if (empty(r.b("jobName")) || "null".equals(r.b("jobName"))) return fail("请选择职位");
            Map<String, Object> j = own(r, u);
            j.put("creator", u.get("id"));
            Map<String, Object> auth = store.get("auths", j.get("authId"));
            if (auth != null) j.putIfAbsent("companyName", auth.get("companyName"));
            j.putIfAbsent("createTime", now());
            return ok(store.insert("jobInfos", j), "发布成功");
        });
        post("/appJobInfo/delete/{id}", r -> deleteOwn(r, "jobInfos", r.path("id"), "creator"));
        get("/appDepartment/list", r -> ok(page(store.rows("departments"), r)));
        post("/job/jobList", r -> ok(page(store.rows("jobs", j -> r.b("id") == null || same(j.get("departmentId"), r.b("id"))), r)));

        // ---- resumes and seafarer records (OtherResponse: data is a plain array)
        post("/appsume/addSume", r -> {
            Map<String, Object> u = needUser(r);
            Map<String, Object> s = own(r, u);
            s.put("modifiedTime", now());
            s.putIfAbsent("createTime", now());
            Map<String, Object> old = store.get("resumes", r.b("id"));
            if (old != null && same(old.get("userId"), u.get("id"))) return ok(store.update("resumes", old.get("id"), s), "保存成功");
            return ok(store.insert("resumes", s), "保存成功");
        });
        get("/appsume/selectSume", r -> ok(filter("resumes", r, "userId")));
        post("/appsume/deleteSumeApp", r -> deleteOwn(r, "resumes", or(r.b("sumeId"), r.b("id")), "userId"));
        post("/userResume/addResume", r -> {
            Map<String, Object> u = needUser(r);
            Map<String, Object> s = own(r, u);
            s.put("modifiedTime", now());
            synchronized (store) {
                List<Map<String, Object>> old = store.rows("userResumes", x -> same(x.get("userId"), u.get("id")));
                return ok(old.isEmpty() ? store.insert("userResumes", s) : store.update("userResumes", old.get(0).get("id"), s), "保存成功");
            }
        });
        records("/appCertificateController/addCertificate", "/appCertificateController/getCertificate",
                "/appCertificateController/deleteCertificate", "certificates", "certificateId");
        records("/appSmallCertificateController/addSmallCertificate", "/appSmallCertificateController/getSmallCertificate",
                "/appSmallCertificateController/deleteSmallCertificate", "smallCertificates", "certificateId");
        records("/AppWorkHistory/addWorkHistory", "/AppWorkHistory/getWorkHistory",
                "/AppWorkHistory/deleteWorkHistory", "workHistory", "workHistoryId");
        records("/AppStudyHistory/add", "/AppStudyHistory/List", "/AppStudyHistory/delete", "studyHistory", "id");
    }

    /** add (POST, own row), list (GET ?userId), delete (POST {idKey}). */
    private void records(String add, String list, String del, String table, String idKey) {
        post(add, r -> {
            Map<String, Object> row = own(r, needUser(r));
            row.putIfAbsent("createTime", now());
            row.computeIfPresent("certificateType", (k, v) -> asLong(v) != null ? asLong(v) : v); // an Integer column: "0" is stored as 0
            return ok(store.insert(table, row), "保存成功");
        });
        get(list, r -> {
            String uid = r.q("userId");
            if (uid == null) return fail("缺少 userId");
            return ok(store.rows(table, x -> same(x.get("userId"), uid)));
        });
        post(del, r -> deleteOwn(r, table, or(r.b(idKey), r.b("id")), "userId"));
    }

    // ------------------------------------------------------------------ domain helpers

    private Map<String, Object> userByPhone(String phone) {
        if (phone == null) return null;
        List<Map<String, Object>> l = store.rows("users", u -> phone.equals(str(u.get("phone"))));
        return l.isEmpty() ? null : l.get(0);
    }

    private Map<String, Object> user(Req r) {
        String h = r.header("Authorization");
        if (h == null) return null;
        String t = h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h.trim();
        Long id = t.isEmpty() ? null : tokens.get(t);
        return id == null ? null : store.get("users", id);
    }

    private Map<String, Object> needUser(Req r) {
        Map<String, Object> u = user(r);
        if (u == null)
            throw new Refusal(200, UNAUTHORIZED, r.header("Authorization") == null ? "请先登录" : "登录已失效，请重新登录");
        return u;
    }

    private static void sameUser(Map<String, Object> u, String userId) {
        if (userId != null && !same(userId, u.get("id"))) throw new Refusal(200, FAIL, "无权访问其他用户的数据");
    }

    /** The request body as a new row owned by u (userId forced to u; a client "id" is dropped). */
    private static Map<String, Object> own(Req r, Map<String, Object> u) {
        sameUser(u, r.b("userId"));
        Map<String, Object> row = new LinkedHashMap<>(r.body());
        row.remove("id");
        row.put("userId", u.get("id"));
        return row;
    }

    private Reply deleteOwn(Req r, String table, String id, String ownerKey) {
        Map<String, Object> u = needUser(r);
        Map<String, Object> row = store.get(table, id);
        if (row == null) return fail("记录不存在");
        if (!same(row.get(ownerKey), u.get("id"))) return fail("无权删除他人的记录");
        store.delete(table, x -> same(x.get("id"), id));
        return ok(null, "删除成功");
    }

    private Map<String, Object> tokenFor(Map<String, Object> u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        tokens.put(token, asLong(u.get("id")));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", token);
        d.put("tokenHead", "Bearer ");
        d.put("userId", u.get("id"));
        return d;
    }

    private void useAuthCode(String phone, String code) {
        String[] e = authCodes.get(phone);
        if (e == null || code == null || Long.parseLong(e[1]) < System.currentTimeMillis() || !e[0].equals(code.trim()))
            throw new Refusal(200, FAIL, "验证码错误或已过期");
        authCodes.remove(phone);
    }

    private void setPassword(Map<String, Object> u, String pw) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        u.put("salt", HexFormat.of().formatHex(salt));
        u.put("passwordHash", sha256(u.get("salt") + ":" + pw));
        u.remove("password");
    }

    private static boolean checkPassword(Map<String, Object> u, String pw) {
        return pw != null && u.get("salt") != null && sha256(u.get("salt") + ":" + pw).equals(u.get("passwordHash"));
    }

    private static Map<String, Object> publicUser(Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        v.remove("salt");
        v.remove("passwordHash");
        v.remove("password");
        return v;
    }

    private static Map<String, Object> redactAuth(Map<String, Object> a, Map<String, Object> viewer) {
        if (viewer != null && same(viewer.get("id"), a.get("userId"))) return a;
        Map<String, Object> v = new LinkedHashMap<>(a);
        for (String k : List.of("idCard", "pepleImgA", "pepleImgB")) if (v.containsKey(k)) v.put(k, "");
        return v;
    }

    private List<Map<String, Object>> paidOrdersOf(Object userId) {
        return store.rows("paidOrders", p -> same(p.get("userId"), userId) && notEnded(p.get("endTime")));
    }

    private Map<String, Object> subjectOfPaid(Map<String, Object> p) {
        Object sid = p.get("subjectId");
        if (sid == null && p.get("productId") != null) {
            Map<String, Object> prod = store.get("products", p.get("productId"));
            if (prod != null) sid = prod.get("subjectId");
        }
        return sid == null ? null : store.get("subjects", sid);
    }

    private Object phoneOf(Object userId) {
        Map<String, Object> u = store.get("users", userId);
        return u == null ? "" : u.get("phone");
    }

    /** Stores (or finds, by orderNumber) the user's UNPAID order for a class. */
    private Map<String, Object> classOrder(Req r, Map<String, Object> u, String classId, String payType) {
        sameUser(u, r.b("userId"));
        Map<String, Object> c = store.get("classes", classId);
        if (c == null) throw new Refusal(200, FAIL, "课程不存在");
        for (Map<String, Object> p : paidOrdersOf(u.get("id")))
            if (same(p.get("classId"), classId)) throw new Refusal(200, FAIL, "已购买该课程");
        if (price(c.get("free")).doubleValue() <= 0) throw new Refusal(200, FAIL, "免费课程无需下单");
        String number = or(r.b("orderNumber"), newOrderNumber());
        synchronized (store) {
            List<Map<String, Object>> old = store.rows("classOrders", o -> number.equals(str(o.get("orderNumber"))));
            if (!old.isEmpty()) {
                if (!same(old.get(0).get("userId"), u.get("id"))) throw new Refusal(200, FAIL, "订单号已被使用");
                return old.get(0);
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderNumber", number);
            o.put("classId", c.get("id"));
            o.put("className", c.get("className"));
            o.put("classType", c.get("classType"));
            o.put("free", price(c.get("free"))); // the class's price, not the amount the client sent
            o.put("userId", u.get("id"));
            o.put("userName", u.get("username"));
            o.put("userPhone", u.get("phone"));
            o.put("payType", payType);
            o.put("status", UNPAID);
            o.put("payNumber", "");
            o.put("payTime", "");
            o.put("endTime", "");
            o.put("createTime", now());
            return store.insert("classOrders", o);
        }
    }

    /** Stores the user's UNPAID question-bank order from orderInfoDetails [{productId, <qtyKey>}]. */
    private Map<String, Object> productOrder(Req r, Map<String, Object> u, String payType, String qtyKey) {
        Object raw = r.body().get("orderInfoDetails");
        if (!(raw instanceof List<?> items) || items.isEmpty()) throw new Refusal(200, FAIL, "订单明细为空");
        List<Map<String, Object>> details = new ArrayList<>();
        double total = 0;
        for (Object it : items) {
            if (!(it instanceof Map<?, ?> m)) throw new Refusal(200, FAIL, "订单明细格式错误");
            Map<String, Object> prod = store.get("products", m.get("productId"));
            if (prod == null) throw new Refusal(200, FAIL, "商品不存在: " + str(m.get("productId")));
            Long n = asLong(m.get(qtyKey));
            long qty = n == null || n < 1 ? 1 : n;
            double price = price(prod.get("price")).doubleValue();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("productId", prod.get("id"));
            d.put("subjectId", prod.get("subjectId"));
            d.put("subjectName", prod.get("subjectName"));
            d.put("professionName", prod.get("professionName"));
            d.put("price", price);
            d.put("timeType", prod.get("timeType"));
            d.put("timeNumber", qty);
            d.put("totalMoney", price * qty); // server-side price, not the client's totalMoney
            details.add(d);
            total += price * qty;
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderNumber", newOrderNumber());
        o.put("userId", u.get("id"));
        o.put("userName", u.get("username"));
        o.put("userPhone", u.get("phone"));
        o.put("payType", payType);
        o.put("stutas", UNPAID);
        o.put("orderTatal", total);
        o.put("orderInfoDetails", details);
        o.put("payNumber", "");
        o.put("payTime", "");
        o.put("createTime", now());
        return store.insert("orders", o);
    }

    /** What the app hands to the pay SDK: here a plain description; no payment provider is contacted. */
    private static String payString(Object orderNumber, Object amount) {
        return "stand-in-order?out_trade_no=" + str(orderNumber) + "&total_amount=" + str(amount) + "&status=UNPAID";
    }

    private Map<String, Object> wechatReply(Object orderNumber) {
        Map<String, Object> v3 = new LinkedHashMap<>();
        v3.put("appid", "stand-in");
        v3.put("partnerId", "stand-in");
        v3.put("prepayId", "stand-in-" + str(orderNumber));
        v3.put("packageValue", "Sign=WXPay");
        v3.put("noncestr", HexFormat.of().formatHex(randomBytes(8)));
        v3.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        v3.put("sign", "");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderNumber", str(orderNumber));
        d.put("orderV3", v3);
        return d;
    }

    private String newOrderNumber() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + HexFormat.of().formatHex(randomBytes(4));
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /** Rows of questions for the given link rows (with questionId), optionally one subject. */
    private List<Map<String, Object>> questionsOf(List<Map<String, Object>> links, String subjectId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : links) {
            Map<String, Object> q = store.get("questions", l.get("questionId"));
            if (q != null && (subjectId == null || same(q.get("subjectId"), subjectId))) out.add(questionView(q));
        }
        return out;
    }

    private static List<Map<String, Object>> questionViews(List<Map<String, Object>> qs) {
        qs.replaceAll(BackendStub::questionView);
        return qs;
    }

    /**
     * A question row as stored (the Subject/TmsQuestion fields: id, questionTitle, optionA..E,
     * answer, parse, questionType...) plus the names the app's Question model uses: questionId,
     * description, titleParse, bigCateName, questionOptions [{name, description, imageUrl}].
     * questionType: 0 single, 1 multiple, 2 true/false (options A/B), 3 short, 4 reading, 5 fill.
     */
    static Map<String, Object> questionView(Map<String, Object> q) {
        Map<String, Object> v = new LinkedHashMap<>(q);
        v.put("questionId", str(q.get("id")));
        v.put("description", q.get("questionTitle"));
        v.put("titleParse", q.get("parse"));
        v.put("bigCateName", q.get("bigCategoryName"));
        Long type = asLong(q.get("questionType"));
        List<String> letters = type == null ? List.of() : type == 2 ? List.of("A", "B")
                : (type == 0 || type == 1 || type == 4) ? List.of("A", "B", "C", "D", "E") : List.of();
        List<Map<String, Object>> opts = new ArrayList<>();
        for (String l : letters) {
            String d = str(q.get("option" + l));
            if (empty(d) && l.compareTo("C") >= 0 && type != 2) continue;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("name", l);
            o.put("description", d == null ? "" : d);
            o.put("imageUrl", or(q.get("option" + l + "Url"), ""));
            opts.add(o);
        }
        v.put("questionOptions", opts);
        return v;
    }

    // ------------------------------------------------------------------ listing helpers

    /**
     * Rows of table matching the query parameters named in specs: "key" = field key equals the
     * parameter; "param~field" = field contains the parameter (case-insensitive). Absent or empty
     * parameters don't filter.
     */
    private List<Map<String, Object>> filter(String table, Req r, String... specs) {
        return store.rows(table, row -> {
            for (String spec : specs) {
                boolean contains = spec.contains("~");
                String[] kv = spec.split("~", 2);
                String param = kv[0], field = kv.length > 1 ? kv[1] : kv[0];
                String want = r.q(param);
                if (want == null) continue;
                if (contains ? !containsIgnoreCase(row.get(field), want) : !same(row.get(field), want)) return false;
            }
            return true;
        });
    }

    /** {list, pageNum, pageSize, total, totalPage}; without pageSize the page holds every row. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Req r) {
        int total = rows.size();
        Long num = asLong(r.q("pageNum")), size = asLong(r.q("pageSize"));
        int pageNum = num == null || num < 1 ? 1 : (int) Math.min(num, Integer.MAX_VALUE);
        int pageSize = size == null || size < 1 ? Math.max(total, 1) : (int) Math.min(size, Integer.MAX_VALUE);
        long from = Math.min((long) (pageNum - 1) * pageSize, total);
        long to = Math.min(from + pageSize, total);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("list", new ArrayList<>(rows.subList((int) from, (int) to)));
        p.put("pageNum", pageNum);
        p.put("pageSize", pageSize);
        p.put("total", total);
        p.put("totalPage", (total + pageSize - 1) / pageSize);
        return p;
    }

    private List<String> routeList() {
        List<String> l = new ArrayList<>();
        for (Route rt : routes) l.add(rt.method + " /" + String.join("/", rt.segments));
        return l;
    }

    // ------------------------------------------------------------------ seed

    @SuppressWarnings("unchecked")
    private void loadSeed() throws IOException {
        Map<String, Object> seed;
        try (InputStream in = BackendStub.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IOException("class-path resource /stubserver/seed.json not found");
            seed = (Map<String, Object>) withBase(normalize(GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class)));
        }
        ((Map<String, Object>) seed.getOrDefault("defaults", Map.of()))
                .forEach((t, d) -> store.setDefaults(t, (Map<String, Object>) d));
        ((Map<String, Object>) seed.getOrDefault("files", Map.of())).forEach((name, b64) ->
                files.put(name, new Upload(contentTypeOf(name), Base64.getDecoder().decode(str(b64)))));
        Map<String, Object> tables = (Map<String, Object>) seed.getOrDefault("tables", Map.of());
        for (Map.Entry<String, Object> t : tables.entrySet())
            for (Object row : (List<Object>) t.getValue()) {
                Map<String, Object> r = (Map<String, Object>) row;
                if ("users".equals(t.getKey()) && r.get("password") != null) setPassword(r, str(r.get("password")));
                store.insert(t.getKey(), r);
            }
        // denormalise names the beans read (subjectName, professionName, cityName...) from ids
        for (String t : tables.keySet())
            for (Map<String, Object> r : store.rows(t)) {
                Map<String, Object> add = new LinkedHashMap<>();
                Map<String, Object> s = fill(r, add, "subjectId", "subjects", "subjectName");
                if (s != null && !r.containsKey("professionId")) { add.put("professionId", s.get("professionId")); r.put("professionId", s.get("professionId")); }
                fill(r, add, "professionId", "professions", "professionName");
                fill(r, add, "bigCategoryId", "bigCategories", "bigCategoryName");
                fill(r, add, "smallCategoryId", "smallCategories", "smallCategoryName");
                fill(r, add, "provinceId", "provinces", "provinceName");
                if (!"provinces".equals(t)) fill(r, add, "cityId", "cities", "cityName");
                fill(r, add, "departmentId", "departments", "departmentName");
                if (!add.isEmpty()) store.update(t, r.get("id"), add);
            }
    }

    private Map<String, Object> fill(Map<String, Object> r, Map<String, Object> add, String idKey, String table, String nameKey) {
        if (r.get(idKey) == null) return null;
        Map<String, Object> ref = store.get(table, r.get(idKey));
        if (ref != null && empty(str(r.get(nameKey)))) add.put(nameKey, ref.get(nameKey));
        return ref;
    }

    private Object withBase(Object v) {
        if (v instanceof String s) return s.replace("{base}", baseUrl);
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> out.put(String.valueOf(k), withBase(x)));
            return out;
        }
        if (v instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object x : l) out.add(withBase(x));
            return out;
        }
        return v;
    }

    // ------------------------------------------------------------------ uploads

    record Upload(String contentType, byte[] bytes) {}

    record Part(String name, String filename, String contentType, byte[] data) {}

    private String saveUpload(Part p) {
        String clean = p.filename == null ? "file" : p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        if (clean.length() > 60) clean = clean.substring(clean.length() - 60);
        String name = HexFormat.of().formatHex(randomBytes(6)) + "-" + clean;
        String type = p.contentType != null ? p.contentType : contentTypeOf(clean);
        files.put(name, new Upload(type, p.data));
        return baseUrl + "oss/files/" + name;
    }

    private static String contentTypeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    static List<Part> parseMultipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        String boundary = headerParam(contentType, "boundary");
        if (boundary == null) return parts;
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        if (pos < 0) return parts;
        pos += first.length;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int start = pos + 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = headerParam(line, "name");
                    filename = headerParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            parts.add(new Part(name, filename, type, Arrays.copyOfRange(body, headEnd + 4, next)));
            pos = next + delim.length;
        }
        return parts;
    }

    private static String headerParam(String header, String key) {
        if (header == null) return null;
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    interface Handler { Reply handle(Req r); }

    record Route(String method, String[] segments, Handler handler) {}

    record Reply(int status, String contentType, byte[] bytes) {}

    /** Ends a handler early with {code, message}; status is the HTTP status (200 unless stated). */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status, code;
        Refusal(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }

    final class Req {
        final String method;
        final Map<String, String> query, pathVars;
        final Headers headers;
        final byte[] raw;
        private Map<String, Object> body;
        private List<Part> parts;

        Req(String method, Map<String, String> query, Map<String, String> pathVars, Headers headers, byte[] raw) {
            this.method = method; this.query = query; this.pathVars = pathVars; this.headers = headers; this.raw = raw;
        }

        String header(String k) { return headers.getFirst(k); }

        /** Query parameter, or null when absent or blank. */
        String q(String k) {
            String v = query.get(k);
            return v == null || v.isBlank() || "null".equals(v) ? null : v.trim();
        }

        String path(String k) { return pathVars.get(k); }

        /** Body value as a string (numbers without ".0"), or null when absent or blank. */
        String b(String k) {
            String v = str(body().get(k));
            return v == null || v.isBlank() ? null : v;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> body() {
            if (body != null) return body;
            String type = Objects.toString(header("Content-Type"), "").toLowerCase(Locale.ROOT);
            if (raw.length == 0 || type.startsWith("multipart/")) return body = new LinkedHashMap<>();
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type.contains("x-www-form-urlencoded")) return body = new LinkedHashMap<>(parseQuery(text));
            try {
                Object o = normalize(GSON.fromJson(text, Object.class));
                if (!(o instanceof Map)) throw new Refusal(200, FAIL, "请求体须为 JSON 对象");
                return body = (Map<String, Object>) o;
            } catch (JsonParseException e) {
                throw new Refusal(200, FAIL, "请求体不是有效的 JSON");
            }
        }

        List<Part> parts() {
            if (parts == null) parts = parseMultipart(raw, header("Content-Type"));
            return parts;
        }

        /** The file part called name, else the first file part. */
        Part file(String name) {
            Part any = null;
            for (Part p : parts()) {
                if (p.filename == null) continue;
                if (name.equals(p.name)) return p;
                if (any == null) any = p;
            }
            return any;
        }
    }

    private void get(String path, Handler h) { routes.add(new Route("GET", segments(path), h)); }

    private void post(String path, Handler h) { routes.add(new Route("POST", segments(path), h)); }

    private static String[] segments(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private static Map<String, String> match(Route rt, String[] segs) {
        if (rt.segments.length != segs.length) return null;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < segs.length; i++) {
            String s = rt.segments[i];
            if (s.startsWith("{") && s.endsWith("}")) vars.put(s.substring(1, s.length() - 1), segs[i]);
            else if (!s.equalsIgnoreCase(segs[i])) return null;
        }
        return vars;
    }

    private void handle(HttpExchange ex) {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        java.net.URI uri = ex.getRequestURI();
        // "//a/b" arrives parsed as authority "a" + path "/b": put it back into the path
        String rawPath = uri.getScheme() == null && uri.getRawAuthority() != null
                ? "/" + uri.getRawAuthority() + Objects.toString(uri.getRawPath(), "") : Objects.toString(uri.getRawPath(), "/");
        Reply reply;
        try {
            String[] segs = Arrays.stream(rawPath.split("/")).filter(s -> !s.isEmpty())
                    .map(s -> URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)).toArray(String[]::new);
            Route found = null;
            Map<String, String> vars = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                Map<String, String> v = match(rt, segs);
                if (v == null) continue;
                pathKnown = true;
                if (rt.method.equals(method) || ("HEAD".equals(method) && "GET".equals(rt.method))) { found = rt; vars = v; break; }
            }
            if (found == null) {
                reply = pathKnown ? json(405, envelope(405, "不支持的请求方法 " + method, null))
                        : json(404, envelope(404, "接口不存在: " + rawPath, null));
            } else {
                byte[] raw = ex.getRequestBody().readNBytes(MAX_BODY + 1);
                if (raw.length > MAX_BODY) throw new Refusal(413, FAIL, "请求体过大");
                reply = found.handler.handle(new Req(method, parseQuery(uri.getRawQuery()), vars, ex.getRequestHeaders(), raw));
            }
        } catch (Refusal e) {
            reply = json(e.status, envelope(e.code, e.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, envelope(500, "服务器内部错误: " + e, null));
        }
        try (OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            boolean noBody = "HEAD".equals(method) || reply.bytes.length == 0;
            ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.bytes.length);
            if (!noBody) out.write(reply.bytes);
        } catch (IOException e) {
            System.err.println("[stand-in] reply failed: " + e);
        } finally {
            ex.close();
        }
        System.out.println("[stand-in] " + method + " " + rawPath + " -> " + reply.status);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8).trim();
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply ok(Object data) { return ok(data, "success"); }

    static Reply ok(Object data, String message) { return json(200, envelope(OK, message, data)); }

    static Reply fail(String message) { return json(200, envelope(FAIL, message, null)); }

    static Reply found(Object data) { return data == null ? fail("记录不存在") : ok(data); }

    // ------------------------------------------------------------------ value helpers

    /** Gson's numbers come as Double: whole ones become Long; map keys are trimmed. */
    static Object normalize(Object v) {
        if (v instanceof Double d && d == Math.rint(d) && Math.abs(d) < 9.0e15) return d.longValue();
        if (v instanceof Integer i) return i.longValue();
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> out.put(String.valueOf(k).trim(), normalize(x)));
            return out;
        }
        if (v instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object x : l) out.add(normalize(x));
            return out;
        }
        return v;
    }

    /** A value as comparable text: 5, 5.0 and "5" all give "5". */
    static String str(Object v) {
        if (v == null) return null;
        if (v instanceof Number n) {
            double d = n.doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0e15 ? String.valueOf((long) d) : String.valueOf(d);
        }
        return v.toString().trim();
    }

    static boolean same(Object a, Object b) {
        String x = str(a), y = str(b);
        return x != null && x.equals(y);
    }

    static Long asLong(Object v) {
        String s = str(v);
        if (s == null) return null;
        try { return Long.parseLong(s); } catch (NumberFormatException e) { return null; }
    }

    /** A price held as number or text ("199"); whole values as Long. */
    static Number price(Object v) {
        String s = str(v);
        if (s == null) return 0L;
        try {
            double d = Double.parseDouble(s);
            return d == Math.rint(d) ? (Number) (long) d : (Number) d;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    static boolean empty(String s) { return s == null || s.isBlank(); }

    @SafeVarargs
    static <T> T or(T... vs) {
        for (T v : vs) if (v != null) return v;
        return null;
    }

    static boolean containsIgnoreCase(Object hay, String needle) {
        return hay != null && hay.toString().toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    static boolean validPhone(String p) { return p != null && p.matches("1\\d{10}"); }

    static String now() { return LocalDateTime.now().format(TIME); }

    /** endTime absent/blank = no expiry; "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" must be in the future. */
    static boolean notEnded(Object endTime) {
        String s = str(endTime);
        if (empty(s)) return true;
        try {
            return LocalDateTime.parse(s, TIME).isAfter(LocalDateTime.now());
        } catch (DateTimeParseException e) {
            try {
                return !LocalDate.parse(s).isBefore(LocalDate.now());
            } catch (DateTimeParseException e2) {
                return false;
            }
        }
    }

    static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
