// Stand-in for the Baidu speech SDK: synthesizes on this machine with Debian's espeak-ng, resampled
// by sox to 16 kHz mono 16-bit little-endian PCM, which goes to the listener on a worker thread.
package com.baidu.tts.client;

import android.content.Context;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";

    /** espeak-ng voice of each speaker id: Mandarin with a distinct variant. */
    private static final Map<String, String> VOICES = new HashMap<>();

    static {
        String[] pairs = {"0", "f2", "1", "m1", "3", "m3", "4", "f4", "106", "m2", "110", "f5",
                "111", "f3", "103", "f1", "5", "Annie", "5003", "m4", "5118", "Alicia"};
        for (int i = 0; i < pairs.length; i += 2) {
            VOICES.put(pairs[i], "cmn+" + pairs[i + 1]);
        }
    }

    private static final int CHUNK = 4096;
    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new HashMap<>();
    /** One text at a time, on a "speech" thread that ends when no text is left. */
    private final ExecutorService worker = new ThreadPoolExecutor(0, 1, 0, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), task -> new Thread(task, "speech"));
    private SpeechSynthesizerListener listener;
    private List<String> command;
    private int nextId;

    public static SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    // Synthesis is local, so context and account are not needed.
    public void setContext(Context context) {
    }

    public void setAppId(String appId) {
    }

    public void setApiKey(String apiKey, String secretKey) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /** Levels are decimal strings, 5 by default; they take effect at the next initTts. */
    public void setParam(String key, String value) {
        params.put(key, value);
    }

    public int initTts(TtsMode mode) {
        String voice = VOICES.get(params.get(PARAM_SPEAKER));
        command = Arrays.asList("espeak-ng", "-v", voice == null ? "cmn" : voice,
                "-a", String.valueOf(level(PARAM_VOLUME) * 20),
                "-s", String.valueOf(80 + level(PARAM_SPEED) * 19),
                "-p", String.valueOf(25 + level(PARAM_PITCH) * 5),
                "--stdout", "--");
        return 0;
    }

    private int level(String key) {
        String value = params.get(key);
        return value == null ? 5 : Integer.parseInt(value);
    }

    /** Queues the text; the result comes through the listener. */
    public int synthesize(String text) {
        String id = String.valueOf(nextId++);
        List<String> espeak = new ArrayList<>(command);
        espeak.add(text);
        SpeechSynthesizerListener l = listener;
        worker.execute(() -> run(id, espeak, text.length(), l));
        return 0;
    }

    private static void run(String id, List<String> espeak, int length, SpeechSynthesizerListener l) {
        l.onSynthesizeStart(id);
        byte[] pcm;
        try {
            List<ProcessBuilder> steps = Arrays.asList(
                    new ProcessBuilder(espeak).redirectError(ProcessBuilder.Redirect.DISCARD),
                    new ProcessBuilder("sox", "-V1", "-t", "wav", "-", "-t", "raw", "-r", "16000",
                            "-e", "signed", "-b", "16", "-c", "1", "-L", "-")
                            .redirectError(ProcessBuilder.Redirect.DISCARD));
            List<Process> processes = ProcessBuilder.startPipeline(steps);
            pcm = processes.get(1).getInputStream().readAllBytes();
            for (int i = 0; i < steps.size(); i++) {
                int code = processes.get(i).waitFor();
                if (code != 0) {
                    throw new IOException(steps.get(i).command().get(0) + " exited with " + code);
                }
            }
        } catch (IOException | InterruptedException e) {
            if (LoggerProxy.printable) {
                System.err.println("SpeechSynthesizer: " + e.getMessage());
            }
            l.onError(id, new SpeechError(e.getMessage()));
            return;
        }
        for (int i = 0; i < pcm.length; i += CHUNK) {
            int end = Math.min(pcm.length, i + CHUNK);
            // Engine type 0: the online engine.
            l.onSynthesizeDataArrived(id, Arrays.copyOfRange(pcm, i, end), (int) ((long) length * end / pcm.length), 0);
        }
        l.onSynthesizeFinish(id);
    }

    /** Stops the worker; the next getInstance makes a new engine. */
    public void release() {
        worker.shutdownNow();
        instance = null;
    }
}
