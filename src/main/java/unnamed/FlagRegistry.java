/*
 * Holds the global flag lists. Each new Flag appends itself to flags, which keeps creation order
 * and allows duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class FlagRegistry {


    final Collection<Flag>         flags           = new ArrayList();
    private final Collection<Flag.StringFlag> stringFlags =
            new ArrayList();
    private final Collection<Flag.StringFlag> syncedStringFlags = new ArrayList();

}
