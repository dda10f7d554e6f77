/*
 * Configures Guice so the permission schema, role and permission handler interfaces resolve to
 * their in-memory implementations, while structure elements stay on the JSON implementation. It
 * binds the same four interfaces as RbmKonfigBaseGuiceModule, and Guice rejects a second binding
 * of one key in one injector unless one module overrides the other.
 */
package de.belnevex.rbm.konfiguration.base.module.guice;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungDataHandler;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.impl.BerechtigungDataHandlerImplMem;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaDataHandler;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.impl.BerechtigungsschemaDataHandlerImplMem;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleDataHandler;
import de.belnevex.rbm.konfiguration.base.model.rolle.impl.RolleDataHandlerImplMem;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementDataHandler;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.impl.StrukturElementDataHandlerImplJson;

/**
 * Guice Modulerweiterung, die dafür sorgt, dass ein reines InMemory Setup
 * verwendet wird, ausser für das lesen der StukturElemente, welche nur aus
 * einer JSON Datei gelesen werden können.
 *
 */
public class InMemoryExtension extends AbstractModule {
	
	@Override
	protected void configure() {
		// Singleton scope gives every injection point one shared handler instance, so state held
		// in it is seen by all users of the interface; the base module binds these unscoped.
		bind(BerechtigungsschemaDataHandler.class).to(BerechtigungsschemaDataHandlerImplMem.class).in(Singleton.class);
		bind(RolleDataHandler.class).to(RolleDataHandlerImplMem.class).in(Singleton.class);
		bind(BerechtigungDataHandler.class).to(BerechtigungDataHandlerImplMem.class).in(Singleton.class);
		bind(StrukturElementDataHandler.class).to(StrukturElementDataHandlerImplJson.class).in(Singleton.class);
	}
}
