package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.m23.ririnpulsapayment.utils.Tools;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server: the in-memory store, seeded from seed.json. Catalog data (categories and
 * menus, operators, products, banners, rewards, bank accounts, payment methods, regions) stays as
 * the JSON the app reads; agents and what the commands create (sessions, tickets, payments,
 * transfers, balance mutations, redeems, complaints, uploaded images) are records. New lists go
 * here, next to the ones they join. All access happens on the server's one exchange thread.
 */
public final class Store {
    public static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter TANGGAL = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    public static final DateTimeFormatter JAM = DateTimeFormatter.ofPattern("HH:mm");

    public final JsonObject settings;
    public final JsonArray categories, operators, products, banners, rewards, rekenings, paymentMethods, provinces, cities, districts;
    /** The agents' cashier (POS) shops by agent id (PosCommands), seeded from "pos". */
    public final JsonObject pos;
    public final PrivateKey pinKey;

    public final Map<String, Agent> agents = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** Agent ids whose authkey was handed out at a login: the app keeps it, even after the agent is deleted. */
    public final java.util.Set<String> keyed = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public final Map<String, Login> logins = new HashMap<>();
    public final List<Ticket> tickets = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();
    public final List<Transfer> transfers = new ArrayList<>();
    public final List<Mutation> mutations = new ArrayList<>();
    public final List<Redeem> redeems = new ArrayList<>();
    /** Purchases (transaksi), their inbox messages and the commissions they gave uplines; newest first. */
    public final List<Trx> transactions = new ArrayList<>();
    public final List<Message> inbox = new ArrayList<>();
    public final List<Commission> commissions = new ArrayList<>();
    /** Each agent's own selling prices: agent id -> product id -> {jenis (0 rupiah, 1 percent), harga}. */
    public final Map<String, Map<String, int[]>> sellPrices = new HashMap<>();
    /** Kolektif number lists, and the destination numbers purchases saved (ResellerNomorTujuan). */
    public final List<NumberList> numberLists = new ArrayList<>();
    public final List<Saved> savedNumbers = new ArrayList<>();
    /** Bills by "product code:number" (a biller's) or by Omni payment code. */
    public final Map<String, Bill> bills = new HashMap<>();
    /** The operators' own product channels of seed "catalogs" (digipos, omni, rita, sidompul, simple). */
    public JsonObject catalogs = new JsonObject();
    public final List<JsonObject> complaints = new ArrayList<>();
    public final List<JsonObject> errorLogs = new ArrayList<>();
    /** Images uploaded by forms, by path under the base URL ("images/..."). */
    public final Map<String, byte[]> images = new HashMap<>();
    private int sequence = 1000;

    public static Store load(Path seed) throws IOException, GeneralSecurityException {
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    public Store(JsonObject seed) throws GeneralSecurityException {
        settings = seed.getAsJsonObject("settings");
        categories = seed.getAsJsonArray("categories");
        operators = seed.getAsJsonArray("operators");
        products = seed.getAsJsonArray("products");
        banners = seed.getAsJsonArray("banners");
        rewards = seed.getAsJsonArray("rewards");
        rekenings = seed.getAsJsonArray("rekenings");
        paymentMethods = seed.getAsJsonArray("paymentMethods");
        provinces = seed.getAsJsonArray("provinces");
        cities = seed.getAsJsonArray("cities");
        districts = seed.getAsJsonArray("districts");
        catalogs = seed.has("catalogs") ? seed.getAsJsonObject("catalogs") : catalogs;
        pos = seed.has("pos") ? seed.getAsJsonObject("pos") : new JsonObject();
        String key = Main.setting("ririn.rsa.private", "RIRIN_RSA_PRIVATE", settings.get("pinPrivateKey").getAsString());
        pinKey = Crypto.privateKey(key);
        Gson gson = new Gson();
        for (JsonElement element : seed.getAsJsonArray("agents")) {
            Agent agent = gson.fromJson(element, Agent.class);
            agent.registered = true;
            agents.put(agent.id, agent);
        }
    }

    public String nextId() {
        return String.valueOf(++sequence);
    }

    public String nextAgentId() {
        int n = agents.size() + 1;
        while (agents.containsKey(String.format("R%04d", n))) {
            n++;
        }
        return String.format("R%04d", n);
    }

    public Agent agentByHp(String hp) {
        for (Agent agent : agents.values()) {
            if (hp.equals(agent.hp)) {
                return agent;
            }
        }
        return null;
    }

    public List<Agent> downlines(Agent upline) {
        List<Agent> list = new ArrayList<>();
        for (Agent agent : agents.values()) {
            if (agent.registered && upline.id.equals(agent.upline)) {
                list.add(agent);
            }
        }
        return list;
    }

    /** The element of a catalog array whose key holds value, or null. */
    public static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** The base URL the app loads images and pages from (Tools.getbase), for absolute image addresses. */
    public static String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : new Tools().getbase() + path;
    }

    /** Changes an agent's balance by amount and records the mutation (the balance history). */
    public Mutation mutate(Agent agent, long amount, String keterangan) {
        Mutation m = new Mutation();
        m.id = nextId();
        m.agent = agent.id;
        m.waktu = LocalDateTime.now();
        m.saldoAwal = agent.saldo;
        agent.saldo += amount;
        m.jumlah = amount;
        m.saldoAkhir = agent.saldo;
        m.keterangan = keterangan;
        mutations.add(0, m);
        return m;
    }

