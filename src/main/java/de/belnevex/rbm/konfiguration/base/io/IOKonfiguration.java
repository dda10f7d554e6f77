/*
 * Holds one storage Path for each of four data kinds. The getters return Optional, so an unset
 * path shows up as empty rather than as null.
 */
package de.belnevex.rbm.konfiguration.base.io;

import java.nio.file.Path;
import java.util.Optional;

public interface IOKonfiguration {

    Optional<Path> getPathForBerechtigungsschemaData();

    void setPathForBerechtigungsschemaData(Path path);

    Optional<Path> getPathForRolleData();

    void setPathForRolleData(Path path);

    Optional<Path> getPathForBerechtigungData();

    void setPathForBerechtigungData(Path path);

    Optional<Path> getPathForStrukturElementData();

    void setPathForStrukturElementData(Path path);

}
