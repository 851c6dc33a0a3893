// Stand-in for the device's speech engine under Robolectric: a TextToSpeech shadow that reports
// languages espeak-ng has and writes synthesizeToFile's WAV with Debian's espeak-ng.
// Register it with @Config(shadows = EspeakTextToSpeech.class).
package host;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

@Implements(TextToSpeech.class)
public class EspeakTextToSpeech extends ShadowTextToSpeech {

    @RealObject
    private TextToSpeech realTextToSpeech;

    /** The engine binds at once; onInit follows on the main thread, as after a real bind. */
    @Implementation
    protected int initTts() {
        // Read from the engine itself: the real constructor calls this before the shadow's
        // constructor has stored the listener.
        TextToSpeech.OnInitListener listener = ReflectionHelpers.getField(realTextToSpeech, "mInitListener");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(TextToSpeech.SUCCESS));
        }
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected int isLanguageAvailable(Locale locale) {
        try {
            // A header line, then one line per voice of the language.
            Process process = new ProcessBuilder("espeak-ng", "--voices=" + locale.getLanguage()).start();
            long voices = new String(process.getInputStream().readAllBytes()).lines().count() - 1;
            // Only LANG_AVAILABLE or LANG_NOT_SUPPORTED comes back, judged by language alone. The
            // real method can also report country or variant matches or missing data.
            return process.waitFor() == 0 && voices > 0 ? TextToSpeech.LANG_AVAILABLE : TextToSpeech.LANG_NOT_SUPPORTED;
        } catch (IOException | InterruptedException e) {
            return TextToSpeech.LANG_NOT_SUPPORTED;
        }
    }

    /** Synthesizes on a worker thread and reports to the utterance listener like the engine does. */
    @Implementation
    protected int synthesizeToFile(CharSequence text, Bundle params, File file, String utteranceId) {
        Locale language = getCurrentLanguage() != null ? getCurrentLanguage() : Locale.getDefault();
        // The params bundle is ignored here, unlike the real method, which passes it to the
        // engine.
        ProcessBuilder espeak = new ProcessBuilder("espeak-ng", "-v", language.getLanguage(),
                "-w", file.getAbsolutePath(), "--", text.toString())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD);
        new Thread(() -> {
            UtteranceProgressListener listener = getUtteranceProgressListener();
            if (listener != null) {
                listener.onStart(utteranceId);
            }
            // espeak-ng exits 0 even when it cannot write, so the file itself is checked.
            file.delete();
            boolean written;
            try {
                written = espeak.start().waitFor() == 0 && file.length() > 0;
            } catch (IOException | InterruptedException e) {
                written = false;
            }
            listener = getUtteranceProgressListener();
            if (listener == null) {
                return;
            }
            if (written) {
                listener.onDone(utteranceId);
            } else {
                listener.onError(utteranceId, TextToSpeech.ERROR_SYNTHESIS);
            }
        }, "speech").start();
        return TextToSpeech.SUCCESS;
    }
}
