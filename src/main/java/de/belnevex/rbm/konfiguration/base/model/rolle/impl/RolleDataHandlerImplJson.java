/*
 * Stores the RolleData list as a JSON array in the file that IOKonfiguration names for it, using
 * IOHandler for the raw text. Reads parse the whole file on each call and writes send the entire
 * list, so the class keeps no list of its own. A missing path, an I/O error or malformed JSON each
 * becomes an RbmKonfigException.
 */
package de.belnevex.rbm.konfiguration.base.model.rolle.impl;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import de.belnevex.rbm.konfiguration.base.exception.RbmKonfigException;
import de.belnevex.rbm.konfiguration.base.io.IOHandler;
import de.belnevex.rbm.konfiguration.base.io.IOKonfiguration;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleData;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleDataHandler;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

public class RolleDataHandlerImplJson implements RolleDataHandler {
  private final IOHandler ioHandler;
  private final IOKonfiguration ioKonfiguration;

  @Inject
  public RolleDataHandlerImplJson(IOHandler ioHandler, IOKonfiguration ioKonfiguration) {
    Preconditions.checkNotNull(ioHandler);
    Preconditions.checkNotNull(ioKonfiguration);
    this.ioHandler = ioHandler;
    this.ioKonfiguration = ioKonfiguration;
  }

  @Override
  public List<RolleData> getRolleData() {
    final Optional<Path> path = this.ioKonfiguration.getPathForRolleData();

    if (path.isPresent()) {
      try {
        final String json = this.ioHandler.readString(path.get());

        // Treats an empty file as zero roles, so empty input is never handed to the parser.
        if (json.isEmpty()) {
          return Collections.emptyList();
        }

        // Parsed into concrete RolleDataImpl objects because Gson needs a class it can construct.
        // The returned list is fixed-size and backed by the array.
        final RolleDataImpl[] array = new Gson().fromJson(json, RolleDataImpl[].class);
        return Arrays.asList(array);
      } catch (JsonSyntaxException | JsonIOException e) {
        throw new RbmKonfigException("failed to parse json", e);
      } catch (IOException e) {
        throw new RbmKonfigException("failed to read file", e);
      }
    }

    throw new RbmKonfigException("failed to get path for 'RolleData'");
  }

  @Override
  public void setRolleData(List<RolleData> rolleData) {
    Preconditions.checkNotNull(rolleData, "invalid data");

    final Optional<Path> path = this.ioKonfiguration.getPathForRolleData();

    if (path.isPresent()) {
      try {
        // Written indented so the roles file stays readable; an I/O failure during the write is
        // wrapped with the 'failed to write file' message.
        final Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .create();
        final String json = gson.toJson(rolleData);
        this.ioHandler.writeString(path.get(), json);
        return;
      } catch (JsonSyntaxException | JsonIOException e) {
        throw new RbmKonfigException("failed to parse json", e);
      } catch (IOException e) {
        throw new RbmKonfigException("failed to write file", e);
      }
    }

    // Reached only when no path is configured for RolleData.
    throw new RbmKonfigException("failed to get path for 'RolleData'");
  }
}
