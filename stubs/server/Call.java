package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's server: one request as the server reads it, whatever way it came (a {"command","data"}
 * body, the sealed {"r1"} body, or a multipart form): the command, its data as text, the form's
 * file parts, the session named by the auth-23 header (null without one) and the retry23 mark.
 * The helpers read the data and throw a Reply.Refusal for bad input.
 */
public final class Call {
    /** Rows of one page of a history list (loaders.HistoryLoadListener.PAGE_SIZE). */
    public static final int PAGE_SIZE = 18;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d/M/yyyy");

    public final Store store;
    public final String command;
    public final Map<String, String> data;
    public final Map<String, byte[]> files;
    public final Store.Session session;
    public final String retry;

    public Call(Store store, String command, Map<String, String> data, Map<String, byte[]> files, Store.Session session, String retry) {
        this.store = store;
        this.command = command;
        this.data = data;
        this.files = files;
        this.session = session;
        this.retry = retry;
    }

    /** The signed-in agent (the command's access was checked before it runs). */
    public Store.Agent agent() {
        if (session == null) {
            throw Reply.refuse(401, "Sesi berakhir, silakan login kembali");
        }
        return session.agent;
    }

    /** The value, trimmed; "" when absent. */
    public String text(String key) {
        String value = data.get(key);
        return value == null ? "" : value.trim();
    }

    public String required(String key, String label) {
        String value = text(key);
        if (value.isEmpty()) {
            throw Reply.refuse(400, label + " wajib diisi");
        }
        return value;
    }

    /** A whole number of at least min. */
    public long number(String key, String label, long min) {
        String value = required(key, label).replace(",", "").replace(".", "");
        long n;
        try {
            n = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw Reply.refuse(400, label + " tidak valid");
        }
        if (n < min) {
            throw Reply.refuse(400, label + " minimal " + min);
        }
        return n;
    }

    /** The PIN sent RSA-encrypted under the key. */
    public String pin(String key) {
        String sealed = required(key, "PIN");
        try {
            return Crypto.openPin(sealed, store.pinKey);
        } catch (Exception e) {
            throw Reply.refuse(400, "PIN tidak dapat dibaca");
        }
    }

    /** Refuses unless the PIN under key is the agent's (auth_type 1: the token addBiometric gave). */
    public void checkPin(Store.Agent agent, String key) {
        String expected = text("auth_type").equals("1") ? agent.biometric : agent.pin;
        if (expected == null || !expected.equals(pin(key))) {
            throw Reply.refuse(403, "PIN salah");
        }
    }

    /**
     * One page of a history list: rows (newest first) whose time falls within the startdate ..
     * enddate days (d/M/yyyy, both included; absent = open), page "page" (1 = first) of PAGE_SIZE.
     */
    public <T> List<T> page(List<T> rows, Function<T, LocalDateTime> time) {
        LocalDate start = day("startdate");
        LocalDate end = day("enddate");
        int page = (int) (text("page").isEmpty() ? 1 : number("page", "Halaman", 1));
        List<T> kept = new ArrayList<>();
        for (T row : rows) {
            LocalDate d = time.apply(row).toLocalDate();
            if ((start == null || !d.isBefore(start)) && (end == null || !d.isAfter(end))) {
                kept.add(row);
            }
        }
        int from = Math.min(kept.size(), (page - 1) * PAGE_SIZE);
        return kept.subList(from, Math.min(kept.size(), from + PAGE_SIZE));
    }

    LocalDate day(String key) {
        String value = text(key);
        if (value.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(value, DAY);
        } catch (DateTimeParseException e) {
            throw Reply.refuse(400, "Tanggal tidak valid: " + value);
        }
    }
}
