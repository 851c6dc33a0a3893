// Stand-in for the Baidu speech SDK: the engine mode passed to initTts.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
