/*
 * Registers agent-only commands that read and change the shared Store lists: purchases, balance
 * mutations, commissions, payments, inbox messages and tickets. transaksi splits its destination
 * into single numbers, runs purchase on each, and merges the per-number replies with joined.
 * purchase either answers an inquiry or records a Trx that is paid from the balance or left
 * waiting on a new Payment. The handlers that read purchases or payments call payments first, so
 * pending payments past their expiry are failed before anything is returned. Each history command
 * filters rows to the calling agent and pages them through history.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.LongStream;

/**
 * Stand-in for the app's server: purchases and what they leave behind. transaksi sells a product
 * or catalog entry (by kodeproduk2, else kodeproduk) to a number: with the PIN (transaksi_auth)
 * it is paid from the balance at the agent's price (Store.mutate), succeeds at once with a serial
 * number (a PLN token for jenisproduk 4), gives the product's points, the upline the agent's
 * markup as commission, an inbox message and a saved destination number; paid through a payment
 * method it waits (status 9) for that payment. Without the PIN it is an inquiry: the bill of a
 * bill product (jenisproduk 3) or Omni payment code, or the customer of an operator's number.
 * The same product to the same number within a minute answers code 19 unless forcetrx is 1.
 * No gateway reports payments here: a pending payment fails at its expiry. Histories answer
 * data.history, a page of Call.page.
 */
public final class PurchaseCommands extends Commands.Group {
    private static final Commands.Access A = Commands.Access.AGENT;
    private static final String[] CUSTOMERS = {"Budi Santoso", "Siti Aminah", "Agus Salim", "Dewi Lestari", "Rudi Hartono", "Rina Wulandari"};
    private static final DateTimeFormatter PERIODE = DateTimeFormatter.ofPattern("MMMM yyyy", new Locale("id"));

    public PurchaseCommands(Store store) {
        super(store);
    }

    @Override
    public void register(Commands c) {
        c.add("transaksi", A, this::transaksi);
        c.add("getTransaksi", A, call -> {
            String id = call.required("idtrx", "Transaksi");
            return result(trx(call, t -> t.id.equals(id)), call.agent());
        });
        c.add("getTransaksiDetail", A, call -> {
            String id = call.required("idtransaksi", "Transaksi");
            return Reply.ok("OK", trxJson(trx(call, t -> t.id.equals(id))));
        });
        c.add("getStruk", A, this::getStruk);
        c.add("getPaymentMethods", A, this::getPaymentMethods);
        c.add("getPaymentDetail", A, this::getPaymentDetail);
        c.add("getHistoryTransaksi", A, this::getHistoryTransaksi);
        c.add("getHistoryRekapTransaksi", A, this::getHistoryRekapTransaksi);
        c.add("getHistorySaldo", A, call -> history(call, mine(call, store.mutations, m -> m.agent), m -> m.waktu, m -> {
            JsonObject o = stamped(m.waktu);
            o.addProperty("idinbox", m.id);
            o.addProperty("keterangan", m.keterangan);
            o.addProperty("jumlah", m.jumlah);
            o.addProperty("sisasaldo", m.saldoAkhir);
            return o;
        }));
        c.add("getHistoryTransfer", A, call -> history(call, transfers(call.agent()), t -> t.waktu, t -> {
            boolean sent = t.from.equals(call.agent().id);
            Store.Agent other = store.agents.get(sent ? t.to : t.from);
            JsonObject o = stamped(t.waktu);
            o.addProperty("id", t.id);
            o.addProperty("iddownline", sent ? t.to : t.from);
            o.addProperty("nama", other == null ? "" : other.nama);
            o.addProperty("jumlah", sent ? -t.nominal : t.nominal);
            return o;
        }));
        c.add("getHistoryKomisi", A, call -> history(call, mine(call, store.commissions, k -> k.agent), k -> k.waktu, k -> {
            JsonObject o = stamped(k.waktu);
            o.addProperty("id", k.id);
            o.addProperty("keterangan", k.keterangan);
            o.addProperty("mutasi", k.mutasi);
            o.addProperty("sudahdiambil", k.taken);
            return o;
        }));
        c.add("getHistoryPayment", A, call -> history(call, payments(call.agent()), p -> p.waktu, p -> {
            Store.Trx t = paid(p);
            JsonObject o = stamped(p.waktu);
            o.addProperty("id", p.id);
            o.addProperty("total", p.amount + admin(p));
            o.addProperty("namaproduk", t == null ? "Deposit Saldo" : t.namaproduk);
            o.addProperty("jenis", String.valueOf(p.jenis));
            o.addProperty("status", p.status);
            o.addProperty("pesan", p.pesan);
            o.addProperty("expire", Store.STAMP.format(p.expire));
            return o;
        }));
        c.add("getHistoryInbox", A, call -> history(call, mine(call, store.inbox, m -> m.agent), m -> m.waktu, m -> {
            JsonObject o = stamped(m.waktu);
            o.addProperty("id", m.id);
            o.addProperty("isi", m.isi);
            o.addProperty("idtransaksi", m.trx);
            return o;
        }));
    }

