/*
 * Persists a StrukturElementData collection as one pretty-printed JSON array in a file and reads
 * it back. The file path comes from IOKonfiguration. Both methods look up the path on every call,
 * so it must be set before either is used; an absent path raises RbmKonfigException. Gson and I/O
 * failures are also rethrown as RbmKonfigException with the cause attached, so callers deal with a
 * single unchecked error type.
 */
package de.belnevex.rbm.konfiguration.base.model.strukturelement.impl;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import de.belnevex.rbm.konfiguration.base.exception.RbmKonfigException;
import de.belnevex.rbm.konfiguration.base.io.IOHandler;
import de.belnevex.rbm.konfiguration.base.io.IOKonfiguration;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementData;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementDataHandler;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

import javax.inject.Inject;

public class StrukturElementDataHandlerImplJson implements StrukturElementDataHandler {

    private final IOHandler ioHandler;
    private final IOKonfiguration ioKonfiguration;

    @Inject
    public StrukturElementDataHandlerImplJson(IOHandler ioHandler, IOKonfiguration ioKonfiguration) {
        // Fails fast at construction with NullPointerException, so neither method has to check its
        // collaborators.
        Preconditions.checkNotNull(ioHandler);
        Preconditions.checkNotNull(ioKonfiguration);

        this.ioHandler = ioHandler;
        this.ioKonfiguration = ioKonfiguration;
    }

    @Override
    public void setStrukturElementData(Collection<StrukturElementData> strukturElementData) {
        // A null collection is rejected before the path lookup, so nothing is written; an empty
        // collection is accepted and stored as [].
        Preconditions.checkNotNull(strukturElementData, "invalid data");

        Optional<Path> path = ioKonfiguration.getPathForStrukturElementData();
        if (path.isPresent()) {
            try {
                // Objekt zu Json konvertieren
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                // The whole collection becomes one JSON array, so each call writes the complete
                // data set rather than single elements.
                String json = gson.toJson(strukturElementData);

                // Json in Datei schreiben
                ioHandler.writeString(path.get(), json);

            } catch (JsonSyntaxException | JsonIOException e) {
                throw new RbmKonfigException("failed to parse json", e);

            } catch (IOException e) {
                throw new RbmKonfigException("failed to write file", e);
            }
        } else {
            throw new RbmKonfigException("failed to get path for 'StrukturElement'");
        }
    }

    @Override
    public Collection<StrukturElementData> getStrukturElementData() {
        Optional<Path> path = ioKonfiguration.getPathForStrukturElementData();
        if (path.isPresent()) {
            try {
                // Json aus der Datei lesen
                final String json = ioHandler.readString(path.get());
                // Zero-length content returns an unmodifiable empty list without invoking Gson.
                if (json.isEmpty()) {
                    return Collections.emptyList();
                }

                // Json Konvertieren
                Gson gson = new Gson();
                // Parsing into an array type matches the array written by setStrukturElementData
                // and needs no generic type token.
                StrukturElementData[] array = gson.fromJson(json, StrukturElementData[].class);

                // Arrays.asList returns a fixed-size list backed by the array: set works, but add
                // and remove throw UnsupportedOperationException.
                return Arrays.asList(array);

            } catch (JsonSyntaxException | JsonIOException e) {
                throw new RbmKonfigException("failed to parse json", e);

            } catch (IOException e) {
                throw new RbmKonfigException("failed to read file", e);
            }
        } else {
            throw new RbmKonfigException("failed to get path for 'StrukturElement'");
        }
    }
}
