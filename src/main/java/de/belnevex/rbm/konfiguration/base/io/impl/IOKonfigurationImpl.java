/*
 * Mutable holder of the four storage paths, with one plain field each and no validation. Setters
 * accept null, which resets a path to unset. Getters wrap the field in Optional.ofNullable, so
 * BerechtigungDataHandlerImplJson sees an empty Optional and throws RbmKonfigException until a
 * path has been set.
 */
package de.belnevex.rbm.konfiguration.base.io.impl;

import de.belnevex.rbm.konfiguration.base.io.IOKonfiguration;

import java.nio.file.Path;
import java.util.Optional;

import javax.inject.Inject;

public class IOKonfigurationImpl implements IOKonfiguration {

    /**
     * Null until its setter is called; each field is touched only by its own getter and setter
     * pair.
     */
    private Path pathForBerechtigungsschemaData;

    private Path pathForRolleData;

    private Path pathForBerechtigungData;

    private Path pathForStrukturElementData;

    @Inject
    public IOKonfigurationImpl() {

    }

    @Override
    public Optional<Path> getPathForBerechtigungsschemaData() {
        // Empty while the field is null, so callers must check isPresent before using the path.
        return Optional.ofNullable(pathForBerechtigungsschemaData);
    }

    @Override
    public void setPathForBerechtigungsschemaData(Path path) {
        // Overwrites any earlier value; passing null makes the getter return an empty Optional
        // again.
        this.pathForBerechtigungsschemaData = path;
    }

    @Override
    public Optional<Path> getPathForRolleData() {
        return Optional.ofNullable(pathForRolleData);
    }

    @Override
    public void setPathForRolleData(Path path) {
        this.pathForRolleData = path;
    }

    @Override
    public Optional<Path> getPathForBerechtigungData() {
        return Optional.ofNullable(pathForBerechtigungData);
    }

    @Override
    public void setPathForBerechtigungData(Path path) {
        this.pathForBerechtigungData = path;
    }

    @Override
    public Optional<Path> getPathForStrukturElementData() {
        return Optional.ofNullable(pathForStrukturElementData);
    }

    @Override
    public void setPathForStrukturElementData(Path path) {
        this.pathForStrukturElementData = path;
    }

}