    private static JsonObject stamped(LocalDateTime waktu) {
        JsonObject o = new JsonObject();
        o.addProperty("tanggal", Store.TANGGAL.format(waktu));
        o.addProperty("jam", Store.JAM.format(waktu));
        return o;
    }

    private static <T> List<T> mine(Call call, List<T> rows, Function<T, String> agent) {
        List<T> list = new ArrayList<>();
        for (T row : rows) {
            if (agent.apply(row).equals(call.agent().id)) {
                list.add(row);
            }
        }
        return list;
    }

    private <T> JsonObject history(Call call, List<T> rows, Function<T, LocalDateTime> time, Function<T, JsonObject> json) {
        JsonArray list = new JsonArray();
        for (T row : call.page(rows, time)) {
            list.add(json.apply(row));
        }
        JsonObject data = new JsonObject();
        data.add("history", list);
        data.addProperty("total", list.size());
        return Reply.ok("OK", data);
    }

    private List<Store.Transfer> transfers(Store.Agent agent) {
        List<Store.Transfer> list = new ArrayList<>();
        for (Store.Transfer t : store.transfers) {
            if (t.from.equals(agent.id) || t.to.equals(agent.id)) {
                list.add(t);
            }
        }
        return list;
    }

    // ---- purchases ----

    /**
     * The purchase reply also carries the destination at its top (SingleValueResponse 6 of the
     * collective purchase). The collective and voucher screens send their numbers joined by "{&23}"
     * in one transaksi: each number is bought on its own, and one reply tells of them all. With
     * tipeproduk 99 (the voucher screen's range) the two are the first and the last of the numbers.
     */
    private JsonObject transaksi(Call call) {
        JsonObject reply = null;
        String[] numbers = call.text("tujuan").split("\\{&23\\}", -1);
        if (call.text("tipeproduk").equals("99") && numbers.length == 2 && (numbers[0] + numbers[1]).matches("[0-9]{2,36}")) {
            String width = "%0" + numbers[0].length() + "d";
            numbers = LongStream.rangeClosed(Long.parseLong(numbers[0]), Long.parseLong(numbers[1])).mapToObj(n -> String.format(width, n)).toArray(String[]::new);
        }
        for (String nomor : numbers) {
            Map<String, String> data = new HashMap<>(call.data);
            data.put("tujuan", nomor);
            JsonObject one;
            try {
                one = purchase(new Call(store, call.command, data, call.files, call.session, call.retry));
            } catch (Reply.Refusal r) {
                one = Reply.fail(r.code, r.getMessage(), r.data);
            }
            reply = reply == null ? one : joined(reply, one);
        }
        reply.addProperty("tujuan", call.text("tujuan"));
        return reply;
    }

    /**
     * Two replies of one transaksi as one: that of the later success (its balance is the newest),
     * both messages line by line, status 1 only when both succeeded.
     */
    private static JsonObject joined(JsonObject a, JsonObject b) {
        JsonObject reply = b.get("status").getAsBoolean() ? b : a;
        String message = a.get("message").getAsString() + "\n" + b.get("message").getAsString();
        reply.addProperty("message", message);
        if (reply.getAsJsonObject("data").has("pesan")) {
            reply.getAsJsonObject("data").addProperty("pesan", message);
            reply.getAsJsonObject("data").addProperty("status", succeeded(a) && succeeded(b) ? 1 : 2);
        }
        return reply;
    }

