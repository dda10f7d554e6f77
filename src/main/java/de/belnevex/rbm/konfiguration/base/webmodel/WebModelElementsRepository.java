package de.belnevex.rbm.konfiguration.base.webmodel;

import de.belnevex.model.server.rbm.webmodel.RbmStrukturElement;

import java.util.Set;

/**
 * Interface zum zentralen Repository der Webmodel Elemente.
 *
 */
public interface WebModelElementsRepository {
	/**
	 * Delivers all structure elements of the web model; the Set fixes no order.
	 */
	Set<RbmStrukturElement> getWebModelElements();
}
