// The query language of the stand-in's video search (see VideoFeeds).
package standin;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The queries the app sends: field:value tests on dotted paths of a video, joined with && and
 * ||, grouped with parentheses. A value is * (any), a word (a trailing * matches a prefix), a
 * group of words of which one must match, "(mo* salah*)", or a range "[0 TO 300]". Words are
 * matched without case against the whole value or any word in it; list values match by element.
 * An empty query matches every video.
 */
final class VideoQuery {

    private static final Pattern TOKEN = Pattern.compile("\\|\\||&&|[()\\[\\]]|[\\w.]+:|[^\\s()\\[\\]|&]+");

    final Predicate<JsonElement> test;
    private final List<String> tokens = new ArrayList<>();
    private int next;

    VideoQuery(String query) {
        Matcher matcher = TOKEN.matcher(query);
        while (matcher.find()) {
            tokens.add(matcher.group());
        }
        test = tokens.isEmpty() ? video -> true : or();
        if (next < tokens.size()) {
            throw new IllegalArgumentException("Unexpected " + tokens.get(next) + " in query " + query);
        }
    }

    private Predicate<JsonElement> or() {
        Predicate<JsonElement> test = and();
        while (accept("||")) {
            test = test.or(and());
        }
        return test;
    }

    private Predicate<JsonElement> and() {
        Predicate<JsonElement> test = term();
        while (accept("&&")) {
            test = test.and(term());
        }
        return test;
    }

    private Predicate<JsonElement> term() {
        if (accept("(")) {
            Predicate<JsonElement> test = or();
            expect(")");
            return test;
        }
        String field = take();
        if (!field.endsWith(":")) {
            throw new IllegalArgumentException("Expected field: at " + field);
        }
        String path = field.substring(0, field.length() - 1);
        if (accept("[")) {
            double from = Double.parseDouble(take());
            expect("TO");
            double to = Double.parseDouble(take());
            expect("]");
            return video -> values(video, path).stream().anyMatch(v -> v.matches("-?[\\d.]+")
                    && Double.parseDouble(v) >= from && Double.parseDouble(v) <= to);
        }
        List<String> words = new ArrayList<>();
        if (accept("(")) {
            while (!accept(")")) {
                words.add(take());
            }
        } else {
            words.add(take());
        }
        return video -> values(video, path).stream().anyMatch(value -> words.stream().anyMatch(word -> matches(word, value)));
    }

    private static boolean matches(String word, String value) {
        String w = word.toLowerCase(Locale.ROOT);
        if (w.equals("*")) {
            return !value.isEmpty();
        }
        boolean prefix = w.endsWith("*");
        String stem = prefix ? w.substring(0, w.length() - 1) : w;
        List<String> candidates = new ArrayList<>(List.of(value.split("[^\\p{L}\\p{N}_]+")));
        candidates.add(value);
        return candidates.stream().anyMatch(c -> prefix ? c.startsWith(stem) : c.equals(stem));
    }

    /** The values at the path, lower case; a list gives its elements. */
    private static List<String> values(JsonElement video, String path) {
        List<String> values = new ArrayList<>();
        JsonElement value = Endpoint.at(video, path);
        if (value != null) {
            for (JsonElement v : value.isJsonArray() ? value.getAsJsonArray() : List.of(value)) {
                values.add(v.getAsString().toLowerCase(Locale.ROOT));
            }
        }
        return values;
    }

    private boolean accept(String token) {
        if (next < tokens.size() && tokens.get(next).equals(token)) {
            next++;
            return true;
        }
        return false;
    }

    private void expect(String token) {
        if (!accept(token)) {
            throw new IllegalArgumentException("Expected " + token);
        }
    }

    private String take() {
        if (next >= tokens.size()) {
            throw new IllegalArgumentException("Unexpected end of query");
        }
        return tokens.get(next++);
    }
}
