/*
 * Reads and writes whole files as UTF-8 text through java.nio.file.Files. Null arguments are
 * rejected with NullPointerException before any file access.
 */
package de.belnevex.rbm.konfiguration.base.io.impl;

import com.google.common.base.Preconditions;

import de.belnevex.rbm.konfiguration.base.io.IOHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.inject.Inject;

public class IOHandlerImpl implements IOHandler {

    @Inject
    public IOHandlerImpl() {
    }

    @Override
    public String readString(Path path) throws IOException {

        Preconditions.checkNotNull(path, "invalid path - null");

        // A missing file reads as the empty string instead of failing, which
        // BerechtigungDataHandlerImplJson turns into an empty list.
        if (Files.exists(path)) {
            return Files.readString(path);
        }

        return "";
    }

    @Override
    public void writeString(Path path, String content) throws IOException {
        Preconditions.checkNotNull(path, "invalid path - null");
        Preconditions.checkNotNull(content, "invalid content - null");

        // The default options create the file or truncate an existing one, but the parent
        // directory must already exist.
        Files.write(path, content.getBytes(StandardCharsets.UTF_8));
    }

}
