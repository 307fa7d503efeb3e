// Part of the backend stand-in: phone codes, logins and each user's profile JSON.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Accounts {
    /** The key and IV the app encrypts the phone with (see AesEncryptor). */
    private static final byte[] KEY = "YOUR_AES_KEY_XXX".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "justdoit12345678".getBytes(StandardCharsets.UTF_8);

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> phoneByToken = new ConcurrentHashMap<>();
    /** One profile per user, under the phone, so it outlives the login that wrote it. */
    private final Map<String, String> profiles = new ConcurrentHashMap<>();
    /** Feedback texts as received; the feedback screen posts them to sendPhoneData as "content". */
    public final List<String> feedback = new CopyOnWriteArrayList<>();

    /** The code last issued to a phone, as the SMS would bring it. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    /** The profile JSON stored for the user of a token, or null. */
    public String profileOf(String token) {
        String phone = token == null ? null : phoneByToken.get(token);
        return phone == null ? null : profiles.get(phone);
    }

    /** Signs a phone in as smsLogin would and returns its token. */
    public String signIn(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        phoneByToken.put(token, phone);
        return token;
    }

    void register(BackendServer server) {
        server.route("api/login/sendPhoneData", request -> {
            String feedbackText = request.param("content");
            if (feedbackText != null) {
                feedback.add(feedbackText);
                return reply(1, "提交成功", null);
            }
            String encryptedPhone = request.param("phoneData");
            if (encryptedPhone == null || encryptedPhone.isEmpty()) {
                return reply(0, "手机号不能为空", null);
            }
            String phone = decrypt(encryptedPhone);
            // Review accounts (195000…) get their last six digits as the code; everyone else a random one.
            String code = phone.startsWith("195000") ? phone.substring(phone.length() - 6)
                    : String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            return reply(1, "发送成功", null);
        });
        server.route("api/login/smsLogin", request -> {
            String phone = request.param("phone");
            String code = request.param("code");
            if (phone == null || code == null || !code.equals(codes.get(phone))) {
                return reply(0, "验证码错误", null);
            }
            codes.remove(phone);
            String token = signIn(phone);
            JsonObject result = new JsonObject();
            result.addProperty("token", token);
            return reply(1, "登录成功", result);
        });
        server.route("api/loan/getLoanJsonInfo", request -> {
            String token = request.header("token");
            if (token == null || !phoneByToken.containsKey(token)) {
                return reply(0, "请先登录", null);
            }
            String profile = profileOf(token);
            return reply(1, "成功", profile == null ? JsonNull.INSTANCE : new JsonParser().parse(profile));
        });
        server.route("api/loan/updateLoanJsonInfoPo", request -> {
            String token = request.header("token");
            String content = request.param("content");
            if (token == null || !phoneByToken.containsKey(token)) {
                return reply(0, "请先登录", null);
            }
            if (content == null || !new JsonParser().parse(content).isJsonObject()) {
                return reply(0, "资料格式错误", null);
            }
            profiles.put(phoneByToken.get(token), content);
            return reply(1, "保存成功", null);
        });
    }

    private static String decrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    static JsonObject reply(int code, String message, JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        if (result != null) {
            reply.add("result", result);
        }
        return reply;
    }
}