    private static boolean succeeded(JsonObject reply) {
        return reply.get("status").getAsBoolean() && reply.getAsJsonObject("data").has("status")
                && reply.getAsJsonObject("data").get("status").getAsInt() == 1;
    }

    /** What kodeproduk2 (else kodeproduk) names: a product, or a catalog entry in a product's shape; null when neither. */
    private JsonObject item(Call call) {
        for (String key : new String[]{"kodeproduk2", "kodeproduk"}) {
            String code = call.text(key);
            JsonObject p = Store.find(store.products, "kodeproduk", code);
            if (p != null) {
                return p;
            }
            for (String name : new String[]{"digipos", "rita", "sidompul", "simple"}) {
                JsonObject e = store.catalogs.has(name) ? Store.find(store.catalogs.getAsJsonArray(name), "kodeproduk", code) : null;
                if (e != null) {
                    JsonObject o = e.deepCopy();
                    o.addProperty("idproduk", "");
                    o.addProperty("idoperator", e.get("operator").getAsString());
                    o.addProperty("nama", (e.has("nama") ? e.get("nama") : e.get("productName")).getAsString());
                    o.addProperty("jenisproduk", 2);
                    return o;
                }
            }
        }
        return null;
    }

    private static long hash(String text) {
        return Math.abs((long) text.hashCode());
    }

    /** The bill of a bill product for a number, as its biller would report it. */
    private Store.Bill bill(JsonObject p, String nomor) {
        return store.bills.computeIfAbsent(p.get("kodeproduk").getAsString() + ":" + nomor, k -> {
            Store.Bill b = new Store.Bill();
            b.nomor = nomor;
            b.kode = p.get("kodeproduk").getAsString();
            b.produk = p.get("nama").getAsString();
            b.nama = CUSTOMERS[(int) (hash(nomor) % CUSTOMERS.length)];
            b.periode = PERIODE.format(LocalDate.now());
            b.tagihan = 25000 + hash(k) % 60 * 2500;
            return b;
        });
    }

