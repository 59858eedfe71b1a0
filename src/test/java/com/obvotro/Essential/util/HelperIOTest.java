/*
 * Checks both forms of HelperIO.copyFile: the one copying between file paths and the one copying
 * from an input stream to an output stream. Both must reproduce the source bytes exactly. The path
 * form must also do nothing when the source file is missing, creating no destination file and
 * throwing nothing.
 */
package com.obvotro.Essential.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HelperIOTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final byte[] bytes = new byte[20000];

    @Test
    public void copiesFromPathToPathAndFromStreamToStream() throws Exception {
        // A fixed seed gives the same 20000 bytes on every run, so a failure can be repeated.
        new java.util.Random(4).nextBytes(bytes);
        File from = folder.newFile(), to = new File(folder.getRoot(), "copy");
        Files.write(from.toPath(), bytes);
        HelperIO.copyFile(from.getPath(), to.getPath());
        assertArrayEquals(bytes, Files.readAllBytes(to.toPath()));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HelperIO.copyFile(new ByteArrayInputStream(bytes), out);
        assertArrayEquals(bytes, out.toByteArray());
    }

    @Test
    public void aMissingSourceIsSkipped() {
        File to = new File(folder.getRoot(), "copy");
        HelperIO.copyFile(new File(folder.getRoot(), "missing").getPath(), to.getPath());
        // With no source, copyFile returns without throwing and creates no destination file.
        assertFalse(to.exists());
    }
}
