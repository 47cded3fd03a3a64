package com.landetia.fire.licensing;

import com.landetia.jx.core.time.JxDateTime;
import com.telbevo.rms.structs.CodeT64;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the licence strings of one licence file hold together: the licence is in force only while
 * every string is, so it starts on the latest start day and ends on the earliest end day.
 */
public class LicenseInfo {
    private final JxDateTime start;
    private final JxDateTime end;
    private final String version;
    private final Map<String, Integer> features = new LinkedHashMap<>();

    /**
     * @param codes the decoded licence strings, in file order; at least one
     */
    LicenseInfo(List<CodeT64> codes) {
        // Both stay null for an empty list, and codes.get(0) would then throw; hence the rule of
        // at least one code.
        JxDateTime latestStart = null;
        JxDateTime earliestEnd = null;

        for (CodeT64 code : codes) {
            // Starts at local midnight in the system zone: 2025-03-01 becomes 2025-03-01T00:00:00.
            JxDateTime codeStart = new JxDateTime(LocalDate.of(code.birth_year.get(),
                    code.birth_month.get(), code.birth_day.get()).atStartOfDay(ZoneId.systemDefault()));
            // LocalTime.MAX makes the end day inclusive: 2026-02-28 ends at 23:59:59.999999999
            // local.
            JxDateTime codeEnd = new JxDateTime(LocalDate.of(code.death_year.get(),
                    code.death_month.get(), code.death_day.get()).atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()));

            if (latestStart == null || codeStart.compareTo(latestStart) > 0)
                latestStart = codeStart;
            if (earliestEnd == null || codeEnd.compareTo(earliestEnd) < 0)
                earliestEnd = codeEnd;

            // A feature seen twice keeps its first position and the later seat count. Only
            // num_keys[0] is read.
            features.put(code.feature_name.get(), (int) code.num_keys[0].get());
        }

        this.start = latestStart;
        this.end = earliestEnd;
        // Taken from the first code only, whatever version the others carry.
        this.version = codes.get(0).feature_version.get();
    }

    /**
     * @return the start of the first day on which the licence is in force
     */
    public JxDateTime getStart() {
        return start;
    }

    /**
     * @return the end of the last day on which the licence is in force
     */
    public JxDateTime getEnd() {
        return end;
    }

    /**
     * @param now the time to check
     * @return true if the licence is in force at that time
     */
    public boolean isActive(JxDateTime now) {
        // Both ends are inclusive.
        return start.compareTo(now) <= 0 && now.compareTo(end) <= 0;
    }

    /**
     * @return the version of the first licence string
     */
    public String getVersionString() {
        return version;
    }

    /**
     * @return the licensed features with their seats, in file order
     */
    public Map<String, Integer> getFeatures() {
        // Read-only view of the map that only the constructor fills.
        return Collections.unmodifiableMap(features);
    }

    /**
     * @param name a feature name
     * @return the seats licensed for that feature, 0 for a feature that is not licensed
     */
    public int getSeatCountForFeature(String name) {
        return features.getOrDefault(name, 0);
    }
}
