/*
 * Three mutable static fields that start as null and are never checked here, so code that reads
 * them must handle values not yet assigned.
 */
package speech;

/**
 * Speech engine account, set by SplashActivity from the server config.
 */
public class SpeechConfig {
    public static String appId;
    public static String apiKey;
    public static String secretKey;
}
