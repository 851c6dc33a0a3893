/*
 * Writes 1001 bytes of raw PCM to a temporary file and converts it with PcmToWavConverter. It then
 * reads the 44-byte WAV header back in little-endian order, checks each field for 16 kHz mono
 * 16-bit audio, and checks that the samples follow unchanged.
 */
package speech;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

public class PcmToWavConverterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void headerGivesTheSizesOfA16kMono16BitWav() throws Exception {
        // An odd count, 1001, shows every byte is copied as is, with no rounding to whole 16-bit
        // samples.
        byte[] pcm = new byte[1001];
        Arrays.fill(pcm, (byte) 7);
        File in = folder.newFile("a.pcm");
        File out = new File(folder.getRoot(), "a.wav");
        Files.write(in.toPath(), pcm);
        new PcmToWavConverter().convert(in.getPath(), out.getPath());

        byte[] wav = Files.readAllBytes(out.toPath());
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(44 + 1001, wav.length);
        assertEquals("RIFF", new String(wav, 0, 4));
        // The RIFF size excludes the 8 bytes of "RIFF" and the size field itself: 1045 - 8 = 1037.
        assertEquals(wav.length - 8, header.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8));
        assertEquals(16, header.getInt(16));
        assertEquals(1, header.getShort(20));
        assertEquals(1, header.getShort(22));
        assertEquals(16000, header.getInt(24));
        // The byte rate is 16000 samples per second × 1 channel × 2 bytes = 32000. The block align
        // below is 1 × 2 = 2.
        assertEquals(32000, header.getInt(28));
        assertEquals(2, header.getShort(32));
        assertEquals(16, header.getShort(34));
        assertEquals("data", new String(wav, 36, 4));
        assertEquals(1001, header.getInt(40));
        assertArrayEquals(pcm, Arrays.copyOfRange(wav, 44, wav.length));
    }
}
