/*
 * Registers each account command with Commands under an access level and works on the shared
 * Store. loginNomor puts a pending Store.Login in store.logins under a random token. loginOtp
 * looks that login up by its token and removes it once the OTP matches or its tries counter falls
 * to zero; on a match it makes a Store.Session and, for an unknown number, a new unregistered
 * Store.Agent. Later calls reach the agent through call.agent(). hapusAkun removes the agent,
 * every session whose agent is it, and its id as the upline of other agents.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Iterator;

/**
 * Stand-in for the app's server: account commands. Login is two steps: loginNomor hands out a login token and
 * "sends" an OTP (printed on the console), loginOtp trades the token and the right OTP for a
 * session token (auth) and the authkey the app derives its transport key from. The OTP is the
 * setting ririn.otp / RIRIN_OTP when set, else the last 5 digits of the phone number. A number no
 * agent has signs in unregistered and becomes an agent with register.
 */
public final class AccountCommands extends Commands.Group {
    public AccountCommands(Store store) {
        super(store);
    }

    @Override
    public void register(Commands c) {
        c.add("loginNomor", Commands.Access.OPEN, this::loginNomor);
        c.add("loginOtp", Commands.Access.OPEN, this::loginOtp);
        c.add("logout", Commands.Access.SESSION, this::logout);
        c.add("register", Commands.Access.SESSION, this::register);
        c.add("getUser", Commands.Access.AGENT, call -> Reply.ok("OK", call.agent().toUser(store)));
        c.add("editProfil", Commands.Access.AGENT, this::editProfil);
        c.add("gantiPin", Commands.Access.AGENT, this::gantiPin);
        c.add("hapusAkun", Commands.Access.AGENT, this::hapusAkun);
        c.add("addBiometric", Commands.Access.AGENT, this::addBiometric);
        c.add("deleteBiometric", Commands.Access.AGENT, this::deleteBiometric);
    }

