package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server: the agent's money and network: downlines, balance transfers, deposit tickets
 * (a bank transfer ticket, or a payment through a payment method), rewards for points, and the
 * commission exchange. Balances only move through Store.mutate, which records the history.
 */
public final class AgentCommands extends Commands.Group {
    /** Smallest deposit. */
    public static final long MIN_DEPOSIT = 10000;

    public AgentCommands(Store store) {
        super(store);
    }

    @Override
    public void register(Commands c) {
        c.add("getDownline", Commands.Access.AGENT, this::getDownline);
        c.add("registerDownline", Commands.Access.AGENT, this::registerDownline);
        c.add("updateDownline", Commands.Access.AGENT, this::updateDownline);
        c.add("updateDownlineStatus", Commands.Access.AGENT, this::updateDownlineStatus);
        c.add("transferSaldo", Commands.Access.AGENT, this::transferSaldo);
        c.add("tiketDeposit", Commands.Access.AGENT, this::tiketDeposit);
        c.add("getTikets", Commands.Access.AGENT, this::getTikets);
        c.add("getTiket", Commands.Access.AGENT, call -> ticketReply(ticket(call, call.required("id", "Tiket"))));
        c.add("batalTiketDeposit", Commands.Access.AGENT, this::batalTiketDeposit);
        c.add("getRewards", Commands.Access.AGENT, this::getRewards);
        c.add("tukarHadiah", Commands.Access.AGENT, this::tukarHadiah);
        c.add("getRedeems", Commands.Access.AGENT, this::getRedeems);
        c.add("redeemKomisi", Commands.Access.AGENT, this::redeemKomisi);
    }

    private JsonObject getDownline(Call call) {
        JsonArray list = new JsonArray();
        for (Store.Agent a : store.downlines(call.agent())) {
            list.add(a.toUser(store));
        }
        return Reply.ok("OK", list);
    }

    /** One of the agent's own downlines, by id. */
    private Store.Agent downline(Call call) {
        Store.Agent a = store.agents.get(call.required("downline", "Downline"));
        if (a == null || !a.registered || !call.agent().id.equals(a.upline)) {
            throw Reply.refuse(404, "Downline tidak ditemukan");
        }
        return a;
    }

    /** The new downline signs in with OTP; its first PIN is the last 4 digits of its number. */
    private JsonObject registerDownline(Call call) {
        Store.Agent upline = call.agent();
        String hp = AccountCommands.phone(call.required("nomor", "Nomor HP"));
        if (store.agentByHp(hp) != null) {
            throw Reply.refuse(400, "Nomor " + hp + " sudah terdaftar");
        }
        Store.Agent a = new Store.Agent();
        a.nama = call.required("nama", "Nama");
        a.alamat = call.text("alamat");
        a.markup = (int) call.number("markup", "Markup", 0);
        a.id = store.nextAgentId();
        a.hp = hp;
        a.pin = hp.substring(hp.length() - 4);
        a.upline = upline.id;
        a.provinsi = call.text("provinsi");
        a.kota = call.text("kota");
        a.distrik = call.text("distrik");
        a.email = "";
        a.alias = "";
        a.registered = true;
        store.agents.put(a.id, a);
        // The PIN is only printed to the server console here and nothing is sent to the number,
        // although the reply message says the first PIN was sent to it.
        System.out.println("[server] PIN for downline " + hp + ": " + a.pin);
        return Reply.ok("Downline " + a.nama + " terdaftar, PIN awal dikirim ke " + hp, a.toUser(store));
    }

    private JsonObject updateDownline(Call call) {
        Store.Agent a = downline(call);
        a.markup = (int) call.number("markup", "Markup", 0);
        return Reply.ok("Markup " + a.nama + " diubah", a.toUser(store));
    }

    private JsonObject updateDownlineStatus(Call call) {
        Store.Agent a = downline(call);
        String status = call.required("status", "Status");
        if (!status.equals("0") && !status.equals("1")) {
            throw Reply.refuse(400, "Status tidak valid");
        }
        a.aktif = Integer.parseInt(status);
        return Reply.ok(a.nama + (a.aktif == 1 ? " diaktifkan" : " dinonaktifkan"), a.toUser(store));
    }

