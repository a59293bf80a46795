package shell.com.performanceprofiler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Profiler settings shared by its modules. TTI (time to interactive) is not measured for pages
 * whose class name starts with one of the ignore prefixes (splash, transparent or bridge pages).
 */
public final class Env {
    private static final List<String> IGNORE_TTI_PREFIXES = new CopyOnWriteArrayList<>();

    private Env() {
    }

    public static void appendIgnoreTTI(String namePrefix) {
        if (namePrefix != null && !namePrefix.isEmpty() && !IGNORE_TTI_PREFIXES.contains(namePrefix)) {
            IGNORE_TTI_PREFIXES.add(namePrefix);
        }
    }

    public static boolean isIgnoreTTI(String pageName) {
        for (String prefix : IGNORE_TTI_PREFIXES) {
            if (pageName.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