    /** A phone number in the 08... form, or a refusal. */
    public static String phone(String raw) {
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.startsWith("62")) {
            digits = "0" + digits.substring(2);
        } else if (digits.startsWith("8")) {
            digits = "0" + digits;
        }
        if (!digits.startsWith("08") || digits.length() < 10 || digits.length() > 14) {
            throw Reply.refuse(400, "Nomor HP tidak valid");
        }
        return digits;
    }

    public static String otpFor(String hp) {
        return Main.setting("ririn.otp", "RIRIN_OTP", hp.substring(hp.length() - 5));
    }

    private JsonObject loginNomor(Call call) {
        Store.Login login = new Store.Login();
        login.hp = phone(call.required("nomor", "Nomor HP"));
        Store.Agent agent = store.agentByHp(login.hp);
        if (agent != null && agent.aktif == 0) {
            throw Reply.refuse(403, "Akun dinonaktifkan, hubungi upline Anda");
        }
        login.token = Crypto.randomHex(16);
        login.otp = otpFor(login.hp);
        store.logins.put(login.token, login);
        System.out.println("[server] OTP for " + login.hp + ": " + login.otp);
        JsonObject data = new JsonObject();
        data.addProperty("token", login.token);
        data.addProperty("nomor", login.hp);
        String center = store.settings.get("nomorcenter").getAsString();
        if (call.text("metode").equals("2")) {
            data.addProperty("nomorcenter", center);
            return Reply.ok("Kode OTP dikirim dari " + center, data);
        }
        return Reply.ok("Kode OTP dikirim ke " + login.hp, data);
    }

    private JsonObject loginOtp(Call call) {
        Store.Login login = store.logins.get(call.text("token"));
        JsonObject tries = new JsonObject();
        if (login == null) {
            tries.addProperty("try", 0);
            throw new Reply.Refusal(401, "Sesi login berakhir, minta kode OTP baru", tries);
        }
        if (!login.otp.equals(call.text("otp"))) {
            login.tries--;
            tries.addProperty("try", login.tries);
            if (login.tries <= 0) {
                store.logins.remove(login.token);
                throw new Reply.Refusal(401, "Kode OTP salah 3 kali, minta kode OTP baru", tries);
            }
            throw new Reply.Refusal(401, "Kode OTP salah, sisa " + login.tries + " kali", tries);
        }
        store.logins.remove(login.token);
        Store.Agent agent = store.agentByHp(login.hp);
        if (agent == null) {
            agent = new Store.Agent();
            agent.id = store.nextAgentId();
            agent.hp = login.hp;
            agent.upline = "";
            store.agents.put(agent.id, agent);
        }
        Store.Session session = new Store.Session();
        session.token = Crypto.randomHex(16);
        session.agent = agent;
        session.deviceKey = call.text("key");
        session.info = call.text("info");
        session.firebaseToken = call.text("firebasetoken");
        store.sessions.put(session.token, session);
        JsonObject data = new JsonObject();
        data.addProperty("hp", agent.hp);
        data.addProperty("auth", session.token);
        data.addProperty("authkey", Crypto.authkey(agent.id));
        store.keyed.add(agent.id);
        data.addProperty("registered", agent.registered);
        if (agent.registered) {
            data.add("user", agent.toUser(store));
        }
        return Reply.ok(agent.registered ? "Login berhasil" : "Nomor belum terdaftar, silakan registrasi", data);
    }

    private JsonObject logout(Call call) {
        store.sessions.remove(call.session.token);
        return Reply.ok("Logout berhasil", null);
    }

    private JsonObject register(Call call) {
        Store.Agent agent = call.agent();
        if (agent.registered) {
            throw Reply.refuse(400, "Nomor sudah terdaftar");
        }
        String nama = call.required("nama", "Nama");
        String alamat = call.required("alamat", "Alamat");
        if (nama.length() < 4 || alamat.length() < 4) {
            throw Reply.refuse(400, "Nama dan alamat minimal 4 karakter");
        }
        String pin = call.pin("pin");
        if (!pin.matches("[0-9]{4}")) {
            throw Reply.refuse(400, "PIN harus 4 angka");
        }
        String referral = call.text("referral");
        String upline = "";
        if (!referral.isEmpty() && !referral.equals("null")) {
            Store.Agent by = byAlias(referral);
            if (by == null) {
                throw Reply.refuse(400, "Kode referral tidak ditemukan");
            }
            upline = by.id;
        }
        agent.nama = nama;
        agent.alamat = alamat;
        agent.pin = pin;
        agent.upline = upline;
        agent.provinsi = call.text("provinsi");
        agent.kota = call.text("kota");
        agent.distrik = call.text("distrik");
        agent.email = "";
        agent.alias = "";
        agent.registered = true;
        return Reply.ok("Registrasi berhasil, selamat bergabung " + nama, agent.toUser(store));
    }

    private Store.Agent byAlias(String alias) {
        for (Store.Agent a : store.agents.values()) {
            if (a.registered && alias.equalsIgnoreCase(a.alias)) {
                return a;
            }
        }
        return null;
    }

    private JsonObject editProfil(Call call) {
        Store.Agent agent = call.agent();
        String nama = call.required("nama", "Nama");
        String alias = call.text("referral");
        Store.Agent holder = alias.isEmpty() ? null : byAlias(alias);
        if (holder != null && holder != agent) {
            throw Reply.refuse(400, "Kode referral " + alias + " sudah dipakai");
        }
        String email = call.text("email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Reply.refuse(400, "Email tidak valid");
        }
        agent.nama = nama;
        agent.email = email;
        agent.alamat = call.text("alamat");
        agent.alias = alias;
        return Reply.ok("Profil berhasil diubah", agent.toUser(store));
    }

    private JsonObject gantiPin(Call call) {
        Store.Agent agent = call.agent();
        call.checkPin(agent, "pin");
        String pin = call.pin("newpin");
        if (!pin.matches("[0-9]{4}")) {
            throw Reply.refuse(400, "PIN baru harus 4 angka");
        }
        agent.pin = pin;
        return Reply.ok("PIN berhasil diubah", null);
    }

    private JsonObject hapusAkun(Call call) {
        Store.Agent agent = call.agent();
        if (!agent.id.equals(call.text("idirs"))) {
            throw Reply.refuse(403, "Akun tidak sesuai");
        }
        store.agents.remove(agent.id);
        for (Iterator<Store.Session> it = store.sessions.values().iterator(); it.hasNext(); ) {
            if (it.next().agent == agent) {
                it.remove();
            }
        }
        for (Store.Agent a : store.agents.values()) {
            if (agent.id.equals(a.upline)) {
                a.upline = "";
            }
        }
        return Reply.ok("Akun berhasil dihapus", null);
    }

    private JsonObject addBiometric(Call call) {
        Store.Agent agent = call.agent();
        call.checkPin(agent, "pin");
        // The app keeps this token under the fingerprint (data.token) and sends it in place of the
        // PIN with auth_type 1.
        agent.biometric = Crypto.randomHex(16);
        JsonObject data = new JsonObject();
        data.addProperty("token", agent.biometric);
        return Reply.ok("Sidik jari berhasil diaktifkan", data);
    }

    private JsonObject deleteBiometric(Call call) {
        Store.Agent agent = call.agent();
        call.checkPin(agent, "pin");
        agent.biometric = null;
        return Reply.ok("Sidik jari berhasil dinonaktifkan", null);
    }
}
