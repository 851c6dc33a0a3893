/*
 * Host part of the start and of the tests: what the device and the network give the app under
 * Robolectric. Starts the app's server stand-in on the port of the app's own setting, registers
 * the MediaStore stand-in and the audio file types, runs the main looper while the app's
 * background work goes on, and lets that work end with the test that started it.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.cynobex.mofabishqi.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMimeTypeMap;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import server.ApiServer;

public final class Device {
    private Device() {
    }

    /** The app's background tasks (RxJava's io and computation work, AsyncTasks), queued or running. */
    private static final AtomicInteger tasks = new AtomicInteger();

    /** Runs those tasks, counting them. */
    private static final ThreadPoolExecutor WORKERS = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS, new SynchronousQueue<>(), task -> {
        Thread thread = new Thread(task, "worker");
        thread.setDaemon(true);
        return thread;
    }) {
        @Override
        public void execute(Runnable task) {
            tasks.incrementAndGet();
            super.execute(task);
        }

        @Override
        protected void afterExecute(Runnable task, Throwable thrown) {
            tasks.decrementAndGet();
        }
    };

    private static final Scheduler RX_WORKERS = Schedulers.from(WORKERS, true);

    /** The app's server calls (Retrofit's observables, run on OkHttp's threads), until each ends. */
    private static final AtomicInteger calls = new AtomicInteger();

    /** The threads that the stand-ins start for one job each: they end with it. */
    private static final Set<String> JOB_THREADS = Set.of("download", "video-cache", "speech");

    public static void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        ApiServer.start(Uri.parse(app.getString(R.string.server_url)).getPort());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> RX_WORKERS);
        // Computation work shares the unbounded pool with io work. RxJava's own computation
        // scheduler has as many threads as there are processors.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> RX_WORKERS);
        RxJavaPlugins.setOnObservableAssembly(observable -> !observable.getClass().getName().startsWith("retrofit2.")
                ? observable : observable.doOnSubscribe(call -> calls.incrementAndGet()).doFinally(calls::decrementAndGet));
        // AsyncTasks started with execute() then run in parallel on this pool. Android's default
        // executor runs them one at a time.
        ShadowPausedAsyncTask.overrideExecutor(WORKERS);
        MediaStoreProvider.install();
        // The device's table of file types, which Robolectric leaves empty: the audio the app handles.
        ShadowMimeTypeMap types = shadowOf(MimeTypeMap.getSingleton());
        types.addExtensionMimeTypeMapping("mp3", "audio/mpeg");
        types.addExtensionMimeTypeMapping("m4a", "audio/mp4");
        types.addExtensionMimeTypeMapping("wav", "audio/x-wav");
        // Each test starts the app afresh with its own folders; FileProvider would keep the roots
        // of the first start in this JVM.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Ends a test: runs the main looper until the app's background work has ended and its answers
     * have reached this test, then closes the image loads still going, so that nothing of this
     * test reaches the next one.
     */
    public static void tearDown() {
        if (!waitFor(Device::quiet, 30000)) {
            throw new IllegalStateException("The app's background work did not end");
        }
        Glide.tearDown();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** No background work is left, and the main looper has run all it was sent. */
    private static boolean quiet() {
        return tasks.get() == 0 && calls.get() == 0
                && Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> JOB_THREADS.contains(thread.getName()))
                && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /**
     * Runs the main looper until the condition holds; false if it does not within timeoutMs.
     */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            tick();
        }
        return true;
    }

    /**
     * Runs the main looper until nothing has reached it for quietMs: the app waits for the user.
     */
    public static void settle(long quietMs) {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() - quietSince < quietMs && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            tick();
        }
    }

    /**
     * Lets 10 ms pass, on the main looper's clock as on the wall clock.
     */
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
