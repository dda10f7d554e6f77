/*
 * Abstracts whole-file string reads and writes at a Path, letting either throw IOException.
 */
package de.belnevex.rbm.konfiguration.base.io;

import java.io.IOException;
import java.nio.file.Path;

public interface IOHandler {

    String readString(Path path) throws IOException;

    void writeString(Path path, String content) throws IOException;

}
