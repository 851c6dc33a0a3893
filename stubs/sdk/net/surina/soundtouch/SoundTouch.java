// Stand-in for SoundTouch's Android wrapper: processes a WAV file with Debian's soundstretch.
package net.surina.soundtouch;

import java.io.IOException;
import java.util.Locale;

public class SoundTouch {
    private static String errorString = "";

    private float tempo = 1f;
    private float pitch;
    private float speed = 1f;

    /** Tempo factor, 1.0 = unchanged. */
    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    /** Pitch change in semitones. */
    public void setPitchSemiTones(float pitch) {
        this.pitch = pitch;
    }

    /** Rate (tempo and pitch together) factor, 1.0 = unchanged. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Returns 0 on success; otherwise getErrorString tells why. */
    public int processFile(String in, String out) {
        try {
            Process process = new ProcessBuilder("soundstretch", in, out,
                    String.format(Locale.ROOT, "-tempo=%.2f", (tempo - 1) * 100),
                    String.format(Locale.ROOT, "-pitch=%.2f", pitch),
                    String.format(Locale.ROOT, "-rate=%.2f", (speed - 1) * 100))
                    .redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes()).trim();
            if (process.waitFor() == 0) {
                return 0;
            }
            // soundstretch prints its banner first and the error last.
            errorString = output.substring(output.lastIndexOf('\n') + 1);
        } catch (IOException | InterruptedException e) {
            errorString = e.getMessage();
        }
        return -1;
    }

    public static String getErrorString() {
        return errorString;
    }
}