    /** An agent (reseller). Seeded ones are registered; a number first seen at login is not, until register. */
    public static final class Agent {
        public String id, hp, pin, nama, alamat, email, alias, upline, provinsi, kota, distrik;
        public long saldo, poin, komisi;
        public int markup, hutang, aktif = 1;
        public transient boolean registered;
        /** The token addBiometric handed out (the app's fingerprint unlocks it in place of the PIN), or null. */
        public transient String biometric;
        public transient String firebaseToken;

        /** The agent as models.objects.UserModel reads it. */
        public JsonObject toUser(Store store) {
            JsonObject user = new JsonObject();
            user.addProperty("idreseller", id);
            user.addProperty("namareseller", nama);
            user.addProperty("alias", alias);
            user.addProperty("email", email);
            user.addProperty("alamat", alamat);
            user.addProperty("saldo", String.valueOf(saldo));
            user.addProperty("poin", String.valueOf(poin));
            user.addProperty("komisi", String.valueOf(komisi));
            user.addProperty("downline", String.valueOf(store.downlines(this).size()));
            user.addProperty("markup", String.valueOf(markup));
            user.addProperty("hutang", hutang);
            user.addProperty("aktif", aktif);
            return user;
        }
    }

    /** A signed-in device: the token loginOtp handed out (sent back in auth-23). */
    public static final class Session {
        public String token, deviceKey, info, firebaseToken;
        public Agent agent;
    }

    /** A login waiting for its OTP (the token loginNomor handed out). */
    public static final class Login {
        public String token, hp, otp;
        public int tries = 3;
    }

    /** A deposit ticket (models.objects.TiketDepositModel); status "0" waiting, "1" paid, "2" cancelled. */
    public static final class Ticket {
        public String id, agent, bank, status = "0", metode, paymentId;
        public long nominal, jumlah;
        public LocalDateTime waktu;

        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("idtiketdeposit", id);
            o.addProperty("waktu", STAMP.format(waktu));
            o.addProperty("bank", bank);
            o.addProperty("status", status);
            o.addProperty("nominal", String.valueOf(nominal));
            o.addProperty("jumlah", String.valueOf(jumlah));
            o.addProperty("idtiket", id);
            return o;
        }
    }

    /** A payment through a payment method (models.objects.PaymentModel); jenis 0 = balance top-up (as the app reads it), 1 = purchase. */
    public static final class Payment {
        public int id, jenis;
        public String agent, methodId, status = "pending", pesan, ticketId;
        public long amount;
        public LocalDateTime waktu, expire;
    }

    public static final class Transfer {
        public String id, from, to, status;
        public long nominal;
        public LocalDateTime waktu;
    }

    /** One change of an agent's balance. */
    public static final class Mutation {
        public String id, agent, keterangan;
        public long jumlah, saldoAwal, saldoAkhir;
        public LocalDateTime waktu;
    }

    /** A reward exchange (models.objects.HistoryRedeemModel); status "0" in process, "1" done, "2" failed. */
    public static final class Redeem {
        public String id, agent, hadiah, imgurl, status, statustext;
        public long jumlahpoint;
        public LocalDateTime waktu;

        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("tanggal", TANGGAL.format(waktu));
            o.addProperty("jam", JAM.format(waktu));
            o.addProperty("hadiah", hadiah);
            o.addProperty("imgurl", imgurl);
            o.addProperty("status", status);
            o.addProperty("statustext", statustext);
            o.addProperty("jumlahpoint", String.valueOf(jumlahpoint));
            return o;
        }
    }

    /** A purchase (models.objects.HistoryTransaksiModel); status 1 success, 2 failed, 9 waiting for its payment. */
    public static final class Trx {
        public String id, agent, menu, kodeproduk, namaproduk, tujuan, sn, pesan, pelanggan, periode;
        public int status, jenisproduk, poin, paymentId;
        public Integer jenisHarga, hargaJual;
        public long harga, jual, tagihan, saldoAwal, saldoAkhir;
        public LocalDateTime waktu;
    }

    public static final class Message {
        public String id, agent, isi, trx;
        public LocalDateTime waktu;
    }

    public static final class Commission {
        public String id, agent, keterangan;
        public long mutasi;
        public boolean taken;
        public LocalDateTime waktu;
    }

    /** A kolektif list (models.objects.KolektifListModel) of a menu, with its numbers. */
    public static final class NumberList {
        public String id, agent, menu, nama;
        public final List<Saved> numbers = new ArrayList<>();
    }

    /** A number kept by an agent for a menu (ResellerNomorTujuanModel, KolektifListNomorModel). */
    public static final class Saved {
        public String id, agent, menu, nama, nomor;

        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("nama", nama);
            o.addProperty("nomor", nomor);
            return o;
        }
    }

    /** A bill as its biller reports it for a number (nama: the customer, or the package); paid once. */
    public static final class Bill {
        public String nama, nomor, kode, produk, periode;
        public long tagihan;
        public boolean lunas;
    }
}
