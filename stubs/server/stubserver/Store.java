// State of the replacement backend (see BackendServer): what it holds before anyone uses it comes from the
// plain data files stubs/server/*.json; users, sessions, SMS codes and uploads are kept in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Store {

    public static class User {
        public int id;
        public String mobile;
        public String password;
        public String username;
        public String headImg = "";
        public String token;
        public String chatId;
        /** The deal password, null until the user sets one. */
        public String payPassword;
        /** Money in yuan. */
        public double balance;
        public String birth = "";
        public String sex = "";
        /** Real-name check as Ucenter_userInfo's isexamine tells it: 0 none, 1 passed, 2 failed, 3 in review. */
        public int identityState;
        /** Credit money granted, in yuan (0 until granted). */
        public double creditLimit;
        /** Credit money spent and not yet repaid, in yuan. */
        public double creditOwed;
        /** The application for credit money: 0 none, 2 under review, 1 granted. */
        public int creditStatus;
        /** The team this user is in: its leader's id, 0 for none. */
        public int leaderId;
        public long addTime = System.currentTimeMillis();
    }

    /** A published task (or an order of goods, type 3), as Interface_task makes it. */
    public static class Task {
        public int id;
        public String orderNo;
        public int publisherId;
        public String classification = "";
        public String description = "";
        public String taskTime = "";
        public String minute = "";
        public double commission;
        public String province = "";
        public String city = "";
        public String district = "";
        public String place = "";
        public double latitude;
        public double longitude;
        public String goodsId = "";
        public String skuId = "";
        public final List<String> photos = new ArrayList<>();
        public long addTime = System.currentTimeMillis();
        public boolean paid;
        /** The user who took it, 0 while nobody has. */
        public int takerId;
        /** Where it stands in its life; its values are named where they are set. */
        public int state;
        /** How it was paid: 1 balance, 2 credit money (0 unpaid). */
        public int paidWith;
        /** The publisher's review of the work: stars 1-5 (0 none), comment and chosen tag. */
        public int stars;
        public String comment = "";
        public String tag = "";
        /** Why it was cancelled or complained about. */
        public String reason = "";
    }

    /** One change of a user's balance (the balance history lists them). */
    public static class MoneyRecord {
        public int userId;
        public String name;
        /** Yuan: positive in, negative out. */
        public double amount;
        /** The balance after the change. */
        public double balance;
        public long addTime = System.currentTimeMillis();
    }

    /** A system message to one user. */
    public static class Message {
        public int id;
        public String text;
        public long addTime = System.currentTimeMillis();
    }

    public final JsonObject data;
    public final Map<String, User> usersByMobile = new LinkedHashMap<>();
    public final List<Task> tasks = new ArrayList<>();
    public final List<MoneyRecord> moneyRecords = new ArrayList<>();
    /** Changes of credit money; their balance is the credit left to spend. */
    public final List<MoneyRecord> creditRecords = new ArrayList<>();
    /** Feedback as users sent it: "user id: text". */
    public final List<String> feedback = new ArrayList<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 1001;
    private int lastMessageId;
    /** Each user's system messages, oldest first, by user id. */
    public final Map<Integer, List<Message>> messages = new HashMap<>();

    public Store(JsonObject data) {
        this.data = data;
    }

    /** Reads every data file of the folder (stubs/server) into one object: their top-level keys are distinct. */
    public static Store fromDataFiles() throws IOException {
        JsonObject all = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(System.getProperty("server.data", "stubs/server")), "*.json")) {
            for (Path file : files) {
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                for (Map.Entry<String, JsonElement> e : new Gson().fromJson(text, JsonObject.class).entrySet()) {
                    all.add(e.getKey(), e.getValue());
                }
            }
        }
        return new Store(all);
    }

    /** A page the server serves as HTML (agreement, about, news), by its path: in any top-level "...pages" object. */
    public String page(String path) {
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (e.getKey().endsWith("pages") && e.getValue().getAsJsonObject().has(path)) {
                return e.getValue().getAsJsonObject().get(path).getAsString();
            }
        }
        return null;
    }

    public byte[] upload(String path) {
        return uploads.get(path);
    }

    /** Keeps an uploaded file and returns the address it is served back under. */
    public String keepUpload(byte[] bytes) {
        String path = "Uploads/" + (uploads.size() + 1) + ".jpg";
        uploads.put(path, bytes);
        return "http://media.example/" + path;
    }

    /** Keeps a file the server holds from the start (a data file's picture) under its own path. */
    public void keepUpload(String path, byte[] bytes) {
        uploads.put(path, bytes);
    }

    /** Adds a system message for this user (Ucenter_mynews lists them). */
    public void tell(int userId, String text) {
        Message m = new Message();
        m.id = ++lastMessageId;
        m.text = text;
        messages.computeIfAbsent(userId, k -> new ArrayList<>()).add(m);
    }

    /** "Sends" an SMS code: keeps it for this phone and purpose and prints it. */
    public String sendCode(String mobile, String type) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(mobile + "/" + type, code);
        System.out.println("[backend] SMS code for " + mobile + " (type " + type + "): " + code);
        return code;
    }

    /** The last code sent to this phone for this purpose (what the user reads off the SMS). */
    public String lastCode(String mobile, String type) {
        return codes.get(mobile + "/" + type);
    }

    public boolean codeMatches(String mobile, String type, String code) {
        return !code.isEmpty() && code.equals(codes.get(mobile + "/" + type));
    }

    public void forgetCode(String mobile, String type) {
        codes.remove(mobile + "/" + type);
    }

    /** Changes the user's balance by amount (yuan, negative to take) and keeps the change in the history. */
    public void changeBalance(User u, double amount, String name) {
        u.balance += amount;
        keep(moneyRecords, u, name, amount, u.balance);
    }

    /** Spends (amount > 0) or repays (amount < 0) the user's credit money and keeps the change in its history. */
    public void useCredit(User u, double amount, String name) {
        u.creditOwed += amount;
        keep(creditRecords, u, name, -amount, u.creditLimit - u.creditOwed);
    }

    /** Keeps a change of the user's money (yuan, positive in) and what is left after it in the given history. */
    public void keep(List<MoneyRecord> history, User u, String name, double amount, double balance) {
        MoneyRecord m = new MoneyRecord();
        m.userId = u.id;
        m.name = name;
        m.amount = amount;
        m.balance = balance;
        history.add(m);
    }

    /** The mean of the stars of the reviewed tasks the user took, 0 before any. */
    public double rating(User u) {
        int sum = 0;
        int count = 0;
        for (Task t : tasks) {
            if (t.takerId == u.id && t.stars > 0) {
                sum += t.stars;
                count++;
            }
        }
        return count == 0 ? 0 : (double) sum / count;
    }

    /** The ordered SKU of a goods order (with its goods' name), found among the goods by its skuId; null for a task. */
    public JsonObject sku(Task t) {
        if (t.skuId.isEmpty() || !data.has("find_goods")) {
            return null;
        }
        for (JsonElement g : data.getAsJsonArray("find_goods")) {
            for (Map.Entry<String, JsonElement> e : g.getAsJsonObject().getAsJsonObject("sku_attr").entrySet()) {
                JsonObject sku = e.getValue().getAsJsonObject();
                if (sku.get("skuId").getAsString().equals(t.skuId)) {
                    JsonObject found = sku.deepCopy();
                    found.add("goods_name", g.getAsJsonObject().get("goods_name"));
                    return found;
                }
            }
        }
        return null;
    }

    /** A goods order has no title of its own: it shows the goods' name. */
    public String title(Task t) {
        JsonObject sku = t.description.isEmpty() ? sku(t) : null;
        return sku == null ? t.description : sku.get("goods_name").getAsString();
    }

    public User userById(int id) {
        for (User u : usersByMobile.values()) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public User register(String mobile, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.mobile = mobile;
        u.password = password;
        u.username = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        usersByMobile.put(mobile, u);
        return u;
    }

    /** Starts a session: a new token and chat id for the user. */
    public void logIn(User u) {
        if (u.token != null) {
            usersByToken.remove(u.token);
        }
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        u.chatId = "chat-" + u.id + "-" + Integer.toHexString(random.nextInt());
        usersByToken.put(u.token, u);
    }

    public void logOut(User u) {
        usersByToken.remove(u.token);
        u.token = null;
    }

    /** The user whose session this token is, or null. */
    public User byToken(String token) {
        return token == null ? null : usersByToken.get(token.trim());
    }
}