    private JsonObject purchase(Call call) {
        Store.Agent agent = call.agent();
        // The nominal menus send "<nominal>@<number>" (their default input format): that amount of an open-nominal product.
        String raw = call.required("tujuan", "Nomor");
        long nominal = raw.matches("[0-9]{1,9}@.+") ? Long.parseLong(raw.substring(0, raw.indexOf('@'))) : 0;
        String tujuan = CatalogCommands.nomor(nominal > 0 ? raw.substring(raw.indexOf('@') + 1) : raw);
        Store.Bill bill = store.bills.get(tujuan);
        JsonObject item = bill == null ? item(call) : null;
        if (nominal > 0 && (item == null || !item.has("nominal") || !item.get("nominal").getAsBoolean())) {
            throw Reply.refuse(400, "Produk ini tidak menerima nominal");
        }
        boolean billed = bill != null || item != null && item.get("jenisproduk").getAsInt() == 3;
        if (item != null && billed) {
            bill = bill(item, tujuan);
        }
        if (bill != null && bill.lunas) {
            throw Reply.refuse(400, "Tagihan " + bill.produk + " " + bill.nomor + " sudah lunas");
        }
        if (call.text("transaksi_auth").isEmpty()) {
            return inquiry(call, agent, tujuan, item, bill, nominal);
        }
        if (call.text("auth_type").equals("1") && agent.biometric == null) {
            throw Reply.refuse(403, "Sidik jari belum diaktifkan");
        }
        call.checkPin(agent, "transaksi_auth");
        if (item == null && bill == null) {
            throw Reply.refuse(404, "Produk tidak ditemukan");
        }
        Store.Trx t = new Store.Trx();
        t.agent = agent.id;
        t.menu = call.text("menuid");
        t.tujuan = bill == null || bill.nomor == null ? tujuan : bill.nomor;
        if (item != null) {
            String name = item.get("nama").getAsString();
            if (item.has("kosong") && item.get("kosong").getAsBoolean()) {
                throw Reply.refuse(400, "Produk " + name + " sedang kosong");
            } else if (item.has("gangguan") && item.get("gangguan").getAsBoolean()) {
                throw Reply.refuse(400, "Produk " + name + " sedang gangguan");
            }
            JsonObject op = Store.find(store.operators, "idoperator", item.get("idoperator").getAsString());
            if (op != null && op.getAsJsonArray("prefix").size() > 0 && CatalogCommands.operatorOf(store, tujuan) != op) {
                throw Reply.refuse(400, "Nomor " + tujuan + " bukan nomor " + op.get("namaoperator").getAsString());
            }
            int[] sell = CatalogCommands.sellPrice(store, agent, item.get("idproduk").getAsString());
            t.kodeproduk = item.get("kodeproduk").getAsString();
            t.namaproduk = name;
            t.jenisproduk = item.get("jenisproduk").getAsInt();
            t.poin = item.has("poin") ? item.get("poin").getAsInt() : 0;
            t.harga = CatalogCommands.price(agent, item);
            t.jual = CatalogCommands.selling(sell, t.harga);
            t.jenisHarga = sell == null ? null : sell[0];
            t.hargaJual = sell == null ? null : sell[1];
            t.harga += nominal;
            t.jual += nominal;
        } else {
            t.kodeproduk = bill.kode;
            t.namaproduk = bill.produk;
            t.jenisproduk = 2;
        }
        if (bill != null) {
            t.tagihan = bill.tagihan;
            t.harga += bill.tagihan;
            t.jual += bill.tagihan;
            t.pelanggan = bill.nama;
            t.periode = bill.periode;
        }
        LocalDateTime now = LocalDateTime.now();
        if (!call.text("forcetrx").equals("1")) {
            for (Store.Trx x : store.transactions) {
                if (x.agent.equals(agent.id) && x.kodeproduk.equals(t.kodeproduk) && x.tujuan.equals(t.tujuan) && x.status != 2
                        && Duration.between(x.waktu, now).getSeconds() < 60) {
                    JsonObject reply = result(x, agent);
                    reply.getAsJsonObject("data").addProperty("status", 19);
                    reply.addProperty("code", 19);
                    reply.addProperty("message", t.namaproduk + " ke " + t.tujuan + " baru saja dibeli (" + x.id + ")");
                    return reply;
                }
            }
        }
        String metode = call.text("metode");
        JsonObject method = metode.isEmpty() || metode.equals("-1") ? null : Store.find(store.paymentMethods, "id", metode);
        if (method == null && !metode.isEmpty() && !metode.equals("-1")) {
            throw Reply.refuse(404, "Metode pembayaran tidak ditemukan");
        } else if (method == null && agent.saldo < t.harga) {
            throw Reply.refuse(400, "Saldo tidak cukup: harga Rp " + t.harga + ", saldo Rp " + agent.saldo);
        }
        t.id = store.nextId();
        t.waktu = now;
        store.transactions.add(0, t);
        CatalogCommands.remember(store, agent, t.menu, t.tujuan);
        if (method != null) {
            Store.Payment p = new Store.Payment();
            p.id = Integer.parseInt(store.nextId());
            p.agent = agent.id;
            p.amount = t.harga;
            p.methodId = metode;
            p.jenis = 1;
            p.pesan = "Pembayaran " + t.namaproduk + " ke " + t.tujuan;
            p.waktu = now;
            p.expire = now.plusHours(1);
            store.payments.add(0, p);
            t.paymentId = p.id;
            t.status = 9;
            t.pesan = "Menunggu pembayaran " + t.namaproduk + " ke " + t.tujuan + " lewat " + method.get("nama").getAsString();
            inbox(t);
            JsonObject data = new JsonObject();
            data.add("transaksi", new AgentCommands(store).payment(p));
            return Reply.ok(t.pesan, data);
        }
        Store.Mutation m = store.mutate(agent, -t.harga, "Pembelian " + t.namaproduk + " " + t.tujuan + " (" + t.id + ")");
        t.saldoAwal = m.saldoAwal;
        t.saldoAkhir = m.saldoAkhir;
        String digits = String.format("%020d", hash(t.id + t.tujuan) * 1000003L % 100000000000000000L * 1000 + Long.parseLong(t.id) % 1000);
        t.sn = t.jenisproduk == 4 ? digits.replaceAll("(\\d{4})(?!$)", "$1-") : "R" + DateTimeFormatter.ofPattern("yyMMddHHmm").format(now) + t.id;
        t.status = 1;
        t.pesan = "Transaksi " + t.namaproduk + " ke " + t.tujuan + " berhasil. SN: " + t.sn;
        agent.poin += t.poin;
        Store.Agent upline = store.agents.get(agent.upline);
        if (upline != null && agent.markup > 0 && item != null) {
            Store.Commission k = new Store.Commission();
            k.id = store.nextId();
            k.agent = upline.id;
            k.mutasi = agent.markup;
            k.keterangan = "Komisi " + t.namaproduk + " dari " + agent.nama + " (" + agent.id + ")";
            k.waktu = now;
            store.commissions.add(0, k);
            upline.komisi += agent.markup;
        }
        if (bill != null) {
            bill.lunas = true;
        }
        inbox(t);
        return result(t, agent);
    }

