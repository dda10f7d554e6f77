// Stand-in for the host platform's web model: it reads the permission structure elements from
// the classpath file rbm-webmodel.json, a JSON array of { "key", "name" }.
package de.belnevex.model.server.rbm.webmodel.impl;

import com.google.gson.Gson;

import de.belnevex.model.server.rbm.webmodel.RbmStrukturElement;
import de.belnevex.model.server.rbm.webmodel.RbmStrukturHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class RbmStrukturHandlerImpl implements RbmStrukturHandler {

    private static final String WEBMODEL_FILE = "/rbm-webmodel.json";

    @Override
    public Set<RbmStrukturElement> getAllBerechtigungsStrukturElement() {
        try (Reader reader = new InputStreamReader(
                RbmStrukturHandlerImpl.class.getResourceAsStream(WEBMODEL_FILE), StandardCharsets.UTF_8)) {
            RbmStrukturElement[] elements = new Gson().fromJson(reader, RbmStrukturElement[].class);
            return new LinkedHashSet<>(Arrays.asList(elements));
        } catch (IOException e) {
            throw new UncheckedIOException("failed to read " + WEBMODEL_FILE, e);
        }
    }

}
