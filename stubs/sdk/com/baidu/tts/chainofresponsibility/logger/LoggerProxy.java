// Stand-in for the Baidu speech SDK: switches the SDK's own log output.
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {
    public static boolean printable;

    public static void printable(boolean enabled) {
        printable = enabled;
    }
}
