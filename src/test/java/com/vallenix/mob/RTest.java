/*
 * Runs aapt over the manifest and resources, then checks that its generated R.java matches the
 * checked-in one, ignoring formatting.
 */
package com.vallenix.mob;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
    static String strip(String file) throws Exception {
        // Lazy (?s) matching removes each block comment separately, across lines.
        return Files.readString(Path.of(file)).replaceAll("(?s)/\\*.*?\\*/|\\s|;", "");
    }

    @Test
    public void aaptGivesEachResourceItsIdInR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-J", "target", "-F", "target/mob.ap_").inheritIO().start();
        // Nonzero exit means target/R.java may be stale or absent.
        assertEquals(0, aapt.waitFor());
        assertEquals(strip("src/main/java/com/vallenix/mob/R.java"), strip("target/R.java"));
    }
}
