/*
 * convert writes the header first, then copies the PCM bytes after it unchanged, in 8 KiB chunks.
 * The header's sizes come from the input's length before copying, so the PCM file must not change
 * meanwhile.
 */
package speech;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Wraps raw 16 kHz mono 16-bit little-endian PCM in a 44-byte WAV header.
 */
public class PcmToWavConverter {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS = 16;

    public void convert(String pcmPath, String wavPath) {
        File pcm = new File(pcmPath);
        int dataSize = (int) pcm.length();
        // Bytes per sample frame: 1 channel × 16 bits / 8 = 2.
        int blockAlign = CHANNELS * BITS / 8;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // E.g. 32000 bytes of PCM, one second of sound: RIFF size 36 + 32000 = 32036, byte rate
        // 16000 × 2 = 32000, data size 32000.
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) CHANNELS) // format 1: PCM
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * blockAlign)
                .putShort((short) blockAlign).putShort((short) BITS)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wavPath)) {
            out.write(header.array());
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // I/O failures leave as an unchecked exception, and the output file may already be
            // partly written.
            throw new UncheckedIOException(e);
        }
    }
}
