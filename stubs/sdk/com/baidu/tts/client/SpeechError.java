// Stand-in for the Baidu speech SDK: what a failed synthesis reports.
package com.baidu.tts.client;

public class SpeechError {
    public String description;

    public SpeechError(String description) {
        this.description = description;
    }
}