    /** Without the PIN: the total of an open-nominal product's nominal, the bill of a number, or the customer of an operator's (kodeproduk is then its id). */
    private JsonObject inquiry(Call call, Store.Agent agent, String tujuan, JsonObject item, Store.Bill bill, long nominal) {
        String text;
        if (nominal > 0) {
            long admin = CatalogCommands.price(agent, item);
            text = item.get("nama").getAsString() + "\nNomor: " + tujuan + "\nNominal: Rp " + nominal + "\nAdmin: Rp " + admin + "\nTotal: Rp " + (nominal + admin);
        } else if (bill != null) {
            long admin = item == null ? 0 : CatalogCommands.price(agent, item);
            text = bill.produk + "\nNomor: " + bill.nomor + (bill.nama == null ? "" : "\nNama: " + bill.nama) + (bill.periode == null ? "" : "\nPeriode: " + bill.periode)
                    + "\nTagihan: Rp " + bill.tagihan + "\nAdmin: Rp " + admin + "\nTotal: Rp " + (bill.tagihan + admin);
        } else {
            JsonObject op = item == null ? Store.find(store.operators, "idoperator", call.text("kodeproduk")) : null;
            if (item != null) {
                throw Reply.refuse(400, "PIN wajib diisi");
            } else if (op == null) {
                throw Reply.refuse(404, "Produk tidak ditemukan");
            }
            text = op.get("namaoperator").getAsString() + "\nNomor: " + tujuan + "\nNama: " + CUSTOMERS[(int) (hash(tujuan) % CUSTOMERS.length)];
        }
        JsonObject data = new JsonObject();
        data.addProperty("idtrx", "");
        data.addProperty("pesan", text);
        data.addProperty("status", 1);
        data.addProperty("saldo", agent.saldo);
        if (bill != null) {
            // The bill as the product to pay (ProductPurchaseResponse's data.produk/operator: the
            // Omni screen confirms its payment code with them).
            long admin = item == null ? 0 : CatalogCommands.price(agent, item);
            JsonObject produk = new JsonObject();
            produk.addProperty("kodeproduk", bill.kode);
            produk.addProperty("nama", bill.produk);
            produk.addProperty("deskripsi", "Nomor " + bill.nomor);
            produk.addProperty("harga", bill.tagihan + admin);
            JsonObject op = item != null ? Store.find(store.operators, "idoperator", item.get("idoperator").getAsString())
                    : CatalogCommands.operatorOf(store, bill.nomor);
            JsonObject both = new JsonObject();
            both.add("produk", produk);
            both.add("operator", op == null ? new JsonObject() : CatalogCommands.operatorJson(op));
            data.add("data", both);
        }
        return Reply.ok(text, data);
    }

    private void inbox(Store.Trx t) {
        Store.Message m = new Store.Message();
        m.id = store.nextId();
        m.agent = t.agent;
        m.trx = t.id;
        m.waktu = t.waktu;
        m.isi = t.pesan + ". Harga Rp " + t.harga + (t.status == 1 ? ", saldo Rp " + t.saldoAkhir : "");
        store.inbox.add(0, m);
    }

