/*
 * Stand-in for the showapi horoscope routes the Star tab calls: 872-1 (sign fortune by "star"),
 * 872-2 (sign pairing by "star1"/"star2"/"gender1"/"gender2") and 2219-1 (Chinese zodiac fortune
 * by "sx"). It serves 127.0.0.1 only; the app reads its base address from the system property
 * "decidecat.showapi.url". Every answer is computed from the request: a seed is hashed from the
 * route, the sign(s) and the period, then texts are picked from small phrase pools.
 */
package showapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class ShowApiServer {

    private static String baseUrl;

    private ShowApiServer() {}

    /**
     * Starts the server once on a free port of 127.0.0.1 and returns its base address
     * ("http://127.0.0.1:port"). Later calls return the same address. It does not set
     * "decidecat.showapi.url"; callers do.
     */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/", ShowApiServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "showapi-stand-in");
                t.setDaemon(true);
                return t;
            }));
            // The server's dispatcher thread takes its daemon flag from the thread that starts
            // it, so it is started from a daemon thread and never keeps the JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            return baseUrl;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String path = ex.getRequestURI().getPath();
            Map<String, Object> answer;
            if (path.equals("/872-1")) {
                answer = horoscope(p);
            } else if (path.equals("/872-2")) {
                answer = pair(p);
            } else if (path.equals("/2219-1")) {
                answer = zodiac(p);
            } else {
                send(ex, 404, "{\"showapi_res_code\":-1,\"showapi_res_error\":\"no such route\",\"showapi_res_body\":{}}");
                return;
            }
            send(ex, 200, new JSONObject(answer).toString());
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- routes ----

    private static final List<String> STARS = Arrays.asList("baiyang", "jinniu", "shuangzi", "juxie", "shizi",
            "chunv", "tiancheng", "tianxie", "sheshou", "mojie", "shuiping", "shuangyu");
    private static final String[] STAR_TITLES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final List<String> SX = Arrays.asList("shu", "niu", "hu", "tu", "long", "she", "ma",
            "yang", "hou", "ji", "gou", "zhu");
    private static final String[] SX_TITLES = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    /** 872-1: star (required), needTomorrow/needWeek/needMonth/needYear ("1" adds the object), date (optional, yyyyMMdd). */
    private static Map<String, Object> horoscope(Map<String, String> p) {
        // Unlike the real showapi service, which checks showapi_sign against the app's secret,
        // this stub only checks that showapi_appid and showapi_sign are present and not empty, so
        // any non-empty values pass.
        String missing = missing(p, "showapi_appid", "showapi_sign", "star");
        if (missing != null) {
            return error("缺少参数: " + missing);
        }
        int star = STARS.indexOf(p.get("star"));
        if (star < 0) {
            return error("未知星座: " + p.get("star"));
        }
        LocalDate date = date(p);
        if (date == null) {
            return error("日期格式错误: " + p.get("date"));
        }
        String title = STAR_TITLES[star];
        String seed = "872-1|" + p.get("star") + "|";
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("day", fortune("day", "今天", title, seed + "day|" + date));
        if ("1".equals(p.get("needTomorrow"))) {
            // Seeded like the next day's "day", so tomorrow's reading matches what that day shows.
            body.put("tomorrow", fortune("day", "明天", title, seed + "day|" + date.plusDays(1)));
        }
        if ("1".equals(p.get("needWeek"))) {
            body.put("week", fortune("week", "本周", title, seed + "week|" + date.get(IsoFields.WEEK_BASED_YEAR)
                    + "W" + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)));
        }
        if ("1".equals(p.get("needMonth"))) {
            body.put("month", fortune("month", "本月", title, seed + "month|" + date.getYear() + "-" + date.getMonthValue()));
        }
        if ("1".equals(p.get("needYear"))) {
            body.put("year", fortune("year", "今年", title, seed + "year|" + date.getYear()));
        }
        return ok(body);
    }

    /** 872-2: star1, star2 (required sign keys), gender1, gender2 (required, "1" male, "2" female). */
    private static Map<String, Object> pair(Map<String, String> p) {
        String missing = missing(p, "showapi_appid", "showapi_sign", "star1", "star2", "gender1", "gender2");
        if (missing != null) {
            return error("缺少参数: " + missing);
        }
        int s1 = STARS.indexOf(p.get("star1"));
        int s2 = STARS.indexOf(p.get("star2"));
        if (s1 < 0 || s2 < 0) {
            return error("未知星座: " + (s1 < 0 ? p.get("star1") : p.get("star2")));
        }
        String g1 = gender(p.get("gender1"));
        String g2 = gender(p.get("gender2"));
        if (g1 == null || g2 == null) {
            return error("性别参数错误");
        }
        String a = STAR_TITLES[s1] + g1;
        String b = STAR_TITLES[s2] + g2;
        Random r = rnd("872-2|" + p.get("star1") + "|" + p.get("gender1") + "|" + p.get("star2") + "|" + p.get("gender2"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("review", a + "与" + b + pick(r, REVIEW));
        body.put("suggest", pick(r, SUGGEST) + pick(r, ADVICE));
        body.put("predestination", "你们" + pick(r, DESTINY));
        body.put("attention", pick(r, ATTENTION));
        body.put("info", a + "与" + b + "：配对指数" + (50 + r.nextInt(51)) + "，" + pick(r, INFO));
        return ok(body);
    }

    /** 2219-1: sx (required zodiac key), date (optional, yyyyMMdd). */
    private static Map<String, Object> zodiac(Map<String, String> p) {
        String missing = missing(p, "showapi_appid", "showapi_sign", "sx");
        if (missing != null) {
            return error("缺少参数: " + missing);
        }
        int sx = SX.indexOf(p.get("sx"));
        if (sx < 0) {
            return error("未知生肖: " + p.get("sx"));
        }
        LocalDate date = date(p);
        if (date == null) {
            return error("日期格式错误: " + p.get("date"));
        }
        Random r = rnd("2219-1|" + p.get("sx") + "|" + date);
        Map<String, Object> day = new LinkedHashMap<>();
        day.put("love_txt", "属" + SX_TITLES[sx] + "的你今天" + pick(r, LOVE) + pick(r, ADVICE));
        day.put("money_txt", pick(r, MONEY) + pick(r, ADVICE));
        day.put("career_txt", pick(r, WORK) + pick(r, NOTICE));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("shenxiao", SX_TITLES[sx]);
        body.put("day", day);
        return ok(body);
    }

    /**
     * One reading for kind day, week, month or year, with the keys HoroscopeDetailActivity reads
     * for that tab (and StarFragment for "day"). Stars are JSON numbers 0 to 5.
     */
    private static Map<String, Object> fortune(String kind, String label, String title, String seed) {
        Random r = rnd(seed);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("general_txt", title + label + pick(r, GENERAL) + pick(r, ADVICE));
        m.put("love_txt", label + pick(r, LOVE));
        m.put("money_txt", label + pick(r, MONEY));
        m.put("work_txt", label + pick(r, WORK));
        if (kind.equals("year")) {
            m.put("oneword", pick(r, ONEWORD));
            return m;
        }
        m.put("summary_star", r.nextInt(6));
        m.put("love_star", r.nextInt(6));
        m.put("money_star", r.nextInt(6));
        m.put("work_star", r.nextInt(6));
        m.put("grxz", pick(r, STAR_TITLES));
        if (kind.equals("month")) {
            m.put("yfxz", pick(r, STAR_TITLES));
            m.put("xrxz", pick(r, STAR_TITLES));
            m.put("lucky_direction", pick(r, DIRECTIONS));
            m.put("month_advantage", pick(r, ADVANTAGE));
            m.put("month_weakness", pick(r, WEAKNESS));
            return m;
        }
        m.put("lucky_color", pick(r, COLORS));
        m.put("lucky_num", String.valueOf(1 + r.nextInt(9)));
        if (kind.equals("week")) {
            m.put("lucky_day", pick(r, WEEKDAYS));
        } else {
            m.put("lucky_direction", pick(r, DIRECTIONS));
            m.put("lucky_time", pick(r, TIMES));
        }
        m.put("day_notice", pick(r, NOTICE));
        return m;
    }

    // ---- helpers ----

    private static String missing(Map<String, String> p, String... keys) {
        for (String k : keys) {
            String v = p.get(k);
            if (v == null || v.isEmpty()) {
                return k;
            }
        }
        return null;
    }

    /** The request's "date" (yyyyMMdd or yyyy-MM-dd), else the server's today; null if unparsable. */
    private static LocalDate date(Map<String, String> p) {
        String d = p.get("date");
        if (d == null || d.isEmpty()) {
            return LocalDate.now();
        }
        try {
            return LocalDate.parse(d.replace("-", ""), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String gender(String g) {
        return "1".equals(g) ? "男" : "2".equals(g) ? "女" : null;
    }

    /**
     * Unlike the real showapi service, which returns its own horoscope content, the stub builds
     * every text from fixed phrase pools, using a Random seeded from a name-based UUID of the seed
     * string. The same route, sign or signs and period therefore always give the same reading.
     */
    private static Random rnd(String seed) {
        return new Random(UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits());
    }

    private static String pick(Random r, String[] pool) {
        return pool[r.nextInt(pool.length)];
    }

    private static Map<String, Object> ok(Map<String, Object> body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("showapi_res_code", 0);
        m.put("showapi_res_error", "");
        m.put("showapi_res_body", body);
        return m;
    }

    private static Map<String, Object> error(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("showapi_res_code", -1);
        m.put("showapi_res_error", text);
        m.put("showapi_res_body", new LinkedHashMap<String, Object>());
        return m;
    }

    // ---- phrase pools ----

    private static final String[] GENERAL = {"整体运势平稳，按部就班就能把事情做好。", "状态不错，适合主动争取想要的机会。",
            "心情起伏较大，遇事先冷静再做决定。", "运势走高，有贵人相助，做事事半功倍。", "节奏偏慢，适合整理思路、补充能量。",
            "小有波折，但坚持下去会有收获。", "灵感充沛，适合尝试新的想法。", "人际关系活跃，多与朋友交流会有好消息。"};
    private static final String[] ADVICE = {"记得按时休息。", "不妨多听听身边人的意见。", "花钱前先想一想。",
            "保持耐心最重要。", "多出门走走。", "别把压力憋在心里。"};
    private static final String[] LOVE = {"单身者有机会遇到聊得来的人，有伴者感情甜蜜。", "与另一半容易因小事争执，多些包容。",
            "适合表达心意，真诚最能打动对方。", "感情平淡，一起做点新鲜事能增温。", "桃花运不错，但要分清真心与客套。",
            "对方需要更多陪伴，别只顾忙自己的事。"};
    private static final String[] MONEY = {"正财稳定，适合做长期规划。", "有意外小财，但不宜投机。", "开销偏大，注意控制冲动消费。",
            "投资需谨慎，多做功课再出手。", "收入平平，量入为出即可。", "合作带来进账，可留意朋友提供的信息。"};
    private static final String[] WORK = {"工作效率高，适合攻克难题。", "容易被琐事打断，列好清单逐一处理。", "有表现机会，主动发言会被注意。",
            "团队配合顺利，沟通成本低。", "计划可能有变，提前准备备选方案。", "适合学习新技能，为后续发展打基础。"};
    private static final String[] NOTICE = {"出门前检查随身物品。", "少熬夜，早点休息。", "说话留三分余地。",
            "多喝水，饮食清淡些。", "遇到分歧先听后说。", "别轻易许下做不到的承诺。"};
    private static final String[] COLORS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "黑色", "金色", "银色", "粉色"};
    private static final String[] DIRECTIONS = {"正东", "正南", "正西", "正北", "东南", "东北", "西南", "西北"};
    private static final String[] TIMES = {"上午7:00-9:00", "上午9:00-11:00", "中午11:00-13:00", "下午13:00-15:00",
            "下午15:00-17:00", "傍晚17:00-19:00", "晚上19:00-21:00", "晚上21:00-23:00"};
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] ADVANTAGE = {"思路清晰，执行力强。", "人缘好，容易获得支持。", "财运稳中有升。",
            "学习能力突出，进步明显。", "心态积极，抗压能力强。", "灵感多，创意容易被认可。"};
    private static final String[] WEAKNESS = {"容易急躁，做事欠考虑。", "精力分散，难以专注。", "花钱大手大脚。",
            "过于在意他人评价。", "拖延严重，计划难落实。", "身体易疲劳，需注意作息。"};
    private static final String[] ONEWORD = {"慢慢来，比较快。", "所有的努力都不会白费。", "相信自己，也相信时间。",
            "把日子过成自己喜欢的样子。", "心若向阳，无畏悲伤。", "每一步都算数。"};
    private static final String[] REVIEW = {"性格互补，相处起来轻松自在。", "都很有主见，需要学会让步。", "兴趣相投，总有聊不完的话题。",
            "一个热烈一个沉稳，彼此吸引。", "节奏不同，需要时间磨合。", "默契十足，常常不需多说就能懂对方。"};
    private static final String[] SUGGEST = {"多给对方留一些个人空间。", "有问题当面说清楚，别冷战。", "一起培养共同爱好。",
            "多肯定对方的付出。", "重要决定要商量着来。", "偶尔制造一点小惊喜。"};
    private static final String[] DESTINY = {"注定是彼此生命中的重要之人。", "注定要经历一番考验才能走到一起。", "注定是互相成就的伙伴。",
            "注定吵吵闹闹却谁也离不开谁。", "注定需要更多耐心去经营。", "注定一见如故。"};
    private static final String[] ATTENTION = {"注意别让工作挤占相处时间。", "注意控制脾气，别说伤人的话。", "注意金钱观上的差异。",
            "注意别翻旧账。", "注意倾听对方的真实想法。", "注意不要过度依赖对方。"};
    private static final String[] INFO = {"两人在一起很有安全感。", "相处初期略有摩擦，越往后越融洽。", "适合从朋友做起，慢慢了解。",
            "感情升温快，需防一时冲动。", "价值观相近，容易走得长远。", "需要双方都多一些主动。"};
}