    /**
     * Moves balance to another agent (by id or number) after the PIN (transfer_auth; auth_type 1
     * = the token of addBiometric, from the fingerprint store, in place of the PIN). The same amount
     * to the same agent within a minute is refused with code 19 unless force_transfer is 1.
     */
    private JsonObject transferSaldo(Call call) {
        Store.Agent from = call.agent();
        String target = call.required("downline", "Tujuan");
        Store.Agent to = store.agents.get(target);
        if (to == null && target.matches("[+0-9 -]+")) {
            to = store.agentByHp(AccountCommands.phone(target));
        }
        if (to == null || !to.registered) {
            throw Reply.refuse(404, "Agen tujuan tidak ditemukan");
        }
        if (to == from) {
            throw Reply.refuse(400, "Tidak dapat transfer ke akun sendiri");
        }
        long nominal = call.number("nominal", "Nominal", 1);
        if (call.text("auth_type").equals("1") && from.biometric == null) {
            throw Reply.refuse(403, "Sidik jari belum diaktifkan");
        }
        call.checkPin(from, "transfer_auth");
        if (to.aktif == 0) {
            throw Reply.refuse(400, "Agen tujuan tidak aktif");
        }
        if (from.saldo < nominal) {
            throw Reply.refuse(400, "Saldo tidak cukup");
        }
        LocalDateTime now = LocalDateTime.now();
        if (!call.text("force_transfer").equals("1")) {
            for (Store.Transfer t : store.transfers) {
                if (t.from.equals(from.id) && t.to.equals(to.id) && t.nominal == nominal
                        && Duration.between(t.waktu, now).getSeconds() < 60) {
                    JsonObject data = new JsonObject();
                    data.addProperty("status", 19);
                    throw new Reply.Refusal(19, "Transfer Rp " + nominal + " ke " + to.nama + " baru saja dilakukan", data);
                }
            }
        }
        Store.Transfer t = new Store.Transfer();
        t.id = store.nextId();
        t.from = from.id;
        t.to = to.id;
        t.nominal = nominal;
        t.waktu = now;
        // Every transfer this stub records gets the fixed status "Sukses", with no pending or
        // failed state.
        t.status = "Sukses";
        store.transfers.add(0, t);
        store.mutate(from, -nominal, "Transfer saldo ke " + to.nama + " (" + to.id + ")");
        store.mutate(to, nominal, "Terima saldo dari " + from.nama + " (" + from.id + ")");
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        data.addProperty("idtransfer", t.id);
        data.addProperty("saldo", String.valueOf(from.saldo));
        return Reply.ok("Transfer Rp " + nominal + " ke " + to.nama + " berhasil", data);
    }

    /**
     * metode -1: a bank transfer ticket; the agent transfers the amount with a unique code to one
     * of the bank accounts. Any other metode: a payment through that payment method (data.transaksi
     * is the PaymentModel; the payment screen reads it back with getPaymentDetail).
     */
    private JsonObject tiketDeposit(Call call) {
        Store.Agent agent = call.agent();
        long nominal = call.number("nominal", "Nominal", MIN_DEPOSIT);
        String metode = call.required("metode", "Metode");
        Store.Ticket ticket = new Store.Ticket();
        ticket.id = store.nextId();
        ticket.agent = agent.id;
        ticket.waktu = LocalDateTime.now();
        ticket.nominal = nominal;
        ticket.metode = metode;
        if (metode.equals("-1")) {
            ticket.bank = "Transfer Bank";
            ticket.jumlah = nominal + 100 + Integer.parseInt(ticket.id) % 900;
            store.tickets.add(0, ticket);
            return ticketReply(ticket);
        }
        JsonObject method = Store.find(store.paymentMethods, "id", metode);
        if (method == null) {
            throw Reply.refuse(404, "Metode pembayaran tidak ditemukan");
        }
        Store.Payment payment = new Store.Payment();
        payment.id = Integer.parseInt(store.nextId());
        payment.agent = agent.id;
        payment.amount = nominal;
        payment.methodId = metode;
        payment.jenis = 0;
        payment.pesan = "Deposit saldo Rp " + nominal;
        payment.waktu = ticket.waktu;
        payment.expire = ticket.waktu.plusHours(24);
        payment.ticketId = ticket.id;
        store.payments.add(0, payment);
        ticket.bank = method.get("nama").getAsString();
        ticket.jumlah = nominal;
        ticket.paymentId = String.valueOf(payment.id);
        store.tickets.add(0, ticket);
        JsonObject data = new JsonObject();
        data.add("transaksi", payment(payment));
        return Reply.ok("Silakan selesaikan pembayaran", data);
    }

    /** A payment as models.objects.PaymentModel reads it. */
    public JsonObject payment(Store.Payment p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("amount", p.amount);
        o.add("method", Store.find(store.paymentMethods, "id", p.methodId).deepCopy());
        o.addProperty("jenis", p.jenis);
        o.addProperty("status", p.status);
        o.addProperty("pesan", p.pesan);
        // fraud_status is always "accept" in this stub, whatever the payment.
        o.addProperty("fraud_status", "accept");
        o.addProperty("expire", Store.STAMP.format(p.expire));
        return o;
    }