    /** A purchase as ProductPurchaseResponse reads it (with the product and its operator when known). */
    private JsonObject result(Store.Trx t, Store.Agent agent) {
        JsonObject data = new JsonObject();
        data.addProperty("idtrx", t.id);
        data.addProperty("pesan", t.pesan);
        data.addProperty("status", t.status);
        data.addProperty("saldo", agent.saldo);
        JsonObject p = Store.find(store.products, "kodeproduk", t.kodeproduk);
        if (p != null) {
            JsonObject both = new JsonObject();
            both.add("produk", CatalogCommands.product(store, agent, p));
            both.add("operator", CatalogCommands.operatorJson(Store.find(store.operators, "idoperator", p.get("idoperator").getAsString())));
            data.add("data", both);
        }
        return Reply.ok(t.pesan, data);
    }

    /** One of the agent's purchases (its payment's expiry looked at first). */
    private Store.Trx trx(Call call, Predicate<Store.Trx> which) {
        payments(call.agent());
        for (Store.Trx t : store.transactions) {
            if (t.agent.equals(call.agent().id) && which.test(t)) {
                return t;
            }
        }
        throw Reply.refuse(404, "Transaksi tidak ditemukan");
    }

    /** A purchase as models.objects.HistoryTransaksiModel reads it. */
    private JsonObject trxJson(Store.Trx t) {
        JsonObject o = stamped(t.waktu);
        o.addProperty("idtransaksi", t.id);
        o.addProperty("kodeproduk", t.kodeproduk);
        o.addProperty("namaproduk", t.namaproduk);
        o.addProperty("tujuan", t.tujuan);
        o.addProperty("reseller", t.agent);
        o.addProperty("harga", t.harga);
        o.addProperty("status", String.valueOf(t.status));
        o.addProperty("sn", t.sn == null ? "" : t.sn);
        o.addProperty("sender", store.agents.containsKey(t.agent) ? store.agents.get(t.agent).hp : "");
        o.addProperty("saldoawal", t.saldoAwal);
        o.addProperty("saldoakhir", t.saldoAkhir);
        o.addProperty("idtrxclient", "APP" + t.id);
        o.addProperty("pr_jenis_harga", t.jenisHarga);
        o.addProperty("pr_harga", t.hargaJual);
        return o;
    }

    /** Status filter of the history: the label of HistoryTransaksiModel.getStatusTransaksi, or a code. */
    private static boolean status(String filter, int status) {
        switch (filter.toLowerCase(Locale.ROOT)) {
            case "":
            case "semua status":
                return true;
            case "sukses":
                return status == 1;
            case "gagal":
                return status == 2 || status == 3 || status == 19;
            case "pending":
                return status != 1 && status != 2 && status != 3 && status != 19;
            default:
                return filter.equals(String.valueOf(status));
        }
    }

    private JsonObject getHistoryTransaksi(Call call) {
        payments(call.agent());
        String tujuan = call.text("tujuan");
        String produk = call.text("produk").toLowerCase(Locale.ROOT);
        List<Store.Trx> rows = new ArrayList<>();
        for (Store.Trx t : mine(call, store.transactions, x -> x.agent)) {
            if (t.tujuan.contains(tujuan) && status(call.text("status"), t.status) && (t.kodeproduk.toLowerCase(Locale.ROOT).contains(produk)
                    || t.namaproduk.toLowerCase(Locale.ROOT).contains(produk))) {
                rows.add(t);
            }
        }
        return history(call, rows, t -> t.waktu, this::trxJson);
    }

