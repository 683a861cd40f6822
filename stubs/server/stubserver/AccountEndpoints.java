// Replacement backend endpoints for start, login, registration, the agreement and password resets.
package stubserver;

import java.util.HashMap;
import java.util.Map;

import static stubserver.BackendServer.answer;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.refuse;
import static stubserver.FindEndpoints.number;

class AccountEndpoints {

    static final String REGISTER = "1";
    static final String FORGOT = "3";

    private final Store store;

    AccountEndpoints(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.on("Index_version", r -> {
            String code = store.data.get("version_code").getAsString();
            return number(code) > number(r.get("version")) ? ok(code) : answer("0", code);
        });
        server.on("Ucenter_get_register", r -> {
            Map<String, String> info = new HashMap<>();
            info.put("detail", "http://app-server.example/Public/agreement.html");
            return ok(info);
        });
        server.on("User_getMessage", this::sendCode);
        server.on("User_verificationCode", r -> checkCode(r.decoded("mobile"), REGISTER, r.get("code")));
        server.on("User_verification", r -> checkCode(r.decoded("mobile"), r.get("type"), r.get("code")));
        server.on("User_register", this::registerUser);
        server.on("User_forgotPassword", this::resetPassword);
        server.on("User_loginin", this::logIn);
    }

    private Object sendCode(BackendServer.Request r) {
        String mobile = r.decoded("mobile");
        String type = r.get("type");
        if (!mobile.matches("1\\d{10}")) {
            return refuse("手机号码格式不正确");
        }
        boolean known = store.usersByMobile.containsKey(mobile);
        if (REGISTER.equals(type) && known) {
            return refuse("该手机号已注册");
        }
        if (!REGISTER.equals(type) && !known) {
            return refuse("该手机号未注册");
        }
        store.sendCode(mobile, type);
        return ok("发送成功");
    }

    private Object checkCode(String mobile, String type, String code) {
        return store.codeMatches(mobile, type, code) ? ok("验证成功") : refuse("验证码错误");
    }

    private Object registerUser(BackendServer.Request r) {
        String mobile = r.decoded("mobile");
        String password = r.decoded("password");
        if (!store.codeMatches(mobile, REGISTER, r.get("code"))) {
            return refuse("验证码错误");
        }
        if (store.usersByMobile.containsKey(mobile)) {
            return refuse("该手机号已注册");
        }
        if (password.isEmpty()) {
            return refuse("密码不能为空");
        }
        store.register(mobile, password);
        store.forgetCode(mobile, REGISTER);
        return ok("注册成功");
    }

    private Object resetPassword(BackendServer.Request r) {
        String mobile = r.decoded("mobile");
        Store.User user = store.usersByMobile.get(mobile);
        if (user == null) {
            return refuse("该手机号未注册");
        }
        if (!store.codeMatches(mobile, FORGOT, r.get("code"))) {
            return refuse("验证码错误");
        }
        String password = r.decoded("password");
        if (password.isEmpty()) {
            return refuse("密码不能为空");
        }
        user.password = password;
        store.forgetCode(mobile, FORGOT);
        return ok("修改成功");
    }

    private Object logIn(BackendServer.Request r) {
        Store.User user = store.usersByMobile.get(r.decoded("mobile"));
        if (user == null) {
            return refuse("该手机号未注册");
        }
        if (!user.password.equals(r.decoded("password"))) {
            return refuse("密码错误");
        }
        store.logIn(user);
        Map<String, Object> answer = ok("登录成功");
        answer.put("token", user.token);
        answer.put("chat_id", user.chatId);
        answer.put("user_id", String.valueOf(user.id));
        answer.put("username", user.username);
        answer.put("mobile", user.mobile);
        answer.put("head_img", user.headImg);
        return answer;
    }
}