    /** A ticket with its paying instructions (SettingsResponse mode 2 reads data.jumlah and data.idtiket). */
    private JsonObject ticketReply(Store.Ticket ticket) {
        StringBuilder message = new StringBuilder("Transfer tepat Rp " + ticket.jumlah + " ke salah satu rekening:");
        for (JsonElement e : store.rekenings) {
            JsonObject r = e.getAsJsonObject();
            message.append("\n").append(r.get("bank").getAsString()).append(" ").append(r.get("nomor").getAsString())
                    .append(" a.n. ").append(r.get("nama").getAsString());
        }
        message.append("\nTiket berlaku 24 jam.");
        return Reply.ok(message.toString(), ticket.toJson());
    }

    private Store.Ticket ticket(Call call, String id) {
        for (Store.Ticket t : store.tickets) {
            if (t.id.equals(id) && t.agent.equals(call.agent().id)) {
                return t;
            }
        }
        throw Reply.refuse(404, "Tiket tidak ditemukan");
    }

    private JsonObject getTikets(Call call) {
        JsonArray list = new JsonArray();
        for (Store.Ticket t : store.tickets) {
            if (t.agent.equals(call.agent().id)) {
                list.add(t.toJson());
            }
        }
        return Reply.ok("OK", list);
    }

    private JsonObject batalTiketDeposit(Call call) {
        Store.Ticket t = ticket(call, call.required("idtiket", "Tiket"));
        if (!t.status.equals("0")) {
            throw Reply.refuse(400, "Tiket tidak dapat dibatalkan");
        }
        t.status = "2";
        for (Store.Payment p : store.payments) {
            if (p.ticketId != null && p.ticketId.equals(t.id)) {
                p.status = "cancel";
            }
        }
        return Reply.ok("Tiket deposit dibatalkan", t.toJson());
    }

    private JsonObject getRewards(Call call) {
        JsonArray list = MenuCommands.sorted(store.rewards);
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            r.addProperty("imgurl", Store.url(r.get("imgurl").getAsString()));
        }
        return Reply.ok("OK", list);
    }

    /** Points pay for a reward; a balance reward (with "nominal") is credited at once, others are in process. */
    private JsonObject tukarHadiah(Call call) {
        Store.Agent agent = call.agent();
        JsonObject reward = Store.find(store.rewards, "idhadiahpoin", call.required("hadiah", "Hadiah"));
        if (reward == null) {
            throw Reply.refuse(404, "Hadiah tidak ditemukan");
        }
        long points = Long.parseLong(reward.get("jumlahpoin").getAsString());
        if (agent.poin < points) {
            throw Reply.refuse(400, "Poin tidak cukup: perlu " + points + ", ada " + agent.poin);
        }
        agent.poin -= points;
        Store.Redeem r = new Store.Redeem();
        r.id = store.nextId();
        r.agent = agent.id;
        r.waktu = LocalDateTime.now();
        r.hadiah = reward.get("hadiah").getAsString();
        r.imgurl = reward.get("imgurl").getAsString();
        r.jumlahpoint = points;
        if (reward.has("nominal")) {
            store.mutate(agent, reward.get("nominal").getAsLong(), "Tukar poin: " + r.hadiah);
            r.status = "1";
            r.statustext = "Berhasil";
        } else {
            r.status = "0";
            r.statustext = "Diproses";
        }
        store.redeems.add(0, r);
        return Reply.ok("Penukaran " + r.hadiah + " " + r.statustext.toLowerCase() + ", sisa poin " + agent.poin, r.toJson());
    }

    private JsonObject getRedeems(Call call) {
        JsonArray rows = new JsonArray();
        List<Store.Redeem> mine = new ArrayList<>();
        for (Store.Redeem r : store.redeems) {
            if (r.agent.equals(call.agent().id)) {
                mine.add(r);
            }
        }
        for (Store.Redeem r : call.page(mine, x -> x.waktu)) {
            rows.add(r.toJson());
        }
        JsonObject data = new JsonObject();
        data.add("history", rows);
        return Reply.ok("OK", data);
    }

    private JsonObject redeemKomisi(Call call) {
        Store.Agent agent = call.agent();
        if (agent.komisi <= 0) {
            throw Reply.refuse(400, "Tidak ada komisi untuk ditukar");
        }
        long komisi = agent.komisi;
        agent.komisi = 0;
        store.commissions.stream().filter(k -> k.agent.equals(agent.id)).forEach(k -> k.taken = true);
        store.mutate(agent, komisi, "Tukar komisi ke saldo");
        return Reply.ok("Komisi Rp " + komisi + " ditukar menjadi saldo", agent.toUser(store));
    }
}