    /** The successful purchases of the range by product, with the range's totals (RekapTransaksiResponse). */
    private JsonObject getHistoryRekapTransaksi(Call call) {
        LocalDate start = call.day("startdate");
        LocalDate end = call.day("enddate");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, LocalDateTime> when = new LinkedHashMap<>();
        long jual = 0;
        long beli = 0;
        for (Store.Trx t : mine(call, store.transactions, x -> x.agent)) {
            LocalDate d = t.waktu.toLocalDate();
            if (t.status != 1 || start != null && d.isBefore(start) || end != null && d.isAfter(end)) {
                continue;
            }
            JsonObject g = groups.computeIfAbsent(t.kodeproduk, k -> {
                JsonObject o = stamped(t.waktu);
                o.addProperty("kodeproduk", t.kodeproduk);
                o.addProperty("nama", t.namaproduk);
                o.addProperty("total_transaksi", 0);
                o.addProperty("total_harga", 0);
                return o;
            });
            when.putIfAbsent(t.kodeproduk, t.waktu);
            g.addProperty("total_transaksi", g.get("total_transaksi").getAsInt() + 1);
            g.addProperty("total_harga", g.get("total_harga").getAsLong() + t.jual);
            jual += t.jual;
            beli += t.harga;
        }
        JsonObject reply = history(call, new ArrayList<>(groups.values()), g -> when.get(g.get("kodeproduk").getAsString()), g -> g);
        JsonObject data = reply.getAsJsonObject("data");
        data.add("rekap", data.get("history"));
        data.addProperty("hargajual", jual);
        data.addProperty("hargabeli", beli);
        data.addProperty("laba", jual - beli);
        return reply;
    }

    /**
     * The receipt (models.objects.StrukModel) of a successful purchase, by idtransaksi (a history
     * row) or idclient (a purchase's result: the idtrx its reply gave), at the agent's selling price.
     */
    private JsonObject getStruk(Call call) {
        String id = call.text("idtransaksi");
        String client = call.text("idclient");
        if (id.isEmpty() && client.isEmpty()) {
            throw Reply.refuse(400, "Transaksi wajib diisi");
        }
        Store.Trx t = trx(call, x -> x.id.equals(id) || x.id.equals(client));
        if (t.status != 1) {
            throw Reply.refuse(400, "Struk hanya tersedia untuk transaksi sukses");
        }
        JsonArray rows = new JsonArray();
        row(rows, "Tanggal", Store.TANGGAL.format(t.waktu) + " " + Store.JAM.format(t.waktu), 0);
        row(rows, "No. Transaksi", t.id, 0);
        row(rows, "Produk", t.namaproduk, 0);
        row(rows, "Tujuan", t.tujuan, 0);
        if (t.pelanggan != null) {
            row(rows, "Nama", t.pelanggan, 0);
        }
        if (t.periode != null) {
            row(rows, "Periode", t.periode, 0);
        }
        if (t.tagihan > 0) {
            row(rows, "Tagihan", String.valueOf(t.tagihan), 3);
        }
        row(rows, t.jenisproduk == 4 ? "Token" : "SN", t.sn, t.jenisproduk == 4 ? 2 : 0);
        row(rows, "", "", 7);
        row(rows, "Total", String.valueOf(t.jual), 1);
        JsonObject struk = new JsonObject();
        struk.addProperty("id", t.id);
        struk.addProperty("title", t.tagihan > 0 ? "STRUK PEMBAYARAN" : "STRUK PEMBELIAN");
        struk.addProperty("footer", "Terima kasih telah berbelanja di " + call.agent().nama);
        struk.addProperty("idtransaksi", t.id);
        struk.addProperty("jenisstruk", 0);
        struk.add("data", rows);
        return Reply.ok("OK", struk);
    }

    private static void row(JsonArray rows, String nama, String value, int tipe) {
        JsonObject o = new JsonObject();
        o.addProperty("nama", nama);
        o.addProperty("value", value);
        o.addProperty("tipe", tipe);
        rows.add(o);
    }

    // ---- payments ----

    private static JsonObject method(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("logo", Store.url(m.get("logo").getAsString()));
        return o;
    }

