/*
 * Serves the web model structure elements by delegating to the RbmStrukturHandler that Guice
 * passes to the constructor.
 */
package de.belnevex.rbm.konfiguration.base.webmodel.impl;

import de.belnevex.model.server.rbm.webmodel.RbmStrukturElement;
import de.belnevex.model.server.rbm.webmodel.RbmStrukturHandler;
import de.belnevex.rbm.konfiguration.base.webmodel.WebModelElementsRepository;

import java.util.Set;

import javax.inject.Inject;

/**
 * Ein Repository Speicher der WebModel Objekte, die vom RbmStrukturHandler
 * geliefert werden.
 *
 */
public class WebModelElementsRepositoryImpl implements WebModelElementsRepository {
	private final RbmStrukturHandler strukturHandler;

	@Inject
	public WebModelElementsRepositoryImpl(RbmStrukturHandler strukturHandler) {
		this.strukturHandler = strukturHandler;
	}

	@Override
	public Set<RbmStrukturElement> getWebModelElements() {
		// Nothing is cached here: each call asks the handler again and returns whatever set it
		// produces.
		return strukturHandler.getAllBerechtigungsStrukturElement();
	}
}
