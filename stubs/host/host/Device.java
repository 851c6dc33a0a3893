/*
 * Host part of the start and of the tests: what the device and the network give the app under
 * Robolectric. Starts the app's server stand-in on the port of the app's own setting, registers
 * the MediaStore stand-in and the audio file types, and runs the main looper while the app's
 * background work goes on.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.cynobex.mofabishqi.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMimeTypeMap;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ApiServer;

public final class Device {
    private Device() {
    }

    public static void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        ApiServer.start(Uri.parse(app.getString(R.string.server_url)).getPort());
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
