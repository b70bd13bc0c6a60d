/*
 * Checks the reminder schedule under Robolectric: a real WorkManager, whose clock reads
 * SystemClock, runs the reminder jobs while the test moves the main looper's fake time forward in
 * steps. The first test schedules, counts the jobs, waits for a posted reminder and reads its
 * launch intent. It then sets the purchase flag and waits for the next job to finish without
 * posting. The second test runs the worker directly and checks each notification's own extra.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.obrinex.ez.scanner.notification.NotificationWorker;
import com.obrinex.ez.scanner.screens.navigation.NavigationControl;
import com.obrinex.ez.scanner.utils.PageStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aFreeUserGetsFiveRemindersOnceAndADueOneOpensTheAppUntilBought() throws Exception {
        // On a device the manifest's startup provider does this; Robolectric runs no providers, and
        // its clock moves SystemClock, not System.currentTimeMillis.
        if (!WorkManager.isInitialized()) {
            // A single-thread executor runs the work off the test thread, so the loops below sleep
            // in real time while they advance the looper.
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                    .setDefaultProcessName(Application.getProcessName())
                    .setClock(SystemClock::elapsedRealtime).build());
        }
        NotificationScheduler.Companion.scheduleNotifications(app);

        NotificationScheduler.Companion.scheduleNotifications(app); // a later capture schedules none again
        // The five jobs carry the worker's class name as their tag, so the repeated call added
        // none.
        assertEquals(5, jobs().size());

        // The second reminder is due a day later (WorkManager schedules and runs on its own threads).
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification posted = null;
        // Each pass sleeps 50 ms for the worker thread and moves fake time 30 minutes, so 100
        // passes cover 50 hours. The id read is the reminder index plus 99.
        for (int i = 0; i < 100 && posted == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
            posted = shadowOf(manager).getNotification(2 + 99);
        }
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NavigationControl.class.getName(), opens.getComponent().getClassName());
        // The launch extra is the reminder's index, here 2.
        assertEquals(2, opens.getIntExtra("OpenFromNotificationSchedule", 0));

        // Once bought, the next due reminder (the fourth, five days on at 10:00) runs and posts nothing.
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit();
        // Steps of 2 hours, up to 200 hours in all, until a second job has succeeded.
        for (int i = 0; i < 100 && succeeded() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        }
        assertEquals(2, succeeded());
        // The job ran, yet nothing was posted under id 103, the fourth reminder's.
        assertNull(shadowOf(manager).getNotification(4 + 99));
    }

    @Test
    public void aReminderStillShowingOpensItsOwnTargetAfterALaterOne() {
        // Runs the worker synchronously on the test thread for index 2, then 4, with no
        // WorkManager scheduling.
        for (int index : new int[]{2, 4}) {
            TestListenableWorkerBuilder.from(app, NotificationWorker.class).setInputData(new Data.Builder().putInt("index", index).build()).build().doWork();
        }
        Notification first = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2 + 99);
        // After the later notification is posted, the earlier one's saved intent still holds 2.
        assertEquals(2, shadowOf(first.contentIntent).getSavedIntent().getIntExtra("OpenFromNotificationSchedule", 0));
    }

    private List<WorkInfo> jobs() throws Exception {
        // Blocks on the returned future for the infos of every job with the worker's tag.
        return WorkManager.getInstance(app).getWorkInfosByTag(NotificationWorker.class.getName()).get();
    }

    private int succeeded() throws Exception {
        int done = 0;
        for (WorkInfo job : jobs()) if (job.getState() == WorkInfo.State.SUCCEEDED) done++;
        return done;
    }
}
