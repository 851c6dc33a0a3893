// Stand-in for the device's microphone under Robolectric: a MediaRecorder shadow that, on stop(),
// writes a real AAC-in-MPEG-4 file (what both of the app's recorders ask for) as long as the
// recorder ran, pauses left out, with Debian's ffmpeg (a low hum stands for the voice); stopped
// within 50 ms of its start it has no audio and throws.
// Registered in src/test/resources/robolectric.properties.
package host;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.IOException;
import java.util.Locale;

@Implements(MediaRecorder.class)
public class FfmpegMediaRecorder extends ShadowMediaRecorder {
    private long recordedMs;
    private long since;

    @Override
    @Implementation
    protected void start() {
        super.start();
        since = System.currentTimeMillis();
    }

    @Implementation
    protected void pause() {
        // No state check is made here. MediaRecorder throws IllegalStateException when pause()
        // comes before start() or after stop().
        recordedMs += System.currentTimeMillis() - since;
        since = 0;
    }

    @Implementation
    protected void resume() {
        since = System.currentTimeMillis();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        if (since > 0) {
            pause();
        }
        // The microphone's first audio comes after a few buffers: a recorder stopped before that
        // has written nothing, and stop() throws, as a device's does.
        if (recordedMs < 50) {
            throw new RuntimeException("stop failed: no audio data");
        }
        String seconds = String.format(Locale.ROOT, "%.3f", Math.max(recordedMs, 100) / 1000.0);
        try {
            new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi",
                    "-i", "sine=frequency=220:duration=" + seconds, "-c:a", "aac", "-f", "mp4", getOutputPath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
