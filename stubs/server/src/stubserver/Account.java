/*
 * Stand-in for the app's backend: one user account of the stub server, with the listening
 * statistics, day streak and streak freezes the real backend keeps.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

final class Account {

    /** A user holds at most this many streak freezes. */
    static final int MAX_FREEZES = 7;

    final int id;
    final String email;
    /** BCrypt hash string as the app sends it (or a server-made secret for social accounts). */
    final String password;
    LocalDateTime subscriptionEnd;
    String fcmToken = "";
    /** "sessionId date" of every listen; a repeated one is not counted twice. */
    final Set<String> listens = new LinkedHashSet<>();
    LocalDateTime lastListen;
    int seconds;
    int dayStreak;
    int maxDayStreak;
    /** The day the streak last advanced to (a freeze moves it forward over the days it covers). */
    LocalDate streakDay;
    /** A streak that broke and can still be saved by sharing; 0 when there is none. */
    int lostStreak;
    int freezeNum;
    LocalDate freezeLastUsed;
    LocalDate freezeLastEarned;
    /** A freeze was earned by sharing and no profile has reported it yet. */
    boolean freezeIncreasedUnreported;
    final Set<Integer> achievementIds = new TreeSet<>();
    final TreeMap<Integer, JsonObject> answers = new TreeMap<>();

    Account(int id, String email, String password) {
        this.id = id;
        this.email = email;
        this.password = password;
    }

    boolean subscribed(LocalDateTime now) {
        return subscriptionEnd != null && subscriptionEnd.isAfter(now);
    }

    /**
     * Counts a listen at the given time. Returns {freezes used, 1 if a freeze was earned}. The day
     * after the streak day raises the streak, the same or an earlier day keeps it, a later day
     * breaks it unless checkFreeze is set and the freezes cover every missed day.
     */
    int[] listen(int sessionId, LocalDateTime at, boolean checkFreeze) {
        if (!listens.add(sessionId + " " + at)) return new int[] {0, 0};
        if (lastListen == null || at.isAfter(lastListen)) lastListen = at;
        LocalDate day = at.toLocalDate();
        int used = 0;
        boolean earned = false;
        if (streakDay == null || day.isAfter(streakDay)) {
            int missed = streakDay == null ? 0 : (int) ChronoUnit.DAYS.between(streakDay, day) - 1;
            if (dayStreak == 0) {
                dayStreak = 1;
            } else if (missed == 0 || (checkFreeze && freezeNum >= missed)) {
                used = missed;
                freezeNum -= used;
                if (used > 0) freezeLastUsed = day;
                dayStreak++;
                earned = dayStreak % 7 == 0 && freezeNum < MAX_FREEZES;
                if (earned) freezeNum++;
            } else {
                lostStreak = dayStreak;
                dayStreak = 1;
            }
            streakDay = day;
        }
        maxDayStreak = Math.max(maxDayStreak, dayStreak);
        return new int[] {used, earned ? 1 : 0};
    }

    /**
     * Looks at the streak on the given day (a profile call with updateSession 1): days missed since
     * the streak day are covered by freezes when there are enough, otherwise the streak breaks and
     * can be saved by sharing. Returns the freezes used.
     */
    int checkStreak(LocalDate today) {
        if (streakDay == null || dayStreak == 0) return 0;
        int missed = (int) ChronoUnit.DAYS.between(streakDay, today) - 1;
        if (missed <= 0) return 0;
        if (freezeNum >= missed) {
            freezeNum -= missed;
            freezeLastUsed = today;
            streakDay = today.minusDays(1);
            return missed;
        }
        lostStreak = dayStreak;
        dayStreak = 0;
        return 0;
    }

    /** Sharing saves a broken streak: it joins the days listened since the break. */
    boolean recoverStreak(LocalDate today) {
        if (lostStreak == 0) return false;
        if (dayStreak == 0) streakDay = today.minusDays(1);
        dayStreak += lostStreak;
        lostStreak = 0;
        maxDayStreak = Math.max(maxDayStreak, dayStreak);
        return true;
    }

    /** One freeze can be earned by sharing each day, up to {@link #MAX_FREEZES}. */
    boolean canAddFreeze(LocalDate today) {
        return freezeNum < MAX_FREEZES && !today.equals(freezeLastEarned);
    }

    boolean addFreeze(LocalDate today) {
        if (!canAddFreeze(today)) return false;
        freezeNum++;
        freezeLastEarned = today;
        freezeIncreasedUnreported = true;
        return true;
    }
}
