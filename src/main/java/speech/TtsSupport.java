/*
 * Keeps one shared system TextToSpeech for the whole app. init creates the engine, and the engine
 * later calls onInit, which chooses a language and records whether speech can be used. Callers
 * should check isSupported before they speak through getTextToSpeech. release shuts the engine
 * down and clears both the flag and the engine, so init must run again before speech is used.
 */
package speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Holds the app-wide system TextToSpeech engine.
 */
public class TtsSupport {
    private static final TtsSupport instance = new TtsSupport();

    private TextToSpeech textToSpeech;
    /**
     * Set by the engine's init callback, which may come on another thread.
     */
    private volatile boolean supported;

    public static TtsSupport getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The engine binds to the speech service asynchronously, so isSupported stays false until
        // onInit reports success.
        textToSpeech = new TextToSpeech(context, this::onInit);
    }

    private void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        // Chinese when the engine has it, else its default language.
        int result = textToSpeech.setLanguage(Locale.CHINESE);
        // setLanguage returns LANG_AVAILABLE or a higher code when the language, or a closer
        // match, is usable. Negative codes mean missing data or an unsupported language, and in
        // that case the device default is tried.
        if (result < TextToSpeech.LANG_AVAILABLE) {
            result = textToSpeech.setLanguage(Locale.getDefault());
        }
        supported = result >= TextToSpeech.LANG_AVAILABLE;
    }

    public boolean isSupported() {
        return supported;
    }

    public TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }

    public void release() {
        // The flag is cleared first, so isSupported already reports false while the engine shuts
        // down. After this, getTextToSpeech returns null until init runs again.
        supported = false;
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }
}
