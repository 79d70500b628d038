package com.cybevel.toolkit.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cybevel.toolkit.data.UIThread;
import com.cybevel.toolkit.data.executor.JobExecutor;
import com.cybevel.toolkit.data.repository.locale.LocaleDataRepository;
import com.cybevel.toolkit.data.repository.locale.LocaleDataRepository_MembersInjector;
import com.cybevel.toolkit.data.repository.locale.datasource.LocalePrefsDataStore;
import com.cybevel.toolkit.domain.features.get_locale.GetLocaleUseCase;
import com.cybevel.toolkit.domain.features.set_locale.SetLocaleUseCase;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Use cases run their work on the job executor and deliver the result on the main thread (the
 * settings' language job).
 */
@RunWith(RobolectricTestRunner.class)
public class InteractorTest {

    @Test
    public void savedLanguageIsReadBackOnTheMainThread() throws InterruptedException {
        LocaleDataRepository repository = new LocaleDataRepository();
        LocaleDataRepository_MembersInjector.injectLocalePrefsDataStore(repository,
                new LocalePrefsDataStore(RuntimeEnvironment.getApplication()));
        JobExecutor jobExecutor = new JobExecutor();
        UIThread uiThread = new UIThread();

        List<Thread> deliveryThreads = new ArrayList<>();
        List<String> languages = new ArrayList<>();
        boolean[] completed = new boolean[2];

        new SetLocaleUseCase(jobExecutor, uiThread, repository).execute("ca", new DefaultSubscriber<Void>() {
            @Override public void onCompleted() {
                deliveryThreads.add(Thread.currentThread());
                completed[0] = true;
            }
        });
        idleMainLooperUntil(completed, 0);

        new GetLocaleUseCase(jobExecutor, uiThread, repository).execute(new DefaultSubscriber<String>() {
            @Override public void onNext(String language) {
                deliveryThreads.add(Thread.currentThread());
                languages.add(language);
            }

            @Override public void onCompleted() {
                completed[1] = true;
            }
        });
        idleMainLooperUntil(completed, 1);

        assertEquals(1, languages.size());
        assertEquals("ca", languages.get(0));
        assertEquals(2, deliveryThreads.size());
        for (Thread thread : deliveryThreads) {
            assertSame(Looper.getMainLooper().getThread(), thread);
        }
    }

    private static void idleMainLooperUntil(boolean[] flags, int index) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!flags[index] && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("use case did not complete", flags[index]);
    }
}
