/*
 * Builds the in-memory configuration. The Guice injector combines RbmKonfigBaseGuiceModule with
 * InMemoryExtension through Modules.override, so any binding that InMemoryExtension declares
 * replaces the base module's binding for the same key. Unlike the JSON variant, it takes no base
 * path and sets no IOKonfiguration paths. Every data method resolves its handler or repository
 * from the injector on each call and forwards to it unchanged.
 */
package de.belnevex.rbm.konfiguration.base.module;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.util.Modules;

import de.belnevex.model.server.rbm.webmodel.RbmStrukturElement;
import de.belnevex.rbm.konfiguration.base.RbmKonfigBaseModule;
import de.belnevex.rbm.konfiguration.base.checksum.ChecksumHandler;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungData;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungDataHandler;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaData;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaDataHandler;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleData;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleDataHandler;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementData;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementDataHandler;
import de.belnevex.rbm.konfiguration.base.module.guice.InMemoryExtension;
import de.belnevex.rbm.konfiguration.base.module.guice.RbmKonfigBaseGuiceModule;
import de.belnevex.rbm.konfiguration.base.webmodel.WebModelElementsRepository;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class RbmKonfigBaseModuleImplMem implements RbmKonfigBaseModule {

    /**
     * Built once in the constructor and used for all lookups; a Guice injector's bindings cannot
     * change afterwards.
     */
    private final Injector injector;

    /**
     * Initialisert neues Bundle.
     */
    public RbmKonfigBaseModuleImplMem() {
        // Guice Module
        Module inMemoryModule = Modules
                .override(new RbmKonfigBaseGuiceModule())
                .with(new InMemoryExtension());

        // Guice Initialisieren
        injector = Guice.createInjector(inMemoryModule);
    }

    /**
     * Exposes any injector-provided object by class, e.g. to reach a handler directly; Guice
     * throws ConfigurationException if it cannot create one.
     */
    public <T> T getInternal(Class<T> clazz) {
        return injector.getInstance(clazz);
    }

    @Override
    public List<BerechtigungsschemaData> getBerechtigungsschemaData() {
        // Looked up per call. Data held by an in-memory handler survives between calls only if its
        // binding yields the same instance each time, which the Guice modules decide.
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
        // Same per-call lookup as above; this module neither validates nor copies anything.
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
    public Set<RbmStrukturElement> getWebModelElements() {
        // Not tied to the stored data kinds; the call is simply forwarded to the repository.
        WebModelElementsRepository repository = injector.getInstance(WebModelElementsRepository.class);

        return repository.getWebModelElements();
    }

    @Override
    public String createChecksum() {
        // The checksum is whatever the bound ChecksumHandler computes; this class adds nothing to
        // it.
        ChecksumHandler handler = injector.getInstance(ChecksumHandler.class);

        return handler.createChecksum();
    }

    @Override
    public void setStrukturElementData(Collection<StrukturElementData> strukturElementData) {
        // If the bound handler is StrukturElementDataHandlerImplMem, it keeps the collection by
        // reference, so the caller's later changes show up in getStrukturElementData.
        StrukturElementDataHandler handler = injector.getInstance(StrukturElementDataHandler.class);

        handler.setStrukturElementData(strukturElementData);
    }

    @Override
    public Collection<StrukturElementData> getStrukturElementData() {
        // If StrukturElementDataHandlerImplMem is bound and nothing has been set yet, this returns
        // null.
        StrukturElementDataHandler handler = injector.getInstance(StrukturElementDataHandler.class);

        return handler.getStrukturElementData();
    }

}
