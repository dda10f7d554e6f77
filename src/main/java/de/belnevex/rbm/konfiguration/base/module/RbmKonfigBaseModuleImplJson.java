/*
 * Wires the file-backed configuration. The constructor builds a Guice injector from
 * RbmKonfigBaseGuiceModule and then gives the IOKonfiguration it provides one JSON file path per
 * data kind under the base directory. Each get and set call asks the injector for the matching
 * handler or repository and forwards to it, so all storage logic lives there. Construction must
 * finish before any data access, because the StrukturElement handler reads its path from
 * IOKonfiguration and throws when the path is absent.
 */
package de.belnevex.rbm.konfiguration.base.module;

import com.google.common.base.Preconditions;
import com.google.inject.Guice;
import com.google.inject.Injector;

import de.belnevex.model.server.rbm.webmodel.RbmStrukturElement;
import de.belnevex.rbm.konfiguration.base.RbmKonfigBaseModule;
import de.belnevex.rbm.konfiguration.base.checksum.ChecksumHandler;
import de.belnevex.rbm.konfiguration.base.io.IOKonfiguration;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungData;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungDataHandler;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaData;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaDataHandler;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleData;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleDataHandler;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementData;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementDataHandler;
import de.belnevex.rbm.konfiguration.base.module.guice.RbmKonfigBaseGuiceModule;
import de.belnevex.rbm.konfiguration.base.webmodel.WebModelElementsRepository;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class RbmKonfigBaseModuleImplJson implements RbmKonfigBaseModule {

    /**
     * A directory only, without a file name; prepareModule appends each file name.
     */
    private final String basePath;
    private final Injector injector;

    /**
     * Initialisert neues Bundle.
     *
     * @param basePath Pfad für Json Dateien im Filesystem. Keine Dateinamen
     */
    public RbmKonfigBaseModuleImplJson(String basePath) {
        // Null fails with NullPointerException before the injector is built; whether the directory
        // exists is not checked.
        Preconditions.checkNotNull(basePath, "invalid base path");
        this.basePath = basePath;

        // Guice Initialisieren
        injector = Guice.createInjector(new RbmKonfigBaseGuiceModule());

        // Must run after the injector exists, since it takes IOKonfiguration from it, and before
        // any data access, since it sets the paths.
        prepareModule();
    }

    /**
     * Hands out any object the injector can provide by class, bypassing the delegating methods;
     * Guice throws ConfigurationException when no binding can be created.
     */
    public <T> T getInternal(Class<T> clazz) {
        return injector.getInstance(clazz);
    }


    /**
     * Setzt die Pfade der Json Dateien in der IOKonfiguration.
     */
    private void prepareModule() {

        // IOKonfiguration erzeugen
        IOKonfiguration konfig = injector.getInstance(IOKonfiguration.class);

        // BerechtigungsschemaData
        Path pathForBerechtigungsschemaData = Paths.get(basePath + "/berechtigungsschemata.json");
        // Paths are built by string concatenation with a forward slash, e.g. basePath konfig gives
        // konfig/berechtigungsschemata.json.
        konfig.setPathForBerechtigungsschemaData(pathForBerechtigungsschemaData);

        // RolleData
        Path pathForRolleData = Paths.get(basePath + "/rollen.json");
        konfig.setPathForRolleData(pathForRolleData);

        // BerechtigungData
        Path pathForBerechtigungData = Paths.get(basePath + "/berechtigungen.json");
        konfig.setPathForBerechtigungData(pathForBerechtigungData);

        // StrukturElement
        Path pathForStrukturElement = Paths.get(basePath + "/strukturelement.json");
        // The handlers see these paths only through the IOKonfiguration instance the injector
        // gives them, so this relies on that binding returning one shared instance.
        konfig.setPathForStrukturElementData(pathForStrukturElement);
    }

    @Override
    public List<BerechtigungsschemaData> getBerechtigungsschemaData() {
        // The handler is fetched on every call rather than kept in a field; its binding scope
        // decides whether calls share one instance.
        BerechtigungsschemaDataHandler handler =
                injector.getInstance(BerechtigungsschemaDataHandler.class);

        return handler.getBerechtigungsschemaData();
    }

    @Override
    public void setBerechtigungsschemaData(List<BerechtigungsschemaData> berechtigungsschemaData) {
        BerechtigungsschemaDataHandler handler =
                injector.getInstance(BerechtigungsschemaDataHandler.class);

        handler.setBerechtigungsschemaData(berechtigungsschemaData);
    }

    @Override
    public List<RolleData> getRolleData() {
        RolleDataHandler handler = injector.getInstance(RolleDataHandler.class);

        return handler.getRolleData();
    }

    @Override
    public void setRolleData(List<RolleData> rolleData) {
        RolleDataHandler handler = injector.getInstance(RolleDataHandler.class);

        handler.setRolleData(rolleData);
    }

    @Override
    public List<BerechtigungData> getBerechtigungData() {
        BerechtigungDataHandler handler = injector.getInstance(BerechtigungDataHandler.class);

        return handler.getBerechtigungData();
    }

    @Override
    public void setBerechtigungData(List<BerechtigungData> berechtigungData) {
        BerechtigungDataHandler handler = injector.getInstance(BerechtigungDataHandler.class);

        handler.setBerechtigungData(berechtigungData);
    }

    @Override
    public void setStrukturElementData(Collection<StrukturElementData> strukturElementData) {
        // Null checks, serialization and errors are left entirely to the bound handler; nothing is
        // validated here.
        StrukturElementDataHandler handler = injector.getInstance(StrukturElementDataHandler.class);

        handler.setStrukturElementData(strukturElementData);
    }

    @Override
    public Collection<StrukturElementData> getStrukturElementData() {
        StrukturElementDataHandler handler = injector.getInstance(StrukturElementDataHandler.class);

        // The collection comes straight from the handler; with the JSON handler bound, it is a
        // fixed-size list.
        return handler.getStrukturElementData();
    }

    @Override
    public Set<RbmStrukturElement> getWebModelElements() {
        WebModelElementsRepository repository = injector.getInstance(WebModelElementsRepository.class);

        // Forwarded unchanged; the set is neither filtered nor copied here.
        return repository.getWebModelElements();
    }

    @Override
    public String createChecksum() {
        // Checksum computation lies wholly in ChecksumHandler; this module only resolves and calls
        // it.
        ChecksumHandler handler = injector.getInstance(ChecksumHandler.class);
        return handler.createChecksum();
    }
}
