// Replacement backend endpoints for finding tasks and goods: home, search, the nearby list and map, today's
// news, goods and their SKUs, system messages and the about page. What the server holds from the start
// (publishers with open tasks near the default location, goods, banners, news, notices, pages, the pictures
// they show as plain colours) comes from stubs/server/find.json; lists and distances are computed from Store.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static stubserver.BackendServer.encoded;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.refuse;
import static stubserver.BackendServer.withUser;

class FindEndpoints {

    /** Rows per page of the nearby list, and the hot tasks on the home page. */
    static final int PAGE_SIZE = 10;

    private final Store store;
    /** How often each word was searched, over all users (the hot words). */
    private final Map<String, Integer> searches = new HashMap<>();
    /** Each user's searched words, latest first, by user id. */
    private final Map<Integer, List<String>> histories = new HashMap<>();
    /** The messages already listed to their user ("user/id"): they show as read. */
    private final Set<String> shown = new HashSet<>();

    FindEndpoints(Store store) {
        this.store = store;
        for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("find_pictures").entrySet()) {
            store.keepUpload(e.getKey(), picture(e.getValue().getAsString()));
        }
        for (JsonElement e : store.data.getAsJsonArray("find_users")) {
            JsonObject o = e.getAsJsonObject();
            Store.User u = store.register(o.get("mobile").getAsString(), o.get("password").getAsString());
            u.username = o.get("username").getAsString();
            u.headImg = o.get("headImg").getAsString();
        }
        for (JsonElement e : store.data.getAsJsonArray("find_tasks")) {
            Store.Task t = new Gson().fromJson(e, Store.Task.class);
            t.id = store.tasks.size() + 1;
            t.orderNo = "DD" + (100000 + t.id);
            t.publisherId = store.usersByMobile.get(e.getAsJsonObject().get("publisher").getAsString()).id;
            t.addTime = System.currentTimeMillis() - e.getAsJsonObject().get("hoursAgo").getAsLong() * 3600000L;
            t.paid = true;
            t.state = TaskEndpoints.OPEN;
            store.tasks.add(t);
        }
        for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("find_hot_words").entrySet()) {
            searches.put(e.getKey(), e.getValue().getAsInt());
        }
    }

    void register(BackendServer server) {
        server.on("Index_index", withUser(store, this::home));
        server.on("Notice_dayInfo", r -> ok(store.data.get("find_news")));
        server.on("Goods_getGoodsDetail", this::goodsDetail);
        server.on("Goods_getGoodSku", this::goodsSku);
        server.on("index_searchList", withUser(store, this::searchWords));
        server.on("Index_emptySearch", withUser(store, this::clearHistory));
        server.on("taskSearch", withUser(store, this::search));
        server.on("Interface_scopeFilter", r -> ok(store.data.get("find_scopes")));
        server.on("Interface_orderList", this::nearbyList);
        server.on("Interface_nearTaskSearch", this::nearbyMap);
        server.on("Ucenter_mynews", withUser(store, this::messages));
        server.on("Ucenter_aboutdaidai", r -> {
            Map<String, Object> info = new HashMap<>();
            info.put("content", store.data.get("find_about").getAsString());
            return ok(info);
        });
    }

    private Object home(BackendServer.Request r, Store.User user) {
        double lat = number(r.get("starW"));
        double lon = number(r.get("starJ"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Task t : page(openNear(lat, lon), r.get("page"))) {
            Store.User publisher = store.userById(t.publisherId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(t.id));
            row.put("userid", String.valueOf(t.publisherId));
            row.put("head_img", head(publisher));
            row.put("title", store.title(t));
            row.put("renwuType", t.classification);
            row.put("province", t.province);
            row.put("city", t.city);
            row.put("district", t.district);
            row.put("place", t.place);
            row.put("btime", t.taskTime);
            row.put("remuneration", money(t.commission));
            row.put("content", t.minute);
            row.put("time_two", ago(t.addTime));
            row.put("distance", distance(km(lat, lon, t)));
            list.add(row);
        }
        List<Map<String, Object>> goods = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("find_goods")) {
            JsonObject g = e.getAsJsonObject();
            Map<String, Object> cell = new LinkedHashMap<>();
            for (String key : new String[]{"id", "logo_pic", "goods_title", "goods_name", "goods_des"}) {
                cell.put(key, g.get(key).getAsString());
            }
            goods.add(cell);
        }
        Map<String, Object> answer = ok("请求成功");
        answer.put("list", list);
        answer.put("goods_info", goods);
        answer.put("banner", store.data.get("find_banner"));
        return answer;
    }

    private Object goodsDetail(BackendServer.Request r) {
        JsonObject g = goods(r.get("goodsId"));
        if (g == null) {
            return refuse("商品不存在");
        }
        int sales = g.get("sales").getAsInt();
        for (Store.Task t : store.tasks) {
            if (t.paid && t.goodsId.equals(g.get("type").getAsString())) {
                sales++;
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("goods_id", g.get("id").getAsString());
        info.put("goods_name", g.get("goods_name").getAsString());
        info.put("goods_title", g.get("goods_title").getAsString());
        info.put("price", encoded(g.get("price").getAsString()));
        info.put("oprice", encoded(g.get("oprice").getAsString()));
        info.put("sales", String.valueOf(sales));
        info.put("banner", g.get("banner"));
        info.put("detail", g.get("detail").getAsString());
        info.put("logo_pic", g.get("logo_pic").getAsString());
        info.put("type", g.get("type").getAsString());
        return ok(info);
    }

    private Object goodsSku(BackendServer.Request r) {
        JsonObject g = goods(r.get("goodsId"));
        if (g == null) {
            return refuse("商品不存在");
        }
        JsonObject attrs = new JsonObject();
        for (Map.Entry<String, JsonElement> e : g.getAsJsonObject("sku_attr").entrySet()) {
            JsonObject attr = e.getValue().getAsJsonObject().deepCopy();
            attr.addProperty("price", encoded(attr.get("price").getAsString()));
            attrs.add(e.getKey(), attr);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("sku", g.get("sku"));
        info.put("sku_attr", attrs);
        return ok(info);
    }

    private Object searchWords(BackendServer.Request r, Store.User user) {
        List<String> words = new ArrayList<>(searches.keySet());
        words.sort(Comparator.comparing((String w) -> -searches.get(w)).thenComparing(w -> w));
        Map<String, Object> answer = ok("请求成功");
        answer.put("hot", contents(words.subList(0, Math.min(PAGE_SIZE, words.size()))));
        answer.put("history", contents(histories.getOrDefault(user.id, new ArrayList<>())));
        return answer;
    }

    private Object clearHistory(BackendServer.Request r, Store.User user) {
        histories.remove(user.id);
        return ok("清空成功");
    }

    private Object search(BackendServer.Request r, Store.User user) {
        String keyword = r.get("keyword");
        if (keyword.isEmpty()) {
            return refuse("请输入搜索内容");
        }
        List<String> history = histories.computeIfAbsent(user.id, k -> new ArrayList<>());
        history.remove(keyword);
        history.add(0, keyword);
        searches.merge(keyword, 1, Integer::sum);
        double lat = number(r.get("latitude"));
        double lon = number(r.get("longitude"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Store.Task t : openNear(lat, lon)) {
            String text = store.title(t) + " " + t.classification + " " + t.minute + " " + t.province + t.city + t.district + t.place;
            if (!text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("taskID", String.valueOf(t.id));
            row.put("personImg", head(store.userById(t.publisherId)));
            row.put("taskTitle", store.title(t));
            row.put("classification", t.classification);
            row.put("taskTime", t.taskTime);
            row.put("reward", money(t.commission));
            row.put("time", ago(t.addTime));
            row.put("content", t.minute);
            row.put("distance", distance(km(lat, lon, t)));
            found.add(row);
        }
        Map<String, Object> answer = ok("请求成功");
        answer.put("searchArr", found);
        return answer;
    }

    /** Tabs: 1 nearest first, 2 the same within the picked scope, 3 newest first, 4 highest bounty first. */
    private Object nearbyList(BackendServer.Request r) {
        double lat = number(r.get("starW"));
        double lon = number(r.get("starJ"));
        double scope = number(r.get("scope"));
        List<Store.Task> tasks = openNear(lat, lon);
        if (scope > 0) {
            tasks.removeIf(t -> km(lat, lon, t) > scope);
        }
        if ("3".equals(r.get("type"))) {
            tasks.sort(Comparator.comparingLong(t -> -t.addTime));
        } else if ("4".equals(r.get("type"))) {
            tasks.sort(Comparator.comparingDouble(t -> -t.commission));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Task t : page(tasks, r.get("page"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderid", String.valueOf(t.id));
            row.put("head_img", head(store.userById(t.publisherId)));
            row.put("title", store.title(t));
            row.put("addtime", t.taskTime);
            row.put("remuneration", money(t.commission));
            row.put("content", t.minute);
            row.put("qian", ago(t.addTime));
            row.put("distance", distance(km(lat, lon, t)));
            rows.add(row);
        }
        return ok(rows);
    }

    private Object nearbyMap(BackendServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Task t : openNear(number(r.get("starW")), number(r.get("starJ")))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderid", String.valueOf(t.id));
            row.put("head_img", head(store.userById(t.publisherId)));
            row.put("longitude", String.valueOf(t.longitude));
            row.put("latitude", String.valueOf(t.latitude));
            rows.add(row);
        }
        return ok(rows);
    }

    /** The platform's notices and the user's own messages, newest first; unread ("1") until listed once. */
    private Object messages(BackendServer.Request r, Store.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        int n = 0;
        for (JsonElement e : store.data.getAsJsonArray("find_notices")) {
            JsonObject o = e.getAsJsonObject();
            rows.add(message(user, "notice-" + ++n, o.get("addtime").getAsString(), o.get("msg").getAsString()));
        }
        for (Store.Message m : store.messages.getOrDefault(user.id, new ArrayList<>())) {
            rows.add(message(user, String.valueOf(m.id), minutes().format(new Date(m.addTime)), m.text));
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("addtime")).reversed());
        return ok(rows);
    }

    private Map<String, Object> message(Store.User user, String id, String addtime, String text) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("addtime", addtime);
        try {
            row.put("week", new SimpleDateFormat("EEEE", Locale.CHINA).format(minutes().parse(addtime)));
        } catch (ParseException e) {
            row.put("week", "");
        }
        row.put("msg", text);
        row.put("status", shown.add(user.id + "/" + id) ? "1" : "0");
        return row;
    }

    /** The tasks others may take (paid, not taken), nearest to (lat, lon) first. */
    private List<Store.Task> openNear(double lat, double lon) {
        List<Store.Task> list = new ArrayList<>();
        for (Store.Task t : store.tasks) {
            if (t.state == TaskEndpoints.OPEN) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparingDouble(t -> km(lat, lon, t)));
        return list;
    }

    private static List<Store.Task> page(List<Store.Task> tasks, String page) {
        int from = Math.min(tasks.size(), (int) number(page) * PAGE_SIZE);
        return tasks.subList(from, Math.min(tasks.size(), from + PAGE_SIZE));
    }

    private JsonObject goods(String id) {
        for (JsonElement e : store.data.getAsJsonArray("find_goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String head(Store.User user) {
        return user == null || user.headImg.isEmpty() ? store.data.get("find_default_head").getAsString() : user.headImg;
    }

    private static List<Map<String, Object>> contents(List<String> words) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String w : words) {
            Map<String, Object> m = new HashMap<>();
            m.put("content", w);
            list.add(m);
        }
        return list;
    }

    /** Great-circle distance in km from (lat, lon) to the task. */
    static double km(double lat, double lon, Store.Task t) {
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(t.latitude);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(t.longitude - lon) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static String distance(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    static String money(double yuan) {
        return String.format(Locale.ROOT, "%.2f", yuan);
    }

    private static String ago(long time) {
        long minutes = (System.currentTimeMillis() - time) / 60000;
        return minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前"
                : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
    }

    private static SimpleDateFormat minutes() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A plain square of one colour, as PNG. */
    private static byte[] picture(String colour) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, Integer.parseInt(colour.substring(1), 16));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
