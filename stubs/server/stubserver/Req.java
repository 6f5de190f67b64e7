// Stand-in for the shop's server (which can't be had): one request, its form or multipart
// parameters, its uploaded files and the user of its token.
package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Req {

    /** Page size when a request sends none (the app's BaseMvpActivity.mPageSize). */
    public static final int PAGE_SIZE = 10;

    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final List<Upload> files = new ArrayList<>();

    public Req(String path, String query, String contentType, byte[] body) {
        this.path = path;
        form(query);
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
            multipart(contentType, body);
        } else if (body != null && body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or null if absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter; a Fail with msgIfMissing when it is absent or empty. */
    public String need(String name, String msgIfMissing) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail("400001", msgIfMissing);
        }
        return v.trim();
    }

    public int intParam(String name, int dflt) {
        String v = params.get(name);
        try {
            return v == null || v.trim().isEmpty() ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("400002", "参数格式错误: " + name);
        }
    }

    /** The user of the token parameter; a Fail asking to log in otherwise. */
    public User user() {
        User u = UsersApi.byToken(params.get("token"));
        if (u == null) {
            throw new Fail("100002", "请先登录");
        }
        return u;
    }

    /** The page asked for by page (1-based) and size (default PAGE_SIZE) out of all, as a new ArrayList. */
    public <T> List<T> page(List<T> all) {
        int size = Math.max(1, intParam("size", PAGE_SIZE));
        int from = (Math.max(1, intParam("page", 1)) - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private void form(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    // Parts with a filename become files, the others parameters.
    private void multipart(String contentType, byte[] body) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                files.add(new Upload(name, filename, data));
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) {
                    return p.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
