// Stand-in for mobile-ffmpeg: runs Debian's ffmpeg with the same arguments.
package com.arthenica.mobileffmpeg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {

    /** Returns ffmpeg's exit code, 0 on success. */
    public static int execute(String[] args) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-hide_banner", "-loglevel", "error"));
        command.addAll(Arrays.asList(args));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes());
            int code = process.waitFor();
            if (code != 0) {
                System.err.print(output);
            }
            return code;
        } catch (IOException | InterruptedException e) {
            System.err.println(e.getMessage());
            return 1;
        }
    }
}
