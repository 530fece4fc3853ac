package unnamed;

import com.tortetor.lfctvgoapp.model.others.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The countries offered on the registration screen: every ISO 3166 country, named in the device
 * language, with its two-letter code as the code sent to the user pool.
 */
public final class CountryRepository {

    private CountryRepository() {
    }

    /**
     * Names sorted alphabetically; the spinner shows them in this order.
     */
    public static List<String> getCountryNames() {
        // getDisplayCountry uses the default locale at call time. Names and their codes only match
        // while both methods run under the same locale.
        List<String> names = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            names.add(new Locale("", code).getDisplayCountry());
        }
        Collections.sort(names);
        return names;
    }

    /**
     * One country per name, in the order of the names given, so a spinner position indexes both.
     */
    public static List<Country> getCountries(List<String> names) {
        Map<String, String> codes = new HashMap<>();
        for (String code : Locale.getISOCountries()) {
            // When two codes share a display name, the later code wins.
            codes.put(new Locale("", code).getDisplayCountry(), code);
        }
        List<Country> countries = new ArrayList<>();
        for (String name : names) {
            // A name not built by getCountryNames gets a null code.
            countries.add(new Country(name, codes.get(name)));
        }
        return countries;
    }
}
