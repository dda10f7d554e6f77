/*
 * Keeps the BerechtigungsschemaData list as a JSON array in the file whose path comes from
 * IOKonfiguration, and reads and writes that file's text through IOHandler. Each get reads and
 * parses the file again, and each set writes the whole list to it, so the class keeps no list of
 * its own between calls. Every failure becomes an RbmKonfigException, with the cause attached
 * where there is one: a missing path, a read or write error, or a parse error.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.impl;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import de.belnevex.rbm.konfiguration.base.exception.RbmKonfigException;
import de.belnevex.rbm.konfiguration.base.io.IOHandler;
import de.belnevex.rbm.konfiguration.base.io.IOKonfiguration;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaData;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaDataHandler;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

public class BerechtigungsschemaDataHandlerImplJson implements BerechtigungsschemaDataHandler {
  private final IOHandler ioHandler;
  private final IOKonfiguration ioKonfiguration;

  @Inject
  public BerechtigungsschemaDataHandlerImplJson(IOHandler ioHandler, IOKonfiguration ioKonfiguration) {
    Preconditions.checkNotNull(ioHandler);
    Preconditions.checkNotNull(ioKonfiguration);
    this.ioHandler = ioHandler;
    this.ioKonfiguration = ioKonfiguration;
  }

  @Override
  public List<BerechtigungsschemaData> getBerechtigungsschemaData() {
    final Optional<Path> path = this.ioKonfiguration.getPathForBerechtigungsschemaData();

    if (path.isPresent()) {
      try {
        final String json = this.ioHandler.readString(path.get());

        // An empty file counts as no entries rather than as a parse error, so a newly created
        // empty file reads as an empty list.
        if (json.isEmpty()) {
          return Collections.emptyList();
        }

        // Gson fills concrete BerechtigungsschemaDataImpl objects because it cannot construct the
        // interface. Arrays.asList wraps the array as a fixed-size list, so callers cannot add or
        // remove entries.
        final BerechtigungsschemaDataImpl[] array = new Gson().fromJson(json, BerechtigungsschemaDataImpl[].class);
        return Arrays.asList(array);
      } catch (JsonSyntaxException | JsonIOException e) {
        throw new RbmKonfigException("failed to parse json", e);
      } catch (IOException e) {
        throw new RbmKonfigException("failed to read file", e);
      }
    }

    // Reached only when the configuration yields no path; both accessors end this way in that
    // case.
    throw new RbmKonfigException("failed to get path for 'BerechtigungsschemaData'");
  }

  @Override
  public void setBerechtigungsschemaData(List<BerechtigungsschemaData> berechtigungsschemaData) {
    Preconditions.checkNotNull(berechtigungsschemaData, "invalid data");

    final Optional<Path> path = this.ioKonfiguration.getPathForBerechtigungsschemaData();

    if (path.isPresent()) {
      try {
        // Pretty printing indents the written file so it stays readable by hand.
        final Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .create();
        final String json = gson.toJson(berechtigungsschemaData);
        this.ioHandler.writeString(path.get(), json);
        return;
      } catch (JsonSyntaxException | JsonIOException e) {
        throw new RbmKonfigException("failed to parse json", e);
      } catch (IOException e) {
        throw new RbmKonfigException("failed to write file", e);
      }
    }

    throw new RbmKonfigException("failed to get path for 'BerechtigungsschemaData'");
  }
}
