/*
 * Central Guice module mapping each interface of the configuration backend to one implementation:
 * key and domain model factories, structure access, the web model repository, I/O, the JSON-backed
 * data handlers, their data factories and checksum handling. Guice builds implementations on
 * demand and injects their constructor dependencies from these bindings, so
 * WebModelElementsRepositoryImpl, for example, receives the RbmStrukturHandlerImpl bound here.
 * Bindings without a scope yield a new instance for each injection; only the repository and
 * IOKonfiguration are singletons.
 */
package de.belnevex.rbm.konfiguration.base.module.guice;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import de.belnevex.context.shared.model.AdmileoKeyFactory;
import de.belnevex.context.shared.model.AdmileoKeyFactoryImpl;
import de.belnevex.model.server.rbm.webmodel.RbmStrukturHandler;
import de.belnevex.model.server.rbm.webmodel.impl.RbmStrukturHandlerImpl;
import de.belnevex.model.shared.DomainModelFactory;
import de.belnevex.model.shared.DomainModelFactoryImpl;
import de.belnevex.rbm.konfiguration.base.checksum.ChecksumHandler;
import de.belnevex.rbm.konfiguration.base.checksum.ChecksumHandlerImpl;
import de.belnevex.rbm.konfiguration.base.io.IOHandler;
import de.belnevex.rbm.konfiguration.base.io.IOKonfiguration;
import de.belnevex.rbm.konfiguration.base.io.impl.IOHandlerImpl;
import de.belnevex.rbm.konfiguration.base.io.impl.IOKonfigurationImpl;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungDataFactory;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungDataHandler;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.impl.BerechtigungDataFactoryImpl;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.impl.BerechtigungDataHandlerImplJson;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaDataFactory;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaDataHandler;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.impl.BerechtigungsschemaDataFactoryImpl;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.impl.BerechtigungsschemaDataHandlerImplJson;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleDataFactory;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleDataHandler;
import de.belnevex.rbm.konfiguration.base.model.rolle.impl.RolleDataFactoryImpl;
import de.belnevex.rbm.konfiguration.base.model.rolle.impl.RolleDataHandlerImplJson;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementDataHandler;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.impl.StrukturElementDataHandlerImplJson;
import de.belnevex.rbm.konfiguration.base.webmodel.WebModelElementsRepository;
import de.belnevex.rbm.konfiguration.base.webmodel.impl.WebModelElementsRepositoryImpl;

/**
 * Zentrales Guice Modul.
 *
 */
public class RbmKonfigBaseGuiceModule extends AbstractModule {

	@Override
	protected void configure() {
		bind(AdmileoKeyFactory.class).to(AdmileoKeyFactoryImpl.class);
		bind(DomainModelFactory.class).to(DomainModelFactoryImpl.class);
		// RbmStrukturHandler is unscoped, so each object that injects it gets its own
		// RbmStrukturHandlerImpl.
		bind(RbmStrukturHandler.class).to(RbmStrukturHandlerImpl.class);

		// Singleton scope makes every caller share one repository, which keeps the single
		// RbmStrukturHandler it received at construction.
		bind(WebModelElementsRepository.class).to(WebModelElementsRepositoryImpl.class).in(Singleton.class);

		bind(IOHandler.class).to(IOHandlerImpl.class);
		// IOKonfiguration is shared as one instance, while IOHandler above gets a fresh instance
		// per injection.
		bind(IOKonfiguration.class).to(IOKonfigurationImpl.class).in(Singleton.class);

		// The four data handlers use their JSON implementations and are unscoped;
		// InMemoryExtension rebinds the first three to in-memory singletons and keeps structure
		// elements on JSON.
		bind(BerechtigungsschemaDataHandler.class).to(BerechtigungsschemaDataHandlerImplJson.class);
		bind(RolleDataHandler.class).to(RolleDataHandlerImplJson.class);
		bind(BerechtigungDataHandler.class).to(BerechtigungDataHandlerImplJson.class);
		bind(StrukturElementDataHandler.class).to(StrukturElementDataHandlerImplJson.class);

		bind(BerechtigungsschemaDataFactory.class).to(BerechtigungsschemaDataFactoryImpl.class);
		bind(RolleDataFactory.class).to(RolleDataFactoryImpl.class);
		bind(BerechtigungDataFactory.class).to(BerechtigungDataFactoryImpl.class);

		bind(ChecksumHandler.class).to(ChecksumHandlerImpl.class);


	}
}
