/*
 * Persists the BerechtigungData list as a JSON array in the file whose path IOKonfiguration holds,
 * reading and writing through IOHandler. Nothing is cached: every get reads and parses the file
 * again, and every set serializes the given list and rewrites the file. Both calls therefore need
 * a path to be configured first. Parse and I/O failures are wrapped in RbmKonfigException.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigung.impl;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import de.belnevex.rbm.konfiguration.base.exception.RbmKonfigException;
import de.belnevex.rbm.konfiguration.base.io.IOHandler;
import de.belnevex.rbm.konfiguration.base.io.IOKonfiguration;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungData;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungDataHandler;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

public class BerechtigungDataHandlerImplJson implements BerechtigungDataHandler {

    private final IOHandler ioHandler;

    private final IOKonfiguration ioKonfiguration;

    @Inject
    public BerechtigungDataHandlerImplJson(IOHandler ioHandler, IOKonfiguration ioKonfiguration) {
        // Null collaborators fail at construction rather than on first use.
        Preconditions.checkNotNull(ioHandler);
        Preconditions.checkNotNull(ioKonfiguration);

        this.ioHandler = ioHandler;
        this.ioKonfiguration = ioKonfiguration;
    }

    @Override
    public List<BerechtigungData> getBerechtigungData() {

        // The path is looked up on every call, so a path changed through IOKonfiguration takes
        // effect on the next read.
        Optional<Path> path = ioKonfiguration.getPathForBerechtigungData();

        if (path.isPresent()) {

            try {
                String json = ioHandler.readString(path.get());

                // This covers both an empty file and a missing one, since IOHandlerImpl returns an
                // empty string for a nonexistent file. The list returned here is immutable.
                if (json.isEmpty()) {
                    return Collections.emptyList();
                }

                // Gson cannot instantiate the interface, so the JSON is parsed into the concrete
                // BerechtigungDataImpl array.
                BerechtigungDataImpl[] array = new Gson().fromJson(json, BerechtigungDataImpl[].class);

                // The result is a fixed-size list backed by the array: callers may replace
                // elements, but add or remove throws UnsupportedOperationException.
                return Arrays.asList(array);

            } catch (JsonSyntaxException | JsonIOException e) {
                throw new RbmKonfigException("failed to parse json", e);
            } catch (IOException e) {
                throw new RbmKonfigException("failed to read file", e);
            }

        } else {
            // With no path configured the read fails, unlike the missing-file case, which yields
            // an empty list.
            throw new RbmKonfigException("failed to get path for 'BerechtigungData'");
        }

    }

    @Override
    public void setBerechtigungData(List<BerechtigungData> berechtigungData) {

        // A null list is rejected before the path is checked. An empty list writes an empty JSON
        // array, which reads back as an empty list.
        Preconditions.checkNotNull(berechtigungData, "invalid data");

        Optional<Path> path = ioKonfiguration.getPathForBerechtigungData();

        if (path.isPresent()) {

            try {
                // Pretty printing only adds line breaks and indentation; getBerechtigungData
                // parses that output the same way as compact JSON.
                Gson gson = new GsonBuilder().setPrettyPrinting().create();

                String json = gson.toJson(berechtigungData);

                // The file is overwritten as a whole, so entries missing from berechtigungData are gone
                // afterwards.
                ioHandler.writeString(path.get(), json);

            } catch (JsonSyntaxException | JsonIOException e) {
                throw new RbmKonfigException("failed to parse json", e);
            } catch (IOException e) {
                throw new RbmKonfigException("failed to write file", e);
            }

        } else {
            throw new RbmKonfigException("failed to get path for 'BerechtigungData'");
        }

    }

}