    /** The methods by their "kategori" (PaymentMethodKategoriModel). */
    private JsonObject getPaymentMethods(Call call) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : store.paymentMethods) {
            JsonObject m = method(e.getAsJsonObject());
            JsonObject g = groups.computeIfAbsent(m.get("kategori").getAsString(), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("nama", k);
                o.addProperty("logo", m.get("logo").getAsString());
                o.addProperty("deskripsi", "");
                o.add("methods", new JsonArray());
                return o;
            });
            g.getAsJsonArray("methods").add(m);
            g.addProperty("deskripsi", (g.get("deskripsi").getAsString() + ", " + m.get("nama").getAsString()).replaceFirst("^, ", ""));
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return Reply.ok("OK", list);
    }

    /** The fee of a payment by its method's admins rows: {0, rupiah} or {1, percent of the amount}. */
    private long admin(Store.Payment p) {
        JsonObject m = Store.find(store.paymentMethods, "id", p.methodId);
        long admin = 0;
        for (JsonElement row : m == null || !m.has("admins") ? new JsonArray() : m.getAsJsonArray("admins")) {
            JsonArray r = row.getAsJsonArray();
            admin += r.get(0).getAsInt() == 0 ? r.get(1).getAsLong() : (long) (p.amount * r.get(1).getAsDouble() / 100);
        }
        return admin;
    }

    /** The agent's payments; a pending one past its expiry fails, and so do its ticket and purchase. */
    private List<Store.Payment> payments(Store.Agent agent) {
        List<Store.Payment> list = new ArrayList<>();
        for (Store.Payment p : store.payments) {
            if (!p.agent.equals(agent.id)) {
                continue;
            }
            if (p.status.equals("pending") && LocalDateTime.now().isAfter(p.expire)) {
                p.status = "gagal";
                store.tickets.stream().filter(k -> k.id.equals(p.ticketId)).forEach(k -> k.status = "2");
                Store.Trx t = paid(p);
                if (t != null) {
                    t.status = 2;
                    t.pesan = "Pembayaran " + t.namaproduk + " ke " + t.tujuan + " kedaluwarsa";
                }
            }
            list.add(p);
        }
        return list;
    }

    /** The purchase a payment pays for, or null (a top-up). */
    private Store.Trx paid(Store.Payment p) {
        for (Store.Trx t : store.transactions) {
            if (t.paymentId == p.id) {
                return t;
            }
        }
        return null;
    }

    /** A payment with its paying instructions (PaymentDetailModel; "detail" in the shape its method's key picks). */
    private JsonObject getPaymentDetail(Call call) {
        String id = call.required("paymentid", "Pembayaran");
        Store.Payment p = payments(call.agent()).stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst()
                .orElseThrow(() -> Reply.refuse(404, "Pembayaran tidak ditemukan"));
        JsonObject method = Store.find(store.paymentMethods, "id", p.methodId);
        Store.Trx t = paid(p);
        long admin = admin(p);
        JsonObject o = stamped(p.waktu);
        o.addProperty("id", p.id);
        o.addProperty("namaproduk", t == null ? "Deposit Saldo" : t.namaproduk);
        o.addProperty("deskripsi", p.pesan);
        o.addProperty("tujuan", t == null ? call.agent().hp : t.tujuan);
        o.addProperty("amount", p.amount);
        o.addProperty("admin", admin);
        o.addProperty("total", p.amount + admin);
        o.add("method", method(method));
        o.addProperty("jenis", String.valueOf(p.jenis));
        o.addProperty("status", p.status);
        o.addProperty("pesan", p.pesan);
        o.addProperty("expire", Store.STAMP.format(p.expire));
        o.addProperty("idtransaksi", t == null ? p.ticketId : t.id);
        String key = method.get("method_key").getAsString().split("_")[1];
        String number = String.format("%010d", p.id);
        JsonObject detail = new JsonObject();
        switch (key) {
            case "QRIS":
            case "GOJEK":
                detail.addProperty("qr_code", "00020101021226590016ID.RIRINPULSA" + number + "5303360540" + (p.amount + admin) + "5802ID6304");
                break;
            case "DROPIN":
                detail.addProperty("url", Store.url("bayar/" + p.id));
                break;
            case "MANDIRI":
                detail.addProperty("biller_code", "70012");
                detail.addProperty("bill_key", number);
                break;
            case "ALFAMART":
            case "INDOMARET":
                detail.addProperty("store_code", key);
                detail.addProperty("bank", key);
                detail.addProperty("va", "RRN" + number);
                break;
            default:
                detail.addProperty("bank", key);
                detail.addProperty("va", "8808" + number);
        }
        o.add("detail", detail);
        JsonObject data = new JsonObject();
        data.add("detail", o);
        return Reply.ok("OK", data);
    }
}
